/*
 * Stand-in for MPAndroidChart's LineChart (not the real library, which is not served here): a plain
 * view that keeps its LineData and the settings it is given, and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private boolean drawBorders;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return drawBorders;
    }

    /** No animation here: the chart draws nothing. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /**
     * Does nothing here; in the library it recomputes the axes, legend and offsets from the data
     * before the next draw.
     */
    public void notifyDataSetChanged() {
    }
}
