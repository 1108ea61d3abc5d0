/*
 * Holds only the extra keys and the starter that pack a preview request into an Intent for this
 * activity.
 */
package com.evratix.thinksnsplus.modules.photopicker

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import me.iwf.photopicker.entity.Photo

/**
 * The preview of the photos chosen so far, opened at one of them.
 */
class PhotoViewActivity : AppCompatActivity() {

    /**
     * Names of the extras; the code that reads them back must use the same constants.
     */
    companion object {
        const val KEY_ALL_PHOTOS = "all_photos"
        const val KEY_SELECTED_PHOTOS = "selected_photos"
        const val KEY_ANIMATION_RECTS = "animation_rects"
        const val KEY_MAX_COUNT = "max_count"
        const val KEY_POSITION = "current_item"

        /**
         * The lists go as Parcelable extras, so Photo and AnimationRectBean must be Parcelable.
         * position names the photo the preview opens at, and maxCount is passed along unchanged.
         */
        @JvmStatic
        fun startToView(activity: Activity, allPhotos: ArrayList<Photo>, selectedPhotos: ArrayList<Photo>,
                        animationRects: ArrayList<AnimationRectBean>, maxCount: Int, position: Int) {
            val intent = Intent(activity, PhotoViewActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_ALL_PHOTOS, allPhotos)
            intent.putParcelableArrayListExtra(KEY_SELECTED_PHOTOS, selectedPhotos)
            intent.putParcelableArrayListExtra(KEY_ANIMATION_RECTS, animationRects)
            intent.putExtra(KEY_MAX_COUNT, maxCount)
            intent.putExtra(KEY_POSITION, position)
            activity.startActivity(intent)
        }
    }
}
