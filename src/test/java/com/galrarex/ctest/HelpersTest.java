/*
 * Checks the play screen's helper buttons by playing short levels and reading the screen's private
 * fields. start boots the game once and marks the tutorials finished before any test runs. Each
 * test opens a level through PlayTest.play and sets tile numbers with PlayTest.numbers. It then
 * taps a helper and checks the tiles, labels, clock or counters. All tests share the one running
 * game and its preferences.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Pooling.ButtonPool;
import com.galrarex.ctest.Pooling.LabelPool;
import com.galrarex.ctest.Screens.Play.Helpers.PositionsShfflling;
import org.junit.BeforeClass;
import org.junit.Test;

import static com.galrarex.ctest.PlayTest.chain;
import static com.galrarex.ctest.PlayTest.drag;
import static com.galrarex.ctest.PlayTest.integer;
import static com.galrarex.ctest.PlayTest.numbers;
import static com.galrarex.ctest.PlayTest.play;
import static com.galrarex.ctest.PlayTest.tileX;
import static com.galrarex.ctest.PlayTest.tileY;
import static com.galrarex.ctest.PlayTest.tiles;
import static com.galrarex.ctest.PlayTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The play screen's helpers: exchange two tiles, write a number, shuffle, stop time, eye.
 */
public class HelpersTest extends GameHarness {

    @BeforeClass
    public static void start() throws Exception {
        startGame();
        // Written and flushed on the render thread once, so every level these tests open reads the
        // tutorials as finished.
        run(() -> Begin.preferences.putBoolean("isFinishTutorials", true).flush());
    }

    private static LabelPool.LabelPooled[] labels() throws Exception {
        // A shallow clone: later changes to the screen's array do not show in the copy, but the
        // label objects themselves are shared.
        return call(() -> get(screen(), "lblpooled", LabelPool.LabelPooled[].class).clone());
    }

    private static float time() throws Exception {
        return call(() -> get(screen(), "time", Float.class));
    }

    @Test
    public void exchangeSwapsTwoChainedTiles() throws Exception {
        // Tiles 0 and 1 hold 3 and 7. Declining the exchange must leave tile 0 in place, and
        // accepting it must swap the two.
        play(2);
        numbers(new int[]{0, 1}, 3, 7);
        ButtonPool.ButtonPooled[] before = tiles();
        tap("exchange");
        chain(0, 1);
        tap("decline");
        assertSame(before[0], tiles()[0]);

        tap("exchange");
        chain(0, 1);
        tap("accept");
        // 1.2 s of real time pass before the tile array and positions are read.
        Thread.sleep(1200);
        assertSame(before[1], tiles()[0]);
        // Place 1's label now reads 3, the number that was in place 0, so the number moved with
        // its tile.
        assertEquals("3", call(() -> labels()[1].getName()));
        assertEquals(tileX(0), call(() -> before[1].getX(Align.center)), .5f);
        // Name and user object are concatenated: the tile now in place 0 must carry "22" and the
        // one in place 1 "23", so these identifiers follow the places and not the tiles.
        assertEquals("22", call(() -> before[1].getName() + before[1].getUserObject()));
        assertEquals("23", call(() -> before[0].getName() + before[0].getUserObject()));
    }

    @Test
    public void writeNumberChangesTheChosenTile() throws Exception {
        play(2);
        // Tiles hold 3, 5 and 8. The first touch lands on tile 2 with nothing typed, and its 8
        // must stay.
        numbers(new int[]{0, 1, 2}, 3, 5, 8);
        tap("writeNum");
        touch(tileX(2), tileY(2));
        frames(2);
        assertEquals("an empty field changes nothing", "8", call(() -> labels()[2].getName()));
        touch(tileX(0), tileY(0));
        run(() -> Gdx.input.getInputProcessor().keyTyped('5'));
        frames(2);
        assertEquals("5", call(() -> labels()[0].getName()));
        // The label text carries a colour markup prefix that getName lacks, so both are checked.
        assertEquals("[#8e24aa]5", call(() -> labels()[0].getText().toString()));
        tap("accept");
        chain(0, 1);
        // After the write, tiles 0 and 1 both hold 5, and chaining them must raise targetScored to
        // 2.
        assertEquals(2, integer("targetScored"));
    }

