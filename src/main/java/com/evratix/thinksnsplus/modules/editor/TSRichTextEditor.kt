package com.evratix.thinksnsplus.modules.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import java.io.ByteArrayOutputStream

/**
 * The editor's text: words with pictures (kept as img tags whose src is the picture's storage node)
 * and audio (kept as links to the audio). What was edited last is saved, as HTML with a picture of
 * the editor for a preview, for the screen that opened the editor to read back.
 */
class TSRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatEditText(context, attrs) {

    companion object {
        /**
         * Each key holds only the last save; every save overwrites both.
         */
        private const val KEY_CONTENT = "ts_editor_saved_content"
        private const val KEY_PREVIEW = "ts_editor_saved_preview"
        /**
         * JPEG quality on the 0 to 100 scale.
         */
        private const val PREVIEW_QUALITY = 80

        /**
         * The content saved last, as HTML; null or empty when none is saved.
         */
        fun getSavedContent(context: Context?): String? =
                context?.let { SharePreferenceUtils.getString(it, KEY_CONTENT) }

        /**
         * The preview saved with the content, as JPEG bytes; empty when none is saved.
         */
        fun getSavedPreview(context: Context?): ByteArray {
            val encoded = context?.let { SharePreferenceUtils.getString(it, KEY_PREVIEW) }
            // The preview is kept as Base64 text because the store holds strings.
            return if (encoded.isNullOrEmpty()) ByteArray(0) else Base64.decode(encoded, Base64.DEFAULT)
        }

        /**
         * A picture of the web view as it is laid out (for a share picture); null when it has no
         * size yet.
         */
        fun captureWebView(webView: View?): Bitmap? {
            // A view not yet laid out has a 0 width or height, and createBitmap rejects a 0 size.
            if (webView == null || webView.width <= 0 || webView.height <= 0) {
                return null
            }
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            return bitmap
        }

        fun clearSaved(context: Context?) {
            context ?: return
            // Empty strings instead of removal: getSavedContent then gives empty and
            // getSavedPreview an empty array.
            SharePreferenceUtils.saveString(context, KEY_CONTENT, "")
            SharePreferenceUtils.saveString(context, KEY_PREVIEW, "")
        }
    }

    /**
     * The text as HTML; empty for an empty text.
     */
    val html: String
        get() = if (text.isNullOrEmpty()) "" else Html.toHtml(text as Spanned)

    fun setHtml(html: String?) {
        // Pictures in loaded HTML show as placeholders, not their images. trimEnd drops the
        // trailing newlines fromHtml leaves after the last paragraph.
        setText(if (html.isNullOrEmpty()) "" else Html.fromHtml(html, { placeholder() }, null).trimEnd())
        // The cursor goes to the end of the loaded text.
        setSelection(length())
    }

    /**
     * Puts the uploaded picture in at the cursor, shown from its local file.
     */
    fun insertImage(localPath: String, node: String) {
        val bitmap = BitmapFactory.decodeFile(localPath)
        val drawable = if (bitmap == null) placeholder() else BitmapDrawable(resources, bitmap).apply { fitWidth(this) }
        // U+FFFC, the object replacement character, stands for the picture in the text. The span's
        // source is the node, which toHtml writes as the img src.
        insertSpan("\uFFFC", ImageSpan(drawable, node))
    }

    /**
     * Puts the audio in at the cursor, as its name linked to it.
     */
    fun insertAudio(name: String, url: String) {
        // The name is the shown text; toHtml writes the span as a link to the url.
        insertSpan(name, URLSpan(url))
    }

    /**
     * Saves the content and a preview of the editor as it shows it.
     */
    fun save() {
        SharePreferenceUtils.saveString(context, KEY_CONTENT, html)
        // At least 1 by 1, since createBitmap rejects a 0 size. An editor not yet laid out saves a
        // 1 by 1 preview.
        val preview = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(preview))
        val bytes = ByteArrayOutputStream()
        preview.compress(Bitmap.CompressFormat.JPEG, PREVIEW_QUALITY, bytes)
        SharePreferenceUtils.saveString(context, KEY_PREVIEW, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
    }

    private fun insertSpan(shown: String, span: Any) {
        val part = SpannableString(shown)
        // Exclusive at both ends, so text typed next to the picture or audio name doesn't join its
        // span.
        part.setSpan(span, 0, part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // selectionStart is -1 when there is no selection; the part then goes at the start.
        val at = Math.max(selectionStart, 0)
        text?.insert(at, part)
    }

    private fun placeholder(): Drawable {
        val size = resources.getDimensionPixelSize(R.dimen.editor_image_placeholder)
        return ColorDrawable(ContextCompat.getColor(context, R.color.general_for_line)).apply { setBounds(0, 0, size, size) }
    }

    private fun fitWidth(drawable: Drawable) {
        // Before layout the width is 0, so the picture keeps its own width. Example: a 1080 by
        // 1920 picture in a 720 wide editor with 16 padding each side gets a max of 688 and a
        // scale of about 0.637, so 688 by 1223.
        val maxWidth = if (width > 0) width - paddingLeft - paddingRight else drawable.intrinsicWidth
        val scale = if (drawable.intrinsicWidth > maxWidth) maxWidth.toFloat() / drawable.intrinsicWidth else 1f
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
    }
}
