/*
 * Holds a Glide RequestOptions subtype whose fluent setters keep returning GlideOptions, so calls
 * can be chained without losing the type. Each static with-factory builds a fresh instance and
 * applies exactly one setting, ready for further chaining. Each getCached-factory builds its
 * instance on first call, marks it with autoClone and stores it in a static field shared by every
 * caller. Each instance override only forwards to RequestOptions and casts the result back; the
 * cast holds because the base setters return this object or a clone of it, and a clone keeps the
 * runtime class GlideOptions.
 */
package com.evratix.thinksnsplus.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose chained calls keep returning GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Six memoized presets, one per getCached-factory; each stays null until its getter first runs
     * and is never reassigned afterwards.
     */
    private static GlideOptions cachedFitCenter;
    private static GlideOptions cachedCenterInside;
    private static GlideOptions cachedCenterCrop;
    private static GlideOptions cachedCircleCrop;
    private static GlideOptions cachedNoTransform;
    private static GlideOptions cachedNoAnimate;

    /**
     * Starts a new option set whose signature key is mixed into Glide's cache keys, so changing
     * the key forces a reload instead of a cache hit.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withSignature(@NonNull Key key) {
        return new GlideOptions().signature(key);
    }

    /**
     * Returns one shared circle-crop preset; autoClone makes any later setter on it act on a copy,
     * so callers cannot alter what other callers receive.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedCircleCrop() {
        // The null test and assignment run without a lock, so two threads calling at the same
        // moment may each build an instance, with the last assignment kept.
        if (cachedCircleCrop == null) {
            cachedCircleCrop = new GlideOptions().circleCrop().autoClone();
        }
        return cachedCircleCrop;
    }

    /**
     * The factor scales the target size; for example 0.5 on a 400x300 target requests a 200x150
     * load, and the annotation limits it to 0.0 through 1.0.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * Fixes the resource class the request decodes into, such as Bitmap or Drawable, on a new
     * option set.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withResourceClass(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    /**
     * Passing true makes the load bypass Glide's memory cache; false keeps the default lookup.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * Chooses which forms of the resource, source data, decoded result, both or neither, Glide
     * writes to and reads from disk.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * The annotation allows only values of zero or more.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withTimeout(@IntRange(from = 0L) int value) {
        return new GlideOptions().timeout(value);
    }

    /**
     * Sets how an image larger than the target is scaled down during decoding, before any
     * transformation runs.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * Chooses the compression format Glide uses when it encodes a transformed bitmap for the disk
     * cache.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * Quality runs from 0 to 100 per the annotation and is paired with the compress format when
     * the bitmap is encoded.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withCompressQuality(@IntRange(from = 0L, to = 100L) int value) {
        return new GlideOptions().encodeQuality(value);
    }

    /**
     * Takes a drawable resource id to show when the load fails.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withError(@DrawableRes int id) {
        return new GlideOptions().error(id);
    }

    /**
     * Same as withError but takes a ready Drawable; the parameter is nullable.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    /**
     * Shared fit-center preset, built on first call and protected from later edits by autoClone.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedFitCenter() {
        if (cachedFitCenter == null) {
            cachedFitCenter = new GlideOptions().fitCenter().autoClone();
        }
        return cachedFitCenter;
    }

    /**
     * Picks the bitmap pixel format requested from the decoder, trading quality against memory.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    /**
     * The value is a time in microseconds, zero or more, selecting which video frame to decode.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withFrameTimeUs(@IntRange(from = 0L) long value) {
        return new GlideOptions().frame(value);
    }

    /**
     * Shared preset that turns off the transition animation; later setters on it return a clone.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedNoAnimate() {
        if (cachedNoAnimate == null) {
            cachedNoAnimate = new GlideOptions().dontAnimate().autoClone();
        }
        return cachedNoAnimate;
    }

    /**
     * Shared preset that removes every transformation from the request.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedNoTransform() {
        if (cachedNoTransform == null) {
            cachedNoTransform = new GlideOptions().dontTransform().autoClone();
        }
        return cachedNoTransform;
    }

    /**
     * Generic entry for any Glide Option key; the value type must match the option's type
     * parameter.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return new GlideOptions().set(option, value);
    }

    /**
     * One value serves as both width and height, so withOverrideSize(100) asks for a 100x100 load.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withOverrideSize(int size) {
        return new GlideOptions().override(size);
    }

    /**
     * Width and height are set separately here, unlike withOverrideSize.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withOverrideDimensions(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholder(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    /**
     * Applies one bitmap transformation to a new option set.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new GlideOptions().transform(transformation);
    }

    /**
     * Nullable Drawable variant of withPlaceholder.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * Shared center-crop preset with the same lazy build and autoClone rule as the other cached
     * getters.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedCenterCrop() {
        if (cachedCenterCrop == null) {
            cachedCenterCrop = new GlideOptions().centerCrop().autoClone();
        }
        return cachedCenterCrop;
    }

    /**
     * Sets the request's priority among other pending Glide loads.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withPriority(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * Shared center-inside preset; it follows the same lazy build and autoClone pattern as the
     * other cached getters.
     */
    @CheckResult
    @NonNull
    public static GlideOptions getCachedCenterInside() {
        if (cachedCenterInside == null) {
            cachedCenterInside = new GlideOptions().centerInside().autoClone();
        }
        return cachedCenterInside;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    /**
     * Narrows the covariant return of the base clone so the copy can keep chaining as
     * GlideOptions.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        // Stops Glide from decoding into hardware bitmaps for this request.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * Sets the theme used when resolving drawable resources; null is accepted.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0L) int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.transform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Switches source fetching to Glide's unbounded thread pool for this request.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (GlideOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * The fallback drawable is shown when the model to load is null, rather than when a load
     * fails.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0L) long value) {
        return (GlideOptions) super.frame(value);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    /**
     * With true, the request completes only from cached data and fails instead of fetching from
     * the source.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional variants apply the transformation only to resource types it can handle and skip
     * the others, instead of failing.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    /**
     * Copies the settings given in the other options onto this one; the other options may be any
     * BaseRequestOptions, not only GlideOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * Used by every getCached-factory; after this call each setter acts on a clone and leaves this
     * instance unchanged.
     */
    @Override
    @NonNull
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * The value type must match the option's type parameter, and the cast back holds for the same
     * reason as the other setters.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * Replaces the cache signature key on this option set; static withSignature calls this on a
     * fresh instance.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }
}
