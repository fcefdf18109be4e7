/*
 * Pools labels sharing one style, each created with empty text; obtain reuses a freed label or
 * makes a new one, and a label's free returns it to the pool that built it.
 */
package com.galrarex.ctest.Pooling;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Pool;

public class LabelPool extends Pool<LabelPool.LabelPooled> {
    private final Label.LabelStyle style;

    public LabelPool(Label.LabelStyle style, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.style = style;
    }

    @Override
    protected LabelPooled newObject() {
        return new LabelPooled(style);
    }

    public LabelPooled obtain() {
        return super.obtain();
    }

    public class LabelPooled extends Label {
        LabelPooled(Label.LabelStyle style){
            super("", style);
        }
        public void free () {
            LabelPool.this.free(this);
        }
    }
}
