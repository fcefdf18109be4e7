/*
 * Gives static access to bitmap fonts held by the Assets manager, looked up by name. The
 * constructor stores Assets in a static field, so it must run before any getter, and a later
 * construction replaces it for every caller.
 */
package com.galrarex.ctest.Assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GetFontStyle {


    private static Assets assets;

    public GetFontStyle(Assets assets) {
        GetFontStyle.assets = assets;
    }

    public static BitmapFont CarterOne_NO_SHADOW() {
        return assets.manager.get("CarterOne_NO_SHADOW", BitmapFont.class);
    }

    public static BitmapFont CarterOne_SHADOW() {
        return assets.manager.get("CarterOne_SHADOW", BitmapFont.class);
    }

    public static BitmapFont CarterOne_BORDER() {
        return assets.manager.get("CarterOne_BORDER", BitmapFont.class);
    }

    public static BitmapFont Comic() {
        return assets.manager.get("Comic", BitmapFont.class);
    }

    public static BitmapFont GOTHICB() {
        BitmapFont font = assets.manager.get("Gothicb", BitmapFont.class);
        // This turns on markup in the shared font object itself, so every user of this font then
        // gets colour tags parsed.
        font.getData().markupEnabled = true;
        return font;
    }

}
