/*
 * Stand-in for Google Mobile Ads' LoadAdError (not the real SDK): the error a failed load
 * reports; every stand-in load fails with AdRequest.ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
