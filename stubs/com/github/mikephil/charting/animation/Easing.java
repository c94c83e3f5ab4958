/* Stand-in for MPAndroidChart's Easing (not the real library): the linear easing only. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /**
     * Only Linear exists here; the library offers many easings.
     */
    public static final EasingFunction Linear = input -> input;
}
