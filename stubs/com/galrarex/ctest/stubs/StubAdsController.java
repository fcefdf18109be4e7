package com.galrarex.ctest.stubs;

import com.galrarex.ctest.AndroidUtilites.AdsController;

/**
 * Stand-in for the ad service: banner and interstitial calls print what was asked, a video ad
 * finishes at once, and each finished video runs the reward once. Wi-Fi comes from the system
 * property ctest.wifi (default true), the video reward from ctest.videoAmount (default 100).
 */
public class StubAdsController implements AdsController {

    public int interstitials;
    private int finishedVideos;

    @Override
    public void showBannerAd(int align) {
        System.out.println("banner ad shown, align " + align);
    }

    @Override
    public void showInterstitialAd() {
        interstitials++;
        System.out.println("interstitial ad shown");
    }

    @Override
    public boolean isWifiConnected() {
        return Boolean.parseBoolean(System.getProperty("ctest.wifi", "true"));
    }

    @Override
    public void showVideoAd() {
        finishedVideos++;
        System.out.println("video ad shown");
    }

    @Override
    public void videoFinished(Runnable func) {
        for (; finishedVideos > 0; finishedVideos--) {
            func.run();
        }
    }

    @Override
    public boolean isVideoFinished(boolean initialize_finished) {
        return finishedVideos > 0;
    }

    @Override
    public void hideBannerAd() {
        System.out.println("banner ad hidden");
    }

    @Override
    public boolean isVideoActive() {
        return true;
    }

    @Override
    public int getVideoAmount() {
        return Integer.getInteger("ctest.videoAmount", 100);
    }
}
