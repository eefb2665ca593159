// Stand-in for MPAndroidChart's Legend (v3.1.0 API shape): the chart's legend, which the app only
// switches off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
