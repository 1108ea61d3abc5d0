package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * Editing the user's circle; the edited circle goes back under "topic" (request 1994).
 */
public class EditCircleActivity extends AppCompatActivity {

    public static final String BUNDLE_TOPIC = "topic";
    public static final int REQUEST_EDIT_CIRCLE = 1994;

    public static void start(Activity activity, CircleListBean circle) {
        activity.startActivityForResult(new Intent(activity, EditCircleActivity.class).putExtra(BUNDLE_TOPIC, (android.os.Parcelable) circle),
                REQUEST_EDIT_CIRCLE);
    }
}
