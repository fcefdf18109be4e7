/*
 * Builds a feedback form from scene2d actors on a shared stage and shows or hides it as one unit.
 * createFeedBackDialog stores the stage and then builds tinted panels, white labels and two text
 * inputs through three private factories, each of which adds its actor to that stage hidden. show
 * and unShow switch all nine actors together, and isShown reads only the background. getSubject
 * and getMessage return whatever has been typed.
 */
package com.galrarex.ctest.Dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.GetFontStyle;
import com.galrarex.ctest.Assets.GetTextures;

/**
 * Static dialog built once on a stage. Every actor starts hidden. createFeedBackDialog must run
 * before show, unShow, the getters or isShown, or they hit null fields.
 */
public class FeedBackDialog {

    /**
     * Assign this before createFeedBackDialog. createImage attaches it only when each named image is
     * built, so a later assignment never reaches iSend.
     */
    public static InputListener listener;

    private static Image iBackground;
    private static Image iSubject;
    private static Image iMessage;
    private static Image iSend;

    private static Label lblSubject;
    private static Label lblYourMessage;
    private static Label lblSend;

    private static Stage stage;
    private static TextArea messageArea;
    private static TextField subjectArea;

    /**
     * Fixed design size that most positions and sizes in createFeedBackDialog derive from; the
     * stage's real size is never read.
     */
    private static float w = 1080;
    private static float h = 1920;

    public static void createFeedBackDialog(Stage stage) {

        // This must come first, because every create helper adds its actor to this static field;
        // building actors before it would use a null or earlier stage.
        FeedBackDialog.stage = stage;

        // MAKE A DIALOG
        iBackground = createImage(null, "2b2929", w / 2, h / 2, w - 100, h - 400, .7F);
        // Centered at (540, 1520) with size 880 by 120, so the box spans x 100 to 980 and y 1460
        // to 1580; subjectArea later reuses this center.
        iSubject = createImage(null, "ececec", w / 2, h - 400, w - 200, 120, .5F);
        // Centered at (540, 860) with size 880 by 900, spanning y 410 to 1310.
        iMessage = createImage(null, "ececec", w / 2, (h / 2) - 100, w - 200, 900, .5F);
        // This is the only image created with a name, so it is the only actor that gets listener
        // attached.
        iSend = createImage("iSend", "1aff55", w / 2, 300, 350, 130, .6F);

        // LABEL
        lblSubject = createLabel("ffffff", "Subject:", 180F, h - 300, .4F, Align.center);
        lblYourMessage = createLabel("ffffff", "Your Message:", 245F, h - 570, .4F, Align.center);
        // The label is placed on iSend's center as it is at this moment, so iSend must already be
        // built and sized.
        lblSend = createLabel("ffffff", "Send", iSend.getX(Align.center), iSend.getY(Align.center), .5F, Align.center);

        // TEXT FIELD
        subjectArea = (TextField) createTextArea(TextField.class, iSubject.getX(Align.center), iSubject.getY(Align.center), (w - 240), 120, .5F);
        // The text area is centered at (540, 820) and is 920 tall, spanning y 360 to 1280, while
        // iMessage spans 410 to 1310.
        messageArea = (TextArea) createTextArea(TextArea.class, iMessage.getX(Align.center), iMessage.getY(Align.center) - 40, (w - 240), 920, 0.5F);
    }

    /**
     * TextArea.class yields a TextArea, and any other class token yields a TextField. Both kinds
     * share one freshly built style. The parameters w and h shadow the static design size inside
     * this method.
     */
    private static Actor createTextArea(Class<?> type, float x, float y, float w, float h, float scale) {

        Image iWhite = new Image(GetTextures.tCursor);
        Image iBlue = new Image(GetTextures.tCursor);
        iBlue.setColor(Color.BLUE);

        BitmapFont f = GetFontStyle.GOTHICB();
        f.getData().setScale(scale);

        // The first image's drawable becomes the cursor and the blue one's the selection, with no
        // background drawable; the text color is near white.
        TextFieldStyle style = new TextFieldStyle(f, Color.valueOf("fefefe"), iWhite.getDrawable(), iBlue.getDrawable(), null);

        Actor actor;
        if (type == TextArea.class) {
            actor = new TextArea("", style);
        } else {
            actor = new TextField("", style);
        }

        actor.setWidth(w);
        actor.setHeight(h);
        actor.setVisible(false);

        // Size is set before position, so Align.center puts the actor's center at (x, y) using the
        // final width and height.
        actor.setPosition(x, y, Align.center);

        stage.addActor(actor);

        return actor;
    }

    /**
     * The label is always centered on (x, y) whatever align is; align only sets how the text lines
     * sit inside the label's bounds.
     */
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

    /**
     * Only visibility changes; typed text is never cleared, so a reopened form still holds the
     * earlier subject and message.
     */
    public static void show() {
        iBackground.setVisible(true);
        iSubject.setVisible(true);
        iMessage.setVisible(true);
        iSend.setVisible(true);

        lblSubject.setVisible(true);
        lblYourMessage.setVisible(true);
        lblSend.setVisible(true);

        messageArea.setVisible(true);
        subjectArea.setVisible(true);
    }

    /**
     * Color.valueOf gives alpha 1 for these six-digit hex strings, so the second setColor keeps
     * the parsed RGB and sets only the transparency.
     */
    private static Image createImage(String name, String hexcolor, float x, float y, float w, float h, float alpha) {

        Image image = new Image(GetTextures.tWhite);
        image.setColor(Color.valueOf(hexcolor));
        image.setColor(image.getColor().r, image.getColor().g, image.getColor().b, alpha);
        image.setName(name);
        image.setOrigin(Align.center);
        image.setSize(w, h);
        image.setPosition(x, y, Align.center);
        image.setVisible(false);

        if (name != null) {
            image.addListener(listener);
        }
        stage.addActor(image);

        return image;
    }

    public static void unShow() {
        iBackground.setVisible(false);
        iSubject.setVisible(false);
        iMessage.setVisible(false);
        iSend.setVisible(false);

        lblSubject.setVisible(false);
        lblYourMessage.setVisible(false);
        lblSend.setVisible(false);

        messageArea.setVisible(false);
        subjectArea.setVisible(false);
    }

    public static String getSubject() {
        return subjectArea.getText();
    }

    public static String getMessage() {
        return messageArea.getText();
    }

    /**
     * The background stands for the whole dialog, which holds while show and unShow are the only
     * code changing visibility.
     */
    public static boolean isShown() {
        return iBackground.isVisible();
    }
}
