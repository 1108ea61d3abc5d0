package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.List;

/**
 * Contract of the location search: the places whose name holds the text typed.
 */
public interface LocationSearchContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The places found; empty when none matches.
         */
        void showLocations(List<LocationBean> locations);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The fragment sends only trimmed, non-empty text.
         */
        void searchLocation(String name);
    }
}
