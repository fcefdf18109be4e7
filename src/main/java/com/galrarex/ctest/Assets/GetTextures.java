/*
 * Pulls already-loaded textures and texture atlases out of the manager held by an Assets instance
 * and publishes them as static fields, so other code can reach them as plain class fields. The
 * constructor stores the Assets reference and then runs the grouping methods in a fixed sequence.
 * Each method looks up a resource by the key of the same name on Assets, writes it to a static
 * field, and for every Texture sets Linear filtering for both minification and magnification. The
 * static fields are shared across the program: they stay null until the first construction, and
 * each later construction overwrites them all.
 */
package com.galrarex.ctest.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Holds one static field per resource. Instances exist only to run the loading steps and to keep
 * the Assets reference they read from.
 */
public class GetTextures {

    /**
     * Filled by levelScreenTextures together with the other level-screen borders, though it is
     * declared apart from them.
     */
    public static Texture textureProfileBorder;

    /**
     * Source of every lookup; it must be set before any grouping method runs, because each one
     * dereferences assets.manager and would throw a NullPointerException on a null reference.
     */
    private Assets assets;

    /**
     * Play-screen textures, assigned in playScreenTextures. Like every Texture field here, each
     * ends up with Linear/Linear filtering.
     */
    public static Texture tBg_data;
    public static Texture tBg_moves;
    public static Texture tCircle_moves;
    public static Texture tBorder_calculation;
    public static Texture tBg_bar;
    public static Texture tBar_scored;
    public static Texture tStar;
    public static Texture tInteligent;


    /**
     * Solid colour, text and tile textures, also assigned in playScreenTextures. tClose is looked
     * up near the end of that method rather than with its neighbours.
     */
    public static Texture tBlack;
    public static Texture tWhite;
    public static Texture tGreen;
    public static Texture tBlue;
    public static Texture tTransperant;
    public static Texture tLevelText;
    public static Texture tCompleteText;
    public static Texture tZero_Tile3D_GLOW;
    public static Texture tClose;
    public static Texture tPolygonForZero;
    public static Texture tStar3D;
    public static Texture tZero_Tile3D;
    public static Texture tLineBorderLevelMenu;


    /**
     * Mixed group: tBulb, tRays, tWesam, tFlare and tArrow come from playScreenTextures, the two
     * atlases from texturesAtlas, tOptionsBoard from optionBoard, and the texture* entries from
     * levelScreenTextures.
     */
    public static Texture tBulb;
    public static Texture tRays;
    public static Texture tWesam;
    public static Texture tFlare;
    public static Texture tArrow;
    /**
     * Atlases keep whatever filtering they were loaded with, because texturesAtlas does not call
     * setFilter on them.
     */
    public static TextureAtlas marsAnimation;
    public static TextureAtlas coinAnimation;
    public static Texture tOptionsBoard;
    public static Texture textureMap;
    public static Texture textureAstroid;
    public static Texture textureCloud;
    public static Texture textureWhiteStar;
    public static Texture textureGoldStar;
    public static Texture textureBackButton;
    public static Texture tPlayFromLevels;

    /**
     * Play-screen frames and buttons, except tNoExitGame, tAcceptExitGame and tExitBoard, which
     * exitBoard fills, and tBtnX_RED, which optionBoard fills.
     */
    public static Texture tBorderOutOfMoves;
    public static Texture tBox;
    public static Texture tGround;
    public static Texture tPlayScBackground;
    public static Texture tNoExitGame;
    public static Texture tAcceptExitGame;
    public static Texture tBtnReplay;
    public static Texture tBtnPlus;
    public static Texture tMenu_Icon;
    public static Texture tExitBoard;
    public static Texture tBuyCoinsBoard;
    public static Texture tContinue;
    public static Texture tBtnX_RED;



    /**
     * Slider and volume-bar textures, assigned in optionBoard.
     */
    public static Texture tKnobSlider;
    public static Texture barVolume;
    public static Texture bgVolume;


