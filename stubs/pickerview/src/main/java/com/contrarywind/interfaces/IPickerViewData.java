// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind wheel view): an item that gives
// its own label in a picker column; other items are shown with toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
