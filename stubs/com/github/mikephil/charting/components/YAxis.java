/* Stand-in for MPAndroidChart's YAxis (not the real library): a y axis. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
