/*
 * The presenter behind the chapter detail screen. It deletes, publishes and reloads chapters,
 * looks up the reader's order for the chapter's series, and records the last chapter read. It also
 * shares the chapter and handles the share callbacks itself. Each request goes through
 * addSubscription and reports through mRootView snackbars or View callbacks. Publish and
 * read-position updates are also posted on the EventBus, so other screens can refresh their lists.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import androidx.fragment.app.Fragment

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ChapterDetailPresenter @Inject constructor(rootView: ChapterDetailContract.View)
    : AppBasePresenter<ChapterDetailContract.View>(rootView), ChapterDetailContract.Presenter,OnShareCallbackListener {

    @Inject
    lateinit var kownledgeRepository:KownledgeRepository

    /**
     * Created on the first share and reused after that.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null


     private fun notifyChapterDeleted() {
        mRootView.chapterHasBeDeleted()
    }


    override fun share(mChapterBean: ChapterBean) {
        if (sharePolicy==null){
            sharePolicy = UmengSharePolicyImpl(mContext)
        }
        // The type value 11 and the H5 and mini-program paths all come from the chapter id.
        var content:ShareContent = TSShareContent()
        content.type = 11
        content.title = mChapterBean.title
        content.content = mChapterBean.free_content
        content.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mChapterBean.id)
        content.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN_CHAPTER, mChapterBean.id)
        sharePolicy?.setShareContent(content)
        // The cast requires the injected View to be a Fragment, since its activity starts the
        // WeChat share; any other View implementation would throw here.
        sharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }



    override fun deleteChapter(chapterBean: ChapterBean,mallAdmin:Boolean) {
        // On success the view gets a snackbar message and then the deleted callback.
        addSubscription(kownledgeRepository.delChapter(chapterBean.id.toString()).subscribe(object :BaseSubscribeForV2<Any>(){
            // The success snackbar is shown before the deleted callback, so the view can still
            // show it before reacting to the delete.
            override fun onSuccess(data: Any?) {

                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                notifyChapterDeleted()
            }
            // Transport errors show a fixed network message, while server failures in onFailure
            // show the server's own message.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }

    override fun onStart(share: Share?) {
    }

    override fun onError(share: Share, throwable: Throwable) {
        // Share failure and cancel are both reported through the success snackbar method, with
        // their own strings.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCustomCallBack(share: Share?) {
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // The share task is run with the application context before the confirmation is shown.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    /**
     *  发布章节
     */
    override fun publishChapter(mChapterBean: ChapterBean) {
        // The update carries only published = true, so no other chapter field is sent.
        var sendChapterBean:SendChapterBean = SendChapterBean()
        sendChapterBean.published = true
        addSubscription(kownledgeRepository.updateChapter(mChapterBean.id.toString(),sendChapterBean).subscribe(object:BaseSubscribeForV2<Any>(){
            override fun onSuccess(data: Any?) {
                // The caller's bean is changed only after the server succeeds, and then posted
                // under this tag so that chapter lists can update.
                mChapterBean.published = true
                EventBus.getDefault().post(mChapterBean,"event_update_chapter_list")
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

            }

        }))

    }

    /**
     *  获取当前章节所在系列的相应信息
     */
    override fun getKownOrder(chapterBean: ChapterBean) {
        // Authors get no callback at all; only other readers trigger the lookup.
        if (!mRootView.isAuthor()){
          // A null knowledge_id throws here, before any request is made.
          var kownledgeId=chapterBean.knowledge_id!!.toInt()
          val withExtras = mRootView.getWithExtras()
            // Only the series id, the value "2" and the extras are set; all other filters are
            // null.
            addSubscription(kownledgeRepository.getMyKownOrderList("user", null, null, null, null, kownledgeId, "2", null, null, null, null, null, null, withExtras)
                    .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                        override fun onSuccess(data: List<KownledgeOrderBean>) {
                           // The view gets exactly one callback per request: the first order if
                           // there is one, otherwise null, and null on error or failure as well.
                           if (data.isNullOrEmpty()||data.size<=0){
                               mRootView.getKownledgeOrderSuccess(null)
                           }else{
                               mRootView.getKownledgeOrderSuccess(data[0])
                           }

                        }

                        override fun onError(throwable: Throwable?) {
                            super.onError(throwable)
                            mRootView.getKownledgeOrderSuccess(null)

                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                            mRootView.getKownledgeOrderSuccess(null)

                        }


                    }))
        }

    }

    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        // The chapter's id is sent as the order's new last-read position; the four nulls leave the
        // other fields unset.
        addSubscription(kownledgeRepository.updateKownOrderById(kownledgeOrderBean.id.toLong(),null,null,null,null,mRootView.getChapterBean().id.toInt()).subscribe(object :BaseSubscribeForV2<KownledgeOrderBean>(){
            override fun onSuccess(data: KownledgeOrderBean) {
                LogUtils.d("onSuccess","update chapter location sus")
                // The passed order is updated in place with the current chapter and its knowledge,
                // then posted under this tag for listeners.
                kownledgeOrderBean.last_read_chapter = mRootView.getChapterBean()
                kownledgeOrderBean.knowledge = mRootView.getChapterBean().knowledge
                EventBus.getDefault().post(kownledgeOrderBean,"event_update_order_read_chapter")
            }

            // Errors and failures are only logged, so the user sees nothing when the read position
            // fails to save.
            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                LogUtils.d("onSuccess","update chapter location exception:")
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                LogUtils.d("onSuccess","update chapter location fail:"+message)
            }
        }))
    }

    override fun updateCurrentChapter(data: ChapterBean) {
        val withExtras = mRootView.getWithExtras()
        // The request runs on the IO scheduler and delivers to the main thread, because the
        // callbacks touch the view.
        addSubscription(kownledgeRepository.getChapterById(data.id.toString(), withExtras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ChapterBean>() {
                    override fun onSuccess(data: ChapterBean) {
                        mRootView.updateCurrentChapterData(data)
                    }

                    // This handler does not call super and passes the raw throwable to the view,
                    // unlike the other requests, which show a snackbar.
                    override fun onError(throwable: Throwable) {
                        mRootView.onResponseError(throwable)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                }))
    }

}
