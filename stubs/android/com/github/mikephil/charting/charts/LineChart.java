// Stand-in for MPAndroidChart's LineChart (not served): a line through the entries, scaled to the
// view, on the axis the data set depends on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /**
     * Only stored; no grid background is ever drawn here, while the library fills one when this is
     * on.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getData() == null || getData().getDataSet().getEntries().isEmpty())
            return;
        LineDataSet dataSet = getData().getDataSet();
        List<Entry> entries = dataSet.getEntries();
        // Only the data set's y axis line is drawn; the library also draws the x axis, the other y
        // axis, grids and labels.
        YAxis axis = dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            min = Math.min(min, entry.getVal());
            max = Math.max(max, entry.getVal());
        }
        if (axis.isStartAtZero())
            min = Math.min(min, 0);
        float margin = 2 * paint.getTextSize();
        float width = getWidth() - 2 * margin, height = getHeight() - 2 * margin;
        float stepX = width / Math.max(1, entries.size() - 1), range = max > min ? max - min : 1;
        float axisX = axis == axisRight ? margin + width : margin;
        paint.setStrokeWidth(1);
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(axisX, margin, axisX, margin + height, paint);
        float lastX = 0, lastY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = margin + entries.get(i).getXIndex() * stepX;
            float y = margin + height * (max - entries.get(i).getVal()) / range;
            paint.setColor(dataSet.getColor(0));
            paint.setStrokeWidth(dataSet.getLineWidth());
            if (i > 0)
                canvas.drawLine(lastX, lastY, x, y, paint);
            paint.setColor(dataSet.getCircleColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, dataSet.getCircleRadius(), paint);
            lastX = x;
            lastY = y;
        }
    }
}
