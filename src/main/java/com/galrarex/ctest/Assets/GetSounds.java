/*
 * Copies loaded sounds from the Assets manager into public static fields, so other code can play
 * them without holding Assets. The constructor fills every field at once through sounds(), so each
 * sound must already be loaded in the manager before construction. Until then the fields are null.
 * Each later construction reassigns the same static fields for all callers.
 */
package com.galrarex.ctest.Assets;

import com.badlogic.gdx.audio.Sound;

public class GetSounds {
    /**
     * Read only by sounds(). The static fields no longer depend on it once they are filled.
     */
    private Assets assets;

    public static Sound
            sBob,
            sZeroScaled,
            sWhoosh,
            sMagicWand,
            sFireworks,
            sInteligent,
            sClick,
            sStartLevel,
            sGlassBell,
            sDialog,
            sGun,
            sLevelUp,
            sCoinScored,
            sClickCost,
            sWrongSelection,
            sTick,
            sGreenCollected,
            sFadeIn_writeNum,
            sShuffle,
            sScroll,
            sPlunk,
            sDefeat,
            sExchange
            ;

    /**
     * The reference must be stored before sounds() runs, because sounds() reads the manager
     * through this field.
     */
    public GetSounds(Assets assets) {
        this.assets=assets;
        sounds();
    }

    private void sounds() {

        // Each key is the matching constant on Assets. The libGDX AssetManager get throws if that
        // asset has not finished loading, which stops construction partway.
        sBob = assets.manager.get(Assets.sBob);
        sZeroScaled=assets.manager.get(Assets.sZeroScaled);
        sWhoosh = assets.manager.get(Assets.sWhoosh);
        sMagicWand = assets.manager.get(Assets.sMagicWand);
        sFireworks = assets.manager.get(Assets.sFireworks);
        sInteligent = assets.manager.get(Assets.sInteligent);
        sClick=assets.manager.get(Assets.sClick);
        sStartLevel=assets.manager.get(Assets.sStartLevel);
        sGlassBell=assets.manager.get(Assets.sGlassBell);
        sDialog=assets.manager.get(Assets.sDialog);
        sGun=assets.manager.get(Assets.sGun);
        sLevelUp=assets.manager.get(Assets.sLevelUp);
        sCoinScored=assets.manager.get(Assets.sCoinScored);
        sClickCost=assets.manager.get(Assets.sClickCost);
        sWrongSelection=assets.manager.get(Assets.sWrongSelection);
        sTick=assets.manager.get(Assets.sTick);
        sGreenCollected=assets.manager.get(Assets.sGreenCollected);
        sFadeIn_writeNum=assets.manager.get(Assets.sFadeIn_writeNum);
        sShuffle=assets.manager.get(Assets.sShuffle);
        sScroll=assets.manager.get(Assets.sScroll);
        sPlunk=assets.manager.get(Assets.sPlunk);
        sDefeat=assets.manager.get(Assets.sDefeat);
        sExchange=assets.manager.get(Assets.sExchange);
    }
}
