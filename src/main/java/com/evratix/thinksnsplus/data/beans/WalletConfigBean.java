package com.evratix.thinksnsplus.data.beans;

/**
 * The wallet settings as kept in the local table.
 */
public class WalletConfigBean {
    private Long id;

    /**
     * WalletConfigBeanDao.readEntity builds an instance from the id column alone.
     */
    public WalletConfigBean(Long id) {
        this.id = id;
    }

    public WalletConfigBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
