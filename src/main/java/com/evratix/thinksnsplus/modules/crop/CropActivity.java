package com.evratix.thinksnsplus.modules.crop;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Hosts the crop screen; its extras (CropFragment.BUNDLE_INPUT_PATH, BUNDLE_OUTPUT_PATH) are the
 * fragment's arguments.
 */
public class CropActivity extends TSActivity<IBasePresenter, CropFragment> {

    @Override
    protected CropFragment getFragment() {
        // Null extras leave the fragment without arguments, and it then reads both paths as null.
        return CropFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }
}
