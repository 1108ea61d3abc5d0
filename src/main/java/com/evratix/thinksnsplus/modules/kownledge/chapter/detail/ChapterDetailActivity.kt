/*
 * Hosts the chapter detail fragment and wires its presenter through Dagger. A caller opens it with
 * start, which puts the chapter into the intent extras. getFragment passes those same extras to
 * the fragment, which is how the chapter reaches it. componentInject gives the container fragment
 * to the presenter module as the view. Activity results go first to the share policy and then to
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.elbedex.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {


    fun initNoop(){

    }

    companion object{
        fun start(context: Context, chapterBean: ChapterBean) {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            val bundle = Bundle()
            // The chapter is stored under this key, and the whole extras bundle is later handed to
            // the fragment by getFragment.
            bundle.putParcelable("bundle_chapter_data", chapterBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    override fun componentInject() {
        DaggerChapterDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChapterDetailFragment {
        return ChapterDetailFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK sees the result before the fragment does, so a result from a share flow is
        // handled even if the fragment ignores it.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * 适配刘海屏
         */
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Keeps the keyboard hidden on entry and resizes the window when it does open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Notch mode is set only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LiuhaiScreenTools.getInstance().setNotchMode(window, this)
        }
    }
}
