// Stand-in for the app's own CustomTimePickerView, an addition to Android-PickerView: a week picker.
// The user picks a day on year/month/day wheels (the title shows its week); confirming hands the
// WeekTimeListener that week's Monday and Sunday as "yyyy-M-d" (month and day not zero-padded).
package com.bigkoo.pickerview.view;

import android.util.Pair;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Calendar;

public class CustomTimePickerView extends TimePickerView {

    public interface WeekTimeListener {
        void submit(Pair<String, String> data);
    }

    private WeekTimeListener mWeekTimeListener;

    public CustomTimePickerView(PickerOptions options) {
        super(options);
    }

    public void setWeekTimeListener(WeekTimeListener listener) {
        mWeekTimeListener = listener;
    }

    @Override
    protected void onSelectionChanged() {
        LocalDate[] week = week(currentSelection());
        setTitle(week[0].getMonthValue() + "月" + week[0].getDayOfMonth() + "日 ~ "
                + week[1].getMonthValue() + "月" + week[1].getDayOfMonth() + "日");
    }

    @Override
    public void returnData() {
        LocalDate[] week = week(currentSelection());
        if (mWeekTimeListener != null) {
            mWeekTimeListener.submit(new Pair<>(text(week[0]), text(week[1])));
        }
    }

    /** Monday and Sunday (ISO week) of the week holding the day. */
    private static LocalDate[] week(Calendar day) {
        LocalDate date = LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        return new LocalDate[]{date.with(WeekFields.ISO.dayOfWeek(), 1), date.with(WeekFields.ISO.dayOfWeek(), 7)};
    }

    private static String text(LocalDate date) {
        return date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();
    }
}
