/*
 * Builds an options panel from loaded textures: a board, a close button and two volume sliders,
 * each placed relative to the stage's current center. The constructor only fetches and filters the
 * textures. Board, close, soundSlider and musicSlider each create a new hidden actor, add it to
 * the stage, store it and return it. showOptions and unShowOptions toggle those four fields, so
 * all four factories must run first.
 */
package com.galrarex.ctest.Dialogs;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.Assets;
import com.galrarex.ctest.Begin;

public class OptionDialog {


    private Assets assets;
    private Stage stage;

    private Texture tBoard;
    private Image iBoard;

    private Texture tKnobSlider;

    private Texture barVolume;
    private Texture transparent;

    private Slider soundSlider;
    private Slider musicSlider;

    private Texture tClose;
    private Image iClose;


    public OptionDialog(Assets assets, Stage stage) {

        this.assets = assets;
        this.stage = stage;

        getTextures();
    }

    /**
     * AssetManager.get fails if an asset is not yet loaded, so loading must finish before
     * construction. Linear filtering smooths the textures when they are scaled.
     */
    private void getTextures() {
        tBoard = assets.manager.get(Assets.tOptionsBoard);
        tBoard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tKnobSlider = assets.manager.get(Assets.tKnobSlider);
        tKnobSlider.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        barVolume = assets.manager.get(Assets.barVolume);
        barVolume.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        transparent = assets.manager.get(Assets.bgVolume);
        transparent.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tClose = assets.manager.get(Assets.tBtnX_RED);
        tClose.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public Slider soundSlider() {

        // The bgVolume texture is the track and tKnobSlider is the knob. knobBefore fills the
        // track left of the knob with the volume bar.
        Slider.SliderStyle style = new Slider.SliderStyle(new Image(transparent).getDrawable(), new Image(tKnobSlider).getDrawable());
        style.knobBefore = new Image(barVolume).getDrawable();

        // The range is 0 to 1 in steps of 0.01, and setValue clamps the stored value and snaps it
        // to that step.
        soundSlider = new Slider(0.0F, 1.0F, 0.01F, false, style);
        // The key is read exactly as written, colon and trailing space included; a missing key
        // gives Preferences' default of 0, so the slider starts empty.
        soundSlider.setValue(Begin.preferences.getFloat("SOUND_VALUE: "));
        soundSlider.setName("soundSlider");
        soundSlider.setWidth(630);
        // On a 1080 by 1920 stage this centers the slider at (630, 1010).
        soundSlider.setPosition(stage.getWidth() / 2 + 90, stage.getHeight() / 2 + 50, Align.center);
        soundSlider.setVisible(false);

        stage.addActor(soundSlider);

        return soundSlider;
    }

    /**
     * This is built the same way as soundSlider but placed 150 units lower and seeded from the
     * MUSIC_VALUE key.
     */
    public Slider musicSlider() {

        Slider.SliderStyle style = new Slider.SliderStyle(new Image(transparent).getDrawable(), new Image(tKnobSlider).getDrawable());
        style.knobBefore = new Image(barVolume).getDrawable();

        musicSlider = new Slider(0.0F, 1.0F, 0.01F, false, style);
        musicSlider.setValue(Begin.preferences.getFloat("MUSIC_VALUE: "));
        musicSlider.setName("musicSlider");
        musicSlider.setWidth(630);
        musicSlider.setPosition(stage.getWidth() / 2 + 90, stage.getHeight() / 2 - 100, Align.center);
        musicSlider.setVisible(false);

        stage.addActor(musicSlider);

        return musicSlider;
    }

    /**
     * Each call adds a new Image and overwrites the field, so calling it twice leaves the first
     * board on the stage outside showOptions' control.
     */
    public Image Board() {

        iBoard = new Image(tBoard);
        iBoard.setOrigin(Align.center);
        iBoard.setPosition(stage.getWidth() / 2 - 10, stage.getHeight() / 2, Align.center);
        iBoard.setVisible(false);
        stage.addActor(iBoard);

        return iBoard;
    }

    public Image close() {

        iClose = new Image(tClose);
        iClose.setOrigin(Align.center);
        iClose.setName("closeOptions");

        // On a 1080 by 1920 stage this puts the close button's center at (901, 1130).
        iClose.setPosition(stage.getWidth() / 2 + 361, stage.getHeight() / 2 + 170, Align.center);
        iClose.setVisible(false);


        stage.addActor(iClose);

        return iClose;
    }

    /**
     * A null field here means one of the four factories has not been called yet.
     */
    public void showOptions() {

        iBoard.setVisible(true);
        iClose.setVisible(true);
        soundSlider.setVisible(true);
        musicSlider.setVisible(true);
    }

    public void unShowOptions() {

        iBoard.setVisible(false);
        iClose.setVisible(false);
        soundSlider.setVisible(false);
        musicSlider.setVisible(false);
    }

}
