/*
 * Renders one circular cell per check-in day. Cell size is computed once from the screen width,
 * and the day matching signDay gets the highlighted style.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CheckInListAdapter extends CommonAdapter<CheckInBean.CheckInListBean> {

    /**
     * Side length in pixels for each square cell, so seven cells plus spacing and lines fill the
     * screen width.
     */
    private int itemWidth;

    /**
     * Field initializers run after the super constructor call, so they read mContext as the base
     * adapter left it.
     */
    private int lineWithSideWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.checkin_item_line_with_left_or_right) ;// 两边线的宽度
    private int lineWithCenterWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.checkin_item_line_with_center) ;// 中间线的宽度
    private int signDay;

    public CheckInListAdapter(Context context, List<CheckInBean.CheckInListBean> datas) {
        super(context, R.layout.item_checkin_gold, datas);
        // Integer division truncates. With a 1080 px screen, 15 px spacing, 2 px side lines and 4
        // px centre lines the result is (1080 - 60 - 14 - 32) / 7 = 974 / 7 = 139 px.
        itemWidth = (DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 4 - lineWithSideWidth * 7 - lineWithCenterWidth * 8) / 7 ;
    }

    @Override
    public void convert(ViewHolder holder, CheckInBean.CheckInListBean checkInListBean, int position) {
        View fl_gold_container = holder.getView(R.id.fl_gold_container);
        TextView tv_gold = holder.getTextView(com.evratix.yayou.R.id.tv_gold);
        TextView tv_day = holder.getTextView(R.id.tv_day);
        ImageView iv_gold = holder.getImageViwe(R.id.iv_gold);

        // Width and height are both set to itemWidth so the background shape stays circular.
        fl_gold_container.getLayoutParams().height = itemWidth;
        fl_gold_container.getLayoutParams().width = itemWidth;
        // Only the first cell's left line takes the centre width; every other cell takes the side
        // width. Both branches set a value because holders are recycled and would otherwise keep
        // the previous row's width.
        if (position == 0) {
            holder.getView(R.id.line_left).getLayoutParams().width = lineWithCenterWidth;
        } else {
            holder.getView(R.id.line_left).getLayoutParams().width = lineWithSideWidth;
        }
        // The layout-param change does not apply until a layout pass is requested.
        holder.getView(R.id.line_left).requestLayout();
        tv_day.setText(mContext.getString(R.string.day_fromat, checkInListBean.getDay()));
        // Every branch resets the text, the icon visibility and the background, so a recycled
        // holder never shows another day's state.
        if (checkInListBean.getDay() == signDay) {// 只有签到日需要更新这个视图
            tv_gold.setText("");
            iv_gold.setVisibility(View.VISIBLE);
            fl_gold_container.setBackgroundResource(R.drawable.shape_bg_circle_theme);
        } else {
            // Non-sign days show the reward with a leading plus, e.g. "+5" for an integral of 5.
            tv_gold.setText(new StringBuilder("+").append(checkInListBean.getGet_integral() ));
            iv_gold.setVisibility(View.INVISIBLE);
            fl_gold_container.setBackgroundResource(R.drawable.bg_shapre_circle_checkin_normal);
        }
    }

    /**
     * Setting the day does not redraw; only rows bound after this call use it, so the caller must
     * refresh the adapter.
     */
    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }
}
