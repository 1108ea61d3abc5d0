package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoTagsAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's tags (as the local tag table holds them), opened from where {@link TagFrom} says.
 */
public class EditUserTagFragment extends TSFragment<IBasePresenter> {

    public static final String BUNDLE_TAG_FROM = "tag_from";
    public static final String BUNDLE_CHOOSED_TAGS = "choosed_tags";

    public static void startEditUserTag(Activity activity, TagFrom from, ArrayList<UserTagBean> choosedTags) {
        Intent intent = new Intent(activity, EditUserTagActivity.class);
        intent.putExtra(BUNDLE_TAG_FROM, from);
        intent.putExtra(BUNDLE_CHOOSED_TAGS, choosedTags);
        activity.startActivity(intent);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.userinfo_tags);
    }

    @Override
    protected void initView(View rootView) {
        List<UserTagBean> tags = new UserTagBeanGreenDaoImpl(mActivity.getApplication()).getMultiDataFromCache();
        TagFlowLayout flowLayout = rootView.findViewById(R.id.fl_tags);
        flowLayout.setAdapter(new UserInfoTagsAdapter(tags == null ? new ArrayList<>() : tags, getContext(), R.color.important_for_content, 13));
    }

    @Override
    protected void initData() {
    }

    /**
     * Hosts the tag editor.
     */
    public static class EditUserTagActivity extends TSActivity<IBasePresenter, EditUserTagFragment> {

        @Override
        protected EditUserTagFragment getFragment() {
            EditUserTagFragment fragment = new EditUserTagFragment();
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        @Override
        protected void componentInject() {
        }
    }
}
