/*
 * A greenDAO entity holding a stored account name keyed by id; the DAO builds it with the full
 * constructor when reading a row.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * An account name used to sign in on this device.
 */
public class AccountBean {
    /**
     * Null until inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private String accountName;

    public AccountBean(Long id, String accountName) {
        this.id = id;
        this.accountName = accountName;
    }

    public AccountBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
