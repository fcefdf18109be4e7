/*
 * Builds a rate prompt on a shared stage: a dark panel, a green rule under the title, three
 * colored buttons and their labels, all hidden in a 1080 by 1920 design space. createRateDialog
 * stores the stage and builds every actor through two private factories that add each one to the
 * stage. show and unShow switch all ten actors together, and isShown reports the panel's
 * visibility. Button touches go to the static listener, which is attached only at creation and so
 * must be set before createRateDialog.
 */
package com.galrarex.ctest.Dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetTextures;

public class RateDialog {

    public static InputListener listener;

    private static Image iBackground;
    private static Image iRateNow;
    private static Image iLineUnerTitle;
    private static Image iNoThanks;
    private static Image iLater;

    private static Label lblTitle;
    private static Label lblMessage;
    private static Label lblNoThanks;
    private static Label lblRateNow;
    private static Label lblLater;

    private static Stage stage;
    /**
     * This is the design size used for layout; the stage's own size is not read.
     */
    private static float w = 1080;
    private static float h = 1920;

    public static void createRateDialog(Stage stage) {

        RateDialog.stage = stage;

        // MAKE A DIALOG
        iBackground = createImage(null, "2b2929", w / 2, h / 2, w - 200, 500);
        // The panel is centered at (540, 960) at 880 by 500, spanning y 710 to 1210. The rule sits
        // 70 above that center at y 1030.
        iLineUnerTitle = createImage(null, "4cff86", w / 2, h / 2 + 70, w - 200, 10);

        // BUTTONS
        iNoThanks = createImage("iNoThanks", "ff6969", w / 2 - ((w - 200) / 2) + 160, h / 2 - 250 + 30, 250, 110);
        // All three buttons have y = 960 - 250 + 30 = 740. No Thanks is at x = 540 - 440 + 160 =
        // 260 and Later at 1080 - 260 = 820, so the two outer buttons mirror around Rate Now at
        // 540 with 30-unit gaps between the 250-wide buttons.
        iRateNow = createImage("iRateNow", "8cff8f", w / 2, h / 2 - 250 + 30, 250, 110);
        iLater = createImage("iLater", "a5a5a5", w - 200 - 60, h / 2 - 250 + 30, 250, 110);

        // LABELS
        lblTitle = createLabel("ffffff", "Rate ZERO", w / 2, h / 2 + 160, 1.15F, Align.center);
        // The text is left-aligned inside the label, and the label is centered at (640, 910), 100
        // right of the panel center; the embedded newlines set the line breaks.
        lblMessage = createLabel("ffffff", "If you enjoy using ZERO Game please take \na moment to rate the Game. Thank you for \nyour support.", (w / 2) + 100, h / 2 - 50, 0.4F, Align.left);

        // Each button label is placed on its button's center, so the buttons must be built first.
        lblNoThanks = createLabel("ffffff", "No, Thanks", iNoThanks.getX(Align.center), iNoThanks.getY(Align.center), 0.4F, Align.center);
        lblRateNow = createLabel("154900", "Rate Now", iRateNow.getX(Align.center), iRateNow.getY(Align.center), 0.4F, Align.center);
        lblLater = createLabel("000000", "Later", iLater.getX(Align.center), iLater.getY(Align.center), 0.4F, Align.center);
    }

    private static Label createLabel(String hexcolor, CharSequence charSequence, float x, float y, float scale, int align) {

        BitmapFont f = GetFontStyle.GOTHICB();

        LabelStyle lStyle = new LabelStyle(f, null);
        Label l = new Label(charSequence, lStyle);

        l.setColor(Color.valueOf(hexcolor));
        l.setFontScale(scale);
        l.setPosition(x, y, Align.center);
        l.setAlignment(align);
        l.setOrigin(Align.center);
        l.setVisible(false);
        l.setTouchable(Touchable.disabled);    // NO TOUCH FOR LABELS

        stage.addActor(l);

        return l;
    }


    public static void show() {
        iBackground.setVisible(true);
        iLineUnerTitle.setVisible(true);
        iNoThanks.setVisible(true);
        iRateNow.setVisible(true);
        iLater.setVisible(true);

        lblTitle.setVisible(true);
        lblMessage.setVisible(true);
        lblNoThanks.setVisible(true);
        lblRateNow.setVisible(true);
        lblLater.setVisible(true);
    }

    /**
     * There is no alpha parameter, so the six-digit hex gives full alpha and every rate panel is
     * opaque.
     */
    private static Image createImage(String name, String hexcolor, float x, float y, float w, float h) {

        Image image = new Image(GetTextures.tWhite);
        image.setColor(Color.valueOf(hexcolor));
        image.setName(name);
        image.setOrigin(Align.center);
        image.setSize(w, h);
        image.setPosition(x, y, Align.center);
        image.setVisible(false);

        // Only the three buttons are named, so only they receive the listener.
        if (name != null)
            image.addListener(listener);

        stage.addActor(image);

        return image;
    }

    public static void unShow() {
        iBackground.setVisible(false);
        iLineUnerTitle.setVisible(false);
        iNoThanks.setVisible(false);
        iRateNow.setVisible(false);
        iLater.setVisible(false);

        lblTitle.setVisible(false);
        lblMessage.setVisible(false);
        lblNoThanks.setVisible(false);
        lblRateNow.setVisible(false);
        lblLater.setVisible(false);
    }

    public static void dialogListener() {
    }

    public static boolean isShown(){
        return iBackground.isVisible();
    }
}