    /**
     * tLevelCompleteDialog and textureLevelsBorder come from levelScreenTextures, while
     * tSelectedPrice, tCoins and tSmartBanner come from playScreenTextures.
     */
    public static Texture tLevelCompleteDialog;
    public static Texture tSelectedPrice;
    public static Texture tCoins;
    public static Texture tSmartBanner;
    public static Texture textureLevelsBorder;


    /**
     * Main-screen icons are assigned in mainScreenTextures. The cursor, ok/not-ok, score and
     * target textures that follow are assigned in playScreenTextures.
     */
    public static Texture tAchievements_icon;
    public static Texture tCredits_icon;
    public static Texture tMultiplayer_icon;
    public static Texture tOptions_icon;
    public static Texture tPlay_icon;
    public static Texture tSignIn_icon;
    public static Texture tLeaderBoards_icon;
    public static Texture tTwitter_icon;
    public static Texture tFacebook_icon;
    public static Texture tCursor;
    public static Texture tNotOk;
    public static Texture tOk;
    public static Texture tBg_ScoreCoins;
    public static Texture tTargetUnComplete;
    public static Texture tTargetComplete;

    /**
     * tMain_background and tMain_buttons come from mainScreenTextures, while tBg_tiles is looked
     * up in playScreenTextures.
     */
    public static Texture tMain_background;
    public static Texture tMain_buttons;
    public static Texture tBg_tiles;

    /**
     * The first two are level-screen textures; tWhiteCircle and tBgSideMenu are assigned in
     * playScreenTextures.
     */
    public static Texture textureFreeVideoIcon;
    public static Texture textureGoalLevel;
    public static Texture tWhiteCircle;
    public static Texture tBgSideMenu;

    /**
     * Move-increase board, clock layers, power-up buttons and their backgrounds, all assigned in
     * playScreenTextures.
     */
    public static Texture tIncreaseMovesBoard;
    public static Texture tButtonPressedOfIncreaseMoves;
    public static Texture tglassClock;
    public static Texture thandClock;
    public static Texture tbgClock;
    public static Texture tFullClock;
    public static Texture tButtonExchangeTowTiles;
    public static Texture tButtonExplosionTiles;
    public static Texture tButtonWriteNum;
    public static Texture tButtonStopTime;
    public static Texture tButtonEye;
    public static Texture tButtonDisorder;
    public static Texture tBg_disorder;
    public static Texture tBg_editTile;
    public static Texture tBg_exchangeTwoTiles;

    /**
     * Last three lookups of playScreenTextures.
     */
    public static Texture tAccept;
    public static Texture tDecline;
    public static Texture tShuffle;

    /**
     * Tutorial textures, assigned in tutorialTextures, which is the final step of the constructor.
     */
    public static Texture firstDragged;
    public static Texture secondDragged;
    public static Texture hand;

    /**
     * Fills every static field of this class in one pass. The Assets manager must already hold
     * each requested resource; any lookup that fails stops the constructor partway, leaving the
     * fields from earlier steps set and the rest unchanged.
     */
    public GetTextures(Assets assets) {
        // Must come first, since every following step reads this.assets.
        this.setAssets(assets);
        // The grouping methods read nothing from one another and could run in any order. This
        // sequence only decides which lookup is reached first if a resource is missing.
        exitBoard();
        optionBoard();
        // Atlases are fetched between the option board and the main-screen textures; nothing later
        // depends on them.
        texturesAtlas();
        mainScreenTextures();
        playScreenTextures();
        levelScreenTextures();
        tutorialTextures();
    }

