// Stand-in for the legacy AdMob SDK's listener (ad service: not rebuilt). No callbacks are declared
// because nothing here ever loads an ad.
package com.google.ads;

public interface AdListener {
}
