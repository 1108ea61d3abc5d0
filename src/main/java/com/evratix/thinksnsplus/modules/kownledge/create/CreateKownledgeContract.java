package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.util.List;

/**
 * Contract of the screen that publishes a new knowledge item or edits one.
 */
public interface CreateKownledgeContract {

    /**
     * The form. It adds a new item when getModifyKownledge returns null and edits that item
     * otherwise; getKownledgeId is null in the same case.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The knowledge being edited; null when a new one is published.
         */
        KownledgeBean getModifyKownledge();

        /**
         * The id of the knowledge being edited.
         */
        Long getKownledgeId();

        /**
         * Replaces the categories offered for choosing with this list.
         */
        void showCategoriesView(List<KownCategorysBean> categories);

        /**
         * The knowledge was saved: edited when isModify, else added.
         */
        void createOrEditSuccess(boolean isModify, KownledgeBean kownledgeBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        void updateLocalKownledge(KownledgeBean kownledgeBean);

        void createKownledgeCategory(String name, int sort);

        /**
         * Checks the form and saves the knowledge.
         *
         * @param price        the money price in yuan, as typed
         * @param score        the gold price, as typed
         * @param cover        a local picture path when isNeedUpload, else the cover as it is sent
         * @param isNeedUpload whether the cover is uploaded first
         * @param draft        0 keeps it unpublished, 1 publishes it
         */
        void createOrModifyKownledge(String title, String subtitle, String desc, String price, String score,
                                     int categoryId, String cover, Boolean isNeedUpload, int draft);

        /**
         * Loads the knowledge categories (and keeps them locally) for the view to choose from.
         */
        void getCategories();
    }
}
