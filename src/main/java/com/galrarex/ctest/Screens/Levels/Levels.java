/*
 * Level-select screen drawn in a 1080x1920 virtual space. A scrolling map carries 63 cloud markers
 * for levels 1..63 and 77 asteroid markers for levels 64..140, and each marker has a number label,
 * three star outlines and up to three gold stars read from the "isOpened_N" and "star_N"
 * preferences. show() builds every actor once, and render() then re-places all markers from the
 * scroll pane's current scroll offset on every frame so they move with the map. Raw input passes
 * through a multiplexer of this screen followed by the stage, and tapping an opened cloud opens a
 * level dialog that can start PlayScreen. The screen also runs the back button and back key to
 * Main, banner, interstitial and video ads, the rate dialog, the video coin bonus and level
 * achievements.
 */
package com.galrarex.ctest.Screens.Levels;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidAlign;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.AndroidUtilites.IabInterface;
import com.galrarex.ctest.Assets.GetAchievement;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Dialogs.RateDialog;
import com.galrarex.ctest.Screens.Main;
import com.galrarex.ctest.Screens.Play.PlayScreen;
import com.galrarex.ctest.Screens.Play.Utilites.AnimationActor;
import com.galrarex.ctest.Screens.Play.Utilites.MyScrollPane;

/**
 * The instance is both the libGDX screen and the first input processor of its own multiplexer:
 * lifecycle calls arrive through the Screen methods, and raw touches reach touchDown/touchUp below
 * before the stage sees them.
 */
public class Levels implements Screen ,InputProcessor {

    /**
     * The three service objects are handed on unchanged to Main and PlayScreen when the screen
     * switches. googleServices and adsController are also queried in show() and in every render(),
     * so both must be non-null before show() runs.
     */
    public AndroidUtilites androidUtilites;
    public IGoogleServices googleServices;
    public AdsController adsController;

    private Stage stage;
    private Label lblLevel,lblPlayerName,lblCoins,lblGoalLevel;
    private Image iBorder,iGoalLevel,iFreeVideoIcon;
    private MyScrollPane myScrollpane;
    private Image btnPlay,iBtnX;

    /**
     * Processor list handed to the multiplexer. Order matters: InputMultiplexer offers each event
     * to its processors in turn and stops at the first one that returns true, so this screen is
     * placed first and the stage second.
     */
    private Array<InputProcessor> arrayProcessors = new Array<InputProcessor>();
    private InputMultiplexer inputMultiplexer;
    /**
     * Offsets of each number label from its marker's centre. Cloud labels sit 40 units left and 10
     * lower, and asteroid labels 15 left and 10 higher; for example, cloud 1 centred at x 430 gets
     * its label centred at x 390.
     */
    private int leftPad_Clouds = 40,topPad_Clouds = 10,leftPad_Astroids = 15;
    private int topPad_Astroids = 10;

    /**
     * Index i of clouds is level i+1 and index i of astroids is level i+64. The per-frame
     * positioning methods address every element by a fixed index, so the lengths 63 and 77 set in
     * show() must stay in step with those position tables.
     */
    private Image[] clouds,astroids;
    private Label[] lblClouds,lblAstroids;

    /**
     * Each array is indexed [marker index][star slot 0..2]. The white outlines are always drawn,
     * while the gold stars start hidden and are revealed according to the stored star count for
     * that level.
     */
    private Image[][] allWhiteStarClouds,allWhiteStarAstroids,goldStar_Clouds, goldStar_Astroids;
    /**
     * When fromScore2D is true, goldStarsClouds_Scored plays a grow-and-settle animation on the
     * gold stars of cloud namelevel, indexing goldStar_Clouds[namelevel-1]. Only the first
     * constructor sets namelevel.
     */
    private boolean fromScore2D;
    private int namelevel;
    private AnimationActor marsPlanet;
    private BitmapFont fontLevels;

    /**
     * Supplies the target, moves, time and tile count used both in the goal text of dialog() and
     * in the PlayScreen constructor arguments. It is created in show() and must exist before any
     * dialog opens.
     */
    private DataLevels dataLevels;

    /**
     * iBlack is a full-screen dark overlay shown behind the level dialog and the rate dialog.
     * iDialog is the dialog panel itself.
     */
    private Image iBlack,iDialog;

    private Image iBtnBack;
    private Image star1,star2,star3;
    private Texture textureProfile;

    /**
     * One-frame flag. dialog() raises it, and the next render() removes this screen from
     * arrayProcessors and lowers it again, so the removal happens outside the touchUp call that
     * opened the dialog.
     */
    private boolean isDialogFinishShowed;

