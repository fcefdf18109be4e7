/*
 * Builds and runs the game's main menu screen on a fixed 1080 by 1920 stage. show() slides two
 * columns of buttons, icons and labels in from off-screen with staggered timings. It also creates
 * hidden overlays: a black backdrop, an options board with volume sliders, an exit dialog, a
 * feedback dialog and a close button. One shared InputListener, built before it is attached, picks
 * an action by the touched actor's name. render() draws the stage each frame and saves slider
 * values to preferences. It also handles the back and escape keys and dims the Google-dependent
 * buttons while signed out.
 */
package com.galrarex.ctest.Screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidAlign;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Dialogs.FeedBackDialog;
import com.galrarex.ctest.Screens.Levels.Levels;
import com.galrarex.ctest.Screens.Play.Utilites.CreateActor;

import java.nio.IntBuffer;

/**
 * Input goes to the stage set in show(); the InputProcessor callbacks below receive events only if
 * this object itself is registered as the input processor.
 */
public class Main implements Screen,InputProcessor {
	
	private Stage stage;
	
	public AndroidUtilites androidUtilites;
	public IGoogleServices googleServices;
    public AdsController adsController;
    
    /**
     * The three platform bridges are used by the menu listeners and handed unchanged to the Levels
     * screen when "play" is released.
     */
    public Main(AndroidUtilites androidUtilites, IGoogleServices googleServices, AdsController adsController) {
        this.androidUtilites=androidUtilites;
        this.googleServices=googleServices;
        this.adsController=adsController;
    }
	
	/**
	 * Kept as fields because other methods change their visibility, alpha or listeners after
	 * show() returns.
	 */
	private Image iLeaderboards,
				  iAchievements,
				  iLeaderboards_Icon,
				  iAchievments_Icon,
				  ibg_black,
				  iOptionsBoard,
				  iClose,
				  iExitGameBoard,
				  iAcceptExitGame,
				  iNoExitGame;
	private Label lblOptions,lblExitDialg;
	
	private Slider musicSlider,soundSlider;
	
	/**
	 * Sign
	 */
	private Label lblSign;
	private Label lblMulti;
	
