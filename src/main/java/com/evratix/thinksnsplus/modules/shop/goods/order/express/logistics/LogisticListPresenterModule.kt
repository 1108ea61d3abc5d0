/*
 * Dagger module that hands the view given to its constructor to the graph as
 * LogisticListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule
/**
 * 模块的构造器
 */
(private val view: LogisticListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    fun getView(): LogisticListContract.View {
        return view
    }


}
