/*
 * Launcher for the cover screen: startCoverActivity packs the video paths and three flags into the
 * intent under the KEY_ constants.
 */
package com.evratix.thinksnsplus.modules.shortvideo.cover

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The chosen video, to look at and to pick its cover from.
 */
class CoverActivity : AppCompatActivity() {

    companion object {
        const val KEY_VIDEO_PATHS = "video_paths"
        const val KEY_IS_PREVIEW = "is_preview"
        const val KEY_IS_RELOAD = "is_reload"
        const val KEY_IS_FROM_RECORD = "is_from_record"

        /**
         * JvmStatic lets Java callers write CoverActivity.startCoverActivity without going through
         * Companion.
         */
        @JvmStatic
        fun startCoverActivity(activity: Activity, videoPaths: ArrayList<String>, isPreview: Boolean, isReload: Boolean, isFromRecord: Boolean) {
            val intent = Intent(activity, CoverActivity::class.java)
            intent.putStringArrayListExtra(KEY_VIDEO_PATHS, videoPaths)
            intent.putExtra(KEY_IS_PREVIEW, isPreview)
            intent.putExtra(KEY_IS_RELOAD, isReload)
            intent.putExtra(KEY_IS_FROM_RECORD, isFromRecord)
            // Started plainly, not for a result, so nothing comes back to the caller.
            activity.startActivity(intent)
        }
    }
}
