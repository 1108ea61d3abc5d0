/*
 * Looks up each required view in the fragment's inflated layout and stores it in the matching
 * field of StickTopFragment, then clears those fields again on unbind. The constructor resolves
 * every view by id through Utils, which throws if a view is absent or not of the requested type,
 * so the layout must contain all fourteen ids. Unbind may run once per binding: it drops the
 * target first and then nulls each field it filled.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class StickTopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it stays set until unbind, and null means the bindings
   * were already cleared.
   */
  private StickTopFragment target;

  @UiThread
  public StickTopFragment_ViewBinding(StickTopFragment target, View source) {
    this.target = target;

    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mEtTopInput = Utils.findRequiredViewAsType(source, R.id.et_top_input, "field 'mEtTopInput'", EditText.class);
    target.mEtTopTotal = Utils.findRequiredViewAsType(source, R.id.et_top_total, "field 'mEtTopTotal'", EditText.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mTvDynamicTopDec = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_top_dec, "field 'mTvDynamicTopDec'", TextView.class);
    // These two ids come from the com.evratix.yayou resource class rather than this module's R, so
    // the views must exist under that package's ids.
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    // Both the ids come from the com.evratix.yayou resource class, while the neighbouring fields
    // use this module's R.
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
    target.mTvEtFocusableTip = Utils.findRequiredViewAsType(source, R.id.tv_et_focusable_tip, "field 'mTvEtFocusableTip'", TextView.class);
    // Bound as a plain View with no type check, since the field is only used as a view reference.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLlTopMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_money, "field 'mLlTopMoney'", LinearLayout.class);
    target.mLlTopTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_total_money, "field 'mLlTopTotalMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickTopFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if this call ends early a repeated call
    // still fails at the check above.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the view tree after
    // unbinding.
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mEtTopInput = null;
    target.mEtTopTotal = null;
    target.mBtTop = null;
    target.mTvDynamicTopDec = null;
    target.mRbDaysGroup = null;
    target.mCustomMoney = null;
    target.mTotalMoney = null;
    target.mTvEtFocusableTip = null;
    target.mLine = null;
    target.mLlTopMoney = null;
    target.mLlTopTotalMoney = null;
  }
}
