package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for API calls: a value goes to onSuccess; an HTTP error status goes to onFailure
 * with the server's message and the status code; anything else (no network, a bad body) goes to
 * onException.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String body = readErrorBody(httpException);
            // The body stream can be read only once, so it is read here and the same string goes
            // to both hooks.
            if (!onFailure(httpException.code(), body)) {
                onFailure(parseMessage(body, httpException.message()), httpException.code());
            }
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T data);

    /**
     * Gets the raw error body first; returns true when it handled the failure, so that
     * onFailure(message, code) is not called.
     */
    public boolean onFailure(int code, String errorMessage) {
        return false;
    }

    /**
     * The server answered with an error status.
     */
    protected void onFailure(String message, int code) {
    }

    /**
     * The call failed without an answer from the server.
     */
    protected void onException(Throwable throwable) {
    }

    /**
     * Any failure while reading gives null, so parseMessage falls back to the status text.
     */
    private static String readErrorBody(HttpException exception) {
        try {
            ResponseBody body = exception.response() == null ? null : exception.response().errorBody();
            return body == null ? null : body.string();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The "message" of a JSON error body, or the first entry of its "errors"; the status text when
     * the body has neither.
     */
    static String parseMessage(String body, String fallback) {
        if (TextUtils.isEmpty(body)) {
            return fallback;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                // A "message" that is an object, array or JSON null is skipped.
                if (object.has("message") && object.get("message").isJsonPrimitive()) {
                    return object.get("message").getAsString();
                }
                if (object.has("errors") && object.get("errors").isJsonObject()) {
                    for (java.util.Map.Entry<String, JsonElement> entry : object.getAsJsonObject("errors").entrySet()) {
                        JsonElement value = entry.getValue();
                        // Only the first entry of "errors" is used, and for an array its first
                        // element. An empty array throws, which the catch below turns into the
                        // fallback.
                        return value.isJsonArray() ? value.getAsJsonArray().get(0).getAsString() : value.getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
            // not JSON: fall back to the status text
        }
        return fallback;
    }
}
