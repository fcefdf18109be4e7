/*
 * Holds the play screen's shared state in fields and builds it with create and check methods, all
 * of which need stage, createActor, w and h set first. Tiles live in two parallel arrays by place,
 * and arrayButtons lists those still on the board, so removal, refilling, exchange and shuffle
 * keep these in step. Input runs through stagelistener for the board, which is switched off with
 * the helper buttons while a dialog or panel is up, and through boardesListeners, which dispatches
 * on each button's name. The menu, the close button, the shuffle button and the first panel attach
 * boardesListeners when they are made. createBoardesListeners in turn needs the dialogs and the
 * settings built.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.AndroidUtilites.IabInterface;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Dialogs.HintDialog;
import com.galrarex.ctest.Dialogs.OptionDialog;
import com.galrarex.ctest.Pooling.AnimationPool;
import com.galrarex.ctest.Pooling.ButtonPool;
import com.galrarex.ctest.Pooling.ImagePool;
import com.galrarex.ctest.Pooling.LabelPool;
import com.galrarex.ctest.Screens.Levels.Levels;
import com.galrarex.ctest.Screens.Play.Helpers.ExchangeTwoTiles;
import com.galrarex.ctest.Screens.Play.Helpers.PositionsShfflling;

import java.util.Locale;

/**
 * The play screen's state and the parts it is built from: the board of 25 pooled tiles, the data
 * panel (moves, zeros, clock, score bar), the dialogs, the side menu, the helpers and the tutorial.
 * PlayScreen, MyInputListener and Score2D extend it.
 */
public class PlayCreations {

    /**
     * Tile colours by the number's last digit, as libGDX colour markup.
     */
    private static final String[] COLORS = {"2aff00", "e53935", "1e88e5", "43a047", "fb8c00", "8e24aa", "00897b", "f4511e", "3949ab", "6d4c41"};
    /**
     * The tutorial's tiles and their numbers: 9-4-3-2 = 0, then 8-3-4-1 = 0.
     */
    private static final int[] TUTORIAL_TILES = {10, 11, 12, 13, 21, 22, 18, 24};
    /**
     * Paired by position with TUTORIAL_TILES, so place 10 (row 2, column 0) gets 9 and place 11
     * gets 4. The hint dialog reads entries 0 and 3, then 4 and 7, as each chain's first and last
     * number.
     */
    private static final int[] TUTORIAL_NUMBERS = {9, 4, 3, 2, 8, 3, 4, 1};
    /**
     * Checked against and taken from the saved coin total in payCost, not from the coins earned in
     * this level.
     */
    protected static final int COST_COINS = 150;

    /**
     * coins counts only what this level has earned, and it joins the saved total through
     * saveCoins_. targetScored counts the zeros collected toward target.
     */
    protected int level, target, moves, lengthOfTiles, targetScored, coins, numberOfBoxes;
    /**
     * time is the clock in seconds. handClockdegrees is reset to 0 by replay. decreaseXCamera runs
     * from 0 with the menu shut to -300 with it fully open.
     */
    protected float time, time_BeforeReplay, handClockdegrees, decreaseXCamera;
    /**
     * The moves the level began with, copied in checkLevels so that replay can restore them.
     */
    private int moves_BeforeReplay;
    public AndroidUtilites androidUtilites;
    public IGoogleServices googleServices;
    public AdsController adsController;
    public IabInterface iabInterface;

    protected SpriteBatch batch;
    protected Stage stage;
    protected float w, h;
    protected CreateActor createActor;
    /**
     * The board's listener, made elsewhere. removeAllListeners and addAllListeners take it off the
     * stage and put it back.
     */
    protected InputListener stagelistener;

    /**
     * The board: btnpooled and lblpooled by place (row * 5 + column, row 0 at the bottom),
     * arrayButtons the tiles on it. The chain: arrayColors and arrayIntegers with
     * list_BtnPooled and list_LblPooled in step.
     */
    protected ButtonPool.ButtonPooled[] btnpooled = new ButtonPool.ButtonPooled[25];
    protected LabelPool.LabelPooled[] lblpooled = new LabelPool.LabelPooled[25];
    /**
     * Tiles still on the board. removeTile takes a tile out at once, and regenerateSquare refills
     * every place whose tile is missing from this list.
     */
    protected Array<ButtonPool.ButtonPooled> arrayButtons = new Array<>();
    /**
     * Assigned outside this class. setTargetText reads arrayColors.size as the count of zeros a
     * green chain adds.
     */
    protected Array<Button> arrayColors;
    protected Array<Integer> arrayIntegers;
    protected Array<ButtonPool.ButtonPooled> list_BtnPooled = new Array<>();
    protected Array<LabelPool.LabelPooled> list_LblPooled = new Array<>();
    protected ImagePool arrowPool;
    protected ImagePool.ImagePooled arrowpooled;
    protected Array<ImagePool.ImagePooled> arrayArrows;
    private ButtonPool buttonPool;
    private LabelPool labelPool;
    private AnimationPool coinPool;
    /**
     * Numbers are drawn in their own group added after the buttons, so they sit above the tiles.
     * That group ignores touches, so a tap reaches the tile underneath.
     */
    private Group buttonsGroup, labelsGroup;

    /**
     * The isbtn flags name the open helper panel. falseAllPressed clears them together with the
     * menu and back flags.
     */
    protected boolean isTouchUp, isGreen, isInteligent, isReplay, isOk, isScored, isGreenCollected, resetScale,
            startPlay, isFadeIn, isBackPressed, isOutOfMoves, isOutOfTime, isTime,
            isLength_4_OfTils, isLength_5_OfTils, isLength_6_OfTils,
            isbtnWriteNum, isbtnEye, isbtnExchangeTowTiles, isbtnDisorder, isPressedMenu, isPressedNoAccept,
            beginSecondTutorial, isStar_1_Action, isStar_2_Action, isStar_3_Action;
    /**
     * The tile chosen by the write-number helper, -1 for none.
     */
    protected int i = -1;
    /**
     * The chosen tile's number at the moment it was tapped, put back when the player declines.
     */
    private int numberBeforeWrite;
    /**
     * Phase of the green chain's pulse in radians, grown by ten per second of frame time.
     */
    private float pulse;

    protected Label.LabelStyle style_SHADOW;
    private Label.LabelStyle styleTiles, styleGothic;
    protected Label lblCalculation, lblTimer, lblTarget, lblMoves, lblLengthTile, lblInNewUpdates, lblExitDialg,
            lblwhatforCost, lblTileDialog, lblParagraphDialog, lblCostCoins;
    private Label lblCoins, lblHelper;

