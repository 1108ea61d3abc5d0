/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): one or two
 * linked wheel columns over the caller's lists (the second column lists the entries for the first
 * column's choice). The lists are read again each time the picker shows, so lists refilled in
 * place show their new entries. Confirming hands the chosen indexes to the select listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private List<? extends T> mOptions1Items;
    private List<? extends List<? extends T>> mOptions2Items;
    private int mOption1;
    private int mOption2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mOption1 = pickerOptions.option1;
        mOption2 = pickerOptions.option2;
        mWheel1 = addWheel(pickerOptions.isCenterLabel ? pickerOptions.label1 : null);
        mWheel2 = addWheel(pickerOptions.isCenterLabel ? pickerOptions.label2 : null);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption1 = newVal;
            if (mPickerOptions.restoreItem) {
                mOption2 = 0;
            }
            fillSecondWheel();
            notifySelectChanged();
        });
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption2 = newVal;
            notifySelectChanged();
        });
    }

    /**
     * The lists are taken as read-only ("? extends"), so callers may pass lists of a narrower
     * item type than the picker's.
     */
    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        refresh();
    }

    @Override
    protected void onShow() {
        refresh();
    }

    private void refresh() {
        int count = mOptions1Items == null ? 0 : mOptions1Items.size();
        mOption1 = Math.max(0, Math.min(mOption1, count - 1));
        setWheelValues(mWheel1, texts(mOptions1Items, mPickerOptions.label1), mOption1);
        fillSecondWheel();
    }

    private void fillSecondWheel() {
        View column = (View) mWheel2.getParent();
        if (mOptions2Items == null) {
            column.setVisibility(View.GONE);
            return;
        }
        column.setVisibility(View.VISIBLE);
        List<? extends T> items = mOption1 < mOptions2Items.size() ? mOptions2Items.get(mOption1) : null;
        int count = items == null ? 0 : items.size();
        mOption2 = Math.max(0, Math.min(mOption2, count - 1));
        setWheelValues(mWheel2, texts(items, mPickerOptions.label2), mOption2);
    }

    private String[] texts(List<? extends T> items, String label) {
        int count = items == null ? 0 : items.size();
        String suffix = !mPickerOptions.isCenterLabel && label != null ? label : "";
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = items.get(i) + suffix;
        }
        return texts;
    }

    private int secondOption() {
        return mOptions2Items == null ? 0 : mOption2;
    }

    private void notifySelectChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            // This stub has only two columns, so the third index is always 0; the library's
            // options picker also offers a third column.
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(mOption1, secondOption(), 0);
        }
    }

    /**
     * Nothing is reported when the first column has no entries, since nothing was chosen.
     */
    @Override
    protected void returnData(View clickView) {
        if (mOptions1Items == null || mOptions1Items.isEmpty()) {
            return;
        }
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, secondOption(), 0, clickView);
        }
    }
}
