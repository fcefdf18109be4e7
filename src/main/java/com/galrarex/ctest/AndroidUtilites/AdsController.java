/*
 * Declares the ad operations the game calls: showing or hiding a banner, interstitial and video
 * ads, and a Wi-Fi check.
 */
package com.galrarex.ctest.AndroidUtilites;

public interface AdsController {
    void showBannerAd(int align);

    void showInterstitialAd();

    boolean isWifiConnected();

    void showVideoAd();

    void videoFinished(Runnable func);

    boolean isVideoFinished(boolean initialize_finished);

    void hideBannerAd();

    boolean isVideoActive();

    int getVideoAmount();
}
