/*
 * Shows a chapter and lets the reader move to its neighbours and share it, and lets the author
 * publish, edit or delete it. Each load goes through the presenter to updateCurrentChapterData,
 * which replaces mChapterBean, redraws the page and asks for the reader's order; a successful
 * order lookup saves the chapter as the place read. The click handlers read mChapterBean when
 * tapped, so they act on the chapter last shown. A 404 marks the chapter deleted, and an event bus
 * message reloads it.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import kotlinx.android.synthetic.main.fragment_chapter_detail.*
import org.simple.eventbus.Subscriber
import retrofit2.HttpException

/**
 * One chapter: its free part for everyone, its paid part for buyers and the author, the previous
 * and next chapters; the author publishes or deletes it. A buyer's reading place is saved.
 */
class ChapterDetailFragment : TSFragment<ChapterDetailContract.Presenter>(), ChapterDetailContract.View {

    private lateinit var mChapterBean: ChapterBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_chapter_detail

    override fun setCenterTitle(): String = getString(R.string.chapter_detail)

    override fun useEventBus(): Boolean = true

    override fun initView(rootView: View) {
        // Without a chapter in the arguments, an empty ChapterBean is used, so later reads never
        // meet an unset lateinit.
        mChapterBean = arguments?.getParcelable(BUNDLE_CHAPTER) ?: ChapterBean()
        // A tap does nothing when there is no previous chapter; the next button works the same
        // way.
        tv_chapter_prev.setOnClickListener { mChapterBean.prev?.let { mPresenter.updateCurrentChapter(it) } }
        tv_chapter_next.setOnClickListener { mChapterBean.next?.let { mPresenter.updateCurrentChapter(it) } }
        tv_chapter_share.setOnClickListener { mPresenter.share(mChapterBean) }
        tv_chapter_publish.setOnClickListener { mPresenter.publishChapter(mChapterBean) }
        tv_chapter_delete.setOnClickListener { mPresenter.deleteChapter(mChapterBean, false) }
        tv_chapter_edit.setOnClickListener { PublishChapterActivity.start(mActivity, mChapterBean.knowledge_id, mChapterBean) }
    }

    override fun initData() {
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    override fun getKownledgeId(): Long = mChapterBean.knowledge_id

    override fun chapterHasBeDeleted() {
        tv_chapter_title.text = getString(R.string.chapter_deleted)
        tv_chapter_free.text = ""
        tv_chapter_paid.visibility = View.GONE
    }

    override fun getChapterBean(): ChapterBean = mChapterBean

    override fun setQueryChapterStatus(): Int? = null

    override fun updateCurrentChapterData(chapterBean: ChapterBean) {
        mChapterBean = chapterBean
        tv_chapter_title.text = getString(R.string.chapter_sort, chapterBean.sequence) + " " + chapterBean.title
        tv_chapter_free.text = chapterBean.free_content
        // The paid part is locked when the chapter has one but it did not come back:
        // has_paid_content true with paid_content null shows the locked text. A null
        // has_paid_content hides the paid part.
        val locked = chapterBean.has_paid_content == true && chapterBean.paid_content == null
        tv_chapter_paid.text = if (locked) getString(R.string.chapter_paid_locked) else chapterBean.paid_content
        tv_chapter_paid.visibility = if (chapterBean.has_paid_content == true) View.VISIBLE else View.GONE
        tv_chapter_prev.isEnabled = chapterBean.prev != null
        tv_chapter_next.isEnabled = chapterBean.next != null
        ll_chapter_author.visibility = if (isAuthor()) View.VISIBLE else View.GONE
        // Publish shows unless published is true, so a null state still offers it.
        tv_chapter_publish.visibility = if (chapterBean.published == true) View.GONE else View.VISIBLE
        // The order is asked for again on every load, including when moving to the previous or
        // next chapter.
        mPresenter.getKownOrder(chapterBean)
    }

    /**
     * The buyer's order of this chapter's item: the chapter shown is saved as the place read.
     */
    override fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?) {
        kownledgeOrderBean?.let { mPresenter.updOrderChapterRead(it) }
    }

    /**
     * With no knowledge on the chapter, the ids cannot match, so the author tools stay hidden.
     */
    override fun isAuthor(): Boolean = mChapterBean.knowledge?.author_id == AppApplication.getMyUserIdWithdefault()

    override fun onResponseError(throwable: Throwable) {
        // Only an HTTP 404 is taken as deletion; any other error shows the network error.
        if (throwable is HttpException && throwable.code() == 404) {
            chapterHasBeDeleted()
        } else {
            showSnackErrorMessage(getString(R.string.err_net_not_work))
        }
    }

    override fun getWithExtras(): String = "knowledge"

    /**
     * Posted after the chapter was edited or its item bought: the chapter is read again.
     */
    @Subscriber(tag = "event_update_chapter_detail")
    fun onChapterChanged(data: String) {
        // Reloads the chapter last shown, not the one first given.
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    companion object {
        const val BUNDLE_CHAPTER = "bundle_chapter_data"

        fun newInstance(bundle: Bundle?): ChapterDetailFragment {
            val fragment = ChapterDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
