package com.galrarex.ctest.stubs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.galrarex.ctest.AndroidUtilites.IGoogleServices;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the sign-in and achievements service: signed out until signIn(), the player's name
 * from the system property ctest.player, a plain profile picture made in code, and the unlocked
 * achievement ids kept and printed. The members no code calls do nothing.
 */
public class StubGoogleServices implements IGoogleServices {

    public final Set<String> achievements = new LinkedHashSet<>();
    private boolean signedIn;
    private Texture profile;

    @Override
    public void unlockAchievement(String achievementId) {
        achievements.add(achievementId);
    }

    @Override
    public void incrementAchievement(String achievementId, int numSteps) {
    }

    @Override
    public void getSelectOpponentsIntent() {
    }

    @Override
    public void showLeaderBoards() {
        System.out.println("leaderboards shown");
    }

    @Override
    public void submitScore(long score) {
    }

    @Override
    public long getScore() {
        return 0;
    }

    @Override
    public void signIn() {
        signedIn = true;
    }

    @Override
    public void signOut() {
        signedIn = false;
    }

    @Override
    public void showAchievements() {
        System.out.println("achievements: " + achievements);
    }

    @Override
    public boolean isSignedIn() {
        return signedIn;
    }

    @Override
    public void connect() {
    }

    @Override
    public Texture requestImgProfile() {
        if (profile == null) {
            Pixmap pixmap = new Pixmap(82, 82, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.SKY);
            pixmap.fill();
            profile = new Texture(pixmap);
            pixmap.dispose();
        }
        return profile;
    }

    @Override
    public String getPlayerName() {
        return System.getProperty("ctest.player", "Player");
    }

    @Override
    public void rateGame() {
    }
}
