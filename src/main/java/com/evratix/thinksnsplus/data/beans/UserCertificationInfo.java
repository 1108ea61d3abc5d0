/*
 * Holds the local record of the user's certification: its row id, the user's id and a status code.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The signed-in user's certification as kept in the local table.
 */
public class UserCertificationInfo {
    private Long id;
    private Long user_id;
    /**
     * Primitive int, so it is 0 on an instance built with the no-argument constructor, while id
     * and user_id are null.
     */
    private int status;

    public UserCertificationInfo(Long id, Long user_id, int status) {
        this.id = id;
        this.user_id = user_id;
        this.status = status;
    }

    public UserCertificationInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
