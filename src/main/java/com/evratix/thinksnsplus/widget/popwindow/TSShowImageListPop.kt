/*
 * Shows a full-screen, swipeable image viewer on top of XPopup's ImageViewerPopupView, with dot
 * paging, a "see original" button and a long-press save sheet. The companion functions configure
 * and show the popup. ImageListLoader fills each normal page, showing `glidUrl` first and swapping
 * to `url` once a cache lookup finds the original. getInstantateItemView builds each page as
 * either a BigImageView or a PhotoView fed by that loader. mOrignSub holds the pending cache
 * lookup for the current page, which decides whether the originPhoto button shows; it is replaced
 * on every page change and cancelled on dismiss, and mSavePop is likewise closed on dismiss.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.piasy.biv.view.BigImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor
import com.evratix.baseproject.widget.indicator_expand.ScaleCircleNavigator
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import java.io.File
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TSShowImageListPop(context: Context) : ImageViewerPopupView(context) {

    companion object {

        /**
         * Loads `url` into `imageView` and keeps the view's current drawable as the placeholder,
         * so swapping one image for another does not blank the view while the new one loads;
         * `snapshotView` is not read here.
         */
        fun loadImage(imageView: ImageView, url: Any, snapshotView: PhotoView?) {

            Glide.with(imageView.context)
                    .load(url)
                    .apply(
                            RequestOptions()
                                    .placeholder(imageView.drawable)
                                    .error(R.drawable.shape_default_image))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide, which then sets the
                        // error drawable.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Returning false lets Glide put the drawable into the target view as
                        // usual.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(imageView)
        }

        /**
         * Builds and shows the viewer; `srcView` and `position` are the thumbnail and index the
         * viewer opens from, paging does not wrap, and the built-in save button is off because
         * saving goes through the long-press sheet.
         */
        fun showLargeImageList(
                context: Context,
                imageUrls: List<Any>,
                srcView: ImageView,
                position: Int,
                l: OnSrcViewUpdateListener? = null
        ): BasePopupView {
            return TSShowImageListPop(context).apply {
                setImageUrls(imageUrls)
                setSrcView(srcView, position)
                setXPopupImageLoader(ImageListLoader())
                isShowIndicator = true
                isInfinite = false
                isShowPlaceholder = false
                isShowSaveBtn = false
                setSrcViewUpdateListener(l)
            }.let {
                XPopup.Builder(context).
                        // 使用自定义弹窗
                                asCustom(it)
                        .show()
            }
        }

        /**
         * Wraps one image in a single-item list at index 0; with only one url, onCreate adds no
         * dot indicator.
         */
        fun showOneImage(context: Context, url: Any, srcView: ImageView): BasePopupView {
            return showLargeImageList(
                    context,
                    listOf(url),
                    srcView,
                    0)
        }
    }

    /**
     * XPopupImageLoader that loads each PhotoView page and supplies the file used when saving.
     */
    class ImageListLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView, snapshotView: PhotoView?) {
            if (url is ImageListPopBean) {
                // GIFs, long images and beans without `glidUrl` load straight from `uri`, or from
                // `url` when `uri` is null, with no cache lookup.
                if (url.glidUrl == null || url.isGif || url.isLongImage) {
                    TSShowImageListPop.loadImage(imageView, url?.uri ?: url.url, snapshotView)
                } else {
                    // `glidUrl` is shown first, then a background cache-only lookup for `url`
                    // decides whether to replace it with the original.
                    TSShowImageListPop.loadImage(imageView, url.glidUrl!!, snapshotView)
                    // Check in the background whether the original image is already cached
                    Observable.create<Any>({ emitter ->
                        var file: File? = null
                        // onlyRetrieveFromCache makes Glide fail rather than download, so a cache
                        // miss throws, the exception is swallowed, `file` stays null and false is
                        // emitted.
                        try {
                            file = Glide.with(imageView)
                                    .downloadOnly().load(url.url)
                                    .apply(RequestOptions().onlyRetrieveFromCache(true))
                                    .submit().get()
                        } catch (e: Exception) {
                        }
                        emitter.onNext(file != null)
                        emitter.onCompleted()
                    }, Emitter.BackpressureMode.LATEST)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<Any>() {
                                override fun onCompleted() {
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                }

                                override fun onNext(o: Any) {
                                    // true means `url` is already cached, so reloading with it
                                    // costs no download; the current drawable stays as the
                                    // placeholder during the swap.
                                    if (o as Boolean) {
                                        TSShowImageListPop.loadImage(imageView, url.url, snapshotView)
                                    }
                                }
                            })
                }
            } else {
                TSShowImageListPop.loadImage(imageView, url, snapshotView)
            }
        }

        /**
         * Blocks on submit().get() until Glide has the file, so it must run off the main thread;
         * any failure yields null. For a bean this fetches `url`, not `uri` or `glidUrl`.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                val tmp = Glide.with(context)
                        .downloadOnly()
                        .load(if (uri is ImageListPopBean) uri.url else uri)
                        .submit().get()
                tmp
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * Subscription for the cache lookup of the current page; only one is kept at a time.
     */
    private var mOrignSub: Subscription? = null
    /**
     * Save sheet opened by a long press, kept so onDismiss can close it together with the viewer.
     */
    private var mSavePop: BasePopupView? = null

    /**
     * Sets up one dot per url; tapping a dot moves the pager, and ViewPagerHelper.bind forwards
     * later pager scrolls and selections to the indicator.
     */
    private fun addCircleNavigator() {
        val circleNavigator = ScaleCircleNavigator(context)
        circleNavigator.circleCount = this.urls.size
        circleNavigator.setMaxRadius(UIUtil.dip2px(context, 3.5))
        circleNavigator.setMinRadius(UIUtil.dip2px(context, 3.2))

        circleNavigator.setCircleSpacing(UIUtil.dip2px(context, 8.0))
        circleNavigator.setNormalCircleColor(Color.parseColor("#66EEEEEE"))
        circleNavigator.setSelectedCircleColor(Color.parseColor("#E6ffffff"))
        circleNavigator.setFollowTouch(false)
        circleNavigator.setCircleClickListener { index -> pager.currentItem = index }
        val indicator = findViewById<MagicIndicator>(R.id.indicator)
        indicator.navigator = circleNavigator
        ViewPagerHelper.bind(indicator, pager)
    }

    /**
     * Cancels any earlier lookup first, so a slow result for a page the user already left cannot
     * set the button for the page now shown.
     */
    private fun checkCurrentImageIsOrigin(position: Int) {

        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) {
            mOrignSub?.unsubscribe()
        }

        mOrignSub = Observable.create<Any>({ emitter ->
            var file: File? = null
            try {
                // Looks up a bean's `uri`, falling back to `url`, or any other entry as it is, in
                // Glide's cache only; a miss throws and ends with false.
                file = Glide.with(context)
                        .downloadOnly()
                        .load(if (urls[position] is ImageListPopBean) (urls[position] as ImageListPopBean).uri ?: (urls[position] as ImageListPopBean).url else urls[position])
                        .apply(RequestOptions()
                                .onlyRetrieveFromCache(true))
                        .submit().get()
            } catch (e: Exception) {
            }
            emitter.onNext(file != null)
            emitter.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(o: Any) {
                        (o as Boolean).let {
                            // Cached original: hide the button; not cached: show it so the user
                            // can fetch it.
                            findViewById<TextView>(R.id.originPhoto).visibility = if (it) View.GONE else View.VISIBLE
                        }
                    }
                })
    }

    override fun onCreate() {
        super.onCreate()

        // Hides the library's text page counter, since the dot indicator is used instead.
        tv_pager_indicator.visibility = View.GONE

        bgColor = Color.BLACK
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pagePosition: Int) {
                // Resets the label, because a previous page may have left a percentage,
                // "completed" or failure text on the shared button.
                findViewById<TextView>(R.id.originPhoto).text = context.getString(R.string.see_origin_photo)
                checkCurrentImageIsOrigin(pagePosition)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Dots only make sense with two or more images.
        if (urls != null && urls.size > 1 &&
                isShowIndicator) {
            addCircleNavigator()
            // Syncs the dots to the opening page once, because bind only reacts to page changes
            // made afterwards.
            findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
        }

        // Loads the original into the page on screen, using a bean's `url` or the entry itself.
        findViewById<TextView>(R.id.originPhoto).setOnClickListener { view ->
            val currentView = getmCurrentView()
            if (currentView is ImageView) {
                loadOriginImage(currentView, if (urls[position] is ImageListPopBean) (urls[position] as ImageListPopBean).url else urls[position])
            }

        }

        // GIFs, long images and plain String entries hide the button for the opening page and
        // every other entry gets a cache lookup. Pages reached later go through onPageSelected,
        // which runs the lookup for all of them.
        var haveLongImage = false
        if (urls[position] is ImageListPopBean) {
            haveLongImage = (urls[position] as ImageListPopBean).isLongImage || (urls[position] as ImageListPopBean).isGif
        }

        if (haveLongImage || urls[position] is String) {

            findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
        } else {
            checkCurrentImageIsOrigin(position)
        }
    }


    /**
     * Disables the button so it cannot start a second load, then reports progress by the listener
     * keyed on url.toString(); for example, a reported 42 shows "42%". The text update is posted
     * to the button's own thread.
     */
    fun loadOriginImage(imageView: ImageView, url: Any) {

        findViewById<TextView>(R.id.originPhoto).isEnabled = false
        ProgressInterceptor.addListener(url.toString()) { percentage ->
            findViewById<TextView>(R.id.originPhoto).post {
                findViewById<TextView>(R.id.originPhoto).text = "$percentage%"
            }
        }
        // 重新加载原图
        Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions()
                        .placeholder(imageView.drawable)
                        .error(imageView.drawable)
                        .dontAnimate())
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so it does not apply the
                    // error drawable; the button is re-enabled with failure text and the progress
                    // listener is removed.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        findViewById<TextView>(R.id.originPhoto).isEnabled = true
                        findViewById<TextView>(R.id.originPhoto).setText(R.string.see_origin_photos_failure)
                        ProgressInterceptor.removeListener(url.toString())
                        return true
                    }

                    // The button shows "completed", then after 50 ms it is hidden only if the view
                    // actually holds a drawable.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        findViewById<TextView>(R.id.originPhoto).isEnabled = true
                        findViewById<TextView>(R.id.originPhoto).setText(R.string.completed)
                        ProgressInterceptor.removeListener(url.toString())
                        findViewById<TextView>(R.id.originPhoto).postDelayed({
                            if (imageView.drawable != null) {
                                findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
                            }
                        }, 50)
                        return false
                    }
                })
                .into(imageView)


    }

    /**
     * Casts the entry to ImageListPopBean without checking, which holds because
     * getInstantateItemView only calls this for beans flagged isBigLargeImage. With wrapping
     * paging, 5 urls and position 7 read index 2.
     */
    @SuppressLint("CheckResult")
    private fun initBigLargeView(container: ViewGroup, position: Int): View {
        val url: String = (if (isInfinite) urls[position % urls.size] else urls[position])!!.let {
            (it as ImageListPopBean).url
        }

        val uri = (if (isInfinite) urls[position % urls.size] else urls[position])!!.let {
            (it as ImageListPopBean).uri
        }
        var view: BigImageView = BigImageView(container.context)
        // Inflated with the BigImageView as parent for its layout params but not attached, then
        // added by hand.
        val progressView = LayoutInflater.from(container.context).inflate(R.layout.largge_image_progress_pie_indicator, view, false)
        view.addView(progressView as ProgressBar)
        snapshotView?.visibility = View.VISIBLE
        // Downloads `uri`, or `url` when `uri` is null, to a file; the snapshot stays visible
        // until the file is ready and BigImageView shows it from a file Uri.
        Glide.with(container.context).load(uri ?: url).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                snapshotView?.visibility = View.INVISIBLE
                view.showImage(Uri.fromFile(resource))

            }
        })
        container.addView(view)
        view.setOnClickListener {
            dismiss()
        }
        view.setOnLongClickListener {
            onImageLongClicked(position)
        }
        return view
    }


    /**
     * Hands loading to the configured imageLoader, which is ImageListLoader when built by
     * showLargeImageList.
     */
    private fun initPhotoView(container: ViewGroup, position: Int): View {
        val view = PhotoView(container.context)
        imageLoader?.apply {
            loadImage(position, urls[if (isInfinite) position % urls.size else position], view, snapshotView)
        }
        // Copies each zoom or pan of the page onto snapshotView so the two stay in step.
        view.setOnMatrixChangeListener {
            if (snapshotView != null) {
                val matrix = Matrix()
                view.getSuppMatrix(matrix)
                snapshotView?.setSuppMatrix(matrix)
            }
        }
        container.addView(view)
        view.setOnClickListener {
            dismiss()
        }
        view.setOnLongClickListener {
            onImageLongClicked(position)
        }
        return view
    }

    /**
     * Picks the page type: beans flagged isBigLargeImage get a BigImageView; every other entry,
     * including non-bean urls, gets a PhotoView.
     */
    override fun getInstantateItemView(container: ViewGroup, position: Int): Any {
        val isBigImage = if (urls[if (isInfinite) position % urls.size else position] is ImageListPopBean) {
            (urls[if (isInfinite) position % urls.size else position] as ImageListPopBean).isBigLargeImage
        } else {
            false
        }
        return if (isBigImage) {
            initBigLargeView(container, position)
        } else {
            initPhotoView(container, position)
        }
    }

    /**
     * Closes an open save sheet and cancels the pending cache lookup so its result cannot touch
     * this popup after it is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (mSavePop != null && mSavePop?.isShow == true) {
            mSavePop?.dismiss()
        }
        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) {
            mOrignSub?.unsubscribe()
        }
    }

    /**
     * Opens a bottom sheet with save and cancel; the lambda's `position` is the tapped row, so 0
     * saves and 1 closes. Returning true consumes the long press, so no click dismisses the viewer
     * afterwards.
     */
    override fun onImageLongClicked(position: Int): Boolean {
        mSavePop = XPopup.Builder(context).
                hasShadowBg(false).
                isDestroyOnDismiss(true)
                .asBottomList(
                        "",
                        arrayOf(
                                context.getString(R.string.save_to_photo),
                                context.getString(R.string.cancel)
                        )) { position, text ->
                    when (position) {
                        0 -> save()
                        1 -> mSavePop?.dismiss()
                    }
                }
                .show()
        return true
    }

    /**
     * This layout must contain the `indicator` and `originPhoto` views looked up by id throughout
     * the class.
     */
    override fun getImplLayoutId() = R.layout.pop_view_image_list_cover
}
