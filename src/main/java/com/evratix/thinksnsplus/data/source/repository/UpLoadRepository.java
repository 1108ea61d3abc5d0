package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.data.repository.mapping.CertificationUploadFunc;
import app.data.repository.mapping.CertificationUploadsFunc;
import app.data.repository.mapping.UploadRepositoryClearFunc;
import app.data.repository.mapping.UploadRepositoryResetFunc;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uploads files (pictures made smaller first) to the server's storage, and sends the signed-in
 * user's certification with its uploaded pictures.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class UpLoadRepository {

    /**
     * Pictures are scaled down by powers of two until neither side is longer than this.
     */
    private static final int MAX_IMAGE_SIDE = 1920;
    // This is the JPEG quality, from 0 to 100, of the smaller copy.
    private static final int JPEG_QUALITY = 80;

    /**
     * The storage nodes of the pictures uploaded for each certification being sent.
     */
    private static final Map<SendCertificationBean, List<String>> sCertificationNodes = new IdentityHashMap<>();

    private final CommonClient mCommonClient;
    private final UserInfoClient mUserInfoClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * Uploads a local file. A picture is first made smaller (a JPEG whose longer side is at most
     * {@link #MAX_IMAGE_SIDE}); a video, or a file that is no picture, goes up as it is.
     *
     * @param channel    where the file is kept on the server, e.g. "public"
     * @param isVideo    whether the file is a video
     * @param onProgress given the percentage sent so far while the file goes up; may be null
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String channel,
                                                                      boolean isVideo, Action1<Integer> onProgress) {
        // defer runs the compression inside each subscription. It therefore happens on the io
        // thread from subscribeOn, not on the caller's thread, and a resubscription compresses
        // again.
        return Observable.defer(() -> {
            File source = new File(filePath);
            File compressed;
            try {
                // A read failure ends the upload with that error. A file that does not decode as a
                // picture gives null and is sent unchanged.
                compressed = isVideo ? null : compressImage(context, source);
            } catch (IOException e) {
                return Observable.<UploadTaskResult>error(e);
            }
            File upload = compressed == null ? source : compressed;
            // The type is guessed from the file name alone; an unknown extension falls back to
            // application/octet-stream.
            String mimeType = compressed != null ? "image/jpeg" : URLConnection.guessContentTypeFromName(upload.getName());
            RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType == null ? "application/octet-stream" : mimeType), upload);
            // The form field is "file", and the name sent is the source's, even when the
            // compressed copy is what goes up.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", source.getName(),
                    onProgress == null ? fileBody : new ProgressRequestBody(fileBody, onProgress));
            return mCommonClient.uploadFile(RequestBody.create(MediaType.parse("text/plain"), channel), part)
                    .doOnTerminate(() -> {
                        if (compressed != null) {
                            compressed.delete();
                        }
                    });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the signed-in user's certification: its pictures are uploaded first, then the request
     * names their storage nodes.
     */
    public Observable<VerifiedBean> sendCertification(SendCertificationBean certification) {
        Context context = AppApplication.getContext();
        List<Observable<UploadTaskResult>> uploads = new ArrayList<>();
        if (certification.getPicList() != null) {
            for (ImageBean picture : certification.getPicList()) {
                // Each picture goes to the "public" channel, with no progress callback.
                uploads.add(doUpLoadImageTaskWithCompress(context, picture.getImgUrl(), "public", false, null)
                        .observeOn(Schedulers.io()));
            }
        }
        Observable<SendCertificationBean> uploaded;
        // With no pictures, the request is sent at once with an empty node list.
        if (uploads.isEmpty()) {
            uploaded = Observable.just(certification);
        } else if (uploads.size() == 1) {
            uploaded = (Observable<SendCertificationBean>) uploads.get(0).map(new CertificationUploadFunc(certification));
        } else {
            // zip waits for every upload and passes their results in the picture list's order. A
            // single failed upload fails the whole sending.
            uploaded = (Observable<SendCertificationBean>) Observable.zip(uploads, new CertificationUploadsFunc(certification));
        }
        return uploaded
                .flatMap(sent -> mUserInfoClient.sendCertification(sent.getType(), nodesOf(sent)))
                .doOnSubscribe(UploadRepositoryResetFunc.INSTANCE::call)
                .doOnTerminate(UploadRepositoryClearFunc.INSTANCE::call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records the storage node of a picture uploaded for the certification.
     *
     * @param result the picture's UploadTaskResult
     */
    public static void uploadCertification(SendCertificationBean certification, Object result) {
        // Anything other than an UploadTaskResult is ignored and records no node.
        if (!(result instanceof UploadTaskResult)) {
            return;
        }
        synchronized (sCertificationNodes) {
            // The map is keyed by identity. Two equal certifications are still separate entries,
            // and the bean's equals and hashCode play no part.
            List<String> nodes = sCertificationNodes.get(certification);
            if (nodes == null) {
                nodes = new ArrayList<>();
                sCertificationNodes.put(certification, nodes);
            }
            // Nodes are appended in call order; uploadCertifications passes them in the order of
            // its array.
            nodes.add(((UploadTaskResult) result).getNode());
        }
    }

    /**
     * Records the storage nodes of the pictures uploaded for the certification, in their order.
     *
     * @param results the pictures' UploadTaskResults
     */
    public static void uploadCertifications(SendCertificationBean certification, Object[] results) {
        // A null array records nothing, and a null element is skipped by uploadCertification.
        if (results == null) {
            return;
        }
        for (Object result : results) {
            uploadCertification(certification, result);
        }
    }

    /**
     * Forgets the storage nodes recorded by an earlier certification sending, before a new one.
     */
    public static void resetUploads() {
        synchronized (sCertificationNodes) {
            sCertificationNodes.clear();
        }
    }

    /**
     * Forgets the recorded storage nodes once a certification sending has ended.
     */
    public static void clearUploads() {
        synchronized (sCertificationNodes) {
            sCertificationNodes.clear();
        }
    }

    private static List<String> nodesOf(SendCertificationBean certification) {
        synchronized (sCertificationNodes) {
            List<String> nodes = sCertificationNodes.get(certification);
            // A copy is returned, so clearing or adding later does not change it. It is empty when
            // nothing was recorded.
            return nodes == null ? new ArrayList<>() : new ArrayList<>(nodes);
        }
    }

    /**
     * A smaller JPEG copy of the picture in the app's cache folder; null when the file can't be
     * read as a picture.
     */
    private static File compressImage(Context context, File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size without decoding its pixels, so a large
        // picture costs no memory here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        // A size of 0 or less means BitmapFactory cannot read the file as a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // The sample size doubles until the longer side fits. For 4000 x 3000: 4000 and 2000 are
        // too long, 4000 / 4 = 1000 fits, so the decoded picture is 1000 x 750. With integer
        // division, 3841 / 2 = 1920 already fits.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        // Each upload gets a new, uniquely named file in the cache folder, so uploads running at
        // the same time don't overwrite each other.
        File compressed = File.createTempFile("upload_", ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            // The bitmap is freed even when writing fails; it is needed only for this write.
            bitmap.recycle();
        }
        return compressed;
    }

    /**
     * A request body that reports the percentage of its bytes written.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mBody;
        private final Action1<Integer> mOnProgress;

        ProgressRequestBody(RequestBody body, Action1<Integer> onProgress) {
            mBody = body;
            mOnProgress = onProgress;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A length of -1 (unknown) or 0 means no progress is reported at all.
            final long total = contentLength();
            // Each writeTo builds a new counting sink, so every write of the body counts from
            // zero.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted only after the write returns, so a failed write is not
                    // counted.
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    if (total > 0) {
                        // The percentage is rounded down; for example, 1536 of 2048 bytes gives
                        // 75. Multiplying before dividing keeps the precision. The callback runs
                        // on the thread writing the request, not on the main thread.
                        mOnProgress.call((int) (mWritten * 100 / total));
                    }
                }
            });
            mBody.writeTo(counting);
            // The buffer in front of the counting sink must be flushed, or the last bytes stay
            // unsent and are never counted.
            counting.flush();
        }
    }
}
