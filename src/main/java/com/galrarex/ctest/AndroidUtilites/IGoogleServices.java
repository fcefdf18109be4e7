/*
 * Declares the game-services calls the game makes: signing in and out, unlocking or stepping
 * achievements, submitting and reading a score, and fetching the player's name and profile image
 * as a libGDX texture.
 */
package com.galrarex.ctest.AndroidUtilites;

import com.badlogic.gdx.graphics.Texture;

public interface IGoogleServices {

    void unlockAchievement(String achievementId);
    void incrementAchievement(String achievementId, int numSteps);

    void getSelectOpponentsIntent();

    void showLeaderBoards();
    void submitScore(long score);
    long getScore();

    public void signIn();
    public void signOut();
    void showAchievements();
    boolean isSignedIn();
    void connect();
    Texture requestImgProfile();
    public String getPlayerName();
    void rateGame();

}
