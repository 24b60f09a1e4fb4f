// Stand-in for the ads SDK's listener: the screens subclass it; the stand-in never calls it.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
