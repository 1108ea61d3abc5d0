/*
 * Holds an owner_id, a type, a long sum and creation and update times kept as strings, all set
 * through setters. It is Serializable only and has no Parcel code of its own.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;

public class IntegrationBean implements Serializable {
    private static final long serialVersionUID = 6734690561948710212L;

    private int owner_id;
    private int type;
    /**
     * sum is a long, so it is not capped at the int range used by owner_id and type.
     */
    private long sum;
    private String created_at;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public long getSum() {
        return sum;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // The two date strings are wrapped in single quotes, and string concatenation prints a
        // null date as 'null' instead of failing.
        return "IntegrationBean{"
                + "owner_id=" + owner_id
                + ", type=" + type
                + ", sum=" + sum
                + ", created_at='" + created_at + '\''
                + ", updated_at='" + updated_at + '\''
                + '}';
    }
}
