// Stand-in for the Play services ads request builder under its obfuscated name (ad service: not
// rebuilt): b() adds a test device, a() builds the request.
package com.google.android.gms.ads.c_2;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    final AdRequest.Builder builder = new AdRequest.Builder();

    public a_2 b(String device) {
        builder.addTestDevice(device);
        return this;
    }

    public AdRequest a() {
        return builder.build();
    }
}
