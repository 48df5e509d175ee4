// Stand-in for the Play services interstitial ad under its obfuscated name (ad service: not
// rebuilt): a() tells whether an ad is loaded (never), b() shows it (nothing).
package com.google.android.gms.ads;

public class g {
    public boolean a() {
        return false;
    }

    public void b() {
    }
}
