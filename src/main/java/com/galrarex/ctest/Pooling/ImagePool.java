/*
 * Pools images that all draw the same texture: obtain returns a freed image or makes one in
 * newObject, and each image's free returns it to its creating pool, which stores up to max free
 * images.
 */
package com.galrarex.ctest.Pooling;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;

public class ImagePool extends Pool<ImagePool.ImagePooled> {
    private final Texture texture;

    public ImagePool(Texture texture, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.texture = texture;
    }

    @Override
    protected ImagePooled newObject() {
        return new ImagePooled(texture);
    }

    public ImagePooled obtain() {
        return super.obtain();
    }

    public class ImagePooled extends Image {
        ImagePooled(Texture texture){
            super(texture);
        }
        public void free () {
            ImagePool.this.free(this);
        }
    }
}
