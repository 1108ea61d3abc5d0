/*
 * Copies the crop view and photo box from an inflated layout into a CropFragment's fields, then
 * clears those fields on unbind so the fragment stops holding the views.
 */
package com.evratix.thinksnsplus.modules.crop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.view.UCropView;
import com.evratix.thinksnsplus.R;

public class CropFragment_ViewBinding implements Unbinder {
  private CropFragment target;

  @UiThread
  public CropFragment_ViewBinding(CropFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type; the quoted text names
    // the field in that error.
    target.mUCropView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mUCropView'", UCropView.class);
    target.mUcropPhotobox = Utils.findRequiredViewAsType(source, R.id.ucrop_photobox, "field 'mUcropPhotobox'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropFragment target = this.target;
    // Nulling target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUCropView = null;
    target.mUcropPhotobox = null;
  }
}
