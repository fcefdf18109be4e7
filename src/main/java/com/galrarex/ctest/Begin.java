package com.galrarex.ctest;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.galrarex.ctest.AndroidUtilites.AdsController;
import com.galrarex.ctest.AndroidUtilites.AndroidUtilites;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;
import com.galrarex.ctest.Assets.Assets;
import com.galrarex.ctest.Screens.Loading;

/**
 * The game: opens the preferences, stores the first-run defaults, makes the assets and starts the
 * loading screen. Every screen reaches the preferences, the music and the assets through these
 * statics.
 */
public class Begin extends Game {

    public static Preferences preferences;
    public static Music music;
    public static Assets assets;

    private final AndroidUtilites androidUtilites;
    private final IGoogleServices googleServices;
    private final AdsController adsController;

    public Begin(AndroidUtilites androidUtilites, IGoogleServices googleServices, AdsController adsController) {
        this.androidUtilites = androidUtilites;
        this.googleServices = googleServices;
        this.adsController = adsController;
    }

    @Override
    public void create() {
        preferences = Gdx.app.getPreferences("com.galrarex.ctest");
        // First run: level 1 open, full volumes, and the rate prompt waits for level 10.
        if (!preferences.getBoolean("isOpened_1")) {
            preferences.putBoolean("isOpened_1", true);
            preferences.putFloat("SOUND_VALUE: ", 1f);
            preferences.putFloat("MUSIC_VALUE: ", 1f);
            preferences.putInteger("countingLater", 10);
            preferences.flush();
        }
        assets = new Assets();
        setScreen(new Loading(androidUtilites, googleServices, adsController, assets));
    }

    /**
     * The screens call this before setScreen: Game.dispose() only hides the screen, so the current
     * screen is disposed here.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (screen != null) screen.dispose();
    }
}
