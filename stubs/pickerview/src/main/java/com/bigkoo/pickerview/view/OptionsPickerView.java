// Stand-in for Android-PickerView's OptionsPickerView: a dialog with one wheel (setPicker(list)) or
// three linked wheels (setPicker(list, list of lists, list of lists of lists), tags "options1",
// "options2", "options3"), where turning a wheel refills the ones after it. It starts at index 0 or at
// setSelectOptions, with the selection repeated in the title; confirming tells the
// OnOptionsSelectListener the zero-based indices (0 for columns that are not shown). An item is shown
// by IPickerViewData.getPickerViewText(), else by toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> mOptions1Items = Collections.emptyList();
    private List<? extends List<? extends T>> mOptions2Items;
    private List<? extends List<? extends List<? extends T>>> mOptions3Items;
    private int mOption1, mOption2, mOption3;
    private NumberPicker mWheel1, mWheel2, mWheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Wildcards let Kotlin callers pass lists of subtypes (e.g. ArrayList<ArrayList<String>> for T = Any). */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        mOptions1Items = options1Items == null ? Collections.emptyList() : options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        updateWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
        updateWheels();
    }

    @Override
    protected void initWheels(LinearLayout wheelRow) {
        mWheel1 = addWheel(wheelRow, "options1");
        mWheel2 = addWheel(wheelRow, "options2");
        mWheel3 = addWheel(wheelRow, "options3");
        // In this stub, turning the first wheel sets the later wheels back to index 0.
        // Android-PickerView by default keeps their index, cut to the new column's size, and
        // returns to the first item only after setRestoreItem(true).
        mWheel1.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            mOption1 = newValue;
            mOption2 = 0;
            mOption3 = 0;
            updateWheels();
        });
        mWheel2.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            mOption2 = newValue;
            mOption3 = 0;
            updateWheels();
        });
        mWheel3.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            mOption3 = newValue;
            updateWheels();
        });
        updateWheels();
    }

    @Override
    public void returnData() {
        if (mWheel1 != null) {
            mOption1 = mWheel1.getValue();
            mOption2 = mWheel2.getValue();
            mOption3 = mWheel3.getValue();
        }
        clampOptions();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, mSubmitView);
        }
    }

    private List<? extends T> column2() {
        return mOptions2Items == null || mOption1 >= mOptions2Items.size() ? null : mOptions2Items.get(mOption1);
    }

    private List<? extends T> column3() {
        List<? extends List<? extends T>> cities = mOptions3Items == null || mOption1 >= mOptions3Items.size() ? null : mOptions3Items.get(mOption1);
        return cities == null || mOption2 >= cities.size() ? null : cities.get(mOption2);
    }

    private void clampOptions() {
        mOption1 = clamp(mOption1, mOptions1Items);
        mOption2 = mOptions2Items == null ? 0 : clamp(mOption2, column2());
        mOption3 = mOptions3Items == null ? 0 : clamp(mOption3, column3());
    }

    private static int clamp(int index, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
    }

    private void updateWheels() {
        clampOptions();
        if (mWheel1 == null) return;
        fill(mWheel1, mOptions1Items, mOption1);
        fill(mWheel2, column2(), mOption2);
        fill(mWheel3, column3(), mOption3);
        mWheel2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        // Writing the selection into the title happens only in this stub. In Android-PickerView
        // the title shows just the text given by setTitleText.
        StringBuilder title = new StringBuilder();
        for (NumberPicker wheel : new NumberPicker[]{mWheel1, mWheel2, mWheel3}) {
            if (wheel.getVisibility() == View.VISIBLE) title.append(wheel.getDisplayedValues()[wheel.getValue()]).append(' ');
        }
        setTitle(title.toString().trim());
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) labels[i] = label(items.get(i));
        setRange(wheel, 0, labels.length - 1, selected, labels);
    }

    private static String label(Object item) {
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : item == null ? "" : item.toString();
        return text == null ? "" : text;
    }
}
