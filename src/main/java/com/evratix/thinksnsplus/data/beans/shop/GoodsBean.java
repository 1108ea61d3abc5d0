/*
 * Holds one mall goods item: its prices, limits, media, options, purchase conditions and the
 * current user's state toward it. It extends BaseListBean and implements both Serializable and
 * Parcelable, so a copy can pass between screens or be kept in serialized form. writeToParcel lets
 * BaseListBean write its own fields first, then writes this class's fields in a fixed order, and
 * the Parcel constructor reads them back in that same order after calling super(in). Nested beans
 * are written with writeParcelable or writeTypedList and read through their own CREATOR or class
 * loader, so each referenced type must stay Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the mall (commodity), as listed, shown in detail, put in the cart and
 * attached to orders and posts.
 */
public class GoodsBean extends BaseListBean implements Serializable, Parcelable {

    /**
     * Kept fixed so serialized goods still load after fields change; changing it makes earlier
     * serialized copies unreadable.
     */
    private static final long serialVersionUID = -3058788307337272479L;
    /**
     * Boxed, so a goods item can have no id; it is parcelled with writeValue, which keeps null.
     */
    private Long id;
    private String title;
    /** Goods type: "member" (money, with member prices) or "score" (bought with score). */
    private String type;
    /** Price in fen. */
    private long price;
    /** Price in score (the site currency). */
    private long score;
    /** Market price in fen. */
    private long market_price;
    /** Freight in fen. */
    private int freight;
    /** Member level prices. */
    private SendGoodsDataBean.MemberExtra extra;
    /** Category id as text. */
    private String category_id;
    /**
     * Parcelled with writeParcelable, so a null category, like a null brand below, comes back as
     * null.
     */
    private GoodsCategoriesBean category;
    private BrandBean brand;
    /** Banner media: images, or a video with its cover. */
    private List<MediaBean> photos;
    /** Detail images. */
    private List<DynamicDetailBean.ImagesBean> content_images;
    private String top_text;
    private String bottom_text;
    /**
     * Parcelled with writeStringList; a null list comes back from createStringArrayList as null,
     * not as an empty list.
     */
    private List<String> options;
    /** Options the buyer chooses from. */
    private List<GoodsOptionBean> sku;
    /** Province names that are not delivered to. */
    private List<String> remote_areas;
    /** Notes to read before buying. */
    private String buying_read;
    private int buy_limit_days;
    private int buy_limit_qty;
    /** 0 means no minimum. */
    private int order_min_qty;
    /** 0 means no maximum. */
    private int order_max_qty;
    /** 1 virtual goods, 2 physical goods. */
    private int is_fictitious;
    /** 1 means bought with money at once; otherwise bought through a chat. */
    private int commodity_category;
    /** What a buyer must have done before buying; null when nothing is required. */
    private BuyConditionsBean buy_conditions;
    /** What the current user has done so far, in the same counts as buy_conditions. */
    private BuyConditionsBean user_done_stats;
    /** Whether the current user has collected it. */
    private boolean liked;
    /** Whether the current user may post a comment on it. */
    private boolean can_comment;
    /** Set when the goods have been deleted. */
    private String deleted_at;
    /** Seller. */
    private UserInfoBean user;
    /**
     * Order this goods copy belongs to, set on the client when a post reviews an order.
     */
    private Long mall_order_id;
    /** How many comments (dynamics on the goods) it has. */
    private int comments_count;

    /**
     * The last field in the parcel stream; a new field has to be written and read at the same
     * position in both Parcel methods.
     */
    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * Leaves every field at its default: null references, 0 for numbers and false for flags.
     */
    public GoodsBean() {
    }

    /**
     * May return null; unboxing it into a long then throws a NullPointerException.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The amount is in fen, so 1999 stands for 19.99 yuan; market_price and freight use the same
     * unit.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(long market_price) {
        this.market_price = market_price;
    }

    /**
     * Also in fen: a freight of 1000 is 10 yuan.
     */
    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public SendGoodsDataBean.MemberExtra getExtra() {
        return extra;
    }

