/*
 * Robolectric tests of the short video list opened at one video. Each test builds the video from
 * JSON, puts it in the intent, and reads the VideoListFragment that the activity hosts. The
 * fragment pages in the other videos from sServer according to the listing type. The first tests
 * check playback, a like reaching the server, and the comment sheet for a signed-in user, then the
 * hot ordering. The last test checks a tourist's like and that a video in a different state does
 * not page.
 */
package com.evratix.thinksnsplus.modules.shortvideo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The short video list, opened at a video: the older videos page in from the server, the shown
 * one plays, and a like reaches the server (a tourist is sent to sign in instead).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTestBase {

    private static void signIn(String phone, String password) {
        boolean[] done = {false};
        // The flag is set on success and on error alike, so the wait always ends whatever the
        // login outcome.
        AppApplication.getUserInfoRepository().login(phone, password).subscribe(auth -> done[0] = true, e -> done[0] = true);
        await(() -> done[0]);
    }

    private static VideoListFragment open(long id, int state) {
        return open(id, state, "new", 0);
    }

    private static VideoListFragment open(long id, int state, String type, int hot) {
        // The video's id, state and hot value come from the arguments. The content and video URL
        // are fixed.
        DynamicDetailBean video = new Gson().fromJson("{\"id\":" + id + ",\"user_id\":2,\"state\":" + state + ",\"hot\":" + hot
                + ",\"feed_content\":\"新做的木地板，完工啦。\",\"video\":{\"resource\":{\"url\":\"video-" + id + ".mp4\"}}}",
                DynamicDetailBean.class);
        ArrayList<DynamicDetailBean> dynamics = new ArrayList<>();
        dynamics.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putParcelableArrayListExtra("dynamic", dynamics)
                .putExtra(VideoListFragment.DYNAMIC_TYPE, type);
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        // The list is the fragment the activity placed in its container.
        return (VideoListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    private static TextView likeOfFirstRow(VideoListFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Child 0 is the top row on screen, which is the opened video because it stays first in
        // the list.
        return rows.getChildAt(0).findViewById(R.id.tv_video_like);
    }

    @Test
    public void theListPagesOnFromTheOpenedVideoPlaysItAndItsLikeReachesTheServer() {
        signIn("13800000001", "123456");
        VideoListFragment list = open(204, 2);
        // The opened video 204 comes first, followed by three more pages ending with 201, four in
        // all.
        await(() -> list.getListDatas().size() == 4);
        assertEquals(Long.valueOf(204), list.getListDatas().get(0).getId());
        assertEquals(Long.valueOf(201), list.getListDatas().get(3).getId());
        // A play position of 0 means the first row, the opened video, is the one playing.
        await(() -> GSYVideoManager.instance().getPlayPosition() == 0);

        TextView like = likeOfFirstRow(list);
        like.performClick();
        await(() -> sServer.state().feeds().get(204L).getAsJsonArray("liked_by").size() == 1);
        assertEquals(1, sServer.state().feeds().get(204L).getAsJsonArray("liked_by").get(0).getAsLong());
        // After the server records the like, the row's like count reads 1.
        assertEquals("1", likeOfFirstRow(list).getText().toString());

        // The comment count opens the video's comment sheet.
        ((View) likeOfFirstRow(list).getParent()).findViewById(R.id.tv_video_comment).performClick();
        // The comment sheet is a DynamicCommentFragment placed in comment_content of the parent
        // fragment manager. Its title formats a count of 0.
        await(() -> list.getParentFragmentManager().findFragmentById(R.id.comment_content) instanceof DynamicCommentFragment);
        TextView title = list.getParentFragmentManager().findFragmentById(R.id.comment_content).getView().findViewById(R.id.tv_comment_title);
        assertEquals(list.getString(R.string.dynamic_comment_count, 0), title.getText().toString());
    }

    @Test
    public void theHotListPagesOnFromTheOpenedVideoByItsHotValue() {
        VideoListFragment list = open(202, 2, "hot", 80);
        await(() -> list.getListDatas().size() == 4);
        List<Long> ids = new ArrayList<>();
        for (DynamicDetailBean video : list.getListDatas()) {
            ids.add(video.getId());
        }
        // The opened video with hot 80 stays first. The others follow in the order the server's
        // hot listing returns them.
        assertEquals(List.of(202L, 204L, 201L, 203L), ids);
    }

    @Test
    public void aTouristsLikeAsksForSignInAndAnUnsentVideoDoesNotPage() {
        // No sign-in happens here, so the user is a tourist.
        VideoListFragment list = open(204, 2);
        await(() -> list.getListDatas().size() == 4);
        likeOfFirstRow(list).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The tourist's tap starts LoginActivity instead and leaves the like count at 0.
        assertEquals(0, list.getListDatas().get(0).getFeed_digg_count());

        VideoListFragment unsent = open(205, 1);
        // Nothing completes to be awaited, so the test waits a fixed 500 ms, then checks that the
        // state-1 video paged in nothing.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(1, unsent.getListDatas().size());
        // Neither of the tourist's screens sent a like for video 204 to the server.
        assertTrue(sServer.state().feeds().get(204L).getAsJsonArray("liked_by").size() == 0);
    }
}
