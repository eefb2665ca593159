// Stand-in for MPAndroidChart's IndexAxisValueFormatter (v3.1.0 API shape): labels an axis whose values
// are list indices. The app subclasses it and overrides getFormattedValue(float) with its own labels;
// built with no labels, as the app does, every index gets an empty label.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
