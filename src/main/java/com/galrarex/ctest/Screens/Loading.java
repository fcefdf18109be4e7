/*
 * Loading screen shown while textures, sounds, music and fonts are loaded through assets.manager.
 * show builds the stage, requests every asset load and starts the logo letters moving and growing
 * in. Each render advances the manager and stretches the progress bar and its percentage label to
 * the current progress. Once loading ends, it schedules one hand-off that collects the assets,
 * sets up looping music and switches to the Main screen.
 */
package com.galrarex.ctest.Screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.Assets.Assets;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;

/**
 * Screen di Caricamento: il caricamento degli assets parte mentre nello stage vengono animate in sequenza le lettere del logo,
 * mentre la progress bar continua nella sua ascesa.
 * Al termine del caricamento vengono ottenute le texture, i font e i suoni, e si passa alla Screen Main.
 */


public class Loading implements Screen {

    private static final String ORANGE_PATH = "LoadingScreen/colors/orange.png";
    private static final String VERY_LIGHT_ORANGE_PATH = "LoadingScreen/colors/vlOrange.png";

    /**
     * Action code for createImage meaning move to a target while scaling up; being a constant, it
     * can serve as a switch label.
     */
    private final int MOVE_TO_ALIGNED = 0;
    /**
     * Set once the hand-off is scheduled, since update keeps returning true on every later frame
     * and would otherwise schedule it again.
     */
    private boolean isFinishLoading;

    private Stage stage;
    private Texture background, progress;
    private Image iprogress, iboarder;
    private float w, h;
    private float progressBar;
    private Label lblLoading;
    private BitmapFont bitmapFont;
    private final Array<Texture> logoTextures = new Array<>();
    public AndroidUtilites androidUtilites;
    public IGoogleServices googleServices;
    public AdsController adsController;

    private Assets assets;


    public Loading(AndroidUtilites androidUtilites, IGoogleServices googleServices, AdsController adsController, Assets assets) {

        this.androidUtilites = androidUtilites;
        this.googleServices = googleServices;
        this.adsController = adsController;

        this.assets = assets;

    }

    @Override
    public void show() {


        // Fixed 1080x1920 world stretched to the window size, so every position below is in these
        // units.
        stage = new Stage(new StretchViewport(1080, 1920));

        w = stage.getWidth();
        h = stage.getHeight();

        createTextures();


        //---------------------

        final int boarderWidth = 5;

        // bordo
        iboarder = new Image(progress);
        iboarder.setOrigin(Align.center);
        // The border image fills the whole stage; the background drawn over it is inset by
        // boarderWidth, leaving a 5-unit orange frame, e.g. bounds (5, 5, 1070, 1910).
        iboarder.setFillParent(true);
        stage.addActor(iboarder);

        //sfondo
        Image ibackground = new Image(background);
        ibackground.setBounds(boarderWidth, boarderWidth, stage.getWidth() - boarderWidth * 2, stage.getHeight() - boarderWidth * 2);
        stage.addActor(ibackground);

        // immagine progress bar
        iprogress = new Image(progress);
        // Starts 700 wide and 10 tall at (190, 610); render resets the width every frame from the
        // load progress.
        iprogress.setBounds(stage.getWidth() / 2 - 350, stage.getHeight() / 2 - 350, 700, 10);
        stage.addActor(iprogress);

        //---------------------
        // LOAD TEXTURES, FONTS, SOUNDS ASSETS MANAGER

        assets.loadTextures_PlayScreen();
        // These requests are made in show, before the first render reads the manager's update
        // result and progress.
        assets.loadTextures_Levels();
        assets.loadTexturesTutorial();
        assets.loadSounds();
        assets.loadMusic();
        assets.loadFonts();


        // Menu and back keys are caught so the platform does not act on them while loading.
        Gdx.input.setCatchMenuKey(true);
        Gdx.input.setCatchBackKey(true);

        // -------------------------------


        createLabels();

        // Durations in seconds for the letters after the C: 0.5, 0.8, 1.1, 1.4 and 1.7, so they
        // land one after another.
        float speed1 = 0.5f;

        // LOGO
        createImage("LoadingScreen/logo/C.png", 0, h / 2, MOVE_TO_ALIGNED, 65 + (w / 2 - 200), -100 + (h / 2), 1);
        // The C starts at the left edge and takes 1 second to reach (405, 860); these letters
        // start at the right edge at y 940, e.g. r ends at 65 + (1080 - 650) = 495, y 840.
        createImage("LoadingScreen/logo/r.png", w, h / 2 - 20, MOVE_TO_ALIGNED, 65 + (w - 650), -100 + (h / 2 - 20), speed1);
        createImage("LoadingScreen/logo/o.png", w, h / 2 - 20, MOVE_TO_ALIGNED, 65 + (w - 605), -100 + (h / 2 - 20), speed1 + 0.3f);
        createImage("LoadingScreen/logo/w.png", w, h / 2 - 20, MOVE_TO_ALIGNED, 65 + (w - 535), -100 + (h / 2 - 20), speed1 + 0.6f);
        createImage("LoadingScreen/logo/n.png", w, h / 2 - 20, MOVE_TO_ALIGNED, 65 + (w - 465), -100 + (h / 2 - 20), speed1 + 0.9f);
        createImage("LoadingScreen/logo/i.png", w, h / 2 - 20, MOVE_TO_ALIGNED, 65 + (w - 425), -100 + (h / 2 - 20), speed1 + 1.2f);


    }

