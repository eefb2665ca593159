// Stand-in for Android-PickerView's TimePickerView: a dialog with one wheel for each column the type
// turns on (tags "year", "month", "day", "hour", "min", "second"), starting at now (or setDate), kept
// inside the range, with the selection repeated in the title; confirming tells the
// OnTimeSelectListener the chosen Date. Columns that are not shown keep the values of the start date.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart;
    private final Calendar mEnd;
    private boolean mWheelsBuilt;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Moves the wheels to this date (kept inside the range). */
    public void setDate(Calendar date) {
        mSelected.setTimeInMillis(Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), date.getTimeInMillis())));
        updateWheels();
        if (mWheelsBuilt) onSelectionChanged();
    }

    @Override
    protected void initWheels(LinearLayout wheelRow) {
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            mWheels[i] = addWheel(wheelRow, TAGS[i]);
            mWheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> {
                readWheels();
                updateWheels();
                onSelectionChanged();
            });
        }
        mWheelsBuilt = true;
        updateWheels();
        onSelectionChanged();
    }

    /** Called when the selection changes once the wheels are built; shows it in the title. */
    protected void onSelectionChanged() {
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) continue;
            int value = mSelected.get(FIELDS[i]);
            title.append(FIELDS[i] == Calendar.MONTH ? value + 1 : value).append(UNITS[i]);
        }
        setTitle(title);
    }

    /** The date the wheels show now. */
    protected Calendar currentSelection() {
        readWheels();
        return (Calendar) mSelected.clone();
    }

    @Override
    public void returnData() {
        Calendar selection = currentSelection();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selection.getTime(), mSubmitView);
        }
    }

    /** Takes each shown wheel's value; a day past the month's end becomes its last day. */
    private void readWheels() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = mWheels[i] != null ? mWheels[i].getValue() : mSelected.get(FIELDS[i]);
        }
        Calendar read = (Calendar) mSelected.clone();
        read.set(values[0], values[1], 1, values[3], values[4], values[5]);
        read.set(Calendar.DAY_OF_MONTH, Math.min(values[2], read.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected.setTimeInMillis(Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), read.getTimeInMillis())));
    }

    /** Gives each wheel the values the range allows around the selection, and selects it. */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) continue;
            int min = bound(i, mStart, true);
            int max = bound(i, mEnd, false);
            String[] labels = new String[max - min + 1];
            for (int value = min; value <= max; value++) {
                labels[value - min] = (FIELDS[i] == Calendar.MONTH ? value + 1 : value) + UNITS[i];
            }
            setRange(mWheels[i], min, max, mSelected.get(FIELDS[i]), labels);
        }
    }

    /** The range's edge for column i where the columns before it sit on that edge, else the column's own. */
    private int bound(int i, Calendar edge, boolean lower) {
        for (int k = 0; k < i; k++) {
            if (mSelected.get(FIELDS[k]) != edge.get(FIELDS[k])) {
                return lower ? mSelected.getActualMinimum(FIELDS[i]) : mSelected.getActualMaximum(FIELDS[i]);
            }
        }
        return edge.get(FIELDS[i]);
    }
}
