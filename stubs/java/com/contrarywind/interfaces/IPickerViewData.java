/*
 * Stand-in for Android-PickerView's wheel library (com.contrarywind): an item that gives its own
 * label. Items that don't implement it are shown with String.valueOf(item).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
