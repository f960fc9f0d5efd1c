// Stand-in for MPAndroidChart's LineData (not served): the x labels and the one data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private final List<String> xVals;
    private final LineDataSet dataSet;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
