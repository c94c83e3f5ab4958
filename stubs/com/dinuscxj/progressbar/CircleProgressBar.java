/*
 * Stand-in for dinuscxj's CircleProgressBar (not the real library, which is not served here): a
 * plain view that keeps progress and max and draws the progress as an arc from the top.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        // Draws only the arc and ignores custom layout attributes; the library also draws the
        // progress text.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f,
                max > 0 ? 360f * progress / max : 0f, false, paint);
    }
}
