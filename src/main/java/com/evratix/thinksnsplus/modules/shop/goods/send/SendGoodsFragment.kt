/*
 * Runs the first screen for publishing or editing a shop goods entry. RxBinding listeners copy
 * each form input into the shared sendGoodsData bean as the user types, and goNextStep checks that
 * bean and passes it on to EditGoodsDetailActivity together with the picked media. selectedPhotos
 * holds up to maxPhotoCount media items: a video first if there is one, then already uploaded
 * photos, then local picks, with an empty ImageBean as the add-slot placeholder. Category, spec
 * (options) and brand choices live in their own fields and are copied into sendGoodsData when they
 * change. Sub-screens report back through onActivityResult request codes or event bus tags, and
 * some of these replace sendGoodsData entirely. initData relies on initView having already read
 * the edit arguments, because isEdit() tests editGoods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.klinker.android.link_builder.Link
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.fenrerix.shortvideo.media.VideoInfo
import kotlinx.android.synthetic.main.fragment_send_goods.*
import me.iwf.photopicker.entity.Photo
import org.simple.eventbus.Subscriber
import rx.functions.Action1
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View, PhotoSelectorImpl.IPhotoBackListener {
    // 选择器
    private var cancelPopupWindow: ActionPopupWindow? = null
    /**
     * Built on the first showMediaChooser call and reused after that; ensureCancelPopup treats
     * cancelPopupWindow the same way.
     */
    private var mediaPopupWindow: ActionPopupWindow? = null
    /**
     * Adapter over selectedPhotos. Every method here that changes that list calls
     * notifyDataSetChanged on it afterwards.
     */
    internal var photoAdapter: CommonAdapter<ImageBean>? = null
    private var categoryAdapter: ChooseCategoriesAdapter? = null
    private var optionAdapter: GoodsOptionAdapter? = null

    /**
     * 商品类型选择 商品/会员
     */
    private var goodsType = "score"
    /**
     * edit goods
     */
    private var editGoods: GoodsBean? = null

    /**
     * 品牌信息
     */
    private var brand: BrandBean? = null

    // 商品信息数据传递
    internal var selectedPhotos = ArrayList<ImageBean>()
    /**
     * Created in initPhotoSelector and created again by showMediaChooser if it is null. Its
     * request-1000 results arrive either through onActivityResult or through the
     * sendDynamicPhotFirstOpenSendDynamicPage event.
     */
    internal var photoSelector: PhotoSelectorImpl? = null
    /**
     * The form state handed to the next step. Listeners write into it field by field, but the
     * results for requests 1006 and 1010 replace the whole object. Code must therefore always read
     * it through this property and never keep an older reference.
     */
    internal var sendGoodsData = SendGoodsDataBean()
    /**
     * Only filled from the 1006 result, then passed on unchanged to EditGoodsDetailActivity in
     * goNextStep.
     */
    private var contentPhotos = ArrayList<ImageBean>()
    /**
     * Backing list given to categoryAdapter. updateGoodsCategories refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private val categories =ArrayList<GoodsCategoriesBean>()

    /**
     * 商品对应的会员配置信息
     */
    private var vipConfig: VipConfigBean? = null

    /**
     * -1 means no category chosen yet. Otherwise it indexes categories, so that a click on another
     * item can clear the old choice. It stays -1 when editing and the goods' category had to be
     * inserted at the front.
     */
    private var selectedCategoryIndex = -1
    /**
     * A snapshot of selectedPhotos taken in previewPhoto when a preview opens; it is written only
     * there.
     */
    private var previewPhotos: List<ImageBean>? = null
    /**
     * Kept so that previewPhoto can map item positions to the grid cells currently on screen.
     */
    private var photoLayoutManager: GridLayoutManager? = null
    /**
     * Spec rows shown by optionAdapter. syncOptionsToGoodsData assigns this same list object to
     * sendGoodsData.sku, and refreshGoodsTypeUi clears it on every goods-type switch.
     */
    private var options = ArrayList<GoodsOptionBean>()
    /**
     * 用来标记选择的是封面，默认选择图片
     */
    internal var pickingVideoCover: Boolean = false
    /**
     * Fixed flags returned to TSFragment; the body layout is fragment_send_goods, whose views are
     * reached through the synthetic import.
     */
    override fun usePermisson(): Boolean {
        return true
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseShadowView(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_send_goods
    }

    /**
     * Callback for mPresenter.getGoodsCategory(). In edit mode the edited goods' category_id
     * string is compared with each item's id. A match is pre-selected, for example ids 3, 5, 8
     * with category_id "5" marks item 5 and sets selectedCategoryIndex to 1.
     */
    override fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>) {
        if (isEdit()) {
            var i = true
            for (item in multiDataFromCache) {
                if (item.id!!.toString() == editGoods!!.category_id) {
                    item.isChoosed = true
                    selectedCategoryIndex = multiDataFromCache.indexOf(item)
                    i = false
                }
            }
            // No id matched, so the goods' own category is put at index 0. This cast requires the
            // caller to pass an ArrayList.
            if (i) {
                (multiDataFromCache as ArrayList<GoodsCategoriesBean>).add(0, editGoods!!.category)
            }
        }
        // Cleared and refilled rather than reassigned, because categoryAdapter was built around
        // this exact list.
        categories.clear()
        categories.addAll(multiDataFromCache)
        categoryAdapter!!.notifyDataSetChanged()
    }

    override fun initView(rootView: View) {
        if (arguments != null) {
            // Only a bundle carrying this key puts the screen into edit mode; isEdit() checks
            // editGoods from here on.
            editGoods = requireArguments().getParcelable("bundle_edit_goods_bean_data")
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        ll_coentent_container.setPadding(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        bindViewEvents()
        initPhotoSelector()
        initPhotoList()
        initCategoryList()
        initOptionList()
    }


    /**
     * Fills the form. It applies the default type UI, loads the VIP config, asks for categories,
     * and in edit mode copies the edited goods into sendGoodsData and the views. Listeners bound
     * in initView then see these setText calls and write parsed values back into sendGoodsData.
     */
    override fun initData() {
        val buttonTextView = sw_is_fictitious.combinedButtonLeftText
        buttonTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        refreshGoodsTypeUi()
        // 会员配置
        vipConfig = AppConfigDataHandler.getLazyInstance().getVipConfig()
        if (vipConfig == null) {
            mPresenter.checkVipConfig()
        } else {
            getVipConfigSuccess(vipConfig!!)
        }
        // The result arrives later in updateGoodsCategories.
        mPresenter.getGoodsCategory()
        if (isEdit()) {
            // The goods type cannot be changed while editing, so the member/exchange tabs are
            // hidden.
            ll_type_container.visibility = View.GONE
            editGoods?.let {
                // 数据初始化
                brand = it.brand
                sendGoodsData.type = it.type
                sendGoodsData.goodsId = it.id
                // category_id comes in as a string and has to be numeric here, because parseInt
                // throws otherwise.
                sendGoodsData.category_id = Integer.parseInt(it.category_id)
                sendGoodsData.netPhotos = it.photos
                sendGoodsData.netContentImages = it.content_images
                sendGoodsData.bottom_text = it.bottom_text
                sendGoodsData.top_text = it.top_text
                sendGoodsData.options = it.options
                sendGoodsData.sku = it.sku
                sendGoodsData.remote_areas = it.remote_areas
                sendGoodsData.buying_read = it.buying_read
                // A server value of 0 is stored as null, meaning no limit. This matches the `?: 0`
                // defaults applied when the 1010 result is read back.
                sendGoodsData.buy_limit_qty = run { if (it.buy_limit_qty == 0) null else it.buy_limit_qty }
                sendGoodsData.buy_limit_days = run { if (it.buy_limit_days == 0) null else it.buy_limit_days }
                sendGoodsData.order_max_qty = run { if (it.order_max_qty == 0) null else it.order_max_qty }
                sendGoodsData.order_min_qty = run { if (it.order_min_qty == 0) null else it.order_min_qty }
                sendGoodsData.freight = it.freight
                goodsType = it.type
                sendGoodsData.extra = it.extra
                sendGoodsData.is_fictitious = it.is_fictitious
                // 数据赋值
                tv_send_goods_title.text = getString(R.string.edit_goods)
                // The configured price policy ("both", "price" or "score") decides which price
                // fields are filled.
                when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
                // 两者都有
                    "both" -> {
                        et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.price)))
                        // score is kept in currency units. It is turned into fen by the presenter
                        // and then shown as yuan, the same way goldChangedListener parses it in
                        // reverse.
                        val fen = mPresenter.currency2Fen(it.score)
                        et_goods_gold.setText(ConvertUtils.fen2yuan(fen).toString())
                    }
                // 仏币支付
                    "price" -> {
                        et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.price)))
                    }
                // 积分支付
                    "score" -> {
                        val fen = mPresenter.currency2Fen(it.score)
                        et_goods_gold.setText(ConvertUtils.fen2yuan(fen).toString())
                    }
                }

                et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.market_price)))

                et_goods_title.setText(it.title)

                if (!it.buying_read.isNullOrEmpty()) {
                    et_goods_buy_tips.setText(it.buying_read)
                }

                refreshLimitInfo(it.buy_limit_days, it.buy_limit_qty, it.order_min_qty, it.remote_areas)
                refreshBrandView()
                setFreightText(ConvertUtils.fen2yuan(it.freight))

                refreshMemberPrices()
                // 网络图片
                selectedPhotos.clear()
                loadNetPhotos()
                addPlaceHolder()
                photoAdapter?.notifyDataSetChanged()
                et_goods_title.etContent.setSelection(it.title.length)
                et_goods_title.etContent.requestFocus()
                // refreshGoodsTypeUi clears options, so the goods' sku must be added after this
                // call; swapping the two steps would lose the specs.
                refreshGoodsTypeUi()
                if (it.sku != null && !it.sku.isEmpty()) {
                    options.addAll(it.sku)
                }
                // An is_fictitious value of 1 means on; any other value shows the switch as off.
                val imageRes = if (sendGoodsData.is_fictitious == 1) R.mipmap.btn_open else R.mipmap.btn_close
                sw_is_fictitious.setRightImage(imageRes)
            }
        } else {
            tv_send_goods_title.text = getString(R.string.send_goods)
        }
        // Runs after options may have been filled in the edit branch, so the spec list shows them.
        optionAdapter?.notifyDataSetChanged()
        // The VIP advert is only checked when creating new goods.
        if (!isEdit()) {
            mPresenter.checkShowVipAdvert()
        }
    }

    /**
     * Always consumes the back press; handleBackAction decides whether to confirm first or leave.
     */
    override fun onBackPressed(): Boolean {
        handleBackAction()
        return true
    }

    private fun onFormChanged() {

    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
    /**
     * 初始化相机相关
     */
    private fun initPhotoSelector() {
        // This fragment implements IPhotoBackListener, so the selector's results come back to
        // getPhotoSuccess and getPhotoFailure.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }


    /**
     * 图片选择列表
     */
    private fun initPhotoList() {
        // The grid has photoColumnCount (4) columns, the same as maxPhotoCount, so all media fit
        // in one row.
        photoLayoutManager = GridLayoutManager(context, photoColumnCount)
        rv_photo_list.layoutManager = photoLayoutManager
        rv_photo_list.visibility=View.VISIBLE
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        rv_photo_list.addItemDecoration(GridDecoration(spacing, spacing));
        // The placeholder is added before the adapter is built, so the grid starts with a single
        // add slot.
        addPlaceHolder()
        // The full window width minus the large margins on both sides and the three gaps between
        // four columns, for example 1080 - 2*32 - 3*8 = 992 px handed to the adapter.
        val photoWidth = UIUtils.getWindowWidth(requireContext()) - 2 * resources.getDimensionPixelSize(R.dimen.spacing_large) - 3 * spacing
        photoAdapter = SendGoodsFragmentInitPhotoListClosure(photoWidth, this, requireContext(), selectedPhotos)
        rv_photo_list.adapter = photoAdapter
    }

    /**
     * 展示底部图片选取选择器
     */
    internal fun showMediaChooser() {
        // Media chooser with two entries: pick images from the gallery selector, or pick a video
        // after the needed permissions are granted.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        if (mediaPopupWindow != null) {
            mediaPopupWindow!!.show()
            return
        }
        mediaPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    mediaPopupWindow?.hide()
                    pickPhotosFromSelector()
                }
                .item2ClickListener {
                    mediaPopupWindow?.hide()
                    // Camera, microphone and storage permissions are requested together.
                    // RxPermissions emits true only if all of them are granted, and only then does
                    // the video picker open.
                    val permission = mRxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permission.subscribe { aBoolean ->
                        if (aBoolean) {
                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, true, this.javaClass.simpleName)
                        } else {
                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                        }
                    }
                }
                .bottomClickListener({ mediaPopupWindow?.hide() })
                .build()
        mediaPopupWindow?.show()

    }

    /**
     * 商品分类列表
     */
    private fun initCategoryList() {
        // The category grid has three columns, and selection follows the isChoosed flags on the
        // beans.
        categoryAdapter = ChooseCategoriesAdapter(requireContext(),categories)
        rv_goods_classify.adapter = categoryAdapter
        rv_goods_classify.layoutManager = createCategoryLayoutManager()
        rv_goods_classify.addItemDecoration(createCategoryDecoration())
        categoryAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Only a click on an unchosen item changes anything. Clicking the chosen item
                // again does not deselect it, so a category stays set once picked.
                if (!categories[position].isChoosed) {
                    categories[position].isChoosed = true
                    sendGoodsData.category_id = categories[position].id!!.toInt()
                    // Bounds check, because updateGoodsCategories can replace the list after the
                    // index was stored.
                    if (selectedCategoryIndex >= 0 && selectedCategoryIndex < categories.size) {
                        categories[selectedCategoryIndex].isChoosed = false
                    }
                    selectedCategoryIndex = position
                    categoryAdapter!!.notifyDataSetChanged()
                }
                onFormChanged()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun createCategoryDecoration(): RecyclerView.ItemDecoration {
        // Item spacing of 8 dp and 16 dp, converted to pixels for the current activity.
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    private fun createCategoryLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * 商品规格列表
     */
    private fun initOptionList() {
        // Spec list. A tap on a row opens the shared editor overlay for that row.
        optionAdapter = GoodsOptionAdapter(requireContext(), options)
        rv_goods_options.layoutManager = LinearLayoutManager(context)
        rv_goods_options.adapter = optionAdapter
        optionAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Passing the existing bean puts showOptionEditor in edit mode, so saving replaces
                // this index.
                showOptionEditor(options[position], position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Stores the typed price in fen. An empty field or unparsable text gives 0, not null, so
     * validateGoodsForm's emptyPrice check never sees null once this has run. The market price is
     * then recomputed from price plus score.
     */
    private val priceChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // 商品价格
        if (TextUtils.isEmpty(it.editable())) {
            sendGoodsData.price = 0
        } else {
            try {
                sendGoodsData.price = ConvertUtils.yuan2fen(it.editable()!!.toString().trim { it <= ' ' }.toFloat())
            } catch (e: NumberFormatException) {
                sendGoodsData.price = 0
            }

        }
        // 根据积分和金钱动态计算原价
        refreshMarketPrice()
    }

    /**
     * Stores the typed score. The text is read as yuan, converted to fen, and then turned into
     * currency units by the presenter. Empty or unparsable text gives 0.
     */
    private val goldChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // 商品积分
        if (TextUtils.isEmpty(it.editable())) {
            sendGoodsData.score = 0L
        } else {
            // Strips one leading zero, for example "07" becomes "7". The setText call fires this
            // listener again with the new text, so this pass returns without parsing.
            if (it.editable().toString().startsWith("0") && it.editable().toString().length > 1) {
                // 去掉开头的0
                val subString = it.editable().toString().substring(1, it.editable().toString().length)
                et_goods_gold.setText(subString)
                et_goods_gold.setSelection(subString.length)
                return@Action1
            }
            try {
                sendGoodsData.score = mPresenter.fen2Currency(ConvertUtils.yuan2fen(it.editable()!!.toString().trim { it <= ' ' }.toFloat()))
            } catch (e: NumberFormatException) {
                sendGoodsData.score = 0L
            }

        }
    }

    /**
     * Stores the market price in fen, or null when the field is empty or cannot be parsed.
     * refreshMarketPrice also sets this field's text, which runs this listener and stores the
     * parsed value again.
     */
    private val marketPriceChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // 商品原价
        if (TextUtils.isEmpty(it.editable())) {
            sendGoodsData.market_price = null
        } else {
            try {
                sendGoodsData.market_price = ConvertUtils.yuan2fen(it.editable()!!.toString().trim { it <= ' ' }.toFloat())
            } catch (e: NumberFormatException) {
                sendGoodsData.market_price = null
            }
        }
        onFormChanged()
    }

    /**
     * Stores freight in fen. Empty text or a parse failure gives 0, and the free-freight tag is
     * then restyled to match.
     */
    private val freightChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // 商品运费
        try {
            sendGoodsData.freight = if (it.editable().toString().isEmpty()) 0 else ConvertUtils.yuan2fen(it.editable().toString().toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            sendGoodsData.freight = 0
        }

        refreshFreightView()
    }

    /**
     * The free-freight tag is shown as selected exactly when freight is 0.
     */
    private fun refreshFreightView() {
        tv_free_frienght.setBackgroundResource(
                if (sendGoodsData.freight == 0) R.drawable.shape_goods_categories_choosed else R.drawable.shape_goods_categories_unchoose)
        tv_free_frienght.setTextColor(ContextCompat.getColor(requireContext(),
                if (sendGoodsData.freight == 0) R.color.themeColor else R.color.colorW3))
    }

    /**
     * The low VIP price in fen, or null when the field is empty. If parsing fails, the exception
     * is only printed and the previous value is kept.
     */
    private val memberLowPriceChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // vip保底价
        try {
            sendGoodsData.extra.low =
                    (if (it.editable().toString().isEmpty()) null else ConvertUtils.yuan2fen(it.editable().toString().toFloat()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same rules as the low price listener, applied to the middle VIP price.
     */
    private val memberMiddlePriceChangedListener = Action1<TextViewAfterTextChangeEvent> {
        // vip中级
        try {
            sendGoodsData.extra.middle =
                    (if (it.editable().toString().isEmpty()) null else ConvertUtils.yuan2fen(it.editable().toString().toFloat()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Opens the VIP page from the advert strip.
     */
    private val vipSwitchClickListener = Action1<Void> {
        VipActivity.start(mActivity)
    }
    private val nextClickListener = Action1<Void> {
        goNextStep()
    }

    private val backClickListener = Action1<Void> {
        handleBackAction()
    }
    private val choosedBrandclickListener = Action1<Void> {
        // The current brand goes to the list screen, and the choice comes back under
        // requestCodeBrand.
        GoodsBrandListActivity.start(mActivity, brand, requestCodeBrand)
    }
    private val freeFrienghtClickListener = Action1<Void> {
        // Writes "0.0" into the freight field. Its listener then parses this to 0 and marks the
        // free-freight tag.
        setFreightText(0F)
    }
    private val memberGoodsClickListener = Action1<Void> {
        // Switching type also clears all specs, because refreshGoodsTypeUi empties options.
        goodsType = "member"
        refreshGoodsTypeUi()
    }
    private val exchangeGoodsClickListener = Action1<Void> {
        goodsType = "score"
        refreshGoodsTypeUi()
    }

    /**
     * Applies the chosen or unchosen background and text colour to a type tab.
     */
    private fun setCategoryTagState(textView: TextView, isSelected: Boolean) {
        textView.setBackgroundResource(
                if (isSelected) R.drawable.shape_goods_categories_choosed else R.drawable.shape_goods_categories_unchoose)
        textView.setTextColor(ContextCompat.getColor(requireContext(),
                if (isSelected) R.color.themeColor else R.color.colorW3))
    }
    /**
     * Both limit screens receive sendGoodsData and use request code 1010, whose result replaces
     * sendGoodsData.
     */
    private val limitNumClickListener = Action1<Void> {
        // 选择限购等
        GoodsBuyLimitActivity.start(mActivity, 1010, sendGoodsData)
    }
    private val limitAddressClickListener = Action1<Void> {
        // 指定发货地限制
        GoodsBuyAddressLimitActivity.start(mActivity, 1010, sendGoodsData)
    }

    // 选择图片
    private fun loadPhotoListForSelector(): ArrayList<Photo> {
        // Only local, non-video picks (those with an imgUrl) count as preselected for the gallery.
        // Remote photos, the video and the placeholder are left out.
        val selectedPhotos = ArrayList<Photo>()
        for (i in this.selectedPhotos.indices) {
            if (!this.selectedPhotos[i].imgUrl.isNullOrEmpty() && !this.selectedPhotos[i].isVideo) {
                selectedPhotos.add(ImageBean.imageBean2Photo(this.selectedPhotos[i]))
            }
        }
        return selectedPhotos
    }

    /**
     * 选择器选择图片
     */
    internal fun pickPhotosFromSelector() {
        // Clears the cover flag so getPhotoSuccess treats the result as gallery picks. It also
        // records this class's name, which the event bus subscriber checks before forwarding
        // results.
        pickingVideoCover = false
        val photos = loadPhotoListForSelector()
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = this.javaClass.simpleName
        photoSelector!!.getPhotoListFromSelector(getRemainingPhotoSlots(), photos)
    }

    /**
     * Items that already have a remote url are not previewed. A local video opens the cover
     * screen, and local photos open the photo viewer.
     */
    internal fun previewPhoto(data: ImageBean, position: Int) {
        if (!TextUtils.isEmpty(data.url)) {
            return
        }
        if (data.isVideo) {
            val video = arrayListOf(data.imgUrl)
            CoverActivity.startCoverActivity(mActivity, video, true, false, false)
        } else {
            var imagePositon = position
            val photos = loadPhotoListForSelector()
            val photos2 = ArrayList<ImageBean>()
            for (i in selectedPhotos.indices) {
                if (!selectedPhotos[i].imgUrl.isNullOrEmpty() && !selectedPhotos[i].isVideo) {
                    photos2.add(selectedPhotos[i])
                }
            }
            val animationRectBeanList = ArrayList<AnimationRectBean>()
            for (i in photos.indices) {
                // Each local photo gets an animation rectangle. Photos outside the visible range
                // get an empty one; visible ones are measured from their cell's image view.
                if (i < photoLayoutManager!!.findFirstVisibleItemPosition()) {
                    animationRectBeanList.add(AnimationRectBean())
                } else if (i > photoLayoutManager!!.findLastVisibleItemPosition()) {
                    animationRectBeanList.add(AnimationRectBean())
                } else {
                    val view = photoLayoutManager!!.getChildAt(i - photoLayoutManager!!.findFirstVisibleItemPosition())
                    animationRectBeanList.add(AnimationRectBean.buildFromImageView(view?.findViewById<ImageView>(R.id.iv_dynamic_img)))
                }
            }
            // Moves the tapped adapter position back past the leading video and remote photos. For
            // example, a video plus 2 net photos with the tap at position 4 gives 4 - 2 - 1 = 1.
            if (hasVideo()) {
                if (sendGoodsData.netPhotos != null) {
                    imagePositon = imagePositon - sendGoodsData.netPhotos.size - 1
                } else {
                    imagePositon -= 1
                }
            } else if (sendGoodsData.netPhotos != null) {
                imagePositon -= sendGoodsData.netPhotos.size
            }
            previewPhotos = ArrayList(selectedPhotos)
            // The same list is passed as both the selected set and the full set, with the
            // remaining slot count and the adjusted start index.
            PhotoViewActivity.startToView(mActivity, photos, photos, animationRectBeanList, getRemainingPhotoSlots(), imagePositon)
        }
    }

    private val addOptionClickListener = Action1<Void> {
        showOptionEditor(null, 0)
    }

    /**
     * Opens the fl_pop overlay to add a spec (data null) or edit the spec at position. Price
     * fields follow the goods type: score pricing shows an integer score field, other types show a
     * money field.
     */
    private fun showOptionEditor(data: GoodsOptionBean? = null, position: Int = 0) {
        val isAdd = data == null
        if (isScorePricing) {
            et_extral_price.visibility = View.GONE
            et_extral_score.visibility = View.VISIBLE
            et_extral_score.hint = getString(R.string.add_goods_options_extra_price_tip_format, mPresenter.goldName)
        } else {
            et_extral_score.visibility = View.GONE
            et_extral_price.visibility = View.VISIBLE
        }
        // Save is enabled only while the spec name is not empty. Each call adds another
        // subscription to et_option.
        RxTextView.afterTextChangeEvents(et_option)
                .subscribe {
                    tv_option_save.isEnabled=it.editable().toString().isNotEmpty()
                }
        if (data != null) {
            et_option.setText(data.name ?: "")
            // An inventory or extra of 0 leaves the field blank rather than showing "0".
            if (data.inventory > 0) {
                et_inventory.setText(data.inventory.toString())
            }
            if (data.extra > 0) {
                if (isScorePricing) {
                    et_extral_score.setText(data.extra.toString())
                } else {
                    et_extral_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(data.extra)))
                }
            }
        }
        fl_pop.visibility = View.VISIBLE
        // The overlay's views are reused between opens, so add mode clears what the last edit left
        // behind.
        if (isAdd) {
            et_option.setText("")
            et_inventory.setText("")
            et_extral_price.setText("")
            et_extral_score.setText("")
            tv_option_delete.visibility = View.GONE
        }else{
            tv_option_delete.visibility = View.VISIBLE
            // This listener is set again on every edit open, so delete always removes the row the
            // editor was last opened for.
            tv_option_delete.setOnClickListener {
                options.removeAt(position)
                refreshOptionsAfterChange()
            }
        }
        // Builds a new bean from the fields rather than changing the old one. Empty inventory or
        // extra becomes 0, and it replaces the row at position or is appended in add mode.
        tv_option_save.setOnClickListener {
            DeviceUtils.hideSoftKeyboard(context, it)
            val option = GoodsOptionBean()
            option.name = et_option.text.toString()
            val inventory = et_inventory.text.toString()
            option.inventory = if (inventory.isEmpty()) 0 else Integer.parseInt(inventory)
            val extral =
                    if (isScorePricing) et_extral_score.text.toString()
                    else et_extral_price.text.toString()
            // The unit of extra depends on the pricing: a whole score for score pricing, otherwise
            // fen converted from the typed yuan.
            option.extra =
                    if (extral.isEmpty()) 0
                    else if (isScorePricing) Integer.parseInt(extral)
                    else ConvertUtils.yuan2fen(extral.toFloat())
            if (isAdd) {
                options.add(option)
            } else {
                options[position] = option
            }
            refreshOptionsAfterChange()
        }
    }

    private val optionCloseClickListener = Action1<Void> {
        fl_pop.visibility = View.GONE
    }

    /**
     * 把规格列表同步到商品数据
     */
    private fun syncOptionsToGoodsData() {
        // sku refers to the options list itself. options is then rebuilt as the list of spec
        // names, in the same order.
        sendGoodsData.sku = options
        if (sendGoodsData.sku != null) {
            sendGoodsData.options = ArrayList()
            for (item in sendGoodsData.sku) {
                sendGoodsData.options.add(item.name)
            }
        }
    }

    /**
     * Called after every save or delete, so sendGoodsData always matches the visible spec list.
     */
    private fun refreshOptionsAfterChange() {
        fl_pop.visibility = View.GONE
        optionAdapter?.notifyDataSetChanged()
        syncOptionsToGoodsData()
    }

    // 查看是否选择视频
    internal fun hasVideo() = selectedPhotos.any { it.isVideo }

    /**
     * 绑定事件
     */
    private fun bindViewEvents() {
        // 内容部分
        et_goods_title.setContentChangedListener {
            // 标题内容
            if (!TextUtils.isEmpty(it)) {
                // The title is trimmed; empty input is stored as null, which validateGoodsForm
                // treats as missing.
                sendGoodsData.title = it.toString().trim { it <= ' ' }
            } else {
                sendGoodsData.title = null
            }
            onFormChanged()
        }
        // Text subscriptions are bound to the fragment lifecycle, so they end with the view.
        RxTextView.afterTextChangeEvents(et_goods_price).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(priceChangedListener)
        RxTextView.afterTextChangeEvents(et_goods_gold).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(goldChangedListener)
        RxTextView.afterTextChangeEvents(et_member_goods_low_price).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(memberLowPriceChangedListener)
        RxTextView.afterTextChangeEvents(et_member_goods_middle_price).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(memberMiddlePriceChangedListener)
        // Toggles the is_fictitious flag between 1 (on) and 2 (off). Any other starting value,
        // such as null, counts as off, so the first tap sets 1.
        RxView.clicks(sw_is_fictitious.combinedButtonImgRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose<Void>(bindToLifecycle<Void>())
                .subscribe {
                    val isOpen = sendGoodsData.is_fictitious != 1
                    sendGoodsData.is_fictitious = if (isOpen) 1 else 2
                    val imageRes = if (isOpen) R.mipmap.btn_open else R.mipmap.btn_close
                    sw_is_fictitious.setRightImage(imageRes)

                }
        RxTextView.afterTextChangeEvents(et_goods_frienght_price).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(freightChangedListener)
        RxTextView.afterTextChangeEvents(et_goods_origin_price).compose<TextViewAfterTextChangeEvent>(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe(marketPriceChangedListener)

        // Clicks are throttled to one per second so that a double tap does not open a screen
        // twice.
        RxView.clicks(ll_send_goods_tip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(vipSwitchClickListener)
        // 底部
        RxView.clicks(bt_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(nextClickListener)
        // 头部
        RxView.clicks(tv_send_goods_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(backClickListener)
        // 品牌
        RxView.clicks(bt_brand)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(choosedBrandclickListener)
        // 免邮
        RxView.clicks(tv_free_frienght)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(freeFrienghtClickListener)
        // member goods
        RxView.clicks(tv_member_goods_tag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(memberGoodsClickListener)
        // exchange goods
        RxView.clicks(tv_exchange_goods_tag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(exchangeGoodsClickListener)
        // Left and right text on the combined buttons gets the same size and weight as the other
        // rows.
        val buttonTextView = bt_limit_nums_for_day.combinedButtonLeftText

        buttonTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        bt_limit_nums_for_day.setLeftTextSize(14f)
        bt_limit_nums_for_day.setRightTextSize(12)
        // 限购设置
        RxView.clicks(bt_limit_nums_for_day)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(limitNumClickListener)

        bt_brand.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        bt_brand.setLeftTextSize(14f)
        bt_brand.setRightTextSize(12)


        bt_limit_address.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        bt_limit_address.setLeftTextSize(14f)
        bt_limit_address.setRightTextSize(12)
        bt_limit_address.setRightTextSize(12)
        // 地址限制
        RxView.clicks(bt_limit_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(limitAddressClickListener)

        // 根据后台设置是否显示
        refreshPriceFieldsVisibility()
        // option
        RxView.clicks(tv_add_option)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(addOptionClickListener)
        // Closing the overlay only hides it; unsaved field text stays until the next add clears
        // it.
        RxView.clicks(iv_option_close)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(optionCloseClickListener)
    }

    /**
     * Applies goodsType to the tabs, price containers and spec adapter, and writes it into
     * sendGoodsData.type. It always clears options, so every caller that wants to keep specs must
     * add them after this call.
     */
    private fun refreshGoodsTypeUi() {
        optionAdapter?.setScorePricing(isScorePricing)
        optionAdapter?.notifyDataSetChanged()
        options.clear()
        refreshPriceFieldsVisibility()
        if (goodsType == "member") {
            sendGoodsData.type = "member"
            setCategoryTagState(tv_member_goods_tag, true)
            setCategoryTagState(tv_exchange_goods_tag, false)
            tv_goods_price_title.text = getString(R.string.goods_member_price)
            ll_exchange_price_container.visibility = View.GONE
            ll_member_price_container.visibility = View.VISIBLE
            et_goods_origin_price.isEnabled = true
            et_goods_origin_price.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
        } else if (goodsType == "score") {
            sendGoodsData.type = "score"
            setCategoryTagState(tv_member_goods_tag, false)
            setCategoryTagState(tv_exchange_goods_tag, true)
            tv_goods_price_title.text = getString(R.string.goods_change_price)
            ll_exchange_price_container.visibility = View.VISIBLE
            ll_member_price_container.visibility = View.GONE
            et_goods_origin_price.isEnabled = true
            et_goods_origin_price.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorW3))
            // Only the exchange ("score") type recomputes the market price from price and score.
            refreshMarketPrice()
        }
    }

    /**
     * 当前是否编辑商品*/
    private fun isEdit() = editGoods != null

    /**
     * 校验信息后进入商品详情编辑
     */
    private fun goNextStep() {
        // 信息有效性检测
        if (!validateGoodsForm()) {
            // validateGoodsForm shows its own message when a field is missing.
            return
        }
        // 标记要购买商品的人能够看到的话
        sendGoodsData.buying_read = if (et_goods_buy_tips.text.toString().isEmpty())
            null
        else
            et_goods_buy_tips.text.toString()
        // Under the "both" policy the price in fen must reach the minimum score the permission
        // util gives for it. The warning shows minScore.toInt() + 1, so a minimum of 50 is shown
        // as 51.
        if ("both" == TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            val totalFen = sendGoodsData.price ?: 0
            val minScore = TSUerPerMissonUtil.getInstance().getPublishGoodsMinScore(totalFen)
            if (totalFen < minScore) {
                val errorStr = requireContext().getString(R.string.kownledge_publish_min_score, mPresenter.goldName,
                        minScore.toInt() + 1)
                showSnackWarningMessage(errorStr)
                return
            }
        }
        //检查 会员价格是否低于厡价
        var hasLowLowPrice = false
        var hasLowMiddlePrice = false
        // Only member goods compare the VIP prices with market_price.
        val isMember = "member" == sendGoodsData.type
        // A member price above market_price blocks the next step. With no market_price the
        // comparison is skipped.
        if (isMember && sendGoodsData.extra.low != null && sendGoodsData.market_price != null) {
            hasLowLowPrice = sendGoodsData.extra.low > sendGoodsData.market_price
        }
        if (isMember && sendGoodsData.extra.middle != null && sendGoodsData.market_price != null) {
            hasLowMiddlePrice = sendGoodsData.extra.middle > sendGoodsData.market_price
        }

        if (hasLowLowPrice || hasLowMiddlePrice)
        {
            showSnackWarningMessage(requireContext().getString(R.string.member_price_low_market_price))
        }else{
            // Passes the form data, the current media list (placeholder included) and the content
            // photos to the detail editor.
            EditGoodsDetailActivity.start(requireContext(), sendGoodsData, selectedPhotos, contentPhotos)
        }
    }

    /**
     * 处理返回
     */
    private fun handleBackAction() {
        // Asks for confirmation when a title was typed or any media was added, that is, more than
        // the lone placeholder. Otherwise it leaves through the base class.
        if (!TextUtils.isEmpty(sendGoodsData.title) || selectedPhotos.size > 1) {
            DeviceUtils.hideSoftKeyboard(context, et_goods_title)
            ensureCancelPopup()
            cancelPopupWindow!!.show()
        } else {
            super.setLeftClick()
        }
    }

    /**
     * 是否没有空的占位项
     */
    internal fun isAllPhotosUploaded(): Boolean {
        // Returns false only while the list has room and still holds an empty placeholder. Callers
        // use a true result to decide that a new placeholder is needed, for example 3 photos and
        // no placeholder gives true.
        if (selectedPhotos.size < maxPhotoCount && selectedPhotos.any { it.imgUrl.isNullOrEmpty() && it.url.isNullOrEmpty() }) {
            return false
        }
        return true
    }

    /**
     * 添加占位项
     */
    internal fun addPlaceHolder() {
        // Adds at most one empty slot, and only below maxPhotoCount (4).
        if (selectedPhotos.size < maxPhotoCount) {
            selectedPhotos.add(ImageBean())
        }
    }

    override fun showVipAdvert(showVipAdertBean: ShowVipAdertBean) {
        // The strip is shown only when the server allows it and release_product is positive. The
        // text is colour-split by ColorPhrase, with "[]" as the separator.
        ll_send_goods_tip!!.visibility = if (showVipAdertBean.is_show && showVipAdertBean.release_product > 0) View.VISIBLE else View.GONE
        val sendGoodsTipFormat = getString(R.string.send_goods_tip_foramt, showVipAdertBean.release_product.toString(), mPresenter.goldName)
        val spannable = ColorPhrase.from(sendGoodsTipFormat)
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(mActivity, R.color.red))
                .outerColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .format()
        tv_send_goods_tip!!.text = spannable
    }

    /**
     * Built once and reused. Confirming finishes the whole activity and drops the form; cancelling
     * only hides the popup.
     */
    private fun ensureCancelPopup() {
        if (cancelPopupWindow != null) {
            return
        }
        cancelPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.dynamic_send_cancel_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener {
                    cancelPopupWindow!!.hide()
                    requireActivity().finish()
                }
                .bottomClickListener {
                    cancelPopupWindow!!.hide()
                }
                .build()
    }

    /**
     * 隐藏评论输入框
     */
    override fun onShadowViewClick() {
        // A tap on the shadow view also hides the comment view.
        super.onShadowViewClick()
        showCommentView(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
        // 更新品牌
            requestCodeBrand -> {
                if (data != null) {
                    // A missing extra gives a null brand, which refreshBrandView turns into
                    // brand_id 0.
                    brand = data.getParcelableExtra("bundle_edit_goods_brand_data")
                    refreshBrandView()
                }
            }
            // Gallery results are passed on to the photo selector, which calls getPhotoSuccess.
            1000 -> // 获取图片列表
                photoSelector?.onActivityResult(requestCode, resultCode, data)
            // Replaces the form data, the media list and the content photos with the copies
            // returned under these keys. The selected media list is refilled in place, because
            // photoAdapter holds it.
            1006 -> if (data != null) {
                sendGoodsData = data.extras!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
                val returnedPhotos = ArrayList(data.extras!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>)
                selectedPhotos.clear()
                selectedPhotos.addAll(returnedPhotos)
                contentPhotos = data.extras!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
                photoAdapter?.notifyDataSetChanged()
            }
            // Result from either limit screen. The whole sendGoodsData is replaced, and null
            // limits are shown as 0, meaning no limit.
            1010 -> {
                if (data != null) {
                    val goodsData: SendGoodsDataBean? = data.getParcelableExtra("bundle_goods_bean_data")
                    if (goodsData != null) {
                        sendGoodsData = goodsData
                        val limitDays = sendGoodsData.buy_limit_days ?: 0
                        val buyLimitNum = sendGoodsData.buy_limit_qty ?: 0
                        val orderMinQty = sendGoodsData.order_min_qty ?: 0
                        refreshLimitInfo(limitDays, buyLimitNum, orderMinQty, sendGoodsData.remote_areas)
                    }
                }
            }
        // 移除视频
            1999 -> {
                // Removes the video. If no placeholder remains, for example 3 photos after the
                // video is gone, a new add slot is appended.
                val videoIndex = selectedPhotos.indexOfFirst { it.isVideo }
                if (videoIndex >= 0) {
                    selectedPhotos.removeAt(videoIndex)
                }
                if (isAllPhotosUploaded()) {
                    addPlaceHolder()
                }
                photoAdapter?.notifyDataSetChanged()
            }
        // 接收视频编辑等的信息
            9998 -> {
                // Video chosen or edited elsewhere; it is put at the front of the media list.
                if (data == null) {
                    return
                }
                val videoInfo = data.extras!!.getSerializable("video_info") as VideoInfo
                addVideoFirst(videoInfo)
            }
        }
    }

    private fun setFreightText(freight: Float) {
        // The float is written as text, for example 0F becomes "0.0", and freightChangedListener
        // parses it back into fen.
        et_goods_frienght_price.setText("${freight}")
    }

    /**
     * The market price in fen is price plus the score converted to fen. For example, a price of
     * 1200 and a score worth 300 fen give 1500. With price null only the score part is used, and
     * with both null the field is cleared.
     */
    private fun refreshMarketPrice() {
        // currency2Fen needs the presenter, so this returns early while none is attached.
        if (mPresenter == null) {
            return
        }
        if (sendGoodsData.price == null) {
            if (sendGoodsData.score != null) {
                sendGoodsData.market_price = mPresenter.currency2Fen(sendGoodsData.score).toInt()
            }
        } else {
            sendGoodsData.market_price = sendGoodsData.price
            if (sendGoodsData.score != null) {
                sendGoodsData.market_price += mPresenter.currency2Fen(sendGoodsData.score).toInt()
            }
        }
        if (sendGoodsData.market_price != null) {
            et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(sendGoodsData.market_price)))
        } else {
            et_goods_origin_price.setText("")
        }
    }

    /**
     * 从商品链接中解析淘宝/天猫商品 id
     */
    private fun parseThirdPartyGoodsId(content: String) {
        // Takes the first "?id=digits" or "&id=digits" from the text and keeps its digits. For
        // example "a?id=12345&b=2" gives "12345". It fills the tmall holder when the text contains
        // "tmall", otherwise the taobao holder; text with no id leaves third_parties as it was.
        if (content.isEmpty()) {
            return
        }
        val matcher = Pattern.compile("([&?])id=(\\d+)&?").matcher(content)
        var goodsId = ""
        while (matcher.find()) {
            if (matcher.group().isNotEmpty()) {
                goodsId = matcher.group()
                break
            }
        }
        val numberMatcher = Pattern.compile("[0-9]+").matcher(goodsId)
        while (numberMatcher.find()) {
            if (numberMatcher.group().isNotEmpty()) {
                goodsId = numberMatcher.group()
            }
        }
        if (goodsId.isNotEmpty()) {
            sendGoodsData.third_parties = SendGoodsDataBean.ThirdGoodsAddressContainerBean()
            if (content.contains("tmall")) {
                sendGoodsData.third_parties.tmall = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsData.third_parties.tmall.id = goodsId
            } else {
                sendGoodsData.third_parties.taobao = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsData.third_parties.taobao.id = goodsId
            }
        }
    }

    /**
     * 刷新会员信息
     */
    private fun refreshMemberPrices() {
        // Shows the stored VIP prices in yuan. Null prices leave their fields untouched.
        if (sendGoodsData.extra.low != null) {
            et_member_goods_low_price.setText(ConvertUtils.fen2yuan(sendGoodsData.extra.low).toString())
        }
        if (sendGoodsData.extra.middle != null) {
            et_member_goods_middle_price.setText(ConvertUtils.fen2yuan(sendGoodsData.extra.middle).toString())
        }
    }

    /**
     * Turns each remote media entry into an ImageBean with url set and imgUrl empty. A video entry
     * must also carry an image, whose url becomes the cover; entries with neither are skipped.
     */
    private fun loadNetPhotos() {

        if (sendGoodsData.netPhotos == null) {
            return
        }
        for (item in sendGoodsData.netPhotos) {
            if (item.video != null) {
                val video = ImageBean()
                video.url = item.video.url
                video.cover = item.image.url
                video.imgMimeType = item.video.imgMimeType
                video.isVideo = true
                selectedPhotos.add(video)
            } else if (item.image != null) {
                val photo = ImageBean()
                photo.url = item.image.url
                photo.imgMimeType = item.image.imgMimeType
                photo.width = item.image.width
                photo.height = item.image.height
                selectedPhotos.add(photo)
            }
        }
    }

    /**
     * 刷新视图
     */
    private fun refreshBrandView() {
        // No brand means brand_id 0 and empty right-hand text.
        if (brand == null) {
            sendGoodsData.brand_id = 0
            bt_brand.setRightText("")
        } else {
            sendGoodsData.brand_id = brand!!.id
            bt_brand.setRightText(brand!!.name)
        }
    }

    /**
     * When a cover is being picked, the first image becomes the video's cover. Otherwise the list
     * is rebuilt as the video, then the remote photos, then the new picks cut to the remaining
     * slots, plus a placeholder if room remains. Earlier local picks stay only if the selector
     * returns them again.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        if (pickingVideoCover) {
            if (!photoList.isEmpty()) {
                selectedPhotos.find { it.isVideo }?.cover = photoList[0].imgUrl
                photoAdapter?.notifyDataSetChanged()
                pickingVideoCover = false
            }
        } else {
            var list = photoList
            // For example, with 1 slot left and 3 photos picked, only the first is kept.
            if (photoList.size > getRemainingPhotoSlots()) {
                list = photoList.subList(0, getRemainingPhotoSlots())
            }
            var video = if (hasVideo()) {
                selectedPhotos.find { it.isVideo }
            } else {
                null
            }
            val uploadedPhotos = ArrayList<ImageBean>()
            if (countUploadedPhotos() > 0) {
                // 加入已有的图片
                for (item in selectedPhotos) {
                    if (item.url != null && !item.isVideo) {
                        uploadedPhotos.add(item)
                    }
                }
            }
            selectedPhotos.clear()
            video?.let {
                selectedPhotos.add(it)
            }
            selectedPhotos.addAll(uploadedPhotos)
            selectedPhotos.addAll(list)
            if (isAllPhotosUploaded()) {
                addPlaceHolder()
            }
            photoAdapter?.notifyDataSetChanged()
        }
        onFormChanged()
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Forwards gallery results as request 1000. It only does so when pickPhotosFromSelector
        // marked this class as the page that asked for them.
        if (photoSelector != null && SendGoodsFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    @Subscriber(tag = "event_get_record_video_info_for_goods")
    fun getRecordVideoInfo(videoInfo: VideoInfo) {
        // Recorded video for goods is handled the same way as a picked one.
        addVideoFirst(videoInfo)
    }

    /**
     * The video goes first. If that pushes the list past maxPhotoCount, the first empty
     * placeholder is dropped, for example 3 photos plus a placeholder plus the video gives 5, then
     * 4.
     */
    private fun addVideoFirst(videoInfo: VideoInfo) {
        val videoBean = ImageBean()
        videoBean.imgUrl = videoInfo.getPath()
        videoBean.isVideo = true
        selectedPhotos.add(0, videoBean)
        // 视频放在首位，超出数量时移除第一个空的占位项
        if (selectedPhotos.size > maxPhotoCount) {
            val firstUnUpdate = selectedPhotos.indexOfFirst { it.imgUrl.isNullOrEmpty() && it.url.isNullOrEmpty() }
            if (firstUnUpdate >= 0) {
                selectedPhotos.removeAt(firstUnUpdate)
            }
        }
        photoAdapter?.notifyDataSetChanged()

    }

    /**
     * 已有的网络图片数量（不含视频）
     */
    private fun countUploadedPhotos() = selectedPhotos.count { it.url != null && !it.isVideo }


    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    /**
     * 获取总共剩余可选图片张数
     */
    fun getRemainingPhotoSlots(): Int {
        // Slots left for gallery picks: 4 minus the remote photos minus one if a video is present.
        // For example, a video and 2 remote photos leave 1.
        return maxPhotoCount - if (hasVideo()) countUploadedPhotos() + 1 else countUploadedPhotos()
    }

    /**
     * When the VIP switch is on, the hints get the card names and each tier's field is shown only
     * if that tier is enabled. When it is off, the member tab is disabled and the type is forced
     * to "score".
     */
    override fun getVipConfigSuccess(data: VipConfigBean) {
        val vipSwitch = data.isVipSwitch
        val lowVipEnable = data.config.low.enable
        val middleEnable = data.config.middle.enable
        if (vipSwitch) {
            et_member_goods_low_price.hint = getString(R.string.goods_vip_card_price_format, data.config.low.name)
            et_member_goods_middle_price.hint = getString(R.string.goods_vip_card_price_format, data.config.middle.name)
            et_member_goods_low_price.visibility = if (lowVipEnable) View.VISIBLE else View.GONE
            et_member_goods_middle_price.visibility = if (middleEnable) View.VISIBLE else View.GONE
        } else {
            tv_member_goods_tag.isEnabled = false
            goodsType = "score"
            refreshGoodsTypeUi()
        }
    }

    private fun validateGoodsForm(): Boolean {
        // Pictures count as missing when the list holds at most the placeholder. In edit mode they
        // never count as missing while netPhotos is not empty.
        val emptyPic = selectedPhotos.size <= 1 && !(isEdit() && !sendGoodsData.netPhotos.isNullOrEmpty())
        val emptyTitle = TextUtils.isEmpty(sendGoodsData.title)
        val emptyPrice = sendGoodsData.price == null
        val emptyGoldPrice = sendGoodsData.score == null
        val emptyCategory = sendGoodsData.category_id == null || sendGoodsData.category_id == 0
        // Each policy checks its fields in a fixed order and shows only the first missing item,
        // then returns false. When nothing is missing it returns true.
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
        // 两者都有
            "both" -> {
                when {
                    emptyTitle -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    emptyPic -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    emptyCategory -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    emptyPrice -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                    emptyGoldPrice -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format,mPresenter.goldName))
                    else -> return true
                }
            }
        // 仏币支付
            "price" -> {
                when {
                    emptyTitle -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    emptyPic -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    emptyCategory -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    emptyPrice -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                    else -> return true
                }
            }
        // 积分支付
            "score" -> {
                when {
                    emptyTitle -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    emptyPic -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    emptyCategory -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    emptyGoldPrice -> showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format,mPresenter.goldName))
                    else -> return true
                }            }
        }
        return false
    }

    /**
     * Hides the fields the price policy does not use; "both" leaves every field as laid out.
     */
    private fun refreshPriceFieldsVisibility() {
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
        // 现金和积分都显示
            "both" -> {
            }
        // 只显示现金
            "price" -> {
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_gold.visibility = View.GONE
            }
        // 只显示积分
            "score" -> {
                et_goods_price.visibility = View.GONE

                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
            }
        }

    }
    /**
     * 是否是积分定价商品
     */
    private val isScorePricing: Boolean
        get() = goodsType == "score"

    /**
     * Writes the limit summary and the remote-area list into the two rows. Numbers in the summary
     * become links that reopen the limit screen, and the right-hand views are disabled.
     */
    private fun refreshLimitInfo(limitDays: Int, buyLimitNum: Int, orderMinQty: Int, remoteAreas: List<String>?) {

        val limitStr = buildGoodsLimitTip(requireContext(), orderMinQty,
                limitDays, buyLimitNum)

        bt_limit_nums_for_day.setRightText(limitStr)
        ConvertUtils.stringLinkConvert(bt_limit_nums_for_day.combinedButtonRightTextView, getLinks(limitStr, onLimitLinkClickListener), false)

        var addressString: String = ""
        if (remoteAreas != null && remoteAreas.isNotEmpty()) {
            for (item in remoteAreas) {
                addressString += item + ","
            }
            // Drops the trailing comma, so ["A","B"] becomes "A,B". An empty or null list shows
            // the no-limit text.
            addressString = addressString.substring(0, addressString.length - 1)
        }
        if (TextUtils.isEmpty(addressString)) {
            addressString = getString(R.string.goods_buy_no_limit)
        }
        bt_limit_address.setRightText(addressString)
        bt_limit_nums_for_day.combinedButtonRightTextView.setEnabled(false)
        bt_limit_address.combinedButtonRightTextView.setEnabled(false)
    }

    private fun getLinks(key: String, listener: Link.OnClickListener): List<Link> {
        val links = ArrayList<Link>()
        if (TextUtils.isEmpty(key)) {
            return links
        }
        // Every run of digits in the text becomes a non-underlined link in the content colour.
        links.add(Link(Pattern.compile("\\d+"))
                .setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .setOnClickListener(listener)
                .setUnderlined(false))
        return links
    }

    /**
     * Opens the same limit screen as the row click, under request code 1010.
     */
    private val onLimitLinkClickListener = Link.OnClickListener { _, _ ->
        GoodsBuyLimitActivity.start(mActivity, 1010, sendGoodsData)
    }

    companion object {
        /**
         * Request code for the brand list screen, handled in onActivityResult.
         */
        private const val requestCodeBrand = 1020
        /**
         * Total media slots, counting a video, remote photos and the placeholder.
         */
        private const val maxPhotoCount = 4
        private const val photoColumnCount = 4

        /**
         * Builds the limit summary. A minimum order quantity comes first; a day-based limit wins
         * over a total-quantity limit; parts are joined with "，". For example min 2 and days 7
         * with qty 3 gives the min text + "，" + the days text, and all zeros give defaultStr.
         */
        fun buildGoodsLimitTip(context: Context, order_min_qty: Int, buy_limit_days: Int,
                               buy_limit_qty: Int, defaultStr: String = context.getString(R.string.goods_buy_no_limit)): String {
            var limitStr = defaultStr
            if (order_min_qty > 0) {
                limitStr = context.getString(R.string.once_order_min_num_format, order_min_qty)
            }
            if (buy_limit_days > 0) {
                if (order_min_qty > 0) {
                    limitStr +="，"+   context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                } else {
                    limitStr = context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                }
            } else if (buy_limit_qty > 0) {
                if (order_min_qty > 0) {
                    limitStr += "，"+  context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                } else {
                    limitStr = context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                }
            }
            return limitStr
        }

        /**
         * The bundle may carry "bundle_edit_goods_bean_data" to open the screen in edit mode.
         */
        fun newInstance(bundle: Bundle?): SendGoodsFragment {
            val sendGoodsFragment = SendGoodsFragment()
            sendGoodsFragment.arguments = bundle
            return sendGoodsFragment
        }
    }

}
