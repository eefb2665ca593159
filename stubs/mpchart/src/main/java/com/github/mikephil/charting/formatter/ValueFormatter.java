// Stand-in for MPAndroidChart's ValueFormatter (v3.1.0 API shape): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** The label for an axis value; by default the number with at most one decimal. */
    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
