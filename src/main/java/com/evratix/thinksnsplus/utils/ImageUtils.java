package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.GlideApp;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.Locale;

/**
 * Image helpers of the app: loading pictures and user heads through the app's Glide, addresses of
 * resized pictures, and the checks that decide how a picture is shown large.
 */
public class ImageUtils {

    /**
     * A picture at least this many times as high as it is wide is a long picture.
     */
    private static final int LONG_IMAGE_RATIO = 3;

    /**
     * The longest side a picture may have to be drawn in one piece.
     */
    private static final int MAX_SIDE = 4096;

    /**
     * Pictures of more pixels than this are too big to decode whole.
     */
    private static final long MAX_PIXELS = 10_000_000L;

    /**
     * The verified type of an organisation; any other verified type is a person's.
     */
    private static final String VERIFY_TYPE_ORG = "org";

    private ImageUtils() {
    }

    /**
     * Loads url into imageView, with the default picture while it loads and when it fails (an
     * empty url shows the default picture).
     */
    public static void loadImageDefault(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }

    /**
     * Loads a (resized) picture address into imageView, as {@link #loadImageDefault(ImageView, String)}.
     */
    public static void loadImageDefault(ImageView imageView, GlideUrl glideUrl) {
        GlideApp.with(imageView.getContext())
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }

    /**
     * Loads url cropped to the centre with rounded corners of the given radius, at width x height
     * pixels.
     */
    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int width, int height) {
        GlideApp.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .override(width, height)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }

    /**
     * Loads the user's head picture, round, into the avatar view; the verified mark shows when
     * showVerify is set and the user is verified.
     */
    public static void loadUserHead(UserInfoBean userInfoBean, UserAvatarView avatarView, boolean showVerify) {
        if (avatarView == null) {
            return;
        }
        String url = userInfoBean == null || userInfoBean.getAvatar() == null ? null : userInfoBean.getAvatar().getUrl();
        GlideApp.with(avatarView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.mipmap.pic_default_portrait)
                .error(R.mipmap.pic_default_portrait)
                .into(avatarView.getIvAvatar());
        boolean verified = userInfoBean != null && userInfoBean.getVerified() != null
                && userInfoBean.getVerified().getStatus() == 1;
        if (showVerify && verified) {
            avatarView.getIvVerify().setImageResource(getVerifyResourceIdForHome(userInfoBean.getVerified().getType()));
        }
        avatarView.setVerifyVisible(showVerify && verified ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the user's round head picture with the verified mark.
     */
    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView avatarView) {
        loadCircleUserHeadPic(userInfoBean, avatarView, true);
    }

    /**
     * Loads the user's round head picture; the verified mark shows when showVerify is set and the
     * user is verified.
     */
    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView avatarView, boolean showVerify) {
        loadUserHead(userInfoBean, avatarView, showVerify);
    }

    /**
     * The address of the picture at url resized to width x height at the given quality (1-100), as
     * the storage vendor serves it: the size and quality go in the query (w, h, q). A size of 0
     * means the original picture, so the address is returned unchanged.
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?")
                + String.format(Locale.ENGLISH, "w=%d&h=%d&q=%d", width, height, quality);
    }

    /**
     * {@link #getImageResizeUrl} as a Glide address; null for an empty url.
     */
    public static GlideUrl getImageResizeGlideUrl(String vendor, String url, int width, int height, int quality) {
        String resizeUrl = getImageResizeUrl(vendor, url, width, height, quality);
        return TextUtils.isEmpty(resizeUrl) ? null : new GlideUrl(resizeUrl);
    }

    /**
     * Whether a picture is long: at least three times as high as it is wide.
     */
    public static boolean isLongImage(int height, int width) {
        return width > 0 && height >= (long) width * LONG_IMAGE_RATIO;
    }

    /**
     * Whether a side of the picture is longer than can be drawn in one piece.
     */
    public static boolean isWithOrHeightOutOfBounds(int width, int height) {
        return width > MAX_SIDE || height > MAX_SIDE;
    }

    /**
     * Whether the picture has too many pixels to decode whole.
     */
    public static boolean isBigLargeImage(int width, int height) {
        return (long) width * height > MAX_PIXELS;
    }

    /**
     * Whether a mime type is a GIF's.
     */
    public static boolean imageIsGif(String imgMimeType) {
        return imgMimeType != null && imgMimeType.toLowerCase(Locale.ENGLISH).contains("gif");
    }

    /**
     * The verified mark for the verified type, on a user's home page and avatars: an
     * organisation's or a person's.
     */
    public static int getVerifyResourceIdForHome(String verifiedType) {
        return VERIFY_TYPE_ORG.equals(verifiedType) ? R.mipmap.ico_verify_org : R.mipmap.ico_verify_user;
    }
}
