/**
 * Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served by any registry):
 * told the index of each column whenever a column of an options picker turns.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
