/*
 * Binds each InfoBean to one item_info row through the CommonAdapter's holder, showing its title,
 * summary and author name.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A row of an information list: the article's title, summary and author.
 */
public class InfoListAdapter extends CommonAdapter<InfoBean> {

    public InfoListAdapter(Context context, List<InfoBean> datas) {
        super(context, R.layout.item_info, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InfoBean infoBean, int position) {
        holder.setText(R.id.tv_info_title, infoBean.getTitle());
        holder.setText(R.id.tv_info_summary, infoBean.getSummary());
        // A missing author shows an empty name instead of failing.
        holder.setText(R.id.tv_info_author, infoBean.getAuthor() == null ? "" : infoBean.getAuthor().getName());
    }
}
