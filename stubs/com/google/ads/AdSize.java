// Stand-in for the legacy AdMob SDK's banner size (ad service: not rebuilt).
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
