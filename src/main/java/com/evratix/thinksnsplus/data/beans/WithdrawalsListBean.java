package com.evratix.thinksnsplus.data.beans;

/**
 * A withdrawal the user asked for, as kept in the local table.
 */
public class WithdrawalsListBean {
    private Long id;

    /**
     * WithdrawalsListBeanDao.readEntity builds an instance from the id column alone.
     */
    public WithdrawalsListBean(Long id) {
        this.id = id;
    }

    public WithdrawalsListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
