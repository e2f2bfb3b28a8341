// Stand-in for the ad service's interstitial ad.
package com.google.android.gms.ads;

public class InterstitialAd {
    boolean loaded;
    AdListener listener;

    public InterstitialAd(android.content.Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real ad, this closes at once without showing anything.
     */
    public void show() {
        listener.onAdClosed();
    }
}
