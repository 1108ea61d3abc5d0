/*
 * Feeds a TagFlowLayout. For each tag in the list it was given, it builds a fresh padded TextView
 * in the colour resource and sp size fixed at construction.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Shows the user's tags, each as a text in the given colour and size (sp).
 */
public class UserInfoTagsAdapter extends TagAdapter<UserTagBean> {
    private final Context mContext;
    private final int mTextColorRes;
    private final int mTextSize;

    public UserInfoTagsAdapter(List<UserTagBean> datas, Context context, int textColorRes, int textSize) {
        super(datas);
        mContext = context;
        mTextColorRes = textColorRes;
        mTextSize = textSize;
    }

    @Override
    public View getView(FlowLayout parent, int position, UserTagBean tag) {
        TextView tv = new TextView(mContext);
        // This is 6 dp in pixels, for example 12 px at density 2. It is used left and right, with
        // half of it (6 px in that case) top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, mContext.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setTextColor(ContextCompat.getColor(mContext, mTextColorRes));
        // The size is read as sp, so 13 follows the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        tv.setText(tag.getName());
        return tv;
    }
}
