package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The users who joined a circle.
 */
public class JoinedUserActivity extends AppCompatActivity {

    public static final String BUNDLE_CIRCLE_ID = "circle_id";
    public static final String BUNDLE_COUNT = "count";
    public static final String BUNDLE_CIRCLE = "circle";

    public static void start(Context context, Long circleId, int count, CircleListBean circle) {
        context.startActivity(new Intent(context, JoinedUserActivity.class).putExtra(BUNDLE_CIRCLE_ID, circleId)
                .putExtra(BUNDLE_COUNT, count).putExtra(BUNDLE_CIRCLE, (android.os.Parcelable) circle));
    }
}
