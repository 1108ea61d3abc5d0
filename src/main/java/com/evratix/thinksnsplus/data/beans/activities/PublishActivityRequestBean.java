package com.evratix.thinksnsplus.data.beans.activities;

/**
 * Request body for creating or editing an activity: the cost in fen, the cover as the storage node
 * of its upload (null for none).
 */
public class PublishActivityRequestBean {
    private final String title;
    private final String content;
    private final long category_id;
    private final String date;
    private final String area;
    private final String address;
    /**
     * The cost is in fen, so 1500 means 15.00 yuan. An int tops out near 21 million yuan.
     */
    private final int expense;
    private final String avatar;

    /**
     * All fields are final, so a changed activity needs a new request instance.
     */
    public PublishActivityRequestBean(String title, String content, long categoryId, String date, String area,
                                      String address, int expense, String avatar) {
        this.title = title;
        this.content = content;
        this.category_id = categoryId;
        this.date = date;
        this.area = area;
        this.address = address;
        this.expense = expense;
        this.avatar = avatar;
    }
}
