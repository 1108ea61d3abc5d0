package com.evratix.thinksnsplus.data.beans;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * One advert of an advert space.
 */
public class RealAdvertListBean {
    private Long id;
    private String title;
    private AdvertFormat advertFormat;

    public RealAdvertListBean(Long id, String title, AdvertFormat advertFormat) {
        this.id = id;
        this.title = title;
        this.advertFormat = advertFormat;
    }

    public RealAdvertListBean() {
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

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    /**
     * Opens an advert's link. The app has no in-app web screen, so the link goes to whichever app
     * views it (normally the browser). An empty link, or one nothing can open, does nothing.
     */
    public static void handleAdervtClick(Context context, String link, String title) {
        // A null context or an empty link returns before any intent is built.
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task. Without this flag Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no installed app can view the link, startActivity throws. The exception is swallowed,
        // so the click simply does nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Keeps the advert content as Gson JSON text.
     */
    public static class AdvertFormatConvert implements PropertyConverter<AdvertFormat, String> {

        /**
         * One shared Gson instance. Gson is thread-safe, so all conversions can share it.
         */
        private static final Gson GSON = new Gson();

        @Override
        public AdvertFormat convertToEntityProperty(String databaseValue) {
            // A NULL column reads back as no format, not as an empty AdvertFormat.
            if (databaseValue == null) {
                return null;
            }
            // Unknown JSON fields are ignored and missing ones stay null, so an image field may be
            // absent.
            return GSON.fromJson(databaseValue, AdvertFormat.class);
        }

        @Override
        public String convertToDatabaseValue(AdvertFormat entityProperty) {
            // A missing format is stored as SQL NULL rather than the JSON text "null".
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }


    /**
     * What an advert shows.
     */
    public static class AdvertFormat {
        /**
         * Null when the stored JSON has no image part.
         */
        private ImageAdvert image;

        public AdvertFormat() {
        }

        public ImageAdvert getImage() {
            return image;
        }
    }

    /**
     * An image advert: its picture (an address or inline base64) and the link it opens.
     */
    public static class ImageAdvert {
        /**
         * Either this or base64Image may be null; callers check which one is set.
         */
        private String image;
        private String base64Image;
        private String link;

        public ImageAdvert() {
        }

        public String getImage() {
            return image;
        }

        public String getBase64Image() {
            return base64Image;
        }

        public String getLink() {
            return link;
        }
    }
}
