/*
 * Binds the rule TextView of an IntegrationDetailListFragment when constructed and clears that
 * field again on unbind.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class IntegrationDetailListFragment_ViewBinding implements Unbinder {
  private IntegrationDetailListFragment target;

  @UiThread
  public IntegrationDetailListFragment_ViewBinding(IntegrationDetailListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_rule is absent from source or is not a TextView; the
    // field-name string only feeds that message.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRule = null;
  }
}
