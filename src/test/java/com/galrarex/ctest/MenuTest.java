/*
 * Drives the game from its loading screen through the main menu's controls, and checks each effect
 * in the game's state or in what the stub services recorded (toasts, mails, opened links,
 * sign-in). JUnit runs the methods in name order because they share one game, started once in
 * start(). a_ needs the loading that has just happened, f_ leaves the menu showing for g_, and g_
 * quits the game, so it must run last. Changes made by one test, such as the stored volumes, stay
 * in place for the tests after it.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.Assets;
import com.galrarex.ctest.Dialogs.FeedBackDialog;
import com.galrarex.ctest.Screens.Levels.Levels;
import com.galrarex.ctest.Screens.Main;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The loading screen and the main menu, from the game's start.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends GameHarness {

    /**
     * Key code handed to key(); on the menu it closes the open dialog, or it opens the exit board
     * when no dialog is open (g_).
     */
    private static final int ESCAPE = 256;

    @BeforeClass
    public static void start() throws Exception {
        startGame();
        Thread.sleep(2000); // the buttons slide in
    }

    @Test
    public void a_loadingShowsProgressAndLoadsEveryAsset() throws Exception {
        // At least one text shown while loading must be a percentage such as "42%".
        assertTrue(loadingTexts.stream().anyMatch(text -> text.matches("\\d+%")));
        assertTrue(call(() -> Begin.assets.manager.getProgress() == 1 && Begin.assets.manager.isLoaded(Assets.music.fileName)
                && Begin.assets.manager.isLoaded(Assets.coinAnimation.fileName)));
        assertTrue(call(() -> Begin.music == Begin.assets.manager.get(Assets.music) && Begin.music.isLooping()));
    }

    @Test
    public void b_optionsStoreTheVolumesAndClose() throws Exception {
        tap("options");
        Slider sound = actor("soundSlider"), music = actor("musicSlider");
        assertTrue(call(sound::isVisible));
        // A touch 150 units right of the slider's left edge, at half its height, gives a low sound
        // value; 450 units puts the music above the middle.
        touch(sound.getX() + 150, sound.getY() + sound.getHeight() / 2);
        touch(music.getX() + 450, music.getY() + music.getHeight() / 2);
        frames(2);
        float soundValue = call(sound::getValue), musicValue = call(music::getValue);
        assertTrue(soundValue < .4f && musicValue > .6f && musicValue < 1);
        // The keys include the colon and space exactly as written; the values are checked while
        // the dialog is still open, so they must be stored as soon as they change.
        assertEquals(soundValue, call(() -> Begin.preferences.getFloat("SOUND_VALUE: ")), 0);
        assertEquals(musicValue, call(() -> Begin.preferences.getFloat("MUSIC_VALUE: ")), 0);
        tap("close");
        assertFalse(call(sound::isVisible));

        tap("options");
        key(ESCAPE);
        assertFalse(call(sound::isVisible));
        assertFalse("Escape closes the options only", call(() -> actor("exitBoard").isVisible()));
    }

    @Test
    public void c_feedbackSendsTheTypedMail() throws Exception {
        tap("feedback");
        assertTrue(call(FeedBackDialog::isShown));
        // In libGDX TextArea is a subclass of TextField, so the subject is picked by exact class
        // and the message by instanceof.
        TextField subject = call(() -> (TextField) stage().getRoot().getChildren().select(a -> a.getClass() == TextField.class).iterator().next());
        TextArea message = call(() -> (TextArea) stage().getRoot().getChildren().select(a -> a instanceof TextArea).iterator().next());
        type(subject, "Hello");
        type(message, "Nice game");
        tap("iSend");
        // The mail stub joins subject and message with a newline.
        assertEquals("Hello\nNice game", utilites.emails.get(utilites.emails.size() - 1));

        key(ESCAPE);
        assertTrue("Back first drops the keyboard focus", call(FeedBackDialog::isShown));
        assertEquals(null, call(() -> stage().getKeyboardFocus()));
        key(ESCAPE);
        assertFalse(call(FeedBackDialog::isShown));
    }

    private static void type(TextField field, String text) throws Exception {
        Actor actor = field;
        // Touching 20 units inside the left edge focuses the field, so the keyTyped calls that
        // follow go into it.
        touch(actor.getX() + 20, actor.getY() + actor.getHeight() / 2);
        for (char c : text.toCharArray()) run(() -> Gdx.input.getInputProcessor().keyTyped(c));
        assertEquals(text, call(field::getText));
    }

    @Test
    public void d_signInSwitchesTheServiceAndTheRankings() throws Exception {
        Image achievements = actor("achievements");
        tap("achievements");
        assertEquals("Sign In First...", utilites.toasts.get(utilites.toasts.size() - 1));
        tap("leaderboards");
        assertEquals("Sign In First...", utilites.toasts.get(utilites.toasts.size() - 1));
        // Before sign-in both buttons only toast, and the achievements image is half transparent.
        assertEquals(.5f, call(() -> achievements.getColor().a), 0);

        tap("signIn");
        assertTrue(services.isSignedIn());
        assertEquals("Sign Out", call(() -> ((Label) get(screen(), "lblSign", Label.class)).getText().toString()));
        assertEquals(1f, call(() -> achievements.getColor().a), 0);
        // Once the player is signed in, these taps must not add toasts.
        int toasts = utilites.toasts.size();
        tap("achievements");
        tap("leaderboards");
        assertEquals(toasts, utilites.toasts.size());

        tap("signIn");
        assertFalse(services.isSignedIn());
        assertEquals("Sign In", call(() -> ((Label) get(screen(), "lblSign", Label.class)).getText().toString()));
    }

    @Test
    public void e_socialButtons() throws Exception {
        tap("twitter");
        tap("facebook");
        // Links are recorded in the order they were opened.
        assertEquals(2, uris.size());
        assertTrue(uris.get(0).contains("twitter.com") && uris.get(1).contains("facebook.com"));
        tap("multiplayer");
        assertTrue(utilites.toasts.get(utilites.toasts.size() - 1).startsWith("Comming Soon"));
    }

    @Test
    public void f_playOpensTheLevelMapAndBackReturns() throws Exception {
        tap("play");
        waitFor(() -> screen() instanceof Levels, 5);
        key(ESCAPE);
        waitFor(() -> screen() instanceof Main, 5);
        // Lets the menu buttons slide back in before g_ taps them.
        Thread.sleep(2000);
    }

    @Test
    public void g_exitDialogClosesAndQuits() throws Exception {
        key(ESCAPE);
        assertTrue(call(() -> actor("exitBoard").isVisible()));
        tap("noAccept");
        assertFalse(call(() -> actor("exitBoard").isVisible()));
        tap("exit");
        assertTrue(call(() -> actor("exitBoard").isVisible()));
        Image accept = actor("acceptExit");
        float x = call(() -> accept.getX(Align.center)), y = call(() -> accept.getY(Align.center));
        down(x, y);
        frames(1);
        // The release quits the game, so it is posted without waiting. The stage point becomes
        // screen pixels by halving both coordinates and flipping y against 960: a centre at (540,
        // 400) is released at (270, 760).
        Gdx.app.postRunnable(() -> Gdx.input.getInputProcessor().touchUp((int) (x / 2), (int) (960 - y / 2), 0, 0));
        long end = System.currentTimeMillis() + 10000;
        while (screenAlive() && System.currentTimeMillis() < end) Thread.sleep(50);
        assertFalse("the game quits", screenAlive());
    }

    private static boolean screenAlive() {
        try {
            // Any exception from running an empty task counts as the game having stopped.
            run(() -> { });
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
