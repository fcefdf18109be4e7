/*
 * Pools animated actors that all share one atlas, sprite name, frame duration and play mode, so
 * they can be reused instead of rebuilt. obtain hands out a free actor or builds one through
 * newObject, and each actor's free puts it back into the pool that created it.
 */
package com.galrarex.ctest.Pooling;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Pool;
import com.galrarex.ctest.Screens.Play.Utilites.AnimationActor;

public class AnimationPool extends Pool<AnimationPool.AnimationPooled> {
    private final TextureAtlas atlas;
    private final String spriteName;
    private final float frameDuration;
    private final Animation.PlayMode playMode;

    public AnimationPool(TextureAtlas atlas, String spriteName, float frameDuration, Animation.PlayMode playMode, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.atlas = atlas;
        this.spriteName = spriteName;
        this.frameDuration = frameDuration;
        this.playMode = playMode;
    }

    @Override
    protected AnimationPooled newObject() {
        return new AnimationPooled(atlas, spriteName, frameDuration, playMode);
    }

    public AnimationPooled obtain() {
        return super.obtain();
    }

    /**
     * Inner, not static, so each instance keeps a link to its creating pool, which free uses.
     */
    public class AnimationPooled extends AnimationActor {
        AnimationPooled(TextureAtlas atlas, String spriteName, float frameDuration, Animation.PlayMode playMode){
            super(atlas, spriteName, frameDuration, playMode);
        }
        public void free () {
        AnimationPool.this.free(this);
        }
    }
}
