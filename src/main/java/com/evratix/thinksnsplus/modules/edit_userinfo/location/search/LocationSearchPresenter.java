/*
 * Runs a place search on the server by name and hands the matches to the view. At most one search
 * is in flight: each new call unsubscribes the previous one before starting its own, so an older,
 * slower reply can't overwrite the newer results.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Searches the places by name on the server; a new search drops the one still running.
 */
public class LocationSearchPresenter extends AppBasePresenter<LocationSearchContract.View> implements LocationSearchContract.Presenter {
    @Inject
    SystemRepository mSystemRepository;

    /**
     * The latest search only, kept so the next call can cancel it; null until the first search.
     */
    private Subscription mSearch;

    public LocationSearchPresenter(LocationSearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchLocation(String name) {
        if (mSearch != null) {
            // Dropping the old search first means a reply for an earlier query is never shown
            // after the current one.
            mSearch.unsubscribe();
        }
        mSearch = mSystemRepository.searchLocation(name).subscribe(new BaseSubscribeForV2<List<LocationBean>>() {
            @Override
            protected void onSuccess(List<LocationBean> data) {
                mRootView.showLocations(data);
            }
        });
        // The search is also handed to addSubscribe, besides being kept in the field for
        // cancelling.
        addSubscribe(mSearch);
    }
}