    /**
     * Crea le immagini Logo dello Studio;
     */
    private void createImage(String path, float xStartPos, float yStartPos, int action, float xEndAlign, float yEndAlign, float speed) {

        Texture texture = new Texture(path);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        logoTextures.add(texture);

        Image image = new Image(texture);
        // The scale-up grows from the middle of the image.
        image.setOrigin(Align.center);
        image.setPosition(xStartPos, yStartPos, Align.center);
        switch (action) {
            // No break: the move case falls through into the scale-up, so a logo letter both
            // slides and grows from 0 to 1 over the same duration; other action values add no
            // action.
            case MOVE_TO_ALIGNED:
                image.addAction(Actions.moveToAligned(xEndAlign, yEndAlign, Align.center, speed, Interpolation.sineOut));
            case 1:
                image.setScale(0);
                image.addAction(Actions.scaleTo(1, 1, speed));
                break;
        }
        stage.addActor(image);
    }

    private void createLabels() {


        bitmapFont = new BitmapFont(Gdx.files.internal("fonts/loading.fnt"));
        Label.LabelStyle style = new Label.LabelStyle(bitmapFont, null);
        lblLoading = new Label("", style);
        lblLoading.setAlignment(Align.center);
        // Initial spot (850, 585); render moves x each frame to follow the bar's right end.
        lblLoading.setPosition(w - 230, h / 2 - 375, Align.center);
        stage.addActor(lblLoading);
    }


    /**
     * Crea le textures di Background.
     */
    private void createTextures() {

        background = new Texture(VERY_LIGHT_ORANGE_PATH);
        background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        progress = new Texture(ORANGE_PATH);
        progress.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Una volta che il processo di caricamento è stato finito, ottiene gli assets e passa alla Screen Main.
        if (assets.manager.update()) {
            // Reached on every frame once update reports completion, so the print repeats each
            // frame; only the isFinishLoading guard keeps the hand-off to one.
            assets.manager.finishLoading();
            System.out.println("finishLoading");
            if (!isFinishLoading) {
                // The hand-off runs after a 0.1-second delay rather than inside this render call.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {


                        if (googleServices.isSignedIn()) {
                            if (googleServices.getPlayerName() != null) googleServices.getPlayerName();
                            if (googleServices.requestImgProfile() != null) googleServices.requestImgProfile();
                        }


                        // The constructed objects are not stored; whatever they do happens inside
                        // their constructors.
                        new GetTextures(assets);

                        new GetFontStyle(assets);

                        new GetSounds(assets);

                        // Music is fetched from the manager and set to loop, but not started here.
                        Begin.music = assets.manager.get(Assets.music);
                        Begin.music.setLooping(true);

                        // Chiama dispose del Game e imposta la nuova Screen Main.
                                ((Game) Gdx.app.getApplicationListener()).dispose();
                                ((Game) Gdx.app.getApplicationListener()).setScreen(new Main(androidUtilites, googleServices, adsController));


                    }
                },
                        0.1f
                );


                // Set right after scheduling so later frames skip this block even before the task
                // runs.
                isFinishLoading = true;
            }
        }

        // Inoltre, ottiene la percentuale corrente di tutta l'operazione di caricamento del progetto in questa fase.
        progressBar = assets.manager.getProgress();
        // Bar width tracks progress from 0 to 1, e.g. 0.5 gives 350 units with the right end at x
        // 540.
        iprogress.setWidth(progressBar * 700);
        // The label sits 40 units left of the bar's right end, 500 in that example.
        lblLoading.setX(iprogress.getX(Align.right) - 40);
        // Percent text is rounded, e.g. 0.456 shows 46%.
        lblLoading.setText(Math.round(progressBar * 100) + "%");
        // Alpha equals progress, so the label fades in from transparent as loading advances.
        lblLoading.setColor(lblLoading.getColor().r, lblLoading.getColor().g, lblLoading.getColor().b, progressBar);


        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();


    }

    @Override
    public void resize(int width, int height) {
        // The last argument false leaves the camera position unchanged.
        stage.getViewport().update(width, height, false);
    }


    @Override
    public void pause() {
        System.out.println("Loading Puased");
    }

    @Override
    public void resume() {
        System.out.println("Loading Resumed");
    }

    @Override
    public void hide() {
        System.out.println("Loading Hide");
    }

    /**
     * Libera le textures e lo stage di questa Screen.
     */
    @Override
    public void dispose() {
        // Assumes show has run, since every field freed here is set there; rendering afterwards
        // would use disposed resources.
        progress.dispose();
        background.dispose();
        for (Texture texture : logoTextures) texture.dispose();
        bitmapFont.dispose();
        stage.dispose();
        System.out.println("Splash Disposed");
    }
}