	/**
	 * Set from the stage in show(); with the StretchViewport these are the world size 1080 and
	 * 1920 on every device, and all layout below is measured from them.
	 */
	private float w,h;
	@Override
	public void show() {
		System.out.println("Main Screen Showed");
		
		// StretchViewport maps the fixed 1080x1920 world onto the whole screen, so positions are
		// in world units and the image stretches when the screen's aspect ratio differs.
		stage = new Stage(new StretchViewport(1080, 1920));
		w=stage.getWidth();
		h=stage.getHeight();
		
		// Preferences.getFloat returns 0 for a missing key, so with no saved value the music
		// starts silent; the key text, colon and space included, must match the one written in
		// render().
		Begin.music.setVolume(Begin.preferences.getFloat("MUSIC_VALUE: "));
		Begin.music.play();

		
		CreateActor createActor = new CreateActor(stage);
		/**
		 * @Background
		 */
		Image background = new Image(GetTextures.tMain_background);
		background.setFillParent(true);
		stage.addActor(background);
		/***
		 * @Sounds
		 */
		GetSounds.sPlunk.play(Begin.preferences.getFloat("SOUND_VALUE: "));
		// The left column starts centred at x=-279, fully off-screen, and imageAction slides each
		// button to x=279; durations rise 0.5, 0.8, 1.1, 1.4, 1.7 so the rows arrive one after
		// another.
		Image iPlay = createActor.image(GetTextures.tMain_buttons, "play", -279, 1233.5161290322581f, true);
		Image iOptions = createActor.image(GetTextures.tMain_buttons, "options", -279, 1064.0967741935484f, true);
		iAchievements = createActor.image(GetTextures.tMain_buttons, "achievements", -279, 892.8709677419355f, true);
		Image iTwitter = createActor.image(GetTextures.tMain_buttons, "twitter", -279, 721.4516129032259f, true);
		Image iCredits = createActor.image(GetTextures.tMain_buttons, "feedback", -279, 544.9354838709677f, true);
		
		// Icons share their button's row and duration but travel from x=-100 to x=50, so each
		// stays on the button's left end during the slide.
		Image iPlay_Icon=createActor.image(GetTextures.tPlay_icon, null, -100, 1233.5161290322581f, true);
		Image iOptions_Icon = createActor.image(GetTextures.tOptions_icon, null, -100, 1064.0967741935484f, true);
		iAchievments_Icon = createActor.image(GetTextures.tAchievements_icon, null, -100, 892.8709677419355f, true);
		Image iTwitter_Icon = createActor.image(GetTextures.tTwitter_icon, null, -100, 721.4516129032259f, true);
		Image iCredits_Icon = createActor.image(GetTextures.tCredits_icon, null, -100, 544.9354838709677f, true);
		
		imageAction(iPlay, 1, 0, 279, 1233.5161290322581f,0.5f);
		imageAction(iOptions, 1, 0, 279, 1064.0967741935484f,0.8f);
		imageAction(iAchievements, 1, 0, 279, 892.8709677419355f,1.1f);
		imageAction(iTwitter, 1, 0, 279, 721.4516129032259f,1.4f);
		imageAction(iCredits, 1, 0, 279, 544.9354838709677f,1.7f);
		imageAction(iPlay_Icon, 1, 0, 50, 1233.5161290322581f,0.5f);
		imageAction(iOptions_Icon, 1, 0, 50, 1064.0967741935484f,0.8f);
		imageAction(iAchievments_Icon, 1, 0, 50, 892.8709677419355f,1.1f);
		imageAction(iTwitter_Icon, 1, 0, 50, 721.4516129032259f,1.4f);
		imageAction(iCredits_Icon, 1, 0, 50, 544.9354838709677f,1.7f);
		
		
		
		
		// Labels use the same start, end and duration as their buttons, so the text moves in step
		// with them.
		LabelStyle style = new LabelStyle(GetFontStyle.GOTHICB(), null);
		labels(style, "Play", -279, 1233.5161290322581f, 279, 0.5f);
		labels(style, "Options", -279, 1064.0967741935484f, 279, 0.8f);
		labels(style, "Achievements", -279, 892.8709677419355f, 279, 1.1f);
		labels(style, "Twitter", -279, 721.4516129032259f, 279, 1.4f);
		labels(style, "Feedback", -279, 544.9354838709677f, 279, 1.7f);
		
		
		
		// The right column starts at x=1604, past the 1080-wide world, and slides left to 802;
		// imageAction turns these buttons 180 degrees, while their icons run from w+100=1180 to
		// w-50=1030.
		Image iMultiplayer = createActor.image(GetTextures.tMain_buttons, "multiplayer", 1604, 1143.7096774193549f, true);
		Image iSignIn = createActor.image(GetTextures.tMain_buttons, "signIn", 1604, 973.3870967741935f, true);
		iLeaderboards = createActor.image(GetTextures.tMain_buttons, "leaderboards", 1604, 803.9677419354838f, true);
		Image iFacebook = createActor.image(GetTextures.tMain_buttons, "facebook", 1604, 631.741935483871f, true);
		Image iExit = createActor.image(GetTextures.tMain_buttons, "exit", 1604, 464.41935483870964f, true);
		
		
		Image iMultiplayer_Icon=createActor.image(GetTextures.tMultiplayer_icon, null, w+100, 1143.7096774193549f, true);
		Image iSignIn_Icon = createActor.image(GetTextures.tSignIn_icon, null, w+100, 973.3870967741935f, true);
		iLeaderboards_Icon = createActor.image(GetTextures.tLeaderBoards_icon, null, w+100, 803.9677419354838f, true);
		Image iFacebook_Icon = createActor.image(GetTextures.tFacebook_icon, null, w+100, 631.741935483871f, true);
		Image iExit_Icon = createActor.image(GetTextures.tClose, null, w+100, 464.41935483870964f, true);
		
		// With touch disabled, stage hit-testing skips the icons, so a tap on an icon reaches the
		// button beneath it.
		setTouchable(iPlay_Icon,
				iOptions_Icon,
				iCredits_Icon,
				iAchievments_Icon,
				iTwitter_Icon,
				iMultiplayer_Icon,
				iSignIn_Icon,
				iLeaderboards_Icon,
				iFacebook_Icon,
				iExit_Icon);
		
		imageAction(iMultiplayer, 1, 180, 802, 1143.7096774193549f,0.5f);
		imageAction(iSignIn, 1, 180, 802, 973.3870967741935f,0.8f);
		imageAction(iLeaderboards, 1, 180, 802, 803.9677419354838f,1.1f);
		imageAction(iFacebook, 1, 180, 802, 631.741935483871f,1.4f);
		imageAction(iExit, 1, 180, 802, 464.41935483870964f,1.7f);
		
		
		imageAction(iMultiplayer_Icon, 1, 0, w-50, 1143.7096774193549f,0.5f);
		imageAction(iSignIn_Icon, 1, 0, w-50, 973.3870967741935f,0.8f);
		imageAction(iLeaderboards_Icon, 1, 0, w-50, 803.9677419354838f,1.1f);
		imageAction(iFacebook_Icon, 1, 0, w-50, 631.741935483871f,1.4f);
		// Only the exit icon is drawn at 0.8 scale; the others use 1.
		imageAction(iExit_Icon, 0.8f, 0, w-50, 464.41935483870964f,1.7f);
		
		// lblSign's text is rewritten every frame from the sign-in state, and lblMulti is moved by
		// the arrow keys in render(), so both are kept.
		lblMulti = labels(style, "Multiplayer", 1604, 1143.7096774193549f, 802, 0.5f);
		lblSign = labels(style, "Sign In", 1604, 973.3870967741935f, 802, 0.8f);
		labels(style, "Leaderboards", 1604, 803.9677419354838f, 802, 1.1f);
		labels(style, "Facebook", 1604, 631.741935483871f, 802, 1.4f);
		labels(style, "Exit", 1604, 464.41935483870964f, 802, 1.7f);
		
		
		
		// Added after the menu actors, it draws over them and, while visible, is the topmost
		// touchable actor across the stage, so touches stop there instead of reaching the buttons;
		// overlays added later draw above it.
		ibg_black=new Image(GetTextures.tBlack);
		ibg_black.setVisible(false);
		ibg_black.setBounds(0, 0, stage.getWidth(), stage.getHeight());
		stage.addActor(ibg_black);
		
		
		/**
		 * Options_Board
		 */
		iOptionsBoard=createActor.image(GetTextures.tOptionsBoard, "optionBoard", w/2, h/2, false);
		
		// Both sliders are centred 175 left of the middle, sound 35 above and music 120 below;
		// their values are read back in render() while the board is visible.
		soundSlider=createActor.slider(GetTextures.bgVolume,
    				GetTextures.tKnobSlider,
    				GetTextures.barVolume,
    				"soundSlider",
    				"SOUND",
    				600,
    				w/2-175, h/2+35);
    			
    	musicSlider=createActor.slider(GetTextures.bgVolume,
    				GetTextures.tKnobSlider,
    				GetTextures.barVolume,
    				"musicSlider",
    				"MUSIC",
    				600,
    				w/2-175, h/2-120);
		
		
		
		LabelStyle styleGOTHICB = new LabelStyle(GetFontStyle.GOTHICB(), null);
		lblOptions=new Label("Options", styleGOTHICB);
		lblOptions.setColor(Color.BLACK);
		lblOptions.setFontScale(0.6f);
		lblOptions.setAlignment(Align.center);
		lblOptions.setVisible(false);
		lblOptions.setOrigin(Align.center);
		// The title sits 160 units above the board's centre.
		lblOptions.setPosition(w/2,h/2+160, Align.center);
		stage.addActor(lblOptions);
		
		/**
		 * ExitBoard
		 */
		iExitGameBoard=createActor.image(GetTextures.tExitBoard, "exitBoard", w/2, h/2, false);
		// Accept sits 320 right of centre and decline 320 left, on either side of the "Quit Game"
		// label.
		iAcceptExitGame=createActor.image(GetTextures.tAcceptExitGame, "acceptExit", w/2+320, h/2, false);
		iNoExitGame=createActor.image(GetTextures.tNoExitGame, "noAccept", w/2-320, h/2, false);
		
		lblExitDialg=new Label("Quit Game", styleGOTHICB);		
		lblExitDialg.setAlignment(Align.center);
		lblExitDialg.setFontScale(0.6f);
		lblExitDialg.setVisible(false);
		lblExitDialg.setOrigin(Align.center);
		lblExitDialg.setPosition(w/2, h/2, Align.center);
		stage.addActor(lblExitDialg);
		
		// From here the stage receives all touches and keys.
		Gdx.input.setInputProcessor(stage);
		
		
		// Catching the back and menu keys stops Android's default handling, so render() can use
		// back to close overlays or open the exit dialog.
		Gdx.input.setCatchMenuKey(true);
		Gdx.input.setCatchBackKey(true);
		/**
		 * @FeedBack   Listener
		 */
        FeedBackDialog.listener=new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// The cast requires the touched actor to be an Image; any other target throws
				// ClassCastException.
				Image image = (Image) event.getTarget();
				image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 0.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
				Image image = (Image) event.getTarget();
				image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 0.6f);
				
