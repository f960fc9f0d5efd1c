// Stand-in for MPAndroidChart's AxisBase (not served): keeps an axis's settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    /**
     * Kept without getters, so they change nothing, unlike the library, which draws by them.
     */
    private boolean enabled = true, drawAxisLine = true, drawGridLines = true, drawLabels = true;
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY, textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
