/*
 * Carries the fields of a chapter request, each boxed so it can be left null independently of the
 * others. It has no Parcel or serialization code and holds values only through plain getters and
 * setters.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * Request body for adding or updating a chapter; unset fields stay null and are left out.
 */
public class SendChapterBean {

    private Long knowledge_id;
    private String title;
    private String free_content;
    private String paid_content;
    /**
     * Boxed, so it has three states: null, false and true. getPublished may return null and must
     * not be unboxed without a check.
     */
    private Boolean published;

    public SendChapterBean() {
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }
}
