package com.evratix.common.mvp.i;

/**
 * A screen's view as its presenter sees it: it takes the presenter and shows short messages.
 */
public interface IBaseView<P> {

    /**
     * BasePresenter.setup passes itself here, with an unchecked call.
     */
    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showMessage(String message);
}
