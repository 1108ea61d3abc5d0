/*
 * Lets the user edit a goods item's description before publishing: a top text, a bottom text and a
 * vertical list of content images. The fragment arguments supply a SendGoodsDataBean plus two
 * image lists. Text edits are written straight into the bean, and picked photos rebuild the
 * content list, which normally ends with an empty placeholder cell. Back navigation hands all
 * three objects back to the caller. Publishing goes through the presenter, and a success snackbar
 * then closes the flow by posting the updated goods (edit mode) or opening its detail page (new
 * goods).
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.popwindow.CenterAlertPopWindow
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.fragment_edit_goods_detail.*

import me.iwf.photopicker.entity.Photo

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the contract view for the presenter and as the callback target of PhotoSelectorImpl,
 * which reports picks through getPhotoSuccess and getPhotoFailure.
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View, PhotoSelectorImpl.IPhotoBackListener {

    override fun setCenterTitle(): String {
        return getString(R.string.edit_goods_detail)
    }

    /**
     * Consumes the back press and returns the current edits to the caller instead of dropping
     * them.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    override fun setRightTitle(): String {
        return getString(R.string.publish)
    }

    override fun setLeftClick() {
        finishWithResult()
    }

    /**
     * Edit mode publishes at once; a new goods item first asks the presenter whether a
     * paid-publishing prompt applies, and the answer comes back through checkShowPayTipPop.
     */
    override fun setRightClick() {
        DeviceUtils.hideSoftKeyboard(context, mRootView)
        if (isEdit) {
            mPresenter.publishGoods(mSendGoodsDataBean, mSeletedGoodsImages, mSelectedContentPhotos)
        } else {
            // 检测是否需要弹出付费窗口
            mPresenter.checkShowPayTip()
        }
    }

    /**
     * Acts only on a SUCCESS prompt while attached to an activity. It relies on updateGoodsBean
     * having stored the presenter's result before this snackbar times out.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity != null && prompt === Prompt.SUCCESS) {
            ActivityHandler.getInstance().removeActivity(SendGoodsActivity::class.java)
            if (isEdit) {
                EventBus.getDefault().post(goodsBean, "goods_updated")
            } else {
                GoodsDetailActivity.start(mActivity, goodsBean!!)
            }
            mActivity.finish()
        }
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
    }

    /**
     * The three argument keys are read together and are expected to be present, so every later
     * method can use the lateinit fields.
     */
    override fun initData() {
        if (arguments != null) {
            mSendGoodsDataBean = arguments!!.getSerializable(KEY_SEND_GOODS_DATA) as SendGoodsDataBean
            mSeletedGoodsImages = arguments!!.getSerializable(KEY_SELECTED_LOCAL_PHOTOS) as ArrayList<ImageBean>
            mSelectedContentPhotos = arguments!!.getSerializable(KEY_CONTENT_SELECTED_LOCAL_PHOTOS) as ArrayList<ImageBean>
        }
        if (!TextUtils.isEmpty(mSendGoodsDataBean.bottom_text)) {
            et_goods_bottom_des.setText(mSendGoodsDataBean.bottom_text)
        }
        if (!TextUtils.isEmpty(mSendGoodsDataBean.top_text)) {
            et_goods_top_des.setText(mSendGoodsDataBean.top_text)
            // Places the cursor after the restored top text.
            et_goods_top_des.setSelection(mSendGoodsDataBean.top_text.length)
        }
        // Must run before initPhotoList, which adds a placeholder only when the list is still
        // empty, so server images are not preceded by an extra cell.
        loadNetContentImages(true)
        initPhotoSelector()
        initPhotoList()
        bindDescWatchers()
    }

    /**
     * Turns the bean's server images into ImageBeans that carry a remote url and the stored width
     * and height. This happens only while the list is empty, so a refill never duplicates them.
     */
    private fun loadNetContentImages(needPlaceHolder: Boolean) {
        if (mSelectedContentPhotos.isEmpty() && mSendGoodsDataBean.netContentImages != null) {
            mSendGoodsDataBean.netContentImages.forEach({
                val imageBean = ImageBean()
                imageBean.url = it.url
                imageBean.imgMimeType = it.imgMimeType
                imageBean.width = it.width
                imageBean.height = it.height
                mSelectedContentPhotos.add(imageBean)
            })
            // getPhotoSuccess passes false because it appends its own placeholder after the newly
            // picked photos.
            if (needPlaceHolder) {
                addPlaceHolder()
            }
        }
    }

    /**
     * An ImageBean with neither imgUrl nor url is rendered as the "add image" tile and opens the
     * photo picker when tapped.
     */
    override fun addPlaceHolder() {
        val imageBean = ImageBean()
        mSelectedContentPhotos.add(imageBean)
    }

    /**
     * 根据是否付费来判断是否弹出
     */
    override fun checkShowPayTipPop(data: ShowVipAdertBean) {
        // For example, is_show true with release_product 5 shows the prompt, while release_product
        // 0 publishes straight away.
        if (data.is_show && data.release_product > 0) {
            showPayTipPopWindow(data)
        } else {
            mPresenter.publishGoods(mSendGoodsDataBean, mSeletedGoodsImages, mSelectedContentPhotos)
        }
    }

    /**
     * The popup is built once and then reused, so its title keeps the price and gold name from the
     * first call.
     */
    private fun showPayTipPopWindow(data: ShowVipAdertBean) {
        if (popWindow == null) {
            popWindow = CenterAlertPopWindow.builder()
                    .with(mActivity)
                    .parentView(et_goods_bottom_des)
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .showLine(false)
                    .backgroundAlpha(0.8f)
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .titleStr(getString(R.string.will_pay_tip_format, data.release_product, mPresenter.goldName))
                    .desStr(getString(R.string.open_vip_to_pub_free))
                    .desColor(R.color.themeColor)
                    .desClick(onVipDescClick(this))
                    .itemRight(getString(R.string.publish))
                    .buildCenterPopWindowItem1ClickListener(object : CenterAlertPopWindow.CenterPopWindowItemClickListener {
                        // Cancel only hides the popup; nothing is published.
                        override fun onLeftClicked() {
                            popWindow?.hide()
                        }

                        // Publishes and then hides the popup.
                        override fun onRightClicked() {
                            mPresenter.publishGoods(mSendGoodsDataBean, mSeletedGoodsImages, mSelectedContentPhotos)
                            popWindow?.hide()
                        }
                    })
                    .build()
        }
        popWindow?.show()
    }

    /**
     * The VIP screen is opened with the fragment's activity, looked up at click time.
     */
    private fun onVipDescClick(fragment: EditGoodsDetailFragment): View.OnClickListener = View.OnClickListener {
        VipActivity.start(fragment.mActivity)
    }

    /**
     * @return true : 编辑模式
     * false：发布新商品
     */
    private val isEdit: Boolean
        get() = mSendGoodsDataBean.goodsId != null

    /**
     * Uses the same keys that initData reads, so the caller can reopen this screen with the same
     * state; the content list still contains its placeholder entries.
     */
    private fun finishWithResult() {
        val bundle = Bundle()
        val intent = Intent()
        bundle.putSerializable(EditGoodsDetailFragment.KEY_SEND_GOODS_DATA, mSendGoodsDataBean)
        bundle.putSerializable(EditGoodsDetailFragment.KEY_SELECTED_LOCAL_PHOTOS, mSeletedGoodsImages)
        bundle.putSerializable(EditGoodsDetailFragment.KEY_CONTENT_SELECTED_LOCAL_PHOTOS, mSelectedContentPhotos)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    /**
     * 图文内容
     */
    private fun bindDescWatchers() {
        // Each change trims characters up to ' ' (spaces and control characters). For example, "
        // hi \n" is stored as "hi". An empty field stores null, but input made only of spaces
        // stores an empty string.
        RxTextView.afterTextChangeEvents(et_goods_top_des)
                .subscribe {
                    if (!TextUtils.isEmpty(it.editable())) {
                        val trim = it.editable()!!.toString().trim { char -> char <= ' ' }
                        mSendGoodsDataBean.top_text = trim
                    } else {
                        mSendGoodsDataBean.top_text = null
                    }
                }
        // Same handling for the bottom text, written into bottom_text.
        RxTextView.afterTextChangeEvents(et_goods_bottom_des)
                .subscribe {
                    if (!TextUtils.isEmpty(it.editable())) {
                        val trim = it.editable()!!.toString().trim { char -> char <= ' ' }
                        mSendGoodsDataBean.bottom_text = trim
                    } else {
                        mSendGoodsDataBean.bottom_text = null
                    }
                }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_edit_goods_detail
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 图文初始化
     */
    private fun initPhotoList() {
        val baseLayoutManager = LinearLayoutManager(context)
        rv_goods_pics.setHasFixedSize(false)
        rv_goods_pics.layoutManager = baseLayoutManager
        rv_goods_pics.addItemDecoration(LinearDecoration(0, 0, 0, 0))
        // Guarantees at least one tappable placeholder when there are no images.
        if (mSelectedContentPhotos.isEmpty()) {
            addPlaceHolder()
        }
        // Every image is as wide as the screen minus two spacing_mid margins; this width is
        // captured once here and used by every row.
        val width = context!!.let { DeviceUtils.getScreenWidth(it) } - (resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 2)

        photoAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_goods_content_image, mSelectedContentPhotos) {

            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                val imageView = holder.getView<FilterImageView>(R.id.iv_image)
                val tipTxt = holder.getView<View>(R.id.tv_tip)
                val deleteIcon = holder.getView<View>(com.evratix.yayou.R.id.iv_delete)
                val cotaner = holder.getView<RelativeLayout>(R.id.rl_coanter)
                val imageCotaner = holder.getView<FrameLayout>(R.id.ll_image_cotainer)
                // Top padding goes only on a filled first row. Bottom padding goes on the
                // second-to-last row when it is past position 0. With two images plus a
                // placeholder, position 1 gets it.
                cotaner.setPadding(cotaner.paddingLeft, if (position == 0 && (!TextUtils.isEmpty(imageBean.imgUrl) || !TextUtils.isEmpty(imageBean.url))) resources.getDimensionPixelOffset(R.dimen.spacing_mid) else 0, cotaner.paddingRight, if (position > 0 && position == mSelectedContentPhotos.size - 2) resources.getDimensionPixelOffset(R.dimen.spacing_mid) else 0)
                // A placeholder row that is not first gets spacing_normal above its image
                // container.
                imageCotaner.setPadding(imageCotaner.paddingLeft, if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url) && position != 0) resources.getDimensionPixelOffset(R.dimen.spacing_normal) else 0, imageCotaner.paddingRight, imageCotaner.paddingBottom)
                val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = width

                // Local file: the height follows the file's aspect ratio. A 1000 px width with an
                // 800x600 file gives 750. If either file dimension reads as 0, the height falls
                // back to width/2, here 500.
                if (!TextUtils.isEmpty(imageBean.imgUrl)) {
                    tipTxt.visibility = View.GONE
                    val opts = DrawableProvider.getPicsWHByFile(imageBean.imgUrl)
                    if (opts.outWidth * opts.outHeight == 0) {
                        layoutParams.height = width / 2
                    } else {
                        layoutParams.height = width * opts.outHeight / opts.outWidth
                    }
                    opts.inJustDecodeBounds = false
                    ImageUtils.loadImageDefault(imageView, imageBean.imgUrl)
                    // 要显示Gif图标
                    imageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                } else {
                    if (!TextUtils.isEmpty(imageBean.url)) {
                        tipTxt.visibility = View.GONE
                        // Remote image: the stored dimensions are used with integer math. A 1000
                        // px width with a 1200x900 image gives 750.
                        layoutParams.height = width * imageBean.height.toInt() / imageBean.width.toInt()
                        ImageUtils.loadImageDefault(imageView, imageBean.url)
                        imageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                    } else {
                        // Placeholder: a white 170 dp tile with the tip text shown.
                        imageView.setIshowGifTag(false)
                        tipTxt.visibility = View.VISIBLE
                        imageView.setImageResource(R.color.white)
                        layoutParams.height = ConvertUtils.dp2px(context, 170f)
                    }
                }
                // The delete icon shows only on a filled first row. Tapping it empties the whole
                // list and clears netContentImages, so loadNetContentImages cannot bring the
                // server images back.
                deleteIcon.visibility = if (position == 0 && (!TextUtils.isEmpty(imageBean.url) || !TextUtils.isEmpty(imageBean.imgUrl))) View.VISIBLE else View.INVISIBLE

                deleteIcon.setOnClickListener {
                    mSelectedContentPhotos.clear()
                    if (mSendGoodsDataBean.netContentImages != null) {
                        mSendGoodsDataBean.netContentImages = null
                    }
                    addPlaceHolder()
                    this@EditGoodsDetailFragment.photoAdapter!!.notifyDataSetChanged()
                }

                // Rows with a remote url or a local imgUrl ignore taps; only a placeholder opens
                // the picker.
                cotaner.setOnClickListener {
                    if (!imageBean.url.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    try {
                        DeviceUtils.hideSoftKeyboard(context, it)
                        if (TextUtils.isEmpty(imageBean.imgUrl)) {
                            val photos = ArrayList<Photo>()
                            // Only local photos are preselected in the picker; remote images and
                            // placeholders are skipped.
                            for (index in 0..(mSelectedContentPhotos.size - 1)) {
                                val bean = mSelectedContentPhotos[index]
                                if (!TextUtils.isEmpty(bean.imgUrl)) {
                                    photos.add(ImageBean.imageBean2Photo(bean))
                                }
                            }
                            // Records this page as the requester so the event-bus handler below
                            // accepts the picker's result.
                            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = EditGoodsDetailFragment::class.java.simpleName
                            photoSelector!!.getPhotoListFromSelector(MAX_PHOTO_COUNT, photos)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        rv_goods_pics.adapter = photoAdapter
    }

    /**
     * 图片选择器
     */
    private fun initPhotoSelector() {
        // Passes this fragment twice to the module, as both host and photo callback.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     * 判断图片是否改变了
     *
     * @return 是否改变
     */
    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        // With a non-empty new list, an old list whose last item lacks imgUrl has that item
        // treated as a placeholder and left out of the size check. Items are then compared by
        // equals. For example, old [A, placeholder] against new [A] counts as unchanged.
        if (newList != null && newList.isNotEmpty()) {
            if (oldList == null || oldList.isEmpty()) {
                return true
            }
            if ((if (TextUtils.isEmpty(oldList[oldList.size - 1].getImgUrl())) oldList.size - 1 else oldList.size) != newList.size) {
                return true
            }
            for (i in newList.indices) {
                if (oldList[i] != newList[i]) {
                    return true
                }
            }
            return false
        }
        // With an empty pick, the list counts as changed only if the old one held more than a
        // single entry.
        return oldList!!.size > 1
    }

    /**
     * Created in initPhotoSelector; it stays null until initData has run.
     */
    private var photoSelector: PhotoSelectorImpl? = null

    private var previousPhotos: List<ImageBean>? = null

    private var photoAdapter: CommonAdapter<ImageBean>? = null

    /**
     * Shared with the presenter and the result intent; the text watchers update it in place.
     */
    private lateinit var mSendGoodsDataBean: SendGoodsDataBean

    /**
     * Not edited here; it is only passed through to publishGoods and to the result.
     */
    private lateinit var mSeletedGoodsImages: ArrayList<ImageBean>

    /**
     * Backing list of photoAdapter, mutated in place so notifyDataSetChanged reflects it.
     */
    private lateinit var mSelectedContentPhotos: ArrayList<ImageBean>

    /**
     * Filled by updateGoodsBean and read when the success snackbar ends.
     */
    private var goodsBean: GoodsBean? = null

    private var popWindow: CenterAlertPopWindow? = null

    /**
     * 图片选择回调
     *
     * @param photoList 返回图片路径列表
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // Rebuilds the list in a fixed order: remaining server images first, then the picked local
        // photos, then one placeholder.
        if (isPhotoListChanged(previousPhotos ?: mSelectedContentPhotos, photoList)) {
            mSelectedContentPhotos.clear()
            loadNetContentImages(false)
            mSelectedContentPhotos.addAll(photoList)
            addPlaceHolder()
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results to the selector, which calls getPhotoSuccess or getPhotoFailure.
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent) {
        // Handles a picker result delivered over the event bus, but only when this page made the
        // last request.
        if (photoSelector != null && PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME == EditGoodsDetailFragment::class.java.simpleName) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    /**
     * Called by the presenter with the published goods; it is used when the success snackbar times
     * out.
     */
    override fun updateGoodsBean(data: GoodsBean) {
        goodsBean = data
    }

    companion object {

        /**
         * Upper limit passed to the photo picker.
         */
        const val MAX_PHOTO_COUNT = 20// int 图片最大输入数量
        /**
         * These keys are shared by newInstance arguments, initData and finishWithResult.
         */
        const val KEY_SEND_GOODS_DATA = "bundle_send_goods_data"
        const val KEY_SELECTED_LOCAL_PHOTOS = "bundle_send_goods_selected_local_photos"
        const val KEY_CONTENT_SELECTED_LOCAL_PHOTOS = "bundle_send_goods_content_selected_local_photos"
        /**
         * The bundle is expected to hold all three KEY_ entries, since initData casts each of
         * them.
         */
        fun newInstance(bundle: Bundle?): EditGoodsDetailFragment {
            val editGoodsDetailFragment = EditGoodsDetailFragment()
            editGoodsDetailFragment.arguments = bundle
            return editGoodsDetailFragment
        }
    }
}
