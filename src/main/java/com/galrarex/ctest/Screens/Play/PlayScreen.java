/*
 * Runs one level of the tile game as a libGDX screen, using fields and helpers inherited from
 * Score2D. The constructor only stores the level settings, and show builds the stage, actors,
 * listeners, dialogs and tutorial, so show must run before the first render. Each render frame
 * draws the stage and particles and rebuilds tiles after a touch. It then checks for a win, for
 * running out of moves or time, for the Back key, and runs the countdown. After a win, a one-off
 * stamp and zoom sequence hands drawing of the score view to Score2D.render.
 */
package com.galrarex.ctest.Screens.Play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidAlign;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Screens.Play.Utilites.CreateActor;
import com.galrarex.ctest.Screens.Play.Utilites.Score2D;

public class PlayScreen extends Score2D implements Screen {
	/**
	 * These are tutorial hand coordinates in stage units. incBegin counts waiting frames before
	 * the hand starts moving, and incEnd counts frames held at the end of a swipe before it
	 * resets.
	 */
	private int handPosX_1 = 130, handPosX_2 = 320, decHandPosY = 1060,
			incHandPosY = 850,incBegin,incEnd;
	/**
	 * isZoomIn, isZoomOut and isZoomStop track the phases of cameraAction. isScoreRender is set by
	 * a timer one second after the win stamp lands.
	 */
	private boolean isZoomIn, isZoomOut, isScoreRender, isZoomStop;

	public PlayScreen(int level, int target, int moves, int time, int lengthOfTiles,AndroidUtilites androidUtilites,
			IGoogleServices googleServices,AdsController adsController) {
		this.level = level;
		this.target = target;
		this.moves = moves;
		this.time = time;
		this.lengthOfTiles = lengthOfTiles;
		this.androidUtilites = androidUtilites;
		this.googleServices = googleServices;
		this.adsController = adsController;
	}

	@Override
	public void show() {
		
		// Counts how many times this screen has been shown, kept in preferences and flushed at
		// once. A missing key reads as 0.
		Begin.preferences.putInteger("PlayScreen_", Begin.preferences.getInteger("PlayScreen_") + 1).flush();
		
		// A failure to hide the banner only shows a toast, so building the level goes on.
		try {
			adsController.hideBannerAd();
		} catch (Exception e) {
			androidUtilites.showToast("hideBannerAd error");
		}

		System.out.println("level begin: " + level);

		batch = new SpriteBatch();
		// Every position used in this class, such as the camera centre at 540/960 and the hand
		// coordinates, is in this 1080×1920 virtual space.
		stage = new Stage(new StretchViewport(1080, 1920), batch);
		w = stage.getWidth();
		h = stage.getHeight();

		createActor = new CreateActor(stage);
		checkLevels();
		createFonts();
		createImages();

		GetSounds.sStartLevel.play(Begin.preferences.getFloat("SOUND_VALUE: "));
		createTile();
		createArrows();

		arrayIntegers = new Array<>();
		arrayColors = new Array<>();

		addListener();

		// Input goes to the stage only after its listeners are added.
		Gdx.input.setInputProcessor(stage);

		createLabels();
		createCoins();
		createParticleEffects();
		createInteligentScore2D();
		allMethodsBehind_iBG_BLACK();

		// Untimed levels hide every clock widget, and render also skips timer() for them.
		if (!isTime) {
			ibgClock.setVisible(false);
			ihandClock.setVisible(false);
			iglassClock.setVisible(false);
			iTargetComplete_time.setVisible(false);
			iTargetUnComplete_time.setVisible(false);
			lblTimer.setVisible(false);
		}

		createExitBoard();
		createBoardesListeners();
		createTextField();

		if (isLength_4_OfTils || isLength_5_OfTils || isLength_6_OfTils) {
			lblLengthTile.setVisible(true);
			iPolygonForZero.setVisible(true);
		}
		// Catching Back keeps the platform from closing the app, so render can handle the key
		// itself.
		Gdx.input.setCatchBackKey(true);
		createSideMenu();
		createCloseButton();
		createTutorial();
		checkWriteNum();
		checkShuffle();
		checkStopTime();
		checkExchangeTwoTiles();
		checkEye();

	}

