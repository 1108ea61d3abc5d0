package com.evratix.thinksnsplus.data.beans;

/**
 * The search modes that keep their own search history.
 */
public enum SearchModel {
    /**
     * Its value 1 is what gets stored in SearchHistoryBean.type. Changing it leaves existing
     * history rows under a number no mode uses.
     */
    HISTORY_MODE_GOODS(1);

    private final int value;

    SearchModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
