/**
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served by any registry): told
 * the date shown whenever a column of a time picker turns.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
