/* Stand-in for MPAndroidChart's Description (not the real library): the chart description. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
