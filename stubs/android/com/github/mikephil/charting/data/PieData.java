// Stand-in for MPAndroidChart's PieData (not served): the x labels, the one data set and how its
// values are shown.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 13;
    private int valueTextColor = Color.BLACK;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
