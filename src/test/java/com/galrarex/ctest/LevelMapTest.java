/*
 * Checks the level map, reached from the main menu's Play button, against preferences prepared
 * before and during the tests. The test names start a_ to f_ and run in that order. Each test may
 * add preference flags, such as opened levels and rate-prompt settings, and the later tests in the
 * shared game still see them. enterMap returns to the main menu when needed and opens the map
 * again, so each check starts from a fresh entry.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galrarex.ctest.Assets.GetAchievement;
import com.galrarex.ctest.Dialogs.RateDialog;
import com.galrarex.ctest.Screens.Levels.Levels;
import com.galrarex.ctest.Screens.Main;
import com.galrarex.ctest.Screens.Play.PlayScreen;
import com.galrarex.ctest.Screens.Play.Utilites.MyScrollPane;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The level map, reached from the main menu's Play.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelMapTest extends GameHarness {

    /**
     * GLFW key codes for Escape and F1, passed to GameHarness.key.
     */
    private static final int ESCAPE = 256, F1 = 290;

    @BeforeClass
    public static void start() throws Exception {
        startGame();
        // Level 2 opened, level 1 at two stars and 500 coins, all set before the map is first
        // opened.
        run(() -> Begin.preferences.putBoolean("isOpened_2", true).putInteger("star_1", 2).putInteger("COINS_", 500).flush());
    }

    static void enterMap() throws Exception {
        // Escape from the map goes back to the main menu, so every entry starts from Main.
        if (screen() instanceof Levels) key(ESCAPE);
        waitFor(() -> screen() instanceof Main, 5);
        Thread.sleep(800);
        tap("play");
        waitFor(() -> screen() instanceof Levels, 5);
        frames(3);
    }

    @Test
    public void a_mapShowsOpenLevelsAndTheirDialogs() throws Exception {
        enterMap();
        // Open levels are drawn white and locked ones gray; level 3 has no opened flag.
        assertEquals(Color.WHITE, call(() -> actor("1").getColor()));
        assertEquals(Color.GRAY, call(() -> actor("3").getColor()));
        Image[][] gold = get(screen(), "goldStar_Clouds", Image[][].class);
        // Indexed by level, then star: level 1 shows two stars because star_1 is 2, and level 2
        // shows none.
        assertTrue(call(() -> gold[0][0].isVisible() && gold[0][1].isVisible() && !gold[0][2].isVisible() && !gold[1][0].isVisible()));
        // A scroll percent of 1 means the pane is scrolled to the bottom of its content.
        assertEquals("the map opens at its bottom", 1, call(() -> get(screen(), "myScrollpane", MyScrollPane.class).getScrollPercentY()), 0.01);

        tap("3");
        assertFalse("a locked cloud does nothing", call(() -> get(screen(), "iDialog", Image.class).isVisible()));
        tap("1");
        Thread.sleep(600);
        assertEquals("Level [#ffe25b]1", call(() -> get(screen(), "lblLevel", Label.class).getText().toString()));
        assertEquals("Collect 10 zeros.", call(() -> get(screen(), "lblGoalLevel", Label.class).getText().toString()));
        assertTrue(call(() -> get(screen(), "star2", Image.class).isVisible() && !get(screen(), "star3", Image.class).isVisible()));
        tap(get(screen(), "iBtnX", Image.class));
        assertFalse(call(() -> get(screen(), "iDialog", Image.class).isVisible()));

        tap("2");
        Thread.sleep(600);
        assertFalse(call(() -> get(screen(), "star1", Image.class).isVisible()));
        tap(get(screen(), "iBtnX", Image.class));

        // Two upward drags from stage y 1700 to 300, in steps of 100, scroll the map until cloud
        // 64 is on screen, which tap asserts.
        for (int i = 0; i < 2; i++) {
            down(540, 1700);
            for (int y = 1600; y >= 300; y -= 100) move(540, y);
            up(540, 300);
        }
        Thread.sleep(1500);
        tap("64");
        // Takes the last toast, since earlier steps may have shown others.
        assertEquals("Comming In New Updates...", utilites.toasts.get(utilites.toasts.size() - 1));

        tap(get(screen(), "iBtnBack", Image.class));
        waitFor(() -> screen() instanceof Main, 5);
    }

    @Test
    public void b_freeVideoPaysCoins() throws Exception {
        enterMap();
        Label coins = get(screen(), "lblCoins", Label.class);
        assertEquals("500", call(() -> coins.getText().toString()));
        Thread.sleep(1200);
        tap(get(screen(), "iFreeVideoIcon", Image.class));
        frames(2);
        // The free video must add 100 coins, both in the COINS_ preference and in the label read
        // before the tap.
        assertEquals(600, (int) call(() -> Begin.preferences.getInteger("COINS_")));
        assertEquals("600", call(() -> coins.getText().toString()));
    }

    @Test
    public void c_ratePromptFollowsTheCountAndEnds() throws Exception {
        // With level 10 opened, the rate dialog shows on entry. Later sets countingLater to 15, so
        // the next entry, without level 15 opened, shows nothing.
        run(() -> Begin.preferences.putBoolean("isOpened_10", true).flush());
        enterMap();
        assertTrue(call(RateDialog::isShown));
        tap("iLater");
        assertFalse(call(RateDialog::isShown));
        assertEquals(15, (int) call(() -> Begin.preferences.getInteger("countingLater")));
        enterMap();
        assertFalse(call(RateDialog::isShown));

        // Opening level 15 reaches the count again, and No Thanks must stop the prompt on the
        // following entry.
        run(() -> Begin.preferences.putBoolean("isOpened_15", true).flush());
        enterMap();
        tap("iNoThanks");
        enterMap();
        assertFalse(call(RateDialog::isShown));

        // With noShowAgain cleared the prompt returns. Rate Now must send the market address
        // through the wrapped Gdx.net, where uris records it, and end the prompt.
        run(() -> Begin.preferences.putBoolean("noShowAgain", false).flush());
        enterMap();
        tap("iRateNow");
        assertEquals("market://details?id=com.galrarex.ctest", uris.get(uris.size() - 1));
        enterMap();
        assertFalse(call(RateDialog::isShown));
    }

    @Test
    public void d_signedInShowsThePlayerAndUnlocksAchievements() throws Exception {
        // Signed in with level 5 opened, the map must show the player's name and a profile
        // texture. It must also unlock the achievements for levels 5, 10 and 15, all opened by
        // now.
        services.signIn();
        run(() -> Begin.preferences.putBoolean("isOpened_5", true).flush());
        enterMap();
        assertEquals("Player", call(() -> get(screen(), "lblPlayerName", Label.class).getText().toString()));
        assertTrue(call(() -> get(screen(), "textureProfile", Object.class) != null));
        assertEquals("[" + GetAchievement.LEVEL_005 + ", " + GetAchievement.LEVEL_010 + ", " + GetAchievement.LEVEL_015 + "]",
                services.achievements.toString());
        // Signing out here keeps the later tests signed out.
        services.signOut();
    }

    @Test
    public void e_everyThirdPlayAsksForAnInterstitial() throws Exception {
        run(() -> Begin.preferences.putBoolean("isFinishTutorials", true).flush());
        enterMap();
        // Three plays of level 1, each left with F1 and acceptExit. No interstitial is asked for
        // until the third return, after which the PlayScreen_ count is back to 0.
        for (int play = 1; play <= 3; play++) {
            assertEquals(0, ads.interstitials);
            tap("1");
            Thread.sleep(600);
            tap(get(screen(), "btnPlay", Image.class));
            waitFor(() -> screen() instanceof PlayScreen, 5);
            Thread.sleep(800);
            key(F1);
            tap("acceptExit");
            waitFor(() -> screen() instanceof Levels, 5);
        }
        assertEquals(1, ads.interstitials);
        assertEquals(0, (int) call(() -> Begin.preferences.getInteger("PlayScreen_")));
    }

    @Test
    public void f_aLevelWithoutATileLengthKeepsNoneFromAnEarlierDialog() throws Exception {
        run(() -> Begin.preferences.putBoolean("isOpened_21", true).flush());
        enterMap();
        tap("21");
        Thread.sleep(600);
        assertEquals("Collect 10 zeros with \n 4 squares.", call(() -> get(screen(), "lblGoalLevel", Label.class).getText().toString()));
        tap(get(screen(), "iBtnX", Image.class));
        tap("1");
        Thread.sleep(600);
        tap(get(screen(), "btnPlay", Image.class));
        waitFor(() -> screen() instanceof PlayScreen, 5);
        // Level 21's dialog names 4 squares, but level 1 opened afterwards must start with
        // lengthOfTiles 0.
        assertEquals(0, (int) call(() -> get(screen(), "lengthOfTiles", Integer.class)));
    }
}
