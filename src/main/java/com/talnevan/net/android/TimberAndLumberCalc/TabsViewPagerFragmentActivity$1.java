package com.talnevan.net.android.TimberAndLumberCalc;

class TabsViewPagerFragmentActivity$1 extends com.google.android.gms.ads.a_2 {
    TabsViewPagerFragmentActivity activity;
    
    /**
     * Forwards the callback to checkAdLoaded. activity must be set before this runs.
     */
    @Override
    public void a() {
        activity.checkAdLoaded();
    }
}
