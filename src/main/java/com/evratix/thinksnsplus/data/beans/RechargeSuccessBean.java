package com.evratix.thinksnsplus.data.beans;

/**
 * A recharge the user made, as kept in the local table.
 */
public class RechargeSuccessBean {
    /**
     * The only column. It is null before insert, and the DAO then sets it to the new row id.
     */
    private Long id;

    public RechargeSuccessBean(Long id) {
        this.id = id;
    }

    public RechargeSuccessBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
