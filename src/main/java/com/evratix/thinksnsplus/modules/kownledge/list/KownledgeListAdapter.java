/*
 * Binds knowledge items to list rows and builds the price label that the detail screen also uses.
 * convert fills each row's texts and loads the cover with Glide, showing the default shape while
 * loading, on error, or when the item has no cover. getPriceText chooses between the money text,
 * the gold text, both combined, or the free text.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row per knowledge item: its cover, title, subtitle, chapter count and price (money, gold or
 * both; free when it has neither); a row opens the item's detail.
 */
public class KownledgeListAdapter extends CommonAdapter<KownledgeBean> {

    public KownledgeListAdapter(Context context, List<KownledgeBean> datas) {
        super(context, R.layout.item_kownledge_list, datas);
        // A row opens the item's detail.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item at the clicked position is passed on, and the detail screen reloads it
                // from the server.
                KownledgeDetailActivity.start(view.getContext(), getDatas().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, KownledgeBean data, int position) {
        Context context = holder.getConvertView().getContext();
        holder.setText(R.id.tv_kownledge_title, data.getTitle());
        holder.setText(R.id.tv_kownledge_subtitle, data.getSubtitle());
        holder.setText(R.id.tv_kownledge_chapters, context.getString(R.string.kownledge_chapters_count, data.getChapters_count()));
        holder.setText(R.id.tv_kownledge_price, getPriceText(context, data));
        ImageView cover = holder.getView(R.id.iv_kownledge_cover);
        // A missing cover gives a null URL, and the row then shows the default shape.
        String url = data.getCover() == null ? null : data.getCover().getUrl();
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(cover);
    }

    /**
     * "¥12.00", "30积分", "¥12.00 + 30积分", or "免费".
     */
    public static String getPriceText(Context context, KownledgeBean data) {
        // Amounts of zero or below count as absent. For example, price 1200 with score 0 gives
        // only the money text, while both above zero are joined through kownledge_price_and_score.
        String money = data.getPrice() > 0 ? context.getString(R.string.kownledge_price_format, ConvertUtils.fen2yuan(data.getPrice())) : null;
        String gold = data.getScore() > 0 ? context.getString(R.string.kownledge_score_format, data.getScore(), SystemRepository.getGoldName(context)) : null;
        if (money != null && gold != null) {
            return context.getString(R.string.kownledge_price_and_score, money, gold);
        }
        if (money != null) {
            return money;
        }
        if (gold != null) {
            return gold;
        }
        return context.getString(R.string.kownledge_free);
    }
}
