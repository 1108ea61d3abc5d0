/** Stand-in for XPopup's OnSrcViewUpdateListener (not served by any registry): told when the image viewer pages, so the host can hand it the matching source view. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
