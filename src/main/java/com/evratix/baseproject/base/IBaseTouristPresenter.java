package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A presenter of a screen a tourist (a user who is not signed in) may open: actions that need a
 * signed-in user go through handleTouristControl first.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * Stops an action a tourist may not take: returns true, after telling the user to sign in,
     * when the user is a tourist and this screen does not let tourists act.
     */
    boolean handleTouristControl();

    /**
     * Whether the current user is not signed in.
     */
    boolean isTourist();

    /**
     * Whether tourists may act on this screen.
     */
    boolean isTouristEnabled();

    /**
     * Called when the signed-in state changed back to tourist.
     */
    void onTouristReset();

    SystemConfigBean getSystemConfigBean();

    /**
     * The name of the app's gold currency, from the system config.
     */
    String getGoldName();

    /**
     * Converts an amount of the app's gold (score) into money in fen.
     */
    long currency2Fen(long currency);

    /**
     * The same for an amount given as an int (the invite config's scores).
     */
    default long currency2Fen(int currency) {
        // Widens and forwards, so an implementer defines only the long version. An int always fits
        // in a long.
        return currency2Fen((long) currency);
    }
}