    /**
     * Only stores its arguments; all actor creation waits for show(). The iabInterface argument is
     * accepted but not kept in any field.
     */
    public Levels(int namelevel,boolean fromScore2D,AndroidUtilites androidUtilites, IGoogleServices googleServices, IabInterface iabInterface, AdsController adsController) {
        this.fromScore2D = fromScore2D;
        this.namelevel = namelevel;
        this.androidUtilites = androidUtilites;
        this.googleServices = googleServices;
        this.adsController = adsController;
    }
    /**
     * Leaves namelevel at 0. Because goldStarsClouds_Scored reads index namelevel-1 whenever
     * fromScore2D is true and a cloud holds 1 to 3 stars, this constructor needs fromScore2D false
     * whenever any cloud level has stars.
     */
    public Levels(boolean fromScore2D,AndroidUtilites androidUtilites,IGoogleServices googleServices, AdsController adsController) {
        this.fromScore2D = fromScore2D;
        this.androidUtilites = androidUtilites;
        this.googleServices = googleServices;
        this.adsController = adsController;
    }
    @Override
    public void show() {
        // Every coordinate below is in these 1080x1920 virtual units, which the viewport stretches
        // to fill the window, so the hard-coded layout keeps its place on any screen size.
        stage = new Stage(new StretchViewport(1080,1920));
        Image map = new Image(GetTextures.textureMap);
        // The map image is the scroll pane's only child. The markers are not inside the pane; they
        // are separate stage actors that follow getScrollY() through the positioning methods
        // called in render().
        myScrollpane =new MyScrollPane(map);
        myScrollpane.setFillParent(true);
        myScrollpane.amountY = map.getHeight(); //scroll pane height
        myScrollpane.setStopScrollifAmountBiggerThanMax(true);
        // Stage actors draw in the order they are added. The map is added first, and the markers,
        // stars, back button, overlay and dialog parts that follow are drawn over it.
        stage.addActor(myScrollpane);


        // Clouds are not touchable, so stage hit tests pass through them to the scroll pane
        // underneath. Taps on clouds are detected by this screen's own touchDown/touchUp bounds
        // tests instead. The centre origin makes the 1.2 tap scale grow around the middle of the
        // cloud.
        clouds = new Image[63];
        for (int i = 0; i <clouds.length; i++) {
            clouds[i] = new Image(GetTextures.textureCloud);
            clouds[i].setTouchable(Touchable.disabled);
            clouds[i].setOrigin(Align.center);
            // The name is the level number as text, "1" to "63". touchUp parses it back with
            // Integer.parseInt to find which level a tapped cloud opens.
            clouds[i].setName(""+(i+1));
            stage.addActor(clouds[i]);
        }
        astroids = new Image[77];
        for (int i = 0; i <astroids.length; i++) {
            astroids[i] = new Image(GetTextures.textureAstroid);
            astroids[i].setTouchable(Touchable.disabled);
            // scaling image from center:
            astroids[i].setOrigin(Align.center);
            // Asteroid names continue the numbering at 64, so index 0 is "64" and index 76 is
            // "140".
            astroids[i].setName(""+(i+64));
            stage.addActor(astroids[i]);
        }

        //------------------labels Clouds and Astroids ------
        fontLevels = new BitmapFont(Gdx.files.internal("fonts/numbers-levels.fnt"));
        // Linear filtering on the font's page texture smooths the digits when the stretch viewport
        // draws them at a size other than their native one.
        fontLevels.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // A null font colour leaves the label tint to the actor's own colour, which
        // goldStarsClouds_Scored and goldStarsAstroids_Scored set to grey for locked levels.
        Label.LabelStyle labelStyleLevels = new Label.LabelStyle(fontLevels,null);

        lblClouds = new Label[63];
        for (int i = 0; i <lblClouds.length; i++) {
            lblClouds[i] = new Label(""+(i+1),labelStyleLevels);
            lblClouds[i].setAlignment(Align.center);
            lblClouds[i].setOrigin(Align.center);
            lblClouds[i].setTouchable(Touchable.disabled);
            stage.addActor(lblClouds[i]);
        }
        lblAstroids = new Label[77];
        for (int i = 0; i <lblAstroids.length; i++) {
            lblAstroids[i] = new Label(""+(i+64),labelStyleLevels);
            lblAstroids[i].setAlignment(Align.center);
            lblAstroids[i].setOrigin(Align.center);
            lblAstroids[i].setTouchable(Touchable.disabled);
            stage.addActor(lblAstroids[i]);
        }
        //------------------------------------------------------
        allWhiteStarClouds = new Image[63][3];
        for (int i = 0; i <63; i++) {
            for (int j = 0; j <3; j++) {
                allWhiteStarClouds[i][j] = new Image(GetTextures.textureWhiteStar);
                allWhiteStarClouds[i][j].setTouchable(Touchable.disabled);
                stage.addActor(allWhiteStarClouds[i][j]);
            }
            allWhiteStarClouds[i][0].setScale(0.6f);
            allWhiteStarClouds[i][1].setScale(0.8f);
            allWhiteStarClouds[i][2].setScale(1f);

        }
        // Asteroid outlines keep scale 1 and are tinted c6c6c6 for every asteroid, opened or not,
        // whereas cloud outlines get that tint only for locked levels.
        allWhiteStarAstroids = new Image[77][3];
        for (int i = 0; i <77; i++) {
            for (int j = 0; j <3; j++) {
                allWhiteStarAstroids[i][j] = new Image(GetTextures.textureWhiteStar);
                allWhiteStarAstroids[i][j].setTouchable(Touchable.disabled);
                allWhiteStarAstroids[i][j].setColor(Color.valueOf("c6c6c6"));
                stage.addActor(allWhiteStarAstroids[i][j]);
            }
        }
        //-----------------------------------------------------------
        goldStar_Clouds = new Image[63][3];
        for (int i = 0; i <63; i++) {
            for (int j = 0; j <3; j++) {
                goldStar_Clouds[i][j] = new Image(GetTextures.textureGoldStar);
                goldStar_Clouds[i][j].setTouchable(Touchable.disabled);
                goldStar_Clouds[i][j].setVisible(false);
                goldStar_Clouds[i][j].setOrigin(Align.center);
                stage.addActor(goldStar_Clouds[i][j]);
            }
            goldStar_Clouds[i][0].setScale(0.6f);
            goldStar_Clouds[i][1].setScale(0.8f);
            goldStar_Clouds[i][2].setScale(1f);
        }
        // Gold asteroid stars are hidden and unscaled. goldStarsAstroids_Scored reveals them by
        // stored star count but never animates them.
        goldStar_Astroids = new Image[77][3];
        for (int i = 0; i <77; i++) {
            for (int j = 0; j <3; j++) {
                goldStar_Astroids[i][j] = new Image(GetTextures.textureGoldStar);
                goldStar_Astroids[i][j].setTouchable(Touchable.disabled);
                goldStar_Astroids[i][j].setVisible(false);
                stage.addActor(goldStar_Astroids[i][j]);
            }
        }
        //------------------------------------------------------------

        arrayProcessors.add(this);
        arrayProcessors.add(stage) ;

        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.setProcessors(arrayProcessors);

        Gdx.input.setInputProcessor(inputMultiplexer);
        // Catching the back key stops Android from handling it, so render() can poll for it and
        // switch to Main instead.
        Gdx.input.setCatchBackKey(true);

        // Must exist before any cloud tap, because dialog() reads targets and times from it.
        dataLevels = new DataLevels();

        // These two calls must run after every marker, label and star array has been filled,
        // because they colour and reveal entries by index. They also send achievement unlocks for
        // opened levels.
        goldStarsClouds_Scored();
        goldStarsAstroids_Scored();

        // Looping animation with 0.1-second frames at half scale. render() places it at (100,
        // scrollY+1900) each frame, above the highest asteroid at scrollY+1767.
        marsPlanet = new AnimationActor(GetTextures.marsAnimation,"mars",0.1f, Animation.PlayMode.LOOP);
        marsPlanet.setOrigin(Align.center);
        marsPlanet.setScale(0.5f);
        stage.addActor(marsPlanet);


        //------------------ Back button -----------------------------------
        iBtnBack = new Image(GetTextures.textureBackButton);
        iBtnBack.setOrigin(Align.center);
        // Centred near the bottom-left corner of the virtual screen.
        iBtnBack.setPosition(70,50,Align.center);
        iBtnBack.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp. The press shrinks the button to 0.9 over 0.2 seconds, and the click
                // sound plays at the volume stored under "SOUND_VALUE: ".
                iBtnBack.addAction(Actions.parallel(Actions.scaleTo(0.9f,0.9f,0.2f, Interpolation.exp10Out)));
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On release the button scales back, and the game switches to a new Main screen
                // that receives the same three service objects.
                iBtnBack.addAction(Actions.parallel(Actions.scaleTo(1f,1f,0.2f, Interpolation.exp10Out)));
                ((Game) Gdx.app.getApplicationListener()).dispose();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new Main(androidUtilites,googleServices,adsController));

            }
        });
        stage.addActor(iBtnBack);

        iBlack = new Image(GetTextures.tBlack);
        // The overlay covers the whole 1080x1920 stage and is touchable. Because it is added after
        // the markers and the back button, while it is visible it is the topmost stage hit target
        // over them, so stage touches no longer reach the map or the back button.
        iBlack.setBounds(0,0,stage.getWidth(),stage.getHeight());
        iBlack.setTouchable(Touchable.enabled);
        iBlack.setVisible(false);
        stage.addActor(iBlack);

        // The dialog parts are created hidden and off-animation here. dialog() makes them visible,
        // positions them above the screen and slides them in; the close handler hides them again.
        iDialog = new Image(GetTextures.tLevelCompleteDialog);
        iDialog.setOrigin(Align.center);
        iDialog.setVisible(false);
        stage.addActor(iDialog);


        btnPlay = new Image(GetTextures.tPlayFromLevels);
        btnPlay.setOrigin(Align.center);
        btnPlay.setVisible(false);
        stage.addActor(btnPlay);



        iBtnX = new Image(GetTextures.tBtnX_RED);
        iBtnX.setOrigin(Align.center);
        iBtnX.setVisible(false);
        stage.addActor(iBtnX);


        // Three 3D stars are placed at fixed points around the dialog. With a 1080x1920 stage they
        // are centred at (317,1184) and (755,1184) at scale 0.7, and at (540,1260) at full size.
        // showStars reveals them.
        star1 = createStar3D(0.7f,stage.getWidth()/2-223,stage.getHeight()/2 + 224);
        star2 = createStar3D(1.0f,stage.getWidth()/2,stage.getHeight()/2 + 300);
        star3 = createStar3D(0.7f,stage.getWidth()/2+215,stage.getHeight()/2+224);

        Label.LabelStyle levelsLabelStyle = new Label.LabelStyle(GetFontStyle.CarterOne_SHADOW(),null);
        // Markup lets lblLevel's text "Level [#ffe25b]N" draw the level number N in that colour.
        levelsLabelStyle.font.getData().markupEnabled = true;
        lblLevel = new Label("",levelsLabelStyle);
        lblLevel.setAlignment(Align.center);
        lblLevel.setFontScale(0.6f);
        lblLevel.setVisible(false);
        stage.addActor(lblLevel);


        iGoalLevel = new Image(GetTextures.textureGoalLevel);
        // Resting centre (540, 810). dialog() moves the panel above the screen each time and
        // slides it back to this spot.
        iGoalLevel.setPosition(stage.getWidth()/2,stage.getHeight()/2-150,Align.center);
        iGoalLevel.setVisible(false);
        stage.addActor(iGoalLevel);

        Label.LabelStyle style_Gothic_DARK = new Label.LabelStyle(GetFontStyle.GOTHICB(), Color.DARK_GRAY);
        style_Gothic_DARK.font.getData().markupEnabled = true;

        lblGoalLevel = new Label("",style_Gothic_DARK);
        lblGoalLevel.setAlignment(Align.center);
        lblGoalLevel.setFontScale(0.5f);
        lblGoalLevel.setOrigin(Align.center);
        // Centred on the goal panel's vertical centre, so the goal text sits inside the panel.
        lblGoalLevel.setPosition(stage.getWidth()/2,iGoalLevel.getY(Align.center),Align.center);
        lblGoalLevel.setVisible(false);
        stage.addActor(lblGoalLevel);



        // createFreeVideoIcon must run before unShowScoreCoins, the rate-dialog handlers and the
        // touch methods, all of which read iFreeVideoIcon.
        createFreeVideoIcon();
        createBorder();
        // The name label and profile picture are built only for a signed-in player. Otherwise a
        // toast asks the player to sign in, and only the empty profile frame below is drawn.
        if (googleServices.isSignedIn()){
            lblPlayerName = new Label("", new Label.LabelStyle(GetFontStyle.CarterOne_NO_SHADOW(),null));

            // The label keeps its empty text when getPlayerName returns null.
            if (googleServices.getPlayerName()!=null ){
            lblPlayerName.setText(""+googleServices.getPlayerName());
            }
            lblPlayerName.setPosition(135,stage.getHeight()-62);
            lblPlayerName.setFontScale(0.18f);
            stage.addActor(lblPlayerName);


            // A null texture skips the picture, leaving just the frame.
            textureProfile = googleServices.requestImgProfile();
            if (textureProfile!=null) {
            //-------------- Profile image --------------
            Image image = new Image(this.textureProfile); // profile image
            // An 82x82 picture whose bottom sits at 1920-101.5 = 1818.5, inside the frame drawn
            // next at y 1807.
            image.setBounds(21,stage.getHeight() - (62+39.5f),82,82);
            stage.addActor(image);
            }
        }else {
            androidUtilites.showToast("Sign In To Unlock Your Achievements");
        }

        // Added after the picture, so the frame is drawn over its edges.
        Image iProfileBorder = new Image(GetTextures.textureProfileBorder);
        iProfileBorder.setPosition(11,stage.getHeight() - (62+51));
        stage.addActor(iProfileBorder);


        //------------------------- Ads -----------------
        if (adsController.isWifiConnected()){
            adsController.hideBannerAd();
        }
        showInterstitialAd();
        //------------------------- Rate Dialog ---------
        RateDialog.listener = new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Image image = (Image) event.getTarget();
                image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 0.5f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                Image image = (Image) event.getTarget();
                image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 1f);
                if (image.getName().equals("iNoThanks")){
                    // Each of the three branches restores the same state: the overlay is hidden,
                    // the video icon is shown, the dialog is removed and the processor list is
                    // rebuilt.
                    iBlack.setVisible(false);
                    iFreeVideoIcon.setVisible(true);
                    RateDialog.unShow();
                    addProcessors();
                    // Setting "noShowAgain" stops show() from offering the rate dialog in later
                    // visits. "Rate now" sets it too, and in addition opens the store page through
                    // a market URI.
                    Begin.preferences.putBoolean("noShowAgain",true).flush();
                }
                if (image.getName().equals("iRateNow")){
                    iBlack.setVisible(false);
                    iFreeVideoIcon.setVisible(true);
                    RateDialog.unShow();
                    addProcessors();
                    Begin.preferences.putBoolean("noShowAgain",true).flush();
                    Gdx.net.openURI("market://details?id="+"com.galrarex.ctest");
                }
                if (image.getName().equals("iLater")){
                    iBlack.setVisible(false);
                    iFreeVideoIcon.setVisible(true);
                    RateDialog.unShow();
                    addProcessors();
                    // "Later" adds 5 to "countingLater", moving the trigger level forward. For
                    // example, 10 becomes 15, and the dialog returns on a later show() once
                    // "isOpened_15" is true.
                    Begin.preferences.putInteger("countingLater",Begin.preferences.getInteger("countingLater") + 5).flush();
                }
            }

        };
        // RateDialog is used through static members. Its listener field is assigned above, before
        // its actors are created on this stage.
        RateDialog.createRateDialog(stage);


        // The rate dialog is offered when the player has not chosen No thanks or Rate now and the
        // level numbered by "countingLater" is opened. Showing it raises the overlay, hides the
        // video icon and removes this screen from the processor list.
        if (!Begin.preferences.getBoolean("noShowAgain")) {
            if (Begin.preferences.getBoolean("isOpened_" + Begin.preferences.getInteger("countingLater"))) {
                iBlack.setVisible(true);
                unShowScoreCoins();
                RateDialog.show();
                removeProcessors();
            }
        }
    }

    /**
     * Acts only when the stored "PlayScreen_" value is exactly 3, so any other value leaves it
     * untouched. At 3 the interstitial is shown only on wifi, but the counter is reset to 0 either
     * way.
     */
    private void showInterstitialAd() {
        if (Begin.preferences.getInteger("PlayScreen_")==3){
            System.out.println("showInterstitialAd");
            if (adsController.isWifiConnected()){
                adsController.showInterstitialAd();
            }
            Begin.preferences.putInteger("PlayScreen_",0).flush();
        }

    }

    /**
     * The icon starts at the top edge (834, 1920) and slides down to y 1530 over one second. From
     * the start a forever loop also bobs it between y 1530 and 1537 in one-second sine steps, and
     * both actions run at once.
     */
    private void createFreeVideoIcon() {

        iFreeVideoIcon = new Image(GetTextures.textureFreeVideoIcon);
        iFreeVideoIcon.setOrigin(Align.center);
        iFreeVideoIcon.setPosition(834,1920);
        iFreeVideoIcon.addAction(Actions.moveTo(834,1530,1.0f, Interpolation.sine));
        iFreeVideoIcon.addAction(Actions.forever(Actions.sequence(Actions.moveTo(834,1530,1.0f, Interpolation.sine),Actions.moveTo(834,1537,1.0f, Interpolation.sine))));

        iFreeVideoIcon.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                iFreeVideoIcon.addAction(Actions.scaleTo(0.9f,0.9f,0.2f, Interpolation.exp10Out));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                iFreeVideoIcon.addAction(Actions.scaleTo(1f,1f,0.2f, Interpolation.exp10Out));

                // The video is requested only on wifi. The coin reward is not handled here but in
                // the videoFinished callback passed in render().
                if (adsController.isWifiConnected()){
                    adsController.showVideoAd();
                }
            }
        });
        stage.addActor(iFreeVideoIcon);
    }

    //--------------------- Coins ----------------
    private void createBorder() {
        iBorder = new Image(GetTextures.textureLevelsBorder);
        iBorder.setOrigin(Align.center);
        iBorder.setPosition(stage.getWidth()/2,stage.getHeight()-112, Align.center);
        stage.addActor(iBorder);

        // ------------------  Border with Coins  ------------------------
        Label.LabelStyle style_SHADOW = new Label.LabelStyle(GetFontStyle.CarterOne_SHADOW(), null);
        style_SHADOW.font.getData().markupEnabled = true;
        lblCoins = new Label("", style_SHADOW);
        lblCoins.setColor(Color.valueOf("ffd700"));
        lblCoins.setAlignment(Align.center);
        lblCoins.setOrigin(Align.center);
        lblCoins.setPosition(stage.getWidth()-(280),stage.getHeight()-62,Align.center);
        lblCoins.setText(""+ Begin.preferences.getInteger("COINS_"));
        lblCoins.setFontScale(0.35f);
        stage.addActor(lblCoins);

    }

    /**
     * Hides only the video icon and always returns false; no caller uses the result. render()
     * resets the icon's visibility from isVideoActive() on the next frame.
     */
    private boolean unShowScoreCoins() {
        iFreeVideoIcon.setVisible(false);
        return false;
    }

    /**
     * Always returns true with no other effect; the dialog close handler calls it and ignores the
     * result.
     */
    private boolean showPlusBuyCoins() {
        return true;
    }

    /**
     * Each frame clears the screen, advances and draws the stage, re-places every marker, then
     * handles keys, the dialog flag, the video icon and the video reward.
     */
    @Override
    public void render(float delta) {
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT |GL20.GL_DEPTH_BUFFER_BIT);//clear the screen
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();//draw the sprites
        // Positions are set after stage.draw(), so they show on the next draw. Clouds and
        // asteroids are placed before their stars because the star methods read each marker's
        // getX()/getY().
        cloudsPositions();
        astroidsPositions();
        marsPlanet.setPosition(100,myScrollpane.getScrollY() + 1900, Align.center);
        labelsCloudsPositions();
        labelsAstroidsPositions();

        whiteStarsCloudsPositions();
        whiteStarsAstroidsPositions();
        goldStarsCloudsPositions();
        goldStarsAstroidsPositions();


        // Polled here rather than in keyDown, because keyDown returns false and the back key is
        // caught by setCatchBackKey. Either key switches to a new Main with the same services.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK) || Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)){
            ((Game) Gdx.app.getApplicationListener()).dispose();
            ((Game) Gdx.app.getApplicationListener()).setScreen(new Main(this.androidUtilites, googleServices,adsController));
        }
        // Space toggles the rate dialog, and the overlay and processor list always change together
        // with it, as in the dialog's own button handlers.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)){
            if (RateDialog.isShown()) {
                iBlack.setVisible(false);
                RateDialog.unShow();
                addProcessors();
            }else {
                iBlack.setVisible(true);
                RateDialog.show();
                removeProcessors();
            }

        }

        // Clears the flag after a single removal, so the processor list is changed once per
        // dialog() call.
        if (isDialogFinishShowed) {
            removeProcessors();
            isDialogFinishShowed = false;
        }

        // Visibility is rewritten here on every frame from isVideoActive(), so the setVisible
        // calls in unShowScoreCoins() and in the rate dialog handlers only last until the next
        // render.
        if (adsController.isVideoActive()){
            iFreeVideoIcon.setVisible(true);
        }else {
            iFreeVideoIcon.setVisible(false);
        }
        // The reward callback is handed to adsController each frame; when it runs,
        // getVideoAmount() is added to the stored coins, flushed and shown. For example, 120 coins
        // plus an amount of 50 stores and displays 170.
        adsController.videoFinished(new Runnable() {
            @Override
            public void run() {
                //Check if user watched video
                Begin.preferences.putInteger("COINS_", Begin.preferences.getInteger("COINS_") + adsController.getVideoAmount()).flush();
                lblCoins.setText("" + Begin.preferences.getInteger("COINS_"));
            }
        });

        // With continuous rendering off, libGDX calls render() after this only when input events
        // arrive or a render is requested.
        Gdx.graphics.setContinuousRendering(false);
    }

    /**
     * Only levels 5, 10, 15 … 60 and 63 map to achievements; any other number does nothing.
     * goldStarsClouds_Scored calls it for every opened cloud level on each show(), so unlocks are
     * resent each time the screen opens.
     */
    private void unlockAchievement(int level){
        if (level == 5){
            googleServices.unlockAchievement(GetAchievement.LEVEL_005);  // level 5

        }
        if (level == 10){
            googleServices.unlockAchievement(GetAchievement.LEVEL_010);  // level 10

        }
        if (level == 15){
            googleServices.unlockAchievement(GetAchievement.LEVEL_015);  // level 15

        }
        if (level == 20){
            googleServices.unlockAchievement(GetAchievement.LEVEL_020);  // level 20

        }
        if (level == 25){
            googleServices.unlockAchievement(GetAchievement.LEVEL_025);  // level 25

        }
        if (level == 30){
            googleServices.unlockAchievement(GetAchievement.LEVEL_030);  // level 30

        }
        if (level == 35){
            googleServices.unlockAchievement(GetAchievement.LEVEL_035);  // level 35

        }
        if (level == 40){
            googleServices.unlockAchievement(GetAchievement.LEVEL_040);  // level 40

        }
        if (level == 45){
            googleServices.unlockAchievement(GetAchievement.LEVEL_045);  // level 45

        }
        if (level == 50){
            googleServices.unlockAchievement(GetAchievement.LEVEL_050);  // level 50

        }
        if (level == 55){
            googleServices.unlockAchievement(GetAchievement.LEVEL_055);  // level 55

        }
        if (level == 60){
            googleServices.unlockAchievement(GetAchievement.LEVEL_060);  // level 60

        }
        if (level == 63){
            googleServices.unlockAchievement(GetAchievement.LEVEL_063);  // level 63
        }
    }

    /**
     * Applies stored progress to the 63 clouds: locked levels are greyed, opened levels send
     * achievement unlocks when signed in, and gold stars are revealed by each level's stored star
     * count.
     */
    private void goldStarsClouds_Scored() {

        for (int i = 0; i < 63; i++) {

            // Locked levels grey the cloud and its label and tint all three outlines c6c6c6.
            if (!Begin.preferences.getBoolean("isOpened_" + (i + 1))) {
                clouds[i].setColor(Color.GRAY);
                lblClouds[i].setColor(Color.GRAY);

                allWhiteStarClouds[i][0].setColor(Color.valueOf("c6c6c6"));
                allWhiteStarClouds[i][1].setColor(Color.valueOf("c6c6c6"));
                allWhiteStarClouds[i][2].setColor(Color.valueOf("c6c6c6"));

            }else {
                if (googleServices.isSignedIn()) {
                    unlockAchievement(i+1);
                }
            }

            // Preferences return 0 for a missing key, so an unplayed level shows no gold star.
            // Values other than 1, 2 or 3 also reveal none.
            int star = Begin.preferences.getInteger("star_" + (i + 1));
            if (star == 1) {
                goldStar_Clouds[i][0].setVisible(true);

                // The animation targets namelevel-1, not i, so the level just returned from
                // pulses: each star jumps to 5x over 0.5 seconds, then eases back to its resting
                // scale (0.6, 0.8 or 1) over another 0.5 seconds.
                if (fromScore2D) {
                    goldStar_Clouds[namelevel-1][0].addAction(Actions.sequence(Actions.scaleTo(5f,5f,0.5f), Actions.scaleTo(0.6f,0.6f,0.5f, Interpolation.linear)));
                }
            }
            if (star == 2) {
                goldStar_Clouds[i][0].setVisible(true);
                goldStar_Clouds[i][1].setVisible(true);
                if (fromScore2D) {
                    goldStar_Clouds[namelevel-1][0].addAction(Actions.sequence(Actions.scaleTo(5f,5f,0.5f), Actions.scaleTo(0.6f,0.6f,0.5f, Interpolation.linear)));
                    goldStar_Clouds[namelevel-1][1].addAction(Actions.sequence(Actions.scaleTo(5f,5f,0.5f), Actions.scaleTo(0.8f,0.8f,0.5f, Interpolation.linear)));
                }
            }
            if (star == 3) {
                goldStar_Clouds[i][0].setVisible(true);
                goldStar_Clouds[i][1].setVisible(true);
                goldStar_Clouds[i][2].setVisible(true);
                if (fromScore2D) {
                    goldStar_Clouds[namelevel-1][0].addAction(Actions.sequence(Actions.scaleTo(5f,5f,0.5f), Actions.scaleTo(0.6f,0.6f,0.5f, Interpolation.linear)));
                    // In the three-star case the middle star only eases to 0.8 without the 5x
                    // jump, while the outer two pulse.
                    goldStar_Clouds[namelevel-1][1].addAction(Actions.scaleTo(0.8f,0.8f,0.5f, Interpolation.linear));
                    goldStar_Clouds[namelevel-1][2].addAction(Actions.sequence(Actions.scaleTo(5f,5f,0.5f), Actions.scaleTo(1.0f,1.0f,0.5f, Interpolation.linear)));

                }
            }
        }
    }

    /**
     * The same star reveal for the 77 asteroids, whose levels are 64..140. It has no achievements
     * and no animation, and locked asteroids grey only the asteroid and its label.
     */
    private void goldStarsAstroids_Scored(){
        for (int i = 0; i < 77; i++) {
            if (!Begin.preferences.getBoolean("isOpened_" + (i + 64))) {
                astroids[i].setColor(Color.GRAY);
                lblAstroids[i].setColor(Color.GRAY);
            }
            int star = Begin.preferences.getInteger("star_" + (i + 64));
            if (star == 1) {
                goldStar_Astroids[i][0].setVisible(true);
            }
            if (star == 2) {
                goldStar_Astroids[i][0].setVisible(true);
                goldStar_Astroids[i][1].setVisible(true);
            }
            if (star == 3) {
                goldStar_Astroids[i][0].setVisible(true);
                goldStar_Astroids[i][1].setVisible(true);
                goldStar_Astroids[i][2].setVisible(true);

            }
        }
    }

    /**
     * Gold stars are placed relative to each cloud's bottom-left corner. For example, a cloud with
     * its left edge at x 300 and bottom at y 100 gets gold stars centred at (424,129), (400,140)
     * and (370,160).
     */
    private void goldStarsCloudsPositions() {
        for (int i = 0; i < clouds.length; i++) {
            goldStar_Clouds[i][0].setPosition(clouds[i].getX()+124 ,clouds[i].getY()+29,Align.center);
            goldStar_Clouds[i][1].setPosition(clouds[i].getX()+100,clouds[i].getY()+40,Align.center);
            goldStar_Clouds[i][2].setPosition(clouds[i].getX()+70 ,clouds[i].getY()+60,Align.center);
        }
    }
    /**
     * Uses the same offsets as whiteStarsAstroidsPositions, so each gold asteroid star sits
     * exactly over its outline.
     */
    private void goldStarsAstroidsPositions() {
        for (int i = 0; i < astroids.length; i++) {
            goldStar_Astroids[i][0].setPosition(astroids[i].getX()+25,astroids[i].getY()+20,Align.center);
            goldStar_Astroids[i][1].setPosition(astroids[i].getX()+63,astroids[i].getY()+25,Align.center);
            goldStar_Astroids[i][2].setPosition(astroids[i].getX()+95,astroids[i].getY()+40,Align.center);
        }
    }
    /**
     * Outlines go 25, 63 and 95 units right of the asteroid's left edge and 20, 25 and 40 units
     * above its bottom.
     */
    private void whiteStarsAstroidsPositions() {
        for (int i = 0; i < astroids.length; i++) {
            allWhiteStarAstroids[i][0].setPosition(astroids[i].getX()+25,astroids[i].getY()+20,Align.center);
            allWhiteStarAstroids[i][1].setPosition(astroids[i].getX()+63,astroids[i].getY()+25,Align.center);
            allWhiteStarAstroids[i][2].setPosition(astroids[i].getX()+95,astroids[i].getY()+40,Align.center);
        }
    }
    /**
     * Cloud outlines sit a few units from the gold-star offsets (130,35 against 124,29 for slot
     * 0), because the outlines scale from their corner while the gold stars scale from their
     * centre.
     */
    private void whiteStarsCloudsPositions() {
        for (int i = 0; i < clouds.length; i++) {
            allWhiteStarClouds[i][0].setPosition(clouds[i].getX()+130 ,clouds[i].getY()+35,Align.center);
            allWhiteStarClouds[i][1].setPosition(clouds[i].getX()+103,clouds[i].getY()+43,Align.center);
            allWhiteStarClouds[i][2].setPosition(clouds[i].getX()+70 ,clouds[i].getY()+60,Align.center);
        }
    }

    /**
     * Hard-coded centres for the 77 asteroids, laid out in rows that zig-zag across the screen as
     * y grows. Adding getScrollY() moves them with the map; for example, at scroll 0 asteroid 64
     * is centred at (830, 190).
     */
    private void astroidsPositions() {
        astroids[0].setPosition(830,  myScrollpane.getScrollY()+190,Align.center);
        astroids[1].setPosition(680,  myScrollpane.getScrollY()+200,Align.center);
        astroids[2].setPosition(530,  myScrollpane.getScrollY()+200,Align.center);
        astroids[3].setPosition(380,  myScrollpane.getScrollY()+200,Align.center);
        astroids[4].setPosition(230,  myScrollpane.getScrollY()+190,Align.center);
        astroids[5].setPosition(120,  myScrollpane.getScrollY()+250,Align.center);
        astroids[6].setPosition(230,  myScrollpane.getScrollY()+300,Align.center);
        astroids[7].setPosition(380,  myScrollpane.getScrollY()+310,Align.center);
        astroids[8].setPosition(530,  myScrollpane.getScrollY()+320,Align.center);
        astroids[9].setPosition(680,  myScrollpane.getScrollY()+320,Align.center);
        astroids[10].setPosition(830, myScrollpane.getScrollY()+330,Align.center);
        astroids[11].setPosition(950,  myScrollpane.getScrollY()+370,Align.center);
        astroids[12].setPosition(  830.25f,  myScrollpane.getScrollY()+445.66803f,Align.center);
        astroids[13].setPosition(  684,  myScrollpane.getScrollY()+450.8502f,Align.center);
        astroids[14].setPosition(  537.75f,  myScrollpane.getScrollY()+453.44128f,Align.center);
        astroids[15].setPosition(  398.25f,  myScrollpane.getScrollY()+453.44128f,Align.center);
        astroids[16].setPosition(  265.5f,  myScrollpane.getScrollY()+458.62347f,Align.center);
        astroids[17].setPosition(  148.5f,  myScrollpane.getScrollY()+502.67206f,Align.center);
        astroids[18].setPosition(  249.75f,  myScrollpane.getScrollY()+567.4494f,Align.center);
        astroids[19].setPosition(  396.0f,  myScrollpane.getScrollY()+582.996f,Align.center);
        astroids[20].setPosition(  535.5f,  myScrollpane.getScrollY()+585.58704f,Align.center);
        astroids[21].setPosition(  679.5f,  myScrollpane.getScrollY()+595.9514f,Align.center);
        astroids[22].setPosition(  825.75f,  myScrollpane.getScrollY()+608.90686f,Align.center);
        astroids[23].setPosition(  938.25f,  myScrollpane.getScrollY()+658.13763f,Align.center);
        astroids[24].setPosition( 821.25f,  myScrollpane.getScrollY()+738.46155f,Align.center);
        astroids[25].setPosition( 675,  myScrollpane.getScrollY()+738.46155f,Align.center);
        astroids[26].setPosition( 528.75f,  myScrollpane.getScrollY()+730.68823f,Align.center);
        astroids[27].setPosition( 382.5f,  myScrollpane.getScrollY()+722.915f,Align.center);
        astroids[28].setPosition( 240.75f,  myScrollpane.getScrollY()+712.5506f,Align.center);
        astroids[29].setPosition( 141.75f,  myScrollpane.getScrollY()+774.7369f,Align.center);
        astroids[30].setPosition( 254.24997f,  myScrollpane.getScrollY()+834.332f,Align.center);
        astroids[31].setPosition( 400.5f,  myScrollpane.getScrollY()+844.69635f,Align.center);
        astroids[32].setPosition( 546.75f,  myScrollpane.getScrollY()+860.2429f,Align.center);
        astroids[33].setPosition( 690.75f,  myScrollpane.getScrollY()+865.4251f,Align.center);
        astroids[34].setPosition( 837f,  myScrollpane.getScrollY()+880.9717f,Align.center);
        astroids[35].setPosition( 947.25f,  myScrollpane.getScrollY()+930.20245f,Align.center);
        astroids[36].setPosition( 825.75f,  myScrollpane.getScrollY()+1000.16187f,Align.center);
        astroids[37].setPosition( 679.5f,  myScrollpane.getScrollY()+1005.3441f,Align.center);
        astroids[38].setPosition( 528.75f,  myScrollpane.getScrollY()+1000.16187f,Align.center);
        astroids[39].setPosition( 378f,  myScrollpane.getScrollY()+989.79755f,Align.center);
        astroids[40].setPosition( 238.5f,  myScrollpane.getScrollY()+984.6154f,Align.center);
        astroids[41].setPosition( 130.5f,  myScrollpane.getScrollY()+1044.2106f,Align.center);
        astroids[42].setPosition( 229.5f,  myScrollpane.getScrollY()+1106.3967f,Align.center);
        astroids[43].setPosition( 366.75f,  myScrollpane.getScrollY()+1116.7612f,Align.center);
        astroids[44].setPosition( 517.5f,  myScrollpane.getScrollY()+1124.5344f,Align.center);
        astroids[45].setPosition( 670.5f,  myScrollpane.getScrollY()+1124.5344f,Align.center);
        astroids[46].setPosition( 819f,  myScrollpane.getScrollY()+1121.9432f,Align.center);
        astroids[47].setPosition( 931.5f,  myScrollpane.getScrollY()+1171.1741f,Align.center);
        astroids[48].setPosition( 830.25f,  myScrollpane.getScrollY()+1235.9514f,Align.center);
        astroids[49].setPosition( 686.25f,  myScrollpane.getScrollY()+1248.9069f,Align.center);
        astroids[50].setPosition( 542.25f,  myScrollpane.getScrollY()+1251.4979f,Align.center);
        astroids[51].setPosition( 396f,  myScrollpane.getScrollY()+1246.3159f,Align.center);
        astroids[52].setPosition( 249.75f,  myScrollpane.getScrollY()+1243.7246f,Align.center);
        astroids[53].setPosition( 137.25f,  myScrollpane.getScrollY()+1305.9109f,Align.center);
        astroids[54].setPosition( 258.74997f,  myScrollpane.getScrollY()+1347.3684f,Align.center);
        astroids[55].setPosition( 414f,  myScrollpane.getScrollY()+1352.5507f,Align.center);
        astroids[56].setPosition( 564.75f,  myScrollpane.getScrollY()+1349.9595f,Align.center);
        astroids[57].setPosition( 713.25f,  myScrollpane.getScrollY()+1347.3684f,Align.center);
        astroids[58].setPosition( 866.25f,  myScrollpane.getScrollY()+1360.3239f,Align.center);
        astroids[59].setPosition( 936f,  myScrollpane.getScrollY()+1438.0566f,Align.center);
        astroids[60].setPosition( 812.25f,  myScrollpane.getScrollY()+1495.0608f,Align.center);
        astroids[61].setPosition( 670.5f,  myScrollpane.getScrollY()+1495.0608f,Align.center);
        astroids[62].setPosition( 513f,  myScrollpane.getScrollY()+1489.8784f,Align.center);
        astroids[63].setPosition( 371.25f,  myScrollpane.getScrollY()+1476.9231f,Align.center);
        astroids[64].setPosition( 222.75f,  myScrollpane.getScrollY()+1466.5588f,Align.center);
        astroids[65].setPosition( 139.5f,  myScrollpane.getScrollY()+1544.2915f,Align.center);
        astroids[66].setPosition( 258.74997f,  myScrollpane.getScrollY()+1596.1133f,Align.center);
        astroids[67].setPosition( 402.75f,  myScrollpane.getScrollY()+1603.8866f,Align.center);
        astroids[68].setPosition( 549f,  myScrollpane.getScrollY()+1611.6599f,Align.center);
        astroids[69].setPosition( 695.25f,  myScrollpane.getScrollY()+1609.0688f,Align.center);
        astroids[70].setPosition( 848.25f,  myScrollpane.getScrollY()+1624.6155f,Align.center);
        astroids[71].setPosition( 965.25f,  myScrollpane.getScrollY()+1671.2551f,Align.center);
        astroids[72].setPosition( 870.75f,  myScrollpane.getScrollY()+1754.17f,Align.center);
        astroids[73].setPosition( 715.5f,  myScrollpane.getScrollY()+1767.1255f,Align.center);
        astroids[74].setPosition( 560.25f,  myScrollpane.getScrollY()+1756.7611f,Align.center);
        astroids[75].setPosition( 411.75f,  myScrollpane.getScrollY()+1746.4562f,Align.center);
        astroids[76].setPosition( 263.25f,  myScrollpane.getScrollY()+1751.5789f,Align.center);

    }


    /**
     * The cloud table shifted by the label pads. At scroll Y 2000, label 1 is centred at (430-40,
     * 2000-1880-10) = (390, 110).
     */
    private void labelsCloudsPositions() {

        //ClOUDS
        lblClouds[0].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1880)-topPad_Clouds,Align.center);
        lblClouds[1].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1860)-topPad_Clouds,Align.center);
        lblClouds[2].setPosition(810-leftPad_Clouds, myScrollpane.getScrollY() + (-1835)-topPad_Clouds,Align.center);
        lblClouds[3].setPosition(970-leftPad_Clouds, myScrollpane.getScrollY() + (-1780)-topPad_Clouds,Align.center);
        lblClouds[4].setPosition(810-leftPad_Clouds, myScrollpane.getScrollY() + (-1720)-topPad_Clouds,Align.center);
        lblClouds[5].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1720)-topPad_Clouds,Align.center);
        lblClouds[6].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1715)-topPad_Clouds,Align.center);
        lblClouds[7].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-1715)-topPad_Clouds,Align.center);
        lblClouds[8].setPosition(120-leftPad_Clouds, myScrollpane.getScrollY() + (-1650)-topPad_Clouds,Align.center);
        lblClouds[9].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-1590)-topPad_Clouds,Align.center);
        lblClouds[10].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1570)-topPad_Clouds,Align.center);
        lblClouds[11].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1560)-topPad_Clouds,Align.center);
        lblClouds[12].setPosition(800-leftPad_Clouds, myScrollpane.getScrollY() + (-1540)-topPad_Clouds,Align.center);
        lblClouds[13].setPosition(950-leftPad_Clouds, myScrollpane.getScrollY() + (-1490)-topPad_Clouds,Align.center);
        lblClouds[14].setPosition(800-leftPad_Clouds, myScrollpane.getScrollY() + (-1440)-topPad_Clouds,Align.center);
        lblClouds[15].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1435)-topPad_Clouds,Align.center);
        lblClouds[16].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1425)-topPad_Clouds,Align.center);
        lblClouds[17].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-1400)-topPad_Clouds,Align.center);
        lblClouds[18].setPosition(120-leftPad_Clouds, myScrollpane.getScrollY() + (-1340)-topPad_Clouds,Align.center);
        lblClouds[19].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-1260)-topPad_Clouds,Align.center);
        lblClouds[20].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1245)-topPad_Clouds,Align.center);
        lblClouds[21].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1235)-topPad_Clouds,Align.center);
        lblClouds[22].setPosition(800-leftPad_Clouds, myScrollpane.getScrollY() + (-1225)-topPad_Clouds,Align.center);
        lblClouds[23].setPosition(950-leftPad_Clouds, myScrollpane.getScrollY() + (-1170)-topPad_Clouds,Align.center);
        lblClouds[24].setPosition(810-leftPad_Clouds, myScrollpane.getScrollY() + (-1120)-topPad_Clouds,Align.center);
        lblClouds[25].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-1105)-topPad_Clouds,Align.center);
        lblClouds[26].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-1100)-topPad_Clouds,Align.center);
        lblClouds[27].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-1080)-topPad_Clouds,Align.center);
        lblClouds[28].setPosition(120-leftPad_Clouds, myScrollpane.getScrollY() + (-1010)-topPad_Clouds,Align.center);
        lblClouds[29].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-960)-topPad_Clouds,Align.center);
        lblClouds[30].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-950)-topPad_Clouds,Align.center);
        lblClouds[31].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-940)-topPad_Clouds,Align.center);
        lblClouds[32].setPosition(810-leftPad_Clouds, myScrollpane.getScrollY() + (-930)-topPad_Clouds,Align.center);
        lblClouds[33].setPosition(950-leftPad_Clouds, myScrollpane.getScrollY() + (-880)-topPad_Clouds,Align.center);
        lblClouds[34].setPosition(810-leftPad_Clouds, myScrollpane.getScrollY() + (-820)-topPad_Clouds,Align.center);
        lblClouds[35].setPosition(620-leftPad_Clouds, myScrollpane.getScrollY() + (-800)-topPad_Clouds,Align.center);
        lblClouds[36].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-780)-topPad_Clouds,Align.center);
        lblClouds[37].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-750)-topPad_Clouds,Align.center);
        lblClouds[38].setPosition(120-leftPad_Clouds, myScrollpane.getScrollY() + (-700)-topPad_Clouds,Align.center);
        lblClouds[39].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-640)-topPad_Clouds,Align.center);
        lblClouds[40].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-635)-topPad_Clouds,Align.center);
        lblClouds[41].setPosition(610-leftPad_Clouds, myScrollpane.getScrollY() + (-635)-topPad_Clouds,Align.center);
        lblClouds[42].setPosition(800-leftPad_Clouds, myScrollpane.getScrollY() + (-630)-topPad_Clouds,Align.center);
        lblClouds[43].setPosition(950-leftPad_Clouds, myScrollpane.getScrollY() + (-580)-topPad_Clouds,Align.center);
        lblClouds[44].setPosition(800-leftPad_Clouds, myScrollpane.getScrollY() + (-490)-topPad_Clouds,Align.center);
        lblClouds[45].setPosition(610-leftPad_Clouds, myScrollpane.getScrollY() + (-480)-topPad_Clouds,Align.center);
        lblClouds[46].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-470)-topPad_Clouds,Align.center);
        lblClouds[47].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-460)-topPad_Clouds,Align.center);
        lblClouds[48].setPosition(120-leftPad_Clouds, myScrollpane.getScrollY() + (-410)-topPad_Clouds,Align.center);
        lblClouds[49].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-340)-topPad_Clouds,Align.center);
        lblClouds[50].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-320)-topPad_Clouds,Align.center);
        lblClouds[51].setPosition(610-leftPad_Clouds, myScrollpane.getScrollY() + (-315)-topPad_Clouds,Align.center);
        lblClouds[52].setPosition(790-leftPad_Clouds, myScrollpane.getScrollY() + (-310)-topPad_Clouds,Align.center);
        lblClouds[53].setPosition(940-leftPad_Clouds, myScrollpane.getScrollY() + (-260)-topPad_Clouds,Align.center);
        lblClouds[54].setPosition(790-leftPad_Clouds, myScrollpane.getScrollY() + (-200)-topPad_Clouds,Align.center);
        lblClouds[55].setPosition(610-leftPad_Clouds, myScrollpane.getScrollY() + (-180)-topPad_Clouds,Align.center);
        lblClouds[56].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-175)-topPad_Clouds,Align.center);
        lblClouds[57].setPosition(260-leftPad_Clouds, myScrollpane.getScrollY() + (-165)-topPad_Clouds,Align.center);
        lblClouds[58].setPosition(110-leftPad_Clouds, myScrollpane.getScrollY() + (-130)-topPad_Clouds,Align.center);

        lblClouds[59].setPosition(250-leftPad_Clouds, myScrollpane.getScrollY() + (-60)-topPad_Clouds,Align.center);
        lblClouds[60].setPosition(430-leftPad_Clouds, myScrollpane.getScrollY() + (-50)-topPad_Clouds,Align.center);
        lblClouds[61].setPosition(610-leftPad_Clouds, myScrollpane.getScrollY() + (-40)-topPad_Clouds,Align.center);
        lblClouds[62].setPosition(790-leftPad_Clouds, myScrollpane.getScrollY() + (-10)-topPad_Clouds,Align.center);


    }
    /**
     * The asteroid table shifted by the label pads. At scroll 0, label 64 is centred at (830-15,
     * 190+10) = (815, 200).
     */
    private void labelsAstroidsPositions() {

        lblAstroids[0].setPosition( 830-leftPad_Astroids,  myScrollpane.getScrollY()+190+topPad_Astroids,Align.center);
        lblAstroids[1].setPosition( 680-leftPad_Astroids,  myScrollpane.getScrollY()+200+topPad_Astroids,Align.center);
        lblAstroids[2].setPosition( 530-leftPad_Astroids,  myScrollpane.getScrollY()+200+topPad_Astroids,Align.center);
        lblAstroids[3].setPosition( 380-leftPad_Astroids,  myScrollpane.getScrollY()+200+topPad_Astroids,Align.center);
        lblAstroids[4].setPosition( 230-leftPad_Astroids,  myScrollpane.getScrollY()+190+topPad_Astroids,Align.center);
        lblAstroids[5].setPosition( 120-leftPad_Astroids,  myScrollpane.getScrollY()+250+topPad_Astroids,Align.center);
        lblAstroids[6].setPosition( 230-leftPad_Astroids,  myScrollpane.getScrollY()+300+topPad_Astroids,Align.center);
        lblAstroids[7].setPosition( 380-leftPad_Astroids,  myScrollpane.getScrollY()+310+topPad_Astroids,Align.center);
        lblAstroids[8].setPosition( 530-leftPad_Astroids,  myScrollpane.getScrollY()+320+topPad_Astroids,Align.center);
        lblAstroids[9].setPosition( 680-leftPad_Astroids,  myScrollpane.getScrollY()+320+topPad_Astroids,Align.center);
        lblAstroids[10].setPosition(830-leftPad_Astroids, myScrollpane.getScrollY()+330+topPad_Astroids,Align.center);
        lblAstroids[11].setPosition(950-leftPad_Astroids,  myScrollpane.getScrollY()+370+topPad_Astroids,Align.center);
        lblAstroids[12].setPosition(  830.25f-leftPad_Astroids,  myScrollpane.getScrollY()+445.66803f+topPad_Astroids,Align.center);
        lblAstroids[13].setPosition(  684-leftPad_Astroids,  myScrollpane.getScrollY()+450.8502f+topPad_Astroids,Align.center);
        lblAstroids[14].setPosition(  537.75f-leftPad_Astroids,  myScrollpane.getScrollY()+453.44128f+topPad_Astroids,Align.center);
        lblAstroids[15].setPosition(  398.25f-leftPad_Astroids,  myScrollpane.getScrollY()+453.44128f+topPad_Astroids,Align.center);
        lblAstroids[16].setPosition(  265.5f-leftPad_Astroids,  myScrollpane.getScrollY()+458.62347f+topPad_Astroids,Align.center);
        lblAstroids[17].setPosition(  148.5f-leftPad_Astroids,  myScrollpane.getScrollY()+502.67206f+topPad_Astroids,Align.center);
        lblAstroids[18].setPosition(  249.75f-leftPad_Astroids,  myScrollpane.getScrollY()+567.4494f+topPad_Astroids,Align.center);
        lblAstroids[19].setPosition(  396.0f-leftPad_Astroids,  myScrollpane.getScrollY()+582.996f+topPad_Astroids,Align.center);
        lblAstroids[20].setPosition(  535.5f-leftPad_Astroids,  myScrollpane.getScrollY()+585.58704f+topPad_Astroids,Align.center);
        lblAstroids[21].setPosition(  679.5f-leftPad_Astroids,  myScrollpane.getScrollY()+595.9514f+topPad_Astroids,Align.center);
        lblAstroids[22].setPosition(  825.75f-leftPad_Astroids,  myScrollpane.getScrollY()+608.90686f+topPad_Astroids,Align.center);
        lblAstroids[23].setPosition(  938.25f-leftPad_Astroids,  myScrollpane.getScrollY()+658.13763f+topPad_Astroids,Align.center);
        lblAstroids[24].setPosition( 821.25f-leftPad_Astroids,  myScrollpane.getScrollY()+738.46155f+topPad_Astroids,Align.center);
        lblAstroids[25].setPosition( 675-leftPad_Astroids,  myScrollpane.getScrollY()+738.46155f+topPad_Astroids,Align.center);
        lblAstroids[26].setPosition( 528.75f-leftPad_Astroids,  myScrollpane.getScrollY()+730.68823f+topPad_Astroids,Align.center);
        lblAstroids[27].setPosition( 382.5f-leftPad_Astroids,  myScrollpane.getScrollY()+722.915f+topPad_Astroids,Align.center);
        lblAstroids[28].setPosition( 240.75f-leftPad_Astroids,  myScrollpane.getScrollY()+712.5506f+topPad_Astroids,Align.center);
        lblAstroids[29].setPosition( 141.75f-leftPad_Astroids,  myScrollpane.getScrollY()+774.7369f+topPad_Astroids,Align.center);
        lblAstroids[30].setPosition( 254.24997f-leftPad_Astroids,  myScrollpane.getScrollY()+834.332f+topPad_Astroids,Align.center);
        lblAstroids[31].setPosition( 400.5f-leftPad_Astroids,  myScrollpane.getScrollY()+844.69635f+topPad_Astroids,Align.center);
        lblAstroids[32].setPosition( 546.75f-leftPad_Astroids,  myScrollpane.getScrollY()+860.2429f+topPad_Astroids,Align.center);
        lblAstroids[33].setPosition( 690.75f-leftPad_Astroids,  myScrollpane.getScrollY()+865.4251f+topPad_Astroids,Align.center);
        lblAstroids[34].setPosition( 837f-leftPad_Astroids,  myScrollpane.getScrollY()+880.9717f+topPad_Astroids,Align.center);
        lblAstroids[35].setPosition( 947.25f-leftPad_Astroids,  myScrollpane.getScrollY()+930.20245f+topPad_Astroids,Align.center);
        lblAstroids[36].setPosition( 825.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1000.16187f+topPad_Astroids,Align.center);
        lblAstroids[37].setPosition( 679.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1005.3441f+topPad_Astroids,Align.center);
        lblAstroids[38].setPosition( 528.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1000.16187f+topPad_Astroids,Align.center);
        lblAstroids[39].setPosition( 378f-leftPad_Astroids,  myScrollpane.getScrollY()+989.79755f+topPad_Astroids,Align.center);
        lblAstroids[40].setPosition( 238.5f-leftPad_Astroids,  myScrollpane.getScrollY()+984.6154f+topPad_Astroids,Align.center);
        lblAstroids[41].setPosition( 130.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1044.2106f+topPad_Astroids,Align.center);
        lblAstroids[42].setPosition( 229.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1106.3967f+topPad_Astroids,Align.center);
        lblAstroids[43].setPosition( 366.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1116.7612f+topPad_Astroids,Align.center);
        lblAstroids[44].setPosition( 517.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1124.5344f+topPad_Astroids,Align.center);
        lblAstroids[45].setPosition( 670.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1124.5344f+topPad_Astroids,Align.center);
        lblAstroids[46].setPosition( 819f-leftPad_Astroids,  myScrollpane.getScrollY()+1121.9432f+topPad_Astroids,Align.center);
        lblAstroids[47].setPosition( 931.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1171.1741f+topPad_Astroids,Align.center);
        lblAstroids[48].setPosition( 830.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1235.9514f+topPad_Astroids,Align.center);
        lblAstroids[49].setPosition( 686.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1248.9069f+topPad_Astroids,Align.center);
        lblAstroids[50].setPosition( 542.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1251.4979f+topPad_Astroids,Align.center);
        lblAstroids[51].setPosition( 396f-leftPad_Astroids,  myScrollpane.getScrollY()+1246.3159f+topPad_Astroids,Align.center);
        lblAstroids[52].setPosition( 249.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1243.7246f+topPad_Astroids,Align.center);
        lblAstroids[53].setPosition( 137.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1305.9109f+topPad_Astroids,Align.center);
        lblAstroids[54].setPosition( 258.74997f-leftPad_Astroids,  myScrollpane.getScrollY()+1347.3684f+topPad_Astroids,Align.center);
        lblAstroids[55].setPosition( 414f-leftPad_Astroids,  myScrollpane.getScrollY()+1352.5507f+topPad_Astroids,Align.center);
        lblAstroids[56].setPosition( 564.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1349.9595f+topPad_Astroids,Align.center);
        lblAstroids[57].setPosition( 713.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1347.3684f+topPad_Astroids,Align.center);
        lblAstroids[58].setPosition( 866.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1360.3239f+topPad_Astroids,Align.center);
        lblAstroids[59].setPosition( 936f-leftPad_Astroids,  myScrollpane.getScrollY()+1438.0566f+topPad_Astroids,Align.center);
        lblAstroids[60].setPosition( 812.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1495.0608f+topPad_Astroids,Align.center);
        lblAstroids[61].setPosition( 670.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1495.0608f+topPad_Astroids,Align.center);
        lblAstroids[62].setPosition( 513f-leftPad_Astroids,  myScrollpane.getScrollY()+1489.8784f+topPad_Astroids,Align.center);
        lblAstroids[63].setPosition( 371.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1476.9231f+topPad_Astroids,Align.center);
        lblAstroids[64].setPosition( 222.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1466.5588f+topPad_Astroids,Align.center);
        lblAstroids[65].setPosition( 139.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1544.2915f+topPad_Astroids,Align.center);
        lblAstroids[66].setPosition( 258.74997f-leftPad_Astroids,  myScrollpane.getScrollY()+1596.1133f+topPad_Astroids,Align.center);
        lblAstroids[67].setPosition( 402.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1603.8866f+topPad_Astroids,Align.center);
        lblAstroids[68].setPosition( 549f-leftPad_Astroids,  myScrollpane.getScrollY()+1611.6599f+topPad_Astroids,Align.center);
        lblAstroids[69].setPosition( 695.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1609.0688f+topPad_Astroids,Align.center);
        lblAstroids[70].setPosition( 848.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1624.6155f+topPad_Astroids,Align.center);
        lblAstroids[71].setPosition( 965.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1671.2551f+topPad_Astroids,Align.center);
        lblAstroids[72].setPosition( 870.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1754.17f+topPad_Astroids,Align.center);
        lblAstroids[73].setPosition( 715.5f-leftPad_Astroids,  myScrollpane.getScrollY()+1767.1255f+topPad_Astroids,Align.center);
        lblAstroids[74].setPosition( 560.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1756.7611f+topPad_Astroids,Align.center);
        lblAstroids[75].setPosition( 411.75f-leftPad_Astroids,  myScrollpane.getScrollY()+1746.4562f+topPad_Astroids,Align.center);
        lblAstroids[76].setPosition( 263.25f-leftPad_Astroids,  myScrollpane.getScrollY()+1751.5789f+topPad_Astroids,Align.center);


    }


    /**
     * Hard-coded centres for the 63 clouds, offset below getScrollY() by 1880 down to 10 units.
     * For example, at scroll Y 2000 cloud 1 is centred at y 120 and cloud 63 at y 1990. The x
     * values zig-zag between about 110 and 970.
     */
    private void cloudsPositions() {

        clouds[0].setPosition(430, myScrollpane.getScrollY()+(-1880),Align.center);
        clouds[1].setPosition(620, myScrollpane.getScrollY()+(-1860),Align.center);
        clouds[2].setPosition(810, myScrollpane.getScrollY()+(-1835),Align.center);
        clouds[3].setPosition(970, myScrollpane.getScrollY()+(-1780),Align.center);
        clouds[4].setPosition(810, myScrollpane.getScrollY()+(-1720),Align.center);
        clouds[5].setPosition(620, myScrollpane.getScrollY()+(-1720),Align.center);
        clouds[6].setPosition(430, myScrollpane.getScrollY()+(-1715),Align.center);
        clouds[7].setPosition(250, myScrollpane.getScrollY()+(-1715),Align.center);
        clouds[8].setPosition(120, myScrollpane.getScrollY()+(-1650),Align.center);
        clouds[9].setPosition(250, myScrollpane.getScrollY()+(-1590),Align.center);
        clouds[10].setPosition(430, myScrollpane.getScrollY()+(-1570),Align.center);
        clouds[11].setPosition(620, myScrollpane.getScrollY()+(-1560),Align.center);
        clouds[12].setPosition(800, myScrollpane.getScrollY()+(-1540),Align.center);
        clouds[13].setPosition(950, myScrollpane.getScrollY()+(-1490),Align.center);
        clouds[14].setPosition(800, myScrollpane.getScrollY()+(-1440),Align.center);
        clouds[15].setPosition(620, myScrollpane.getScrollY()+(-1435),Align.center);
        clouds[16].setPosition(430, myScrollpane.getScrollY()+(-1425),Align.center);
        clouds[17].setPosition(250, myScrollpane.getScrollY()+(-1400),Align.center);
        clouds[18].setPosition(120, myScrollpane.getScrollY()+(-1340),Align.center);
        clouds[19].setPosition(250, myScrollpane.getScrollY()+(-1260),Align.center);

        clouds[20].setPosition(430, myScrollpane.getScrollY()+(-1245),Align.center);
        clouds[21].setPosition(620, myScrollpane.getScrollY()+(-1235),Align.center);
        clouds[22].setPosition(800, myScrollpane.getScrollY()+(-1225),Align.center);
        clouds[23].setPosition(950, myScrollpane.getScrollY()+(-1170),Align.center);
        clouds[24].setPosition(810, myScrollpane.getScrollY()+(-1120),Align.center);
        clouds[25].setPosition(620, myScrollpane.getScrollY()+(-1105),Align.center);
        clouds[26].setPosition(430, myScrollpane.getScrollY()+(-1100),Align.center);
        clouds[27].setPosition(250, myScrollpane.getScrollY()+(-1080),Align.center);
        clouds[28].setPosition(120, myScrollpane.getScrollY()+(-1010),Align.center);
        clouds[29].setPosition(250, myScrollpane.getScrollY()+(-960),Align.center);

        clouds[30].setPosition(430, myScrollpane.getScrollY()+(-950),Align.center);
        clouds[31].setPosition(620, myScrollpane.getScrollY()+(-940),Align.center);
        clouds[32].setPosition(810, myScrollpane.getScrollY()+(-930),Align.center);
        clouds[33].setPosition(950, myScrollpane.getScrollY()+(-880),Align.center);
        clouds[34].setPosition(810, myScrollpane.getScrollY() +(-820),Align.center);
        clouds[35].setPosition(620, myScrollpane.getScrollY() +(-800),Align.center);
        clouds[36].setPosition(430, myScrollpane.getScrollY() +(-780),Align.center);
        clouds[37].setPosition(250, myScrollpane.getScrollY() +(-750),Align.center);
        clouds[38].setPosition(120, myScrollpane.getScrollY() +(-700),Align.center);
        clouds[39].setPosition(250, myScrollpane.getScrollY() +(-640),Align.center);

        clouds[40].setPosition(430, myScrollpane.getScrollY() +(-635),Align.center);
        clouds[41].setPosition(610, myScrollpane.getScrollY() +(-635),Align.center);
        clouds[42].setPosition(800, myScrollpane.getScrollY() +(-630),Align.center);
        clouds[43].setPosition(950, myScrollpane.getScrollY() +(-580),Align.center);

        clouds[44].setPosition(800, myScrollpane.getScrollY()+(-490),Align.center);
        clouds[45].setPosition(610, myScrollpane.getScrollY()+(-480),Align.center);
        clouds[46].setPosition(430, myScrollpane.getScrollY()+(-470),Align.center);
        clouds[47].setPosition(250, myScrollpane.getScrollY()+(-460),Align.center);
        clouds[48].setPosition(120, myScrollpane.getScrollY()+(-410),Align.center);
        clouds[49].setPosition(250, myScrollpane.getScrollY()+(-340),Align.center);

        clouds[50].setPosition(430, myScrollpane.getScrollY()+(-320),Align.center);
        clouds[51].setPosition(610, myScrollpane.getScrollY()+(-315),Align.center);
        clouds[52].setPosition(790, myScrollpane.getScrollY()+(-310),Align.center);
        clouds[53].setPosition(940, myScrollpane.getScrollY()+(-260),Align.center);

        clouds[54].setPosition(790, myScrollpane.getScrollY()+(-200),Align.center);
        clouds[55].setPosition(610, myScrollpane.getScrollY()+(-180),Align.center);
        clouds[56].setPosition(430, myScrollpane.getScrollY()+(-175),Align.center);
        clouds[57].setPosition(260, myScrollpane.getScrollY()+(-165),Align.center);
        clouds[58].setPosition(110, myScrollpane.getScrollY()+(-130),Align.center);

        clouds[59].setPosition(250, myScrollpane.getScrollY()+(-60),Align.center);
        clouds[60].setPosition(430, myScrollpane.getScrollY()+(-50),Align.center);
        clouds[61].setPosition(610, myScrollpane.getScrollY()+(-40),Align.center);
        clouds[62].setPosition(790, myScrollpane.getScrollY()+(-10),Align.center);
    }


    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera where it is; the stretch viewport still maps the full
        // 1080x1920 onto the new size.
        stage.getViewport().update(width,  height,false);
    }

    @Override
    public void pause() {
        Begin.music.pause();
    }

    @Override
    public void resume() {
        // Seeks to the current position before resuming, then continues the shared music from
        // where pause() stopped it.
        Begin.music.setPosition(Begin.music.getPosition());
        Begin.music.play();
    }

    @Override
    public void hide() {

    }

    /**
     * Disposes only the stage and the font this screen loaded itself. Textures and fonts from
     * GetTextures and GetFontStyle are left to those classes.
     */
    @Override
    public void dispose() {
        System.out.println("Levels diposed");
        stage.dispose();
        fontLevels.dispose();
    }

    /**
     * The key methods all return false so key events pass on to the stage; back, escape and space
     * are handled by polling in render().
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The conversion maps window pixels into the 1080x1920 stage space and flips y, so the
        // bounds tests compare in the same units as the marker positions.
        Vector2 stageCurrentTouch = stage.screenToStageCoordinates(new Vector2(x,y));
        // ignore touches on the top bar and around the free video icon
        if (stageCurrentTouch.y < 1820 && stageCurrentTouch.x+stageCurrentTouch.y <iFreeVideoIcon.getX()+iFreeVideoIcon.getY()+100) {
        // A single loop of 77 covers both arrays, and the i < clouds.length guard stops cloud
        // tests after index 62. The bounds come from getX/getY and the unscaled width and height,
        // so a scaled marker is hit-tested at its normal size.
        for (int i = 0; i < astroids.length; i++) {
            if (i < clouds.length && stageCurrentTouch.x > clouds[i].getX() && stageCurrentTouch.x <= clouds[i].getX() + clouds[i].getWidth()
                    && stageCurrentTouch.y > clouds[i].getY() && stageCurrentTouch.y <= clouds[i].getY() + clouds[i].getHeight()) {
                clouds[i].addAction(Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 1.0f, Interpolation.exp10Out)));
            }
            if (stageCurrentTouch.x > astroids[i].getX() && stageCurrentTouch.x <= astroids[i].getX() + astroids[i].getWidth()
                    && stageCurrentTouch.y > astroids[i].getY() && stageCurrentTouch.y <= astroids[i].getY() + astroids[i].getHeight()) {
                astroids[i].addAction(Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 1.0f, Interpolation.exp10Out)));
                // Asteroid levels cannot be opened here; a tap only grows the asteroid and shows a
                // toast.
                androidUtilites.showToast("Comming In New Updates...");

            }
        }
        // Both branches return false so the stage still gets the touch, for example to start a
        // scroll drag.
        return false;
        }else {
            return false;
        }
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // The same region test as touchDown, so a press outside the region gets no matching
        // release handling either.
        Vector2 stageCurrentTouch = stage.screenToStageCoordinates(new Vector2(screenX,screenY));
        if (stageCurrentTouch.y < 1820 && stageCurrentTouch.x+stageCurrentTouch.y <iFreeVideoIcon.getX()+iFreeVideoIcon.getY()+100) {
            for (int i = 0; i < astroids.length; i++) {
                // Every marker is eased back to scale 1, whatever was pressed, undoing any 1.2
                // growth from touchDown.
                astroids[i].addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.exp10Out)));
                if (i < clouds.length) clouds[i].addAction(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.exp10Out)));
                if (i < clouds.length && stageCurrentTouch.x > clouds[i].getX() && stageCurrentTouch.x <= clouds[i].getX() + clouds[i].getWidth()
                        && stageCurrentTouch.y > clouds[i].getY() && stageCurrentTouch.y <= clouds[i].getY() + clouds[i].getHeight()) {
                    GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                    // The level comes from the cloud's name; for clouds it always equals i+1,
                    // which the star key below also uses.
                    int level = Integer.parseInt(clouds[i].getName());


                    // Locked levels only play the click sound; no dialog opens.
                    if (Begin.preferences.getBoolean("isOpened_" + level)) {
                        int star = Begin.preferences.getInteger("star_" + (i + 1));
                        System.out.println("star: " + star);
                        // Stored values 1..3 pass through, and anything else, including a missing
                        // key read as 0, becomes 0. For example, tapping clouds[4] with "star_5" =
                        // 2 calls dialog(5, 2).
                        switch (star) {
                            case 1:
                                        dialog(level, 1);
                                break;
                            case 2:
                                        dialog(level, 2);
                                break;
                            case 3:
                                        dialog(level, 3);
                                break;
                            default:
                                        dialog(level, 0);
                                break;
                        }
                    }
                }

            }
            return false;
        }else {
            return false;
        }
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Opens the level dialog: it shows the overlay and panel parts, sets the goal text for the
     * level's band, slides every part in from above the screen in 0.3 seconds, shows the banner on
     * wifi and wires the Play and close buttons. The star parameter decides how many 3D stars
     * appear once the panel arrives.
     */
    private void dialog(final int level,final int star){

        iBlack.setVisible(true);
        iDialog.setVisible(true);
        btnPlay.setVisible(true);
        iBtnX.setVisible(true);
        lblLevel.setVisible(true);
        iGoalLevel.setVisible(true);
        lblGoalLevel.setVisible(true);
        //----------------- Goal Level-----------
        iGoalLevel.setPosition(stage.getWidth()/2,stage.getHeight()*2,Align.center);
        iGoalLevel.addAction(Actions.moveToAligned(stage.getWidth()/2,stage.getHeight()/2-150,Align.center,0.3f, Interpolation.sine));
        lblGoalLevel.setPosition(stage.getWidth()/2,stage.getHeight()*2,Align.center);
        lblGoalLevel.addAction(Actions.moveToAligned(stage.getWidth()/2,stage.getHeight()/2-150,Align.center,0.3f, Interpolation.sine));
        // Text is chosen by level band: 1-10 target only; 11-20 adds a time; 21-40 four squares,
        // 31-40 timed; 41-60 five squares, 51-60 timed; 61-63 six squares with a time. Java
        // evaluates left to right, so target(level) runs before getTime(). A level outside 1..63
        // keeps the previous text.
        if (level>=1 && level <=10) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros.");
        }
        if (level>=11 && level <=20) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros in \n time " + dataLevels.getTime() + " seconds.");
        }
        if (level>=21 && level <=30) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros with \n " + "4 squares.");
        }
        if (level>=31 && level <=40) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros with \n " + "4 squares in time \n" + dataLevels.getTime() + " seconds.");
        }
        if (level>=41 && level <=50) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros with \n " + "5 squares.");
        }
        if (level>=51 && level <=60) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros with \n " + "5 squares in time \n" + dataLevels.getTime() + " seconds.");
        }
        if (level>=61 && level <=63) {
            lblGoalLevel.setText("Collect " + dataLevels.target(level) + " zeros with \n " + "6 squares in time \n" + dataLevels.getTime() + " seconds.");
        }

        //----------------------------------------
        if (adsController.isWifiConnected()){
            adsController.showBannerAd(AndroidAlign.ALIGN_PARENT_BOTTOM);
        }

        // render() acts on this on its next frame; see the field.
        isDialogFinishShowed = true;
        // Hides the video icon so it does not sit over the dialog, though render() resets it from
        // isVideoActive().
        unShowScoreCoins();

        GetSounds.sDialog.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        // The panel starts at scale 0 above the screen, then moves to the stage centre and grows
        // to 1 in parallel over 0.3 seconds. Actions.run follows the parallel step, so showStars
        // runs only after the panel has arrived.
        iDialog.setScale(0.0f);
        iDialog.setPosition(stage.getWidth() / 2, stage.getHeight() * 2, Align.center);

        iDialog.addAction(Actions.sequence(Actions.parallel(Actions.moveToAligned(stage.getWidth() / 2, stage.getHeight() / 2, Align.center, 0.3f, Interpolation.sine),
                Actions.scaleTo(1.0f, 1.0f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                showStars(star);
            }
        })));


        // Slides to (540, 960-420) = (540, 540) and then pulses between 0.97 and 1 forever.
        btnPlay.setPosition(stage.getWidth() / 2, stage.getHeight() * 2, Align.center);

        btnPlay.addAction(Actions.parallel(Actions.moveToAligned(stage.getWidth() / 2, stage.getHeight() / 2 - (420), Align.center, 0.3f, Interpolation.sine),
                Actions.scaleTo(1.0f, 1.0f, 0.3f)));
        btnPlay.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.97f, 0.97f, 0.3f, Interpolation.sine), Actions.scaleTo(1f, 1f, 0.3f, Interpolation.sine))));
        // A new listener is added each time the dialog opens. The close handler's clear() removes
        // it along with the pulse, so each opening has one listener.
        btnPlay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                btnPlay.addAction(Actions.parallel(Actions.scaleTo(0.9f,0.9f,0.2f, Interpolation.exp10Out)));
                return true;
            }

            // On release the game switches to PlayScreen with the level, its target and
            // dataLevels' moves, time and tile count. Java evaluates the arguments left to right,
            // so target(level) is called before the three getters.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ((Game) Gdx.app.getApplicationListener()).dispose();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(level,dataLevels.target(level),dataLevels.getMoves(),dataLevels.getTime(),dataLevels.getLengthTiles(),androidUtilites,googleServices,adsController));
            }
        });

        lblLevel.setPosition(stage.getWidth() / 2, stage.getHeight() * 2, Align.center);

        // The final y uses the panel texture's height plus 350, not the stage centre, so it moves
        // if that texture changes.
        lblLevel.addAction(Actions.moveToAligned(stage.getWidth() / 2, iDialog.getHeight()+350, Align.center, 0.3f, Interpolation.sine));

        lblLevel.setText("Level [#ffe25b]"+level);

        iBtnX.setPosition(stage.getWidth() / 2, stage.getHeight() * 2, Align.center);
        // Slides to (810, 1363), the panel's upper-right area, then pulses between 0.95 and 1
        // forever.
        iBtnX.addAction(Actions.parallel(Actions.moveToAligned(810, (1920-557), Align.center, 0.3f, Interpolation.sine),
                Actions.scaleTo(1.0f, 1.0f, 0.3f)));
        iBtnX.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.3f, Interpolation.sine), Actions.scaleTo(1f, 1f, 0.3f, Interpolation.sine))));
        iBtnX.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                iBtnX.addAction(Actions.parallel(Actions.scaleTo(0.9f,0.9f,0.2f, Interpolation.exp10Out)));
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                iBtnX.addAction(Actions.parallel(Actions.scaleTo(1f,1f,0.2f, Interpolation.exp10Out)));

                // Rebuilds the processor list with this screen first, undoing the removal done by
                // render() after dialog().
                addProcessors();

                showPlusBuyCoins();
                iBlack.setVisible(false);
                iDialog.setVisible(false);
                btnPlay.setVisible(false);
                iBtnX.setVisible(false);
                // The 3D stars are hidden here so the next dialog starts with none, and showStars
                // reveals only the count for that level.
                star1.setVisible(false);
                star2.setVisible(false);
                star3.setVisible(false);
                lblLevel.setVisible(false);
                iGoalLevel.setVisible(false);
                lblGoalLevel.setVisible(false);

                // Actor.clear() removes actions and listeners. This stops the forever pulses and
                // drops the listeners added by this dialog() call, so the next opening does not
                // stack handlers.
                iDialog.clear();
                btnPlay.clear();
                iBtnX.clear();

                if (adsController.isWifiConnected()){
                    adsController.hideBannerAd();
                }

            }
        });
    }

    /**
     * Clears the list and re-adds this screen and the stage in the same order as show(), so
     * repeated calls never create duplicate entries.
     */
    private void addProcessors() {
        arrayProcessors.clear();
        arrayProcessors.add(this);
        arrayProcessors.add(stage) ;
    }

    /**
     * Removes this screen by identity (true means compare with ==) and leaves the stage in the
     * list, so the dialog's own buttons keep working. It does nothing if this screen is already
     * absent.
     */
    private void removeProcessors() {
        arrayProcessors.removeValue(this,true);
    }

    /**
     * Reveals 1, 2 or 3 of the 3D stars; 0 or any other value shows none. The stars stay visible
     * until the close handler hides them.
     */
    private void showStars(int star){
        if (star==1){
            star1.setVisible(true);
        }
        if (star==2){
            star1.setVisible(true);
            star2.setVisible(true);
        }
        if (star==3){
            star1.setVisible(true);
            star2.setVisible(true);
            star3.setVisible(true);
        }
    }

    /**
     * Makes a hidden, centre-origin 3D star at the given scale, centred at (x, y). It is added to
     * the stage after the dialog panel, so it draws on top of it.
     */
    private Image createStar3D(float scale,float x,float y){

        Image iStar3D = new Image(GetTextures.tStar3D);
        iStar3D.setOrigin(Align.center);
        iStar3D.setScale(scale);
        iStar3D.setVisible(false);
        iStar3D.setPosition(x,y, Align.center);
        stage.addActor(iStar3D);
        return iStar3D;
    }
}
