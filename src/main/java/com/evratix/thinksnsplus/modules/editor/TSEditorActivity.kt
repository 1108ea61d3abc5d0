/*
 * The rich text editor screen: it shows the content and title passed in the start intent, and
 * opens a picture picker or the audio list for results. A picked picture is first copied into the
 * app cache, then uploaded by the presenter, and put into the text only when the presenter calls
 * insertImage. A picked audio goes straight into the text. On done, the editor writes its content
 * to preferences and the screen returns RESULT_OK with an empty intent, so the caller reads the
 * content from there rather than from the result.
 */
package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.evratix.common.base.BaseActivity
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AudioBean
import com.evratix.thinksnsplus.modules.editor.audio.ChooseAudioListActivity
import java.io.File

/**
 * The rich text editor screen: edits the content it is started with, puts in pictures (uploaded
 * first) and audio from the server's list, and on done saves the content for the caller
 * (TSRichTextEditor.getSavedContent) and returns RESULT_OK.
 */
class TSEditorActivity : BaseActivity<TSEditorPresenter>(), TSEditorContract.View {

    companion object {
        /**
         * Extra keys for the start intent; the content is HTML, handed to the editor's setHtml.
         */
        const val BUNDLE_CONTENT = "bundle_editor_content"
        const val BUNDLE_TITLE = "bundle_editor_title"
        /**
         * These codes tell the picture pick and the audio pick apart in onActivityResult.
         */
        const val REQUEST_IMAGE = 7001
        const val REQUEST_AUDIO = 7002

        /**
         * Content and title may be null: a null title leaves the toolbar title empty, and null
         * content gives an empty editor.
         */
        fun startEditor(activity: Activity, requestCode: Int, content: String?, title: String?) {
            val intent = Intent(activity, TSEditorActivity::class.java)
                    .putExtra(BUNDLE_CONTENT, content)
                    .putExtra(BUNDLE_TITLE, title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var mEditor: TSRichTextEditor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentInject()
    }

    override fun componentInject() {
        DaggerTSEditorPresenterComponent.builder()
                .setModule(TSEditorPresenterModule(this))
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_ts_editor

    override fun initView() {
        val back = findViewById<TextView>(R.id.tv_toolbar_left)
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0)
        back.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_center).text = intent.getStringExtra(BUNDLE_TITLE)
        val done = findViewById<TextView>(R.id.tv_toolbar_right)
        done.setText(R.string.editor_done)
        done.setOnClickListener { finishEditing() }
        mEditor = findViewById(R.id.rich_editor)
        mEditor.setHtml(intent.getStringExtra(BUNDLE_CONTENT))
        findViewById<TextView>(R.id.tv_insert_image).setOnClickListener {
            // The picker's result carries a content URI in data.data, which copyToCache turns into
            // a local file.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
        findViewById<TextView>(R.id.tv_insert_audio).setOnClickListener {
            startActivityForResult(Intent(this, ChooseAudioListActivity::class.java), REQUEST_AUDIO)
        }
    }

    override fun initData() {
    }

    private fun finishEditing() {
        // Saving comes before finish, so the caller finds the new content saved when its own
        // result arrives.
        mEditor.save()
        // The intent is empty: the caller reads the content through
        // TSRichTextEditor.getSavedContent.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick (the audio list's back button finishes without a result) or a missing
        // intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            // A missing URI, or a copy that fails and returns null, stops the chain, so nothing is
            // uploaded.
            REQUEST_IMAGE -> data.data?.let { copyToCache(it) }?.let { mPresenter.uploadPic(it) }
            // The safe cast leaves the text unchanged when the extra is not an AudioBean.
            REQUEST_AUDIO -> (data.getSerializableExtra(ChooseAudioListActivity.RESULT_AUDIO) as? AudioBean)
                    ?.let { mEditor.insertAudio(it.name, it.url) }
        }
    }

    /**
     * The picked picture as a file of the app's cache, for the upload; null when it can't be read.
     */
    private fun copyToCache(uri: Uri): String? = try {
        // Naming by the current time in milliseconds gives each pick its own cache file.
        val file = File(cacheDir, "editor_" + System.currentTimeMillis())
        // A null stream from the resolver throws here and is caught below, like a read failure;
        // use closes both streams.
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        showSnackErrorMessage(getString(R.string.editor_image_failure))
        null
    }

    override fun insertImage(localPath: String, node: String) {
        mEditor.insertImage(localPath, node)
    }

    /**
     * Left empty because the presenter comes from Dagger through componentInject.
     */
    override fun setPresenter(presenter: TSEditorContract.Presenter?) {
    }

    /**
     * Each kind of snack message is shown as a short toast.
     */
    override fun showSnackSuccessMessage(message: String?) = showMessage(message)

    override fun showSnackErrorMessage(message: String?) = showMessage(message)

    override fun showSnackWarningMessage(message: String?) = showMessage(message)

    override fun showSnackLoadingMessage(message: String?) = showMessage(message)

    /**
     * Nothing to hide, since toasts go away by themselves.
     */
    override fun dismissSnackBar() {
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
