/*
 * Shows the current user's purchased goods orders by reusing the list and presenter of
 * GoodsOrderMsgListFragment with user type "user". The comment button on an order works in three
 * steps. An unreceived order first asks the user to confirm receipt. An order whose comment is
 * already sending or has failed shows a tip. Any other order is handed to the presenter's
 * checkCanSendingComment. goSendGoodsComment then opens a popup to post a text, image or video
 * dynamic about the commodity. Address edits open GoodsAddressListActivity with REQUEST_ADDRESS
 * and apply the returned address in onActivityResult. Photo results reach the shared
 * PhotoSelectorImpl either through onActivityResult or through the tagged EventBus subscriber.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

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
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber

class PurchaseHistoryListFragment : GoodsOrderMsgListFragment()
        , GoodsOrderMsgListAdapter.OnCommentBtClickLisener
        , PhotoSelectorImpl.IPhotoBackListener {

    // Created on the first send popup and reused after that. onActivityResult and the EventBus
    // subscriber forward results to it only once it exists.
    private var photoSelector: PhotoSelectorImpl? = null

    private var actionPopupWindow: ActionPopupWindow? = null

    // The commodity of the order being commented on, carrying that order's id in mall_order_id.
    // sendGoodsDynamic and getPhotoSuccess attach it to the new dynamic.
    private var goods: GoodsBean? = null

    /**
     * 当前修改地址的订单位置
     */
    var currentPosition: Int = 0

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // Registers this fragment as the adapter's swipe-item click listener and as its comment
        // button listener, so onCommentBtClick lands here.
        val mAdapter = GoodsOrderMsgListAdapter(context!!, mListDatas, false)
        mAdapter.setSwipeItemClickListener(this)
        mAdapter.setCommentBtClickListener(this)
        mAdapter.setChangeOrder(true)
        return mAdapter
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun showToolbar(): Boolean {
        return false
    }

    // User type string read by the inherited list code, fixed to "user" for this purchase tab.
    override fun getUserType(): String = "user"

    // Event bus registration is required for the tagged sendDynamicPhotFirstOpenSendDynamicPage
    // subscriber below.
    override fun useEventBus(): Boolean {
        return true
    }

    // Turned on for the camera, microphone and storage request made through mRxPermissions when
    // sending a video.
    override fun usePermisson(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun onCommentBtClick(position: Int) {
        val receipt_at = mListDatas[position].receipt_at
        // A null or empty receipt_at marks an order that has not been received yet. Commenting
        // therefore waits until receipt is confirmed, and confirmOrderSuccess then refreshes that
        // row.
        if (receipt_at == null || receipt_at.isEmpty()) {
            // 没有收货，先去确认收货
            showDeleteTipPopupWindow(getString(R.string.confirm_receipt), { confirmOrderAt(position) }, true)
        } else if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            // 已经在提交评论
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            // 评论
            mPresenter.checkCanSendingComment(mListDatas[position])
        }
    }

    override fun onCommentBtLongClick(position: Int) {
        // 不需要操作
    }

    /************ 评论 **************/
    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        // mall_order_id is written onto the commodity object itself, so the later dynamic records
        // which order it comments on. An order without a commodity opens no popup.
        goods = goodsOrderBean.commodity
        if (goods != null) {
            goods!!.mall_order_id = goodsOrderBean.id
        }
        if (goods != null) {
            showSendPopWindow(goods!!)
        }
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Image dynamic built from the selected photos and the stored goods field, with
        // dynamicType 0. The text-only path in sendGoodsDynamic uses 1.
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.goodsBean = goods
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * 显示发送动态 actionPop
     */
    private fun showSendPopWindow(commodity: GoodsBean) {
        val fragment = this
        // Built once. This fragment fills both of the first two module arguments, and as an
        // IPhotoBackListener it receives getPhotoSuccess and getPhotoFailure.
        if (photoSelector == null)
        // 构造照片选择器
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(fragment, fragment, 0))
                    .build()
                    .photoSelectorImpl()

        // A new popup is built on every call. Item 3 captures commodity directly, while items 1
        // and 2 read the goods field set in goSendGoodsComment.
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener { onSendWordClick() }
                .item2ClickListener { onSendImageClick() }
                .item3ClickListener { onSendVideoClick(commodity) }
                .bottomClickListener { onCancelPopClick() }
                .build()
        actionPopupWindow?.show()
    }

    private fun onSendWordClick() {
        if (actionPopupWindow != null)
            actionPopupWindow!!.hide()
        sendGoodsDynamic()
    }

    private fun onSendImageClick() {
        if (actionPopupWindow != null)
            actionPopupWindow!!.hide()
        // Records this class name so that the shared event subscriber forwards photo results only
        // when this page made the request.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName
        // 图片动态，默认带 9 张图片
        photoSelector?.getPhotoListFromSelector(9, null)
    }

    private fun onSendVideoClick(commodity: GoodsBean) {
        if (actionPopupWindow != null)
            actionPopupWindow!!.hide()
        // RxPermissions emits true only when all four permissions are granted. Any denial shows
        // the permission warning.
        mRxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // At least 100 in the units DeviceUtils reports must be free before a
                        // video draft is resumed or picked. Otherwise the out-of-storage error is
                        // shown.
                        if (DeviceUtils.getSDCardAvailableSize() >= 100) { // 需要保证最小剩余空间
                            // A saved video draft under "video_dynamic" is resumed with this
                            // commodity attached if its file still exists. Otherwise the video
                            // picker opens for the commodity.
                            val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                            if (isVideoFileExists(sendDynamicDataBean)) {
                                sendDynamicDataBean!!.goodsBean = commodity
                                SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                            } else {
                                VideoSelectActivity.startVideoSelectActivity(mActivity, false, commodity)
                            }
                        } else {
                            showSnackErrorMessage(getString(R.string.storage_no_free))
                        }
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                    }

                }
    }


    private fun onCancelPopClick() {
        if (actionPopupWindow != null)
            actionPopupWindow!!.hide()
    }

    /**
     * 快速发布商品动态
     */
    private fun sendGoodsDynamic() {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.goodsBean = goods
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return sendDynamicDataBean != null && FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path)
    }
    /************ 评论 **************/


    private fun confirmOrderAt(position: Int) {
        // The presenter confirms receipt for this position and reports success through
        // confirmOrderSuccess.
        mPresenter.confirmOrdre(position)
    }

    override fun continueToPay(data: GoodsOrderBean, position: Int) {

    }

    override fun cancleOrder(data: GoodsOrderBean, position: Int) {
        // The popup uses the delete_order text, and the presenter is called only if the user
        // confirms.
        showDeleteTipPopupWindow(getString(R.string.delete_order), { cancelOrderAt(data, position) }, true)
    }

    private fun cancelOrderAt(data: GoodsOrderBean, position: Int) {
        mPresenter.canceledOrder(data, position)
    }

    override fun confirmOrderSuccess(position: Int) {
        // Both success callbacks refresh using the same position that was given to the presenter.
        refreshData(position)
    }

    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {
        refreshData(position)
    }


    override fun updateAddress(data: GoodsOrderBean, position: Int) {
        // Kept in a field because the result callback gets no position. onActivityResult applies
        // the returned address to this index.
        currentPosition = position

        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // bundle_is_look is set to true for the address list. The order's current address, if it
        // has one, travels under bundle_goods_address.
        bundle.putBoolean("bundle_is_look", true)
        if (data.address != null) {
            bundle.putParcelable("bundle_goods_address", data.address)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_ADDRESS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo selector first, whatever its request code, so that the
        // selector's own requests finish here.
        if (null != photoSelector) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {

            // A result without a bundle_goods_address parcel stops here, and that includes photo
            // results.
            val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return

            // 收货地址
            if (requestCode == REQUEST_ADDRESS) {
                // The local row is changed right after the presenter is asked, without waiting for
                // any callback.
                mPresenter.udpateOrderAddress(address, currentPosition)
                mListDatas[currentPosition].setAddress(address)
            }
        }
    }

    /**
     * 发动态页回传的图片结果
     *
     * @param data
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Other pages may subscribe to the same tag, and the class-name check keeps this one from
        // handling their requests. The intent is forwarded as request code 1000 with RESULT_OK.
        if (PurchaseHistoryListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    companion object {

        /**
         * Request code that onActivityResult checks to recognise the address list's result.
         */
        const val REQUEST_ADDRESS = 1010

        fun newInstance(bundle: Bundle): PurchaseHistoryListFragment {
            val fragment = PurchaseHistoryListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
