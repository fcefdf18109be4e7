package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * A scroll pane whose amountY is where it scrolls to when it is laid out; afterwards it follows
 * the player's scrolling. With setStopScrollifAmountBiggerThanMax(true), amountY is kept within
 * the maximum scroll.
 */
public class MyScrollPane extends ScrollPane {

    public float amountY;
    private boolean stopScrollifAmountBiggerThanMax;

    public MyScrollPane(Actor widget) {
        super(widget);
    }

    public void setStopScrollifAmountBiggerThanMax(boolean stop) {
        stopScrollifAmountBiggerThanMax = stop;
    }

    @Override
    public void layout() {
        super.layout();
        if (stopScrollifAmountBiggerThanMax && amountY > getMaxY()) amountY = getMaxY();
        setScrollY(amountY);
        updateVisualScroll();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!needsLayout()) amountY = getScrollY();
    }
}
