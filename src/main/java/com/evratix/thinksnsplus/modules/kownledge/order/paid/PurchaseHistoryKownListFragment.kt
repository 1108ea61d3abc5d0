/*
 * Shows the user's purchased knowledge orders, reusing the parent order list and presenter but
 * with a comment button on each row. Tapping that button first asks the presenter whether a
 * comment for the order is already sending or has failed. If so it shows a tip; otherwise the
 * presenter decides whether a comment can be sent. When goSendKownComment is called, it stores the
 * order's knowledge item in mAttachment and shows a popup for a text, image or video post. Every
 * option builds a SendDynamicDataBean carrying mAttachment and opens SendDynamicActivity. Image
 * picks return through onActivityResult or the event-bus subscriber into the photo selector, which
 * then calls getPhotoSuccess.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.paid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

class PurchaseHistoryKownListFragment : KownOrderMsgListFragment(), KownOrderMsgListAdapter.OnCommentBtClickLisener,
        PhotoSelectorImpl.IPhotoBackListener {
    private var mPhotoSelector: PhotoSelectorImpl? = null
    private var mPopWindow: ActionPopupWindow? = null
    private var mAttachment: KownledgeBean? = null
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // The cast fails with a ClassCastException if the parent ever returns a different adapter
        // type; the listener must be set before the adapter binds rows.
        var mAdapter = super.getAdapter()
        (mAdapter as KownOrderMsgListAdapter).setOnCommentBtClickListener(this)
        mAdapter.setNeedShowComment(true)
        return mAdapter
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null-safe forward: results arriving before the first popup has created the selector are
        // ignored here.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCommentBtClick(position: Int) {
        // Blocks a second comment on the same row while a local one is still sending or has
        // failed.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
            return
        }
        mPresenter.checkCanSendingComment(mListDatas[position])
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicData = SendDynamicDataBean()
        // Image posts use dynamicType 0, while text posts in sendWordDynamic use 1.
        sendDynamicData.dynamicBelong = 0

        sendDynamicData.dynamicPrePhotos = photoList
        sendDynamicData.dynamicType = 0
        // mAttachment is whatever goSendKownComment last stored, so the photo result is tied to
        // the most recently tapped order.
        sendDynamicData.setmKownledgeBean(mAttachment)

        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicData)
    }

    override fun getUserType(): String {

        return "user"
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun onEmptyViewClick() {
        // Only error state 1 triggers the parent's reload; taps in any other empty state do
        // nothing.
        if (mEmptyView?.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun onCommentBtLongClick(position: Int) {
    }

    /**
     * @param kownledgeOrderBean 去发服务评论
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        // getKnowledge() may yield null, in which case no order id is set and no popup is shown.
        mAttachment = kownledgeOrderBean.getKnowledge()
        // Copies the order id onto the knowledge item so the post it is attached to refers to this
        // order.
        mAttachment?.setKown_order_id(kownledgeOrderBean.id)
        mAttachment?.let {
            showSendPopup(it)
        }
    }

    /**
     * 显示发送动态的弹框
     */
    private fun showSendPopup(attachment: KownledgeBean) {
        // Built lazily on first popup and reused afterwards, so onActivityResult has nothing to
        // forward until then.
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }

        mPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    mPopWindow?.hide()
                    sendWordDynamic()
                }
                .item2ClickListener {
                    mPopWindow?.hide()
                    // Records this page's class name so the event-bus handler only feeds results
                    // to the page that asked for photos.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = this.javaClass.simpleName
                    // Allows selecting at most 9 images.
                    mPhotoSelector?.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    mPopWindow?.hide()
                    mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe {
                                if (it) {
                                    // Requires DeviceUtils.getSDCardAvailableSize() to report at
                                    // least 100 before recording; otherwise an error snack is
                                    // shown.
                                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                        // A cached video draft is reused only if its video file is
                                        // still on disk, with the current attachment put in place;
                                        // otherwise a new video is chosen.
                                        val cacheExist = SharePreferenceUtils.getObject(mActivity, "video_dynamic")
                                        if (isVideoFileExists(cacheExist as SendDynamicDataBean?)) {
                                            cacheExist?.setmKownledgeBean(attachment)
                                            SendDynamicActivity.startToSendDynamicActivity(context, cacheExist)
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, attachment)
                                        }
                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free))
                                    }

                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }

                }
                .bottomClickListener { mPopWindow?.hide() }
                .build()

        mPopWindow?.show()

    }

    private fun isVideoFileExists(cacheExist: SendDynamicDataBean?): Boolean {
        // A null draft gives false without touching the file system; otherwise the draft's video
        // path is checked.
        return cacheExist != null && FileUtils.isFileExists(cacheExist!!.getVideoInfo().getPath())
    }

    /**
     * 发送文字动态
     */
    private fun sendWordDynamic() {
        val sendDynamicData = SendDynamicDataBean()
        sendDynamicData.dynamicBelong = 0
        sendDynamicData.dynamicType = 1
        sendDynamicData.setmKownledgeBean(mAttachment)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicData)
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // The page-name check keeps other pages' photo selections from reaching this fragment's
        // selector; the data is replayed as request 1000 with RESULT_OK.
        if (this.javaClass.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)
            mPhotoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
    }
    companion object {
        /**
         * The bundle is passed on unchanged as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle): PurchaseHistoryKownListFragment {
            val instance = PurchaseHistoryKownListFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
