/*
 * Shows the contacts list with a toolbar title and an empty-state image, with loading more turned
 * off. In onCreate it builds AddressBookComponent and passes itself in as the contract view, so
 * the injected AddressBookPresenter reaches this fragment through AddressBookPresenterModule.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import android.os.Bundle
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean
import javax.inject.Inject

/**
 *
 * @describe 联系人
 *
 */
class AddressBookFragment : TSListFragment<AddressBookContract.Presenter, AddressBookListBean>(), AddressBookContract.View {

    @Inject
    lateinit var mAddressBookPresenter: AddressBookPresenter


    override fun setCenterTitle(): String = getString(R.string.address_book)

    override fun showToolbar(): Boolean = true

    override fun setEmptView(): Int = R.mipmap.img_default_nobody

    override fun isLoadingMoreEnable(): Boolean = false

    override fun getAdapter(): AddressBookAdapter {
        // context!! throws if the fragment is not attached to a context when the adapter is built.
        return AddressBookAdapter(context!!, mListDatas)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment as AddressBookContract.View, and Dagger passes it to
        // the presenter's injected constructor.
        DaggerAddressBookComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .addressBookPresenterModule(AddressBookPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
    }


    companion object {
        fun newInstance(bundle: Bundle?): AddressBookFragment = AddressBookFragment().apply {
            arguments = bundle
        }
    }
}
