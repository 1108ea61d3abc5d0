/*
 * Fetches the information categories from InfoRepository and hands them to the container view, or
 * shows an error snack. getInfoType is the only request, and its subscription is registered
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the information categories for the container's tabs.
 */
@FragmentScoped
public class InfoContainerPresenter extends AppBasePresenter<InfoMainContract.InfoContainerView>
        implements InfoMainContract.InfoContainerPresenter {

    @Inject
    InfoRepository mInfoRepository;

    @Inject
    public InfoContainerPresenter(InfoMainContract.InfoContainerView rootContainerView) {
        super(rootContainerView);
    }

    @Override
    public void getInfoType() {
        // Success passes the list on as received. A server failure shows the server's own message,
        // while a thrown exception, such as having no network, shows the fixed network error text.
        addSubscrebe(mInfoRepository.getInfoCategories()
                .subscribe(new BaseSubscribeForV2<List<InfoCategoriesBean>>() {
                    @Override
                    protected void onSuccess(List<InfoCategoriesBean> data) {
                        mRootView.setInfoType(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
