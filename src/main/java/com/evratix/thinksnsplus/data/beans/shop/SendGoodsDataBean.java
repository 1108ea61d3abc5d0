/*
 * Holds the data for a goods item that is being published or edited, and carries it between
 * Android components through a Parcel or through Java serialization. The nested types carry the
 * third-party platform ids, the member level pair and the media entries. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order, because each value is read back
 * by position and has no name. Nullable boxed numbers are written as a presence byte followed by
 * the value, Booleans as one byte, and nested beans through their own CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;
import java.util.List;

public class SendGoodsDataBean implements Serializable, Parcelable {
    /**
     * An explicit id means Java serialization does not compute one from the class members, so
     * edits to the members leave the id unchanged.
     */
    private static final long serialVersionUID = 3111957418081107137L;

    public static final String GOODS_TYPE_SCORE = "score";
    public static final String GOODS_TYPE_MEMBER = "member";

    private Integer user_id;// 用户 ID
    private Integer category_id;// 二级分类 ID
    private List<SendMediaBean> photos;// 商品轮播图
    private String title;// 商品名称
    private Integer brand_id;// 品牌 ID
    /**
     * Starts as GOODS_TYPE_MEMBER, so a bean made with the no-arg constructor is a member item
     * until setType changes it. The other value the class defines is GOODS_TYPE_SCORE.
     */
    private String type = GOODS_TYPE_MEMBER;// 商品类型：member 或 score
    private MemberExtra extra;// 购买等级折扣信息
    /**
     * price and market_price start at 0 and score at 0L rather than null, so a fresh bean parcels
     * them with presence byte 1. They become null only through a setter, or when they are read
     * from a parcel that marked them absent.
     */
    private Integer price = 0;// 非积分商城商品价格，分为单位
    private Long score = 0L;// 积分商城商品积分数
    private Integer market_price = 0;// 市场价格，分为单位
    /**
     * Still written and read in the parcel next to sku, so removing it from only one side would
     * shift every field that follows it.
     */
    @Deprecated
    private List<String> options;// 可选项
    private List<GoodsOptionBean> sku;// 可选项

    private String top_text;// 顶部文案
    private String bottom_text;// 底部文案
    private List<String> content_images;// 详情图
    private Boolean deleted;// 是否删除
    private Boolean topped;// 是否置顶
    private Boolean category_topped;// 分类内是否置顶
    private Long goodsId;// 商品 ID
    private Integer buy_limit_days;// 限购天数
    private Integer buy_limit_qty;
    private Integer order_min_qty;// 购买最少数量
    private Integer order_max_qty;
    private String buying_read;// 购买须知
    private List<String> remote_areas;// 不发货地区

    /**
     * 已添加的 网络媒体资源
     */
    private List<GoodsBean.MediaBean> netPhotos;
    /**
     * 已添加的 网络详情图
     */
    private List<DynamicDetailBean.ImagesBean> netContentImages;

    private ThirdGoodsAddressContainerBean third_parties;// 第三方商品地址 id
    /**
     * freight and is_fictitious are primitives, so they never hold null and are written with a
     * plain writeInt and no presence byte. freight starts at 0 and is_fictitious at 2.
     */
    private int freight;// 单品邮费
    private int is_fictitious = 2;// 1 表示虚拟商品，2 表示实物


    public String getBottom_text() {
        return bottom_text;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Creates an empty MemberExtra on first access and keeps it, so this getter never returns null
     * and callers can set low and middle directly on the result. writeToParcel reads the field
     * itself, so extra is parceled as null until this getter or setExtra has run.
     */
    public MemberExtra getExtra() {
        if (extra == null) {
            extra = new MemberExtra();
        }
        return extra;
    }

    public int getFreight() {
        return freight;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public int getIs_fictitious() {
        return is_fictitious;
    }

    public Integer getMarket_price() {
        return market_price;
    }

    public List<DynamicDetailBean.ImagesBean> getNetContentImages() {
        return netContentImages;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public List<String> getOptions() {
        return options;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public Integer getPrice() {
        return price;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public Long getScore() {
        return score;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_text() {
        return top_text;
    }

    public Boolean getTopped() {
        return topped;
    }

    public String getType() {
        return type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public void setBrand_id(Integer brand_id) {
        this.brand_id = brand_id;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setExtra(MemberExtra extra) {
        this.extra = extra;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setIs_fictitious(int is_fictitious) {
        this.is_fictitious = is_fictitious;
    }

    public void setMarket_price(Integer market_price) {
        this.market_price = market_price;
    }

    public void setNetContentImages(List<DynamicDetailBean.ImagesBean> netContentImages) {
        this.netContentImages = netContentImages;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    public void setThird_parties(ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte pattern: a user_id of 42 is written as byte 1 then int 42, while null is
        // written as byte 0 alone. The constructor reads the byte first to learn whether an int
        // follows.
        if (this.user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.user_id);
        }
        if (this.category_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.category_id);
        }
        // writeTypedList also accepts a null list, and createTypedArrayList then returns null on
        // the read side, so an unset photos list is still null after the round trip.
        dest.writeTypedList(this.photos);
        dest.writeString(this.title);
        if (this.brand_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.brand_id);
        }
        dest.writeString(this.type);
        // writeParcelable records the concrete class along with the content, or a null marker. The
        // constructor resolves it with readParcelable and MemberExtra's class loader.
        dest.writeParcelable(this.extra, flags);
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.price);
        }
        if (this.score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.score);
        }
        if (this.market_price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.market_price);
        }
        dest.writeStringList(this.options);
        dest.writeTypedList(this.sku);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.content_images);
        // Three-state Boolean: null is written as 0, true as 1 and false as 2. On reading, 2 fails
        // the == 1 test and becomes false, and 0 becomes null.
        dest.writeByte((byte) (this.deleted == null ? 0 : this.deleted ? 1 : 2));
        dest.writeByte((byte) (this.topped == null ? 0 : this.topped ? 1 : 2));
        dest.writeByte((byte) (this.category_topped == null ? 0 : this.category_topped ? 1 : 2));
        if (this.goodsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.goodsId);
        }
        if (this.buy_limit_days == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.buy_limit_days);
        }
        if (this.buy_limit_qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.buy_limit_qty);
        }
        if (this.order_min_qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.order_min_qty);
        }
        if (this.order_max_qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.order_max_qty);
        }
        dest.writeString(this.buying_read);
        dest.writeStringList(this.remote_areas);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeParcelable(this.third_parties, flags);
        // The layout ends with these two plain ints, which the constructor reads last.
        dest.writeInt(this.freight);
        dest.writeInt(this.is_fictitious);
    }

    /**
     * Leaves every field at its initializer: type member, price 0, score 0, market_price 0,
     * freight 0, is_fictitious 2, and everything else null.
     */
    public SendGoodsDataBean() {
    }

    /**
     * Reads in the same order writeToParcel writes. Field initializers run before this body, but
     * each assignment here replaces them, so a price written as absent comes back as null, not 0.
     */
    public SendGoodsDataBean(Parcel in) {
        if (in.readByte() == 0) {
            this.user_id = null;
        } else {
            this.user_id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.category_id = null;
        } else {
            this.category_id = in.readInt();
        }
        // Rebuilds each element through SendMediaBean.CREATOR. The element type must match the one
        // that was written, or the following reads go out of step.
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.brand_id = null;
        } else {
            this.brand_id = in.readInt();
        }
        this.type = in.readString();
        // readParcelable needs a class loader that can find MemberExtra. third_parties is read the
        // same way further down.
        this.extra = in.readParcelable(MemberExtra.class.getClassLoader());
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readInt();
        }
        if (in.readByte() == 0) {
            this.score = null;
        } else {
            this.score = in.readLong();
        }
        if (in.readByte() == 0) {
            this.market_price = null;
        } else {
            this.market_price = in.readInt();
        }
        this.options = in.createStringArrayList();
        // sku elements are rebuilt through GoodsOptionBean.CREATOR. options, read just before, is
        // a plain string list.
        this.sku = in.createTypedArrayList(GoodsOptionBean.CREATOR);
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.content_images = in.createStringArrayList();
        byte tmpDeleted = in.readByte();
        // Reverses the three-state byte. For example, a stored 2 gives false and a stored 0 gives
        // null.
        this.deleted = tmpDeleted == 0 ? null : tmpDeleted == 1;
        byte tmpTopped = in.readByte();
        this.topped = tmpTopped == 0 ? null : tmpTopped == 1;
        byte tmpCategory_topped = in.readByte();
        this.category_topped = tmpCategory_topped == 0 ? null : tmpCategory_topped == 1;
        if (in.readByte() == 0) {
            this.goodsId = null;
        } else {
            this.goodsId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.buy_limit_days = null;
        } else {
            this.buy_limit_days = in.readInt();
        }
        if (in.readByte() == 0) {
            this.buy_limit_qty = null;
        } else {
            this.buy_limit_qty = in.readInt();
        }
        if (in.readByte() == 0) {
            this.order_min_qty = null;
        } else {
            this.order_min_qty = in.readInt();
        }
        if (in.readByte() == 0) {
            this.order_max_qty = null;
        } else {
            this.order_max_qty = in.readInt();
        }
        this.buying_read = in.readString();
        this.remote_areas = in.createStringArrayList();
        // netPhotos and netContentImages are rebuilt through the CREATOR of their own element
        // types, GoodsBean.MediaBean and DynamicDetailBean.ImagesBean.
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.third_parties = in.readParcelable(ThirdGoodsAddressContainerBean.class.getClassLoader());
        // Read without a presence byte, to match the plain writeInt calls that end writeToParcel.
        this.freight = in.readInt();
        this.is_fictitious = in.readInt();
    }

    /**
     * Used by readParcelable and the typed-list readers to rebuild beans. newArray only allocates
     * an array filled with nulls.
     */
    public static final Creator<SendGoodsDataBean> CREATOR = new Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * Groups one optional ThirdGoodsAddressBean for each platform field: taobao, jd, tmall and
     * pdd. Any of the four may be null.
     */
    public static class ThirdGoodsAddressContainerBean implements Serializable,Parcelable {
        private static final long serialVersionUID = -6165696365029596659L;

        public ThirdGoodsAddressContainerBean() {
        }

        private ThirdGoodsAddressBean taobao;// 淘宝商品 id
        private ThirdGoodsAddressBean jd;// 京东商品 id
        private ThirdGoodsAddressBean tmall;// 天猫商品 id
        private ThirdGoodsAddressBean pdd;// 拼多多商品 id

        public ThirdGoodsAddressBean getJd() {
            return jd;
        }

        public ThirdGoodsAddressBean getPdd() {
            return pdd;
        }

        public ThirdGoodsAddressBean getTaobao() {
            return taobao;
        }

        public ThirdGoodsAddressBean getTmall() {
            return tmall;
        }

        public void setJd(ThirdGoodsAddressBean jd) {
            this.jd = jd;
        }

        public void setPdd(ThirdGoodsAddressBean pdd) {
            this.pdd = pdd;
        }

        public void setTaobao(ThirdGoodsAddressBean taobao) {
            this.taobao = taobao;
        }

        public void setTmall(ThirdGoodsAddressBean tmall) {
            this.tmall = tmall;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four slots in the order taobao, jd, tmall, pdd, and the Parcel
            // constructor reads them back in that order. Swapping lines on only one side would put
            // ids under the wrong platform.
            dest.writeParcelable(this.taobao, flags);
            dest.writeParcelable(this.jd, flags);
            dest.writeParcelable(this.tmall, flags);
            dest.writeParcelable(this.pdd, flags);
        }

        public ThirdGoodsAddressContainerBean(Parcel in) {
            this.taobao = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.jd = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.tmall = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.pdd = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
        }

        public static final Creator<ThirdGoodsAddressContainerBean> CREATOR = new Creator<ThirdGoodsAddressContainerBean>() {
            @Override
            public ThirdGoodsAddressContainerBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressContainerBean(source);
            }

            @Override
            public ThirdGoodsAddressContainerBean[] newArray(int size) {
                return new ThirdGoodsAddressContainerBean[size];
            }
        };
    }


    /**
     * Wraps a single string id. writeString and readString carry a null id through as null.
     */
    public static class ThirdGoodsAddressBean implements Serializable,Parcelable {

        public ThirdGoodsAddressBean() {
        }

        private String id;

        private static final long serialVersionUID = -6391063979036456658L;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
        }

        public ThirdGoodsAddressBean(Parcel in) {
            this.id = in.readString();
        }

        public static final Creator<ThirdGoodsAddressBean> CREATOR = new Creator<ThirdGoodsAddressBean>() {
            @Override
            public ThirdGoodsAddressBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressBean(source);
            }

            @Override
            public ThirdGoodsAddressBean[] newArray(int size) {
                return new ThirdGoodsAddressBean[size];
            }
        };
    }

    /**
     * Holds two nullable levels, low and middle, which are parceled with writeValue so that null
     * survives.
     */
    public static class MemberExtra implements Serializable, Parcelable {
        private static final long serialVersionUID = 4371519405652480107L;
        private Integer low;// 归属用户等级
        private Integer middle;// 在不属于任何等级的情况下，这里就是该用户的等级

        public MemberExtra() {
        }

        public Integer getLow() {
            return low;
        }

        public Integer getMiddle() {
            return middle;
        }

        /**
         * 获取归属等级
         */
        public int getMine() {
            // When both levels are set, returns the smaller one; when only one is set, returns
            // that one; when neither is set, returns 0. For example, low 3 and middle 1 give 1,
            // and low null with middle 2 gives 2.
            if (low == null) {
                if (middle == null) {
                    return 0;
                } else {
                    return middle;
                }
            } else {
                if (middle == null) {
                    return low;
                } else {
                    return Math.min(middle, low);
                }
            }
        }


        public void setLow(Integer low) {
            this.low = low;
        }

        public void setMiddle(Integer middle) {
            this.middle = middle;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue writes a type tag before the value, so a null Integer is stored as the
            // tag alone and readValue returns null for it, which the cast in the constructor
            // keeps.
            dest.writeValue(this.low);
            dest.writeValue(this.middle);
        }

        public MemberExtra(Parcel in) {
            this.low = (Integer) in.readValue(Integer.class.getClassLoader());
            this.middle = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<MemberExtra> CREATOR = new Creator<MemberExtra>() {
            @Override
            public MemberExtra createFromParcel(Parcel source) {
                return new MemberExtra(source);
            }

            @Override
            public MemberExtra[] newArray(int size) {
                return new MemberExtra[size];
            }
        };
    }

    /**
     * One media entry: an image string plus an optional video string. The outer bean's photos list
     * is made of these.
     */
    public static class SendMediaBean implements Serializable, Parcelable {
        private String image;// 图片
        private String video;// 视频

        public SendMediaBean() {
        }

        /**
         * Leaves video null, for an entry that is only an image.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        public SendMediaBean(String image, String video) {
            this.image = image;
            this.video = video;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Image first, then video. The Parcel constructor reads them in the same order.
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        public SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }
}
