/*
 * Shows a single hint that can be moved: a translucent dark box with a label over it whose
 * color-tagged text embeds two numbers. createHintDialog stores the stage and builds both actors
 * hidden and unplaced. show rewrites the text, centers both actors on the given point and reveals
 * them. unShow hides both, and isShown reads the box.
 */
package com.galrarex.ctest.Dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetTextures;

/**
 * Single hint box, moved to a new spot on each show. createHintDialog must run before show, unShow
 * or isShown.
 */
public class HintDialog {

    /**
     * The bracketed tags are libGDX color markup, which the font renders only when its
     * markupEnabled flag is set. GRAPH_1 and GRAPH_2 each end with a yellow tag, so the from and
     * to numbers are drawn yellow.
     */
    private static final String GRAPH_1 = "[#ff5050]S[#ffffff]ubtract [#ff5050]T[#ffffff]hese [#ff5050]N[#ffffff]umbers [#ff5050]F[#ffffff]rom [#fffd2b]";
    private static final String GRAPH_2 = "\n[#ff5050]T[#ffffff]o [#fffd2b]";
    private static final String GRAPH_3 = " [#ff5050]T[#ffffff]o [#ff5050]C[#ffffff]ollect [#23ff3d]4 [#ff5050]Z[#ffffff]eros:";

    private static Image iBackground;
    private static Label lblText;
    private static Stage stage;

    /**
     * The box is 980 by 250 at alpha 0.85 and gets no position here; show places it on every call.
     */
    public static void createHintDialog(Stage stage) {

        HintDialog.stage = stage;

        // MAKE A DIALOG
        iBackground = createImage(null, "2b2929", 980, 250, .85F);

        // LABELS
        lblText = createLabel(.55F, Align.center);

    }

    /**
     * The label starts with empty text and no position; show fills it in and places it.
     */
    private static Label createLabel(float scale, int align) {

        BitmapFont f = GetFontStyle.GOTHICB();

        LabelStyle lStyle = new LabelStyle(f, null);
        Label l = new Label("", lStyle);

        l.setFontScale(scale);
        l.setAlignment(align);
        l.setOrigin(Align.center);
        l.setVisible(false);
        l.setTouchable(Touchable.disabled);    // NO TOUCH FOR LABELS

        stage.addActor(l);

        return l;
    }

    public static void show(float x, float y, int from, int to) {

        // For example, show(540, 960, 3, 9) gives "Subtract These Numbers From 3", a line break,
        // then "To 9 To Collect 4 Zeros:".
        lblText.setText(GRAPH_1 + from + GRAPH_2 + to + GRAPH_3);

        lblText.setPosition(x, y, Align.center);
        iBackground.setPosition(x, y, Align.center);

        iBackground.setVisible(true);
        lblText.setVisible(true);
    }

    private static Image createImage(String name, String hexcolor, float w, float h, float alpha) {

        Image image = new Image(GetTextures.tWhite);
        image.setColor(Color.valueOf(hexcolor));
        image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, alpha);
        image.setName(name);
        image.setOrigin(Align.center);
        image.setSize(w, h);
        // Unlike the feedback and rate panels, this box is untouchable, so touches pass through to
        // the actors beneath.
        image.setTouchable(Touchable.disabled);
        image.setVisible(false);

        stage.addActor(image);

        return image;
    }

    public static void unShow() {
        iBackground.setVisible(false);
        lblText.setVisible(false);
    }

    public static boolean isShown() {
        return iBackground.isVisible();
    }
}
