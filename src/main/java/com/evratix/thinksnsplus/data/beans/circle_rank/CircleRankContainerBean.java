/*
 * Groups two lists of CircleRankListBean entries, my_topics and topics, with a topics_total count.
 * Setters keep the list passed in without copying it, and getters return that same list. A list
 * that was never set reads as null.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import java.util.List;

public class CircleRankContainerBean {
    private List<CircleRankListBean> my_topics;
    private List<CircleRankListBean> topics;
    private int topics_total;

    public List<CircleRankListBean> getMy_topics() {
        return my_topics;
    }

    public List<CircleRankListBean> getTopics() {
        return topics;
    }

    public int getTopics_total() {
        return topics_total;
    }

    public void setMy_topics(List<CircleRankListBean> my_topics) {
        this.my_topics = my_topics;
    }

    public void setTopics(List<CircleRankListBean> topics) {
        this.topics = topics;
    }

    public void setTopics_total(int topics_total) {
        this.topics_total = topics_total;
    }
}
