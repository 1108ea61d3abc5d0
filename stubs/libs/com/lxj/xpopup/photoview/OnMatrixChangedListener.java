/** Stand-in for XPopup's photoview OnMatrixChangedListener (not served by any registry): told when a PhotoView's zoom or pan changes. */
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
