// Stand-in for MPAndroidChart's YAxis (not served): a value axis on the left or the right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private boolean startAtZero = true;

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }
}
