/*
 * Plain stand-in for third-party sharing (the WeChat chat and Moments shares of a share SDK):
 * sharing isn't rebuilt here. The share board is a real dialog of its targets, and each entry is
 * handed back to the listener's onCustomCallBack as the callers expect; a share to WeChat then
 * reports through the listener that the target is unavailable (onStart, then onError).
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UmengSharePolicyImpl implements SharePolicy {

    /**
     * The board shown last, so that its activity can close it when it goes away.
     */
    private static WeakReference<AlertDialog> sShownBoard = new WeakReference<>(null);

    private final Context mContext;

    private ShareContent mShareContent;

    private OnShareCallbackListener mOnShareCallbackListener;

    public UmengSharePolicyImpl(Context context) {
        mContext = context;
    }

    /**
     * Hands an activity result on to the share SDK. No SDK starts an activity for a result here,
     * so there is nothing to hand on.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }

    /**
     * Closes the share board if this activity still shows it.
     */
    public static void onDestroy(Activity activity) {
        AlertDialog board = sShownBoard.get();
        if (board != null && board.getOwnerActivity() == activity) {
            board.dismiss();
            sShownBoard = new WeakReference<>(null);
        }
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void setOnShareCallbackListener(OnShareCallbackListener onShareCallbackListener) {
        mOnShareCallbackListener = onShareCallbackListener;
    }

    public OnShareCallbackListener getOnShareCallbackListener() {
        return mOnShareCallbackListener;
    }

    /**
     * Shows the board: WeChat and Moments first, then the entries given, each target once (an
     * entry given for WeChat or Moments takes the place of the usual one). A chosen entry goes to
     * the listener's onCustomCallBack.
     *
     * @param data entries beside WeChat and Moments; may be null, nulls in it are skipped
     */
    @Override
    public void showShare(Activity activity, List<ShareBean> data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<ShareBean> entries = new ArrayList<>();
        entries.add(new ShareBean(0, activity.getString(R.string.baseproject_share_wechat), Share.WEIXIN));
        entries.add(new ShareBean(0, activity.getString(R.string.baseproject_share_wechat_circle), Share.WEIXIN_CIRCLE));
        if (data != null) {
            for (ShareBean entry : data) {
                if (entry != null) {
                    putEntry(entries, entry);
                }
            }
        }
        ArrayAdapter<ShareBean> adapter = new ArrayAdapter<ShareBean>(activity, android.R.layout.select_dialog_item, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                ShareBean entry = getItem(position);
                item.setText(entry.text);
                item.setCompoundDrawablesWithIntrinsicBounds(entry.iconRes, 0, 0, 0);
                item.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        item.getResources().getDisplayMetrics()));
                return item;
            }
        };
        AlertDialog board = new AlertDialog.Builder(activity)
                .setTitle(R.string.baseproject_share_title)
                .setAdapter(adapter, (dialog, which) -> {
                    if (mOnShareCallbackListener != null) {
                        mOnShareCallbackListener.onCustomCallBack(entries.get(which).share);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        board.setOwnerActivity(activity);
        board.show();
        sShownBoard = new WeakReference<>(board);
    }

    /**
     * Puts the entry in place of the one with the same target, or at the end.
     */
    private static void putEntry(List<ShareBean> entries, ShareBean entry) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).share == entry.share) {
                entries.set(i, entry);
                return;
            }
        }
        entries.add(entry);
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        reportUnavailable(Share.WEIXIN, activity, listener);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        reportUnavailable(Share.WEIXIN_CIRCLE, activity, listener);
    }

    /**
     * No WeChat is reachable here: the share starts and fails at once.
     */
    private void reportUnavailable(Share share, Activity activity, OnShareCallbackListener listener) {
        OnShareCallbackListener target = listener != null ? listener : mOnShareCallbackListener;
        if (target == null) {
            return;
        }
        Context context = mContext != null ? mContext : activity;
        String message = context != null ? context.getString(R.string.baseproject_share_unavailable) : null;
        target.onStart(share);
        target.onError(share, new IllegalStateException(message));
    }

    /**
     * One entry of the share board: its icon, its text and the target it stands for.
     */
    public static class ShareBean {

        private final int iconRes;
        private final String text;
        private final Share share;

        public ShareBean(int iconRes, String text, Share share) {
            this.iconRes = iconRes;
            this.text = text;
            this.share = share;
        }
    }
}
