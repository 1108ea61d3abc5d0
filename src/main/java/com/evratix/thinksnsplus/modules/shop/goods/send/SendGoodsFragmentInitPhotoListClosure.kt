/*
 * Backs the photo grid of the goods-sending screen: each ImageBean becomes one square cell. The
 * cell shows either the add placeholder, an image, or a video with a cover-choice button. Every
 * click handler works directly on the owning SendGoodsFragment. The fragment supplies its photo
 * selector, the pickingVideoCover flag, sendGoodsData.netPhotos, selectedPhotos and photoAdapter,
 * so the fragment must have these ready before the list is bound.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.ArrayList

class SendGoodsFragmentInitPhotoListClosure(
    val photoColumnCount: Int, val fragment: SendGoodsFragment,
    context: Context,
    data: ArrayList<ImageBean>
) :
    CommonAdapter<ImageBean>(context, R.layout.item_send_goods_photo_list, data) {

    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        val prentView = holder.convertView
        // Each cell is a square a quarter of photoColumnCount on a side, e.g. 800 gives 200 by
        // 200; Glide later reads these same values as its decode size.
        prentView.layoutParams.width = photoColumnCount / 4
        prentView.layoutParams.height = photoColumnCount / 4
        val coverSelctBtn = holder.getView<LinearLayout>(R.id.ll_choose_cover)
        val photo = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
        val photoFilter = holder.getView<View>(R.id.iv_dynamic_img_filter)
        val deleteBtn = holder.getView<View>(com.evratix.yayou.R.id.iv_delete)
        val recordBtn = holder.getTextView(R.id.tv_record)
        when {
            TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url) -> {
                // 说明是加号
                photoFilter.visibility = View.GONE
                coverSelctBtn.visibility = View.GONE
                photo.setImageResource(R.mipmap.img_edit_photo_frame)
                photo.setIshowGifTag(false)
            }
            else -> {
                var url: String
                // Images prefer imgUrl and fall back to url. Videos prefer cover, then imgUrl,
                // then url. For example, a video with an empty cover, imgUrl "a" and url "b" loads
                // "a".
                when {
                    !imageBean.isVideo -> {
                        coverSelctBtn.visibility = View.GONE
                        url = if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url
                        else imageBean.imgUrl
                    }
                    else -> {
                        coverSelctBtn.visibility = View.VISIBLE
                        url = if (TextUtils.isEmpty(imageBean.cover)) {
                            if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                        } else {
                            imageBean.cover
                        }
                    }
                }
                Glide.with(context).load(url)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .override(prentView.layoutParams.width, prentView.layoutParams.height)
                    .into(photo)
                photo.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
            }
        }

        // Delete is offered only when url is set, so the placeholder and items that have only
        // imgUrl get no delete button.
        deleteBtn.visibility = if (TextUtils.isEmpty(imageBean.url)) View.GONE else View.VISIBLE
        // The requesting page's simple name is written to the static field on PhotoSelectorImpl
        // before one item is requested. The fragment is then flagged as picking a video cover.
        recordBtn.setOnClickListener { v: View? ->
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
            fragment.photoSelector!!.getPhotoListFromSelector(1, null)
            fragment.pickingVideoCover = true
        }
        // Removes the first netPhotos entry whose video or image url matches this item. Only the
        // video url is compared for videos, and only the image url for images. The break stops the
        // loop right after removing from the list it is walking.
        deleteBtn.setOnClickListener { v: View? ->
            for (mediaBean in fragment.sendGoodsData.netPhotos) {
                if (imageBean.isVideo) {
                    if (mediaBean.video.url == imageBean.url) {
                        fragment.sendGoodsData.netPhotos.remove(mediaBean)
                        break
                    }
                } else {
                    if (mediaBean.image.url == imageBean.url) {
                        fragment.sendGoodsData.netPhotos.remove(mediaBean)
                        break
                    }
                }
            }

            // Drops the item at the position captured when this cell was bound. When the fragment
            // reports all photos uploaded, it re-adds its placeholder. The whole adapter is then
            // refreshed.
            fragment.selectedPhotos.removeAt(position)
            if (fragment.isAllPhotosUploaded()) {
                fragment.addPlaceHolder()
            }
            fragment.photoAdapter?.notifyDataSetChanged()
        }
        // On the placeholder, the fragment picks photos from the selector if a video is already
        // present, and otherwise opens the media chooser. Any other item opens a preview at its
        // position. Any exception is printed and swallowed.
        photo.setOnClickListener { v: View? ->
            try {
                DeviceUtils.hideSoftKeyboard(context, v)
                if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)
                ) {
                    if (fragment.hasVideo()) {
                        fragment.pickPhotosFromSelector()
                    } else {
                        fragment.showMediaChooser()
                    }
                } else {
                    fragment.previewPhoto(imageBean, position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
