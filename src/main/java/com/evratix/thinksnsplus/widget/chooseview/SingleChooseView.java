/*
 * Builds one radio button per option in a horizontal RadioGroup and reports the chosen option by
 * its position among the buttons, not by view id. setData rebuilds the buttons. The group's
 * checked-change callback turns the checked id into a position through getCheckedPosition and
 * passes it to the listener set last, if there is one.
 */
package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * A row of options of which one at most is chosen (e.g. the recharge amounts).
 */
public class SingleChooseView extends RadioGroup {

    public interface OnItemChooseChangeListener {
        void onItemChooseChanged(int position);
    }

    private OnItemChooseChangeListener mListener;

    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener((group, checkedId) -> {
            if (mListener != null) {
                mListener.onItemChooseChanged(getCheckedPosition());
            }
        });
    }

    /**
     * Shows one option per item, none chosen.
     */
    public void setData(List<ChooseDataBean> data) {
        removeAllViews();
        for (ChooseDataBean item : data) {
            RadioButton button = new RadioButton(getContext());
            // A unique id per button lets the group track which one is checked.
            button.setId(generateViewId());
            button.setText(item.getText());
            // Width 0 with weight 1 splits the row evenly, so three options each get a third.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * The chosen option's position, or -1.
     */
    public int getCheckedPosition() {
        // With nothing checked the id is -1, no view is found, and indexOfChild of null gives -1.
        return indexOfChild(findViewById(getCheckedRadioButtonId()));
    }

    public void setOnItemChooseChangeListener(OnItemChooseChangeListener listener) {
        mListener = listener;
    }
}
