// Stand-in for MPAndroidChart's ILineDataSet (v3.1.0 API shape): what LineChart reads from a line
// data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor();

    int getCircleHoleColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    int getFillAlpha();

    Drawable getFillDrawable();

    boolean isHorizontalHighlightIndicatorEnabled();
}
