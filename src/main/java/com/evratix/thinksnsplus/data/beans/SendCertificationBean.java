package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.util.List;

/**
 * A certification request the user fills in: its pictures.
 */
public class SendCertificationBean {
    private List<ImageBean> picList;

    public SendCertificationBean() {
    }

    public List<ImageBean> getPicList() {
        return picList;
    }

    public void setPicList(List<ImageBean> picList) {
        this.picList = picList;
    }
}
