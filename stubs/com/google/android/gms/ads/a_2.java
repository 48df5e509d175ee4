// Stand-in for the Play services ad listener under its obfuscated name (ad service: not rebuilt):
// a() is the ad-loaded callback, never called because no ad is loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }
}
