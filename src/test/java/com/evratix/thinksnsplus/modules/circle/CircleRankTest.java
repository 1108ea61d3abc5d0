package com.evratix.thinksnsplus.modules.circle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle rank: opened from the home page's section row, its top circles open their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleRankTest extends AppTestBase {

    @Test
    public void theHomeSectionOpensTheRankWhoseTopCircleOpensItsDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView sections = home.findViewById(R.id.rv_home_top_classify);
        sections.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        sections.layout(0, 0, 480, 800);
        View rank = sections.getLayoutManager().findViewByPosition(sections.getAdapter().getItemCount() - 1);
        assertEquals(home.getString(R.string.mengbang), ((TextView) rank.findViewById(R.id.tv_name)).getText().toString());
        rank.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleRankActivity.class.getName(), opened.getComponent().getClassName());

        CircleRankActivity ranks = Robolectric.buildActivity(CircleRankActivity.class, opened).setup().get();
        TextView first = ranks.findViewById(R.id.iv_rank1_name);
        await(() -> "木工交流圈".contentEquals(first.getText()));
        ranks.findViewById(R.id.iv_rank1_container).performClick();
        Intent detail = shadowOf(ranks).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra(CircleDetailFragment.TOPIC_TO, 0));
    }
}
