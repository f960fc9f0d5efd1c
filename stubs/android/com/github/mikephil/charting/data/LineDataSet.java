// Stand-in for MPAndroidChart's LineDataSet (not served).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet extends DataSet {
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private float lineWidth = 1, circleRadius = 4;
    private int circleColor = Color.DKGRAY;
    private boolean drawCubic;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /**
     * The width is kept exactly as given, unlike MPAndroidChart, which clamps it to 0.2–10 dp and
     * stores it in pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    // Drawn straight here
    public void setDrawCubic(boolean enabled) {
        drawCubic = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }
}