    /**
     * Fetches the three tutorial textures and smooths each one.
     */
    private void tutorialTextures() {
        // The key is the constant of the same name on Assets, so renaming a field here does not
        // change which resource is requested.
        firstDragged = assets.manager.get(Assets.firstDragged);
        // Linear min and mag filters blend neighbouring texels when the image is drawn smaller or
        // larger than its pixel size, instead of picking the nearest texel.
        firstDragged.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        secondDragged = assets.manager.get(Assets.secondDragged);
        secondDragged.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        hand = assets.manager.get(Assets.hand);
        hand.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Fetches the twelve level-screen textures: map, asteroid, cloud, two stars, back button, play
     * button, level-complete dialog, levels and profile borders, free-video icon and goal.
     */
    private void levelScreenTextures() {
        textureMap = assets.manager.get(Assets.textureMap);
        textureAstroid = assets.manager.get(Assets.textureAstroid);
        textureCloud = assets.manager.get(Assets.textureCloud);
        textureWhiteStar = assets.manager.get(Assets.textureWhiteStar);
        textureGoldStar = assets.manager.get(Assets.textureGoldStar);
        // The first five textures are all fetched before any of them is filtered. The result is
        // the same as filtering each one right after its lookup, because setFilter affects only
        // the texture it is called on.
        textureMap.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureAstroid.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureCloud.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureWhiteStar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureGoldStar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // From here on, each lookup is followed directly by its setFilter call.
        textureBackButton = assets.manager.get(Assets.textureBackButton);
        textureBackButton.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tPlayFromLevels = assets.manager.get(Assets.tPlayFromLevels);
        tPlayFromLevels.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tLevelCompleteDialog = assets.manager.get(Assets.tLevelCompleteDialog);
        tLevelCompleteDialog.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureLevelsBorder = assets.manager.get(Assets.textureLevelsBorder);
        textureLevelsBorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Assigns the static field declared at the very top of the class.
        textureProfileBorder = assets.manager.get(Assets.textureProfileBorder);
        textureProfileBorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureFreeVideoIcon = assets.manager.get(Assets.textureFreeVideoIcon);
        textureFreeVideoIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureGoalLevel = assets.manager.get(Assets.textureGoalLevel);
        textureGoalLevel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    /**
     * Fetches the main-screen background, the button sheet and nine icons, eleven textures in all,
     * and smooths each one.
     */
    private void mainScreenTextures() {
        tMain_background = assets.manager.get(Assets.tMain_background);
        tMain_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tMain_buttons = assets.manager.get(Assets.tMain_buttons);
        tMain_buttons.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Play, options, credits and achievements icons.
        tPlay_icon = assets.manager.get(Assets.tPlay_icon);
        tPlay_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tOptions_icon = assets.manager.get(Assets.tOptions_icon);
        tOptions_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tCredits_icon = assets.manager.get(Assets.tCredits_icon);
        tCredits_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tAchievements_icon = assets.manager.get(Assets.tAchievements_icon);
        tAchievements_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Social, multiplayer, sign-in and leaderboard icons. They are fetched in an order that
        // differs from their declarations; the order has no effect.
        tTwitter_icon = assets.manager.get(Assets.tTwitter_icon);
        tTwitter_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tMultiplayer_icon = assets.manager.get(Assets.tMultiplayer_icon);
        tMultiplayer_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tSignIn_icon = assets.manager.get(Assets.tSignIn_icon);
        tSignIn_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tLeaderBoards_icon = assets.manager.get(Assets.tLeaderBoards_icon);
        tLeaderBoards_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tFacebook_icon = assets.manager.get(Assets.tFacebook_icon);
        tFacebook_icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * The only grouping method that fetches TextureAtlas objects, and the only one that sets no
     * filter.
     */
    private void texturesAtlas() {
        // The compiler picks the result type from the key's declared type on Assets, so the key
        // must be typed for a TextureAtlas for this assignment to compile.
        marsAnimation = assets.manager.get(Assets.marsAnimation);
        coinAnimation = assets.manager.get(Assets.coinAnimation);
    }


    /**
     * Fetches the three exit-board textures: board, decline and accept.
     */
    private void exitBoard() {
        tExitBoard = assets.manager.get(Assets.tExitBoard);
        tExitBoard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tNoExitGame = assets.manager.get(Assets.tNoExitGame);
        tNoExitGame.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tAcceptExitGame = assets.manager.get(Assets.tAcceptExitGame);
        tAcceptExitGame.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Fetches the options board, slider knob, volume bar and volume background, plus the red close
     * button.
     */
    private void optionBoard() {
        tOptionsBoard = assets.manager.get(Assets.tOptionsBoard);
        tOptionsBoard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The knob and bar textures are separate from the board, so they can be drawn on top of
        // it.
        tKnobSlider = assets.manager.get(Assets.tKnobSlider);
        tKnobSlider.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        barVolume = assets.manager.get(Assets.barVolume);
        barVolume.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bgVolume = assets.manager.get(Assets.bgVolume);
        bgVolume.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tBtnX_RED = assets.manager.get(Assets.tBtnX_RED);
        tBtnX_RED.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * The largest group: it fills almost all of the play-screen, power-up, dialog and
     * tutorial-adjacent fields. Each lookup is followed directly by its filter call, so a new
     * entry should copy that pair.
     */
    private void playScreenTextures() {

        // Background first, then ground and tile backdrop; lookup order is not tied to drawing
        // order.
        tPlayScBackground = assets.manager.get(Assets.tPlayScBackground);
        tPlayScBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tGround = assets.manager.get(Assets.tGround);
        tGround.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tBg_tiles = assets.manager.get(Assets.tBg_tiles);
        tBg_tiles.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBox = assets.manager.get(Assets.tBox);
        tBox.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tArrow = assets.manager.get(Assets.tArrow);
        tArrow.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_data = assets.manager.get(Assets.tBg_data);
        tBg_data.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tBg_moves = assets.manager.get(Assets.tBg_moves);
        tBg_moves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tCircle_moves = assets.manager.get(Assets.tCircle_moves);
        tCircle_moves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBorder_calculation = assets.manager.get(Assets.tBorder_calculation);
        tBorder_calculation.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_bar = assets.manager.get(Assets.tBg_bar);
        tBg_bar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBar_scored = assets.manager.get(Assets.tBar_scored);
        tBar_scored.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tStar = assets.manager.get(Assets.tStar);
        tStar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The four colour textures are fetched and filtered exactly like the image textures.
        tBlack = assets.manager.get(Assets.tBlack);
        tBlack.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tWhite = assets.manager.get(Assets.tWhite);
        tWhite.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tGreen = assets.manager.get(Assets.tGreen);
        tGreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBlue = assets.manager.get(Assets.tBlue);
        tBlue.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Field and key names keep their spelling; the key on Assets must match this exact name.
        tTransperant = assets.manager.get(Assets.tTransperant);
        tTransperant.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tLevelText = assets.manager.get(Assets.tLevelText);
        tLevelText.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tCompleteText = assets.manager.get(Assets.tCompleteText);
        tCompleteText.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tWesam = assets.manager.get(Assets.tWesam);
        tWesam.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tRays = assets.manager.get(Assets.tRays);
        tRays.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBulb = assets.manager.get(Assets.tBulb);
        tBulb.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tInteligent = assets.manager.get(Assets.tInteligent);
        tInteligent.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tFlare = assets.manager.get(Assets.tFlare);
        tFlare.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBorderOutOfMoves = assets.manager.get(Assets.tBorderOutOfMoves);
        tBorderOutOfMoves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBtnPlus = assets.manager.get(Assets.tBtnPlus);
        tBtnPlus.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBtnReplay = assets.manager.get(Assets.tBtnReplay);
        tBtnReplay.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tMenu_Icon = assets.manager.get(Assets.tMenu_Icon);
        tMenu_Icon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tLineBorderLevelMenu = assets.manager.get(Assets.tLineBorderLevelMenu);
        tLineBorderLevelMenu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBgSideMenu = assets.manager.get(Assets.tBgSideMenu);
        tBgSideMenu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tSmartBanner = assets.manager.get(Assets.tSmartBanner);
        tSmartBanner.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // 3D star, then continue, score/coins background and the two target states.
        tStar3D = assets.manager.get(Assets.tStar3D);
        tStar3D.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tContinue = assets.manager.get(Assets.tContinue);
        tContinue.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_ScoreCoins = assets.manager.get(Assets.tBg_ScoreCoins);
        tBg_ScoreCoins.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tTargetUnComplete = assets.manager.get(Assets.tTargetUnComplete);
        tTargetUnComplete.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tTargetComplete = assets.manager.get(Assets.tTargetComplete);
        tTargetComplete.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tOk = assets.manager.get(Assets.tOk);
        tOk.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tNotOk = assets.manager.get(Assets.tNotOk);
        tNotOk.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tZero_Tile3D = assets.manager.get(Assets.tZero_Tile3D);
        tZero_Tile3D.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tZero_Tile3D_GLOW = assets.manager.get(Assets.tZero_Tile3D_GLOW);
        tZero_Tile3D_GLOW.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // Pressed-button and board textures for the move-increase dialog, followed by buy-coins,
        // price and coin textures.
        tButtonPressedOfIncreaseMoves = assets.manager.get(Assets.tButtonPressedOfIncreaseMoves);
        tButtonPressedOfIncreaseMoves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tIncreaseMovesBoard = assets.manager.get(Assets.tIncreaseMovesBoard);
        tIncreaseMovesBoard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBuyCoinsBoard = assets.manager.get(Assets.tBuyCoinsBoard);
        tBuyCoinsBoard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tSelectedPrice = assets.manager.get(Assets.tSelectedPrice);
        tSelectedPrice.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tCoins = assets.manager.get(Assets.tCoins);
        tCoins.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tPolygonForZero = assets.manager.get(Assets.tPolygonForZero);
        tPolygonForZero.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Clock layers: full clock, background, hand and glass. Separate textures let the hand be
        // drawn over the background and under the glass.
        tFullClock = assets.manager.get(Assets.tFullClock);
        tFullClock.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tbgClock = assets.manager.get(Assets.tbgClock);
        tbgClock.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        thandClock = assets.manager.get(Assets.thandClock);
        thandClock.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tglassClock = assets.manager.get(Assets.tglassClock);
        tglassClock.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_editTile = assets.manager.get(Assets.tBg_editTile);
        tBg_editTile.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_exchangeTwoTiles = assets.manager.get(Assets.tBg_exchangeTwoTiles);
        tBg_exchangeTwoTiles.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tBg_disorder = assets.manager.get(Assets.tBg_disorder);
        tBg_disorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tWhiteCircle = assets.manager.get(Assets.tWhiteCircle);
        tWhiteCircle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // Power-up buttons. The field name tButtonExchangeTowTiles must stay as written to match
        // its Assets key.
        tButtonExchangeTowTiles = assets.manager.get(Assets.tButtonExchangeTowTiles);
        tButtonExchangeTowTiles.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tButtonExplosionTiles = assets.manager.get(Assets.tButtonExplosionTiles);
        tButtonExplosionTiles.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tButtonWriteNum = assets.manager.get(Assets.tButtonWriteNum);
        tButtonWriteNum.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tButtonDisorder = assets.manager.get(Assets.tButtonDisorder);
        tButtonDisorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tButtonStopTime = assets.manager.get(Assets.tButtonStopTime);
        tButtonStopTime.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tButtonEye = assets.manager.get(Assets.tButtonEye);
        tButtonEye.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tCursor = assets.manager.get(Assets.tCursor);
        tCursor.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tClose = assets.manager.get(Assets.tClose);
        tClose.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tAccept = assets.manager.get(Assets.tAccept);
        tAccept.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        tDecline = assets.manager.get(Assets.tDecline);
        tDecline.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // Final lookup of the constructor chain before tutorialTextures runs.
        tShuffle = assets.manager.get(Assets.tShuffle);
        tShuffle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Returns the Assets instance this object looked its resources up in.
     */
    public Assets getAssets() {
        return assets;
    }

    /**
     * Replaces only the stored reference. The static fields keep their current values until a new
     * GetTextures is constructed, because no grouping method runs again here.
     */
    public void setAssets(Assets assets) {
        this.assets = assets;
    }
}
