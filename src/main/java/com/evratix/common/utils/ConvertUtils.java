package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Conversions: dp to px, fen to yuan and back, counts to short text, drawables to bitmaps, links
 * onto text, error bodies to text.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to px through the display density, rounded to the nearest pixel (negative dp give
     * negative px).
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // e.g. 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return Math.round(dp * density);
    }

    /**
     * Fen to yuan, e.g. 12345 becomes 123.45.
     */
    public static float fen2yuan(long fen) {
        // BigDecimal shifts the point exactly. The result is still a float, so amounts beyond
        // about seven significant digits lose their last fen.
        return BigDecimal.valueOf(fen).movePointLeft(2).floatValue();
    }

    /**
     * Fen to yuan, e.g. 12345 becomes 123.45.
     */
    public static float fen2yuan(int fen) {
        return fen2yuan((long) fen);
    }

    /**
     * Yuan to fen, rounded half up to a whole fen, e.g. 12.34 becomes 1234.
     */
    public static int yuan2fen(float yuan) {
        // Float.toString gives the float's shortest decimal text, so 12.34f is read as 12.34 and
        // not as its longer binary value. e.g. 0.125 gives 12.5 fen, which rounds up to 13.
        return new BigDecimal(Float.toString(yuan)).movePointRight(2)
                .setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * A count as short text: below 10000 as it is, from 10000 in units of 万 with one decimal,
     * e.g. 9999 gives "9999", 12345 gives "1.2万" and 20000 gives "2万".
     */
    public static String numberConvert(long number) {
        // Negative counts also land here and are printed as they are.
        if (number < 10000) {
            return String.valueOf(number);
        }
        // RoundingMode.DOWN truncates, so 19999 gives "1.9万" and never "2.0万".
        BigDecimal wan = BigDecimal.valueOf(number).movePointLeft(4).setScale(1, RoundingMode.DOWN);
        // toPlainString matters here. 100000 gives 10.0, which strips to 1E+1, and plain printing
        // turns that back into "10".
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * See {@link #numberConvert(long)}.
     */
    public static String numberConvert(int number) {
        return numberConvert((long) number);
    }

    /**
     * A number's text without trailing zeros, e.g. "12.50" gives "12.5" and "30.0" gives "30".
     * Text that is not a number comes back as it is.
     */
    public static String getPrettyNumber(String number) {
        try {
            // A null number throws inside the try and comes back as null. toPlainString keeps
            // "100" from turning into "1E+2".
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }

    /**
     * Lowercase hex MD5 of the string's UTF-8 bytes.
     */
    public static String getStringMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Two hex digits per byte, so the 16-byte digest gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Draws the drawable, or the drawable resource defaultRes when it is null, onto a white
     * bitmap of its size. The drawable's own bounds are left as they were.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, defaultRes);
        }
        // Shapes and colour drawables report -1 when they have no intrinsic size; the bounds are
        // used instead.
        int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
        if (drawable != null && (width <= 0 || height <= 0)) {
            Rect bounds = drawable.getBounds();
            width = bounds.width();
            height = bounds.height();
        }
        // Bitmap.createBitmap rejects a zero width or height, so the bitmap is at least 1 by 1 px.
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (drawable != null) {
            // The bounds are copied and put back, since a view showing the same drawable lays it
            // out by them.
            Rect oldBounds = new Rect(drawable.getBounds());
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            drawable.setBounds(oldBounds);
        }
        return bitmap;
    }

    /**
     * Puts links onto the text the TextView shows. With onlyStyle the links only style the text
     * (colour, underline, bold) and the view keeps its own touch handling, so a clickable view or
     * list row still gets its clicks; otherwise the links also take taps.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean onlyStyle) {
        if (textView == null || links == null || links.isEmpty()) {
            return;
        }
        if (onlyStyle) {
            // Works on a plain copy of the text, so spans already on it are dropped.
            CharSequence styled = LinkBuilder.from(textView.getContext(), textView.getText().toString())
                    .addLinks(links)
                    .build();
            textView.setText(styled);
        } else {
            LinkBuilder.on(textView)
                    .addLinks(links)
                    .build();
        }
    }

    /**
     * A deep copy through Java serialization.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) {
        // Every object reachable from obj must be Serializable. Otherwise the IOException surfaces
        // as IllegalStateException.
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object stream is closed before toByteArray, so its buffered data is flushed into
            // the bytes.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(obj);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("clone failed", e);
        }
    }

    /**
     * The text of a response's body: the error body for an unsuccessful response, "" when there is
     * none. The body is consumed.
     */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        if (response == null) {
            return "";
        }
        if (response.isSuccessful()) {
            // A converted body that is not a ResponseBody becomes text through toString.
            Object body = response.body();
            if (body instanceof ResponseBody) {
                // string() reads the whole body and closes it, so it works only once per response.
                return ((ResponseBody) body).string();
            }
            return body == null ? "" : String.valueOf(body);
        }
        ResponseBody errorBody = response.errorBody();
        return errorBody == null ? "" : errorBody.string();
    }

    /**
     * The message of a JSON error body: its "message" (a string, or the first of a list), else the
     * first text under "errors"; "" when there is none or the text is not JSON.
     */
    public static String praseErrorMessage(String json) {
        if (json == null || json.trim().isEmpty()) {
            return "";
        }
        try {
            // Malformed JSON throws a RuntimeException, which is caught below and gives "".
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return "";
            }
            JsonObject object = root.getAsJsonObject();
            String message = firstText(object.get("message"));
            if (!message.isEmpty()) {
                return message;
            }
            // "errors" is searched depth-first, e.g. {"errors":{"name":["required"]}} gives
            // "required".
            return firstText(object.get("errors"));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String firstText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            // Numbers and booleans come back as text too, e.g. 404 gives "404".
            return element.getAsString();
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                String text = firstText(item);
                if (!text.isEmpty()) {
                    return text;
                }
            }
            return "";
        }
        // Members are visited in the JSON text's order, which Gson's JsonObject keeps.
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            String text = firstText(entry.getValue());
            if (!text.isEmpty()) {
                return text;
            }
        }
        return "";
    }
}
