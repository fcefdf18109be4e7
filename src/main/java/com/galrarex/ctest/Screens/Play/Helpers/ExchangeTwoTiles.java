/*
 * Swaps two board tiles: the first two buttons and the first two labels trade places, each button
 * taking the other's name, user object and z-index while the labels trade z-indexes. Those values
 * move at once, but the actors glide over one second, so the data settles before the animation
 * ends.
 */
package com.galrarex.ctest.Screens.Play.Helpers;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Begin;
import com.galrarex.ctest.Pooling.ButtonPool;
import com.galrarex.ctest.Pooling.LabelPool;

public class ExchangeTwoTiles {

    public static void exchange(Array<ButtonPool.ButtonPooled> arrayButtons,
                                Array<LabelPool.LabelPooled> arrayLabels) {
        // The volume is read from the saved sound setting, whose key includes the trailing colon
        // and space.
        GetSounds.sExchange.play(Begin.preferences.getFloat("SOUND_VALUE: "));
        // Only indices 0 and 1 are used; libGDX Array.get throws when an array holds fewer than
        // two items, and extra items are ignored.
        ButtonPool.ButtonPooled buttonPooled_1 = arrayButtons.get(0);
        ButtonPool.ButtonPooled buttonPooled_2 = arrayButtons.get(1);
        LabelPool.LabelPooled labelPooled_1 = arrayLabels.get(0);
        LabelPool.LabelPooled labelPooled_2 = arrayLabels.get(1);

        // All four centres are read before anything moves.
        float x_actor_1 = buttonPooled_1.getX(Align.center);
        float y_actor_1 = buttonPooled_1.getY(Align.center);
        float x_actor_2 = buttonPooled_2.getX(Align.center);
        float y_actor_2 = buttonPooled_2.getY(Align.center);

        String name_1 = buttonPooled_1.getName();
        String name_2 = buttonPooled_2.getName();

        int btnZIndex_1 = buttonPooled_1.getZIndex();
        int btnZIndex_2 = buttonPooled_2.getZIndex();

        buttonPooled_1.setZIndex(btnZIndex_2);
        buttonPooled_2.setZIndex(btnZIndex_1);

        int lblZIndex_1 = labelPooled_1.getZIndex();
        int lblZIndex_2 = labelPooled_2.getZIndex();

        labelPooled_1.setZIndex(lblZIndex_2);
        labelPooled_2.setZIndex(lblZIndex_1);

        // Names and user objects move opposite to the actors: button 1 ends where button 2 was and
        // carries button 2's name and user object, so these values stay tied to the board
        // position.
        buttonPooled_1.setName(name_2);
        buttonPooled_2.setName(name_1);

        Object obj_1 = buttonPooled_1.getUserObject();
        Object obj_2 = buttonPooled_2.getUserObject();

        buttonPooled_1.setUserObject(obj_2);
        buttonPooled_2.setUserObject(obj_1);

        buttonPooled_1.addAction(Actions.moveToAligned
                (x_actor_2, y_actor_2, Align.center, 1f, Interpolation.swingOut));

        buttonPooled_2.addAction(Actions.moveToAligned
                (x_actor_1, y_actor_1, Align.center, 1f, Interpolation.swingOut));

        // Each label goes to the centre of the button it started with's destination, so label 1
        // follows button 1 and stays on top of it.
        labelPooled_1.addAction(Actions.moveToAligned
                (x_actor_2, y_actor_2, Align.center, 1f, Interpolation.swingOut));

        labelPooled_2.addAction(Actions.moveToAligned
                (x_actor_1, y_actor_1, Align.center, 1f, Interpolation.swingOut));

    }

}
