package com.evratix.common.mvp.i;

/**
 * A screen's presenter: the view tells it when the screen is gone so it can drop its requests.
 */
public interface IBasePresenter {

    /**
     * Called from BaseActivity and BaseFragment onDestroy, not when a fragment's view alone is
     * destroyed.
     */
    void onDestroy();
}
