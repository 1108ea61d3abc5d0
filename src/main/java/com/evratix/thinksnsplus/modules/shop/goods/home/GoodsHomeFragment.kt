/*
 * Shop home screen built on the inherited goods list. It adds a header with an advert banner, a
 * category/brand tab switch and horizontal selectors, above a two-column goods grid. Tab, category
 * and brand choices are kept in fields, reported through getCurrentTabType, getCurrenCategoryId
 * and getBrandId, and applied by calling onRefresh. The header category strip and a sticky copy
 * outside the list share categoriesList, and a scroll listener decides when the copy shows.
 * Presenter callbacks fill the category and brand lists and the cart badge, and each tab keeps a
 * snapshot of the other tab's goods so switching back can skip a reload.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.evratix.baseproject.widget.BadgeView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_goods_home.*
import kotlinx.android.synthetic.main.header_goods_home.view.*

class GoodsHomeFragment: GoodsListFragment(){

    // defaultId is the id given to the synthetic recommend category and is also the initial
    // category selection; TAB_CLASSIFY and TAB_BRAND are the only values assigned to tabType.
    companion object {
        const val defaultId=0L
        const val TAB_CLASSIFY=0
        const val TAB_BRAND=1
        private const val BUNDLE_NEED_TOOLBAR = "bundle_need_toolbar"
        /**
         * Request code used both to open the brand list screen and to match its result in
         * onActivityResult.
         */
        private const val REQUEST_BRAND_LIST = 1021

        /**
         * 是否显示 toolbar ,默认显示
         */
        fun newInstance(needToolBar: Boolean = true): GoodsHomeFragment {

            // The toolbar flag travels in the arguments Bundle so that onCreate can read it back,
            // including when the fragment is recreated from saved state.
            val shardMerchantFragment = GoodsHomeFragment()
            val args = Bundle()
            args.putBoolean(BUNDLE_NEED_TOOLBAR, needToolBar)
            shardMerchantFragment.arguments = args
            return shardMerchantFragment
        }
    }
    // 商品分类数据
    private val categoriesList= mutableListOf<GoodsCategoriesBean>()
    // Inflated in initHeaderView, which initView calls before anything else touches it;
    // updateGoodsCategories and the scroll listener both read it.
    private lateinit var mHeaderView:View
    // Decides which selector the header shows, whether the sticky strip may appear, and which of
    // category id or brand id is reported as null.
    private var tabType= TAB_CLASSIFY
    // Starts at defaultId, so the synthetic recommend entry is highlighted before the user picks
    // anything.
    private var selectedCategoryId=defaultId
    // Holds an index into brandsList, not an id; getBrandId tolerates it being out of range.
    private var selectedBrandIndex=0
    private var classifyAdapter:CommonAdapter<GoodsCategoriesBean>?=null


    // Binds the same categoriesList as classifyAdapter, so every change to that list needs a
    // notify on both adapters.
    private var classifyTopAdapter:CommonAdapter<GoodsCategoriesBean>?=null
    // Screen Y threshold for the sticky strip, measured once; 0 means it has not been measured
    // yet.
    private var classifyTopY=0
    private val brandsList= mutableListOf<BrandBean>()
    private lateinit var mBrandAdapter:CommonAdapter<BrandBean>
    // Stays false until onCreate reads BUNDLE_NEED_TOOLBAR.
    private var needToolbar = false

    // Reused for every getLocationOnScreen call, so scrolling does not allocate new arrays.
    private val classifyLocation = IntArray(2)
    private val classifyTopLocation = IntArray(2)

    // Created at the end of initView; updateShoppingCartCount writes to it, so that callback must
    // not arrive before initView has finished.
    private lateinit var mShoppingCartBadge:BadgeView

    /**
     * 加载过的分类和品牌集合
     */
    private var classifyListCache= mutableListOf<GoodsBean>()
    // When the user leaves a tab, that tab's goods are copied into its cache and restored on
    // return; the caches only change at tab switches.
    private var brandListCache= mutableListOf<GoodsBean>()

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_home
    }

    override fun setLeftClick() {
        SendGoodsActivity.start(mActivity)
    }

    override fun setRightClick() {
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    // With the toolbar flag set, the parent's icon is used; otherwise the basket icon is shown.
    // setLeftClick opens SendGoodsActivity in both cases.
    override fun setLeftImg() =if(needToolbar) super.setLeftImg() else R.mipmap.ico_title_basket

    override fun setRightImg(): Int {
        return R.mipmap.ico_title_search
    }

    // The header must be added first because requestCategories leads to updateGoodsCategories,
    // which writes to mHeaderView. The badge is created last, after the toolbar views exist.
    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0,0,0,0)
        initHeaderView()
        requestCategories()
        mSystemConfigBean= AppConfigDataHandler.getLazyInstance().getSystemConfig()
        setToolbarPaddingTopStatusBar()
        setCenterText(getString(R.string.buy_goods_fomart))
        mRvList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns until both strips have been laid out, since zero heights would make the
                // position comparison meaningless.
                if(mHeaderView.height==0||rv_goods_home_classify_top.height==0) return
                mHeaderView.rv_goods_home_classify.getLocationOnScreen(classifyLocation)
                // Threshold is the sticky strip's screen Y plus 120 px, fixed after the first
                // measured scroll.
                if(classifyTopY==0) {
                    rv_goods_home_classify_top.getLocationOnScreen(classifyTopLocation)
                    classifyTopY = classifyTopLocation[1] + 120
                }
                // A (0,0) location is read as the header strip not being on screen, which falls
                // through to the visibility rule below.
                if(classifyLocation[0]!=0||classifyLocation[1]!=0){
                    // Example: with classifyTopY 400, a header strip at y=350 and height 80 gives
                    // 430 ≥ 400, so the header strip still shows and the copy is hidden; at y=200
                    // it gives 280 < 400, so the copy may show.
                    if(classifyLocation[1]+ mHeaderView.rv_goods_home_classify.height>=classifyTopY){
                        fl_categories.visibility=View.INVISIBLE
                        return
                    }
                }
                // On the brand tab the sticky copy never appears.
                fl_categories.visibility= if(tabType== TAB_CLASSIFY) View.VISIBLE else View.INVISIBLE
            }
        })

        setLoadMorNodataTipBackground(R.color.bgColor)
        initShoppingCartBadge()

    }

    // A null advert shows the bundled background. Otherwise a non-empty base64Image is preferred
    // over the image URL, with the same placeholder in both cases.
    override fun showTopAdvert(data: RealAdvertListBean?) {
            if(data==null) mHeaderView.iv_goods_home_header_bg.setImageResource(R.drawable.pic_home_bg)
            else {
                if(data.advertFormat.image.base64Image.isNullOrEmpty()){
                    Glide.with(context!!).load(data.advertFormat.image.image)
                            .placeholder(R.drawable.pic_home_bg)
                            .into(mHeaderView.iv_goods_home_header_bg)
                }else{
                    Glide.with(context!!).load(data.advertFormat.image.base64Image)
                            .placeholder(R.drawable.pic_home_bg)
                            .into(mHeaderView.iv_goods_home_header_bg)
                }
                // Each call adds another click subscription to the banner, and throttleFirst lets
                // through at most one click per second.
                RxView.clicks(mHeaderView.iv_goods_home_header_bg)
                        .throttleFirst(1,TimeUnit.SECONDS)
                        .subscribe{
                            RealAdvertListBean.handleAdervtClick(mActivity,data.advertFormat.image.link,data.title)
                        }
            }
    }

    // Position 0 is the header and spans the full width with only a 15dp bottom gap. Goods start
    // at position 1, so (pos-1)%2 gives the column.
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildLayoutPosition(view) == 0){
                    outRect.top=0
                    outRect.bottom= ConvertUtils.dp2px(context,15F)
                    outRect.left=0
                    outRect.right=0
                }else{
                    outRect.top=0
                    outRect.bottom=ConvertUtils.dp2px(context,15F)
                    // Example: position 1 gives 0, the left column with 15dp outside and 7.5dp
                    // inside; position 2 gives 1, the mirrored right column. The two inner gaps
                    // add up to 15dp, matching the outer edges.
                    when((parent.getChildLayoutPosition(view)-1)%2){
                        0->{
                            outRect.left=ConvertUtils.dp2px(context,15F)
                            outRect.right=ConvertUtils.dp2px(context,7.5F)
                        }
                        1->{
                            outRect.left=ConvertUtils.dp2px(context,7.5F)
                            outRect.right=ConvertUtils.dp2px(context,15F)
                        }
                    }
                }
            }
        }
    }

    override fun autoLoadInitData() = true

    fun initCategoryView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = arguments
        if (arguments != null) {
            needToolbar = arguments.getBoolean(BUNDLE_NEED_TOOLBAR)
        }
    }

    // Adapter positions include the header rows; with one header, position 1 maps to
    // mListDatas[0].
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        GoodsDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Without a presenter nothing is refreshed, not even the parent list.
        if(mPresenter==null) return
        // 如果分类未加载，则加载分类，然后再刷新
        if(categoriesList.isEmpty()) requestCategories()
        if(brandsList.isEmpty()) requestBrands()
        super.onRefresh(refreshlayout)
    }

    override fun onResume() {
        super.onResume()
        // Cart count is fetched on resume only if the fragment is the visible page;
        // setUserVisibleHint covers page switches without a resume.
        if(userVisibleHint) mPresenter?.getShoppingCartCount()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) mPresenter?.getShoppingCartCount()
    }

    // 商品分类数据加载成功
    override fun updateGoodsCategories(data:List<GoodsCategoriesBean>) {
        // Rebuilds the list with the synthetic recommend entry (id defaultId) first; for example,
        // 4 server categories give 5 entries, with server items at positions 1 to 4.
        categoriesList.clear()
        val categories= mutableListOf<GoodsCategoriesBean>()
        val categoriesBean = GoodsCategoriesBean()
        categoriesBean.name = getString(R.string.the_recommend)
        categoriesBean.id=defaultId
        categories.add(categoriesBean)
        categories.addAll(data)
        categoriesList.addAll(categories)
        classifyAdapter?.notifyDataSetChanged()
        classifyTopAdapter?.notifyDataSetChanged()
        // The header strip is shown only once categories have arrived.
        mHeaderView.rv_goods_home_classify.visibility=View.VISIBLE
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
            mShoppingCartBadge.badgeCount=data.count
    }

    /**
     * 修改品牌列表
     */
    override fun updateGoodsBrands(data:List<BrandBean>) {
        // The whole list is replaced on each callback, so selectedBrandIndex keeps its number even
        // if the brand at that index has changed.
        brandsList.clear()
        brandsList.addAll(data)
        // Only when exactly 17 brands arrive is an 18th "more" entry appended, with id 0; the
        // brand click handler treats id 0 as "open the full brand list".
        if(data.size==17) {
            brandsList.apply {
                add(BrandBean(0,getString(R.string.more)))
            }
        }

        mBrandAdapter.notifyDataSetChanged()
    }

    override fun getCurrentTabType()=tabType

    // On the brand tab no category is reported; otherwise the parent's value, which selectCategory
    // sets through category, is used.
    override fun getCurrenCategoryId()= if (tabType== TAB_BRAND) null else super.getCurrenCategoryId()

    // On the category tab no brand is reported. On the brand tab the id comes from the selected
    // index, and an out-of-range index, such as before brands have loaded, yields null through the
    // catch.
    override fun getBrandId(): Int? {
        return when(tabType){
            TAB_CLASSIFY->null
            TAB_BRAND->try {
                   brandsList[selectedBrandIndex].id
                }catch (e:Exception){
                    null
                }
            else->super.getBrandId()
        }
    }

    override fun initData() {
        super.initData()
        // The top advert is requested after the parent's own data setup.
        mPresenter.getShopTopAdvert()
    }

    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // After a fresh load, not a load-more, with the sticky strip showing, the grid puts
        // position 1 (the first goods item) 160 px from the top.
        if(fl_categories.visibility==View.VISIBLE&&!isLoadMore){
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1,160)
        }
    }


    // 处理顶部按钮被选中样式
    private fun bindTabClicks(){
        /*分类按钮*/
        RxView.clicks(mHeaderView.findViewById(R.id.tv_home_tab_classify))
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    // Tapping the active tab does nothing.
                    if(tabType== TAB_CLASSIFY) return@subscribe
                    tabType= TAB_CLASSIFY
                    (mAdapter as GoodsListAdapter).setShowBrandTag(true)
                    // Ongoing requests are released before the tab state changes.
                    mPresenter.releaseRequst()
                    mHeaderView.tv_home_tab_classify.setTextColor(ContextCompat.getColor(context!!,R.color.important_for_content))
                    mHeaderView.tv_home_tab_brand.setTextColor(ContextCompat.getColor(context!!,R.color.colorW3))
                    mHeaderView.rv_goods_home_classify.visibility=View.VISIBLE
                    mHeaderView.rv_goods_home_brand.visibility=View.GONE
                    mHeaderView.v_line_tab_brand.visibility=View.VISIBLE
                    mHeaderView.fl_goods_home_brand_tip.visibility=View.GONE

                    // The brand tab's goods are saved before being replaced. A cached category
                    // list is shown at once, and with no cache a full refresh is triggered.
                    brandListCache.apply {
                        clear()
                        addAll(mListDatas)
                    }
                    if(classifyListCache.isNotEmpty()){
                        mListDatas.clear()
                        mListDatas.addAll(classifyListCache)
                        refreshData()
                    }else refreshList()
                }
        /*品牌按钮*/
        RxView.clicks(mHeaderView.findViewById(R.id.tv_home_tab_brand))
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    // Mirror of the category tab handler; brand tags on goods are hidden in this
                    // tab.
                    if(tabType== TAB_BRAND) return@subscribe
                    tabType= TAB_BRAND
                    (mAdapter as GoodsListAdapter).setShowBrandTag(false)
                    mPresenter.releaseRequst()
                    mHeaderView.tv_home_tab_classify.setTextColor(ContextCompat.getColor(context!!,R.color.colorW3))
                    mHeaderView.tv_home_tab_brand.setTextColor(ContextCompat.getColor(context!!,R.color.important_for_content))
                    mHeaderView.rv_goods_home_classify.visibility=View.GONE
                    mHeaderView.rv_goods_home_brand.visibility=View.VISIBLE
                    mHeaderView.v_line_tab_brand.visibility=View.INVISIBLE
                    // The tip is shown only once brands exist; updateBrandTip below also shows it
                    // when the index is in range.
                    if(brandsList.isNotEmpty()) mHeaderView.fl_goods_home_brand_tip.visibility=View.VISIBLE

                    classifyListCache.apply {
                        clear()
                        addAll(mListDatas)
                    }
                    updateBrandTip()

                    if(brandListCache.isNotEmpty()){
                        mListDatas.clear()
                        mListDatas.addAll(brandListCache)
                        refreshData()
                    }else refreshList()
                }

    }

    // 更新浮动层品牌数据
    private fun updateBrandTip(){
        // Bounds check keeps an empty or shrunken brand list from throwing here.
        if(selectedBrandIndex<brandsList.size){
            mHeaderView.fl_goods_home_brand_tip.visibility=View.VISIBLE
            mHeaderView.tv_brand_tip_name.text=brandsList[selectedBrandIndex].name
        }

    }
    // 触发商品列表刷新
    private fun refreshList(){
        // Goes through onRefresh, so empty category or brand lists are also requested again.
        onRefresh(mRefreshlayout)
    }

    // 请求商品分类
    private fun requestCategories() {
        mPresenter.getGoodsCategories()
    }
    // 请求品牌
    private fun requestBrands(){
        mPresenter.getGoodsBrands()
    }

    private fun initHeaderView(){
        // Banner height is 3/5 of screen width, for example 1080 px wide gives 648 px. Adapters
        // are set up before the tab clicks are bound.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_home, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        mHeaderView.iv_goods_home_header_bg.layoutParams.height=DeviceUtils.getScreenWidth(context)*3/5
        initClassifyList()
        initBrandList()
        bindTabClicks()
    }

    private fun initClassifyList(){
        // 屏幕宽度减去边距和 5 个分类宽度后 8 等分，作为分类之间的间距
        val size=(DeviceUtils.getScreenWidth(context)-(resources.getDimensionPixelOffset(R.dimen.spacing_mid)*4)-resources.getDimensionPixelOffset(R.dimen.goods_classify_with)*5)/8
        // Every category item gets this gap on both sides. Example: screen 1080, spacing_mid 20
        // and item width 150 give (1080-80-750)/8 = 31 px.
        mHeaderView.rv_goods_home_classify.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left=size
                outRect.right=size
            }
        })
        mHeaderView.rv_goods_home_classify.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        classifyAdapter=object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify,categoriesList){
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.tv_name).text=data.name
                // Highlight is matched by id, so it stays right whatever the position.
                if(data.id!=selectedCategoryId){
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context,R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface=Typeface.DEFAULT
                }else{
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context,R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface=Typeface.DEFAULT_BOLD
                }
                // Each bind adds a new click subscription to the recycled view, and it is
                // throttled to one click per second.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1,TimeUnit.SECONDS)
                        .subscribe {
                            selectCategory(data,position)
                        }
            }
        }
        rv_goods_home_classify_top.layoutManager=CenterLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        classifyTopAdapter=object : CommonAdapter<GoodsCategoriesBean>(context,R.layout.item_goods_home_classify_top,categoriesList){
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text=data.name
                // The sticky strip marks the selection by showing its background view rather than
                // bold text.
                if(data.id!=selectedCategoryId) holder.getView<View>(R.id.item_goods_v_bg).visibility=View.INVISIBLE
                else holder.getView<View>(R.id.item_goods_v_bg).visibility=View.VISIBLE
                RxView.clicks(holder.convertView)
                        .throttleFirst(1,TimeUnit.SECONDS)
                        .subscribe { selectCategory(data,position) }
            }

        }
        mHeaderView.rv_goods_home_classify.adapter=classifyAdapter
        rv_goods_home_classify_top.adapter=classifyTopAdapter
    }

    private fun initBrandList(){
        mHeaderView.rv_goods_home_brand.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left=resources.getDimensionPixelOffset(R.dimen.spacing_brand_item)
                outRect.right=resources.getDimensionPixelOffset(R.dimen.spacing_brand_item)
                outRect.top=resources.getDimensionPixelOffset(R.dimen.spacing_brand_item)
                outRect.bottom=resources.getDimensionPixelOffset(R.dimen.spacing_brand_item)
            }
        })
        mHeaderView.rv_goods_home_brand.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // Reuses the category item layout; the selection here is matched by position, not id.
        mBrandAdapter=object : CommonAdapter<BrandBean>(context, R.layout.item_goods_home_classify,brandsList){
            override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
                holder.getTextView(R.id.tv_name).text=data.name
                if(position!=selectedBrandIndex){
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context,R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface=Typeface.DEFAULT
                }else{
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context,R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface=Typeface.DEFAULT_BOLD
                }
                RxView.clicks(holder.convertView)
                        .throttleFirst(1,TimeUnit.SECONDS)
                        .subscribe{
                            // Re-tapping the selected brand does nothing, including when the
                            // selected entry is "more".
                            if(selectedBrandIndex==position) return@subscribe
                            // 如果点击的是最后一个则认为是更多;
                            if(data.id==0){
                                // Opens the full brand list with the current brand; the choice
                                // comes back through onActivityResult and applyBrandResult.
                                GoodsBrandListActivity.start(mActivity,brandsList[selectedBrandIndex],REQUEST_BRAND_LIST)
                                return@subscribe
                            }

                            // Select, redraw, update the tip text, then reload goods for the new
                            // brand.
                            selectedBrandIndex=position
                            mBrandAdapter.notifyDataSetChanged()
                            // 更新悬浮按钮品牌名称
                            updateBrandTip()
                            refreshList()
                        }
            }

        }
        mHeaderView.rv_goods_home_brand.adapter=mBrandAdapter
        requestBrands()
    }

    // A brand already in the list is selected by its index. Otherwise it overwrites the entry
    // before the last; with 18 entries that is index 16, so the "more" entry stays last.
    private fun applyBrandResult(brand: BrandBean) {
        var has = false
        if (brandsList.size > 0) {
            for (i in brandsList.indices) {
                if (brandsList[i].id == brand.id) {
                    selectedBrandIndex = i
                    has = true
                    break
                }
            }
        }
        if (!has) {
            selectedBrandIndex = brandsList.size - 2
            brandsList[selectedBrandIndex] = brand
        }
        mBrandAdapter.notifyDataSetChanged()
        updateBrandTip()
        refreshList()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; a result counts as long as data holds the brand extra.
        if (data == null) return
        if (requestCode == REQUEST_BRAND_LIST) {
            val brand = data.getParcelableExtra<BrandBean>("bundle_edit_goods_brand_data")?: return
            applyBrandResult(brand)
        }
    }

    // Both adapters share categoriesList, so position is valid for the sticky strip's smooth
    // scroll too.
    private fun selectCategory(data: GoodsCategoriesBean, position:Int){
        // 点击相同分类则不处理
        if(selectedCategoryId==data.id) return
        // Sets the inherited category that getCurrenCategoryId falls back to on the category tab.
        category = data
        selectedCategoryId=data.id
        classifyAdapter?.notifyDataSetChanged()
        classifyTopAdapter?.notifyDataSetChanged()
        // 悬浮tab滚动到选中的分类
        rv_goods_home_classify_top.layoutManager?.smoothScrollToPosition(rv_goods_home_classify_top,RecyclerView.State(),position)
        refreshList()
    }


    // Badge sits on the toolbar's left button with an 8dp top margin and a spacing_normal right
    // margin, keeping its existing left and bottom margins.
    private fun initShoppingCartBadge(){
        mShoppingCartBadge = BadgeView(context)
        mShoppingCartBadge.textSize = 11F
        mShoppingCartBadge.setTargetView(mToolbarLeft)
        (mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams).setMargins(
                (mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams).leftMargin,
                resources.getDimensionPixelOffset(R.dimen.spacing_normal_8dp),
                resources.getDimensionPixelOffset(R.dimen.spacing_normal),
                (mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams).bottomMargin)
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    // Status bar handling is used only when the fragment was created without a toolbar.
    override fun setUseSatusbar(): Boolean {
        return !needToolbar
    }

}
