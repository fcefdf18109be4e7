/*
 * Pools buttons that all show the same drawable; obtain reuses a freed button or builds one
 * through newObject, and a button's free hands it back to its own pool, which keeps at most max
 * free buttons.
 */
package com.galrarex.ctest.Pooling;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

public class ButtonPool extends Pool<ButtonPool.ButtonPooled> {

    private final Drawable drawable;

    public ButtonPool(Drawable drawable, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.drawable = drawable;
    }

    @Override
    protected ButtonPooled newObject() {
        return new ButtonPooled(drawable);
    }

    public ButtonPooled obtain() {
        return super.obtain();
    }

    public class ButtonPooled extends Button {
        ButtonPooled(Drawable drawable){
            super(drawable);
        }
        public void free () {
            ButtonPool.this.free(this);
        }
        public void reset(){
            super.reset();
        }
    }
}
