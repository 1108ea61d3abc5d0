/*
 * Shows a paged list of users as rows with an avatar and a name, reading its circle id and member
 * count from the arguments that JoinedUserActivity passes in. The presenter calls getCircleId to
 * learn which circle to query, and the adapter renders the base class's mListDatas.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The users who joined a circle, its managers first; a row opens the user's page.
 */
public class JoinedUserFragment extends TSListFragment<JoinedUserContract.Presenter, UserInfoBean>
        implements JoinedUserContract.View {

    public static JoinedUserFragment newInstance(Bundle bundle) {
        JoinedUserFragment fragment = new JoinedUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        // Bundle.getInt returns 0 when the count extra is missing, so the title then shows zero.
        return getString(R.string.circle_joined_users_format, getArguments().getInt(JoinedUserActivity.BUNDLE_COUNT));
    }

    @Override
    public Long getCircleId() {
        // Bundle.getLong yields 0 when the id is absent, and that 0 is what the presenter would
        // send as the circle id.
        return getArguments().getLong(JoinedUserActivity.BUNDLE_CIRCLE_ID);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_circle_joined_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_user_portrait));
                holder.setText(R.id.tv_user_name, user.getName());
                // The listener is set again on each bind, so a recycled row always opens the user
                // bound to it last.
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
            }
        };
    }
}
