package com.evratix.thinksnsplus.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Glide 生成文件
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {


    /**
     * Each override below only narrows the superclass return type to GlideRequest, so a chain of
     * calls keeps this type throughout. This constructor copies the state of another builder under
     * a new transcode class; c1 uses it to turn this request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The cast holds only while the superclass returns this builder or a clone of it. Any
        // other builder class would throw ClassCastException here and in every override below.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0 to 1 range is checked only by lint from the annotation. This method passes any
        // float on unchanged.
        return (GlideRequest<TranscodeType>) super.F0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> G0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.G0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B1(float sizeMultiplier) {
        // Unlike F0, this multiplier carries no range annotation, so lint checks nothing here.
        return (GlideRequest<TranscodeType>) super.B1(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> T0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.T0(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.C1(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> requestOptions) {
        // Takes the common base type, so both GlideOptions and plain RequestOptions are accepted.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        // @SafeVarargs is allowed only on final, static or private methods, so dropping final
        // stops this from compiling. A null array or null elements are passed on as given.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I0(
            @IntRange(from = 0) int logPriority) {
        // Only the lower bound 0 is annotated; no upper bound is declared.
        return (GlideRequest<TranscodeType>) super.I0(logPriority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> J0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.J0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> M0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.M0(resourceClass, transformation);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The cast relies on the copy keeping the runtime class GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> O0(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.O0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> Q0(
            @NonNull Transformation<Bitmap>... transformations) {
        // Deprecated to match the superclass. Like O0, it passes the varargs array on as given.
        return (GlideRequest<TranscodeType>) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> q() {
        return (GlideRequest<TranscodeType>) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.R0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> S0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.S0(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w(@IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 range is a lint hint only; no check happens here.
        return (GlideRequest<TranscodeType>) super.w(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.x(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.y(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> b1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // Unlike its neighbours, this override has no @CheckResult, so lint does not flag an
        // ignored return value.
        return (GlideRequest<TranscodeType>) super.b1(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.z(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.A(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B() {
        return (GlideRequest<TranscodeType>) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(
            @IntRange(from = 0) long frameTimeMicros) {
        // The time is in microseconds. Negative values are flagged by lint only.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> c1() {
        // The transcode class changes to File, so a cast cannot be used here. A new builder is
        // made from this one, and DOWNLOAD_ONLY_OPTIONS is applied last, on top of the options
        // already set.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.l1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The Integer is annotated as both a drawable and a raw resource id, and null is accepted.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated like the superclass method. Unlike the other load overloads, it is not marked
        // @NonNull.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.l0(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> m0() {
        return (GlideRequest<TranscodeType>) super.m0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> n0() {
        return (GlideRequest<TranscodeType>) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0() {
        return (GlideRequest<TranscodeType>) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p0() {
        return (GlideRequest<TranscodeType>) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> r0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.r0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> t0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.t0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u0(int size) {
        return (GlideRequest<TranscodeType>) super.u0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w0(@DrawableRes int drawableId) {
        return (GlideRequest<TranscodeType>) super.w0(drawableId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.x0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y y) {
        // Y ties the value type to the option, so a wrongly typed value fails to compile instead
        // of failing at load time.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    /**
     * Used by GlideRequests.as to start a fresh request; the other constructor is for copies of an
     * existing builder.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
