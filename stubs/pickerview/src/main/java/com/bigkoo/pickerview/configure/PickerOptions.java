// Stand-in for Android-PickerView's PickerOptions: the settings a builder collects for a picker view
// (the app also fills one by hand for its week picker: new PickerOptions(2), then options.context).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Time columns shown: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The date the time wheels start on (null: now), and the range they allow. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    /** Item text size in sp. */
    public int textSizeContent = 18;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;

    /** buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME; the view class built decides the layout. */
    public PickerOptions(int buildType) {
    }
}
