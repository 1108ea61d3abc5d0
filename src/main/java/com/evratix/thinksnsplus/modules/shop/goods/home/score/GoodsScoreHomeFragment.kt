/*
 * Shows a shop home page on top of the inherited goods list. A scrolling header holds an advert
 * banner, two tab labels and a horizontal category strip, and a second strip inside fl_categories
 * sits above the list and is shown only once the header strip has scrolled away. Both strips draw
 * the same categories list and share selectedCategoryId, so a selection in either repaints both
 * and refreshes the list. tabType and the chosen category reach the parent's loading through
 * getCommodityCategory and the category field. headerView is lateinit, so showTopAdvert and
 * updateGoodsCategories depend on initHeaderView having run first.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class GoodsScoreHomeFragment : GoodsListFragment() {

    private lateinit var headerView: View
    /**
     * Starts at 0, the id of the recommend entry prepended in updateGoodsCategories, so that entry
     * is highlighted before any click.
     */
    private var selectedCategoryId: Long = 0// 选中的分类 一级分类
    private var classifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var topClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private val categories = ArrayList<GoodsCategoriesBean>()
    /**
     * Defaults to 1, is switched by the two header tabs and is returned by getCommodityCategory on
     * each refresh.
     */
    private var tabType = 1 // 0 积分商城  1 自营
    private var needToolbar = false
    companion object {
        /**
         * The recommend id matches the entry built in updateGoodsCategories; the two negative ids
         * get fixed bundled icons in the header strip instead of a loaded one.
         */
        const val ID_RECOMMEND = 0L
        const val ID_SPECIAL_ONE = -1L
        const val ID_SPECIAL_TWO = -2L
        private const val BUNDLE_NEED_TOOLBAR_KEY = "bundle_need_toolbar"
        /**
         * Stores the toolbar flag, which onCreate reads back, plus a page type of 5 under a key
         * that the parent class reads.
         */
        fun newInstance(needToolBar: Boolean = true): GoodsScoreHomeFragment {
            val goodTypeGoodsListFragment = GoodsScoreHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_NEED_TOOLBAR_KEY, needToolBar)
            bundle.putInt("bundle_page_type", 5)
            goodTypeGoodsListFragment.arguments = bundle
            return goodTypeGoodsListFragment
        }
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_home_score
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }


    override fun initData() {
        super.initData()
        // After the parent's setup, asks for the banner advert; the answer arrives through
        // showTopAdvert.
        mPresenter.getShopTopAdvert()
    }

    override fun showTopAdvert(data: RealAdvertListBean?) {
        // With no advert the bundled background is shown and no click handler is attached.
        if (data == null) {
            headerView.findViewById<ImageView>(R.id.iv_goods_home_header_bg).setImageResource(R.drawable.pic_home_bg)
        } else {
            // A non-empty base64Image wins; otherwise the image URL is loaded. Both use the same
            // placeholder.
            if (data.advertFormat.image.base64Image.isNullOrEmpty()) {
                Glide.with(context!!)
                        .load(data.advertFormat.image.image)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(headerView.findViewById<ImageView>(R.id.iv_goods_home_header_bg))
            } else {
                Glide.with(context!!)
                        .load(data.advertFormat.image.base64Image)
                        .placeholder(R.drawable.pic_home_bg)
                        .into(headerView.findViewById<ImageView>(R.id.iv_goods_home_header_bg))
            }

            // Throttled to one click per second, so a quick double tap opens the advert link only
            // once.
            RxView.clicks(headerView.findViewById<ImageView>(R.id.iv_goods_home_header_bg))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        RealAdvertListBean.handleAdervtClick(mActivity, data.advertFormat.image.link, data.title)
                    }

        }

    }

    /**
     * Rebuilds categories in place, because both adapters were built on this same list object. For
     * example, server data [A, B] becomes [recommend, A, B], with recommend given id 0. The header
     * strip becomes visible only after the first data arrives.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        categories.clear()
        val ids = ArrayList<GoodsCategoriesBean>()
        val goodbean = GoodsCategoriesBean()
        goodbean.name = getString(R.string.recommend)
        goodbean.id = 0
        ids.add(goodbean)

        ids.addAll(data)
        categories.addAll(ids)
        classifyAdapter?.notifyDataSetChanged()
        topClassifyAdapter?.notifyDataSetChanged()
        headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).visibility = View.VISIBLE
    }

    /**
     * 获取某个分类Id
     */
    override fun getCurrenCategoryId(): Long? {
        // Defers fully to the parent.
        return super.getCurrenCategoryId()
    }

    /**
     * 获取 0 积分商城 1 自营
     */
    override fun getCommodityCategory(): Int {
        return tabType
    }

    /**
     * Screen y threshold for showing the sticky strip. It is measured once, on the first scroll
     * where both strips have a height; 0 means not yet measured.
     */
    private var stickyOffset: Int = 0
    private val headerLocation = IntArray(2)
    private val topLocation = IntArray(2)

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)
        // Clears the list padding so the header and grid items are placed by the item decorations
        // alone.
        mRvList.setPadding(0, 0, 0, 0)
        initHeaderView()
        // Requested after initHeaderView because the reply touches headerView and both adapters.
        mPresenter.getGoodsCategories()
        mSystemConfigBean = mPresenter.getSystemConfigBean()
        // Without its own toolbar, the toolbar is padded down below the status bar.
        if (!needToolbar) {
            setToolbarPaddingTopStatusBar()
        }
        setCenterText(this.getString(R.string.buy_goods_score_fomart, this.getString(R.string.app_name)))

        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Skips the check until both strips are laid out, since zero heights would make
                // the comparison meaningless.
                if (headerView.height != 0 && requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).height != 0) {
                    headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).getLocationOnScreen(headerLocation)
                    if (stickyOffset == 0) {
                        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).getLocationOnScreen(topLocation)
                        // Threshold is the top strip's screen y plus 120 px. For example, a top
                        // strip at y 200 gives 320.
                        stickyOffset = topLocation[1] + 120
                    }
                    // The header strip counts as visible while its bottom edge is at or below the
                    // threshold. For example, y 250 plus height 100 gives 350, which is at least
                    // 320, so the sticky copy is hidden. A location of exactly (0,0) is treated as
                    // not visible.
                    if ((headerLocation[0] != 0 || headerLocation[1] != 0) && headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).height + headerLocation[1] >= stickyOffset) {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility = View.INVISIBLE
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility = View.VISIBLE
                    }
                }


            }
        })

        setLoadMorNodataTipBackground(R.color.bgColor)
    }

    private fun initHeaderView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and added as a list header, so adapter positions are shifted
        // by headersCount (see onItemClick).
        headerView = inflater.inflate(R.layout.header_goods_home_score, null)
        mHeaderAndFooterWrapper.addHeaderView(headerView)

        val tvHomeClassify = headerView.findViewById<TextView>(R.id.tv_home_tab_classify)
        val tvSelfEmpolyed = headerView.findViewById<TextView>(R.id.tv_home_tab_self_employed)
        // Each tab recolours both labels, sets tabType and refreshes, so the reload picks up the
        // new value from getCommodityCategory.
        RxView.clicks(tvHomeClassify).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            tvHomeClassify.setTextColor(getColor(R.color.important_for_content))
            tvSelfEmpolyed.setTextColor(getColor(R.color.colorW3))
            tabType = 0
            onRefresh(mRefreshlayout)
        }
        RxView.clicks(tvSelfEmpolyed).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            tvHomeClassify.setTextColor(getColor(R.color.colorW3))
            tvSelfEmpolyed.setTextColor(getColor(R.color.important_for_content))
            tabType = 1
            onRefresh(mRefreshlayout)
        }

        val ivHeaderBg = headerView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)
        // 高度为屏幕宽度的 3/5
        ivHeaderBg.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5

        // Spare width split into 8 gaps after four page margins and five item widths. For example,
        // 1080 - 4*30 - 5*150 = 210, and 210 / 8 = 26 px, using integer division.
        val horizontalDecoration = (DeviceUtils.getScreenWidth(context) - 4 * resources.getDimensionPixelOffset(R.dimen.spacing_mid) - 5 * resources.getDimensionPixelOffset(R.dimen.goods_classify_with)) / 8
        headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 首项左侧留出页边距，其余各项左右平分间隔
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
                } else {
                    outRect.left = horizontalDecoration
                }
                // Every item gets the same right gap, while the first item's left gap is the page
                // margin.
                outRect.right = horizontalDecoration
            }
        })
        headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Both adapters share the categories list, so changing it in place and notifying both
        // keeps them in step.
        classifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, categories) {
            @SuppressLint("CheckResult")
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.tv_name).text = data.name
                // A null id is never highlighted.
                if (data.id != null && data.id == selectedCategoryId) {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT_BOLD
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                } else {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                }
                // Icon precedence: recommend uses the configured icon if one exists, else a
                // bundled one. The ids -1 and -2 use fixed drawables. Any other entry uses its own
                // icon, else a default shape.
                if (data.id != null && data.id == ID_RECOMMEND) {
                    if (mSystemConfigBean != null && null != mSystemConfigBean!!.mall.all_categories_icon) {
                        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), mSystemConfigBean!!.mall.all_categories_icon.url)
                    } else {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                    }
                } else if (data.id != null && data.id == ID_SPECIAL_ONE) {
                    holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_one)
                } else if (data.id != null && data.id == ID_SPECIAL_TWO) {
                    holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_nine)
                } else if (data.icon != null) {
                    ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon!!.url)
                } else {
                    holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                }

                // A throttled click subscription is made on each bind and routes to selectCategory
                // with the bound position.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    selectCategory(data,position)
                }
            }
        }

        // 顶部分类列表
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The sticky strip shows only the name and the selection marker, with no icons.
        topClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, categories) {
            @SuppressLint("CheckResult")
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name
                if (data.id != null && data.id == selectedCategoryId) {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = View.INVISIBLE
                }

                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    selectCategory(data,position)
                }
            }
        }
        headerView.findViewById<RecyclerView>(R.id.rv_goods_home_classify).adapter = classifyAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).adapter = topClassifyAdapter
    }

    //点击种类
    private fun selectCategory(data : GoodsCategoriesBean,position: Int){
        // Tapping the already selected category does nothing. Otherwise the parent's category is
        // set, both strips are repainted, the sticky strip scrolls to the tapped position and the
        // list refreshes. A null id throws at the !! below.
        if (selectedCategoryId != data.id) {
            category = data
            selectedCategoryId = data.id!!
            classifyAdapter?.notifyDataSetChanged()
            topClassifyAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager?.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top), RecyclerView.State(), position)
            onRefresh(mRefreshlayout)
        }
    }

    /**
     * Empty, so the parent's extra init does nothing here.
     */
    override fun onExtraInit() {
    }

    override fun setLeftImg(): Int {
        // A back icon appears only when the fragment has its own toolbar; otherwise 0 is returned
        // in place of the parent's icon.
        return if (needToolbar) super.setLeftImg() else 0
    }

    override fun setRightImg(): Int {
        return R.mipmap.ico_title_search
    }

    override fun setRightClick() {
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // With no arguments, needToolbar stays false.
            needToolbar = arguments!!.getBoolean(BUNDLE_NEED_TOOLBAR_KEY)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Status bar space is used exactly when there is no own toolbar, matching the padding choice
     * in initView.
     */
    override fun setUseSatusbar(): Boolean = !needToolbar

    /**
     * Position 0 is the header, which gets only a 15dp bottom gap. Goods items are indexed from
     * position 1: an even index gets 15dp left and 7.5dp right, and an odd index the mirror. For
     * example, position 3 gives (3-1)%2 = 0, so it gets the left-edge spacing.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15F)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15F)
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15F)
                            outRect.right = ConvertUtils.dp2px(context, 7.5F)
                        }
                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5F)
                            outRect.right = ConvertUtils.dp2px(context, 15F)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Subtracts the header count to map an adapter position to mListDatas. For example, with
        // one header, position 1 maps to index 0.
        val goodsBean = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
        GoodsDetailActivity.start(mActivity, goodsBean)
    }

    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // On a fresh load, not load-more, while the sticky strip is showing, moves position 1 (the
        // first goods item) to 160 px from the top so the list stays in place under the sticky
        // strip. The cast requires the parent's layout manager to be a GridLayoutManager.
        if (requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility == View.VISIBLE && !isLoadMore) {
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)

        }
    }

}
