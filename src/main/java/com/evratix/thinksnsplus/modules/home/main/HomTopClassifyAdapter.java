/*
 * Fills each home top-category row: the name goes into tv_name and the drawable resource into
 * iv_icon, and the caller supplies the row layout. The tv_name id is resolved through the banner
 * library's R class, while iv_icon comes from the app's R class.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;

import com.youth.banner.R;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomTopClassifyAdapter extends CommonAdapter<HomeTopClassifyBean> {
    public HomTopClassifyAdapter(Context context, int layoutId, List<HomeTopClassifyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeTopClassifyBean homeTopClassifyBean, int position) {
        holder.getTextView(R.id.tv_name).setText(homeTopClassifyBean.getName());
        holder.setImageResource(com.evratix.thinksnsplus.R.id.iv_icon,homeTopClassifyBean.getIconRes());
    }


}
