/*
 * Checks the play screen's dialogs by opening levels with PlayTest's helpers and forcing states
 * directly. The screen's fields are overwritten by reflection, tile numbers are rewritten, and the
 * stored coin count is set before each purchase. The tutorial is marked finished before any test
 * runs, and each test opens its own level.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Pooling.ButtonPool;
import com.galrarex.ctest.Screens.Levels.Levels;
import org.junit.BeforeClass;
import org.junit.Test;

import static com.galrarex.ctest.PlayTest.chain;
import static com.galrarex.ctest.PlayTest.integer;
import static com.galrarex.ctest.PlayTest.numbers;
import static com.galrarex.ctest.PlayTest.play;
import static com.galrarex.ctest.PlayTest.text;
import static com.galrarex.ctest.PlayTest.tiles;
import static com.galrarex.ctest.PlayTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The play screen's dialogs: out of moves or time, the exit dialog, the side menu and its settings.
 */
public class PlayDialogsTest extends GameHarness {

    /**
     * Key code handed to key(); on the play screen it opens the exit dialog, or it closes the side
     * menu while that is open.
     */
    private static final int F1 = 290;

    @BeforeClass
    public static void start() throws Exception {
        startGame();
        // With the tutorial done, any tiles can be chained, not only the guided ones.
        run(() -> Begin.preferences.putBoolean("isFinishTutorials", true).flush());
    }

    private static void setField(String field, Object value) throws Exception {
        // set() throws checked exceptions, so they are rethrown unchecked inside the task.
        run(() -> {
            try {
                set(screen(), field, value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static void coins(int coins) throws Exception {
        run(() -> Begin.preferences.putInteger("COINS_", coins).flush());
    }

    /**
     * Leaves one move, gives tiles 0 and 1 the value 5 so that 5 - 5 = 0, and chains them to spend
     * it; the frames let the dialog appear.
     */
    private static void spendLastMove() throws Exception {
        setField("moves", 1);
        numbers(new int[]{0, 1}, 5, 5);
        chain(0, 1);
        frames(3);
    }

    @Test
    public void outOfMovesBuysAMoveReplaysOrLeaves() throws Exception {
        play(2);
        spendLastMove();
        assertTrue(visible("iIncreaseMovesBoard"));
        assertEquals("[#2aff00] Out of moves", text("lblTileDialog"));
        assertEquals("[#ffd700]+1 m", text("lblwhatforCost"));
        assertEquals("150", text("lblCostCoins"));

        // One coin short of the 150 price: coins and moves stay unchanged and the dialog stays
        // open.
        coins(149);
        tap("plus");
        assertEquals(149, (int) call(() -> Begin.preferences.getInteger("COINS_")));
        assertEquals(0, integer("moves"));
        assertTrue(visible("iIncreaseMovesBoard"));

        // With 200 coins the move is bought: 50 coins remain and moves go from 0 to 1.
        coins(200);
        tap("plus");
        assertEquals(50, (int) call(() -> Begin.preferences.getInteger("COINS_")));
        assertEquals("1", text("lblMoves"));
        assertFalse(visible("iIncreaseMovesBoard"));
        numbers(new int[]{0, 1}, 6, 6);
        chain(0, 1);
        // 2 from the chain in spendLastMove plus 2 from this one; using the bought move brings the
        // dialog back.
        assertEquals("the game goes on", 4, integer("targetScored"));
        frames(3);
        assertTrue(visible("iIncreaseMovesBoard"));

        // A changed object at place 12 after replay shows that the board was rebuilt.
        ButtonPool.ButtonPooled[] before = tiles();
        tap("replay");
        frames(3);
        assertEquals("10", text("lblMoves"));
        assertEquals(0, integer("targetScored"));
        assertFalse(visible("iIncreaseMovesBoard"));
        assertNotSame(before[12], tiles()[12]);

        spendLastMove();
        tap("xOut");
        waitFor(() -> screen() instanceof Levels, 5);
    }

    @Test
    public void outOfTimeBuysTenSeconds() throws Exception {
        play(11);
        // The 0.4 left runs out within the 60 frames.
        setField("time", .4f);
        frames(60);
        assertTrue(visible("iIncreaseMovesBoard"));
        assertEquals("[#2aff00] Out of Time", text("lblTileDialog"));
        assertEquals("[#ffd700]+10 s", text("lblwhatforCost"));
        coins(150);
        tap("plus");
        // 150 coins buy ten seconds and leave 0; the clock may already have run a little, so it is
        // checked to within half a second.
        assertEquals(0, (int) call(() -> Begin.preferences.getInteger("COINS_")));
        assertEquals(10f, call(() -> get(screen(), "time", Float.class)), .5f);
        assertFalse(visible("iIncreaseMovesBoard"));
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        play(2);
        key(F1);
        assertTrue(visible("lblExitDialg"));
        tap("noAccept");
        assertFalse(visible("lblExitDialg"));
        // After noAccept the board takes chains again: 5 - 5 = 0 on two tiles scores 2.
        numbers(new int[]{0, 1}, 5, 5);
        chain(0, 1);
        assertEquals("the board listens again", 2, integer("targetScored"));
        key(F1);
        tap("acceptExit");
        waitFor(() -> screen() instanceof Levels, 5);
    }

    private static float cameraX() throws Exception {
        return call(() -> ((OrthographicCamera) stage().getCamera()).position.x);
    }

    @Test
    public void theSideMenuSlidesAndBackClosesIt() throws Exception {
        play(2);
        tap("menu");
        frames(20);
        // Opening the menu shifts the camera by -300, from 540 to 240.
        assertEquals(-300, call(() -> get(screen(), "decreaseXCamera", Float.class)), 0);
        assertEquals(240, cameraX(), 0);
        // Back with the menu open closes the menu rather than opening the exit dialog, and the
        // camera returns to 540.
        key(F1);
        frames(20);
        assertFalse("no exit dialog while the menu is open", visible("lblExitDialg"));
        assertEquals(540, cameraX(), 0);

        tap("menu");
        frames(20);
        tap("closeMenu");
        frames(20);
        assertEquals(540, cameraX(), 0);
    }

    @Test
    public void settingsFromTheMenuStoreTheVolumes() throws Exception {
        play(2);
        tap("menu");
        frames(20);
        tap("settings");
        frames(20);
        Slider sound = actor("soundSlider"), music = actor("musicSlider");
        assertTrue(call(sound::isVisible));
        // Touches 100 and 500 units right of each slider's left edge at its vertical centre; the
        // volumes go to the same keys as on the main menu.
        touch(call(sound::getX) + 100, call(() -> sound.getY(Align.center)));
        touch(call(music::getX) + 500, call(() -> music.getY(Align.center)));
        frames(2);
        float soundValue = call(sound::getValue), musicValue = call(music::getValue);
        assertTrue(soundValue < .3f && musicValue > .6f && musicValue < 1);
        assertEquals(soundValue, call(() -> Begin.preferences.getFloat("SOUND_VALUE: ")), 0);
        assertEquals(musicValue, call(() -> Begin.preferences.getFloat("MUSIC_VALUE: ")), 0);
        tap("closeOptions");
        assertFalse(call(sound::isVisible));
    }
}
