package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The paid part of a dynamic: the node to buy, its price and whether the user has paid for it.
 */
public class PaidNote implements Serializable {
    /**
     * Fixed so that saved serialized copies still load after the class is rebuilt, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4215720921470936417L;

    /**
     * Id of the paid node, sent back when buying it.
     */
    private int node;
    /**
     * Price of the node.
     */
    private long amount;
    /**
     * This is the only field with a setter: node and amount are read-only once loaded, and paid
     * can be flipped in place.
     */
    private boolean paid;

    public int getNode() {
        return node;
    }

    public long getAmount() {
        return amount;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
