/*
 * Holds a question topic and, through the nested CountsConvert, lets greenDAO keep its counts
 * object in one TEXT column as JSON. CountsBean is stored whole via Gson and rebuilt on load,
 * while last_feed is carried only on the object.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;

/**
 * A question topic: its title, description, counts and the newest dynamic posted in it.
 */
public class QATopicListBean implements Serializable {
    private static final long serialVersionUID = -2309651826391547052L;

    private Long id;
    private String title;
    private String description;
    private CountsBean counts;
    /**
     * The newest dynamic of the topic. It is not a column of the topic table.
     */
    private DynamicDetailBean last_feed;

    /**
     * Sets the four stored fields and leaves last_feed null; the no-argument constructor leaves
     * every field null.
     */
    public QATopicListBean(Long id, String title, String description, CountsBean counts) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.counts = counts;
    }

    public QATopicListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public DynamicDetailBean getLast_feed() {
        return last_feed;
    }

    public void setLast_feed(DynamicDetailBean last_feed) {
        this.last_feed = last_feed;
    }

    /**
     * The topic's counts.
     */
    public static class CountsBean implements Serializable {
        private static final long serialVersionUID = 1862713549930271450L;

        /**
         * Number of dynamics in the topic.
         */
        private int feeds;

        /**
         * CountsBean has no setter, so feeds is filled only by Gson, which writes the field
         * directly by reflection; a fresh instance reports 0.
         */
        public int getFeeds() {
            return feeds;
        }
    }

    /**
     * Stores counts in a TEXT column as Gson JSON.
     */
    public static class CountsConvert implements PropertyConverter<CountsBean, String> {

        /**
         * Gson instances can be used from several threads at once, so one static instance serves
         * every conversion.
         */
        private static final Gson GSON = new Gson();

        @Override
        public CountsBean convertToEntityProperty(String databaseValue) {
            // Null maps to null in both directions, so a topic without counts reads back with null
            // counts instead of failing inside Gson.
            if (databaseValue == null) {
                return null;
            }
            return GSON.fromJson(databaseValue, CountsBean.class);
        }

        @Override
        public String convertToDatabaseValue(CountsBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // For example, feeds 12 becomes the text {"feeds":12}, which convertToEntityProperty
            // turns back into a CountsBean with feeds 12.
            return GSON.toJson(entityProperty);
        }
    }
}
