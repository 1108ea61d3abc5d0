package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.util.List;

/**
 * A certification request the user fills in: its kind ("user" or "org") and its pictures.
 */
public class SendCertificationBean {
    /**
     * Expected to be "user" or "org". The setter accepts any string.
     */
    private String type;
    /**
     * Null until set; the no-arg constructor does not create an empty list.
     */
    private List<ImageBean> picList;

    public SendCertificationBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ImageBean> getPicList() {
        return picList;
    }

    public void setPicList(List<ImageBean> picList) {
        this.picList = picList;
    }
}
