/*
 * Keeps a catalogue of the game's textures, atlases, sounds, music and fonts as static libGDX
 * AssetDescriptors, each pairing an asset path with its type, and queues groups of them on one
 * AssetManager owned by each Assets instance. The load methods only enqueue; files are read when a
 * caller drives the public manager with update() or finishLoading(), and only after that may
 * manager.get return them. loadFonts first installs FreeType loaders, then queues five generated
 * fonts under string keys. dispose releases the manager and the assets it holds.
 */
package com.galrarex.ctest.Assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;

/**
 * Instances share the static descriptors but each owns its own manager, so two instances would
 * load separate copies of the same files. Callers fetch an asset with manager.get using the same
 * descriptor, or the same font key, that was queued.
 */
public class Assets {

/**
 * Public so screens can poll loading progress and fetch assets directly; it is set once in the
 * constructor and dispose ends its use.
 */
public AssetManager manager;

/******************  TEXTURES  *******************/

	// play screen
public static final AssetDescriptor<Texture> tPlayScBackground = new AssetDescriptor<Texture>("play/assets-data-level/background.png", Texture.class);
/**
 * Play screen textures. An AssetDescriptor holds only a path and a type; nothing is read until a
 * load method queues it and the manager is updated. The default AssetManager resolves these paths
 * as internal files, relative to the packaged assets folder.
 */
public static final AssetDescriptor<Texture> tGround = new AssetDescriptor<Texture>("play/ground.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_tiles = new AssetDescriptor<Texture>("play/bg_tiles.png", Texture.class);
public static final AssetDescriptor<Texture> tBox = new AssetDescriptor<Texture>("play/box.png", Texture.class);
public static final AssetDescriptor<Texture> tArrow = new AssetDescriptor<Texture>("play/arrow.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_data = new AssetDescriptor<Texture>("play/assets-data-level/bg_data.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_moves = new AssetDescriptor<Texture>("play/assets-data-level/bg_moves.png", Texture.class);
public static final AssetDescriptor<Texture> tCircle_moves = new AssetDescriptor<Texture>("play/assets-data-level/circle_moves.png", Texture.class);
public static final AssetDescriptor<Texture> tBorder_calculation = new AssetDescriptor<Texture>("play/assets-data-level/border_calculation.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_bar = new AssetDescriptor<Texture>("play/assets-data-level/bg_bar.png", Texture.class);
public static final AssetDescriptor<Texture> tBar_scored = new AssetDescriptor<Texture>("play/assets-data-level/bar_scored.png", Texture.class);
public static final AssetDescriptor<Texture> tStar = new AssetDescriptor<Texture>("play/assets-data-level/star.png", Texture.class);
public static final AssetDescriptor<Texture> tLevelText = new AssetDescriptor<Texture>("score2d/level.png", Texture.class);
public static final AssetDescriptor<Texture> tCompleteText = new AssetDescriptor<Texture>("score2d/complete.png", Texture.class);
public static final AssetDescriptor<Texture> tWesam = new AssetDescriptor<Texture>("score2d/wesam.png", Texture.class);
public static final AssetDescriptor<Texture> tRays = new AssetDescriptor<Texture>("score2d/red-rays.png", Texture.class);
public static final AssetDescriptor<Texture> tBulb = new AssetDescriptor<Texture>("score2d/bulb.png", Texture.class);
public static final AssetDescriptor<Texture> tInteligent = new AssetDescriptor<Texture>("score2d/inteligent.png", Texture.class);
public static final AssetDescriptor<Texture> tFlare = new AssetDescriptor<Texture>("score2d/lens_flare.png", Texture.class);
public static final AssetDescriptor<Texture> tBorderOutOfMoves = new AssetDescriptor<Texture>("play/dialog/border_dialog.png", Texture.class);
public static final AssetDescriptor<Texture> tBtnX_RED = new AssetDescriptor<Texture>("play/dialog/btnX.png", Texture.class);
public static final AssetDescriptor<Texture> tBtnPlus = new AssetDescriptor<Texture>("play/dialog/btnPlus.png", Texture.class);
public static final AssetDescriptor<Texture> tBtnReplay = new AssetDescriptor<Texture>("play/dialog/btnReplay.png", Texture.class);
public static final AssetDescriptor<Texture> tMenu_Icon = new AssetDescriptor<Texture>("play/settings/menu.png", Texture.class);
public static final AssetDescriptor<Texture> tBgSideMenu = new AssetDescriptor<Texture>("play/settings/bgSideMenu.png", Texture.class);
public static final AssetDescriptor<Texture> tLevelCompleteDialog = new AssetDescriptor<Texture>("play/level-complete/level_complete_dialog.png", Texture.class);
public static final AssetDescriptor<Texture> tSmartBanner = new AssetDescriptor<Texture>("play/level-complete/smart_banner.png", Texture.class);
public static final AssetDescriptor<Texture> tStar3D = new AssetDescriptor<Texture>("play/level-complete/star3d.png", Texture.class);
public static final AssetDescriptor<Texture> tContinue = new AssetDescriptor<Texture>("play/level-complete/continue.png", Texture.class);
public static final AssetDescriptor<Texture> tPlayFromLevels = new AssetDescriptor<Texture>("play/level-complete/play.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_ScoreCoins = new AssetDescriptor<Texture>("play/assets-data-level/ScoreCoins.png", Texture.class);
public static final AssetDescriptor<Texture> tTargetComplete = new AssetDescriptor<Texture>("play/assets-data-level/targetComplete.png", Texture.class);
public static final AssetDescriptor<Texture> tTargetUnComplete = new AssetDescriptor<Texture>("play/assets-data-level/targetUnComplete.png", Texture.class);
public static final AssetDescriptor<Texture> tOk = new AssetDescriptor<Texture>("play/assets-data-level/ok.png", Texture.class);
public static final AssetDescriptor<Texture> tNotOk = new AssetDescriptor<Texture>("play/assets-data-level/notOk.png", Texture.class);
public static final AssetDescriptor<Texture> tZero_Tile3D = new AssetDescriptor<Texture>("play/assets-data-level/zero_tile3d.png", Texture.class);
public static final AssetDescriptor<Texture> tZero_Tile3D_GLOW = new AssetDescriptor<Texture>("play/assets-data-level/zero_tile3d_GLOW.png", Texture.class);
public static final AssetDescriptor<Texture> tIncreaseMovesBoard = new AssetDescriptor<Texture>("play/increaseMovesBoard.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonPressedOfIncreaseMoves = new AssetDescriptor<Texture>("play/buttonPressedOfIncreaseMoves.png", Texture.class);
public static final AssetDescriptor<Texture> tBuyCoinsBoard = new AssetDescriptor<Texture>("play/buyCoins/buyCoinsBoard.png", Texture.class);
public static final AssetDescriptor<Texture> tSelectedPrice = new AssetDescriptor<Texture>("play/buyCoins/selectPrice.png", Texture.class);
public static final AssetDescriptor<Texture> tCoins = new AssetDescriptor<Texture>("score2d/coins.png", Texture.class);
public static final AssetDescriptor<Texture> tPolygonForZero = new AssetDescriptor<Texture>("play/assets-data-level/polygonForZero.png", Texture.class);
public static final AssetDescriptor<Texture> tLineBorderLevelMenu = new AssetDescriptor<Texture>("play/settings/lineBorderLevelMenu.png", Texture.class);
public static final AssetDescriptor<Texture> tClose = new AssetDescriptor<Texture>("play/close.png", Texture.class);
public static final AssetDescriptor<Texture> tFullClock = new AssetDescriptor<Texture>("play/assets-data-level/clock/fullClock.png", Texture.class);
public static final AssetDescriptor<Texture> tbgClock = new AssetDescriptor<Texture>("play/assets-data-level/clock/clock.png", Texture.class);
public static final AssetDescriptor<Texture> thandClock = new AssetDescriptor<Texture>("play/assets-data-level/clock/hand.png", Texture.class);
public static final AssetDescriptor<Texture> tglassClock = new AssetDescriptor<Texture>("play/assets-data-level/clock/glass.png", Texture.class);

	// menu screen
public static final AssetDescriptor<Texture> tMain_background = new AssetDescriptor<Texture>("main/main_background.png", Texture.class);
/**
 * Main menu textures. loadTextures_PlayScreen queues these together with the play screen set, so
 * there is no separate menu loading method.
 */
public static final AssetDescriptor<Texture> tMain_buttons = new AssetDescriptor<Texture>("main/button.png", Texture.class);
public static final AssetDescriptor<Texture> tOptionsBoard = new AssetDescriptor<Texture>("main/options/options.png", Texture.class);
public static final AssetDescriptor<Texture> tKnobSlider = new AssetDescriptor<Texture>("main/options/btnSlider.png", Texture.class);
public static final AssetDescriptor<Texture> barVolume = new AssetDescriptor<Texture>("main/options/barVolume.png", Texture.class);
public static final AssetDescriptor<Texture> bgVolume = new AssetDescriptor<Texture>("main/options/bgVolume.png", Texture.class);
public static final AssetDescriptor<Texture> tExitBoard = new AssetDescriptor<Texture>("main/exit-dialog/exit-dialog.png", Texture.class);
public static final AssetDescriptor<Texture> tNoExitGame = new AssetDescriptor<Texture>("main/exit-dialog/x.png", Texture.class);
public static final AssetDescriptor<Texture> tAcceptExitGame = new AssetDescriptor<Texture>("main/exit-dialog/accept.png", Texture.class);
public static final AssetDescriptor<Texture> tPlay_icon = new AssetDescriptor<Texture>("main/play_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tOptions_icon = new AssetDescriptor<Texture>("main/options_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tCredits_icon = new AssetDescriptor<Texture>("main/credits_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tAchievements_icon = new AssetDescriptor<Texture>("main/achievements_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tTwitter_icon = new AssetDescriptor<Texture>("main/twitter_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tMultiplayer_icon = new AssetDescriptor<Texture>("main/multiplayer_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tSignIn_icon = new AssetDescriptor<Texture>("main/signin_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tLeaderBoards_icon = new AssetDescriptor<Texture>("main/leaderboards_icon.png", Texture.class);
public static final AssetDescriptor<Texture> tFacebook_icon = new AssetDescriptor<Texture>("main/facebook_icon.png", Texture.class);
	
	// colors
public static final AssetDescriptor<Texture> tWhite = new AssetDescriptor<Texture>("colors/white.png", Texture.class);
/**
 * Solid colour textures, queued at the end of the play screen batch.
 */
public static final AssetDescriptor<Texture> tGreen = new AssetDescriptor<Texture>("colors/green.png", Texture.class);
public static final AssetDescriptor<Texture> tBlack = new AssetDescriptor<Texture>("colors/black.png", Texture.class);
public static final AssetDescriptor<Texture> tBlue = new AssetDescriptor<Texture>("colors/blue.png", Texture.class);
public static final AssetDescriptor<Texture> tTransperant = new AssetDescriptor<Texture>("colors/transperant.png", Texture.class);
/**
 * Its path is under LoadingScreen/colors rather than colors/, yet loadTextures_PlayScreen queues
 * it with the play screen set.
 */
public static final AssetDescriptor<Texture> tCursor = new AssetDescriptor<Texture>("LoadingScreen/colors/vlOrange.png", Texture.class);

	// helpers
public static final AssetDescriptor<Texture> tWhiteCircle = new AssetDescriptor<Texture>("play/helpers/whiteCircle.png", Texture.class);
/**
 * Textures for the in-level helper tools; loadTextures_PlayScreen queues them, and they have no
 * loading method of their own.
 */
public static final AssetDescriptor<Texture> tBg_editTile = new AssetDescriptor<Texture>("play/helpers/bg_editTile.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_exchangeTwoTiles = new AssetDescriptor<Texture>("play/helpers/bg_exchangeTwoTiles.png", Texture.class);
public static final AssetDescriptor<Texture> tBg_disorder = new AssetDescriptor<Texture>("play/helpers/bg_disorder.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonExchangeTowTiles = new AssetDescriptor<Texture>("play/helpers/buttonExchangeTowTiles.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonWriteNum = new AssetDescriptor<Texture>("play/helpers/buttonWriteNum.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonExplosionTiles = new AssetDescriptor<Texture>("play/helpers/buttonExplosionTiles.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonDisorder = new AssetDescriptor<Texture>("play/helpers/buttonDisorder.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonStopTime = new AssetDescriptor<Texture>("play/helpers/buttonStopTime.png", Texture.class);
public static final AssetDescriptor<Texture> tButtonEye = new AssetDescriptor<Texture>("play/helpers/buttonEye.png", Texture.class);
public static final AssetDescriptor<Texture> tAccept = new AssetDescriptor<Texture>("play/helpers/accept.png", Texture.class);
public static final AssetDescriptor<Texture> tDecline = new AssetDescriptor<Texture>("play/helpers/decline.png", Texture.class);
public static final AssetDescriptor<Texture> tShuffle = new AssetDescriptor<Texture>("play/helpers/shuffle.png", Texture.class);

	// tutorial
public static final AssetDescriptor<Texture> firstDragged = new AssetDescriptor<Texture>("tutorial/firstDragged.png", Texture.class);
/**
 * Tutorial textures, queued only by loadTexturesTutorial; calling get on them without that call
 * and a finished update makes the manager throw.
 */
public static final AssetDescriptor<Texture> secondDragged = new AssetDescriptor<Texture>("tutorial/secondDragged.png", Texture.class);
public static final AssetDescriptor<Texture> hand = new AssetDescriptor<Texture>("tutorial/hand.png", Texture.class);

	// levels
	public static final AssetDescriptor<Texture> textureMap = new AssetDescriptor<Texture>("assets-levels/full-map.png", Texture.class);
	/**
	 * Level map textures, queued by loadTextures_Levels together with both atlases below.
	 */
	public static final AssetDescriptor<Texture> textureAstroid = new AssetDescriptor<Texture>("assets-levels/astroid.png", Texture.class);
	public static final AssetDescriptor<Texture> textureCloud = new AssetDescriptor<Texture>("assets-levels/cloud.png", Texture.class);
	public static final AssetDescriptor<Texture> textureWhiteStar = new AssetDescriptor<Texture>("assets-levels/whiteStar.png", Texture.class);
	public static final AssetDescriptor<Texture> textureGoldStar = new AssetDescriptor<Texture>("assets-levels/goldStar.png", Texture.class);
	public static final AssetDescriptor<Texture> textureBackButton = new AssetDescriptor<Texture>("assets-levels/backButton.png", Texture.class);
	public static final AssetDescriptor<Texture> textureLevelsBorder = new AssetDescriptor<Texture>("assets-levels/levelsbordrer.png", Texture.class);
	public static final AssetDescriptor<Texture> textureProfileBorder = new AssetDescriptor<Texture>("assets-levels/profileBorder.png", Texture.class);
	public static final AssetDescriptor<Texture> textureFreeVideoIcon = new AssetDescriptor<Texture>("assets-levels/freeVideoIcon.png", Texture.class);
	public static final AssetDescriptor<Texture> textureGoalLevel = new AssetDescriptor<Texture>("assets-levels/goallevel.png", Texture.class);
	
	// animations
public static final AssetDescriptor<TextureAtlas> marsAnimation = new AssetDescriptor<TextureAtlas>("animations/mars_/mars_.atlas", TextureAtlas.class);
/**
 * Loading an atlas makes the manager also load each page texture named in its .atlas file as a
 * dependency, and unloading the atlas releases those pages. Although its path is under play/,
 * coinAnimation is queued by loadTextures_Levels, not by loadTextures_PlayScreen.
 */
public static final AssetDescriptor<TextureAtlas> coinAnimation = new AssetDescriptor<TextureAtlas>("play/assets-data-level/coin_/coin_.atlas", TextureAtlas.class);
	
	
	
/******************  SOUNDS  *******************/

public static final AssetDescriptor<Music> music =  new AssetDescriptor<Music>("fx/boss.mp3", Music.class);
/**
 * Each Sound is decoded fully into memory when loaded, while the Music above is streamed from its
 * file by libGDX. loadSounds queues these effects; the music is queued only by loadMusic.
 */
public static final AssetDescriptor<Sound> sBob = new AssetDescriptor<Sound>("fx/bob.wav", Sound.class);
public static final AssetDescriptor<Sound> sZeroScaled = new AssetDescriptor<Sound>("fx/zeroScaled.wav", Sound.class);
public static final AssetDescriptor<Sound> sWhoosh = new AssetDescriptor<Sound>("fx/whoosh.wav", Sound.class);
public static final AssetDescriptor<Sound> sMagicWand = new AssetDescriptor<Sound>("fx/magic_wand.wav", Sound.class);
public static final AssetDescriptor<Sound> sFireworks = new AssetDescriptor<Sound>("fx/fireworksComplete.wav", Sound.class);
public static final AssetDescriptor<Sound> sInteligent = new AssetDescriptor<Sound>("fx/inteligent_hima.wav", Sound.class);
public static final AssetDescriptor<Sound> sClick = new AssetDescriptor<Sound>("fx/click.wav", Sound.class);
public static final AssetDescriptor<Sound> sStartLevel = new AssetDescriptor<Sound>("fx/harp_start_level.wav", Sound.class);
public static final AssetDescriptor<Sound> sGlassBell = new AssetDescriptor<Sound>("fx/glassbell.wav", Sound.class);
public static final AssetDescriptor<Sound> sDialog = new AssetDescriptor<Sound>("fx/dialog.wav", Sound.class);
public static final AssetDescriptor<Sound> sGun = new AssetDescriptor<Sound>("fx/gun.wav", Sound.class);
public static final AssetDescriptor<Sound> sLevelUp = new AssetDescriptor<Sound>("fx/levelUp.wav", Sound.class);
public static final AssetDescriptor<Sound> sCoinScored = new AssetDescriptor<Sound>("fx/coinScored.wav", Sound.class);
public static final AssetDescriptor<Sound> sClickCost = new AssetDescriptor<Sound>("fx/clickCost.wav", Sound.class);
public static final AssetDescriptor<Sound> sWrongSelection = new AssetDescriptor<Sound>("fx/wrongSelection.wav", Sound.class);
public static final AssetDescriptor<Sound> sTick = new AssetDescriptor<Sound>("fx/tick.wav", Sound.class);
public static final AssetDescriptor<Sound> sGreenCollected = new AssetDescriptor<Sound>("fx/greenCollected.wav", Sound.class);
public static final AssetDescriptor<Sound> sFadeIn_writeNum = new AssetDescriptor<Sound>("fx/fadeIn_writeNum.wav", Sound.class);
public static final AssetDescriptor<Sound> sShuffle = new AssetDescriptor<Sound>("fx/shuffle.wav", Sound.class);
public static final AssetDescriptor<Sound> sScroll = new AssetDescriptor<Sound>("fx/scroll.wav", Sound.class);
public static final AssetDescriptor<Sound> sPlunk = new AssetDescriptor<Sound>("fx/plunk.wav", Sound.class);
public static final AssetDescriptor<Sound> sDefeat = new AssetDescriptor<Sound>("fx/defeat.wav", Sound.class);
public static final AssetDescriptor<Sound> sExchange = new AssetDescriptor<Sound>("fx/exchange.wav", Sound.class);




	/**
	 * Creates the manager with libGDX defaults: the internal-file resolver and built-in loaders
	 * for textures, atlases, sounds, music and .fnt bitmap fonts. FreeType loaders are added later
	 * by loadFonts, and nothing is queued here.
	 */
	public Assets() {
		manager = new AssetManager();
	}
	
	
	
	/**
	 * Queues the play screen set plus the main menu, dialog, helper, clock and solid colour
	 * textures as one batch. The call returns at once; each texture is read later during
	 * manager.update() or finishLoading(). Calling it again while these are still loaded raises
	 * their reference counts, so each extra call needs a matching unload before a texture is
	 * really freed.
	 */
	public void loadTextures_PlayScreen () {
		manager.load(tPlayScBackground);
		manager.load(tGround);
		manager.load(tBg_tiles);
		manager.load(tBox);
		manager.load(tArrow);
		manager.load(tBg_data);
		manager.load(tBg_moves);
		manager.load(tCircle_moves);
		manager.load(tBorder_calculation);
		manager.load(tBg_bar);
		manager.load(tBar_scored);
		manager.load(tStar);
		manager.load(tLevelText);
		manager.load(tCompleteText);
		manager.load(tWesam);
		manager.load(tRays);
		manager.load(tBulb);
		manager.load(tInteligent);
		manager.load(tFlare);
		manager.load(tBorderOutOfMoves);
		manager.load(tBtnPlus);
		manager.load(tBtnReplay);
		manager.load(tMenu_Icon);
		manager.load(tBgSideMenu);
		manager.load(tLevelCompleteDialog);
		manager.load(tSmartBanner);
		manager.load(tStar3D);
		manager.load(tContinue);
		manager.load(tPlayFromLevels);
		manager.load(tBg_ScoreCoins);
		manager.load(tTargetComplete);
		manager.load(tTargetUnComplete);
		manager.load(tOk);
		manager.load(tNotOk);
		manager.load(tZero_Tile3D);
		manager.load(tZero_Tile3D_GLOW);
		manager.load(tBtnX_RED);
		
		// Main menu textures join the same batch, so once it finishes they can be fetched from the
		// manager.
		manager.load(tMain_background);
		manager.load(barVolume);
		manager.load(tKnobSlider);
		manager.load(tOptionsBoard);
		manager.load(bgVolume);
		manager.load(tExitBoard);
		manager.load(tNoExitGame);
		manager.load(tAcceptExitGame);
		manager.load(tMain_buttons);
		manager.load(tPlay_icon);
		manager.load(tOptions_icon);
		manager.load(tCredits_icon);
		manager.load(tAchievements_icon);
		manager.load(tTwitter_icon);
		manager.load(tMultiplayer_icon);
		manager.load(tSignIn_icon);
		manager.load(tLeaderBoards_icon);
		manager.load(tFacebook_icon);
		
		// Dialog, coin purchase and level menu textures, still part of the same batch.
		manager.load(tIncreaseMovesBoard);
		manager.load(tButtonPressedOfIncreaseMoves);
		manager.load(tBuyCoinsBoard);
		manager.load(tSelectedPrice);
		manager.load(tCoins);
		manager.load(tPolygonForZero);
		manager.load(tLineBorderLevelMenu);
		
		manager.load(tClose);
		
		manager.load(tCursor);
		
		// Helper tool backgrounds and buttons, each queued as a separate texture with its own get.
		manager.load(tBg_exchangeTwoTiles);
		manager.load(tBg_disorder);
		manager.load(tBg_editTile);
		manager.load(tWhiteCircle);
		manager.load(tButtonExchangeTowTiles);
		manager.load(tButtonWriteNum);
		manager.load(tButtonExplosionTiles);
		manager.load(tButtonDisorder);
		manager.load(tButtonStopTime);
		manager.load(tButtonEye);
		manager.load(tAccept);
		manager.load(tDecline);
		manager.load(tShuffle);
		
		// The clock is queued as four separate textures rather than an atlas, so each part is
		// fetched with its own descriptor.
		manager.load(tFullClock);
		manager.load(tbgClock);
		manager.load(thandClock);
		manager.load(tglassClock);
		
		manager.load(tBlack);
		manager.load(tGreen);
		manager.load(tWhite);
		manager.load(tBlue);
		manager.load(tTransperant);
	}
	
	
	
	/**
	 * Queues twelve descriptors, ten textures and two animation atlases; the atlases also bring in
	 * their page textures as dependencies.
	 */
	public void loadTextures_Levels () {
		manager.load(textureMap);
		manager.load(textureAstroid);
		manager.load(textureCloud);
		manager.load(textureWhiteStar);
		manager.load(textureGoldStar);
		manager.load(textureBackButton);
		manager.load(textureLevelsBorder);
		manager.load(textureProfileBorder);
		manager.load(textureFreeVideoIcon);
		manager.load(textureGoalLevel);
		
		// Both atlases are queued here, including the coin animation whose files are under play/.
		manager.load(marsAnimation);
		manager.load(coinAnimation);
		
		
	}
	
	
	/**
	 * Queues the 23 sound effects but not the music, which has its own method; a Sound must be
	 * loaded before get can return it for playing.
	 */
	public void loadSounds () {
		manager.load(sBob);
		manager.load(sZeroScaled);
		manager.load(sWhoosh);
		manager.load(sMagicWand);
		manager.load(sFireworks);
		manager.load(sInteligent);
		manager.load(sStartLevel);
		manager.load(sGlassBell);
		manager.load(sDialog);
		manager.load(sClick);
		manager.load(sGun);
		manager.load(sLevelUp);
		manager.load(sCoinScored);
		manager.load(sClickCost);
		manager.load(sWrongSelection);
		manager.load(sTick);
		manager.load(sGreenCollected);
		manager.load(sFadeIn_writeNum);
		manager.load(sShuffle);
		manager.load(sScroll);
		manager.load(sPlunk);
		manager.load(sDefeat);
		manager.load(sExchange);
		
		
		
	}
	
	
	
	/**
	 * Queues the three tutorial textures, which no other method queues.
	 */
	public void loadTexturesTutorial () {
		manager.load(firstDragged);
		manager.load(secondDragged);
		manager.load(hand);
	}
	
	/**
	 * Queues only the background track, which is streamed once loaded rather than held in memory.
	 */
	public void loadMusic () {
		manager.load(music);
	}
	
	
	/**
	 * Registers FreeType loaders on the manager and queues five BitmapFonts rendered from .ttf
	 * files at load time. Each font is stored under the plain string key given to load, which is
	 * not a file path, so callers must fetch it with manager.get(key, BitmapFont.class). The
	 * loader registration must come first, because load looks up the loader at queue time and
	 * would otherwise pick the default .fnt loader, which does not read these FreeType parameters.
	 */
	public void loadFonts () {
		
		// Same internal resolution as the manager's default, so the .ttf paths below are relative
		// to the assets folder.
		FileHandleResolver resolver = new InternalFileHandleResolver();
		// FreetypeFontLoader requests a FreeTypeFontGenerator for each font's .ttf as a
		// dependency, so the loader that opens a .ttf into a generator has to be registered as
		// well.
		manager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
		// A null suffix makes this the BitmapFont loader for names without a more specific suffix
		// loader, replacing the default one; the string keys below have no suffix and so reach it.
		manager.setLoader(BitmapFont.class, null, new FreetypeFontLoader(resolver));

		// CarterOne_SHADOW ----------------
		FreetypeFontLoader.FreeTypeFontLoaderParameter p_CarterOne_SHADOW = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		p_CarterOne_SHADOW.fontFileName = "fonts/CarterOne.ttf";
		// Font size in pixels; larger sizes give sharper text when drawn big but need larger glyph
		// page textures.
		p_CarterOne_SHADOW.fontParameters.size = 90;
		p_CarterOne_SHADOW.fontParameters.borderColor = Color.BLACK;
		// The 4 pixel black border surrounds each glyph, so glyph cells come out larger than the
		// 90 pixel size alone.
		p_CarterOne_SHADOW.fontParameters.borderWidth = 4;
		p_CarterOne_SHADOW.fontParameters.shadowColor = Color.BLACK;
		// The shadow is drawn offset by 2 pixels on x and 4 on y, which also widens each glyph
		// cell.
		p_CarterOne_SHADOW.fontParameters.shadowOffsetX = 2;
		p_CarterOne_SHADOW.fontParameters.shadowOffsetY = 4;
		// Linear filtering smooths glyphs when the font is drawn scaled; FreeType's default here
		// is Nearest, which leaves blocky edges.
		p_CarterOne_SHADOW.fontParameters.magFilter = TextureFilter.Linear;
		p_CarterOne_SHADOW.fontParameters.minFilter = TextureFilter.Linear;
		// If this key is already loaded, a second load only raises its reference count and these
		// parameters are not applied again.
		manager.load("CarterOne_SHADOW", BitmapFont.class, p_CarterOne_SHADOW);
		// ---------------
		
		// CarterOne_NO_SHADOW -----------------
		FreetypeFontLoader.FreeTypeFontLoaderParameter p_CarterOne_NO_SHADOW = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		// Same .ttf as the shadow variant; the three CarterOne fonts share one generator
		// dependency for this file, kept while any of them is loaded.
		p_CarterOne_NO_SHADOW.fontFileName = "fonts/CarterOne.ttf";
		// At 150 pixels this is the largest font queued here, so it produces the largest glyph
		// pages.
		p_CarterOne_NO_SHADOW.fontParameters.size = 150;
		// no shadow so there is no fontParameters.shadowColor
		p_CarterOne_NO_SHADOW.fontParameters.magFilter = TextureFilter.Linear;
		p_CarterOne_NO_SHADOW.fontParameters.minFilter = TextureFilter.Linear;
		manager.load("CarterOne_NO_SHADOW", BitmapFont.class, p_CarterOne_NO_SHADOW);
	 // ---------------
		
		
		// CarterOne_BORDER ---------------
		FreetypeFontLoader.FreeTypeFontLoaderParameter p_CarterOne_BORDER = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		p_CarterOne_BORDER.fontFileName = "fonts/CarterOne.ttf";
		p_CarterOne_BORDER.fontParameters.size = 100;
		p_CarterOne_BORDER.fontParameters.borderColor = Color.BLACK;
		// A 10 pixel border at size 100 gives a far heavier outline relative to the glyphs than
		// the shadow variant's 4 pixels at size 90.
		p_CarterOne_BORDER.fontParameters.borderWidth = 10;
		// no shadow so there is no fontParameters.shadowColor
		p_CarterOne_BORDER.fontParameters.magFilter = TextureFilter.Linear;
		p_CarterOne_BORDER.fontParameters.minFilter = TextureFilter.Linear;
		manager.load("CarterOne_BORDER", BitmapFont.class, p_CarterOne_BORDER);
	 // ---------------
		
		// Comic
		FreetypeFontLoader.FreeTypeFontLoaderParameter p_Comic = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		// A different .ttf from the CarterOne fonts, so it gets a generator dependency of its own.
		p_Comic.fontFileName = "fonts/comicbd.ttf";
		p_Comic.fontParameters.size = 60;
		// no shadow so there is no fontParameters.shadowColor
		p_Comic.fontParameters.magFilter = TextureFilter.Linear;
		p_Comic.fontParameters.minFilter = TextureFilter.Linear;
		manager.load("Comic", BitmapFont.class, p_Comic);
		// ---------------
		
		FreetypeFontLoader.FreeTypeFontLoaderParameter p_Gothicb = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		p_Gothicb.fontFileName = "fonts/gothicb.ttf";
		p_Gothicb.fontParameters.size = 100;
		// no shadow so there is no fontParameters.shadowColor
		p_Gothicb.fontParameters.magFilter = TextureFilter.Linear;
		p_Gothicb.fontParameters.minFilter = TextureFilter.Linear;
		// Like the other four, this only queues the font; calling get on any of these keys before
		// loading completes makes the manager throw.
		manager.load("Gothicb", BitmapFont.class, p_Gothicb);
	}
	
	
	
	/**
	 * Disposes the manager, which unloads the assets it holds, including the fonts and the
	 * generators behind them. Textures, sounds and fonts fetched earlier must not be drawn or
	 * played after this. The static descriptors can still be queued on a new Assets instance.
	 */
	public void dispose () {
		manager.dispose();
		// Only logs to standard output; no state depends on this line.
		System.out.println("assets manager disposed");
	}
	
}
