/*
 * Shows the chapters of one knowledge item as a list and opens a chapter's detail when it is
 * tapped. The fragment reads its KownledgeBean from the arguments in onCreate. It then wires the
 * presenter in initView and asks for the first page. The presenter fills the list through the base
 * list view callbacks. Chapters saved elsewhere arrive on the event bus and replace or append
 * rows. The container calls onRefresh to reload. Only the knowledge item's author sees the
 * add-chapter button and can open unpublished chapters.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(),
        ChapterListContract.View, KownledgeDetailContainerFragment.RefreshListener {


    /**
     * Set only in onCreate from the arguments. It stays null if newInstance was not used.
     */
    private var kownledge: KownledgeBean? = null

    /**
     * Passes null as the second argument, so the publish screen opens without an existing chapter.
     */
    private fun openPublishChapter(v: Void?) = PublishChapterActivity.start(context, kownledge?.id, null)

    @Inject
    lateinit var mKownledgeListPresenter: ChapterListPresenter

    /**
     * Runs only because useEventBus returns true. A chapter whose id is already listed is replaced
     * in place; any other chapter goes to the end.
     */
    @Subscriber(tag = "event_update_chapter_list")
    private fun updChapters(chapterBean: ChapterBean) {
        val index = mListDatas.indices.firstOrNull { mListDatas[it].id == chapterBean.id }
        if (index != null) {
            mListDatas[index] = chapterBean
            refreshData(index)
        } else {
            mListDatas.add(chapterBean)
            // The new row is at the last index, e.g. with 3 rows the chapter lands at index 3 and
            // one item is inserted there.
            notifyItemRangeInserted(mListDatas.size - 1, 1)
        }
    }

    /**
     * Throws if the fragment was created without the knowledge argument.
     */
    override fun getKownledgeId(): Long = kownledge!!.id

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        // Wraps this fragment in the module as the contract view, then injects this fragment. This
        // runs before the network request below.
        DaggerChapterListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListPresenterModule(this))
                .build()
                .inject(this)
        // isLoadMore is false, so the presenter asks for the first page with no offset.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        // An author_id of 0 hides the add button. Matching the signed-in user shows it, and any
        // other author hides it.
        if (kownledge?.author_id == 0L) {
            view?.findViewById<TextView>(R.id.tv_add_chapter)!!.visibility = View.GONE
        } else if (kownledge?.author_id == AppApplication.getMyUserId()) {
            view?.findViewById<TextView>(R.id.tv_add_chapter)!!.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.tv_add_chapter)!!.visibility = View.GONE
        }
        // Repeated taps within one second open the publish screen only once.
        RxView.clicks(view?.findViewById(R.id.tv_add_chapter))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::openPublishChapter)
    }

    override fun getAdapter(): CommonAdapter<ChapterBean> {
        return object : CommonAdapter<ChapterBean>(context, R.layout.item_kown_section, mListDatas) {
            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, position: Int) {
                val title: TextView = holder.getView(R.id.tv_section)
                val status = holder.getTextView(R.id.tv_status)
                // The title is the formatted sequence label, a space, then the chapter title.
                title.text = getString(R.string.chapter_sort, chapterBean.sequence) + " " + chapterBean.title
                if (chapterBean.published) {
                    status.isEnabled = true
                    status.text = getString(R.string.free)
                    // Paid published chapters hide the "free" label, while a null or false flag
                    // shows it.
                    if (chapterBean.has_paid_content != null && chapterBean.has_paid_content!!) {
                        status.visibility = View.GONE
                    } else {
                        status.visibility = View.VISIBLE
                    }
                } else {
                    // Disabling the label lets the layout style unpublished chapters apart from
                    // published ones.
                    status.text = getString(R.string.un_publish)
                    status.visibility = View.VISIBLE
                    status.isEnabled = false
                }
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Unpublished chapters open only for the knowledge item's author;
                            // published ones open for everyone.
                            @Suppress("ControlFlowWithEmptyBody")
                            if (!chapterBean.published) {
                                if (kownledge?.author_id == 0L) {
                                    //作者 id 为 0 时不可进入未发布的章节
                                } else if (kownledge?.author_id == AppApplication.getMyUserId()) {
                                    ChapterDetailActivity.start(context!!, chapterBean)
                                }
                            } else {
                                ChapterDetailActivity.start(context!!, chapterBean)
                            }
                        }
            }
        }
    }

    /**
     * Builds the row divider from the divider_line and spacing_mid dimensions and the grey divider
     * drawable.
     */
    override fun getItemDecoration(): CustomLinearDecoration {
        val defaultHorizontalMargin = resources.getDimensionPixelSize(R.dimen.divider_line)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_mid)
        return CustomLinearDecoration(
                0,
                defaultHorizontalMargin,
                spacing,
                spacing,
                ContextCompat.getDrawable(this@ChapterListFragment.context!!, R.drawable.shape_recyclerview_grey_divider)
        )
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_list
    }

    /**
     * Back is always consumed here: it closes the screen, as the left toolbar action does.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            kownledge = arguments!!.getParcelable(KOWNLEDGE_BUNDLE_KEY)
        }
    }

    /**
     * Called by the detail container to reload the first page, since pull-to-refresh is off here.
     */
    override fun onRefresh() {
        mPresenter?.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }


    override fun setEmptView(): Int {
        // The top margin of the empty-state image becomes -250dp, raising it; the other margins
        // are kept.
        val layoutParams = mEmptyView.imageContainerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin,
                ConvertUtils.dp2px(context!!, -250f),
                layoutParams.rightMargin,
                layoutParams.bottomMargin)
        return R.mipmap.img_default_nothing
    }

    /**
     * null asks for chapters in every status.
     */
    override fun setQueryChapterStatus(): Int? = null

    override fun showToolBarDivider(): Boolean = false

    override fun isRefreshEnable(): Boolean = false

    override fun sethasFixedSize(): Boolean = true

    override fun setUseStatusView(): Boolean = false

    override fun showToolbar(): Boolean = false

    override fun useEventBus(): Boolean = true

    fun onReady() {
    }

    companion object {
        /**
         * These match the 1 and 0 status values in the contract.
         */
        const val STATUS_PUBLISHED = 1
        const val STATUS_UNPUBLISHED = 0
        const val KOWNLEDGE_BUNDLE_KEY = "bundle_data_kownledge"

        /**
         * Stores the bean under the key that onCreate reads back.
         */
        fun newInstance(kownledgeBean: KownledgeBean): ChapterListFragment {
            val datas = Bundle().apply { putParcelable(KOWNLEDGE_BUNDLE_KEY, kownledgeBean) }
            val fragment = ChapterListFragment()
            fragment.arguments = datas
            return fragment
        }
    }
}
