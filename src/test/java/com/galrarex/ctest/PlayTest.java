/*
 * Plays levels on a 5 by 5 board by dragging across tile centres, then reads the screen's private
 * fields and labels by reflection to check chains, scoring, moves, the clock, the tutorial and the
 * level's end. Methods run in name order: a_ opens level 1 through the level map, b_ continues its
 * tutorial on that same screen, and later tests open their own level with play(). A chain scores
 * when the first tile's number minus the later ones reaches zero, as c_ traces with 7 - 3 - 4 = 0.
 * PlayDialogsTest reuses the static helpers.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Pooling.ButtonPool;
import com.galrarex.ctest.Pooling.LabelPool;
import com.galrarex.ctest.Screens.Levels.DataLevels;
import com.galrarex.ctest.Screens.Levels.Levels;
import com.galrarex.ctest.Screens.Play.PlayScreen;
import com.badlogic.gdx.utils.Array;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Playing a level: the board, chains to zero, moves, target, clock, tutorial and the level's end.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayTest extends GameHarness {

    @BeforeClass
    public static void start() throws Exception {
        startGame();
    }

    /** Opens a level as the level map's Play does. */
    static void play(int level) throws Exception {
        run(() -> {
            DataLevels data = new DataLevels();
            // The current screen is disposed before the new one replaces it; the level's target
            // and its moves, time and length limits come from DataLevels.
            game.dispose();
            game.setScreen(new PlayScreen(level, data.target(level), data.getMoves(), data.getTime(), data.getLengthTiles(), utilites, services, ads));
        });
        // Returns once startPlay is set, so the caller does not touch the board before play
        // begins.
        waitFor(() -> get(screen(), "startPlay", Boolean.class), 5);
    }

    /**
     * Column x for a row-major index: tile 7 is in column 2, so x = 125 + 2 × 207 = 539.
     */
    static float tileX(int index) {
        return 125 + 207 * (index % 5);
    }

    /**
     * Row y likewise: tile 7 is in row 1, so y = 337 + 207 = 544.
     */
    static float tileY(int index) {
        return 337 + 207 * (index / 5);
    }

    /** Drags from tile to tile through their centres, two moves on each, and keeps the finger down. */
    static void drag(int... tiles) throws Exception {
        down(tileX(tiles[0]), tileY(tiles[0]));
        for (int tile : tiles) {
            move(tileX(tile), tileY(tile));
            move(tileX(tile) + 5, tileY(tile) + 5);
        }
    }

    /** Drags as drag does, and releases. */
    static void chain(int... tiles) throws Exception {
        drag(tiles);
        // Releases on the last tile and draws three frames, so the screen can score or drop the
        // chain before the caller checks.
        up(tileX(tiles[tiles.length - 1]), tileY(tiles[tiles.length - 1]));
        frames(3);
    }

    /** Writes numbers on tiles, by place. */
    static void numbers(int[] tiles, int... numbers) throws Exception {
        run(() -> {
            try {
                LabelPool.LabelPooled[] labels = get(screen(), "lblpooled", LabelPool.LabelPooled[].class);
                // The screen takes each tile's value from its label's name, as a_ checks against
                // the label text.
                for (int i = 0; i < tiles.length; i++) labels[tiles[i]].setName("" + numbers[i]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    static int integer(String field) throws Exception {
        return call(() -> get(screen(), field, Integer.class));
    }

    static String text(String label) throws Exception {
        return call(() -> get(screen(), label, Label.class).getText().toString());
    }

    static boolean visible(String image) throws Exception {
        return call(() -> get(screen(), image, Actor.class).isVisible());
    }

    static ButtonPool.ButtonPooled[] tiles() throws Exception {
        // Returns a copy, so an array taken before a chain still holds the old tiles for
        // comparison.
        return call(() -> get(screen(), "btnpooled", ButtonPool.ButtonPooled[].class).clone());
    }

    @Test
    public void a_playFromTheLevelDialogShowsTheBoard() throws Exception {
        Thread.sleep(1000);
        tap("play");
        waitFor(() -> screen() instanceof Levels, 5);
        frames(3);
        tap("1");
        Thread.sleep(600);
        tap(get(screen(), "btnPlay", Image.class));
        waitFor(() -> screen() instanceof PlayScreen, 5);
        Thread.sleep(800);
        assertEquals(25, (int) call(() -> get(screen(), "arrayButtons", Array.class).size));
        LabelPool.LabelPooled[] labels = call(() -> get(screen(), "lblpooled", LabelPool.LabelPooled[].class));
        for (LabelPool.LabelPooled label : labels) {
            int number = Integer.parseInt(label.getName());
            // Each label's name holds its number, and its text ends in "]" followed by that
            // number.
            assertTrue(call(() -> label.getText().toString().endsWith("]" + number) && label.isVisible() && label.hasParent()));
        }
        assertEquals("10", text("lblMoves"));
        assertEquals("0/10", text("lblTarget"));
        assertFalse(visible("lblTimer") || visible("ibgClock") || visible("lblLengthTile"));
    }

    @Test
    public void b_tutorialGuidesTwoChains() throws Exception {
        assertTrue(visible("iHand") && visible("iFirstDragged"));
        ButtonPool.ButtonPooled[] before = tiles();
        chain(0, 1);
        assertSame("only the tutorial's tiles chain", before[0], tiles()[0]);
        // This four-tile guided chain starts the second part of the tutorial. The next one, over
        // 21, 22, 18 and 24, finishes it. Two chains of four give 8 of the target 10 and use 2 of
        // the 10 moves.
        chain(10, 11, 12, 13);
        assertTrue(call(() -> get(screen(), "beginSecondTutorial", Boolean.class)));
        assertFalse(visible("iFirstDragged"));
        assertFalse(call(() -> Begin.preferences.getBoolean("isFinishTutorials")));
        chain(21, 22, 18, 24);
        assertTrue(call(() -> Begin.preferences.getBoolean("isFinishTutorials")));
        assertFalse(visible("iHand"));
        assertEquals("8/10", text("lblTarget"));
        assertEquals("8", text("lblMoves"));
    }

    @Test
    public void c_aChainToZeroIsCollected() throws Exception {
        play(2);
        numbers(new int[]{0, 1, 2, 6}, 7, 3, 4, 9);
        ButtonPool.ButtonPooled[] before = tiles();

        // 7 - 3 = 4 and 7 - 4 = 3 do not reach zero, so these chains score nothing.
        chain(0, 1);
        chain(0, 2);
        drag(0, 1, 2);
        // The drag over 7, 3, 4 reaches zero, but the finger leaves the board and lifts at (540,
        // 1500). That drops the chain: no move is used and tile 1 turns back to white.
        move(540, 1500);
        up(540, 1500);
        frames(2);
        assertEquals("a green chain dropped off the board costs no move", "10", text("lblMoves"));
        assertEquals(0, integer("targetScored"));
        assertSame(before[0], tiles()[0]);
        assertEquals(Color.WHITE, call(() -> before[1].getColor()));

        drag(0, 1, 2);
        assertEquals("7 - 3 - 4 = [#89fc94]0", text("lblCalculation"));
        assertEquals(Color.valueOf("89fc94"), call(() -> before[2].getColor()));
        up(tileX(2), tileY(2));
        frames(3);
        // Released on the tile, the chain scores its length, 3, toward level 2's target of 20, and
        // costs one move. The three chained tiles get new objects, while tile 6 stays.
        assertEquals(3, integer("targetScored"));
        assertEquals("3/20", text("lblTarget"));
        assertEquals("9", text("lblMoves"));
        assertEquals(25, (int) call(() -> get(screen(), "arrayButtons", Array.class).size));
        ButtonPool.ButtonPooled[] after = tiles();
        for (int tile = 0; tile < 3; tile++) assertNotSame(before[tile], after[tile]);
        assertSame(before[6], after[6]);
    }

    @Test
    public void d_shortGreenChainsAddNoZerosOnLengthLevels() throws Exception {
        play(21);
        assertTrue(visible("lblLengthTile") && visible("iPolygonForZero"));
        assertEquals("4", text("lblLengthTile"));
        numbers(new int[]{0, 1, 2, 5, 6, 7, 8}, 7, 3, 4, 9, 3, 4, 2);
        // On level 21 the minimum length is 4, so 7 - 3 - 4 = 0 scores nothing, while 9 - 3 - 4 -
        // 2 = 0 over four tiles scores 4.
        chain(0, 1, 2);
        assertEquals(0, integer("targetScored"));
        chain(5, 6, 7, 8);
        assertEquals(4, integer("targetScored"));
    }

    @Test
    public void e_aLongChainShowsTheIntelligentBonus() throws Exception {
        play(3);
        // 9 - 1 - 1 - 2 - 2 - 3 = 0 over six tiles, ending on tile 9, just below tile 4.
        numbers(new int[]{0, 1, 2, 3, 4, 9}, 9, 1, 1, 2, 2, 3);
        assertFalse(visible("iInteligent"));
        chain(0, 1, 2, 3, 4, 9);
        assertEquals(6, integer("targetScored"));
        assertTrue(visible("iInteligent"));
    }

    @Test
    public void f_timedLevelsCountDownASecondAtATime() throws Exception {
        play(11);
        assertTrue(visible("lblTimer") && visible("ibgClock"));
        assertEquals("60", text("lblTimer"));
        frames(62);
        assertEquals("59", text("lblTimer"));
        frames(60);
        assertEquals("58", text("lblTimer"));
    }

    @Test
    public void g_reachingTheTargetEndsTheLevel() throws Exception {
        // Starting from 40 coins, reaching 130 below means the win added 90.
        run(() -> Begin.preferences.putInteger("COINS_", 40).flush());
        play(1);
        run(() -> {
            try {
                set(screen(), "targetScored", 9);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        numbers(new int[]{5, 6}, 4, 4);
        chain(5, 6);
        waitFor(() -> Begin.preferences.getInteger("star_1") > 0, 60);
        // The win stores 2 stars for level 1, fills the score bar to 415 wide and unlocks level 2.
        assertEquals(2, (int) call(() -> Begin.preferences.getInteger("star_1")));
        assertEquals(415, (int) (float) call(() -> get(screen(), "iBar_scored", Image.class).getWidth()));
        assertTrue(call(() -> Begin.preferences.getBoolean("isOpened_2")));
        waitFor(() -> Begin.preferences.getInteger("COINS_") == 130, 5);
        Thread.sleep(1000);
        // The continue button is found among the stage's actors by its texture.
        Actor next = call(() -> stage().getRoot().getChildren().select(actor -> actor instanceof Image
                && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture() == GetTextures.tContinue).iterator().next());
        tap(next);
        waitFor(() -> screen() instanceof Levels, 5);
        assertTrue(call(() -> get(screen(), "fromScore2D", Boolean.class)));
    }
}
