// Stand-in for MPAndroidChart's PieDataSet (not served).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet {
    private float sliceSpace;

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    // In degrees here
    public void setSliceSpace(float degrees) {
        sliceSpace = degrees;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
