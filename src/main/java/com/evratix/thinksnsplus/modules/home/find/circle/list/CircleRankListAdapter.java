/*
 * Binds one ranking row per CircleRankListBean, showing the rank number, circle name, gold total
 * and circle logo, and opens that circle's detail screen on tap. The fragment builds it over its
 * shared list data, which holds the entries from the fourth rank onward.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 榜单的适配器
 */
public class CircleRankListAdapter extends CommonAdapter<CircleRankListBean> {

    private int logoSize;

    public CircleRankListAdapter(Context context, int layoutId, List<CircleRankListBean> datas) {
        super(context, layoutId, datas);
        // The logo size in pixels is read from resources once and reused for every row's resize
        // request.
        logoSize = context.getResources().getDimensionPixelOffset(R.dimen.circle_rank_list_item_logo_size);
    }

    @Override
    public void convert(ViewHolder holder, CircleRankListBean circleRankListBean, int position) {
        bindItem(holder, circleRankListBean, position);
    }

    private void bindItem(final ViewHolder holder, final CircleRankListBean circleRankListBean, final int position) {
        holder.setText(R.id.tv_rank, circleRankListBean.getRank() + "");
        holder.setText(R.id.tv_name, circleRankListBean.getTopic().getName());
        holder.setText(R.id.tv_gold, circleRankListBean.getTotal());
        if (circleRankListBean.getTopic().getLogo() != null) {
            // Requests the logo through its vendor and URL, resized to a logoSize by logoSize
            // square.
            GlideUrl imageResizeGlideUrl = ImageUtils.getImageResizeGlideUrl(circleRankListBean.getTopic().getLogo().getVendor(), circleRankListBean
                    .getTopic().getLogo().getUrl(), logoSize, logoSize, 100);
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), imageResizeGlideUrl);
        } else {
            // A null logo is passed as an empty string instead of a resized URL.
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), "");
        }
        // Taps are throttled to the first one per second, so a quick double tap starts only one
        // detail screen; the topic id picks the circle.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> CircleDetailActivity.startCircleDetailActivity(holder.getConvertView().getContext(), circleRankListBean.getTopic().getId()));
    }


}
