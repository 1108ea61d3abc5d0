/*
 * Plays the video of a goods item's first media entry, with that entry's image as the cover, in a
 * GSY player whose rotation and full screen are handled through OrientationUtils. initView binds
 * OrientationUtils to the player. initData then calls initVideoPlayer, which sets the cover, URL
 * and options and registers this fragment as the player's callback. Rotation stays off until
 * onPrepared turns it on and sets videoPrepared. onPause and onResume keep the paused flag that,
 * together with videoPrepared, gates onConfigurationChanged. onDestroyView releases the player
 * only after preparation, and a back press restores portrait before leaving window full screen.
 * initView must run before initData, because orientationUtils is lateinit and initVideoPlayer uses
 * it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import kotlinx.android.synthetic.main.fragment_goods_video.*

import java.util.Objects

class GoodsBannerVideoFragment : TSFragment<IBasePresenter>(), VideoAllCallBack {

    //判断是否已经进入过onPrepared
    var videoPrepared = false
    /**
     * Set in onPause and cleared in onResume; while true, onConfigurationChanged ignores rotation.
     */
    var paused = false
    private var goodsBean: GoodsBean? = null
    //屏幕旋转工具类
    lateinit var orientationUtils: OrientationUtils

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_video

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Created here, before initData, so initVideoPlayer can disable it and the callbacks can
        // use it.
        orientationUtils = OrientationUtils(mActivity, videoplayer, createOrientationOption())
    }

    private fun createOrientationOption(): OrientationOption? = null

    private fun isAutoRotateEnabled(): Boolean = true

    /**
     * 由上往下，初始化设置
     *
     */

    private fun initVideoPlayer(media: GoodsBean.MediaBean) {
        //设置旋转
        orientationUtils.isEnable = false
        //设置全屏按键功能
        videoplayer.fullscreenButton?.setOnClickListener(View.OnClickListener { onFullscreenClick(this, it) })

        //增加封面
        val video: DynamicDetailBean.ImagesBean = media.video
        // The cover is loaded from the image URL; the Glide signature is keyed on that URL, so its
        // cache entry is tied to it.
        val image = media.image
        val imageView = ImageView(context)
        Glide.with(context!!).load(image.url).signature(ObjectKey(image.url)).into(imageView)

        // The embedded player hides its title and back button.
        videoplayer.titleTextView.visibility = View.GONE
        videoplayer.backButton.visibility = View.GONE

        // setRotateViewAuto(false) leaves rotation to OrientationUtils, which onPrepared enables;
        // setVideoAllCallBack routes every player event to this fragment.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
            .setUrl(video.url)
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setVideoAllCallBack(this)
            .build(videoplayer as StandardGSYVideoPlayer?)
    }

    /**
     * Opens full screen, then calls onFullscreenExit, whose body is empty.
     */
    private fun onFullscreenClick(fragment: GoodsBannerVideoFragment, it: View?) {
        fragment.startFullscreen()
        fragment.onFullscreenExit()
    }

    private fun onFullscreenExit() {

    }

    /**
     * Only the first entry of photos reaches initVideoPlayer, which reads both its video and its
     * image.
     */
    override fun initData() {
        if (arguments != null) {
            goodsBean = arguments!!.getParcelable(GoodsBannerVideoFragment.ARG_GOODS)
            if (goodsBean != null) {
                if (goodsBean!!.photos[0] != null) {
                    initVideoPlayer(goodsBean!!.photos[0])
                }
            }

        }
    }

    /**
     * 全屏时是否隐藏 ActionBar
     *
     */
    private fun isActionBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否隐藏状态栏
     *
     */
    private fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否锁屏旋转
     *
     */
    private fun isOrientationLocked(): Boolean {
        return false
    }

    /**
     * resolveByClick runs only when isLand is not 1; window full screen then uses the two helper
     * flags, both true.
     */
    fun startFullscreen() {
        if (orientationUtils.isLand != 1) {
            orientationUtils.resolveByClick()
        }
        videoplayer.startWindowFullscreen(mActivity, isActionBarEnabled(), isStatusBarEnabled())
    }

    override fun onPause() {
        super.onPause()
        // currentPlayer addresses whichever player is active, the embedded one or the full-screen
        // one.
        videoplayer.currentPlayer.onVideoPause()
        orientationUtils.isPause = true
        paused = true
    }


    override fun onResume() {
        super.onResume()
        videoplayer.currentPlayer.onVideoResume()
        orientationUtils.isPause = false
        paused = false
    }

    override fun onDestroyView() {
        // The player is released only if onPrepared has run; the orientation listener is released
        // in every case.
        if (videoPrepared) {
            videoplayer.currentPlayer.release()
        }
        orientationUtils.releaseListener()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Portrait is restored first, then the result of backFromWindowFull tells the caller whether
     * the back press was consumed.
     */
    override fun onBackPressed(): Boolean {
        //先返回正常状态
        orientationUtils.backToProtVideo()
        return GSYVideoManager.backFromWindowFull(context)
    }

    override fun showToolbar(): Boolean =false

    override fun showToolBarDivider(): Boolean =false

    override fun setUseSatusbar(): Boolean =true

    override fun setLeftImg(): Int =0

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Leaving full screen restores the portrait orientation through OrientationUtils.
        orientationUtils.backToProtVideo()
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        //开始播放了才能旋转和全屏
        Objects.requireNonNull<OrientationUtils>(
            orientationUtils,
            "initVideo() or initVideoBuilderMode() first"
        )
        // With isAutoRotateEnabled true and isOrientationLocked false, this evaluates to true, so
        // rotation is enabled once playback is prepared.
        orientationUtils.isEnable = isAutoRotateEnabled() && !isOrientationLocked()
        videoPrepared = true;
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 如果旋转了就全屏
        if (videoPrepared && !paused) {
            videoplayer.onConfigurationChanged(
                mActivity,
                newConfig,
                orientationUtils,
                isActionBarEnabled(),
                isStatusBarEnabled()
            )
        }
    }

    companion object {
        const val ARG_GOODS = "bundle_data_goods"
        /**
         * Stores the bean under ARG_GOODS for initData to read back.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerVideoFragment {
            val fragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                GoodsBannerVideoFragment.ARG_GOODS,
                goodsBean
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
