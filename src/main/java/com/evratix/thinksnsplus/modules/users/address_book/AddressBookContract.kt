/*
 * Pairs the contacts screen's view and presenter as list types over AddressBookListBean, so both
 * fit the shared list view and list presenter interfaces.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean

/**
 *
 * @describe 联系人
 *
 */
interface AddressBookContract {

    interface View : ITSListView<AddressBookListBean, Presenter>

    interface Presenter : ITSListPresenter<AddressBookListBean>
}
