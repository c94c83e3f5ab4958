/*
 * Stand-in for Google Mobile Ads' InitializationStatus (not the real SDK): carries no adapter
 * states, as the stand-in has no mediation adapters.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
