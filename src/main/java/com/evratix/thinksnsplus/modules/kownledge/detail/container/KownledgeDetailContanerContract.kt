/*
 * Pairs the knowledge detail view with its presenter. The presenter loads, collects, pays for,
 * shares, publishes, deletes and pins items, and reports back through the view's update methods.
 * Tourist handling comes from IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import android.view.LayoutInflater

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * 认知详情
 */
interface KownledgeDetailContanerContract {

    interface View : IBaseView<Presenter> {

        /**
         * The with_extras value sent with the detail request.
         */
        fun getWithExtras(): String?

        fun updateCurrentKownledge(data: KownledgeBean, isBuy: Boolean)

        fun kownledgeHasBeDeleted()

        /**
         * The detail fragment stores the state in its bean and redraws only the collect label.
         */
        fun updateCollection(isCollected: Boolean)

        fun buySuccessed()

        /**
         * The detail fragment implements this with an empty body.
         */
        fun updateFollowState()

        fun getKownledge(): KownledgeBean

        fun getLocalLayoutInflater(): LayoutInflater
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * Its answer goes to updateCurrentKownledge; the detail fragment calls it on start, after
         * buySuccessed and on the purchase event.
         */
        fun getCurrentKownledgeDetail(data: KownledgeBean)

        fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean)

        fun doCollect(kownledgeBean: KownledgeBean)

        /**
         * The detail fragment passes a null pay type and the item's score.
         */
        fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mPayScore: Int?)

        fun handleUserFollowState(userInfo: UserInfoBean)

        fun publishKown(mKownledgeBean: KownledgeBean)

        fun topAllOrCancel(topToAll: Boolean, kownledgeBean: KownledgeBean)

        fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean)

        /**
         * The detail fragment passes null for the bitmap.
         */
        fun share(mKownledgeBean: KownledgeBean, drawable2BitmapWithWhiteBg: Bitmap?)
    }
}