				androidUtilites.sendEmail(FeedBackDialog.getSubject(), FeedBackDialog.getMessage());
			}
		};
        
        FeedBackDialog.createFeedBackDialog(stage);
        
		/**
		 * @Close
		 */
		iClose=createActor.image(GetTextures.tClose, "close", w/2+440, h/2+230, false);

		// Must run before addBoardesListener, or every button would be given a still-null
		// listener; iClose, iNoExitGame and iAcceptExitGame must also already exist, since they
		// get the listener too.
		boardesListeners();
		/***
		 * @Add Listeners
		 */
		addBoardesListener(iPlay,
				iOptions,
				iCredits,
				iAchievements,
				iTwitter,
				iMultiplayer,
				iSignIn,
				iLeaderboards,
				iFacebook,
				iExit);
	}

	/**
	 * Creates a dark grey label at half font scale, centred on (x, y), then slides its centre
	 * horizontally to moveToX while y stays fixed. Touch is disabled so taps on the text reach the
	 * button under it. Returns the label so callers can keep it.
	 */
	private Label labels(LabelStyle style, CharSequence cs, float x, float y, float moveToX, float duration) {
		
		Label label = new Label(cs, style);
		label.setColor(Color.valueOf("3f3f3f"));
		label.setFontScale(0.5f);
		label.setPosition(x, y,Align.center);
		label.setAlignment(Align.center);
		label.setOrigin(Align.center);
		label.setTouchable(Touchable.disabled);
		label.addAction(Actions.moveToAligned(moveToX, y, Align.center, duration, Interpolation.sine));
		stage.addActor(label);
		return label;
	}

	/**
	 * Disables touch on each given image so hit-testing passes through it.
	 */
	private void setTouchable(Image... image) {
		
		for (Image image2 : image) {
			
			image2.setTouchable(Touchable.disabled);
		}
	}

	/**
	 * Scale and rotation apply at once; the move then animates the actor's centre, because of
	 * Align.center, to (moveToX, moveToY) with a sine ease over duration seconds.
	 */
	private void imageAction(Image image, float scaleXY, float rotation, float moveToX, float moveToY, float duration) {
		
		
		image.setScale(scaleXY);
		image.setRotation(rotation);
		image.addAction(Actions.moveToAligned(moveToX, moveToY, Align.center, duration, Interpolation.sine));
		
	}
	
	/**
	 * The close button is repositioned because the feedback path may have moved it. Ad failures
	 * only show a toast, so the board still opens; the caller shows the black backdrop.
	 */
	private void showOptions(){
		
		iOptionsBoard.setVisible(true);
		soundSlider.setVisible(true);
		musicSlider.setVisible(true);
		iClose.setVisible(true);
		iClose.setPosition(w/2+440, h/2+230, Align.center);
		lblOptions.setVisible(true);
		
		try {
			adsController.showBannerAd(AndroidAlign.ALIGN_PARENT_TOP);
		} catch (Exception e) {
			androidUtilites.showToast("BANNER_AD_UNIT_ID Error");
		}
	}
	
	/**
	 * Leaves the black backdrop alone; every caller hides it separately.
	 */
	private void unShowOptions(){
		
		iOptionsBoard.setVisible(false);
		soundSlider.setVisible(false);
		musicSlider.setVisible(false);
		iClose.setVisible(false);
		lblOptions.setVisible(false);
		
		try {
			
			adsController.hideBannerAd();
		} catch (Exception e) {
			androidUtilites.showToast("hideAd Error");
		}
	}
	
	/**
	 * Ad failures are turned into a toast so the dialog still appears; callers also show the black
	 * backdrop.
	 */
	private void showExitDialog(){
		
		iExitGameBoard.setVisible(true);
		iAcceptExitGame.setVisible(true);
		iNoExitGame.setVisible(true);
		lblExitDialg.setVisible(true);
		try {
			adsController.showBannerAd(AndroidAlign.ALIGN_PARENT_TOP);
		} catch (Exception e) {
			androidUtilites.showToast("BANNER_AD_UNIT_ID Error");
		}
	}
	
	/**
	 * Hides the dialog and banner; callers hide the backdrop.
	 */
	private void unShowExitDialog(){
		
		iExitGameBoard.setVisible(false);
		iAcceptExitGame.setVisible(false);
		iNoExitGame.setVisible(false);
		lblExitDialg.setVisible(false);
		try {
			
			adsController.hideBannerAd();
		} catch (Exception e) {
			androidUtilites.showToast("hideAd Error");
		}
	}
	
	
	/**
	 * One listener instance serves every button, because each callback reads everything it needs
	 * from event.getTarget().
	 */
	private InputListener boardesListeners;
	private void boardesListeners() {
		boardesListeners=new InputListener() {
			
			
			// Each press plays the click at the saved sound volume and dims the target to alpha
			// 0.5.
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
				Image image = (Image) event.getTarget();
				image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 0.5f);
				return true;
			}

			// touchUp arrives only because touchDown returned true; a release after the finger
			// slid off the button only restores its colour. The action is chosen by actor name, so
			// every name here must match the one given to createActor.image.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				Image image=(Image) event.getTarget();
				String name = image.getName();
				
				image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, 1f);
				// x and y are local to the image, so a null hit means the finger left the button
				// before release and no action runs.
				if (image.hit(x, y, true) == null) return;
				
				// The Levels screen gets the same three bridges this screen was built with, plus
				// false.
				if (name.equals("play")) {
					((Game)Gdx.app.getApplicationListener()).dispose();
					((Game)Gdx.app.getApplicationListener()).setScreen(new Levels(false,androidUtilites,googleServices,adsController));
				}
					
					
				if (name.equals("options")){	
					showOptions();
					ibg_black.setVisible(true);
				}
					
					
				// Feedback reuses the shared close button, moved to (w-60, h-207), which is (1020,
				// 1713).
				if (name.equals("feedback")){
					
					iClose.setVisible(true);	
					iClose.setPosition(w-60, h-207, Align.center);
					ibg_black.setVisible(true);
					FeedBackDialog.show();
				}
				
				if (name.equals("achievements")) {
					
					if (googleServices.isSignedIn()) {
						
						googleServices.showAchievements();
					} else {
						
						androidUtilites.showToast("Sign In First...");
					}
				}
				if (name.equals("twitter"))
					Gdx.net.openURI("https://twitter.com/ExampleStudio");
					
				if (name.equals("multiplayer"))
					androidUtilites.showToast("Comming Soon In New Updates...");

				// Toggles the sign-in state; the label's "Sign In"/"Sign Out" text follows on the
				// next frame from render().
				if (name.equals("signIn"))
					
					if (googleServices.isSignedIn())
						googleServices.signOut();
					else
						googleServices.signIn();
				

				if (name.equals("leaderboards"))
					
					if (googleServices.isSignedIn())
						googleServices.showLeaderBoards();
					else
						androidUtilites.showToast("Sign In First...");
				

				if (name.equals("facebook"))
					Gdx.net.openURI("https://www.facebook.com/ExampleStudio");

				if (name.equals("exit")){
					showExitDialog();
					ibg_black.setVisible(true);
				}
				
				// FeedBackDialog is checked first, so close shuts the feedback dialog when it is
				// shown and the options board otherwise.
				if (event.getTarget().getName().equals("close")){	
					ibg_black.setVisible(false);
					iClose.setVisible(false);
					if (FeedBackDialog.isShown())
						FeedBackDialog.unShow();
					else
						unShowOptions();
				}
				
				if (event.getTarget().getName().equals("noAccept")){	
					unShowExitDialog();
					ibg_black.setVisible(false);
				}
				
				// Disposes the shared asset manager, then asks the application to exit.
				if (event.getTarget().getName().equals("acceptExit")){
					Begin.assets.manager.dispose();
					Gdx.app.exit();
				}
			}
		};
	}

	/**
	 * Keeps each image's RGB and replaces only its alpha.
	 */
	private void alphaButtons(float alpha, Image... image) {
		
		for (Image image2 : image) {
			
			Color c = image2.getColor();
			image2.setColor(c.r, c.g, c.b, alpha);
		}
	}
	
	/**
	 * Attaches the shared listener to the given menu buttons and to the three overlay buttons.
	 */
	private void addBoardesListener(Image... image) {
		
		for (Image image2 : image) {
			
			image2.addListener(boardesListeners);
		}
		
		iClose.addListener(boardesListeners);
		iNoExitGame.addListener(boardesListeners);
		iAcceptExitGame.addListener(boardesListeners);
		
	}


	/**
	 * Used only by handAction().
	 */
	private float inc, degree;
	private boolean isRotate;
	
	@Override
	public void render(float delta) {
		
		// Only the colour buffer is cleared.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// act() before draw() so the slide actions advance before the frame is drawn.
		stage.act(delta);
		stage.draw();
        
        
                
		
        /**
         * @Options_Board Controller
         */
        if (iOptionsBoard.isVisible()) {
        	
        	// Writes and flushes both slider values each frame the board is visible. Sounds read
        	// SOUND_VALUE on each play, so a new sound level applies from the next click, while
        	// music volume is set at once.
        	Begin.preferences.putFloat("MUSIC_VALUE: ", musicSlider.getValue()).flush();
        	Begin.preferences.putFloat("SOUND_VALUE: ", soundSlider.getValue()).flush();
        	
        	Begin.music.setVolume(musicSlider.getValue());
        }
        
        /**
         * @Android Back_Button
         */
	    if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)){  
            
	    	
	    	// isKeyJustPressed is true only on the frame of the press, so each press acts once.
	    	// Options closes first; in the feedback dialog a first press hides the on-screen
	    	// keyboard and clears focus, and a later press closes the dialog.
	    	if (iOptionsBoard.isVisible() || FeedBackDialog.isShown()) {
                
                if (iOptionsBoard.isVisible()) {
                	
                	unShowOptions();
                	ibg_black.setVisible(false);
                	iClose.setVisible(false);
				} else {
					
					if (stage.getKeyboardFocus() != null && stage.getKeyboardFocus().isVisible()) {
						
						Gdx.input.setOnscreenKeyboardVisible(false);
						stage.unfocus(stage.getKeyboardFocus());
					} else{
						FeedBackDialog.unShow();
                	ibg_black.setVisible(false);
                	iClose.setVisible(false);
					}
				}
	    		
			} else {
                
				// With no other overlay open, back toggles the exit dialog.
				if (!iExitGameBoard.isVisible()) {
					showExitDialog();
					ibg_black.setVisible(true);
				} else {
					unShowExitDialog();
					ibg_black.setVisible(false);
				}
			}
		}
	    
        
		
        // Runs every frame, so it overrides any alpha that touchDown set on these four images: 1
        // when signed in, 0.5 otherwise.
        if (googleServices.isSignedIn()) {
        	lblSign.setText("Sign Out");
        	alphaButtons(1f, iAchievements,iAchievments_Icon,iLeaderboards,iLeaderboards_Icon);
		} else {
			
			lblSign.setText("Sign In");
			alphaButtons(0.5f, iAchievements,iAchievments_Icon,iLeaderboards,iLeaderboards_Icon);
		}
        
        
        
        /**
		 * @Test
		 */
        if (Gdx.input.isKeyPressed(Keys.Z)) {
			((OrthographicCamera)stage.getCamera()).zoom-=0.015f;
			
		}
		if (Gdx.input.isKeyPressed(Keys.O)) {
			((OrthographicCamera)stage.getCamera()).zoom+=0.015f;
		}
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_LEFT)) {
			lblMulti.setX(lblMulti.getX()-5);
		}
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_UP)) {
			((OrthographicCamera)stage.getCamera()).position.y+=5;
		}
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_RIGHT)) {
			lblMulti.setX(lblMulti.getX()+5);
		}
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_DOWN)) {
			((OrthographicCamera)stage.getCamera()).position.y-=5;
		}
        
	}
	
	/**
	 * Steps degree up and down by 0.5 per call. From the start it gives 1.5, 2 ... 12.5; the next
	 * call computes 13, which exceeds 12.5, so isRotate turns on and degree drops to 12.5. It then
	 * falls to 0.5, where isRotate turns off, and climbs again from 1.
	 */
	public void handAction(){
		
		if (!isRotate) {
			
			inc+=0.5f;
			degree=1+inc;
		}
		
		if (isRotate||degree>12.5f) {
			
			isRotate=true;
			inc-=0.5f;
			degree=1+inc;
			if (degree<1) {
				
				isRotate=false;
			}
		}
	}
	
	/**
	 * Asks the GL context for its maximum texture size, so it must be called on the rendering
	 * thread; glGetIntegerv writes the answer into the buffer's first int.
	 */
	public static final int maxTextureSize () 
	 { 
	   IntBuffer buffer = BufferUtils.newIntBuffer(16); 
	   buffer.clear(); 
	   Gdx.gl.glGetIntegerv(GL20.GL_MAX_TEXTURE_SIZE, buffer); 
	   return buffer.get(0); 
	 }
	
	@Override
	public void resize(int width, int height) {
		
		// false keeps the camera where it is instead of recentring it on each resize.
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void pause() {
		
		// Pauses the shared music, which resume() starts again.
		Begin.music.pause();
	}

	@Override
	public void resume() {
		
		Begin.music.setPosition(Begin.music.getPosition());
		Begin.music.play();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		// Actor.clear() removes the actions and listeners from these images before the stage
		// itself is disposed.
		iNoExitGame.clear();
		iAcceptExitGame.clear();
		iClose.clear();
		stage.dispose();
		System.out.println("Main disposed");
	}
	
	/**
	 * @InputProcessor position helper
	 */
	
	private Image image[];		
	/**
	 * Holds the last image moved by touchDragged.
	 */
	public Image imageSelected;
	@Override
	public boolean keyDown(int keycode) {
		// Each callback that returns false leaves the event unhandled by this processor.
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	/**
	 * Converts the drag point to stage units and tests it against the first ten entries of image,
	 * which must all be non-null. An image whose bounds contain the point (left and bottom edges
	 * excluded) is centred on it. Its position is saved as "x, y" under "position: " plus its
	 * index.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		Vector2 vector2 = stage.screenToStageCoordinates(new Vector2(screenX,
				screenY));

		for (int i = 0; i < 10; i++) {

			if (vector2.x > image[i].getX()
					&& vector2.x <= image[i].getX() + image[i].getWidth()
					&& vector2.y > image[i].getY()
					&& vector2.y <= image[i].getY() + image[i].getHeight()) {

				image[i].setPosition(vector2.x, vector2.y, Align.center);
				imageSelected = image[i];
				Begin.preferences.putString("position: " + i, vector2.x+ ", " + vector2.y).flush();
				System.out.println("position: " + i + " x: " + vector2.x + " | y: " + vector2.y);
			}
		}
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
}
