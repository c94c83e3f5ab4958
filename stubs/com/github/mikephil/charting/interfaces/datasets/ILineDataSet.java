/* Stand-in for MPAndroidChart's ILineDataSet (not the real library): the type LineData holds. */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
