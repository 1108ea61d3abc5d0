/*
 * Binds six views from an inflated layout into fields of the fragment and later clears them. The
 * constructor looks up each id under the given root view and casts it to the expected widget type.
 * unbind drops the reference to the fragment and nulls every bound field, so it can succeed only
 * once per binding object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.yayou.R;

public class GoodsContainerViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind call throw.
   */
  private GoodsContainerViewPagerFragment target;

  @UiThread
  public GoodsContainerViewPagerFragment_ViewBinding(GoodsContainerViewPagerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view is not of the
    // requested type, and the quoted text names the field in that error.
    target.mFragmentGoodsSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_edittext, "field 'mFragmentGoodsSearchEdittext'", DeleteEditText.class);
    target.mFragmentGoodsSearchCancle = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_cancle, "field 'mFragmentGoodsSearchCancle'", TextView.class);
    target.mTvGoodsConainerToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_left, "field 'mTvGoodsConainerToolbarLeft'", TextView.class);
    target.mTvGoodsConainerToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_center, "field 'mTvGoodsConainerToolbarCenter'", TextView.class);
    target.mTvGoodsConainerToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_right, "field 'mTvGoodsConainerToolbarRight'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsContainerViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call stops at the check above.
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on, and any
    // later use of these fields finds null.
    target.mFragmentGoodsSearchEdittext = null;
    target.mFragmentGoodsSearchCancle = null;
    target.mTvGoodsConainerToolbarLeft = null;
    target.mTvGoodsConainerToolbarCenter = null;
    target.mTvGoodsConainerToolbarRight = null;
    target.mIvDelete = null;
  }
}
