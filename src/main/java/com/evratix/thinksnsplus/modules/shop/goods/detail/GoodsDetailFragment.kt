/*
 * Renders the body of a goods detail page. It shows optional top and bottom text, a vertical list
 * of content images scaled to screen width, and a list of adverts taken from local storage.
 * initData reads the GoodsBean passed through newInstance and builds the image adapter over
 * contentImages, then calls initAdvert. updateGoods later refills that same list in place and
 * notifies the adapter. The advert DAO comes from injection in initView, and it must be set before
 * initAdvert reads allAdverBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_goods_detail.*

class GoodsDetailFragment : TSFragment<IBasePresenter>() {

    // 商品图片
    private var imagesAdapter: CommonAdapter<DynamicDetailBean.ImagesBean>? = null
    // 广告
    private var advertAdapter: CommonAdapter<RealAdvertListBean>? = null

    // Read from the arguments in initData and replaced in updateGoods; both paths dereference it
    // with !!.
    private var goodsBean: GoodsBean?=null
    // Owned by this fragment and handed to imagesAdapter as its backing list, so it is mutated in
    // place and never reassigned.
    private var contentImages: MutableList<DynamicDetailBean.ImagesBean> = mutableListOf()

    /**
     * all adver list
     */
    private val allAdverBean: AllAdverListBean?
        get() = allAdvertListBeanGreenDaoImpl.getGoodsDetailAdvert()

    // Filled by the app component in initView; reading it any earlier throws, because it is
    // lateinit.
    @Inject
    lateinit var allAdvertListBeanGreenDaoImpl: AllAdvertListBeanGreenDaoImpl

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    // Leaves the advert list without an adapter when there is no stored advert bean or when its
    // advert list is null.
    private fun initAdvert() {
        // 广告
        val mAllAdverListBean = allAdverBean
        if (mAllAdverListBean==null||mAllAdverListBean?.getMRealAdvertListBeen() == null) {
            return
        }

        val manager = LinearLayoutManager(context)
        rv_goods_detial_advert.layoutManager = manager
        rv_goods_detial_advert.addItemDecoration(LinearDecoration(0, 0, 0, 0))

        advertAdapter = object : CommonAdapter<RealAdvertListBean>(context, R.layout.item_goods_detail_advert, mAllAdverListBean.getMRealAdvertListBeen()) {
            override fun convert(holder: ViewHolder, realAdvertListBean: RealAdvertListBean, position: Int) {
                val view = holder.getView<ImageView>(R.id.iv_image)
                // A null or empty base64 field loads the image URL instead, and otherwise the
                // base64 string goes to Glide. Both targets set the view background rather than
                // the image source, and they ignore clears and failures.
                if (realAdvertListBean.getAdvertFormat().getImage().getBase64Image() == null || "" == realAdvertListBean.getAdvertFormat().getImage().getBase64Image()) {
                    Glide.with(context).load(realAdvertListBean.getAdvertFormat().getImage().getImage()).into(object :CustomViewTarget<ImageView,Drawable>(view){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.background=resource
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                    })
                } else {
                    Glide.with(context).load(realAdvertListBean.getAdvertFormat().getImage().getBase64Image()).into(object :CustomViewTarget<ImageView,Drawable>(view){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.background=resource
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                    })
                }
                // throttleFirst lets only the first tap in each one-second window through, so
                // rapid taps open the link once.
                RxView.clicks(view)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { v ->
                            // 跳转
                            val linkUrl = realAdvertListBean.getAdvertFormat().getImage().getLink()
                            // Adverts without a link do nothing when tapped.
                            if (linkUrl == null || linkUrl.isEmpty()) {
                                return@subscribe
                            }
                            RealAdvertListBean.handleAdervtClick(mActivity, linkUrl, realAdvertListBean.title)
                        }
            }
        }
        rv_goods_detial_advert.adapter = advertAdapter

    }

    companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"
        fun newInstance(goodsBean: GoodsBean): GoodsDetailFragment {
            val fragment = GoodsDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_detail
    }

    // Expects the goods parcelable under BUNDLE_DATA_GOODS; the later goodsBean!! reads throw if
    // it is absent. Text views are only made visible here, never hidden.
    override fun initData() {
        if(arguments!=null){
            goodsBean=arguments!!.getParcelable(BUNDLE_DATA_GOODS)
            if(goodsBean!=null){
                goodsBean?.content_images?.let {
                    contentImages.addAll(goodsBean!!.content_images)
                }
            }
        }
        if(!TextUtils.isEmpty(goodsBean!!.top_text)){
            tv_goods_top_des.visibility=View.VISIBLE
            tv_goods_top_des.text=goodsBean!!.top_text
        }
        if(!TextUtils.isEmpty(goodsBean!!.bottom_text)){
            tv_goods_bottom_des.visibility=View.VISIBLE
            tv_goods_bottom_des.text=goodsBean!!.bottom_text
        }
        val manager = LinearLayoutManager(context)
        rv_goods_detial_pic.layoutManager = manager
        rv_goods_detial_pic.addItemDecoration(LinearDecoration(0, 0, 0, 0))
        // Each image is laid out at full screen width, and its height is scaled from its own
        // aspect ratio.
        val screenWidth = DeviceUtils.getScreenWidth(context!!)
        imagesAdapter = object : CommonAdapter<DynamicDetailBean.ImagesBean>(context, R.layout.item_goods_detail_imags, contentImages) {
            override fun convert(holder: ViewHolder, imageBean: DynamicDetailBean.ImagesBean, position: Int) {
                val layoutParams = holder.getView<View>(R.id.iv_image).layoutParams
                layoutParams.width = screenWidth
                // The multiplication runs before the integer division to keep precision: a
                // 750x1000 image on a 1080 px screen gets 1000*1080/750 = 1440 px.
                layoutParams.height = imageBean.height * screenWidth / imageBean.width
                val view = holder.getView<ImageView>(R.id.iv_image)
                Glide.with(view.context)
                    .load(imageBean.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .into(view)
            }
        }
        rv_goods_detial_pic.adapter = imagesAdapter
        // Runs after the images are set up; it needs the injected DAO.
        initAdvert()
    }

    // Unlike initData, this hides a text view whose text is empty, so a previous value does not
    // linger. It needs initData to have created imagesAdapter first.
    fun updateGoods(goodsBean:GoodsBean){
        this.goodsBean=goodsBean!!
        if(!TextUtils.isEmpty(goodsBean!!.top_text)){
            tv_goods_top_des.visibility=View.VISIBLE
            tv_goods_top_des.text=goodsBean!!.top_text
        }else{
            tv_goods_top_des.visibility=View.GONE
        }
        if(!TextUtils.isEmpty(goodsBean!!.bottom_text)){
            tv_goods_bottom_des.visibility=View.VISIBLE
            tv_goods_bottom_des.text=goodsBean!!.bottom_text
        }else{
            tv_goods_bottom_des.visibility=View.GONE
        }

        // Clearing and refilling the adapter's own list, rather than replacing it, lets
        // notifyDataSetChanged show the new images.
        contentImages.clear()
        if(goodsBean!!.content_images!=null){
            contentImages.addAll(goodsBean!!.content_images)
        }
        imagesAdapter!!.notifyDataSetChanged()

    }

    // Injects allAdvertListBeanGreenDaoImpl, which the allAdverBean getter depends on.
    override fun initView(rootView: View) {
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
    }
}
