// Stand-in for MPAndroidChart's OnChartValueSelectedListener (v3.1.0 API shape): told when a tap on the
// chart selects a value.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
