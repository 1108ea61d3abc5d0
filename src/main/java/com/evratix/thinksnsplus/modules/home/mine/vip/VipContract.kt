package com.evratix.thinksnsplus.modules.home.mine.vip

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * The membership page: the config with its card prices, and buying a card with Alipay or WeChat Pay.
 */
interface VipContract {
    interface View : IBaseView<Presenter> {
        fun getVipConfigSuccess(data: VipConfigBean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * level and duration choose the card and are passed to the server order as given.
         */
        fun goPayWithAlipay(level: String, duration: Int)
        fun goPayWithWechat(level: String, duration: Int)
    }
}
