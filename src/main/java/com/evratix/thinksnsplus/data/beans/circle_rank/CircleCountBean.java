/*
 * Holds four integer topic counts: failed, passed, waiting and total, each with a plain getter and
 * setter. topics_total is stored as given and never computed here, so nothing keeps it equal to
 * the sum of the other three. All four default to 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

public class CircleCountBean {
    private int failed_topics_count;
    private int passed_topics_count;
    private int topics_total;
    private int waiting_topics_count;

    public int getFailed_topics_count() {
        return failed_topics_count;
    }

    public int getPassed_topics_count() {
        return passed_topics_count;
    }

    public int getTopics_total() {
        return topics_total;
    }

    public int getWaiting_topics_count() {
        return waiting_topics_count;
    }

    public void setFailed_topics_count(int failed_topics_count) {
        this.failed_topics_count = failed_topics_count;
    }

    public void setPassed_topics_count(int passed_topics_count) {
        this.passed_topics_count = passed_topics_count;
    }

    public void setTopics_total(int topics_total) {
        this.topics_total = topics_total;
    }

    public void setWaiting_topics_count(int waiting_topics_count) {
        this.waiting_topics_count = waiting_topics_count;
    }
}
