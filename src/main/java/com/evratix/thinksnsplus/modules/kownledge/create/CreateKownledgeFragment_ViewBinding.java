/*
 * Binds the views of the CreateKownledgeFragment layout to that fragment's fields and wires two of
 * them to its onViewClicked handler. The constructor looks up each view by id under the given root
 * view and fails fast if a required view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners later. unbind must run once after
 * binding: it nulls every field the constructor set and clears both listeners, and a second call
 * throws.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CreateKownledgeFragment_ViewBinding implements Unbinder {
    private CreateKownledgeFragment target;

    /**
     * These hold the two views that got click listeners, only so that unbind can remove those
     * listeners again.
     */
    private View ivKownCoverClickView, vTransparentClickView;

    @UiThread
    public CreateKownledgeFragment_ViewBinding(final CreateKownledgeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.mTvKownCover = Utils.findRequiredViewAsType(source, R.id.tv_kownledge_cover, "field 'mTvKownCover'", TextView.class);
        View view;
        // The cover image is both a bound field and a click source, so it is looked up once, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_kownledge_cover, "field 'mIvKownCover' and method 'onViewClicked'");
        target.mIvKownCover = Utils.castView(view, R.id.iv_kownledge_cover, "field 'mIvKownCover'", ImageView.class);
        ivKownCoverClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both listeners pass the clicked view to the same onViewClicked, so that view argument is
        // the only thing that tells the two sources apart.
        view = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent' and method 'onViewClicked'");
        target.mVTransparent = view;
        vTransparentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mEtKownTitle = Utils.findRequiredViewAsType(source, R.id.et_kownledge_title, "field 'mEtKownTitle'", EditText.class);
        target.mEtSimpleIntro = Utils.findRequiredViewAsType(source, R.id.et_simple_intro, "field 'mEtSimpleIntro'", EditText.class);
        target.mEtKownDesc = Utils.findRequiredViewAsType(source, R.id.et_kownledge_desc, "field 'mEtKownDesc'", EditText.class);
        target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
        // mDvViewGroup and mIvPriceAdd are bound as plain View, so no type check is made on them.
        target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
        target.mTvChangeRules = Utils.findRequiredViewAsType(source, R.id.tv_change_rules, "field 'mTvChangeRules'", TextView.class);
        target.mIvPriceAdd = Utils.findRequiredView(source, R.id.iv_price_add, "field 'mIvPriceAdd'");
        target.mEtTakePrice = Utils.findRequiredViewAsType(source, R.id.et_take_price, "field 'mEtTakePrice'", EditText.class);
        target.mEtTakeGold = Utils.findRequiredViewAsType(source, R.id.et_take_gold, "field 'mEtTakeGold'", EditText.class);
        target.mRvKindList = Utils.findRequiredViewAsType(source, R.id.rv_kind_list, "field 'mRvKindList'", RecyclerView.class);
        target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateKownledgeFragment target = this.target;
        // A second unbind hits this guard and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later call to unbind fails at the guard
        // above.
        this.target = null;

        target.mTvKownCover = null;
        target.mIvKownCover = null;
        target.mVTransparent = null;
        target.mEtKownTitle = null;
        target.mEtSimpleIntro = null;
        target.mEtKownDesc = null;
        target.mTvLimitLip = null;
        target.mDvViewGroup = null;
        target.mTvChangeRules = null;
        target.mIvPriceAdd = null;
        target.mEtTakePrice = null;
        target.mEtTakeGold = null;
        target.mRvKindList = null;
        target.mTvPublish = null;

        // Removing the listeners drops the anonymous listeners that captured the fragment, so the
        // views no longer reference it.
        ivKownCoverClickView.setOnClickListener(null);
        ivKownCoverClickView = null;
        vTransparentClickView.setOnClickListener(null);
        vTransparentClickView = null;
    }
}
