// Stand-in for the Play services interstitial ad (ad service: not rebuilt): isLoaded() tells
// whether an ad is loaded (never), show() shows it (nothing).
package com.google.android.gms.ads;

public class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
