// Stand-in for MPAndroidChart (not served): a chart view that keeps what it is given and draws it
// plainly. Only the members that Nafto calls are here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;

/**
 * Chart ... (see note)
 */
public abstract class Chart<T> extends View {
    private final Legend legend = new Legend();
    private T data;
    private String description = "";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public Legend getLegend() {
        return legend;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The paint is shared with subclass drawing, so later draws show the description in their last
     * colour; the library keeps its own description paint.
     */
    public void setDescriptionColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - paint.getTextSize(), getHeight() - paint.getTextSize(), paint);
    }
}
