package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Choosing a user to mention; the chosen one goes back under "at_user" (request 3000).
 */
public class AtUserActivity extends AppCompatActivity {

    public static final int REQUEST_AT_USER = 3000;

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AtUserActivity.class), REQUEST_AT_USER);
    }
}
