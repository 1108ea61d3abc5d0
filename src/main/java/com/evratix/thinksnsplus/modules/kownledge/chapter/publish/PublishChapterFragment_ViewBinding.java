/*
 * Finds the fragment's three input views by id and stores them in its fields, failing when one is
 * missing or of the wrong type. unbind() sets those fields back to null and can run only once.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.evratix.thinksnsplus.R;

public class PublishChapterFragment_ViewBinding implements Unbinder {
  private PublishChapterFragment target;

  @UiThread
  public PublishChapterFragment_ViewBinding(PublishChapterFragment target, View source) {
    this.target = target;

    target.mEtPayContent = Utils.findRequiredViewAsType(source, R.id.et_pay_content, "field 'mEtPayContent'", TextView.class);
    target.mEtFreeContent = Utils.findRequiredViewAsType(source, R.id.et_free_content, "field 'mEtFreeContent'", TextView.class);
    target.mEtChapterTitle = Utils.findRequiredViewAsType(source, R.id.et_chapter_title, "field 'mEtChapterTitle'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChapterFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPayContent = null;
    target.mEtFreeContent = null;
    target.mEtChapterTitle = null;
  }
}
