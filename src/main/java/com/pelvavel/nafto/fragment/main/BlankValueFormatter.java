/*
 * Value formatter for a chart data set that returns an empty string for every point, whatever its
 * value, entry, data set index or view port, so no number is printed beside any point; Market
 * attaches it in drawLineChart.
 */
package com.pelvavel.nafto.fragment.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

// Hides the value labels drawn at the chart points.
class BlankValueFormatter implements ValueFormatter {

    private DecimalFormat formatter;
    final Market market;

    public BlankValueFormatter(Market market) {
        this.market = market;
        formatter = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "";
    }
}
