/* Stand-in for MPAndroidChart's AxisBase (not the real library): keeps the two draw flags. */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }
}
