/*
 * Presenter for the screen that creates or edits a shop goods item: it checks whether a pay tip
 * popup should show, and it publishes the edited goods. publishGoods clones the submitted bean,
 * strips the trailing placeholder from both selected lists, and makes cover frames for videos that
 * lack one. When no local file needs uploading, createOrUpdateGoods rebuilds the media lists from
 * the existing server media and sends the bean. Otherwise buildUploadTasks, zipUploadTasks and
 * createOrUpdateGoodsWithUploads run in that order, and the result order has to line up with the
 * upload list order. Both paths update the view and delete local video files only on success.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 编辑商品延详情页面
 */
@FragmentScoped
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    /**
     * Supplies the pay popup check and the create and update goods requests.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Creates the compress-and-upload task observables that buildUploadTasks collects.
     */
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    override fun checkShowPayTip() {
        // The result is passed to the view only when it is non-null. Failures show the server
        // message, and exceptions go to forwardError.
        mShopRepository.getShowPayPop()
                .subscribe(object : BaseSubscribeForV2<ShowVipAdertBean>() {
                    override fun onSuccess(data: ShowVipAdertBean?) {
                        data?.let {
                            mRootView.checkShowPayTipPop(it)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        forwardError(throwable)
                    }

                })
    }

    /**
     * 上架商品
     * @param sendGoodsDataBean 上传的商品bean
     * @param goodsImages 选中的封面图片
     * @param contentPhotos 选中的图片
     */
    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean,
                              goodsImages: ArrayList<ImageBean>,
                              contentPhotos: ArrayList<ImageBean>) {
        // 复制一份提交数据
        val originGoodsBen = ConvertUtils.clone(sendGoodsDataBean)

        // These are new lists, so removing the placeholder leaves the caller's lists untouched.
        // The ImageBean objects are still shared, so covers assigned below also show up in the
        // caller's beans.
        val seletedGoodsImages: ArrayList<ImageBean> = arrayListOf()
        val seletedPhotos: ArrayList<ImageBean> = arrayListOf()
        seletedGoodsImages.addAll(goodsImages)
        seletedPhotos.addAll(contentPhotos)

        // 上传的图片需要移除+号
        if (seletedGoodsImages.isNotEmpty() && seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl.isNullOrEmpty()) {
            // Only the last entry is checked, and at most one is removed, because the add
            // placeholder is expected at the end with an empty imgUrl.
            seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
        }
        if (seletedPhotos.isNotEmpty() && seletedPhotos[seletedPhotos.size - 1].imgUrl.isNullOrEmpty()) {
            seletedPhotos.removeAt(seletedPhotos.size - 1)
        }

        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing))
        // Cover images come first and content photos follow. createOrUpdateGoodsWithUploads splits
        // the upload results by this order, so it must not change.
        val uploadList = arrayListOf<ImageBean>()
        uploadList.addAll(seletedGoodsImages)
        uploadList.addAll(seletedPhotos)
        // A non-null result means at least one video has no cover. Each call saves a new frame
        // file.
        if (saveVideoCover(uploadList) != null) {
            for (i in uploadList.indices) {
                // saveVideoCover always picks the first video that still has no cover. In this
                // forward loop that is uploadList[i] itself, so each coverless video gets a frame
                // from its own file.
                if (uploadList[i].isVideo && uploadList[i].cover == null) {
                    uploadList[i].cover = saveVideoCover(uploadList)
                }
            }

        }
        // 判断是否需要上传
        if (!hasUploadableImages(uploadList)) {
            // The empty list only starts the chain, because createOrUpdateGoods does not use it.
            // The request is sent with the existing server media only.
            addSubscription(
                    Observable.just(ArrayList<Any>())
                            .flatMap { createOrUpdateGoods(originGoodsBen, this, it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                                override fun onSuccess(data: GoodsBean) {
                                    // A missing user is filled from the local cache, and from the
                                    // login auth user when the cache has none.
                                    if (null == data.user) {
                                        val user: UserInfoBean? = userInfoDao.getSingleDataFromCache(AppApplication.getMyUserId())
                                        data.user = user ?: AppApplication.getCurrentLoginAuth().user
                                    }
                                    mRootView.updateGoodsBean(data)
                                    // Recorded local video files are removed only after the server
                                    // accepted the goods, so they are kept if publishing fails.
                                    deleteLocalVideos(uploadList)
                                    // A goodsId on the copied bean means an edit, so the edit
                                    // message is shown. Otherwise the publish message is shown.
                                    mRootView.showSnackSuccessMessage(mContext.getString(
                                            if (originGoodsBen.goodsId != null) R.string.edit_success else R.string.publish_success))
                                }

                                override fun onFailure(message: String, code: Int) {
                                    super.onFailure(message, code)
                                    mRootView.showSnackErrorMessage(message)
                                }

                                // The base handler runs first, then a generic publish-failure
                                // message is shown instead of the throwable's text.
                                override fun onException(throwable: Throwable) {
                                    super.onException(throwable)
                                    mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                                }
                            })
            )
            // Returning here keeps the upload pipeline below from also sending the goods.
            return
        }

        // map builds one upload observable per local file. zip waits for all of them, and flatMap
        // turns the ordered results into the create or update request. Any failed upload ends the
        // chain in onException.
        addSubscription(
                Observable.just(uploadList)
                        .map { buildUploadTasks(uploadList, this, originGoodsBen, it) }
                        .flatMap { zipUploadTasks(it) }
                        .flatMap { createOrUpdateGoodsWithUploads(this, uploadList, originGoodsBen, seletedPhotos, it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                            override fun onSuccess(data: GoodsBean) {
                                // Unlike the no-upload branch, a missing user is taken only from
                                // the login auth user, with no cache lookup.
                                if (null == data.user) {
                                    data.user = AppApplication.getCurrentLoginAuth().user
                                }
                                mRootView.updateGoodsBean(data)
                                deleteLocalVideos(uploadList)
                                mRootView.showSnackSuccessMessage(mContext.getString(
                                        if (originGoodsBen.goodsId != null) R.string.edit_success else R.string.publish_success))
                            }

                            override fun onFailure(message: String, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }

                            override fun onException(throwable: Throwable) {
                                super.onException(throwable)
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                            }
                        })
        )


    }


    fun getVideoFrame(path: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        // Paths starting with http are read as a remote source with an empty header map. Anything
        // else is read as a local file path.
        if (path.startsWith("http")) retriever.setDataSource(path, HashMap<String, String>()) else retriever.setDataSource(path)
        // With no time argument, MediaMetadataRetriever picks a representative frame of its own
        // choosing.
        val bitmap = retriever.getFrameAtTime()

        return bitmap
    }

    /**
     * 保存视频封面
     */
    private fun saveVideoCover(seletedPhotos: ArrayList<ImageBean>): String? {
        // Only the first video without a cover is handled, and the method returns its saved frame
        // path. The file name starts with the current milliseconds so repeated saves do not clash.
        // It returns null when every video already has a cover.
        for (imageBean in seletedPhotos) {
            if (imageBean.isVideo && imageBean.cover == null) {
                val videoPath = imageBean.getImgUrl()
                return FileUtils.saveBitmapToFile(mContext, getVideoFrame(videoPath), System.currentTimeMillis().toString() + "video_cover.jpg")
            }

        }
        return null
    }

    /**
     * 删除录制的视频保留截图
     */
    private fun deleteLocalVideos(seletedPhotos: ArrayList<ImageBean>) {
        // Only non-empty paths that do not start with http are deleted, so remote videos and all
        // cover images stay. A failed delete is logged and the loop goes on with the other items.
        if (hasVideo(seletedPhotos)) {
            for (imageBean in seletedPhotos) {
                if (imageBean.isVideo && imageBean.imgUrl != null && imageBean.imgUrl.length > 0 && !imageBean.imgUrl.startsWith("http")) {
                    try {
                        FileUtils.deleteFile(imageBean.imgUrl)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Del Video Path:" + e.message)
                    }

                }
            }
        }
    }

    /**
     * 是否有已设置封面的视频
     */
    private fun hasVideoWithCover(seletedPhotos: ArrayList<ImageBean>): Boolean {
        // True as soon as any video has a non-empty cover. totalNum uses this to decide whether to
        // subtract the video's own list entry.
        for (imageBean in seletedPhotos) {
            if (imageBean.isVideo() && !imageBean.getCover().isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * 网络视频url是否一样
     * @param videoUrl 要校验的视频Url
     */
    private fun isNetVideoUrl(videoUrl: String, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        // Checks against the videos already stored in netPhotos, so a server video already on the
        // goods is not uploaded again.
        sendGoodsDataBean.netPhotos?.let {
            for (photo in it) {
                if (photo.video != null && videoUrl == photo.video.url) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 查找上传图片
     * @param seletedGoodsImages 选中的图片或者视频
     */
    private fun hasUploadableImages(seletedGoodsImages: ArrayList<ImageBean>): Boolean {

        // Counts an image only when its imgUrl is a non-empty local path. A video counts when its
        // imgUrl is local, or when its imgUrl is empty or remote but its cover is local. For
        // example, a remote video with a remote cover needs no upload, while a remote video with a
        // new local cover does.
        var has = false
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo) {
                if (TextUtils.isEmpty(imageBean.imgUrl) || imageBean.imgUrl.startsWith("http")) {
                    if (imageBean.cover.isNullOrEmpty()) {
                        continue
                    }
                    if (imageBean.cover.startsWith("http")) {
                        continue
                    }
                }
                has = true
            } else {
                if (TextUtils.isEmpty(imageBean.imgUrl) || imageBean.imgUrl.startsWith("http")) {
                    continue
                }
                has = true
            }
        }
        return has
    }

    /**
     * 是否有视频
     */
    private fun hasVideo(seletedGoodsImages: ArrayList<ImageBean>): Boolean {

        // True when any item is a video. It decides whether a video entry is placed first in the
        // photos list.
        for (imageBean in seletedGoodsImages) {
            if (imageBean.isVideo) {
                return true
            }
        }
        return false
    }

    /**
     * 构建上传的图片，有图片时候才使用
     * @param seletedGoodsImages 视频或者图片列表
     */
    private fun buildUploadTasks(
            seletedGoodsImages: ArrayList<ImageBean>,
            mPresenter: EditGoodsDetailPresenter,
            sendGoodsDataBean: SendGoodsDataBean,
            uploadList: ArrayList<ImageBean>): List<Observable<UploadTaskResult>> {
        // Tasks are added in list order, and for a video the file task comes before its cover
        // task. zip keeps this order in its results. The fourth argument is true only for the
        // video file. A video URL is checked against net videos, a video cover against net photo
        // images, and a plain image against both net photos and net content images.
        return ArrayList<Observable<UploadTaskResult>>().apply {
            for (imageBean in seletedGoodsImages) {
                if (imageBean.isVideo) {
                    imageBean.imgUrl?.let {
                        if (!isNetVideoUrl(it, sendGoodsDataBean)) {
                            add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mPresenter.mContext, it, "public", true, null))
                        }
                    }
                    imageBean.cover?.let {
                        if (!isNetPhotoUrl(it, sendGoodsDataBean)) {
                            add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mPresenter.mContext, it, "public", false, null))
                        }
                    }
                } else {
                    imageBean.imgUrl?.let {
                        if (!isNetImageUrl(it, sendGoodsDataBean)) {
                            add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mPresenter.mContext, it, "public", false, null))
                        }
                    }
                }
            }
        }
    }

    /**
     * 并行上传多个图片
     */
    private fun zipUploadTasks(observables: List<Observable<UploadTaskResult>>): Observable<List<UploadTaskResult>> {
        // zip emits once, after every task has emitted, with the values in the same order as the
        // input list. An error in any task errors the combined observable.
        return Observable.zip(observables) { os -> toUploadResults(os) }

    }

    /**
     * Each zipped value is cast to UploadTaskResult. A value of another type would throw a
     * ClassCastException here.
     */
    private fun toUploadResults(os: Array<out Any>): List<UploadTaskResult> {
        return ArrayList<UploadTaskResult>().apply {
            for (o in os) {
                add(o as UploadTaskResult)
            }
        }
    }

    /**
     * 发布多个图片的附加操作
     */
    private fun createOrUpdateGoodsWithUploads(mPresenter: EditGoodsDetailPresenter,
                                               seletedGoodsImages: ArrayList<ImageBean>,
                                               sendGoodsDataBean: SendGoodsDataBean,
                                               selectedPhotos: ArrayList<ImageBean>,
                                               results: List<UploadTaskResult>
    ): Observable<GoodsBean> {


        // photos is assembled as the video entry, then existing non-video net photos, then new
        // cover uploads. content_images is assembled as existing net content images, then new
        // content uploads.
        val sendContentImages: ArrayList<String> = arrayListOf()
        val sendPhotos: ArrayList<SendGoodsDataBean.SendMediaBean> = arrayListOf()
        val hasVideo = mPresenter.hasVideo(seletedGoodsImages)
        var newVidoeNum = 0
        var netImageCount = 0
        if (hasVideo) {
            // When the bean has no server video, results[0] and results[1] are used as the new
            // video and its cover. This matches the upload order only when the video's uploads are
            // the first results. For an existing video that has no cover, only results[0] is used,
            // as the cover.
            var video = mPresenter.findVideoMedia(sendGoodsDataBean)

            if (video == null) {
                video = SendGoodsDataBean.SendMediaBean()
                video.video = results[0].node
                video.image = results[1].node
                // newVidoeNum is how many leading results belong to the video, so the split loop
                // below starts after them.
                newVidoeNum = 2 //添加了两项
            } else {
                if (video.image.isNullOrEmpty()) {
                    //只有视频，没有封面
                    video.image = results[0].node
                    newVidoeNum = 1 //添加了一项
                }
            }
            sendPhotos.add(video)
        }
        // 处理网络图片
        sendGoodsDataBean?.netPhotos?.let {
            // Net items without a video are kept as-is. netImageCount records how many cover slots
            // need no upload result.
            for (photo in it) {
                if (photo.video == null) {
                    val sendPhoto = SendGoodsDataBean.SendMediaBean(photo.image.node)
                    sendPhotos.add(sendPhoto)
                    netImageCount++
                }
            }
        }
        //处理媒资图片
        sendGoodsDataBean?.netContentImages?.let {
            for (node in it) {
                sendContentImages.add(node.node)
            }
        }


        // totalNum is the index in results where cover images end. selectedPhotos are the content
        // photos and netImageCount counts existing non-video cover images. With a video, its own
        // entry is subtracted and newVidoeNum added back for the slots its uploads fill first.
        val totalNum = if (mPresenter.hasVideoWithCover(seletedGoodsImages)) {
            // Example: a new video with a local cover, two local cover images, no net images and
            // three local content photos. uploadList holds 6 items, newVidoeNum is 2, and totalNum
            // is 6-1-3-0+2 = 4. Results 2 and 3 become photos, and results 4 to 6 become content
            // images.
            seletedGoodsImages.size - 1 - selectedPhotos.size - netImageCount + newVidoeNum
        } else {
            seletedGoodsImages.size - selectedPhotos.size - netImageCount
        }
        // Indices below totalNum are cover uploads and the rest are content uploads. This depends
        // on buildUploadTasks listing cover images before content photos.
        for (i in newVidoeNum until results.size) {
            if (i < totalNum) {
                sendPhotos.add(SendGoodsDataBean.SendMediaBean(results[i].node))
            } else {
                sendContentImages.add(results[i].node)
            }
        }

        // A list is replaced only when it gained entries. Otherwise the bean keeps whatever the
        // cloned input held.
        if (sendContentImages.isNotEmpty()) {
            sendGoodsDataBean?.content_images = sendContentImages
        }
        if (sendPhotos.isNotEmpty()) {
            sendGoodsDataBean?.photos = sendPhotos
        }
        // Empty lists are set to null rather than sent empty.
        if (sendGoodsDataBean?.photos != null && sendGoodsDataBean.photos?.isEmpty()!!) {
            sendGoodsDataBean.photos = null
        }
        if (sendGoodsDataBean?.content_images != null && sendGoodsDataBean.content_images?.isEmpty()!!) {
            sendGoodsDataBean.content_images = null
        }
        // The net helper fields are cleared so that only photos and content_images describe the
        // media in the request.
        sendGoodsDataBean?.netPhotos = null
        sendGoodsDataBean?.netContentImages = null
        // No goodsId means a new item, so it is created. Otherwise the existing item is updated.
        if (sendGoodsDataBean?.goodsId == null) {
            return mShopRepository.createGoods(sendGoodsDataBean)
        } else {
            return mShopRepository.updateGoods(sendGoodsDataBean)
        }
    }

    /**
     * Matches a URL against both the net photo images and the net content images, so a plain image
     * that already exists on the server is not uploaded again.
     */
    private fun isNetImageUrl(imageUrl: String?, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        sendGoodsDataBean.netPhotos?.let {
            for (photo in it) {
                if (photo.image != null && imageUrl == photo.image.url) {
                    return true
                }
            }
        }

        sendGoodsDataBean.netContentImages?.let {
            for (node in it) {
                if (imageUrl == node.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks only the net photo images, for video covers. Net content images are not considered.
     */
    private fun isNetPhotoUrl(imageUrl: String?, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        sendGoodsDataBean.netPhotos?.let {
            for (photo in it) {
                if (photo.image != null && imageUrl == photo.image.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns a copy built from the first net photo that has a video. Its image is left unset when
     * that video has no cover, and it returns null when there is no net video.
     */
    private fun findVideoMedia(sendGoodsDataBean: SendGoodsDataBean): SendGoodsDataBean.SendMediaBean? {
        sendGoodsDataBean?.netPhotos?.let {
            for (photo in it) {
                if (photo.video != null) {
                    val sendPhoto = SendGoodsDataBean.SendMediaBean()
                    sendPhoto.video = photo.video.node
                    if (photo.image != null) {
                        sendPhoto.image = photo.image.node
                    }
                    return sendPhoto
                }
            }
        }
        return null
    }

    /**
     * Used when nothing needs uploading. The media lists are rebuilt purely from the server nodes
     * held in netPhotos and netContentImages.
     */
    private fun createOrUpdateGoods(goodsBean: SendGoodsDataBean, mPresenter: EditGoodsDetailPresenter, uploadList: java.util.ArrayList<Any>): Observable<GoodsBean> {
        lateinit var sendPhotos: ArrayList<SendGoodsDataBean.SendMediaBean>
        lateinit var sendImages: ArrayList<String>
        sendPhotos = arrayListOf()
        // 处理网络图片
        goodsBean?.netPhotos?.let {
            // Every net photo is kept in its original order. A video keeps its cover node when it
            // has one.
            for (photo in it) {
                if (photo.video != null) {
                    val sendPhoto = SendGoodsDataBean.SendMediaBean()
                    sendPhoto.video = photo.video.node
                    if (photo.image != null) {
                        sendPhoto.image = photo.image.node
                    }
                    sendPhotos.add(sendPhoto)
                } else {
                    val sendPhoto = SendGoodsDataBean.SendMediaBean(photo.image.node)
                    sendPhotos.add(sendPhoto)
                }

            }
        }

        sendImages = arrayListOf()
        //处理媒资图片
        goodsBean?.netContentImages?.let {
            for (node in it) {
                sendImages.add(node.node)
            }
        }

        // 替换修改的数据
        if (!sendImages.isEmpty()) {
            goodsBean?.content_images = sendImages
        }
        if (!sendPhotos.isEmpty()) {
            goodsBean?.photos = sendPhotos
        }
        // For a new item, empty lists become null. For an update, null lists become empty lists,
        // which is the reverse of the create branch. Both branches clear the net helper fields
        // before sending.
        return if (goodsBean?.goodsId == null) {
            if (goodsBean?.photos != null && goodsBean.photos?.isEmpty()!!) {
                goodsBean.photos = null
            }
            if (goodsBean?.content_images != null && goodsBean.content_images?.isEmpty()!!) {
                goodsBean.content_images = null
            }
            goodsBean?.netPhotos = null
            goodsBean?.netContentImages = null
            mShopRepository.createGoods(goodsBean)
        } else {
            if (goodsBean?.content_images == null) {
                goodsBean?.content_images = arrayListOf()
            }
            if (goodsBean?.photos == null) {
                goodsBean?.photos = arrayListOf()
            }
            goodsBean?.netPhotos = null
            goodsBean?.netContentImages = null
            mShopRepository.updateGoods(goodsBean)
        }

    }
}
