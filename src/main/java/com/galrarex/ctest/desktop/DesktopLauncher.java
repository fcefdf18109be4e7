package com.galrarex.ctest.desktop;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.stubs.StubAdsController;
import com.galrarex.ctest.stubs.StubAndroidUtilites;
import com.galrarex.ctest.stubs.StubGoogleServices;

/**
 * Starts the game on the desktop with the phone services' stand-ins. The preferences live in the
 * folder named by the system property ctest.prefs (default ~/.ctest).
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        new Lwjgl3Application(new Begin(new StubAndroidUtilites(), new StubGoogleServices(), new StubAdsController()), config());
    }

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("ctest");
        // the game's 1080x1920 proportions
        config.setWindowedMode(540, 960);
        config.setForegroundFPS(60);
        config.setPreferencesConfig(System.getProperty("ctest.prefs", System.getProperty("user.home") + "/.ctest"), Files.FileType.Absolute);
        return config;
    }
}
