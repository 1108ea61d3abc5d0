/** Stand-in for Banner 1.x's OnBannerListener (not served by any registry): told which image (0-based) was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
