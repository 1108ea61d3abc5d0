/*
 * Carries the fields of a knowledge item request as boxed values, so a caller sets only the ones
 * it changes and every other field stays null. It is a plain holder with getters and setters and
 * has no Parcel or serialization code.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * Request body for creating or editing a knowledge item; unset fields stay null and are left
 * out.
 */
public class SendKownledgeBean {

    /**
     * Integer here, while KownledgeBean keeps author_id as a Long, so an id copied over must fit
     * in the int range.
     */
    private Integer author_id;
    private Integer category_id;
    private String title;
    private String subtitle;
    private String intro;
    /** Cover image url. */
    private String cover;
    /** Price in fen. */
    private Integer price;
    private Integer score;
    private Boolean chapters_enabled;
    /** 0 draft, 1 published. */
    private Integer status;
    /**
     * topped and category_topped are boxed Booleans, so null means a pin state is not set, which
     * is distinct from false.
     */
    private Boolean topped;
    private Boolean category_topped;

    public SendKownledgeBean() {
    }

    public Integer getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(Integer author_id) {
        this.author_id = author_id;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * May be null. One yuan is 100 fen, so a price of 1990 stands for 19.90 yuan.
     */
    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setChapters_enabled(Boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns null when setTopped was never called, so unboxing the result to a boolean without a
     * check throws NullPointerException.
     */
    public Boolean getTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }
}
