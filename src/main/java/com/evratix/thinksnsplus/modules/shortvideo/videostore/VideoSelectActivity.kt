package com.evratix.thinksnsplus.modules.shortvideo.videostore

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity

/**
 * The device's videos to choose one from, for the page named by the caller.
 */
class VideoSelectActivity : AppCompatActivity() {

    /**
     * Intent extra keys read by the screen.
     */
    companion object {
        const val KEY_IS_RECORD = "is_record"
        const val KEY_IS_FOR_GOODS = "is_for_goods"
        const val KEY_FROM_PAGE = "from_page"

        /**
         * Each starter sets is_record plus its own extras. Keys the chosen starter doesn't set are
         * absent from the intent.
         */
        @JvmStatic
        fun startVideoSelectActivity(activity: Activity, isRecord: Boolean, isForGoods: Boolean, fromPage: String) {
            val intent = Intent(activity, VideoSelectActivity::class.java)
            intent.putExtra(KEY_IS_RECORD, isRecord)
            intent.putExtra(KEY_IS_FOR_GOODS, isForGoods)
            intent.putExtra(KEY_FROM_PAGE, fromPage)
            activity.startActivity(intent)
        }

        /**
         * Chooses the video of a post for the circle (when one is given) the user is in.
         */
        const val KEY_CIRCLE = "circle"

        @JvmStatic
        fun start(activity: Activity, isRecord: Boolean, circle: com.evratix.thinksnsplus.data.beans.CircleListBean?) {
            val intent = Intent(activity, VideoSelectActivity::class.java)
            intent.putExtra(KEY_IS_RECORD, isRecord)
            // The cast picks the Parcelable overload of putExtra. A null circle is put as a null
            // extra.
            intent.putExtra(KEY_CIRCLE, circle as android.os.Parcelable?)
            activity.startActivity(intent)
        }

        const val KEY_ATTACHMENT = "attachment"

        /**
         * For a video dynamic about a bought item (a knowledge item or goods), handed on as the
         * attachment of the dynamic.
         */
        @JvmStatic
        fun startVideoSelectActivity(activity: Activity, isRecord: Boolean, attachment: Parcelable?) {
            val intent = Intent(activity, VideoSelectActivity::class.java)
            intent.putExtra(KEY_IS_RECORD, isRecord)
            // A null attachment is put as a null extra.
            intent.putExtra(KEY_ATTACHMENT, attachment)
            activity.startActivity(intent)
        }
    }
}
