/*
 * Advances its own clock in act, and in draw shows the frame the animation gives for that clock.
 * It therefore stands still whenever the stage does not act on it.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that plays the atlas regions named spriteName, drawn with its position, size, origin,
 * scale, rotation and colour.
 */
public class AnimationActor extends Actor {

    private final Animation<TextureRegion> animation;
    private float stateTime;

    public AnimationActor(TextureAtlas atlas, String spriteName, float frameDuration, Animation.PlayMode playMode) {
        animation = new Animation<TextureRegion>(frameDuration, atlas.findRegions(spriteName), playMode);
        // The size is read once from frame 0, and later frames of another size are stretched to
        // it.
        TextureRegion first = animation.getKeyFrame(0);
        setSize(first.getRegionWidth(), first.getRegionHeight());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Parent alpha multiplies the actor's own alpha, so fades on groups above it reach the
        // frame.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
