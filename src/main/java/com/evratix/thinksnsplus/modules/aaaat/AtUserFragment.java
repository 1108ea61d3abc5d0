/*
 * Reuses the follow list's loading and changes only the title and the row adapter. Each row shows
 * the avatar, name and intro with the follow button hidden. A tap sets RESULT_OK, attaches the
 * tapped UserInfoBean as a Parcelable extra and finishes the host activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The signed-in user's follows (the follow page of {@link FollowFansListFragment}); tapping one
 * hands the user back under "at_user".
 */
public class AtUserFragment extends FollowFansListFragment {

    @Override
    protected void configViewByType() {
        setCenterText(getString(R.string.at_user_title));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter binds the inherited mListDatas, so the rows show whatever the parent
        // fragment loads into that list.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadCircleUserHeadPic(user, holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_user_signature, user.getIntro());
                // The follow button is hidden, so a tap on the row is the only action here.
                holder.getView(R.id.tv_follow).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(v -> {
                    // This cast throws ClassCastException on tap unless UserInfoBean implements
                    // Parcelable.
                    mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("at_user", (Parcelable) user));
                    mActivity.finish();
                });
            }
        };
    }
}
