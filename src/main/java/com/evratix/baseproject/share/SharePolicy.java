package com.evratix.baseproject.share;

import android.app.Activity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;

import java.util.List;

/**
 * Shares one {@link ShareContent}: through a share board, or straight to a WeChat chat or to
 * Moments, reporting to an {@link OnShareCallbackListener}.
 */
public interface SharePolicy {

    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    /**
     * The listener that gets the reports of shares started from the board, and the board's own
     * entries.
     */
    void setOnShareCallbackListener(OnShareCallbackListener onShareCallbackListener);

    /**
     * Shows the share board.
     *
     * @param data entries the board carries beside the usual targets; nulls are skipped
     */
    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> data);

    /**
     * Shares the content to a WeChat chat.
     */
    void shareWechat(Activity activity, OnShareCallbackListener listener);

    /**
     * Shares the content to WeChat Moments.
     */
    void shareMoment(Activity activity, OnShareCallbackListener listener);
}
