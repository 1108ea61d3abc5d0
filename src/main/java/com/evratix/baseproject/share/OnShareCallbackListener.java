package com.evratix.baseproject.share;

/**
 * Reports of one share, and the choices on the share board that the caller handles itself.
 */
public interface OnShareCallbackListener {

    /**
     * The share to the target begins.
     */
    void onStart(Share share);

    /**
     * The target took the share.
     *
     * @param resourceId the shared item's id, or null when the content names none
     */
    void onSuccess(Share share, Long resourceId);

    /**
     * The share failed, or the target can't be shared to.
     */
    void onError(Share share, Throwable throwable);

    /**
     * The user left the share before it was done.
     */
    void onCancel(Share share);

    /**
     * A board entry was chosen whose work the caller does itself.
     */
    void onCustomCallBack(Share share);
}
