/*
 * Base for TSFragment screens that split setup into two abstract hooks and can hide the keyboard.
 * initView first gets the InputMethodManager from the host activity, then calls initViews;
 * initData then calls setUpView.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;

public abstract class TSEaseBaseFragment<P extends IBasePresenter> extends TSFragment<P> {

    /**
     * Assigned in initView, so hideSoftKeyboard needs initView to have run first.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public void initView(View rootView) {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews(rootView);
    }

    @Override
    public void initData() {
        setUpView();
    }

    /**
     * 一步初始化 view
     * @param rootView
     */
    public abstract void initViews(View rootView);

    /**
     * 处理其他需要处理的方法
     */
    public abstract void setUpView();

    /**
     * 隐藏系统键盘
     */
    public void hideSoftKeyboard() {
        // Skips when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, or when no
        // view has focus, since the window token comes from the focused view.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
