package com.talnevan.net.android.TimberAndLumberCalc;

class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    TabsViewPagerFragmentActivity activity;
    
    /**
     * Forwards the ad-loaded callback to checkAdLoaded. activity must be set before this runs.
     */
    @Override
    public void onAdLoaded() {
        activity.checkAdLoaded();
    }
}
