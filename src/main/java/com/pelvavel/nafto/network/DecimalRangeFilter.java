/*
 * Rejects any edit whose resulting field text is not a whole number between the two bounds, given
 * in either order.
 */
package com.pelvavel.nafto.network;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalRangeFilter implements InputFilter {
    private int min;
    private int max;

    public DecimalRangeFilter(int from, int to) {
        this.min = from;
        this.max = to;
    }

    public DecimalRangeFilter(String from, String to) {
        this.min = Integer.parseInt(from);
        this.max = Integer.parseInt(to);
    }

    private boolean inRange(int from, int to, int value) {
        return to > from ? value >= from && value <= to : value >= to && value <= from;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Text after the edit, e.g. bounds 1 and 100, "10" plus typed "5" gives 105, which is
            // rejected; empty text fails parsing and is rejected.
            int input = Integer.parseInt(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
            if (inRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Empty replacement discards the edit.
        return "";
    }
}
