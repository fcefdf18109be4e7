/*
 * Builds scene2d actors for the play screen: each method creates an image, slider or label, places
 * its centre at the given point, adds it to the stage passed to the constructor and returns it.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Begin;

public class CreateActor {

    private Stage stage;

    public CreateActor(Stage stage) {
        this.stage = stage;
    }

    public Image image(Texture texture, String name, float x, float y, boolean visible){
        Image image = new Image(texture);
        // A centred origin makes later rotation and scaling happen about the middle of the image.
        image.setOrigin(Align.center);

        image.setName(name);
        image.setPosition(x,y, Align.center);
        image.setVisible(visible);

        stage.addActor(image);
        return image;
    }

    public Slider slider(Texture bg,Texture knob,Texture bar, String name,String type, float width, float x, float y){
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(new Image(bg).getDrawable(),
                                                                new Image(knob).getDrawable());

        sliderStyle.knobBefore = new Image(bar).getDrawable();

        // The slider runs from 0 to 1 in steps of 0.01 and starts at the saved value under the key
        // formed from type plus "_VALUE: ", e.g. "SOUND_VALUE: " for type "SOUND".
        Slider slider = new Slider(0,1f, 0.01f,false,sliderStyle);
        slider.setValue(Begin.preferences.getFloat(type + "_VALUE: "));
        slider.setName(name);
        slider.setPosition(x, y, Align.center);
        // The width changes after centring, so the centre was placed using the slider's earlier
        // width and the new width grows from the left edge.
        slider.setWidth(width);
        // Sliders start hidden and must be shown by the caller.
        slider.setVisible(false);
        stage.addActor(slider);
        return slider;
    }

    public Label createLabel(BitmapFont font,CharSequence text,boolean markupEnable, float x,float y) {

        Label.LabelStyle NO_SHADOW = new Label.LabelStyle(font,null);
        // These two settings change the BitmapFont's shared data, so every other label using the
        // same font also gets half scale and this markup setting.
        NO_SHADOW.font.getData().markupEnabled = markupEnable;
        NO_SHADOW.font.getData().setScale(.5f);

        Label label = new Label(text, NO_SHADOW);
        label.setPosition(x,y, Align.center);
        label.setAlignment(Align.center);
        label.setOrigin(Align.center);
        label.setVisible(false);
        stage.addActor(label);

        return label;
    }
}
