/*
 * Shows a goods item's photos in a banner carousel and opens a full-screen image viewer when a
 * page is tapped. initData reads the GoodsBean that newInstance stored, configures the banner
 * through initBanner, then feeds it the URLs of the entries that have an image and no video. A tap
 * goes through onBannerClick to showImageList, which builds the viewer entries and opens the popup
 * from the tapped banner page. As the viewer pages, syncLargeImagePosition moves the banner to the
 * matching page and gives the popup that page's view as its source. goodsBean must be set by
 * initData before any tap.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.lxj.xpopup.core.ImageViewerPopupView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import kotlinx.android.synthetic.main.fragment_goods_banner.*

class GoodsBannerImageFragment : TSFragment<IBasePresenter>() {
    /**
     * 商品图片、视频列表
     */
    private var goodsBean: GoodsBean? = null
    // Defaults to an empty list, so the loop in initData adds no pages when the bean or its photo
    // list is null.
    private var photos: List<GoodsBean.MediaBean> = ArrayList()

    override fun initView(rootView: View) {

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_banner
    }

    /**
     * 显示图片列表
     */
    private fun showImageList(position: Int) {
        // Video entries add nothing, so datas holds only image entries, in photo order.
        val datas = mutableListOf<ImageListPopBean>()
        goodsBean!!.photos.map {
            if (it.video != null) {
            } else if (it.image != null) {
                // Each entry uses image.url, or imgUrl when url is empty; the long, GIF and very
                // large flags come from the image size and MIME type.
                datas.add(
                    ImageListPopBean(
                        if (TextUtils.isEmpty(it.image.url)) it.image.imgUrl else it.image.url,
                        it.image.uri, it.image.glideUrl,
                        ImageUtils.isLongImage(it.image.height, it.image.width),
                        ImageUtils.imageIsGif(it.image.imgMimeType),
                        ImageUtils.isBigLargeImage(it.image.width, it.image.height)
                    )
                )
            }
        }
        // Wraps the click position into the range of photo indices (position 5 with 3 photos gives
        // 2) to pick the banner child view the viewer opens from.
        val pointPosition = position % goodsBean!!.photos.size
        TSShowImageListPop.showLargeImageList(context!!, datas,
            item_banner.viewPager.getChildAt(pointPosition) as ImageView, position) { popView, newPosition ->
            syncLargeImagePosition(this@GoodsBannerImageFragment, popView, newPosition)
        }
    }

    /**
     * 同步轮播位置
     */
    private fun syncLargeImagePosition(fragment: GoodsBannerImageFragment, popView: ImageViewerPopupView, newPosition: Int) {
        // Uses the same wrap as showImageList; setCurrentItem with false jumps without animation
        // before the popup's source view is replaced.
        val position = newPosition % fragment.goodsBean!!.photos.size
        item_banner.viewPager.setCurrentItem(position, false)
        popView.updateSrcView(
            item_banner.viewPager.getChildAt(position) as ImageView)
    }

    override fun setUseSatusbar(): Boolean = true

    override fun setLeftImg(): Int = 0
    private fun initBanner() {
        item_banner.setDelayTime(4000)
        // 设置图片加载器
        item_banner.setImageLoader(BannerImageLoaderUtil())
        // 设置图片集合
        item_banner.setImages(ArrayList())
        // Looping and autoplay are switched off, so pages change only by swipe or by
        // syncLargeImagePosition.
        item_banner.isNeedLoop(false)
        item_banner.isDownStopAutoPlay(false)
        item_banner.isNeedDownStopUpAutoPlay(false)
        item_banner.isAutoPlay(false)
        //设置标题集合（当banner样式有显示title时）
        item_banner.setBannerTitles(ArrayList())
        //设置指示器位置（当banner模式中有指示器时）
        item_banner.setIndicatorGravity(6)
        //设置banner样式
        item_banner.setBannerStyle(6)
        //设置标题显示大小
        item_banner.setTitleTextSize(item_banner.resources.getDimensionPixelSize(R.dimen.size_content))
        //banner设置方法全部调用完毕时最后调用
        item_banner.start()

        // Clicks go through onBannerClick to showImageList with the banner's page position.
        item_banner.setOnBannerListener { position -> onBannerClick(this@GoodsBannerImageFragment, position) }
    }

    private fun onBannerClick(fragment: GoodsBannerImageFragment, position: Int) {
        fragment.showImageList(position)
    }

    override fun initData() {
        if (arguments != null) {
            goodsBean = arguments!!.getParcelable(ARG_GOODS)
            if (goodsBean != null) {
                if (goodsBean!!.photos != null) {
                    photos = goodsBean!!.photos
                }
            }
            // initBanner runs only when arguments exist, so a fragment built without newInstance
            // never configures its banner.
            initBanner()
            val images = mutableListOf<String>()
            val titles = mutableListOf<String>()
            // Every kept entry adds one URL and one copy of the goods title, so images and titles
            // always have the same length.
            photos.map {
                if (it.image != null && it.video == null) {
                    images.add(it.image.url)
                    titles.add(goodsBean!!.title)
                }
            }
            // A limit of images.size - 1 keeps all other pages attached, which the getChildAt
            // lookups in showImageList and syncLargeImagePosition rely on.
            item_banner.setOffscreenPageLimit(images.size - 1)
            item_banner.update(images, titles)
        }
    }

    override fun showToolbar(): Boolean =false

    override fun showToolBarDivider(): Boolean =false

    companion object {
        const val ARG_GOODS = "bundle_data_goods"
        /**
         * Stores the bean under ARG_GOODS; initData reads it back from the arguments.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
