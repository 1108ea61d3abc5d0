/*
 * Shows the friend-request list under a toolbar titled the_new_friends, with an empty-state image
 * when there are no entries. The list paging comes from TSListFragment and the rows from
 * FriendsApplyAdapter. In onCreate the fragment builds its Dagger component, passing itself as the
 * view, so the presenter is injected before the view is created.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean

import javax.inject.Inject

class FriendsApplyFragment : TSListFragment<FriendsApplyContract.Presenter, UserApplyListBean>(), FriendsApplyContract.View {

    /**
     * Set by inject in onCreate; the presenter it holds receives this fragment as its view through
     * FriendsApplyPresenterModule.
     */
    @Inject
    lateinit var mAddressBookPresenter: FriendsApplyPresenter

    override fun getAdapter(): FriendsApplyAdapter {
        // context!! throws if this runs while the fragment is detached; the adapter is given
        // mListDatas as its data list.
        return FriendsApplyAdapter(context!!, mListDatas)
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nobody
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.the_new_friends)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens right after super.onCreate, which is before onCreateView, so the
        // presenter exists when the view is built.
        DaggerFriendsApplyComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .friendsApplyPresenterModule(FriendsApplyPresenterModule(this)).build()
                .inject(this)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {

        fun newInstance(args: Bundle?): FriendsApplyFragment {
            val fragment = FriendsApplyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
