// Stand-in for MPAndroidChart's PieChart (not served): the slices in the data set's colours, the
// hole and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    /**
     * Percent values, slice text and touch are only stored: no value or label text is drawn and
     * touches do nothing. The library shows slice labels and values, as percentages when set, and
     * lets touches rotate and highlight.
     */
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawSliceText = true, touchEnabled = true;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private int centerTextColor = Color.BLACK;
    private float holeRadius = 50, transparentCircleRadius = 55, centerTextSize = 12;
    private String centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    // Percent of the chart's radius
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public String getCenterText() {
        return centerText;
    }

    // In dp
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    // Nothing is ever highlighted here
    public void highlightValues(Object[] highlights) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (getData() != null) {
            PieDataSet dataSet = getData().getDataSet();
            float total = 0, angle = 270;
            for (Entry entry : dataSet.getEntries())
                total += entry.getVal();
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < dataSet.getEntries().size() && total > 0; i++) {
                float sweep = 360 * dataSet.getEntries().get(i).getVal() / total;
                paint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, angle, Math.max(0, sweep - dataSet.getSliceSpace()), true, paint);
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
        }
        if (drawCenterText) {
            paint.setColor(centerTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            float textSize = paint.getTextSize();
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
            canvas.drawText(getCenterText(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setTextSize(textSize);
        }
    }
}
