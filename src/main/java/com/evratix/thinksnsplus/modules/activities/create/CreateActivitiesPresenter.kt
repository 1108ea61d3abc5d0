/*
 * createActivity checks the required fields in a fixed order and warns about the first one
 * missing. Only after that does it convert the cost to fen, build the area string, and chain an
 * optional cover upload into the publish request. On success it shows a message and calls the
 * view's createSuccess. getCategories feeds the form's category row with the same call the
 * container uses for its tabs.
 */
package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import javax.inject.Inject

/**
 * Checks the form, uploads the picked cover and publishes the activity through the repository.
 */
class CreateActivitiesPresenter @Inject constructor(rootView: CreateActivitiesContract.View) :
        AppBasePresenter<CreateActivitiesContract.View>(rootView), CreateActivitiesContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun getCategories() {
        addSubscrebe(mActivitiesRepository.getActivitiesCategories(null, 0, null)
                .subscribe(object : BaseSubscribeForV2<MutableList<ActivitiesCategoryBean>>() {
                    override fun onSuccess(data: MutableList<ActivitiesCategoryBean>) {
                        mRootView.showCategories(data)
                    }
                }))
    }

    override fun createActivity(title: String, content: String, categoryId: Long?, date: String,
                                address: GoodsAddressBean?, expense: String, coverPath: String?) {
        // The order decides which warning appears: with both the title and the date blank, only
        // the title warning shows. A result of 0 means every required field is present.
        val empty = when {
            title.isBlank() -> R.string.activities_title_empty
            categoryId == null -> R.string.activities_category_empty
            date.isBlank() -> R.string.activities_date_empty
            address == null -> R.string.activities_address_empty
            content.isBlank() -> R.string.activities_content_empty
            else -> 0
        }
        if (empty != 0) {
            mRootView.showSnackWarningMessage(mContext.getString(empty))
            return
        }
        // An empty or unreadable cost is free.
        val fen = expense.toFloatOrNull()?.let { ConvertUtils.yuan2fen(it) } ?: 0
        // address!! cannot throw because a null address returned above. A null city or county is
        // left out of area, and detail is sent as its own field.
        val area = listOfNotNull(address!!.province, address.city, address.county).joinToString(" ")
        // With no cover, a single null is emitted so the same flatMap runs. Otherwise the upload's
        // node value becomes the cover.
        val cover: Observable<String?> = if (coverPath == null) Observable.just(null)
        else mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, coverPath, "public", false, null).map { it.node }
        addSubscrebe(cover
                .flatMap { node ->
                    mActivitiesRepository.createActivity(PublishActivityRequestBean(title, content, categoryId!!, date,
                            area, address.detail, fen, node))
                }
                .doOnSubscribe { mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing)) }
                .subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
                    override fun onSuccess(data: ActivitiesBean) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                        mRootView.createSuccess(data)
                    }

                    // onFailure shows the message passed in with the failure.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Any thrown error shows the generic network error instead of its own message.
                    override fun onException(throwable: Throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
