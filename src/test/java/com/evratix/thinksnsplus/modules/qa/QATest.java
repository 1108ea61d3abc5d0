package com.evratix.thinksnsplus.modules.qa;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QATest extends AppTestBase {

    @Test
    public void aSignedInUserCollectsAQuestionOnItsDetail() {
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class)
                .putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 3);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_qa_title);
        await(() -> "瓷砖空鼓怎么处理？".equals(title.getText().toString()));
        TextView collect = detail.findViewById(R.id.tv_qa_collect);
        assertEquals("收藏", collect.getText().toString());

        collect.performClick();
        await(() -> "已收藏".equals(collect.getText().toString()));

        // The server holds it: the question opened again is collected.
        QADetailActivity again = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        TextView collectAgain = again.findViewById(R.id.tv_qa_collect);
        await(() -> "已收藏".equals(collectAgain.getText().toString()));
        assertTrue(collectAgain.isSelected());
    }
}