	private void allMethodsBehind_iBG_BLACK() {
		createSettings_PlayScreen();
		createDialog_OutOfMoves();
		createInNewUpdates();
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// Particles are drawn after stage.draw, so they appear above the actors. isScored swaps
		// the tile and glow effects for the level-complete effect.
		if (!isScored) {
			particlesGlow.renderParticle(batch, delta);
		}
		particlesRemainMoves.renderParticle(batch, delta);
		particlesFollowCoins.renderParticle(batch, delta);
		if (isScored) {
			particlesLevelComplete.renderParticle(batch, delta);
		} else {
			particlesTile.renderParticle(batch, delta);
			// The moves ring turns 50 degrees per second clockwise.
			iCircle_moves.rotateBy(-delta * 50);

		}

		// green lightenning
		if (isGreen && (time > 0 || moves > 0)) {
			greenActions();
			glowUnderTileAction();
			if (!isGreenCollected) {
				GetSounds.sGreenCollected.play(Begin.preferences.getFloat("SOUND_VALUE: "));
				isGreenCollected = true;
			}
		} else if (resetScale) {
			resetScale();
			resetScale = false;
			isGreenCollected = false;
		}
		// to apply the logic touchBut
		if (isTouchUp) {
			if (isReplay) {
				regenerateSquare(true);

			} else {
				regenerateSquare(false);
			}
			// regenerateSquare runs every frame while isTouchUp is set. Replay mode ends once the
			// board holds 25 buttons.
			if (arrayButtons.size == 25) {
				isReplay = false;
			}
		}

		// cameraAction runs on every frame after a win, while the block guarded by isOk runs only
		// on the first such frame.
		if (targetScored >= target) {
			iOk_zeros.setZIndex(94);
			iOk_time.setZIndex(94);
			cameraAction();
			if (!isOk) {
				isOk = true;

				disappearDialog_OutMoves();
				if(adsController.isWifiConnected())
				adsController.showBannerAd(AndroidAlign.ALIGN_PARENT_BOTTOM);
				removeAllListeners();
				iZero_Tile3D.setVisible(false);
				iZero_Tile3D_GLOW.setVisible(false);
				ibgClock.setVisible(false);
				ihandClock.setVisible(false);
				iglassClock.setVisible(false);

				iTargetUnComplete_zeros.setVisible(false);
				iTargetUnComplete_time.setVisible(false);
				iOk_zeros.setVisible(true);
				if (isTime)
					iOk_time.setVisible(true);
			
				lblTarget.setVisible(false);
				lblTimer.setVisible(false);

				GetSounds.sLevelUp.play(Begin.preferences.getFloat("SOUND_VALUE: "));

				// The overlay starts fully transparent and fades in over half a second, then fades
				// out when the score view takes over.
				final Image ibg_black = new Image(GetTextures.tBlack);
				ibg_black.setFillParent(true);
				ibg_black.setColor(1, 1, 1, 0f);
				ibg_black.addAction(Actions.fadeIn(.5f));
				stage.addActor(ibg_black);

				// The stamps shrink from scale 50 to 1 over 0.4 s. One second after the zeros
				// stamp lands, isScoreRender hands drawing of the score view to the superclass.
				iOk_time.setScale(50f);
				iOk_time.addAction(Actions.scaleTo(1f, 1f, .4f));

				iOk_zeros.setScale(50f);
				iOk_zeros.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, .4f), Actions.run(new Runnable() {

					@Override
					public void run() {
						Timer.schedule(new Timer.Task() {

							@Override
							public void run() {
								isScoreRender = true;
								ibg_black.addAction(Actions.fadeOut(.5f));

							}
						}, 1);
					}
				})));

			}
			// end of zoom action
			if (isScoreRender) {
				isScored = true;
				super.render(delta);
			}

		}

		// Once the board holds 25 buttons, showInteligent runs a single time, and clearing
		// isTouchUp stops the per-frame regeneration.
		if (arrayButtons.size == 25 && isInteligent) {
			showInteligent();
			isInteligent = false;
			isTouchUp = false;
		}
		// to open the board of Out of moves
		if (!isOk && moves < 1 && !iIncreaseMovesBoard.isVisible() && arrayButtons.size == 25) {
			lblwhatforCost.setText("[#ffd700]" + "+1 m");
			lblCostCoins.setText("" + COST_COINS);
			lblTileDialog.setText("[#2aff00]" + " Out of moves");
			lblParagraphDialog.setText("  increase the moves if you "+ "\n" + " want to continue");
			showDialog_OutMoves();
			stage.removeListener(stagelistener);
			isOutOfMoves = true;
			System.out.println("moves: " + moves + "  time: " + time);
		}

		
		/////////////////////// Keys Controls /////////////////////////
		if ((Begin.preferences.getBoolean("isFinishTutorials") && startPlay && !isFadeIn && !isScoreRender
				&& !isbtnExchangeTowTiles && !isbtnDisorder && !lblInNewUpdates.isVisible() && !isOk || isbtnWriteNum)
				&& (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.F1))) {
			isBackPressed = true;

			Gdx.input.setOnscreenKeyboardVisible(false);
			stage.unfocusAll();

			// The exit dialog opens only when no cost board is open and the camera is centred at x
			// 540. A decreaseXCamera of -300 goes to the else branches, where unShowMenu is
			// called.
			if (!iIncreaseMovesBoard.isVisible() && !iBorderOutOfMoves.isVisible() && decreaseXCamera != -300) {
				// to open the exitGame dialog
				if (!isbtnWriteNum
						&& ((OrthographicCamera) stage.getCamera()).position.x == 540) {
					showExitDialog();
					removeAllListeners();
				}
			} else if (moves > 0 && time > 1f) {
				// to back from board of Out of Moves to Play
				isOutOfMoves = false;
				isOutOfTime = false;
				falseAllPressed();
				if (decreaseXCamera == -300)
					unShowMenu();
				else {
					ibg_black.setVisible(false);
					iClose.setVisible(false);
					unShowCostCoins();
					addAllListeners();
				}
				Gdx.input.setOnscreenKeyboardVisible(false);
				stage.unfocusAll();

			} else {// to open the board of Out of Moves
				System.out.println("moves: " + moves + "  time: " + time);
				showDialog_OutMoves();
			}

		}
		// to back from the exitGame board to game
		if (!isScoreRender && !isBackPressed && lblExitDialg.isVisible()) {
			unShowCostCoins();

			if (iBg_editTile.isVisible() || iBg_disorder.isVisible() || iBg_exchangeTwoTiles.isVisible()) {
				unShowExitDialog();
			}
		}
		
		// While the settings sliders are visible, their values are saved on every frame and the
		// music volume follows the music slider live.
		if (soundSlider.isVisible() && !isScoreRender) {

			Begin.preferences.putFloat("MUSIC_VALUE: ", ((Slider) stage.getRoot().findActor("musicSlider")).getValue()).flush();
			Begin.preferences.putFloat("SOUND_VALUE: ", ((Slider) stage.getRoot().findActor("soundSlider")).getValue()).flush();
			Begin.music.setVolume(((Slider) stage.getRoot().findActor("musicSlider")).getValue());

		}

		// start Timer
		if (startPlay && !isScoreRender && isTime && !ibg_black.isVisible() && !iBg_editTile.isVisible()
				&& !iBg_disorder.isVisible() && !iBg_exchangeTwoTiles.isVisible()) {
			timer();
		}
		/////////////////// KEYS CONTROLLS//////////////////////

		if (Gdx.input.isKeyPressed(Keys.Z)) {
			((OrthographicCamera) stage.getCamera()).zoom -= .015f;

		}
		if (Gdx.input.isKeyPressed(Keys.O)) {
			((OrthographicCamera) stage.getCamera()).zoom += .015f;
		}
		if (Gdx.input.isKeyPressed(Keys.LEFT)) {
			((OrthographicCamera) stage.getCamera()).position.x -= 5f;
			System.out.println("position.x: " + ((OrthographicCamera) stage.getCamera()).position.x);
		}
		if (Gdx.input.isKeyPressed(Keys.UP)) {
			((OrthographicCamera) stage.getCamera()).position.y += 5f;
		}

		if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
			((OrthographicCamera) stage.getCamera()).position.x += 5f;

		}
		if (Gdx.input.isKeyPressed(Keys.DOWN)) {
			((OrthographicCamera) stage.getCamera()).position.y -= 5f;
		}

		// While a number is being written, tile i's label mirrors the text field on every frame.
		// An i of -1 skips this.
		if (isbtnWriteNum && i != -1)
			if (!textField.getText().isEmpty()) {
				lblpooled[i].setText(checkColor(Integer.parseInt(textField.getText())));
				lblpooled[i].setName(textField.getText());
			}

		if (isPressedMenu) {
			showMenuAction();
		}

		if (isPressedNoAccept) {
			unShowMenuAction();
		}

		if (!Begin.preferences.getBoolean("isFinishTutorials"))// start Tutorials
		{
			if (!beginSecondTutorial) {
				handActionFirstDragged();

			} else {
				handActionSecondDragged();

			}
		}

	}

	/**
	 * The hand waits until incBegin passes 20, then moves 10 units per frame from x 130. After 65
	 * steps it reaches 780, holds for 50 frames, and resets.
	 */
	private void handActionFirstDragged() {
		if (handPosX_1 > 770) {
			incEnd++;
			if(incEnd==50)
			{handPosX_1 = 130;
			iHand.setPosition(handPosX_1, 660, Align.center);
			incEnd=0;
			incBegin=0;
		}}
		else
		{
		incBegin++;
		if (incBegin > 20)
		{
		handPosX_1 += 10;
		iHand.setPosition(handPosX_1, 660, Align.center);
		}
		}
		
	}
	
	/**
	 * The hand moves right 10 units per frame from x 320 at y 1060. Past x 550, y drops 10 per
	 * frame to 850, then rises back to 1060. After passing x 990 it holds for 50 frames and
	 * resets.
	 */
	private void handActionSecondDragged() {
		if (handPosX_2 > 990) {
			incEnd++;
			if(incEnd==50)
			{handPosX_2 = 320;
			decHandPosY = 1060;
			incHandPosY = 850;
			
			iHand.setPosition(handPosX_2, decHandPosY, Align.center);
			incEnd=0;
			incBegin=0;
		}}
		else
		{
		incBegin++;
		if (incBegin > 20)
		{
		handPosX_2 += 10;
		if (handPosX_2 > 550) {

			if (decHandPosY < 860) {
				
				if(incHandPosY!=1060)
				{incHandPosY += 10;
				iHand.setPosition(handPosX_2, incHandPosY, Align.center);
				}
				
				
			}else{
				decHandPosY-=10;
				iHand.setPosition(handPosX_2, decHandPosY, Align.center);
			}

		} else
			iHand.setPosition(handPosX_2, 1060, Align.center);

	}
	}
	}
	
	private void timer() {
		// one frame at 60 fps
		time -= 1 / 60f;
		handClockdegrees += 1 / 60f;
		// handClockdegrees counts seconds within one turn, so the hand makes one full turn in
		// about 60 frames. Once it passes -360 degrees, the label updates, a tick plays and the
		// count resets.
		ihandClock.setRotation(-handClockdegrees * 360);

		// Math.round(time) < 0 holds only once time drops below -0.5. time is then clamped to 0
		// and the out-of-time board opens, but only when the board holds 25 buttons.
		if (Math.round(time) < 0) {
			if (arrayButtons.size == 25) {
				time = 0;
				isOutOfTime = true;
				showDialog_OutMoves();
				lblTileDialog.setText("[#2aff00]" + " Out of Time");
				lblParagraphDialog.setText("  increase the time if you " + "\n" + " want to continue");
				lblwhatforCost.setText("[#ffd700]" + "+10 s");
				lblCostCoins.setText("" + COST_COINS);
				stage.removeListener(stagelistener);
			}
		} else if (ihandClock.getRotation() < -360) {

			lblTimer.setText("" + Math.round(time));
			System.out.println("time: " + time);
			GetSounds.sTick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
			handClockdegrees = 0;
		}

	}

	/**
	 * The zoom drops by .015 and y rises by 13 per frame until the zoom equals .43000054f exactly.
	 * It then reverses step by step until the zoom equals 1, and finally pins the camera at zoom 1
	 * and y 960. Because the comparisons are exact, the zoom must start at 1 and change only in
	 * .015 steps.
	 */
	public void cameraAction() {
		if (!isZoomStop) {
			if (((OrthographicCamera) stage.getCamera()).zoom == .43000054f) {
				isZoomIn = true;
			} else if (!isZoomOut) {
				((OrthographicCamera) stage.getCamera()).zoom -= .015f;
				((OrthographicCamera) stage.getCamera()).position.y += 13;
			}

			if (isZoomIn) {
				isZoomOut = true;
				((OrthographicCamera) stage.getCamera()).zoom += .015f;
				((OrthographicCamera) stage.getCamera()).position.y -= 13;

				if (((OrthographicCamera) stage.getCamera()).zoom == 1) {
					isZoomIn = false;
					isZoomOut = false;
					isZoomStop = true;
					((OrthographicCamera) stage.getCamera()).zoom = 1;
					((OrthographicCamera) stage.getCamera()).position.y = 960;

				}
			}

		}

	}

	@Override
	public void resize(int width, int height) {
		// Passing false leaves the camera where it is, so the win zoom and position are kept.
		stage.getViewport().update(width, height, false);
		w = stage.getWidth();
		h = stage.getHeight();
	}

	@Override
	public void pause() {
		Begin.music.pause();
	}

	@Override
	public void resume() {
		// Playback restarts from the position where pause left it.
		Begin.music.setPosition(Begin.music.getPosition());
		Begin.music.play();
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Disposes the stage, the five particle effects and the batch, and clears the listeners on
		// both exit dialog buttons.
		stage.dispose();
		pTile.dispose();
		pGlow.dispose();
		pRemainMoves.dispose();
		pFollowCoins.dispose();
		pLevelComplete.dispose();
		iNoExitGame.clearListeners();
		iAcceptExitGame.clearListeners();
		batch.dispose();
		System.out.println("PlayScreen disposed");
	}

}
