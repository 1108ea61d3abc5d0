/*
 * Holds one user's profile, counters, verification, membership, gold and wallet data, and lets it
 * travel between Android components as a Parcel and elsewhere through Java serialization. For the
 * database, the Gson-based converters declared here each turn one nested field into a JSON string
 * column and back, while plain fields go into columns directly. The Parcel writer and the Parcel
 * constructor must handle the same fields in the same order, after the base class's own part,
 * because a Parcel carries no field names.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A user as the server sends it, also kept in the local user table.
 */
public class UserInfoBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Kept fixed so serialized copies stay readable as the class changes; changing it makes older
     * serialized users unreadable.
     */
    private static final long serialVersionUID = -2436734826016212861L;

    /**
     * Boxed so a user can exist without an id; UserInfoBeanDao uses it as the table key in column
     * _id.
     */
    private Long user_id;
    private String name;
    private Avatar avatar;
    /**
     * 1 male, 2 female, 0 or anything else unknown.
     */
    private int sex;
    /**
     * Boxed, unlike sex, so an unknown age stays null and is stored as SQL NULL.
     */
    private Integer age;
    private String intro;
    private String location;
    private String city;
    /**
     * Distance to the signed-in user in km, as the nearby list reports it.
     */
    private String distance;
    /**
     * Read through isIs_friend; stored as 1 or 0 in the table and as one byte in a Parcel.
     */
    private boolean is_friend;
    /**
     * Whether the signed-in user has put this user on the blacklist.
     */
    private boolean blacked;
    /**
     * 0 while the user has entered no invite code.
     */
    private int inviter;
    /**
     * How many circles the user belongs to.
     */
    private int feed_topics_count;
    /**
     * Stored in the database as JSON text through ExtraBeanConvert.
     */
    private ExtraBean extra;
    /**
     * Post counts per top classification.
     */
    private List<FeedsCountBean> feeds_count;
    /**
     * verified, vip, currency, wallet and jobtype each go into their own JSON text column through
     * the matching converter below.
     */
    private VerifiedBean verified;
    private VipBean vip;
    /**
     * The user's gold (score) account.
     */
    private IntegrationBean currency;
    private WalletBean wallet;
    private WorkType jobtype;

    /**
     * Argument order matches the table's column order, and UserInfoBeanDao builds a user from a
     * cursor row through this constructor.
     */
    public UserInfoBean(Long user_id, String name, Avatar avatar, int sex, Integer age,
            String intro, String location, String city, String distance, boolean is_friend,
            boolean blacked, int inviter, int feed_topics_count, ExtraBean extra,
            List<FeedsCountBean> feeds_count, VerifiedBean verified, VipBean vip,
            IntegrationBean currency, WalletBean wallet, WorkType jobtype) {
        this.user_id = user_id;
        this.name = name;
        this.avatar = avatar;
        this.sex = sex;
        this.age = age;
        this.intro = intro;
        this.location = location;
        this.city = city;
        this.distance = distance;
        this.is_friend = is_friend;
        this.blacked = blacked;
        this.inviter = inviter;
        this.feed_topics_count = feed_topics_count;
        this.extra = extra;
        this.feeds_count = feeds_count;
        this.verified = verified;
        this.vip = vip;
        this.currency = currency;
        this.wallet = wallet;
        this.jobtype = jobtype;
    }

    /**
     * Used by Gson, which fills fields by reflection, and for building a user field by field.
     */
    public UserInfoBean() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    /**
     * Named getBlacked rather than isBlacked, unlike isIs_friend; the DAO binds and reads the flag
     * through this name.
     */
    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<FeedsCountBean> getFeeds_count() {
        return feeds_count;
    }

    public void setFeeds_count(List<FeedsCountBean> feeds_count) {
        this.feeds_count = feeds_count;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public WorkType getJobtype() {
        return jobtype;
    }

    public void setJobtype(WorkType jobtype) {
        this.jobtype = jobtype;
    }

    /**
     * The user's gold count as shown on screen; 0 when the user has no gold account.
     */
    public long getFormatCurrencyNum() {
        // A currency with sum 120 gives 120; with no currency the result is 0 instead of a
        // NullPointerException.
        return currency == null ? 0 : currency.getSum();
    }

    /**
     * Base of the converters below: keeps one column value as Gson JSON text.
     */
    public abstract static class GsonConvert<T> implements PropertyConverter<T, String> {

        /**
         * Gson instances can be shared between threads, so one static instance serves every
         * converter in every DAO.
         */
        private static final Gson GSON = new Gson();
        /**
         * The full target type, generic arguments included, that fromJson needs to rebuild the
         * value.
         */
        private final Type type;

        protected GsonConvert(Type type) {
            this.type = type;
        }

        @Override
        public T convertToEntityProperty(String databaseValue) {
            // A NULL column maps back to a null field rather than to an empty object.
            if (databaseValue == null) {
                return null;
            }
            return GSON.fromJson(databaseValue, type);
        }

        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // A null field yields null, which the DAO leaves unbound so the column stays SQL NULL.
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Keeps the Avatar column value as JSON text.
     */
    public static class AvatarConvert extends GsonConvert<Avatar> {
        public AvatarConvert() {
            super(Avatar.class);
        }
    }

    /**
     * Keeps the ExtraBean column value as JSON text.
     */
    public static class ExtraBeanConvert extends GsonConvert<ExtraBean> {
        public ExtraBeanConvert() {
            super(ExtraBean.class);
        }
    }

    /**
     * Keeps the List<FeedsCountBean> column value as JSON text.
     */
    public static class FeedsCountListConvert extends GsonConvert<List<FeedsCountBean>> {
        public FeedsCountListConvert() {
            // The anonymous TypeToken subclass keeps List<FeedsCountBean> past erasure; with a
            // plain List.class Gson would build a list of maps rather than FeedsCountBean objects.
            super(new TypeToken<List<FeedsCountBean>>() {
            }.getType());
        }
    }

    /**
     * Keeps the VerifiedBean column value as JSON text.
     */
    public static class VerifiedBeanConvert extends GsonConvert<VerifiedBean> {
        public VerifiedBeanConvert() {
            super(VerifiedBean.class);
        }
    }

    /**
     * Keeps the VipBean column value as JSON text.
     */
    public static class VipBeanConvert extends GsonConvert<VipBean> {
        public VipBeanConvert() {
            super(VipBean.class);
        }
    }

    /**
     * Keeps the IntegrationBean column value as JSON text.
     */
    public static class IntegrationBeanConvert extends GsonConvert<IntegrationBean> {
        public IntegrationBeanConvert() {
            super(IntegrationBean.class);
        }
    }

    /**
     * Keeps the WalletBean column value as JSON text.
     */
    public static class WalletBeanConvert extends GsonConvert<WalletBean> {
        public WalletBeanConvert() {
            super(WalletBean.class);
        }
    }

    /**
     * Keeps the WorkType column value as JSON text.
     */
    public static class WorkTypeConvert extends GsonConvert<WorkType> {
        public WorkTypeConvert() {
            super(WorkType.class);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseListBean's fields go first, which is why the Parcel constructor calls super(in)
        // before reading anything else.
        super.writeToParcel(dest, flags);
        // writeValue, unlike writeLong, writes a type tag before the value and so carries a null
        // id through the Parcel; age uses it for the same reason.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        // The flags are passed on to the nested Parcelables; a null nested object is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.avatar, flags);
        dest.writeInt(this.sex);
        dest.writeValue(this.age);
        dest.writeString(this.intro);
        dest.writeString(this.location);
        dest.writeString(this.city);
        dest.writeString(this.distance);
        // Booleans go out as one byte, 1 or 0, and come back through readByte() != 0.
        dest.writeByte(this.is_friend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inviter);
        dest.writeInt(this.feed_topics_count);
        dest.writeParcelable(this.extra, flags);
        // Elements are written without their class names, so the reader must use
        // FeedsCountBean.CREATOR; a null list is written as length -1 and read back as null.
        dest.writeTypedList(this.feeds_count);
        dest.writeParcelable(this.verified, flags);
        dest.writeParcelable(this.vip, flags);
        // currency travels by Java serialization rather than Parcelable, so IntegrationBean must
        // be Serializable and the reader casts what readSerializable returns.
        dest.writeSerializable(this.currency);
        dest.writeParcelable(this.wallet, flags);
        dest.writeParcelable(this.jobtype, flags);
    }

    protected UserInfoBean(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel one for one; reading a field out of turn shifts every
        // later value and corrupts the whole user.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        // The class loader lets the Parcel find Avatar's CREATOR from the class name written with
        // the object.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.sex = in.readInt();
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.intro = in.readString();
        this.location = in.readString();
        this.city = in.readString();
        this.distance = in.readString();
        this.is_friend = in.readByte() != 0;
        this.blacked = in.readByte() != 0;
        this.inviter = in.readInt();
        this.feed_topics_count = in.readInt();
        this.extra = in.readParcelable(ExtraBean.class.getClassLoader());
        this.feeds_count = in.createTypedArrayList(FeedsCountBean.CREATOR);
        this.verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        this.vip = in.readParcelable(VipBean.class.getClassLoader());
        this.currency = (IntegrationBean) in.readSerializable();
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
        this.jobtype = in.readParcelable(WorkType.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild users from a Parcel; newArray serves typed
     * arrays of them.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Counters the server adds to a user.
     */
    public static class ExtraBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 4472510346158917701L;

        /**
         * The code here sets it only in the Parcel constructor; Gson fills it by reflection when
         * ExtraBeanConvert reads the EXTRA column.
         */
        private int feeds_count;

        /**
         * Used by Gson when it rebuilds the object from JSON.
         */
        public ExtraBean() {
        }

        public int getFeeds_count() {
            return feeds_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.feeds_count);
        }

        protected ExtraBean(Parcel in) {
            this.feeds_count = in.readInt();
        }

        public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
            @Override
            public ExtraBean createFromParcel(Parcel source) {
                return new ExtraBean(source);
            }

            @Override
            public ExtraBean[] newArray(int size) {
                return new ExtraBean[size];
            }
        };
    }

    /**
     * How many posts the user has under one top classification.
     */
    public static class FeedsCountBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1392287760150431269L;

        /**
         * Identifies the classification this count belongs to; a user carries one such entry per
         * top classification in feeds_count.
         */
        private int classification_top_id;
        private int count;

        public FeedsCountBean() {
        }

        public int getClassification_top_id() {
            return classification_top_id;
        }

        public int getCount() {
            return count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as two ints in field order and read back in the same order by the Parcel
            // constructor.
            dest.writeInt(this.classification_top_id);
            dest.writeInt(this.count);
        }

        protected FeedsCountBean(Parcel in) {
            this.classification_top_id = in.readInt();
            this.count = in.readInt();
        }

        public static final Creator<FeedsCountBean> CREATOR = new Creator<FeedsCountBean>() {
            @Override
            public FeedsCountBean createFromParcel(Parcel source) {
                return new FeedsCountBean(source);
            }

            @Override
            public FeedsCountBean[] newArray(int size) {
                return new FeedsCountBean[size];
            }
        };
    }

    /**
     * The user's membership: its level (see VipCardBean.LEVEL_*), name and end time.
     */
    public static class VipBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 8925734408215066113L;

        /**
         * level and end_time are kept as plain strings; this class neither parses nor checks them.
         */
        private String level;
        private String name;
        private String end_time;

        public VipBean() {
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getEnd_time() {
            return end_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in the order the Parcel constructor reads them; writeString also
            // carries a null value.
            dest.writeString(this.level);
            dest.writeString(this.name);
            dest.writeString(this.end_time);
        }

        protected VipBean(Parcel in) {
            this.level = in.readString();
            this.name = in.readString();
            this.end_time = in.readString();
        }

        public static final Creator<VipBean> CREATOR = new Creator<VipBean>() {
            @Override
            public VipBean createFromParcel(Parcel source) {
                return new VipBean(source);
            }

            @Override
            public VipBean[] newArray(int size) {
                return new VipBean[size];
            }
        };
    }
}
