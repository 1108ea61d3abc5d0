/*
 * Models one circle as the list screens, the Parcel path and greenDAO storage use it. The same 22
 * fields appear in four places that must agree: the full constructor, which
 * CircleListBeanDao.readEntity calls in column order; writeToParcel and the Parcel constructor,
 * which must handle them in one order after the parent's own data; and the DAO's bind code. Avatar
 * and UserInfoBean fields go into TEXT columns as JSON, through AvatarConvert and a user
 * converter. getLogoFormatUrl decides which logo address is shown.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;

/**
 * A circle (topic group): its face, its creator, its counts and the current user's standing in it.
 */
public class CircleListBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Fixed so that Java serialization accepts older serialized data as long as the field layout
     * still matches.
     */
    private static final long serialVersionUID = -3387410213564939286L;

    /**
     * Also the key of the CIRCLE_LIST_BEAN table (column _id).
     */
    private Long id;
    private String name;
    private String desc;
    /**
     * Stored in the database as JSON text through AvatarConvert.
     */
    private Avatar logo;
    /**
     * Logo given as a plain address; when set it is shown instead of logo.
     */
    private String logoUrl;
    private Avatar bg;
    /**
     * Background given as a plain address; when set it is shown instead of bg.
     */
    private String bgUrl;
    private Long creator_user_id;
    /**
     * Stored in the database as JSON text through UserInfoBeanConvert.
     */
    private UserInfoBean creator_user;
    /**
     * The newest member who joined.
     */
    private UserInfoBean first_log;
    /**
     * Price to join; 0 means free.
     */
    private int expense;
    /**
     * Counts are primitives, so a value missing from the source stays 0, and their columns are
     * declared NOT NULL.
     */
    private int feeds_count;
    private int followers_count;
    /**
     * Number of new joiners.
     */
    private int logs_count;
    /**
     * Stored as 1 or 0 in an INTEGER column and in the Parcel as a single byte.
     */
    private boolean has_followed;
    /**
     * "need-audit" when joining needs the creator's approval.
     */
    private String join_mode;
    /**
     * "waiting" while a request to join is pending.
     */
    private String apply_for_status;
    /**
     * Who may post; "specialUser" means only some users.
     */
    private String publish_permission;
    /**
     * Review state: "passed", "waiting" or "failed".
     */
    private String status;
    /**
     * "hidden" for a circle only members see.
     */
    private String visible;
    private int reward_amount_count;
    /**
     * Local flag set on circles of the first page of the hot list.
     */
    private boolean isHotTopic;

    /**
     * Only the id is set; every other field keeps its default (null, 0 or false).
     */
    public CircleListBean(Long id) {
        this.id = id;
    }

    public CircleListBean(Long id, String name, Avatar logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    /**
     * Parameter order matches the DAO's column order 0 to 21, since readEntity passes the cursor
     * values positionally; adding or moving a field means changing both.
     */
    public CircleListBean(Long id, String name, String desc, Avatar logo, String logoUrl, Avatar bg,
            String bgUrl, Long creator_user_id, UserInfoBean creator_user, UserInfoBean first_log,
            int expense, int feeds_count, int followers_count, int logs_count, boolean has_followed,
            String join_mode, String apply_for_status, String publish_permission, String status,
            String visible, int reward_amount_count, boolean isHotTopic) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.logo = logo;
        this.logoUrl = logoUrl;
        this.bg = bg;
        this.bgUrl = bgUrl;
        this.creator_user_id = creator_user_id;
        this.creator_user = creator_user;
        this.first_log = first_log;
        this.expense = expense;
        this.feeds_count = feeds_count;
        this.followers_count = followers_count;
        this.logs_count = logs_count;
        this.has_followed = has_followed;
        this.join_mode = join_mode;
        this.apply_for_status = apply_for_status;
        this.publish_permission = publish_permission;
        this.status = status;
        this.visible = visible;
        this.reward_amount_count = reward_amount_count;
        this.isHotTopic = isHotTopic;
    }

    public CircleListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Avatar getLogo() {
        return logo;
    }

    public void setLogo(Avatar logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Avatar getBg() {
        return bg;
    }

    public void setBg(Avatar bg) {
        this.bg = bg;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(Long creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public UserInfoBean getCreator_user() {
        return creator_user;
    }

    public void setCreator_user(UserInfoBean creator_user) {
        this.creator_user = creator_user;
    }

    public UserInfoBean getFirst_log() {
        return first_log;
    }

    public void setFirst_log(UserInfoBean first_log) {
        this.first_log = first_log;
    }

    public int getExpense() {
        return expense;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public void setFeeds_count(int feeds_count) {
        this.feeds_count = feeds_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getLogs_count() {
        return logs_count;
    }

    public void setLogs_count(int logs_count) {
        this.logs_count = logs_count;
    }

    /**
     * The DAO binds through this getter; isHas_followed below returns the same field.
     */
    public boolean getHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public String getJoin_mode() {
        return join_mode;
    }

    public void setJoin_mode(String join_mode) {
        this.join_mode = join_mode;
    }

    public String getApply_for_status() {
        return apply_for_status;
    }

    public void setApply_for_status(String apply_for_status) {
        this.apply_for_status = apply_for_status;
    }

    public String getPublish_permission() {
        return publish_permission;
    }

    public void setPublish_permission(String publish_permission) {
        this.publish_permission = publish_permission;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public int getReward_amount_count() {
        return reward_amount_count;
    }

    public void setReward_amount_count(int reward_amount_count) {
        this.reward_amount_count = reward_amount_count;
    }

    /**
     * The DAO reads and writes the hot flag through this getter and setIsHotTopic.
     */
    public boolean getIsHotTopic() {
        return isHotTopic;
    }

    public void setIsHotTopic(boolean isHotTopic) {
        this.isHotTopic = isHotTopic;
    }

    public boolean isHas_followed() {
        return has_followed;
    }

    /**
     * The logo address to show: logoUrl when set, otherwise the logo's url, otherwise "".
     */
    public String getLogoFormatUrl() {
        // TextUtils.isEmpty is true for both null and "", so an empty logoUrl falls through to the
        // Avatar: with logoUrl "" and a logo whose url is "a.png", the result is "a.png".
        if (!TextUtils.isEmpty(logoUrl)) {
            return logoUrl;
        }
        // With no logoUrl and no logo the result is "", so callers get a non-null string in that
        // case.
        return logo != null ? logo.getUrl() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first; the Parcel constructor calls super(in) first, so both
        // sides start at the same position.
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null, which writeLong could not.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeParcelable(this.logo, flags);
        dest.writeString(this.logoUrl);
        dest.writeParcelable(this.bg, flags);
        dest.writeString(this.bgUrl);
        dest.writeValue(this.creator_user_id);
        dest.writeParcelable(this.creator_user, flags);
        dest.writeParcelable(this.first_log, flags);
        dest.writeInt(this.expense);
        dest.writeInt(this.feeds_count);
        dest.writeInt(this.followers_count);
        dest.writeInt(this.logs_count);
        // The boolean goes out as one byte; the reader turns any non-zero byte back into true.
        dest.writeByte(this.has_followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.join_mode);
        dest.writeString(this.apply_for_status);
        dest.writeString(this.publish_permission);
        dest.writeString(this.status);
        dest.writeString(this.visible);
        dest.writeInt(this.reward_amount_count);
        dest.writeByte(this.isHotTopic ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads every field in exactly the order writeToParcel wrote it; one slip shifts all the
     * fields after it.
     */
    protected CircleListBean(Parcel in) {
        super(in);
        // Paired with writeValue, so a null id comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.desc = in.readString();
        this.logo = in.readParcelable(Avatar.class.getClassLoader());
        this.logoUrl = in.readString();
        this.bg = in.readParcelable(Avatar.class.getClassLoader());
        this.bgUrl = in.readString();
        this.creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.creator_user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.first_log = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.expense = in.readInt();
        this.feeds_count = in.readInt();
        this.followers_count = in.readInt();
        this.logs_count = in.readInt();
        // Byte 1 gives true and 0 gives false, the reverse of writeToParcel.
        this.has_followed = in.readByte() != 0;
        this.join_mode = in.readString();
        this.apply_for_status = in.readString();
        this.publish_permission = in.readString();
        this.status = in.readString();
        this.visible = in.readString();
        this.reward_amount_count = in.readInt();
        this.isHotTopic = in.readByte() != 0;
    }

    /**
     * Android calls this static CREATOR to rebuild circles from a Parcel.
     */
    public static final Creator<CircleListBean> CREATOR = new Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            return new CircleListBean[size];
        }
    };

    /**
     * Stores logo and bg in TEXT columns as Gson JSON.
     */
    public static class AvatarConvert implements PropertyConverter<Avatar, String> {

        /**
         * A single Gson shared by every converter instance, including the separate logo and bg
         * converters the DAO creates.
         */
        private static final Gson GSON = new Gson();

        @Override
        public Avatar convertToEntityProperty(String databaseValue) {
            // A NULL column comes back as a null Avatar.
            if (databaseValue == null) {
                return null;
            }
            // Parses the JSON text stored by convertToDatabaseValue back into an Avatar; text that
            // is not valid JSON makes Gson throw.
            return GSON.fromJson(databaseValue, Avatar.class);
        }

        @Override
        public String convertToDatabaseValue(Avatar entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Turns the Avatar's fields into JSON text for a TEXT column.
            return GSON.toJson(entityProperty);
        }
    }
}
