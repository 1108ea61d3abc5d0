/*
 * Shows a shopping cart screen. A list header holds the cart rows, the default-address line and an
 * empty image, and it sits above a two-column goods grid inherited from the list base fragment. A
 * bottom bar shows the total, a freight note and either the settle or the delete action. The
 * presenter loads cart rows into mShowData through updateShoppingCardData. Every selection,
 * quantity or mode change then redraws the rows, the bottom bar and the choose-all icon from that
 * same list. initData must build the header before bindClickEvents and before any presenter
 * callback, because those touch the lateinit header views.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Serves as the presenter's view, as the goods grid's click and condition-button listener, and as
 * the cart adapter's quantity listener. The base list's mListDatas holds the grid goods, while the
 * cart rows live separately in mShowData inside the header.
 */
open class ShoppingCartFragment : TSListFragment<ShoppingCartContract.Presenter, GoodsBean>(),
        ShoppingCartContract.View,
        MultiItemTypeAdapter.OnItemClickListener,
        ShoppingCartAdapter.OnGoodNumChangeLisenler, GoodsListAdapter.OnDoConditionButtonClickLisenler {

    /**
     * 是否是管理模式
     */
    private var mManageModel: Boolean = false
    /**
     * 全选
     */
    private var mIsChooseAll: Boolean = false

    /**
     * The same list object is handed to ShoppingCartAdapter and returned by
     * getShoppingCartListData, so it is cleared and refilled in place rather than replaced.
     */
    private val mShowData: ArrayList<ShoppingCartOrderBean> = ArrayList()
    /**
     * Last known default address. It is passed to checkout and re-shown each time the header is
     * redrawn, and it may be null.
     */
    private var mDefaultAddress: GoodsAddressBean? = null
    /**
     * Set in initRecyclerView, so any notifyDataSetChanged call before initData has run would
     * throw.
     */
    private lateinit var mShoppingCartAdapter: CommonAdapter<ShoppingCartOrderBean>

    /**
     * Kept so onDestroyView can dismiss it.
     */
    private var sharePopWindow: OnlySharePopWindwow? = null

    private lateinit var headerContainer: View
    private lateinit var headerGoodsCount: TextView

    private lateinit var addressAddText : TextView

    private lateinit var shoppingCartRecycler: RecyclerView

    private lateinit var empty_iv: ImageView
    private lateinit var addressContainer :View


    private fun initHeaderView() {
        // Inflated without a parent and added as a list header, so the whole cart scrolls above
        // the goods grid.
        headerContainer = LayoutInflater.from(mActivity).inflate(R.layout.header_shopping_cart, null)
        mHeaderAndFooterWrapper.addHeaderView(headerContainer)
        // Stays hidden until updateAddressUI is called with show true, so a half-filled header is
        // never shown.
        headerContainer.visibility = View.INVISIBLE
        headerGoodsCount = headerContainer.findViewById<TextView>(R.id.tv_item1)
        addressAddText = headerContainer.findViewById<TextView>(R.id.tv_item2)
        shoppingCartRecycler = headerContainer.findViewById<RecyclerView>(R.id.rv_shopping_cart)
        empty_iv = headerContainer.findViewById<ImageView>(R.id.iv_shoppingcart_empty)
        addressContainer = headerContainer.findViewById<View>(R.id.ll_address_container)

        // throttleFirst drops taps within one second of an accepted one, so a double tap opens one
        // screen. The result comes back in onActivityResult under ADDRESS_REQUEST_CODE.
        RxView.clicks(addressAddText).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid ->
            startActivityForResult(Intent(mActivity, AddGoodsAddressActivity::class.java), ADDRESS_REQUEST_CODE)
        }

        // Must follow the findViewById calls, since it uses shoppingCartRecycler.
        initRecyclerView()
    }


    /**
     * Binds bottom-bar controls in the fragment's own view. view!! needs that view to exist, which
     * holds when this is called from initData.
     */
    private fun bindClickEvents() {

        // The icon and the text beside it both toggle choose-all.
        RxView.clicks(view!!.findViewById<View>(R.id.iv_choose_all)).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid ->
            toggleChooseAll()
        }

        RxView.clicks(view!!.findViewById<View>(R.id.tv_choose_all)).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid ->
            toggleChooseAll()
        }

        RxView.clicks(view!!.findViewById<View>(R.id.tv_delete)).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid ->
            deleteChosen()
        }

        // Checkout opens only with at least one chosen row, passing a new list of the chosen rows
        // and the current default address, which may be null.
        RxView.clicks(view!!.findViewById<View>(R.id.tv_go_pay)).throttleFirst(1, TimeUnit.SECONDS).subscribe { aVoid ->
            if (getChosenCount() > 0) {
                val chosenItems = chosenItems
                ShoppingCartOrderActivity.start(mActivity, chosenItems, mDefaultAddress)
            } else {
                showSnackWarningMessage(getString(R.string.please_choose_one_goods))
            }
        }
    }

    /**
     * Filled in onCreate by injectDependencies.
     */
    @Inject
    lateinit var mShoppingCartPresenter: ShoppingCartPresenter

    private fun initRecyclerView() {
        // Cart rows use a vertical linear list, unlike the outer goods list, which is a two-column
        // grid.
        shoppingCartRecycler.layoutManager = LinearLayoutManager(mActivity)
        mShoppingCartAdapter = createShoppingCartAdapter()
        shoppingCartRecycler.adapter = mShoppingCartAdapter
    }



    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomGridLayoutManager(requireContext(), 2)
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    /**
     * Handles a click on a goods grid cell. The position includes the header rows, so it is
     * shifted back before indexing mListDatas.
     */
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        GoodsDetailActivity.start(mActivity, mListDatas[getDataPosition2(position)])
    }

    /**
     * 去掉列表头部后的数据位置
     */
    private fun getDataPosition2(position: Int): Int {
        // With one header, adapter position 3 maps to mListDatas index 2.
        return position - mHeaderAndFooterWrapper.headersCount
    }


    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Converts 15dp to pixels for the current screen density.
        val spacingInPixels = ConvertUtils.dp2px(requireContext(), 15f)
        return LinearDecoration(0, spacingInPixels, 0, 0)
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // The grid adapter reads mListDatas. Its condition-button clicks arrive in
        // onDoConditionClicked.
        val goodsListAdapter = GoodsListAdapter(requireContext(), mListDatas, true)
        goodsListAdapter.setOnItemClickListener(this@ShoppingCartFragment)
        goodsListAdapter.setOnDoConditionClickListener(this@ShoppingCartFragment)
        // isShowPrice is open, so a subclass can hide prices in the grid.
        goodsListAdapter.setShowPrice(isShowPrice())
        return goodsListAdapter
    }

    /**
     * 用默认地址更新购物车头部的地址信息
     */
    override fun updateAddressUI(defaultAddress: GoodsAddressBean?, show: Boolean) {
        // Stored even when show is false, so later redraws and checkout still use it.
        this.mDefaultAddress = defaultAddress
        if (show) {
            if (defaultAddress == null) {
                // With no address, the header shows only the row count and offers the add-address
                // text.
                headerGoodsCount.text = getString(R.string.shopping_cart_num_format, mShowData.size)
                addressAddText.visibility = View.VISIBLE
            } else {
                // Joins city, county and detail with no separator, skipping an empty city or
                // county, then trims the result. For example, city "A", an empty county and detail
                // "B " give "AB".
                var address = ""
                if (!TextUtils.isEmpty(defaultAddress.city)) {// 地址详情
                    address += defaultAddress.city
                }
                if (!TextUtils.isEmpty(defaultAddress.county)) {
                    address += defaultAddress.county
                }
                address += defaultAddress.detail
                address = address.trim()
                headerGoodsCount.text = getString(R.string.shopping_cart_num_with_Address_format, mShowData.size, address)
                // INVISIBLE rather than GONE keeps the space the add text takes in the layout.
                addressAddText.visibility = View.INVISIBLE
            }
            headerContainer.visibility = View.VISIBLE
        }


    }

    /**
     * 更新商品数量成功
     */
    override fun updateGoodsNumSuccess() {
        // A quantity change alters the row's number and the total, so the header, the bottom bar
        // and the rows are all redrawn.
        updateAddressUI(mDefaultAddress)
        updateBottomBar()
        mShoppingCartAdapter.notifyDataSetChanged()

    }

    /**
     * 删除选中商品成功
     */
    override fun deleteChoosedSuccess() {
        // updateEmptyView runs first because it also redraws the header with the new row count.
        // The bottom bar and the rows are redrawn after it.
        updateEmptyView()
        updateBottomBar()
        mShoppingCartAdapter.notifyDataSetChanged()

    }

    /**
     * The base class fills the goods grid. The cart header and bottom bar are then redrawn,
     * because the header belongs to that grid's adapter.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        updateAddressUI(mDefaultAddress)
        updateBottomBar()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // mToolbarRight carries the manage or complete text that switches modes.
        mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.important_for_content))
    }

    override fun getDefaultAddress(): GoodsAddressBean? {
        return mDefaultAddress
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show in the adapter
     * after a notify.
     */
    override fun getShoppingCartListData(): ArrayList<ShoppingCartOrderBean> {
        return mShowData
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setCenterTitle(): String {
        return getString(R.string.shopping_cart)
    }

    /**
     * Refills the list in place so the adapter, which holds the same list, sees the new rows, then
     * updates the empty-state views.
     */
    override fun updateShoppingCardData(data: MutableList<ShoppingCartOrderBean>) {
        mShowData.clear()
        mShowData.addAll(data)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateEmptyView()
    }

    /**
     * With no rows, the empty image is shown and the manage button, the bottom bar and the address
     * area are hidden. The header is then redrawn with the new count.
     */
    private fun updateEmptyView() {
        empty_iv.visibility = if (mShowData.isEmpty()) View.VISIBLE else View.GONE
        mToolbarRight.visibility = if (mShowData.isEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.ll_bottom).visibility = if (mShowData.isEmpty()) View.GONE else View.VISIBLE
        addressContainer.visibility = if (mShowData.isEmpty()) View.GONE else View.VISIBLE
        updateAddressUI(mDefaultAddress)
    }

    /**
     * Manage mode shows only the delete action. Normal mode shows the total, an optional freight
     * note and the settle button with the count of chosen rows.
     */
    private fun updateBottomBar() {
        if (mManageModel) {
            view!!.findViewById<View>(R.id.ll_price).visibility = View.INVISIBLE
            view!!.findViewById<View>(R.id.tv_go_pay).visibility = View.INVISIBLE
            view!!.findViewById<View>(R.id.tv_delete).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.ll_price).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.tv_go_pay).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.tv_delete).visibility = View.GONE
            (view!!.findViewById<View>(R.id.tv_price_total) as TextView).text = totalPriceTex
            // The freight note shows when any chosen row's commodity has freight above zero.
            view!!.findViewById<View>(R.id.tv_frienght).visibility = if (hasChosenFreight()) View.VISIBLE else View.GONE
            (view!!.findViewById<View>(R.id.tv_go_pay) as TextView).text = getString(R.string.settle_accounts_format, getChosenCount())
        }
        // Hidden whenever the cart is empty, in either mode.
        view!!.findViewById<View>(R.id.ll_bottom).visibility = if (mShowData.isEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * Recomputes the choose-all icon from the rows. In normal mode, an unchosen row that is
     * invalid or over stock does not clear the flag. In manage mode every row must be chosen. For
     * example, rows [chosen, unchosen but deleted] give true in normal mode and false in manage
     * mode. An empty cart always gives false.
     */
    private fun refreshChooseAllState() {
        mIsChooseAll = true
        if (!mShowData.isEmpty()) {
            for (temp in mShowData) {
                val hasMoreThanOne = !TextUtils.isEmpty(temp.commodity_option)
                // Only rows with a non-empty commodity_option are checked against option stock.
                // Rows without one count as available.
                val available = if (hasMoreThanOne) temp.quantity <= ShoppingCartAdapter.getOptionInventory(temp) else true
                // A row with no commodity, or whose commodity has a non-empty deleted_at, counts
                // as invalid.
                val invalid = (if (temp.commodity == null) true else !TextUtils.isEmpty(temp.commodity!!.deleted_at))
                if (!temp.choosed && !invalid && available && !mManageModel) {
                    mIsChooseAll = false
                    break
                } else if (mManageModel) {
                    if (!temp.choosed) {
                        mIsChooseAll = false
                        break
                    }
                }
            }
        } else {
            mIsChooseAll = false
        }
        view!!.findViewById<ImageView>(R.id.iv_choose_all).setImageResource(if (mIsChooseAll) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    open fun isShowPrice(): Boolean {
        return true
    }

    override fun setRightTitle(): String {
        return getString(R.string.manage)
    }

    override fun setRightClick() {
        // Switches between manage mode and normal mode, and the toolbar text follows.
        mManageModel = !mManageModel
        if (mManageModel) {
            mToolbarRight.text = getString(R.string.complete)
        } else {
            mToolbarRight.text = getString(R.string.manage)
        }
        // toggleChooseAll flips the flag again first, so this flip cancels out. The current
        // choose-all value is then re-applied under the new mode's rules; for example, leaving
        // manage mode with every row chosen clears the invalid and over-stock rows.
        mIsChooseAll = !mIsChooseAll
        toggleChooseAll()
        // Recomputes the flag from the rows afterward, because the toggle sets the icon from the
        // flag alone.
        refreshChooseAllState()
        updateBottomBar()

    }

    override fun onGoodsNumAdd(position: Int) {
        // Only the new quantity and the row index go to the presenter here. The rows are redrawn
        // in updateGoodsNumSuccess.
        mPresenter.updateGoodsNum(mShowData[position].quantity + 1, position)

    }

    override fun onGoodsNumReduce(position: Int) {
        // Quantity never drops below 1 through this button, and no request is sent at 1.
        if (mShowData[position].quantity <= 1) {
            getString(R.string.select_goods_min_num_tip)
        } else {
            mPresenter.updateGoodsNum(mShowData[position].quantity - 1, position)
        }
    }

    /**
     * 获取选中商品总价格
     */
    private val totalPriceTex: String
        get() {
            // Sums display price times quantity as an Int, over chosen rows only. For example,
            // chosen rows priced 100 with quantity 2 and 50 with quantity 1 give 250, which
            // ShopUtils.convertPriceDisplay then formats.
            var totalPrice = 0
            for (shoppingCartOrderBean in mShowData) {
                if (shoppingCartOrderBean.choosed) {
                    totalPrice += ShoppingCartAdapter.getDisplayPrice(shoppingCartOrderBean) * shoppingCartOrderBean.quantity
                }
            }
            return getString(R.string.all_price_format, ShopUtils.convertPriceDisplay(context, totalPrice.toLong(), "¥0"))
        }

    fun showSharePopWindow(goodsLogo: ImageView, goodsBean: GoodsBean) {
        // Builds a new popup on each call and replaces the field. Picking a target hides it and
        // sends the goods, its logo drawn on a white background, and the target position to the
        // presenter.
        val title = getString(R.string.share_goods_tip)
        // 分享
        sharePopWindow = OnlySharePopWindwow.builder()
                .tip(title)
                .animationStyle(R.style.style_actionPopupAnimation)
                .onShareItemClickLisener { position, name ->
                    sharePopWindow!!.hide()
                    mPresenter.shareGoods(goodsBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, goodsLogo.drawable, R.mipmap.icon), position)

                }
                .with(mActivity)
                .build()
        sharePopWindow!!.show()
    }

    /**
     * 获取选中商品含有运费标识
     */
    private fun hasChosenFreight(): Boolean {
        // Returns at the first chosen row whose commodity has freight above zero. Rows without a
        // commodity are skipped.
        for (shoppingCartOrderBean in mShowData) {
            if (shoppingCartOrderBean.choosed && shoppingCartOrderBean.commodity != null
                    && shoppingCartOrderBean.commodity!!.freight > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 获取选中商品的数量
     */
    private fun getChosenCount(): Int {
        // Counts chosen rows, not the sum of their quantities, so a row with quantity 3 adds 1.
        var chooseCount = 0
        for (shoppingCartOrderBean in mShowData) {
            if (shoppingCartOrderBean.choosed) {
                chooseCount++
            }
        }
        return chooseCount
    }

    /**
     * 获取选中商品
     *
     * @return ArrayList<ShoppingCartOrderBean>
     */
    private val chosenItems: ArrayList<ShoppingCartOrderBean>
        get() {
            // A new list on each call, in cart order, holding the same row objects.
            val chosenItems = ArrayList<ShoppingCartOrderBean>()
            for (item in mShowData) {
                if (item.choosed) {
                    chosenItems.add(item)
                }
            }
            return chosenItems
        }


    /**
     * 创建购物车适配器
     */
    private fun createShoppingCartAdapter(): CommonAdapter<ShoppingCartOrderBean> {
        // The adapter wraps mShowData itself, so in-place changes show after notifyDataSetChanged.
        val shoppingCartAdapter = ShoppingCartAdapter(mActivity, mShowData)
        shoppingCartAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // 失效或缺货的商品不允许选择，缺货或者失效的商品可以删除
                val hasMoreThanOne = !TextUtils.isEmpty(mShowData[position].commodity_option)
                // For example, with commodity_option set, quantity 3 and option stock 2, available
                // is false, so outside manage mode the tap does nothing.
                val available = if (hasMoreThanOne) mShowData[position].quantity <= ShoppingCartAdapter.getOptionInventory(mShowData[position]) else true
                val invalid = (if (mShowData[position].commodity == null) true else !TextUtils.isEmpty(mShowData[position].commodity!!.deleted_at))
                if (invalid && !mManageModel) {
                    return
                }
                if (hasMoreThanOne && !available && !mManageModel) {
                    return
                }
                // Flips the row's choice and redraws. The choose-all icon is recomputed from the
                // rows last.
                mShowData[position].choosed = !mShowData[position].choosed
                mShoppingCartAdapter.notifyDataSetChanged()
                updateBottomBar()
                refreshChooseAllState()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        // The quantity buttons in each row call onGoodsNumAdd and onGoodsNumReduce with that row's
        // position.
        shoppingCartAdapter.setListener(this@ShoppingCartFragment)
        return shoppingCartAdapter
    }

    /**
     * 删除条目
     */
    private fun deleteChosen() {
        // The deletion is left to the presenter. The view is redrawn in deleteChoosedSuccess.
        mPresenter.deleteChoosed()
    }

    /**
     * 切换全选
     */
    private fun toggleChooseAll() {
        // In manage mode every item takes the new value, so invalid or out-of-stock items can
        // still be chosen for deletion. Outside manage mode, items with a commodity_option that
        // exceed stock, and all invalid items, are forced to unchosen.
        mIsChooseAll = !mIsChooseAll
        for (shoppingCartOrderBean in mShowData) {
            if (mManageModel) {
                shoppingCartOrderBean.choosed = mIsChooseAll
                continue
            }
            val hasMoreThanOne = !TextUtils.isEmpty(shoppingCartOrderBean.commodity_option)
            val stock = ShoppingCartAdapter.getOptionInventory(shoppingCartOrderBean)
            val invalid = shoppingCartOrderBean.commodity == null || !TextUtils.isEmpty(shoppingCartOrderBean.commodity!!.deleted_at)
            // This only counts as available when the item has an option. The stock check below only
            // runs for optioned items, so valid items without an option always take mIsChooseAll.
            val available = hasMoreThanOne && shoppingCartOrderBean.quantity <= stock
            if ((hasMoreThanOne && !available) || invalid) {
                shoppingCartOrderBean.choosed = false
                continue
            }
            shoppingCartOrderBean.choosed = mIsChooseAll
        }
        // The icon follows the new flag directly, not a count of the chosen rows.
        view!!.findViewById<ImageView>(R.id.iv_choose_all).setImageResource(if (mIsChooseAll) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
        mShoppingCartAdapter.notifyDataSetChanged()
        updateBottomBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the view is built.
        injectDependencies()
    }

    override fun initData() {
        super.initData()
        // The header comes first, because bindClickEvents and the presenter callbacks use the
        // header views and the cart adapter.
        initHeaderView()
        bindClickEvents()
    }

    private fun injectDependencies() {
        // The module receives this fragment as the view the presenter talks to.
        DaggerShoppingCartComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shoppingCartModule(ShoppingCartModule(this@ShoppingCartFragment))
                .build()
                .inject(this@ShoppingCartFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs an OK result with a GoodsAddressBean under "bundle_goods_address". Otherwise it
        // returns and leaves the address unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
            when (requestCode) {
                // Only the address request updates the header; other request codes are ignored.
                ADDRESS_REQUEST_CODE -> {
                    // 更新默认地址
                    updateAddressUI(address)
                }
                else -> {
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The cart is requested again on every resume, so changes made on other screens show on
        // return.
        mPresenter?.requestShoppingCartData()
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // 销毁弹框
        dismissPop(sharePopWindow)
        // The popup is dismissed before the view is torn down.
        super.onDestroyView()
    }

    /**
     * Checks the buy conditions in a fixed order and opens the screen for the first non-null one.
     * If none is set, nothing happens. comments and topic_feeds both open HomeActivity on tab 0.
     */
    override fun onDoConditionClicked(imageView: ImageView, data: GoodsBean) {
        // 判断类型跳转
        if (data.buy_conditions.comments != null) {// 需要文章评论数
            startActivity(Intent(context, HomeActivity::class.java).apply { putExtra("choose_home_tab", 0) })
        }else if (data.buy_conditions.invite_users != null) {// 需要用户邀请
            startActivity(Intent(context, InvitePicActivity::class.java))
        } else if (data.buy_conditions.share_commodities != null) {// 需要商品分享
            showSharePopWindow(imageView, data)
        } else if (data.buy_conditions.share_topics != null) {// 需要圈子分享
            MineCircleListActivity.start(mActivity, true, AppApplication.getMyUserId())
        } else if (data.buy_conditions.topic_feeds != null) {// 需要动态数
            startActivity(Intent(context, HomeActivity::class.java).apply { putExtra("choose_home_tab", 0) })
        } else if (data.buy_conditions.topics != null) {// 需要创建和审核加入的圈子总数
            CreateCircleActivity.start(context)
        }
    }

    companion object {
        /**
         * 收货地址请求
         */
        private const val ADDRESS_REQUEST_CODE = 1010

        fun newInstance(bundle: Bundle?): ShoppingCartFragment {
            val fragment = ShoppingCartFragment()
            // The arguments are attached before the fragment is added.
            fragment.arguments = bundle
            return fragment
        }
    }
}
