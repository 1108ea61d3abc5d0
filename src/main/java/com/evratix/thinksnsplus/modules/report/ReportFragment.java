/*
 * When the view is built, reads the resource from its arguments and shows its owner's name and its
 * title, or its description when the title is empty. The report is sent from the right title's
 * click. The resource type picks the endpoint: circles and comments have their own, and any other
 * type is reported as a dynamic. Success closes the activity; failure shows the message and keeps
 * the typed reason.
 */
package com.evratix.thinksnsplus.modules.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The body of {@link ReportActivity}: whose and what is reported, the reason typed in, and
 * sending the report (an empty reason is refused).
 */
public class ReportFragment extends TSFragment<IBasePresenter> {

    /**
     * Set in initView; setRightClick reads its type and id.
     */
    private ReportResourceBean mReport;
    private EditText mEtReason;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.report);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.submit);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The arguments are the activity's extras, where start put the resource under this key. A
        // resource without a user shows an empty name.
        mReport = getArguments().getParcelable(ReportActivity.BUNDLE_REPORT_RESOURCE);
        ((TextView) rootView.findViewById(R.id.tv_report_user)).setText(mReport.getUser() == null ? "" : mReport.getUser().getName());
        ((TextView) rootView.findViewById(R.id.tv_report_content)).setText(TextUtils.isEmpty(mReport.getTitle()) ? mReport.getDes() : mReport.getTitle());
        mEtReason = rootView.findViewById(R.id.et_report_reason);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        // The reason is trimmed before the check, so a reason of only spaces counts as empty and
        // nothing is sent.
        String reason = mEtReason.getText().toString().trim();
        if (reason.isEmpty()) {
            showSnackErrorMessage(getString(R.string.report_reason_empty));
            return;
        }
        ServiceManager service = AppApplication.getAppComponent().serviceManager();
        // A COMMENT resource calls reportComment with its id and the reason. DYNAMIC, and any
        // other type besides CIRCLE, falls through to reportDynamic.
        Observable<ReportResultBean> request = mReport.getType() == ReportType.CIRCLE ? service.getCircleClient().reportCircle(mReport.getId(), reason)
                : mReport.getType() == ReportType.COMMENT ? service.getDynamicClient().reportComment(mReport.getId(), reason)
                : service.getDynamicClient().reportDynamic(mReport.getId(), reason);
        // The request runs on an IO thread, and the result comes back on the main thread, where
        // the activity can be finished.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<ReportResultBean>() {
                    @Override
                    protected void onSuccess(ReportResultBean data) {
                        mActivity.finish();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        showSnackErrorMessage(message);
                    }
                });
    }
}
