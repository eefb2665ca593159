// Stand-in for the app's own LeaveTimePickerBuilder, an addition to Android-PickerView used for leave
// and pick-up dates: a TimePickerBuilder (type, range) under its own name.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class LeaveTimePickerBuilder extends TimePickerBuilder {

    public LeaveTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
