/*
 * Pairs the list presenter and list view for friend requests, both typed on UserApplyListBean, and
 * adds nothing to the base list interfaces.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean

interface FriendsApplyContract {

    interface Presenter : ITSListPresenter<UserApplyListBean> {
    }

    interface View : ITSListView<UserApplyListBean, Presenter>
}
