/*
 * Lets Glide fetch picture URLs through a given OkHttp client: Glide asks the Factory for a
 * loader, the loader wraps each URL in a fetcher, and the fetcher sends an asynchronous OkHttp
 * call whose answer goes back to Glide's callback on OkHttp's thread. The fetcher's callback and
 * call fields are shared between Glide's threads and OkHttp's, hence volatile. Glide calls cleanup
 * when it is done with the data and cancel to drop a load; after cleanup, a late response is
 * closed unread.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads Glide's URLs over the given OkHttp client, so that its interceptors (such as
 * {@link ProgressInterceptor}) see every picture download.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The model itself is the load's key, so Glide's caches key on the GlideUrl.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Every GlideUrl is taken, so this loader can serve any picture URL Glide has.
        return true;
    }

    /**
     * Makes loaders over one client.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each loader built shares this one client, so its interceptors see every download.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Fetches one URL, with its headers, as a stream of the response body.
     */
    private static class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

        private final OkHttpClient client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody responseBody;
        private volatile DataCallback<? super InputStream> callback;
        private volatile Call call;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
            // addHeader keeps repeated names instead of replacing earlier values.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before the call is sent, so a response arriving on OkHttp's
            // thread finds it.
            this.callback = callback;
            call = client.newCall(requestBuilder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            DataCallback<? super InputStream> current = callback;
            if (current != null) {
                current.onLoadFailed(e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // Kept so that cleanup can close it.
            responseBody = response.body();
            DataCallback<? super InputStream> current = callback;
            // A null callback means cleanup already ran; the body is closed so the connection is
            // given back.
            if (current == null) {
                if (responseBody != null) {
                    responseBody.close();
                }
                return;
            }
            if (response.isSuccessful() && responseBody != null) {
                // ContentLengthInputStream checks the bytes read against the declared length, so
                // Glide notices a cut-short body.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
                current.onDataReady(stream);
            } else {
                // A status outside 2xx, or no body, fails the load with the status code and
                // message.
                current.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // The stream is dropped either way.
            }
            if (responseBody != null) {
                responseBody.close();
            }
            // With the callback cleared, a response arriving later is closed and goes no further.
            callback = null;
        }

        @Override
        public void cancel() {
            // Read once into a local, since loadData may not have set it yet.
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Tells Glide the bytes came over the network rather than from a cache.
            return DataSource.REMOTE;
        }
    }
}
