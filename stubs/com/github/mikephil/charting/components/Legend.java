/* Stand-in for MPAndroidChart's Legend (not the real library): the chart legend. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
