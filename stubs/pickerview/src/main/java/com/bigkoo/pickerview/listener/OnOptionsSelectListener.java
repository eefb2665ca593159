// Stand-in for Android-PickerView's OnOptionsSelectListener: told the zero-based index the user
// confirmed in each column (0 for a column that is not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
