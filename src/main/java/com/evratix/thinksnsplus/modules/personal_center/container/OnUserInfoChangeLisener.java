package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The personal center's container hears here of the shown user's info, loaded by its first page,
 * and is asked for its header picture and toolbar.
 */
public interface OnUserInfoChangeLisener {

    void onUserInfoUpdate(UserInfoBean userInfoBean, boolean canSendGoods, boolean canPublishKown);

    void upDateUserFollowState(UserInfoBean userFollow);

    void updateCircles(List<CircleListBean> circles, boolean hasCircle, UserInfoBean userInfo, boolean isJoin);

    void upDateUserCover(UserInfoBean userCover);

    void updatecircleNums(int circleNums);

    void onLoadError();

    Bitmap getUserHeadPic();

    void showLeftTopLoading();

    void hideLeftTopLoading();

    /**
     * Each toolbar setter comes in two forms, one with a color and one without, and an implementer
     * must provide both.
     */
    void setToolBarLeftImage(int resId, int color);

    void setToolBarRightImage(int resId, int color);

    void setToolBarRightLeftImage(int resId, int color);

    /**
     * This is a separate method from the two-argument form, and it is not a default.
     */
    void setToolBarRightImage(int resId);

    void setToolBarRightLeftImage(int resId);
}
