package com.evratix.thinksnsplus.data.beans;

/**
 * A searched keyword kept for the search history of one search mode.
 */
public class SearchHistoryBean {
    private Long id;
    private String content;
    /**
     * The search mode, a SearchModel value.
     */
    private int type;

    /**
     * All-field constructor used when reading rows. Id is null for an entry not yet inserted.
     */
    public SearchHistoryBean(Long id, String content, int type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
