/*
 * Runs the end-of-level sequence for a game board. Each frame, render either fires a particle
 * trail from a fixed start point into a randomly picked board button and pops it, or, once the
 * moves label drops below one, starts a timed completion show. That show runs levelComplete after
 * one second, then starsScore2D four seconds later. starsScore2D picks a star count from the score
 * bar width, stores it and calls dialog. dialog builds the result panel, whose scale-in ends by
 * chaining createStar3D's stars one after another, and fills result rows through resultScore and
 * its small actor builders. All actors go onto the shared stage, and flags on the object keep
 * steps from repeating across frames.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Assets.GetTextures;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Screens.Levels.Levels;

import java.util.Random;

/* The Class For Completed Level Score 2D */
public class Score2D extends MyInputListener {
    /**
     * Fixed point in stage coordinates where every trail toward a button starts.
     */
    private int startX = 120, startY = 1800;
    /**
     * Center of the button currently targeted, read again on each frame of the trail.
     */
    private float btnX, btnY;
    /**
     * Offset accumulated from the start point. Each frame adds one thirtieth of the
     * start-to-button gap, and both reset to zero when the trail arrives.
     */
    private float deltaX, deltaY;
    /**
     * Current trail position, the start point minus the accumulated offset; particles are emitted
     * here until it meets the button.
     */
    private float x, y;
    /**
     * Button from btnpooled that the trail in flight is heading to.
     */
    private Button button;
    /**
     * isCreatedAction is true while a trail is in flight and false between trails; isLevelComplete
     * makes the completion timers get scheduled once, even though render keeps running every
     * frame.
     */
    private boolean isCreatedAction,isLevelComplete;

/* Levels Complete Animation */
    public void render(float delta) {

        /* Get Particle To Render */
        particlesTile.renderParticle(batch, delta);

        /* Statements For Score 3D Images As Background */
        iTargetComplete_zeros.setZIndex(13);
        // Set on every frame so the ok images at index 15 stay above the target-complete images at
        // 13.
        iOk_zeros.setZIndex(15);
        iTargetComplete_time.setZIndex(13);
        iOk_time.setZIndex(15);

        // The moves label must hold a plain integer; once it is below one, the completion branch
        // runs, and nothing here sets isOutOfMoves back.
        if (Integer.parseInt(lblMoves.getText().toString()) < 1) {
            isOutOfMoves = true;
        }

/* Begin Action For Completed Level */
        if (isOutOfMoves) {
            // arrayColors is filled only by the trail branch, so during the completion show it
            // stays empty.
            arrayColors.clear();
            // Turns the rays one degree per frame, so spin speed follows the frame rate.
            iRays.rotateBy(1);
            // Without this guard, every frame after moves run out would schedule another pair of
            // timers and replay the sounds.
            if (!isLevelComplete) {
                isLevelComplete = true;

                /* Timer To Do Some Animation & Calculating Score. */
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Runs one second after moves ran out.
                        levelComplete();
                        particlesLevelComplete.pooledEffect(stage.getWidth() / 2, 0);
                        GetSounds.sMagicWand.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                        GetSounds.sFireworks.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                        // Marks the next level number as opened and flushes so it is stored at
                        // once.
                        Begin.preferences.putBoolean("isOpened_" + (level + 1), true).flush();
                        // Stars and coins come four seconds after the completion animation starts,
                        // five seconds after moves ran out.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                starsScore2D();
                                saveCoins_();
                            }
                        }, 4f);
                    }
                }, 1f);

            }
        } else {
            /* Remaining Moves And Moves Action */
            if (!isCreatedAction) {
                /* Get Random Image To Animate */
                int i = new Random().nextInt(24);
                // nextInt(24) yields 0 to 23, so btnpooled must hold at least 24 buttons.
                button = btnpooled[i];
                isCreatedAction = true;
                // The shot sound plays once per trail, when the target is picked, not on every
                // frame of flight.
                GetSounds.sGun.play(Begin.preferences.getFloat("SOUND_VALUE: "));
            }
            btnX = button.getX(Align.center);
            btnY = button.getY(Align.center);
            // Each frame adds a thirtieth of the gap. Example: startX 120 and btnX 540 give -14
            // per frame, so x = 120 + 14n and reaches 540 at n = 30, about half a second at 60
            // frames per second.
            deltaX += ((startX - btnX) / 30);
            deltaY += ((startY - btnY) / 30);
            x = startX - deltaX;
            y = startY - deltaY;

            /* Repeat Until The Moving Point Reaches The Button's X & Y Position */
            if (btnX == Math.round(x) && btnY == Math.round(y)) {
                // Arrival needs the rounded trail point to equal the button center on both axes;
                // then coins and star progress are updated at the button.
                loadCoins(button.getX(Align.center), button.getY(Align.center));
                setProgressStars();
                // Reached buttons are collected here until the completion branch clears the list.
                arrayColors.add(button);
                // The scale pops around the button's middle.
                button.setOrigin(Align.center);
                // Button is a Table, which has transform off, so without this the scale pop would
                // not be drawn.
                button.setTransform(true);
                button.addAction(Actions.sequence(Actions.scaleTo(0, 0),
                        Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut)));
                particlesTile.pooledEffect(button.getX(Align.center), button.getY(Align.center));
                // Clearing the flag lets the next frame pick a new random button for another
                // trail.
                isCreatedAction = false;
                GetSounds.sBob.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                GetSounds.sZeroScaled.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                // Zeroed offsets make the next trail start again from startX, startY.
                deltaX = 0;
                deltaY = 0;
                setMovesText();

            } else {
                // While in flight, a burst is drawn at the current point each frame, which leaves
                // the visible trail.
                particlesRemainMoves.pooledEffect(x, y);
            }

        }
    }

    /**
     * Star count comes from the scored bar width: [55, 255) is one star, [255, 455) two, 455 and
     * up three. Under 55, nothing is saved and no dialog opens. Example: width 300 stores 2 under
     * star_ plus level and calls dialog(1, 2, 0).
     */
    protected void starsScore2D() {
        if (iBar_scored.getWidth() >= 55 && iBar_scored.getWidth() < 255 ) {
            Begin.preferences.putInteger("star_" + level, 1).flush();
            dialog(1, 0, 0);
            // The isStar flags keep a star's pop from being queued again if this method runs more
            // than once.
            if (!isStar_1_Action) {
                iStar_1.setColor(Color.WHITE);
                // Scale goes to 0.25, then stretches to 0.7 by 0.5, then settles at 0.3.
                iStar_1.addAction(Actions.sequence(Actions.scaleTo(0.25f, 0.25f, 0.1f),
                        Actions.scaleTo(0.7f, 0.5f, 0.25f),
                        Actions.scaleTo(0.3f, 0.3f, 0.25f, Interpolation.sineOut)));
                isStar_1_Action = true;
            }

        } else if (iBar_scored.getWidth() >= 255 && iBar_scored.getWidth() < 455) {
            // putInteger overwrites, so a lower result replaces a higher star count stored earlier
            // for this level.
            Begin.preferences.putInteger("star_" + level, 2).flush();
            dialog(1, 2, 0);
            if (!isStar_2_Action) {
                iStar_2.setColor(Color.WHITE);
                iStar_2.addAction(Actions.sequence(Actions.scaleTo(0.25f, 0.25f, 0.1f),
                        Actions.scaleTo(0.7f, 0.5f, 0.25f),
                        Actions.scaleTo(0.3f, 0.3f, 0.25f, Interpolation.sineOut)));
                isStar_2_Action = true;
            }

        } else if (iBar_scored.getWidth() >= 455) {
            Begin.preferences.putInteger("star_" + level, 3).flush();
            // Codes 1, 2 and 3 let createStar3D show all three 3D stars in turn.
            dialog(1, 2, 3);
            if (!isStar_3_Action) {
                iStar_3.setColor(Color.WHITE);
                iStar_3.addAction(Actions.sequence(Actions.scaleTo(0.25f, 0.25f, 0.1f),
                        Actions.scaleTo(0.7f, 0.5f, 0.25f),
                        Actions.scaleTo(0.3f, 0.3f, 0.25f, Interpolation.sineOut)));
                isStar_3_Action = true;
            }

        }
    }

    /**
     * s1, s2 and s3 are compared with 1, 2 and 3 in createStar3D; a zero stops the star chain at
     * that point.
     */
    private void dialog(final int s1, final int s2, final int s3) {
        /* Background Dialog Image */
        GetSounds.sDialog.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        final Image iDialog = new Image(GetTextures.tLevelCompleteDialog);
        iDialog.setOrigin(Align.center);
        iDialog.setScale(0);
        iDialog.setPosition(w / 2, h / 2, Align.center);
        // The panel grows from zero over 0.2 s. Only then do the 3D stars start and the completion
        // images get removed, so they vanish once the panel covers them.
        iDialog.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.2f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        createStar3D(s1, s2, s3);
                        iWesam.remove();
                        iLevelText.remove();
                        iCompleteText.remove();

                    }
                })));

        stage.addActor(iDialog);

        /* The Level Number Label */
        Label lblLevel = new Label("Level [#ffe25b]" + level, style_SHADOW);
        lblLevel.setAlignment(Align.center);
        lblLevel.setFontScale(0.6f);
        // The y position is the dialog texture height plus 350, not an offset from screen center.
        lblLevel.setPosition(w / 2, iDialog.getHeight() + 350, Align.center);
        lblLevel.setColor(1, 1, 1, 0);
        lblLevel.addAction(Actions.fadeIn(1));
        stage.addActor(lblLevel);

        /* The Close Button For Levels */
        final Image iBtnX = new Image(GetTextures.tBtnX_RED);
        iBtnX.setOrigin(Align.center);
        iBtnX.setColor(1, 1, 1, 0);
        // Fixed stage coordinates, unlike the other panel parts, which are placed from w and h.
        iBtnX.setPosition(810, 1363, Align.center);
        iBtnX.addAction(Actions.fadeIn(1));
        stage.addActor(iBtnX);
        iBtnX.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                iBtnX.addAction(Actions.parallel(Actions.scaleTo(0.9f, 0.9f, 0.2f, Interpolation.exp10Out)));
                // Returning true claims the touch, so scene2d delivers the matching touchUp to
                // this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On release the game is disposed and a Levels screen is opened at this level,
                // passing the platform service objects along.
                iBtnX.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0.2f, Interpolation.exp10Out)));
                ((Game) Gdx.app.getApplicationListener()).dispose();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new Levels(level, true,
                        androidUtilites, googleServices, iabInterface,adsController));
            }
        });

        /* Continue Button To Go Back To Levels Screen */
        final Image btnContinue = new Image(GetTextures.tContinue);
        btnContinue.setOrigin(Align.center);
        btnContinue.setScale(0);
        btnContinue.setPosition(w / 2, h / 2 - 420, Align.center);
        btnContinue.addAction(Actions.scaleTo(1, 1, 0.5f));
        stage.addActor(btnContinue);
        // Pulses between 0.9 and 1 each second for as long as the panel stays on the stage.
        btnContinue.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.5f, Interpolation.sine),
                Actions.scaleTo(1, 1, 0.5f, Interpolation.sine))));
        btnContinue.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GetSounds.sClick.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                btnContinue.addAction(Actions.parallel(Actions.scaleTo(0.9f, 0.9f, 0.2f, Interpolation.exp10Out)));
                return true;
            }

            // Leaves to the Levels screen the same way as the close button, without scaling back
            // first.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ((Game) Gdx.app.getApplicationListener()).dispose();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new Levels(level, true,
                        androidUtilites, googleServices, iabInterface,adsController));
            }
        });

        /* Show The Scored Results. */
        resultScore();
    }

    /**
     * Lays out result rows 150 units apart going down from screen center, each a banner, an icon
     * at w/2 - 230 and a centered label. The time row is added only when isTime is set.
     */
    private void resultScore() {

        /* Banner Background Of Results */
        bannerScore(w / 2, h / 2);

        /* Coin 2D Score Image */
        createImage(GetTextures.tCoins, 0.3f, w / 2, h * 2, w / 2 - 230, h / 2);

        /* Coin Score Result */
        createLabelScore("[#ffe25b]" + coins + "  coins", 0.55f, w / 2, h / 2);

        /* Banner Background Of Results */
        bannerScore(w / 2, h / 2 - 150);

        /* Zeros 2D Score Image */
        createImage(GetTextures.tZero_Tile3D, 1f, w / 2, h * 2, w / 2 - 230, h / 2 - 150);

        /* Zeros Score Result */
        createLabelScore("[#ffe25b]" + targetScored + "  zeros", 0.55f, w / 2, h / 2 - 150);


        // Seconds shown are time_BeforeReplay rounded minus time rounded; for example 60 and 22.6
        // give 60 - 23 = 37.
        if (isTime) {

            /* Banner Background Of Results */
            bannerScore(w / 2, h / 2 - 300);

            /* Clock 2D Score Image */
            createImage(GetTextures.tFullClock, 0.7f, w / 2, h * 2, w / 2 - 230, h / 2 - 300);

            /* Time Score Result */
            createLabelScore("[#ffe25b]" + (Math.round(time_BeforeReplay) - Math.round(time)) + "  seconds", 0.55f, w / 2, h / 2 - 300);


        }
    }

    /**
     * The label starts fully transparent and fades in over one second. It is both added to the
     * stage and returned.
     */
    private Label createLabelScore(CharSequence charSequence, float scale, float x, float y) {

        Label label = new Label(charSequence, style_SHADOW);
        label.setFontScale(scale);
        label.setAlignment(Align.center);
        label.setOrigin(Align.center);
        label.setPosition(x, y, Align.center);
        label.setColor(1, 1, 1, 0);
        label.addAction(Actions.fadeIn(1));
        stage.addActor(label);
        return label;
    }

    /**
     * The image is centered on xA, yA, scaled around its middle, and faded in over one second like
     * the row's label.
     */
    private Image createImage(Texture texture, float scale, float xB, float yB, float xA, float yA) {
        Image image = new Image(texture);
        image.setScale(scale);
        image.setOrigin(Align.center);
        image.setPosition(xA, yA, Align.center);
        image.setColor(1, 1, 1, 0);
        image.addAction(Actions.fadeIn(1));
        stage.addActor(image);
        return image;
    }

    /**
     * Backdrop for one result row, centered on x, y and faded in with the row.
     */
    private void bannerScore(float x, float y) {
        Image banner = new Image(GetTextures.tSmartBanner);
        banner.setOrigin(Align.center);
        banner.setPosition(x, y, Align.center);
        banner.setColor(1, 1, 1, 0);
        banner.addAction(Actions.fadeIn(1));
        stage.addActor(banner);
    }

    /**
     * Each star is added only after the previous one finishes rising and growing, through
     * Actions.run at the end of its sequence. So s2 is checked only when s1 is 1, and s3 only when
     * s2 is 2. The side stars rise 74 units and stop at scale 0.7; the middle one rises 100 units
     * and reaches full scale.
     */
    private void createStar3D(final int s1, final int s2, final int s3) {
        if (s1 == 1) {
            GetSounds.sGlassBell.play(Begin.preferences.getFloat("SOUND_VALUE: "));
            final Image iStar3D = new Image(GetTextures.tStar3D);
            iStar3D.setOrigin(Align.center);
            iStar3D.setScale(0);
            iStar3D.setPosition(stage.getWidth() / 2 - 223, stage.getHeight() / 2 + 150, Align.center);
            iStar3D.addAction(Actions.sequence(Actions.parallel(Actions.moveToAligned(stage.getWidth() / 2 - 223,
                    stage.getHeight() / 2 + 224, Align.center, 0.5f, Interpolation.sine), Actions.scaleTo(0.7f, 0.7f, 0.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (s2 == 2) {
                        GetSounds.sGlassBell.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                        Image iStar3D = new Image(GetTextures.tStar3D);
                        iStar3D.setOrigin(Align.center);
                        iStar3D.setScale(0);
                        iStar3D.setPosition(stage.getWidth() / 2, stage.getHeight() / 2 + 200, Align.center);
                        iStar3D.addAction(Actions.sequence(
                                Actions.parallel(Actions.moveToAligned(stage.getWidth() / 2, stage.getHeight() / 2 + 300, Align.center, 0.5f, Interpolation.sine),
                                        Actions.scaleTo(1f, 1f, 0.5f)), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (s3 == 3) {
                                            GetSounds.sGlassBell.play(Begin.preferences.getFloat("SOUND_VALUE: "));
                                            Image iStar3D = new Image(GetTextures.tStar3D);
                                            iStar3D.setOrigin(Align.center);
                                            iStar3D.setScale(0);
                                            iStar3D.setPosition(stage.getWidth() / 2 + 215, stage.getHeight() / 2 + 150, Align.center);
                                            iStar3D.addAction(Actions.sequence(Actions.parallel(
                                                    Actions.moveToAligned(stage.getWidth() / 2 + 215,
                                                            stage.getHeight() / 2 + 224, Align.center, 0.5f, Interpolation.sine),
                                                    Actions.scaleTo(0.7f, 0.7f, 0.5f))));
                                            stage.addActor(iStar3D);
                                        }

                                    }
                                })));
                        stage.addActor(iStar3D);


                    }
                }
            })));

            stage.addActor(iStar3D);
        }
    }

    /**
     * Bounces the level texts and grows iWesam and iRays, then covers the screen with a black
     * image.
     */
    protected void levelComplete()
    {
        iLevelText.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f, Interpolation.bounceOut),
                Actions.scaleTo(1f, 1f, 0.5f,Interpolation.bounceOut)));
        iCompleteText.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f, Interpolation.bounceOut),
                Actions.scaleTo(1f, 1f, 0.5f,Interpolation.bounceOut)));
        iWesam.addAction(Actions.scaleTo(1f, 1f, 0.5f));
        iRays.addAction(Actions.scaleTo(2.5f, 2.5f, 0.5f));

        /* Black Background Behind The Completion Images */
        Image iBlack_background = new Image(GetTextures.tBlack);
        iBlack_background.setFillParent(true);
        stage.addActor(iBlack_background);
        // addActor detaches an actor from any former parent and appends it, so adding these again
        // after the black image draws them above it.
        stage.addActor(iRays);
        stage.addActor(iWesam);
        stage.addActor(iLevelText);
        stage.addActor(iCompleteText);
    }
}
