package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.fenrerix.shortvideo.media.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * What the send-dynamic screen starts from: the kind of dynamic, the photos or video picked for
 * it and the goods or knowledge item it reviews. A half-sent video dynamic is kept as this object,
 * serialized.
 */
public class SendDynamicDataBean implements Serializable {
    /**
     * A half-sent video dynamic is saved serialized. Changing this value or the field layout makes
     * saved copies fail to load.
     */
    private static final long serialVersionUID = 8824316574195322305L;

    /**
     * Where the dynamic goes; 0 for the plain dynamic list.
     */
    private int dynamicBelong;
    /**
     * 0 for a picture dynamic, 1 for a text dynamic.
     */
    private int dynamicType;
    /**
     * Photos picked before the screen opens.
     */
    private List<ImageBean> dynamicPrePhotos;
    /**
     * The local video of a video dynamic.
     */
    private VideoInfo videoInfo;
    /**
     * Goods item the dynamic reviews.
     */
    private GoodsBean goodsBean;
    /**
     * Knowledge item the dynamic reviews.
     */
    private KownledgeBean mKownledgeBean;

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    /**
     * No setter, so the video can only arrive through deserialization of a saved copy.
     */
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public KownledgeBean getmKownledgeBean() {
        return mKownledgeBean;
    }

    public void setmKownledgeBean(KownledgeBean mKownledgeBean) {
        this.mKownledgeBean = mKownledgeBean;
    }
}
