/*
 * Offers static entry points that forward directly to Glide, returning its singleton, cache
 * directories and request managers. The with overloads cast the returned request manager to
 * GlideRequests so callers get that type without casting.
 */
package com.evratix.thinksnsplus.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

 /**
  * The entry point to Glide's Generated API.
  */
 public final class GlideApp {
     private GlideApp() { }


     /**
      * @see Glide#get(Context)
      */
     @NonNull
     public static Glide get(@NonNull Context context) {
         // Initializes Glide lazily on the first call with this context, then returns the one
         // global instance.
         return Glide.get(context);
     }

     /**
      * @see Glide#getPhotoCacheDir(Context)
      */
     @Nullable
     public static File getPhotoCacheDir(@NonNull Context context) {
         // May return null when the cache directory can't be created, as the Nullable annotation
         // allows.
         return Glide.getPhotoCacheDir(context);
     }

     /**
      * @see Glide#getPhotoCacheDir(Context, String)
      */
     @Nullable
     public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
         return Glide.getPhotoCacheDir(context, cacheName);
     }

     /**
      * @see Glide#init(Context, GlideBuilder)
      */
     @VisibleForTesting
     @SuppressLint("VisibleForTests")
     public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
         // Replaces the global Glide instance used by get and with with one built from the
         // supplied GlideBuilder; meant for tests.
         Glide.init(context, builder);
     }

     /**
      * @see Glide#init(Glide)
      */
     @VisibleForTesting
     @SuppressLint("VisibleForTests")
     @Deprecated
     public static void init(Glide glide) {
         Glide.init(glide);
     }

     /**
      * @see Glide#tearDown()
      */
     @VisibleForTesting
     @SuppressLint("VisibleForTests")
     public static void tearDown() {
         // Clears the global instance so the next get or with call initializes Glide again.
         Glide.tearDown();
     }

     /**
      * @see Glide#with(Activity)
      */
     @NonNull
     public static GlideRequests with(@NonNull Activity activity) {
         // The cast succeeds only when Glide's request manager for this target is a GlideRequests
         // instance; otherwise a ClassCastException is thrown here at the call site.
         return (GlideRequests) Glide.with(activity);
     }

     /**
      * @see Glide#with(android.app.Fragment)
      */
     @Deprecated
     @NonNull
     public static GlideRequests with(@NonNull Fragment fragment) {
         // Deprecated overload for the platform Fragment; the same cast rule as the other with
         // methods applies.
         return (GlideRequests) Glide.with(fragment);
     }

     /**
      * @see Glide#with(Context)
      */
     @NonNull
     public static GlideRequests with(@NonNull Context context) {
         return (GlideRequests) Glide.with(context);
     }

     /**
      * @see Glide#with(View)
      */
     @NonNull
     public static GlideRequests with(@NonNull View view) {
         return (GlideRequests) Glide.with(view);
     }

     /**
      * @see Glide#with(androidx.fragment.app.Fragment)
      */
     @NonNull
     public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
         return (GlideRequests) Glide.with(fragment);
     }

     /**
      * @see Glide#with(FragmentActivity)
      */
     @NonNull
     public static GlideRequests with(@NonNull FragmentActivity activity) {
         return (GlideRequests) Glide.with(activity);
     }
 }