    protected Image iZero_Tile3D, iZero_Tile3D_GLOW, iOk_zeros, iOk_time, iBar_scored, ihandClock, ibgClock, iglassClock,
            iRays, iWesam, iLevelText, iCompleteText, iTargetComplete_zeros, iTargetComplete_time,
            iTargetUnComplete_zeros, iTargetUnComplete_time, iStar_1, iStar_2, iStar_3, iIncreaseMovesBoard,
            iBorderOutOfMoves, ibg_black, iBg_exchangeTwoTiles, iBg_editTile, iBg_disorder, iPolygonForZero,
            iNoExitGame, iAcceptExitGame, iFirstDragged, iClose, iCircle_moves, iHand;
    private Image iSecondDragged, iInteligent, iBulb, iExitGameBoard, iMenu_Icon, iAccept, iDecline, iShuffle, iButtonEye;
    /**
     * Groups shown and hidden together. toListen holds the three out-of-moves buttons that get
     * boardesListeners.
     */
    private Actor[] dialogOutOfMoves, exitDialog, toListen;
    /**
     * Helper buttons in the row under the board. They are disabled together with the stage
     * listener while a dialog or panel is up.
     */
    private final Array<Actor> helpers = new Array<>();
    /**
     * The two tiles picked for an exchange, kept tinted by resetColor until the panel closes.
     */
    private final Array<ButtonPool.ButtonPooled> exchangeButtons = new Array<>();
    private final Array<LabelPool.LabelPooled> exchangeLabels = new Array<>();

    protected Slider soundSlider;
    private OptionDialog optionDialog;
    protected TextField textField;
    private InputListener boardesListeners;

    protected Particles particlesTile, particlesGlow, particlesRemainMoves, particlesFollowCoins, particlesLevelComplete;
    protected ParticleEffect pTile, pGlow, pRemainMoves, pFollowCoins, pLevelComplete;

    //------------------------------------ level ------------------------------------

