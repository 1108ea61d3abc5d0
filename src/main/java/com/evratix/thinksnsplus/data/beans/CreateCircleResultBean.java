package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to creating a circle: the new circle's id and whether it waits for review.
 */
public class CreateCircleResultBean {

    private Long id;
    /**
     * When true, the circle already exists under id but waits for review.
     */
    private boolean need_review;

    public Long getId() {
        return id;
    }

    public boolean isNeed_review() {
        return need_review;
    }
}
