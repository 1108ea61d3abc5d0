/*
 * Lists express companies in pages and narrows them by the search text, which the presenter reads
 * back through getKeyword on each request. Typing restarts the list from the first page. A tap
 * returns that company as a Parcelable result to the screen that started this one and closes it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.jakewharton.rxbinding.widget.RxTextView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_express_company_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The express companies with a search by name; a tapped company is the screen's result.
 */
class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View {

    /**
     * Filled by the Dagger component built in onCreate, since the host activity's componentInject
     * does nothing.
     */
    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter

    /**
     * Kept so the text watch can be stopped when the view is destroyed.
     */
    private var mSearchSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCompanyListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .companyListPresenterModule(CompanyListPresenterModule(this))
                .build().inject(this)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_express_company_list

    override fun setCenterTitle(): String = getString(R.string.choose_express_company)

    override fun isLoadingMoreEnable(): Boolean = true

    /**
     * Trimmed, so spaces alone search for all companies.
     */
    override fun getKeyword(): String = et_search.text.toString().trim()

    /**
     * skip(1) drops the current text that the binding emits on subscribe, so opening the screen
     * adds no extra load. debounce waits for 300 ms without a change, and observeOn returns to the
     * main thread because debounce emits on its own scheduler.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        // A new search text asks for the first page again, once typing pauses.
        mSearchSubscription = RxTextView.textChanges(rootView.findViewById(R.id.et_search))
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false) }
    }

    /**
     * Unsubscribed before the views go, so a late debounce cannot trigger a request once the
     * search field is destroyed.
     */
    override fun onDestroyView() {
        mSearchSubscription?.unsubscribe()
        mSearchSubscription = null
        super.onDestroyView()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<ExpressCompany>(context, R.layout.item_express_company, mListDatas) {
            override fun convert(holder: ViewHolder, company: ExpressCompany, position: Int) {
                holder.setText(R.id.tv_name, company.name)
            }
        }.apply {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // The result key is the one ExpressInputFragment reads; position indexes
                    // mListDatas, the list the adapter shows.
                    mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(BUNDLE_EXPRESS_COMPANY, mListDatas[position] as Parcelable))
                    mActivity.finish()
                }

                // Long presses are not consumed.
                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
            })
        }
    }

    companion object {
        const val BUNDLE_EXPRESS_COMPANY = "bundle_express_company"
    }
}
