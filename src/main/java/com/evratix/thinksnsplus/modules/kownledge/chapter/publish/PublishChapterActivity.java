/*
 * Hosts PublishChapterFragment. start() packs the knowledge id and an optional chapter into the
 * intent extras, and getFragment() hands those extras to the fragment. componentInject() attaches
 * a presenter built around that fragment, and activity results and back presses are forwarded to
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

public class PublishChapterActivity extends TSActivity<PublishChapterPresenter, PublishChapterFragment> {
    public static void start(Context context, Long kownledgeId, ChapterBean chapterBean) {
        Intent intent = new Intent(context, PublishChapterActivity.class);
        Bundle bundle = new Bundle();
        // kownledgeId must not be null, because putLong takes a primitive long and unboxing null
        // throws.
        bundle.putLong(PublishChapterFragment.kownledgeIdKey, kownledgeId);
        // A null chapterBean means a new chapter, and the fragment treats a non-null one as edit
        // mode.
        bundle.putParcelable(PublishChapterFragment.chapterKey, chapterBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerPublishChapterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new PublishChapterPresenterModule(mContanierFragment)).build().inject(this);

    }

    @Override
    public PublishChapterFragment getFragment() {
        return PublishChapterFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so the fragment alone decides whether to finish or show the
        // exit prompt.
        mContanierFragment.onBackPressed();
    }
}
