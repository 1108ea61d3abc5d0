/*
 * Wraps each response whose URL has a listener in a body that counts bytes as they are read and
 * turns them into a percent of the declared length. Listeners live in a static map keyed by URL
 * text and stay there until removeListener; adding again for the same URL replaces the old one.
 * Example: with 2000 bytes declared, reading 500 reports 25; a further 10 bytes still gives 25, so
 * nothing is reported.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports the download progress of a response body to the listener added for its URL (the
 * request's URL as text). The listener hears each new whole percent as the body is read, on the
 * thread that reads it. Bodies of unknown length report nothing.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Written by callers and read on OkHttp's threads, so a concurrent map.
     */
    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Must match the text given to addListener exactly, or the body is left alone.
        String url = chain.request().url().toString();
        ResponseBody body = response.body();
        // Only a listener present when the response arrives gets its body wrapped.
        if (body == null || !LISTENER_MAP.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    /**
     * A body that counts the bytes read through it.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so every read goes through the same counter.
            if (source == null) {
                source = Okio.buffer(new ProgressSource(body.source()));
            }
            return source;
        }

        private class ProgressSource extends ForwardingSource {

            private long totalRead;
            private int lastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                long length = contentLength();
                if (read != -1) {
                    totalRead += read;
                } else {
                    // At end of stream the count jumps to the full length, so the last report is
                    // 100.
                    totalRead = length;
                }
                // Looked up on each read, so removing the listener mid-download stops the reports.
                ProgressListener listener = LISTENER_MAP.get(url);
                if (listener != null && length > 0) {
                    int progress = (int) (100 * totalRead / length);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
                return read;
            }
        }
    }
}