    @Test
    public void shuffleRenamesTilesByTheirNewPlaces() throws Exception {
        play(2);
        ButtonPool.ButtonPooled[] before = tiles();
        tap("disorder");
        tap("shuffle");
        Thread.sleep(800);
        ButtonPool.ButtonPooled[] after = tiles();
        int moved = 0;
        // Each of the 25 places must hold a tile centred on that place. The tile's name and user
        // object must match return_Data for the centre written as two four-digit numbers; a centre
        // at 120, 340 gives "01200340".
        for (int place = 0; place < 25; place++) {
            ButtonPool.ButtonPooled tile = after[place];
            if (tile != before[place]) moved++;
            float x = call(() -> tile.getX(Align.center)), y = call(() -> tile.getY(Align.center));
            assertEquals(tileX(place), x, .5f);
            assertEquals(tileY(place), y, .5f);
            assertEquals(PositionsShfflling.return_Data(String.format("%04d%04d", (int) x, (int) y)), call(() -> tile.getName() + tile.getUserObject()));
        }
        // At least one place must now hold a different tile, so a shuffle that moves nothing
        // fails.
        assertTrue(moved > 0);
        tap("accept");
        // After the shuffle, places 6 and 7 are set to 4 and 4, and chaining them must score 2.
        numbers(new int[]{6, 7}, 4, 4);
        chain(6, 7);
        assertEquals(2, integer("targetScored"));
    }

    @Test
    public void stopTimeHoldsTheClockThenItRuns() throws Exception {
        // On level 11, stopTime must keep time unchanged over 30 frames, and after 10.5 s of real
        // time the clock must be counting down again.
        play(11);
        tap("stopTime");
        float stopped = time();
        frames(30);
        assertEquals(stopped, time(), 0);
        Thread.sleep(10500);
        frames(5);
        assertTrue(time() < stopped);
    }

    @Test
    public void theClockWaitsWhileAPanelIsShown() throws Exception {
        // While the write-number panel is open, time must not change; declining it must let the
        // clock run again.
        play(11);
        tap("writeNum");
        float held = time();
        frames(30);
        assertEquals(held, time(), 0);
        tap("decline");
        frames(5);
        assertTrue(time() < held);
    }

    @Test
    public void eyeShowsTheSubtractionOnlyWhileDragging() throws Exception {
        play(2);
        // Each check resets tiles 0 and 1 to 9 and 2 and drags between them; every tap on the eye
        // flips the result.
        assertFalse("without the eye", dragShowsTheSubtraction());
        tap("eye");
        assertTrue(dragShowsTheSubtraction());
        assertFalse("hidden on release", visible("lblCalculation"));
        tap("eye");
        assertFalse("a second press turns it off", dragShowsTheSubtraction());
    }

    /** Drags 9 - 2 over the first two tiles and says whether the subtraction showed before release. */
    private static boolean dragShowsTheSubtraction() throws Exception {
        numbers(new int[]{0, 1}, 9, 2);
        drag(0, 1);
        // Read after the drag and before the release, the point where the subtraction label is
        // expected to show.
        boolean shown = visible("lblCalculation");
        up(tileX(1), tileY(1));
        // One second passes after the release before the next drag or assertion.
        Thread.sleep(1000);
        return shown;
    }

    @Test
    public void explosionSaysItComesInNewUpdates() throws Exception {
        play(2);
        tap("explosion");
        assertTrue(visible("lblInNewUpdates"));
        tap("close");
        assertFalse(visible("lblInNewUpdates"));
        // Closing the notice must leave the move counter at a value other than 0.
        assertNotEquals(0, integer("moves"));
    }
}
