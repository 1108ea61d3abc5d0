/*
 * Loads contacts from the user repository and reports to the view. A success hands the list on,
 * while both a failure code and a thrown error become onResponseError. The cache path returns an
 * empty list, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean
import javax.inject.Inject

/**
 *
 * @describe 联系人
 *
 */
class AddressBookPresenter @Inject constructor(
        rootView: AddressBookContract.View,
) : AppBasePresenter<AddressBookContract.View>(rootView), AddressBookContract.Presenter {


    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Passes 200 first, then 0 on refresh or the number of rows already shown when loading
        // more; for example, 200 rows shown gives 200. maxId is not used.
        addSubscrebe(getUserInfoRepository().getAddressBookList(200, if (isLoadMore) (mRootView as AddressBookContract.View).listDatas.size.toLong() else 0L, null)
                .subscribe(object : BaseSubscribeForV2<List<AddressBookListBean>>() {
                    override fun onSuccess(data: List<AddressBookListBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A failure code passes a null throwable, so the view gets the same error
                        // call as for a thrown error but without a cause.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onError(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun insertOrUpdateData(data: MutableList<AddressBookListBean>, isLoadMore: Boolean): Boolean {
        return true
    }
}
