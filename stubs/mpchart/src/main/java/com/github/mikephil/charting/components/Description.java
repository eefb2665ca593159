// Stand-in for MPAndroidChart's Description (v3.1.0 API shape): the chart's description text, which
// the app only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
