package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

import java.util.List;

/**
 * Sending a dynamic: its text and photos (and where it was written).
 */
public interface SendDynamicContract {

    /**
     * sendDynamicSuccess is called only after the stored dynamic has been fetched back from the
     * server.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The dynamic was published.
         */
        void sendDynamicSuccess();
    }

    /**
     * A null circleId means no circle. data may be null when the screen was opened without it.
     */
    interface Presenter extends IBasePresenter {

        /**
         * Uploads the photos, then publishes the dynamic (into the circle, when one is given; with
         * the goods or knowledge and order it reviews, when the screen was opened with them); one
         * with neither text nor photos is refused.
         */
        void sendDynamic(String content, List<ImageBean> photos, String location, Long circleId, SendDynamicDataBean data);
    }
}
