package com.evratix.thinksnsplus.modules.infomation.list.adapter;

import android.content.Context;
import android.view.View;

import com.youth.banner.Banner;

/**
 * The banner header over a list: a banner of adverts that scrolls while the list is on screen.
 */
public class InfoBannerHeader {

    /**
     * Told of a tap on an advert, with its link and title.
     */
    public interface InfoBannerHeadlerClickEvent {
        void headClick(String link, String title);
    }

    /**
     * Built in code, not inflated. getBannerView returns this same instance on every call.
     */
    private final Banner mBanner;

    public InfoBannerHeader(Context context) {
        mBanner = new Banner(context);
    }

    public View getBannerView() {
        return mBanner;
    }

    public void startBanner() {
        mBanner.startAutoPlay();
    }

    /**
     * Stops auto-play only; startBanner resumes it on the same banner.
     */
    public void stopBanner() {
        mBanner.stopAutoPlay();
    }
}
