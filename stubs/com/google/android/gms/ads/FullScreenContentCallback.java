/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (not the real SDK): the events of a
 * shown full-screen ad; every method does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
