// Stand-in for the Play services ad listener (ad service: not rebuilt): onAdLoaded() is the
// ad-loaded callback, never called because no ad is loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
