/*
 * Stand-in for Google Mobile Ads' AdListener (not the real SDK): the ad events of an AdLoader;
 * every method does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
