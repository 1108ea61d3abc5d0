/*
 * Binds each coin task record to a list row: it picks an icon and a rule string by the task's
 * type, colours the bracketed bonus in that string, and shows progress either as a bar scaled by
 * 100 or, for tasks with no positive daily maximum, as a total of coins earned. convert builds the
 * text pieces and hands them to bindTaskViews, which sets the tick and the bar and animates the
 * bar through animateProgress. A warn label, shown only for comment tasks, forwards throttled
 * clicks to the listener given to setWarnClickListener, which has to be set before a click
 * arrives.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TaskRuleAdapter extends CommonAdapter<CydatraTaskBean> {

    private Context mContext;
    private String mCoinName;
    private WarnClickListener warnClickListener;

    public TaskRuleAdapter(Context context, int layoutId, List<CydatraTaskBean> datas, @NotNull String coinName) {
        super(context, layoutId, datas);
        this.mCoinName = coinName;
        // Only the application context is kept, and it is used just for string and colour lookups.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 使用 ColorPhrase 格式化内容
     */
    private CharSequence formatDescription(String des) {

        // The part enclosed by the [] separators gets the theme colour and the rest colorW3, so in
        // the rule text only the bonus built in convert, such as +2, stands out.
        return ColorPhrase.from(des).withSeparator("[]")
                .innerColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                .format();
    }

    private void animateProgress(final ProgressBar progressBar, int progress) {
        // Runs from 0 up to the target over 300 ms; the target arrives already multiplied by 100,
        // so three completed hits animate through 0 to 300.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progress).setDuration(300);
        progressAnimator.addUpdateListener(valueAnimator -> {
            if (progressBar == null) {
                return;
            }
            // Frames with value 0 are skipped. The bar is cleared to 0 before the animation
            // starts, so a rebound view does not keep its old value.
            if (((int) valueAnimator.getAnimatedValue()) != 0)
                progressBar.setProgress(((int) valueAnimator.getAnimatedValue()));
        });
        progressBar.setProgress(0);
        progressAnimator.start();
    }

    private void bindTaskViews(String progress, CydatraTaskBean taskBean, CharSequence rule, TextView tvDescription, TextView tvTimes, ImageView iconTick, ProgressBar progressBar, boolean isNeedAnimate) {
        tvDescription.setText(rule);
        tvTimes.setText(progress);
        // Max and progress are both scaled by 100 so the animation has many steps between whole
        // counts; for example, max 5 and current 2 give 200 of 500, which is 40 percent.
        progressBar.setMax(taskBean.getMax() * 100);
        // The tick shows once current reaches or passes max, so an overrun such as 6 of 5 still
        // counts as done.
        if (taskBean.getCurrent() >= taskBean.getMax()) {
            iconTick.setVisibility(View.VISIBLE);
        } else {
            iconTick.setVisibility(View.GONE);
        }
        if (isNeedAnimate) {
            animateProgress(progressBar, taskBean.getCurrent() * 100);
        } else {
            progressBar.setProgress(taskBean.getCurrent() * 100);
        }
    }

    @Override
    public void convert(ViewHolder holder, CydatraTaskBean taskBean, int position) {
        // This is always true, so every bind replays the bar animation from zero.
        boolean isNeedAnimate = true;
        // 格式化进度显示
        String currentText = taskBean.getCurrent() + "/" + taskBean.getMax();

        String currentHitBonus;
        // With how_increment 2 and hit_increment 3 this gives "[+2]/3"; a hit_increment of 1 or
        // less drops the count and leaves "[+2]/".
        if (taskBean.getHit_increment() > 1) {
            currentHitBonus = "[+" + taskBean.getHow_increment() + "]/" + taskBean.getHit_increment();
        } else {
            currentHitBonus = "[+" + taskBean.getHow_increment() + "]/";
        }

        String dayLimit;
        // The daily cap is max times the reward per hit, for example 5 times 2 gives 10; a max of
        // 0 or below reads as unlimited.
        if (taskBean.getMax() > 0) {
            dayLimit = mContext.getString(R.string.every_day_limit_format, taskBean.getMax() * taskBean.getHow_increment());
        } else {
            dayLimit = mContext.getString(R.string.unlimited);
        }

        // throttleFirst passes the first click and drops any others within the next second, and
        // the listener field is read only when a click comes through.
        RxView.clicks(holder.getTextView(R.id.task_tv_warn))
                .throttleFirst(1L, TimeUnit.SECONDS)//防抖操作
                .subscribe(aVoid -> warnClickListener.warnClick());
        if (taskBean.getType().equals("task:comments")) {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.GONE);
        }

        String ruleType = taskBean.getType();
        // These defaults stand for any type the switch does not match, which then shows the login
        // icon and an empty description.
        int iconId = R.mipmap.ico_coin_login;
        CharSequence ssb = "";
        switch (ruleType) {
            case "task:login":
                iconId = R.mipmap.ico_coin_login;
                ssb = mContext.getString(R.string.coins_rule_login, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:comments":
                iconId = R.mipmap.ico_coin_comment;
                ssb = mContext.getString(R.string.coins_rule_comment, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:commodity-comments":
                iconId = R.mipmap.ico_coin_goods;
                ssb = mContext.getString(R.string.coins_rule_goods_comment, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:knowledge-comments":
                iconId = R.mipmap.ico_catcoin_knowledge;
                ssb = mContext.getString(R.string.coins_rule_kown_comment, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:theme-discuss":
                iconId = R.mipmap.ico_coin_topic;
                ssb = mContext.getString(R.string.coins_rule_add_discuss, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:follow-topic":
                iconId = R.mipmap.ico_coin_ximao;
                ssb = mContext.getString(R.string.coins_rule_follow, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:likes":
                iconId = R.mipmap.ico_coin_zan;
                ssb = mContext.getString(R.string.coins_rule_like, mCoinName, currentHitBonus, dayLimit);
                break;
            case "task:shares":
                iconId = R.mipmap.ico_coin_share;
                ssb = mContext.getString(R.string.coins_rule_share, mCoinName, currentHitBonus, dayLimit);
                break;
        }
        // 展示图标
        holder.setImageResource(R.id.task_iv_icon, iconId);

        // The description arrives already filled with coin name, bonus and limit, so the []
        // markers inside currentHitBonus decide what formatDescription colours.
        bindTaskViews(currentText,
                taskBean,
                formatDescription(ssb.toString()),
                holder.getTextView(R.id.task_tv_des),
                holder.getTextView(R.id.task_tv_count),
                holder.getImageViwe(R.id.task_iv_compelete),
                holder.getView(R.id.task_pb),
                isNeedAnimate);


        // Tasks with a positive max show the bar area; the others hide it and show the total
        // earned instead, current times how_increment, so 4 hits at 2 each show 8.
        if (taskBean.getMax() > 0) {
            holder.getView(R.id.fl_right_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.task_pb).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_total_count).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.fl_right_container).setVisibility(View.GONE);
            holder.getView(R.id.task_pb).setVisibility(View.GONE);
            holder.getView(R.id.ll_total_count).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_total_count).setText(String.valueOf(taskBean.getCurrent() * taskBean.getHow_increment()));
        }

        // The last row hides its bottom divider line.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.task_bottom_line, View.GONE);
        } else {
            holder.setVisible(R.id.task_bottom_line, View.VISIBLE);
        }
    }


    public void setWarnClickListener(WarnClickListener warnClickListener) {
        this.warnClickListener = warnClickListener;
    }

    /**
     * Receives clicks from the warn label, which is shown only for comment tasks.
     */
    public interface WarnClickListener {
        void warnClick();
    }

}
