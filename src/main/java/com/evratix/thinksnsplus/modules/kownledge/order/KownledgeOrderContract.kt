/*
 * Defines the MVP pair for paying a knowledge order: the presenter loads addresses and runs the
 * payment, and the view shows results and updates the pay button.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface KownledgeOrderContract {

    interface View : IBaseView<Presenter> {

        /**
         * The presenter also passes 2 when the order fails with the integration_check error.
         */
        fun showPayResultPop(payTag: Int); //0 成功  1 失败

        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>);

        fun updatePayButtonState();

        fun getCurrentActivity(): Activity;
    }

    interface Presenter : IBaseTouristPresenter {

        fun getAddress();

        fun goPay(mPayType: String?, mKownledge: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean? = null, userRemark: String? = null, pay_score: Int? = null);
    }
}
