package com.evratix.thinksnsplus.modules.circle.rank;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rank of who rewarded a source (e.g. a circle's posts, type "feed") the most.
 */
public class RewardRankActivity extends AppCompatActivity {

    public static final String BUNDLE_SOURCE_ID = "source_id";
    public static final String BUNDLE_SOURCE_TYPE = "source_type";

    public static void start(Context context, Long sourceId, String type) {
        context.startActivity(new Intent(context, RewardRankActivity.class)
                .putExtra(BUNDLE_SOURCE_ID, sourceId).putExtra(BUNDLE_SOURCE_TYPE, type));
    }
}
