/*
 * Binds the search fragment's history container view on top of the bindings made by
 * GoodsContainerViewPagerFragment_ViewBinding, and clears it again on unbind.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_ViewBinding;

public final class SearchGoodsContainerViewPagerFragment_ViewBinding extends GoodsContainerViewPagerFragment_ViewBinding {
  private SearchGoodsContainerViewPagerFragment target;

  @UiThread
  public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no fragment_container view or it is not a FrameLayout; the quoted
    // field name goes into that error message.
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsContainerViewPagerFragment target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryFrame = null;

    super.unbind();
  }
}