    /**
     * The level's kind: timed levels 11-20, 31-40 and 51-63, chains of 4, 5 or 6 tiles from 21 on.
     * The clock counts a frame as 1/60 s, so the screen renders continuously.
     */
    protected void checkLevels() {
        // For example, level 15 and level 55 are timed, while levels 21 to 30, 41 to 50 and 64 on
        // count only moves.
        isTime = (level >= 11 && level <= 20) || (level >= 31 && level <= 40) || (level >= 51 && level <= 63);
        // At most one of the three flags is set. Any length other than 4, 5 or 6 leaves all three
        // false.
        isLength_4_OfTils = lengthOfTiles == 4;
        isLength_5_OfTils = lengthOfTiles == 5;
        isLength_6_OfTils = lengthOfTiles == 6;
        // Must run once time and moves hold the level's starting values, because replay restores
        // from these copies.
        time_BeforeReplay = time;
        moves_BeforeReplay = moves;
        Gdx.graphics.setContinuousRendering(true);
        // the level fades in; play starts once it has
        isFadeIn = true;
        // The root starts fully transparent so the fade has something to rise from. startPlay
        // turns true only after the half-second fade ends.
        stage.getRoot().getColor().a = 0;
        stage.getRoot().addAction(Actions.sequence(Actions.fadeIn(.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                isFadeIn = false;
                startPlay = true;
            }
        })));
    }

    protected void createFonts() {
        style_SHADOW = new Label.LabelStyle(GetFontStyle.CarterOne_SHADOW(), null);
        // Markup is switched on in the font data itself, so every label that shares this font
        // reads [#rrggbb] tags, such as those from checkColor and the coin counter.
        style_SHADOW.font.getData().markupEnabled = true;
        styleTiles = new Label.LabelStyle(GetFontStyle.CarterOne_BORDER(), null);
        styleTiles.font.getData().markupEnabled = true;
        styleGothic = new Label.LabelStyle(GetFontStyle.GOTHICB(), null);
    }

    /**
     * The background and the data panel: moves, the zeros to collect, the clock, the score bar with
     * its three stars, the running subtraction and the chain-length sign.
     */
    protected void createImages() {
        createActor.image(GetTextures.tPlayScBackground, null, w / 2, h / 2, true);
        createActor.image(GetTextures.tGround, null, w / 2, 100, true);
        // Centred on the board: tile centres run from x 125 to 953 and from y 337 to 1165, 207
        // apart, and the midpoints of those ranges are 539 and 751.
        createActor.image(GetTextures.tBg_tiles, null, 539, 751, true);
        createActor.image(GetTextures.tBg_data, null, w / 2, h - 160, true);
        createActor.image(GetTextures.tBg_moves, null, 120, 1800, true);
        iCircle_moves = createActor.image(GetTextures.tCircle_moves, null, 120, 1800, true);

        iTargetUnComplete_zeros = createActor.image(GetTextures.tTargetUnComplete, null, 360, 1800, true);
        iTargetComplete_zeros = createActor.image(GetTextures.tTargetComplete, null, 360, 1800, false);
        iZero_Tile3D_GLOW = createActor.image(GetTextures.tZero_Tile3D_GLOW, null, 360, 1800, false);
        iZero_Tile3D = createActor.image(GetTextures.tZero_Tile3D, null, 360, 1800, true);
        // The zero tile rests at scale 0.7. setTargetText pops it and returns it to 0.7, so both
        // values must agree.
        iZero_Tile3D.setScale(.7f);
        iZero_Tile3D_GLOW.setScale(.7f);
        iOk_zeros = createActor.image(GetTextures.tOk, null, 420, 1740, false);

        iTargetUnComplete_time = createActor.image(GetTextures.tTargetUnComplete, null, 600, 1800, true);
        iTargetComplete_time = createActor.image(GetTextures.tTargetComplete, null, 600, 1800, false);
        ibgClock = createActor.image(GetTextures.tbgClock, null, 600, 1800, true);
        ihandClock = createActor.image(GetTextures.thandClock, null, 600, 1800, true);
        ihandClock.setPosition(600, 1800, Align.bottom);
        // The hand's bottom sits on the clock's centre and serves as its pivot, so a rotation
        // sweeps it around the dial.
        ihandClock.setOrigin(Align.bottom);
        iglassClock = createActor.image(GetTextures.tglassClock, null, 600, 1800, true);
        iOk_time = createActor.image(GetTextures.tOk, null, 660, 1740, false);

        Image iBg_bar = createActor.image(GetTextures.tBg_bar, null, w / 2, 1620, true);
        iBar_scored = new Image(GetTextures.tBar_scored);
        // The filled bar starts at width 0 on the bar's left edge. The stars sit 55, 255 and 455
        // from that edge, which are the thresholds setProgressStars tests.
        iBar_scored.setBounds(iBg_bar.getX(), iBg_bar.getY(), 0, iBg_bar.getHeight());
        stage.addActor(iBar_scored);
        iStar_1 = createStar(iBg_bar.getX() + 55);
        iStar_2 = createStar(iBg_bar.getX() + 255);
        iStar_3 = createStar(iBg_bar.getX() + 455);

        createActor.image(GetTextures.tBorder_calculation, null, w / 2, 1420, true);
        iPolygonForZero = createActor.image(GetTextures.tPolygonForZero, null, 950, 1620, false);
    }

    private Image createStar(float x) {
        // An unlit star is a dark grey tint at scale 0.3, and setProgressStars lights it by
        // turning it white.
        Image star = createActor.image(GetTextures.tStar, null, x, 1620, true);
        star.setScale(.3f);
        star.setColor(Color.DARK_GRAY);
        return star;
    }

    protected void createLabels() {
        // Counters sit 110 below their icons at y 1800: moves at x 120, zeros at x 360 and the
        // clock at x 600.
        lblMoves = label(style_SHADOW, "" + moves, .7f, 120, 1800);
        lblTarget = label(style_SHADOW, "0/" + target, .4f, 360, 1690);
        lblTimer = label(style_SHADOW, "" + Math.round(time), .4f, 600, 1690);
        lblCalculation = label(styleGothic, "", .8f, w / 2, 1420);
        lblCalculation.setVisible(false);
        lblLengthTile = label(style_SHADOW, "" + lengthOfTiles, .6f, 950, 1620);
        lblLengthTile.setVisible(false);
    }

    /**
     * A label centred on (x, y) that lets touches through.
     */
    private Label label(Label.LabelStyle style, String text, float scale, float x, float y) {
        Label label = new Label(text, style);
        label.setFontScale(scale);
        label.setAlignment(Align.center);
        // As wide as the screen, so centred text of any length stays centred on x.
        label.setSize(w, 100);
        label.setPosition(x, y, Align.center);
        label.setTouchable(Touchable.disabled);
        stage.addActor(label);
        return label;
    }

    //------------------------------------ board ------------------------------------

    /**
     * 25 tiles with numbers 1 to 9; before the tutorial is finished its tiles hold the numbers
     * that chain to zero.
     */
    protected void createTile() {
        buttonPool = new ButtonPool(new TextureRegionDrawable(GetTextures.tBox), 25, 50);
        labelPool = new LabelPool(styleTiles, 25, 50);
        buttonsGroup = new Group();
        labelsGroup = new Group();
        // The label group is added after the button group and ignores touches, so numbers draw
        // over the tiles and taps pass through them.
        labelsGroup.setTouchable(Touchable.disabled);
        stage.addActor(buttonsGroup);
        stage.addActor(labelsGroup);

        int[] numbers = new int[25];
        // MathUtils.random(1, 9) includes both ends, so a new tile holds 1 to 9 and never 0.
        for (int index = 0; index < 25; index++) numbers[index] = MathUtils.random(1, 9);
        // Until isFinishTutorials is saved, the eight tutorial places are overwritten so the two
        // guided chains can always be made.
        if (!Begin.preferences.getBoolean("isFinishTutorials")) {
            for (int k = 0; k < TUTORIAL_TILES.length; k++) numbers[TUTORIAL_TILES[k]] = TUTORIAL_NUMBERS[k];
        }
        for (int index = 0; index < 25; index++) newTile(index, numbers[index]);
    }

    private void newTile(int index, int number) {
        // Column is index % 5 and row is index / 5, with centres 207 apart starting at (125, 337).
        // For example, index 13 is column 3, row 2, at (746, 751).
        float x = 125 + 207 * (index % 5), y = 337 + 207 * (index / 5);

        ButtonPool.ButtonPooled button = buttonPool.obtain();
        // A pooled tile may be one that removeTile shrank and freed, so its actions and tint are
        // cleared before it is reused.
        button.clearActions();
        button.setColor(Color.WHITE);
        // Transform has to be on for the button to draw its scale. The tile then grows from 0
        // about its centre.
        button.setTransform(true);
        button.setOrigin(Align.center);
        button.setPosition(x, y, Align.center);
        // Name and user object are taken from the centre, in the form PositionsShfflling reads.
        place(button, x, y);
        button.setScale(0);
        button.addAction(Actions.scaleTo(1, 1, .3f, Interpolation.swingOut));
        buttonsGroup.addActor(button);

        LabelPool.LabelPooled label = labelPool.obtain();
        label.clearActions();
        label.setText(checkColor(number));
        // The name carries the bare number, which write-number parses and decline restores, while
        // the text carries the colour markup.
        label.setName("" + number);
        label.setAlignment(Align.center);
        label.setFontScale(.9f);
        // A 200 by 200 box centred on the tile's centre.
        label.setBounds(x - 100, y - 100, 200, 200);
        // Starts transparent, so the number fades in over the same 0.3 s in which its tile grows.
        label.setColor(1, 1, 1, 0);
        label.addAction(Actions.fadeIn(.3f));
        labelsGroup.addActor(label);

        // This overwrites the place's old reference. Adding the tile to arrayButtons is how
        // regenerateSquare later sees the place as filled.
        btnpooled[index] = button;
        lblpooled[index] = label;
        arrayButtons.add(button);
    }

    /**
     * A tile's name and user object are the row and column digits that PositionsShfflling gives for
     * its centre.
     */
    private void place(Button button, float x, float y) {
        // The centre is rounded and zero-padded to four digits per axis, so (746, 751) becomes
        // 07460751. The first character of the result is the name and the rest is the user object.
        String data = PositionsShfflling.return_Data(String.format(Locale.ROOT, "%04d%04d", Math.round(x), Math.round(y)));
        button.setName(data.substring(0, 1));
        button.setUserObject(data.substring(1));
    }

    /**
     * The number as colour markup.
     */
    protected String checkColor(int number) {
        // The colour comes from the last digit of the absolute value, so -13 and 3 share index 3,
        // and the sign stays in the text. For example, 12 gives [#e53935]12.
        return "[#" + COLORS[Math.abs(number) % 10] + "]" + number;
    }

    protected void createArrows() {
        arrowPool = new ImagePool(GetTextures.tArrow, 10, 30);
        arrayArrows = new Array<>();
    }

    /**
     * Shows the running subtraction, for example "9 - 4 - 3 = 2".
     */
    protected void textOperationMath(Array<Integer> list, int sub) {
        // The list must hold at least one number. For example, [9, 4, 3, 2] with sub 0 shows 9 - 4
        // - 3 - 2 = 0 in green.
        StringBuilder text = new StringBuilder().append(list.get(0));
        for (int k = 1; k < list.size; k++) text.append(" - ").append(list.get(k));
        // A chain of more than six numbers drops to scale 0.6 to fit.
        lblCalculation.setFontScale(list.size > 6 ? .6f : .8f);
        lblCalculation.setText(text.append(" = ").append(sub == 0 ? "[#89fc94]0" : "" + sub));
    }

    /**
     * Adds a green chain's tiles to the zeros collected, pops the zero tile to (scaleX, scaleY)
     * and back over the duration, and fills the score bar.
     */
    protected void setTargetText(Actor actor, float scaleX, float scaleY, float duration) {
        // Only green chains count, and arrayColors must already hold the chain when this runs.
        if (!isGreen) return;
        // Each tile of the chain counts as one zero, so the first tutorial chain of four adds 4.
        targetScored += arrayColors.size;
        lblTarget.setText(targetScored + "/" + target);
        // The tile grows over half the duration and returns to its resting 0.7 over the other
        // half.
        iZero_Tile3D.addAction(Actions.sequence(Actions.scaleTo(scaleX, scaleY, duration / 2), Actions.scaleTo(.7f, .7f, duration / 2)));
        // Complete once the count reaches target. The count can pass the target, as in 22/20.
        if (targetScored >= target) {
            iTargetUnComplete_zeros.setVisible(false);
            iTargetComplete_zeros.setVisible(true);
        }
        setProgressStars();
    }

    protected void setMovesText() {
        // Takes one move with no lower bound.
        moves--;
        lblMoves.setText("" + moves);
    }

    /**
     * Takes the green chain off the board; the board is refilled by regenerateSquare. A chain
     * during the tutorial moves it on to its next part, or ends it.
     */
    protected void remove() {
        // Each chain tile shrinks and is freed. Its place keeps the stale reference until
        // regenerateSquare finds it missing from arrayButtons.
        for (int k = 0; k < list_BtnPooled.size; k++) removeTile(list_BtnPooled.get(k), list_LblPooled.get(k));

        // While isFinishTutorials is unset, the first removed chain starts the second part and the
        // next one ends the tutorial. Saving the flag stops createTile from seeding tutorial
        // numbers.
        if (!Begin.preferences.getBoolean("isFinishTutorials")) {
            if (!beginSecondTutorial) {
                beginSecondTutorial = true;
                iFirstDragged.setVisible(false);
                iSecondDragged.setVisible(true);
                // The hint shows the second chain's first and last numbers, 8 and 1.
                HintDialog.show(w / 2, 1420, TUTORIAL_NUMBERS[4], TUTORIAL_NUMBERS[7]);
            } else {
                Begin.preferences.putBoolean("isFinishTutorials", true).flush();
                iSecondDragged.setVisible(false);
                iHand.setVisible(false);
                HintDialog.unShow();
            }
        }
    }

    private void removeTile(final ButtonPool.ButtonPooled button, final LabelPool.LabelPooled label) {
        // Taken out of arrayButtons at once, before the 0.2 s shrink ends, so a refill in the same
        // frame already treats the place as empty.
        arrayButtons.removeValue(button, true);
        particlesTile.pooledEffect(button.getX(Align.center), button.getY(Align.center));
        button.addAction(Actions.sequence(Actions.scaleTo(0, 0, .2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                button.remove();
                // Returned to its pool only after the shrink, once it is off the stage.
                button.free();
            }
        })));
        label.addAction(Actions.sequence(Actions.fadeOut(.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                label.remove();
                label.free();
            }
        })));
    }

    /**
     * Refills every empty place with a new number; with isReplay the whole board is made anew.
     */
    protected void regenerateSquare(boolean isReplay) {
        // With isReplay every tile is removed first, so all 25 places get new numbers. Without it,
        // only places whose tile has left arrayButtons are filled. New numbers are always random,
        // even during the tutorial.
        for (int index = 0; index < 25; index++) {
            if (isReplay) removeTile(btnpooled[index], lblpooled[index]);
            if (!arrayButtons.contains(btnpooled[index], true)) newTile(index, MathUtils.random(1, 9));
        }
    }

    protected void resetColor() {
        // All 25 tiles turn white first, then any held exchange pair is tinted again.
        for (ButtonPool.ButtonPooled button : btnpooled) button.setColor(Color.WHITE);
        // the exchange helper keeps the two tiles just chained, marked, until accept or decline
        if (isbtnExchangeTowTiles && list_BtnPooled.size == 2) {
            // The pair is copied into its own lists, so later changes to the chain lists do not
            // lose it.
            exchangeButtons.clear();
            exchangeLabels.clear();
            exchangeButtons.addAll(list_BtnPooled);
            exchangeLabels.addAll(list_LblPooled);
        }
        for (ButtonPool.ButtonPooled button : exchangeButtons) button.setColor(Color.valueOf("5c6bc0"));
    }

    protected void setColorForTutorial(int index, Color color) {
        btnpooled[index].setColor(color);
    }

    /**
     * The green chain pulses while it is held.
     */
    protected void greenActions() {
        // The scale swings between 0.9 and 1.0, with 10 rad/s giving about 1.6 swings a second.
        pulse += Gdx.graphics.getDeltaTime() * 10;
        for (Button button : arrayColors) button.setScale(.95f + .05f * MathUtils.sin(pulse));
        // Marks that tiles were rescaled, so resetScale can later set them back to 1.
        resetScale = true;
    }

    protected void glowUnderTileAction() {
        // Turns 2 degrees per call, so its speed follows the frame rate. resetScale sets it back
        // to 0.
        iZero_Tile3D_GLOW.rotateBy(2);
        // Glow particles appear only until the green chain has been collected.
        if (!isGreenCollected) particlesGlow.pooledEffect(iZero_Tile3D.getX(Align.center), iZero_Tile3D.getY(Align.center));
    }

    protected void resetScale() {
        for (ButtonPool.ButtonPooled button : arrayButtons) button.setScale(1);
        iZero_Tile3D_GLOW.setRotation(0);
    }

    protected void createParticleEffects() {
        // Each effect has its own Particles wrapper, and pooledEffect uses it to place a copy at a
        // point.
        particlesTile = new Particles();
        pTile = particlesTile.createParticle("tile.p", "images", 1f, 300, 5, 30);
        particlesGlow = new Particles();
        pGlow = particlesGlow.createParticle("glow.p", "images", 1f, 300, 2, 10);
        particlesRemainMoves = new Particles();
        pRemainMoves = particlesRemainMoves.createParticle("remainMoves.p", "images", .7f, 100, 10, 60);
        particlesFollowCoins = new Particles();
        pFollowCoins = particlesFollowCoins.createParticle("followCoins.p", "images", 1f, 200, 5, 30);
        particlesLevelComplete = new Particles();
        pLevelComplete = particlesLevelComplete.createParticle("levelComplete.p", "images", 1.5f, 1500, 1, 3);
    }

    /**
     * The "intelligent" bonus for a chain of more than 5 tiles, and the completion pictures, all
     * hidden at scale 0.
     */
    protected void createInteligentScore2D() {
        iBulb = createActor.image(GetTextures.tBulb, null, w / 2, 1150, false);
        iInteligent = createActor.image(GetTextures.tInteligent, null, w / 2, 950, false);
        iRays = createActor.image(GetTextures.tRays, null, w / 2, 1100, true);
        iWesam = createActor.image(GetTextures.tWesam, null, w / 2, 1100, true);
        iLevelText = createActor.image(GetTextures.tLevelText, null, w / 2, 1500, true);
        iCompleteText = createActor.image(GetTextures.tCompleteText, null, w / 2, 1350, true);
        // Scale 0 keeps them unseen even when visible. Disabled touch keeps them from blocking the
        // board beneath.
        for (Image image : new Image[]{iBulb, iInteligent, iRays, iWesam, iLevelText, iCompleteText}) {
            image.setScale(0);
            image.setTouchable(Touchable.disabled);
        }
    }

    protected void showInteligent() {
        GetSounds.sInteligent.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        for (Image image : new Image[]{iBulb, iInteligent}) {
            // Cleared and reset on every call, so a second bonus during the 2 s sequence restarts
            // it instead of stacking on the fading one.
            image.clearActions();
            image.setVisible(true);
            image.setScale(0);
            image.getColor().a = 1;
            // Grows for 0.5 s, holds for 1 s, fades for 0.5 s, then hides.
            image.addAction(Actions.sequence(Actions.scaleTo(1, 1, .5f, Interpolation.swingOut), Actions.delay(1),
                    Actions.fadeOut(.5f), Actions.visible(false)));
        }
    }

    //------------------------------------ coins and stars ------------------------------------

    protected void createCoins() {
        coinPool = new AnimationPool(GetTextures.coinAnimation, "coin", .1f, Animation.PlayMode.LOOP, 5, 30);
        createActor.image(GetTextures.tBg_ScoreCoins, null, 900, 1760, true);
        // Starts at 0 because coins counts only this level's earnings.
        lblCoins = label(style_SHADOW, "[#ffd700]0", .4f, 920, 1760);
    }

    /**
     * A coin flies from (x, y) to the coins counter and earns 10 coins there.
     */
    protected void loadCoins(float x, float y) {
        final AnimationPool.AnimationPooled coin = coinPool.obtain();
        // A pooled coin may still carry a flight from earlier use, so its actions are cleared.
        coin.clearActions();
        coin.setPosition(x, y, Align.center);
        // Flies to (800, 1760), just left of the counter, in 0.6 s. The coin is counted only when
        // it arrives, so coins still in flight are not yet in coins.
        coin.addAction(Actions.sequence(Actions.moveToAligned(800, 1760, Align.center, .6f, Interpolation.sineIn),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Each arrival adds 10, so n coins landed show 10 × n.
                        coins += 10;
                        lblCoins.setText("[#ffd700]" + coins);
                        GetSounds.sCoinScored.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                        coin.remove();
                        coin.free();
                    }
                })));
        stage.addActor(coin);
        particlesFollowCoins.pooledEffect(x, y);
    }

    /**
     * The zeros fill the bar up to the first star at 55; after the target every move left adds 40,
     * up to the bar's full width. A star lights once the bar reaches it.
     */
    protected void setProgressStars() {
        // Before the target the width is 55 × scored / target, so 10 of 20 zeros gives 27.5. After
        // the target the width is at least 55, and each call with isScored adds 40. Reaching the
        // second star at 255 takes five such calls (55 + 5 × 40), and the third at 455 takes ten.
        float width = targetScored < target ? 55f * targetScored / target : Math.max(55, iBar_scored.getWidth() + (isScored ? 40 : 0));
        // Capped at the width of the bar's texture.
        iBar_scored.setWidth(Math.min(width, GetTextures.tBg_bar.getWidth()));
        // Stars are only lit here. replay is what turns them grey again.
        if (iBar_scored.getWidth() >= 55) iStar_1.setColor(Color.WHITE);
        if (iBar_scored.getWidth() >= 255) iStar_2.setColor(Color.WHITE);
        if (iBar_scored.getWidth() >= 455) iStar_3.setColor(Color.WHITE);
    }

    protected void saveCoins_() {
        // coins is not reset here, so each call adds the whole amount again.
        Begin.preferences.putInteger("COINS_", Begin.preferences.getInteger("COINS_") + coins).flush();
    }

    //------------------------------------ dialogs ------------------------------------

    /**
     * The black image that dims what lies behind a dialog, and the in-game settings.
     */
    protected void createSettings_PlayScreen() {
        ibg_black = new Image(GetTextures.tBlack);
        // Starts 300 left of the screen and is 300 wider, so it still covers the view while the
        // camera is slid left for the menu.
        ibg_black.setBounds(-300, 0, w + 300, h);
        ibg_black.setVisible(false);
        stage.addActor(ibg_black);

        optionDialog = new OptionDialog(Begin.assets, stage);
        optionDialog.Board();
        soundSlider = optionDialog.soundSlider();
        optionDialog.musicSlider();
        optionDialog.close();
    }

    /**
     * Out of moves or time: the board with its text and the offer, and the border that holds
     * replay, plus (pay) and X.
     */
    protected void createDialog_OutOfMoves() {
        iIncreaseMovesBoard = createActor.image(GetTextures.tIncreaseMovesBoard, null, w / 2, 1050, false);
        lblTileDialog = label(style_SHADOW, "", .6f, w / 2, 1330);
        lblParagraphDialog = label(styleGothic, "", .45f, w / 2, 1150);
        Image iCost = createActor.image(GetTextures.tButtonPressedOfIncreaseMoves, null, w / 2, 900, false);
        lblwhatforCost = label(style_SHADOW, "", .5f, w / 2 - 90, 900);
        lblCostCoins = label(style_SHADOW, "", .5f, w / 2 + 60, 900);
        Image iCostCoin = createActor.image(GetTextures.tCoins, null, w / 2 + 150, 900, false);
        iCostCoin.setScale(.3f);
        iBorderOutOfMoves = createActor.image(GetTextures.tBorderOutOfMoves, null, w / 2, 700, false);
        Image iBtnReplay = createActor.image(GetTextures.tBtnReplay, "replay", w / 2 - 220, 700, false);
        Image iBtnPlus = createActor.image(GetTextures.tBtnPlus, "plus", w / 2, 700, false);
        Image iBtnX = createActor.image(GetTextures.tBtnX_RED, "xOut", w / 2 + 220, 700, false);
        dialogOutOfMoves = new Actor[]{iIncreaseMovesBoard, lblTileDialog, lblParagraphDialog, iCost, lblwhatforCost,
                lblCostCoins, iCostCoin, iBorderOutOfMoves, iBtnReplay, iBtnPlus, iBtnX};
        toListen = new Actor[]{iBtnReplay, iBtnPlus, iBtnX};
        setVisible(false, dialogOutOfMoves);
    }

    protected void showDialog_OutMoves() {
        GetSounds.sDefeat.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        ibg_black.setVisible(true);
        setVisible(true, dialogOutOfMoves);
        // Board and helpers stop taking input, so only the dialog's buttons work until payCost or
        // replay turns it back on.
        removeAllListeners();
    }

    protected void unShowCostCoins() {
        // Hides the dialog's parts but leaves the black backing up.
        setVisible(false, dialogOutOfMoves);
    }

    protected void disappearDialog_OutMoves() {
        unShowCostCoins();
        ibg_black.setVisible(false);
    }

    /**
     * 150 coins buy ten seconds when the time is out, else one move.
     */
    private void payCost() {
        // Paid from the saved coins, not from this level's, so coins earned now count only after
        // saveCoins_.
        int coinsSaved = Begin.preferences.getInteger("COINS_");
        // Too few coins gives an error sound, and the dialog stays open.
        if (coinsSaved < COST_COINS) {
            GetSounds.sWrongSelection.play(Begin.preferences.getFloat("SOUND_VALUE: "));
            return;
        }
        GetSounds.sClickCost.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        Begin.preferences.putInteger("COINS_", coinsSaved - COST_COINS).flush();
        // For example, with 200 saved coins a purchase takes 150 and leaves 50.
        if (isOutOfTime) {
            time += 10;
            lblTimer.setText("" + Math.round(time));
        } else {
            moves++;
            lblMoves.setText("" + moves);
        }
        // Both out flags clear so the level can go on.
        isOutOfMoves = false;
        isOutOfTime = false;
        disappearDialog_OutMoves();
        addAllListeners();
    }

    /**
     * Starts the level again on this screen: a new board, the moves and time it began with.
     */
    private void replay() {
        // Only flags are set here. New tiles come from regenerateSquare(true), which this method
        // does not call.
        isReplay = true;
        isTouchUp = true;
        // Moves and time return to the copies made in checkLevels. Coins already earned in this
        // level are kept.
        moves = moves_BeforeReplay;
        time = time_BeforeReplay;
        targetScored = 0;
        handClockdegrees = 0;
        isOutOfMoves = false;
        isOutOfTime = false;
        lblMoves.setText("" + moves);
        lblTarget.setText("0/" + target);
        lblTimer.setText("" + Math.round(time));
        // Empties the bar and greys the stars, undoing setProgressStars.
        iBar_scored.setWidth(0);
        for (Image star : new Image[]{iStar_1, iStar_2, iStar_3}) star.setColor(Color.DARK_GRAY);
        iTargetUnComplete_zeros.setVisible(true);
        iTargetComplete_zeros.setVisible(false);
        disappearDialog_OutMoves();
        addAllListeners();
    }

    protected void createExitBoard() {
        iExitGameBoard = createActor.image(GetTextures.tExitBoard, null, w / 2, h / 2, false);
        iAcceptExitGame = createActor.image(GetTextures.tAcceptExitGame, "acceptExit", w / 2 + 320, h / 2, false);
        iNoExitGame = createActor.image(GetTextures.tNoExitGame, "noAccept", w / 2 - 320, h / 2, false);
        lblExitDialg = label(styleGothic, "Quit Level", .6f, w / 2, h / 2);
        exitDialog = new Actor[]{iExitGameBoard, iAcceptExitGame, iNoExitGame, lblExitDialg};
        setVisible(false, exitDialog);
    }

    protected void showExitDialog() {
        ibg_black.setVisible(true);
        setVisible(true, exitDialog);
    }

    protected void unShowExitDialog() {
        ibg_black.setVisible(false);
        setVisible(false, exitDialog);
    }

    protected void createCloseButton() {
        // Gets the shared listener here, so boardesListeners must exist first.
        iClose = createActor.image(GetTextures.tClose, "close", w / 2 + 400, h / 2 + 150, false);
        iClose.addListener(boardesListeners);
    }

    /**
     * The explosion helper and what it says: it is not in the game yet.
     */
    protected void createInNewUpdates() {
        lblInNewUpdates = label(styleGothic, "Coming In New Updates...", .6f, w / 2, h / 2);
        lblInNewUpdates.setVisible(false);
        helper(GetTextures.tButtonExplosionTiles, "explosion", 454);
    }

    //------------------------------------ side menu ------------------------------------

    /**
     * The menu lies left of the screen; opening it slides the camera 300 to the left.
     */
    protected void createSideMenu() {
        // The icon stays on screen at x 1015. The rest of the menu lies at negative x, out of view
        // until the camera slides left.
        iMenu_Icon = createActor.image(GetTextures.tMenu_Icon, "menu", 1015, 1860, true);
        iMenu_Icon.addListener(boardesListeners);
        createActor.image(GetTextures.tBgSideMenu, null, -150, h / 2, true);
        createActor.image(GetTextures.tLineBorderLevelMenu, null, -5, h / 2, true);
        createActor.image(GetTextures.tBtnX_RED, "closeMenu", -70, 1850, true).addListener(boardesListeners);
        createActor.image(GetTextures.tOptions_icon, "settings", -240, 1500, true).addListener(boardesListeners);
        createActor.image(GetTextures.tClose, "exitMenu", -240, 1300, true).addListener(boardesListeners);
        label(styleGothic, "Settings", .4f, -110, 1500);
        label(styleGothic, "Exit", .4f, -110, 1300);
    }

    protected void showMenuAction() {
        // Each call moves 20 left and stops at -300, which takes 15 calls from 0. 540 is the
        // camera's centre x with the menu shut, so the centre ends at 240.
        decreaseXCamera = Math.max(decreaseXCamera - 20, -300);
        ((OrthographicCamera) stage.getCamera()).position.x = 540 + decreaseXCamera;
        // Reaching -300 clears the flag that the menu button set to start the slide.
        if (decreaseXCamera == -300) isPressedMenu = false;
    }

    protected void unShowMenuAction() {
        decreaseXCamera = Math.min(decreaseXCamera + 20, 0);
        ((OrthographicCamera) stage.getCamera()).position.x = 540 + decreaseXCamera;
        // Back at 0 the slide is done. Input returns only if no black backing is up, so the exit
        // dialog opened from the menu keeps the board off.
        if (decreaseXCamera == 0) {
            isPressedNoAccept = false;
            if (!ibg_black.isVisible()) addAllListeners();
        }
    }

    protected void unShowMenu() {
        // Closing needs two flags: one stops the opening and isPressedNoAccept starts the slide
        // back.
        isPressedMenu = false;
        isPressedNoAccept = true;
    }

    //------------------------------------ listeners ------------------------------------

    protected void removeAllListeners() {
        // Only the board's listener and the helpers are switched. Dialog and menu buttons keep
        // boardesListeners throughout.
        stage.removeListener(stagelistener);
        for (Actor actor : helpers) actor.setTouchable(Touchable.disabled);
    }

    protected void addAllListeners() {
        // Actor.addListener ignores a listener that is already attached, so repeated calls do not
        // stack it.
        stage.addListener(stagelistener);
        for (Actor actor : helpers) actor.setTouchable(Touchable.enabled);
    }

    protected void falseAllPressed() {
        // isPressedNoAccept is left as it is, so a slide back already under way still finishes.
        isbtnWriteNum = false;
        isbtnExchangeTowTiles = false;
        isbtnDisorder = false;
        isPressedMenu = false;
        isBackPressed = false;
    }

    /**
     * One listener for the dialogs', the menu's and the helpers' buttons, chosen by name.
     */
    protected void createBoardesListeners() {
        boardesListeners = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each press clicks and half-fades the pressed actor, and touchUp restores full
                // alpha.
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                event.getListenerActor().getColor().a = .5f;
                // Returning true claims the touch, so touchUp comes to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // touchUp arrives even when the finger has left the button, so releasing anywhere
                // still acts.
                Actor actor = event.getListenerActor();
                actor.getColor().a = 1;
                String name = actor.getName();
                // xOut in the out-of-moves dialog leaves just as accepting the exit does. The
                // game's dispose disposes this screen before Levels is set, and the return keeps
                // the rest of the method off the disposed screen.
                if (name.equals("acceptExit") || name.equals("xOut")) {
                    ((Game) Gdx.app.getApplicationListener()).dispose();
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new Levels(false, androidUtilites, googleServices, adsController));
                    return;
                }
                if (name.equals("noAccept")) {
                    unShowExitDialog();
                    falseAllPressed();
                    addAllListeners();
                }
                if (name.equals("plus")) payCost();
                if (name.equals("replay")) replay();
                // The menu button toggles: at 0 it starts the slide left and blocks the board,
                // otherwise it starts the slide back.
                if (name.equals("menu")) {
                    if (decreaseXCamera == 0) {
                        isPressedMenu = true;
                        removeAllListeners();
                    } else unShowMenu();
                }
                if (name.equals("closeMenu")) unShowMenu();
                // Options show over the black backing, and input returns through closeOptions.
                if (name.equals("settings")) {
                    unShowMenu();
                    ibg_black.setVisible(true);
                    optionDialog.showOptions();
                }
                if (name.equals("closeOptions")) {
                    optionDialog.unShowOptions();
                    ibg_black.setVisible(false);
                    addAllListeners();
                }
                if (name.equals("exitMenu")) {
                    unShowMenu();
                    showExitDialog();
                }
                if (name.equals("explosion")) {
                    removeAllListeners();
                    ibg_black.setVisible(true);
                    lblInNewUpdates.setVisible(true);
                    iClose.setVisible(true);
                }
                if (name.equals("close")) {
                    lblInNewUpdates.setVisible(false);
                    iClose.setVisible(false);
                    ibg_black.setVisible(false);
                    addAllListeners();
                }
                // Every name also goes to helperPressed, which ignores names that are not its own.
                helperPressed(name);
            }
        };
        // These buttons, and the actor named closeOptions, must exist already, so the dialogs, the
        // exit board and the settings are built before this runs.
        for (Actor actor : toListen) actor.addListener(boardesListeners);
        iAcceptExitGame.addListener(boardesListeners);
        iNoExitGame.addListener(boardesListeners);
        for (Actor actor : helpers) actor.addListener(boardesListeners);
        stage.getRoot().findActor("closeOptions").addListener(boardesListeners);
    }

    private void setVisible(boolean visible, Actor... actors) {
        for (Actor actor : actors) actor.setVisible(visible);
    }

    //------------------------------------ helpers ------------------------------------

    /**
     * A helper button in the row under the board.
     */
    private Image helper(Texture texture, String name, float x) {
        // y 110 is the helper row. The x values in use are 110, 282, 454, 626, 798 and 970, each
        // 172 apart.
        Image image = createActor.image(texture, name, x, 110, true);
        // Helpers made before createBoardesListeners get the listener from its loop over helpers,
        // and later ones get it here.
        if (boardesListeners != null) image.addListener(boardesListeners);
        helpers.add(image);
        return image;
    }

    /**
     * A helper's panel over the data panel; the first one also makes the accept and decline
     * buttons and the text that all of them share.
     */
    private Image panel(Texture texture) {
        // Every panel shares one spot over the data panel and is hidden until showPanel.
        Image panel = createActor.image(texture, null, w / 2, 1710, false);
        // A null iAccept marks the first panel, and boardesListeners must exist by then.
        if (iAccept == null) {
            lblHelper = label(styleGothic, "", .45f, w / 2, 1830);
            iAccept = createActor.image(GetTextures.tAccept, "accept", w / 2 + 400, 1640, false);
            iDecline = createActor.image(GetTextures.tDecline, "decline", w / 2 - 400, 1640, false);
            iAccept.addListener(boardesListeners);
            iDecline.addListener(boardesListeners);
        }
        return panel;
    }

    private void showPanel(Image panel, String text) {
        // Board and helpers stop listening while a panel is open, and closePanel restores them.
        removeAllListeners();
        panel.setVisible(true);
        lblHelper.setText(text);
        for (Actor actor : new Actor[]{lblHelper, iAccept, iDecline}) {
            actor.setVisible(true);
            // Keeps the shared text and buttons above whichever panel was just shown.
            actor.toFront();
        }
    }

    private void closePanel() {
        falseAllPressed();
        // Resetting to -1 means a decline after the panel has closed finds no tile to restore.
        i = -1;
        // Every helper's panel is hidden, not just the open one, so each of them must exist by the
        // time a panel closes.
        setVisible(false, iBg_editTile, iBg_exchangeTwoTiles, iBg_disorder, lblHelper, iAccept, iDecline, iShuffle, textField);
        stage.unfocusAll();
        // Dropping focus and the keyboard stops typing from reaching textField.
        Gdx.input.setOnscreenKeyboardVisible(false);
        // The exchange pair is emptied before resetColor, so every tile returns to white.
        exchangeButtons.clear();
        exchangeLabels.clear();
        resetColor();
        addAllListeners();
    }

    private void helperPressed(String name) {
        if (name.equals("exchange")) {
            isbtnExchangeTowTiles = true;
            showPanel(iBg_exchangeTwoTiles, "Chain two tiles to exchange them");
            // showPanel took the board listener off, and this puts it back so two tiles can be
            // chained. The other helpers keep the board off.
            stage.addListener(stagelistener);
        }
        if (name.equals("writeNum")) {
            isbtnWriteNum = true;
            showPanel(iBg_editTile, "Tap a tile and type its number");
        }
        if (name.equals("disorder")) {
            isbtnDisorder = true;
            showPanel(iBg_disorder, "Shuffle the tiles");
            iShuffle.setVisible(true);
            iShuffle.toFront();
        }
        if (name.equals("shuffle")) shuffle();
        // Works only while play runs. startPlay goes false for ten seconds, then the Timer sets it
        // back whatever happens meanwhile.
        if (name.equals("stopTime") && startPlay) {
            startPlay = false;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    startPlay = true;
                }
            }, 10);
        }
        if (name.equals("eye")) {
            // Toggles on each press and shows grey while on.
            isbtnEye = !isbtnEye;
            iButtonEye.setColor(isbtnEye ? Color.GRAY : Color.WHITE);
        }
        if (name.equals("accept")) {
            // Swaps only when exactly two tiles were chained, otherwise it just closes.
            if (isbtnExchangeTowTiles && exchangeButtons.size == 2) exchange();
            closePanel();
        }
        if (name.equals("decline")) {
            // Restores the chosen tile's text and name from numberBeforeWrite.
            if (isbtnWriteNum && i != -1) {
                lblpooled[i].setText(checkColor(numberBeforeWrite));
                lblpooled[i].setName("" + numberBeforeWrite);
            }
            closePanel();
        }
    }

    protected void checkExchangeTwoTiles() {
        helper(GetTextures.tButtonExchangeTowTiles, "exchange", 110);
        iBg_exchangeTwoTiles = panel(GetTextures.tBg_exchangeTwoTiles);
    }

    /**
     * ExchangeTwoTiles swaps the pair's places, names and user objects; the places here follow.
     */
    private void exchange() {
        ExchangeTwoTiles.exchange(exchangeButtons, exchangeLabels);
        // indexOf with identity (true) finds the place each tile held before the swap, so the two
        // places trade tiles and labels.
        Array<ButtonPool.ButtonPooled> board = new Array<>(btnpooled);
        int a = board.indexOf(exchangeButtons.get(0), true);
        int b = board.indexOf(exchangeButtons.get(1), true);
        btnpooled[a] = exchangeButtons.get(1);
        btnpooled[b] = exchangeButtons.get(0);
        lblpooled[a] = exchangeLabels.get(1);
        lblpooled[b] = exchangeLabels.get(0);
    }

    /**
     * Write number: a tap on a tile chooses it, and PlayScreen copies what is typed into it.
     */
    protected void checkWriteNum() {
        helper(GetTextures.tButtonWriteNum, "writeNum", 282);
        iBg_editTile = panel(GetTextures.tBg_editTile);
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returns false in every case, so the touch still goes on to other listeners.
                if (!isbtnWriteNum) return false;
                for (int index = 0; index < 25; index++) {
                    Button tile = btnpooled[index];
                    // Bounds exclude the left and bottom edges, so a tap on a shared edge goes to
                    // the tile whose right or top edge it is.
                    if (x > tile.getX() && x <= tile.getRight() && y > tile.getY() && y <= tile.getTop()) {
                        // Tapping another tile untints the one chosen before.
                        if (i != -1) btnpooled[i].setColor(Color.WHITE);
                        i = index;
                        // The name holds the plain number, so it parses, and it is kept for
                        // decline.
                        numberBeforeWrite = Integer.parseInt(lblpooled[i].getName());
                        tile.setColor(Color.valueOf("26a69a"));
                        GetSounds.sFadeIn_writeNum.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                        // The field is cleared and focused, ready for up to three digits.
                        textField.setText("");
                        textField.setVisible(true);
                        textField.toFront();
                        stage.setKeyboardFocus(textField);
                        Gdx.input.setOnscreenKeyboardVisible(true);
                    }
                }
                return false;
            }
        });
    }

    protected void createTextField() {
        TextField.TextFieldStyle style = new TextField.TextFieldStyle(GetFontStyle.CarterOne_NO_SHADOW(), Color.WHITE,
                new TextureRegionDrawable(GetTextures.tCursor), null, null);
        textField = new TextField("", style);
        // Digits only, at most three, so a typed number runs from 0 to 999.
        textField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        textField.setMaxLength(3);
        textField.setAlignment(Align.center);
        textField.setSize(300, 170);
        textField.setPosition(w / 2, 1660, Align.center);
        textField.setVisible(false);
        stage.addActor(textField);
    }

    protected void checkShuffle() {
        helper(GetTextures.tButtonDisorder, "disorder", 626);
        iBg_disorder = panel(GetTextures.tBg_disorder);
        iShuffle = createActor.image(GetTextures.tShuffle, "shuffle", w / 2, 1650, false);
        // Gets the shared listener here, so boardesListeners must exist first.
        iShuffle.addListener(boardesListeners);
    }

    /**
     * Every tile moves to another's place and takes the name and user object of its new centre.
     */
    private void shuffle() {
        GetSounds.sShuffle.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        Array<Integer> places = new Array<>();
        for (int index = 0; index < 25; index++) places.add(index);
        // A random order of the 25 places: the tile at place index moves to places[index].
        places.shuffle();
        // The copies keep the old order while both place arrays are rewritten in the loop, so no
        // tile that has already moved is read a second time.
        ButtonPool.ButtonPooled[] buttons = btnpooled.clone();
        LabelPool.LabelPooled[] labels = lblpooled.clone();
        for (int index = 0; index < 25; index++) {
            int place = places.get(index);
            // Same centre formula as newTile, so place 0 is (125, 337).
            float x = 125 + 207 * (place % 5), y = 337 + 207 * (place / 5);
            // Name and user object change at once, while the tile takes 0.5 s to slide to its new
            // centre.
            place(buttons[index], x, y);
            buttons[index].addAction(Actions.moveToAligned(x, y, Align.center, .5f, Interpolation.swingOut));
            labels[index].addAction(Actions.moveToAligned(x, y, Align.center, .5f, Interpolation.swingOut));
            btnpooled[place] = buttons[index];
            lblpooled[place] = labels[index];
        }
    }

    /**
     * Stop time is a helper of the timed levels only: it stops the clock for ten seconds.
     */
    protected void checkStopTime() {
        // checkLevels must set isTime before this runs, or a timed level gets no stop-time button.
        if (isTime) helper(GetTextures.tButtonStopTime, "stopTime", 798);
    }

    protected void checkEye() {
        iButtonEye = helper(GetTextures.tButtonEye, "eye", 970);
    }

    //------------------------------------ tutorial ------------------------------------

    protected void createTutorial() {
        iFirstDragged = createActor.image(GetTextures.firstDragged, null, 435, 751, false);
        iSecondDragged = createActor.image(GetTextures.secondDragged, null, 640, 1060, false);
        iHand = createActor.image(GetTextures.hand, null, 130, 660, false);
        // The tutorial pictures lie over the tiles but let touches through, so the guided drag
        // reaches the board.
        setTouchable(iFirstDragged, iSecondDragged, iHand);
        HintDialog.createHintDialog(stage);
        // The first part's hint shows the first chain's ends, 9 and 2.
        if (!Begin.preferences.getBoolean("isFinishTutorials")) {
            iFirstDragged.setVisible(true);
            iHand.setVisible(true);
            HintDialog.show(w / 2, 1420, TUTORIAL_NUMBERS[0], TUTORIAL_NUMBERS[3]);
        }
    }

    private void setTouchable(Actor... actors) {
        for (Actor actor : actors) actor.setTouchable(Touchable.disabled);
    }
}
