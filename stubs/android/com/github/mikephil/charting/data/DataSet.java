// Stand-in for MPAndroidChart's DataSet (not served): the entries of one series and its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

public abstract class DataSet {
    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(Color.DKGRAY);
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;

    public DataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Only stored: nothing here draws values, so the formatter and setDrawValues change nothing,
     * unlike the library.
     */
    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
