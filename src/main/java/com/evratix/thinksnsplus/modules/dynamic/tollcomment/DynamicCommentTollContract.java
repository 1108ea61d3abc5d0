package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The toll comment screen: the author sets the price a comment on the dynamic costs.
 */
public interface DynamicCommentTollContract {

    /**
     * getDynamic returns null when the screen got no dynamic.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * The dynamic whose comments are tolled.
         */
        DynamicDetailBean getDynamic();

        /**
         * The server took the price.
         */
        void setCommentTollSuccess(long amount);
    }

    /**
     * The amount is the raw text from the field, and the presenter does all the checks.
     */
    interface Presenter extends IBasePresenter {
        /**
         * Checks the price the user typed and sends it for the dynamic.
         */
        void setDynamicCommentToll(String amount);
    }
}
