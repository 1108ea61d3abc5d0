/*
 * Holds one image entry's address and display flags, with an optional Uri and GlideUrl alongside
 * the url string.
 */
package com.evratix.thinksnsplus.data.beans.image_list

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

/**
 * Only url is required; the other properties default to null or false, and all can be reassigned.
 */
class ImageListPopBean(
    var url: String,
    var uri: Uri? = null,
    var glidUrl: GlideUrl? = null,
    var isLongImage: Boolean = false,
    var isGif: Boolean = false,
    var isBigLargeImage: Boolean = false
)
