/*
 * Lets the signed-in user add and remove tags. initData loads the user's current tags and all tag
 * categories together, fills the chosen-tags flow layout, and then appends a name label and a tag
 * flow layout for each category. Tapping a category tag calls the server to add or delete it.
 * mChoosedTags and its adapter change only after the call succeeds, so the chosen list tracks what
 * the server accepted. The static starter puts its extras on the intent, and the nested host
 * activity passes them to the fragment as arguments.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoTagsAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's tags over the server's tag categories, opened from where {@link TagFrom} says: a tap
 * on a category's tag puts it on the user or takes it off, on the server, where the screens that
 * show the user's tags read them.
 */
public class EditUserTagFragment extends TSFragment<IBasePresenter> {

    /**
     * Intent extra key that is also copied into the fragment's arguments by
     * EditUserTagActivity.getFragment.
     */
    public static final String BUNDLE_TAG_FROM = "tag_from";
    public static final String BUNDLE_CHOOSED_TAGS = "choosed_tags";

    /**
     * The extras travel as the intent's extras and reach the fragment through setArguments in the
     * host activity.
     */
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

    /**
     * mChoosedAdapter is built over this same list, so it is changed in place and then notified,
     * never replaced.
     */
    private final List<UserTagBean> mChoosedTags = new ArrayList<>();
    private UserInfoTagsAdapter mChoosedAdapter;
    private LinearLayout mLlCategories;
    private UserInfoClient mClient;

    @Override
    protected void initView(View rootView) {
        // The client has to be set here because initData and toggleTag both call it, and initView
        // comes first.
        mClient = AppApplication.getAppComponent().serviceManager().getUserInfoClient();
        mChoosedAdapter = new UserInfoTagsAdapter(mChoosedTags, getContext(), R.color.important_for_content, 13);
        ((TagFlowLayout) rootView.findViewById(R.id.fl_tags)).setAdapter(mChoosedAdapter);
        mLlCategories = rootView.findViewById(R.id.ll_tag_categories);
    }

    @Override
    protected void initData() {
        // zip emits one pair, only after both requests have answered: the user's tags come first
        // and the categories second.
        Observable.zip(mClient.getCurrentUserTags(), mClient.getAllTags(), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Pair<List<UserTagBean>, List<TagCategoryBean>>>() {
                    @Override
                    protected void onSuccess(Pair<List<UserTagBean>, List<TagCategoryBean>> data) {
                        // The list is cleared before it is refilled, so a repeated load does not
                        // duplicate tags.
                        mChoosedTags.clear();
                        mChoosedTags.addAll(data.first);
                        mChoosedAdapter.notifyDataChanged();
                        for (TagCategoryBean category : data.second) {
                            addCategory(category);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        showSnackErrorMessage(message);
                    }
                });
    }

    private void addCategory(TagCategoryBean category) {
        // Each category adds two views in a fixed order: its name, then its tags.
        TextView name = new TextView(mActivity);
        name.setText(category.getName());
        mLlCategories.addView(name);
        TagFlowLayout tags = new TagFlowLayout(mActivity);
        tags.setAdapter(new UserInfoTagsAdapter(category.getTags(), mActivity, R.color.normal_for_assist_text, 13));
        // Child i of the flow layout is taken as tag i of the category, so the adapter must have
        // laid out its children in list order once setAdapter returns.
        for (int i = 0; i < category.getTags().size(); i++) {
            UserTagBean tag = category.getTags().get(i);
            // Each listener captures its own tag, so a tap toggles exactly the tag that was drawn
            // at that position.
            tags.getChildAt(i).setOnClickListener(v -> toggleTag(tag));
        }
        mLlCategories.addView(tags);
    }

    /**
     * Puts the tag on the user, or takes it off when the user has it.
     */
    private void toggleTag(UserTagBean tag) {
        // Tags are matched by id, not by object, because the category's tag and the user's own tag
        // are separate instances. If there are duplicates, the last match wins.
        UserTagBean found = null;
        for (UserTagBean mine : mChoosedTags) {
            if (mine.getId().equals(tag.getId())) {
                found = mine;
            }
        }
        // This is an effectively final copy so the anonymous subscriber below can read it.
        UserTagBean taken = found;
        (taken == null ? mClient.addTag(tag.getId()) : mClient.deleteTag(tag.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // For example, if the user lacks tag 5, addTag(5) succeeds and the
                        // category's tag object is added; if the user has it, deleteTag(5)
                        // succeeds and the user's own instance is removed.
                        if (taken == null) {
                            mChoosedTags.add(tag);
                        } else {
                            mChoosedTags.remove(taken);
                        }
                        mChoosedAdapter.notifyDataChanged();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the chosen list is left as it was, so it still matches the
                        // server's last accepted state.
                        showSnackErrorMessage(message);
                    }
                });
    }

    /**
     * Hosts the tag editor.
     */
    public static class EditUserTagActivity extends TSActivity<IBasePresenter, EditUserTagFragment> {

        @Override
        protected EditUserTagFragment getFragment() {
            EditUserTagFragment fragment = new EditUserTagFragment();
            // Passes the starter's extras through as the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        /**
         * Nothing is injected; this host has no presenter to provide.
         */
        @Override
        protected void componentInject() {
        }
    }
}