    public void setExtra(SendGoodsDataBean.MemberExtra extra) {
        this.extra = extra;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public GoodsCategoriesBean getCategory() {
        return category;
    }

    public void setCategory(GoodsCategoriesBean category) {
        this.category = category;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    /**
     * Can be null as well as empty, since a list written as null is read back as null.
     */
    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }

    public List<DynamicDetailBean.ImagesBean> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<DynamicDetailBean.ImagesBean> content_images) {
        this.content_images = content_images;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(int buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(int buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    /**
     * Read together with the maximum: a minimum of 2 and a maximum of 0 allow 2 or more; a minimum
     * of 0 and a maximum of 5 allow any quantity up to 5.
     */
    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(int order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(int order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    /**
     * A bean built by the no-argument constructor holds 0 here, which is neither of the two
     * documented values.
     */
    public int getIs_fictitious() {
        return is_fictitious;
    }

    public void setIs_fictitious(int is_fictitious) {
        this.is_fictitious = is_fictitious;
    }

    /**
     * Any value other than 1, the default 0 included, means the chat route.
     */
    public int getCommodity_category() {
        return commodity_category;
    }

    public void setCommodity_category(int commodity_category) {
        this.commodity_category = commodity_category;
    }

    /**
     * Even when this is non-null, single counts inside it may be null, each a task not asked for.
     */
    public BuyConditionsBean getBuy_conditions() {
        return buy_conditions;
    }

    public void setBuy_conditions(BuyConditionsBean buy_conditions) {
        this.buy_conditions = buy_conditions;
    }

    public BuyConditionsBean getUser_done_stats() {
        return user_done_stats;
    }

    public void setUser_done_stats(BuyConditionsBean user_done_stats) {
        this.user_done_stats = user_done_stats;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    /**
     * Checking whether the goods are deleted means checking this for null; writeString keeps null
     * through the Parcel.
     */
    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    /**
     * Null when this copy is not tied to an order; parcelled with writeValue so the null survives.
     */
    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; any difference corrupts
     * every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first: BaseListBean's fields lead the stream, and super(in) in the constructor
        // consumes them before this class reads.
        super.writeToParcel(dest, flags);
        // writeValue adds a type tag, so a null id is written and read back as null instead of
        // failing.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        dest.writeInt(this.freight);
        // writeParcelable records the class name with the object, and readParcelable uses it with
        // the given class loader to find the right CREATOR; null is written as an empty marker.
        dest.writeParcelable(this.extra, flags);
        dest.writeString(this.category_id);
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.brand, flags);
        // writeTypedList writes a count and then each item; a null list is written as -1 and
        // createTypedArrayList turns that back into null.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.content_images);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.options);
        dest.writeTypedList(this.sku);
        dest.writeStringList(this.remote_areas);
        dest.writeString(this.buying_read);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.buy_limit_qty);
        dest.writeInt(this.order_min_qty);
        dest.writeInt(this.order_max_qty);
        dest.writeInt(this.is_fictitious);
        dest.writeInt(this.commodity_category);
        dest.writeParcelable(this.buy_conditions, flags);
        dest.writeParcelable(this.user_done_stats, flags);
        // Flags go as single bytes, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
        dest.writeString(this.deleted_at);
        dest.writeParcelable(this.user, flags);
        dest.writeValue(this.mall_order_id);
        dest.writeInt(this.comments_count);
    }

    /**
     * Mirrors writeToParcel step by step; only CREATOR should call it.
     */
    protected GoodsBean(Parcel in) {
        // Reads BaseListBean's part of the stream before any field of this class.
        super(in);
        // readValue returns Object, hence the cast; it gives null when null was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readString();
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        this.freight = in.readInt();
        this.extra = in.readParcelable(SendGoodsDataBean.MemberExtra.class.getClassLoader());
        this.category_id = in.readString();
        this.category = in.readParcelable(GoodsCategoriesBean.class.getClassLoader());
        this.brand = in.readParcelable(BrandBean.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR, in the same order the lists were
        // written.
        this.photos = in.createTypedArrayList(MediaBean.CREATOR);
        this.content_images = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.options = in.createStringArrayList();
        this.sku = in.createTypedArrayList(GoodsOptionBean.CREATOR);
        this.remote_areas = in.createStringArrayList();
        this.buying_read = in.readString();
        this.buy_limit_days = in.readInt();
        this.buy_limit_qty = in.readInt();
        this.order_min_qty = in.readInt();
        this.order_max_qty = in.readInt();
        this.is_fictitious = in.readInt();
        this.commodity_category = in.readInt();
        this.buy_conditions = in.readParcelable(BuyConditionsBean.class.getClassLoader());
        this.user_done_stats = in.readParcelable(BuyConditionsBean.class.getClassLoader());
        this.liked = in.readByte() != 0;
        this.can_comment = in.readByte() != 0;
        this.deleted_at = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        // Same boxed read as the id; null means no order.
        this.mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
        this.comments_count = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild goods from a Parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * One banner media item: an image, or a video with the image as its cover.
     */
    public static class MediaBean implements Serializable, Parcelable {

        /**
         * Kept fixed so serialized media items still load after the class changes.
         */
        private static final long serialVersionUID = -2310006635629486879L;
        private DynamicDetailBean.ImagesBean image;
        /** Null for a plain image. */
        private DynamicDetailBean.ImagesBean video;

        /**
         * Leaves both image and video null.
         */
        public MediaBean() {
        }

        public DynamicDetailBean.ImagesBean getImage() {
            return image;
        }

        public void setImage(DynamicDetailBean.ImagesBean image) {
            this.image = image;
        }

        public DynamicDetailBean.ImagesBean getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.ImagesBean video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Image first, then video; the Parcel constructor reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.video, flags);
        }

        /**
         * readParcelable gives null where null was written, so a plain image keeps a null video
         * after the round trip.
         */
        protected MediaBean(Parcel in) {
            this.image = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
            this.video = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
        }

        /**
         * Used by GoodsBean to rebuild its photos list through createTypedArrayList.
         */
        public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    /**
     * Counts of tasks; a null count is a task not asked for (in buy_conditions) or not done (in
     * user_done_stats).
     */
    public static class BuyConditionsBean implements Serializable, Parcelable {

        /**
         * Kept fixed so serialized condition counts still load after fields change.
         */
        private static final long serialVersionUID = -867520687136257068L;
        /** Circles created or joined. */
        private Integer topics;
        /** Users invited. */
        private Integer invite_users;
        /** Circles shared. */
        private Integer share_topics;
        /** Posts in circles. */
        private Integer topic_feeds;
        /** Comments. */
        private Integer comments;
        /** Check-ins. */
        private Integer checkin;
        /** Goods shared. */
        private Integer share_commodities;

        /**
         * Every count starts as null, which as buy_conditions means no task is asked for.
         */
        public BuyConditionsBean() {
        }

        /**
         * Returns Integer, not int: unboxing a null count throws, so check for null before
         * comparing.
         */
        public Integer getTopics() {
            return topics;
        }

        public void setTopics(Integer topics) {
            this.topics = topics;
        }

        public Integer getInvite_users() {
            return invite_users;
        }

        public void setInvite_users(Integer invite_users) {
            this.invite_users = invite_users;
        }

        public Integer getShare_topics() {
            return share_topics;
        }

        public void setShare_topics(Integer share_topics) {
            this.share_topics = share_topics;
        }

        public Integer getTopic_feeds() {
            return topic_feeds;
        }

        public void setTopic_feeds(Integer topic_feeds) {
            this.topic_feeds = topic_feeds;
        }

        public Integer getComments() {
            return comments;
        }

        public void setComments(Integer comments) {
            this.comments = comments;
        }

        public Integer getCheckin() {
            return checkin;
        }

        public void setCheckin(Integer checkin) {
            this.checkin = checkin;
        }

        public Integer getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(Integer share_commodities) {
            this.share_commodities = share_commodities;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeValue tags each Integer, so a null count is kept apart from a count of 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.topics);
            dest.writeValue(this.invite_users);
            dest.writeValue(this.share_topics);
            dest.writeValue(this.topic_feeds);
            dest.writeValue(this.comments);
            dest.writeValue(this.checkin);
            dest.writeValue(this.share_commodities);
        }

        /**
         * Reads the seven counts in the write order; readValue gives null back for each null
         * written.
         */
        protected BuyConditionsBean(Parcel in) {
            this.topics = (Integer) in.readValue(Integer.class.getClassLoader());
            this.invite_users = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_topics = (Integer) in.readValue(Integer.class.getClassLoader());
            this.topic_feeds = (Integer) in.readValue(Integer.class.getClassLoader());
            this.comments = (Integer) in.readValue(Integer.class.getClassLoader());
            this.checkin = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_commodities = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Used by GoodsBean to rebuild both buy_conditions and user_done_stats.
         */
        public static final Creator<BuyConditionsBean> CREATOR = new Creator<BuyConditionsBean>() {
            @Override
            public BuyConditionsBean createFromParcel(Parcel source) {
                return new BuyConditionsBean(source);
            }

            @Override
            public BuyConditionsBean[] newArray(int size) {
                return new BuyConditionsBean[size];
            }
        };
    }
}
