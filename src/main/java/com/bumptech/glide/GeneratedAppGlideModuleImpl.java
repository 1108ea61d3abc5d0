/*
 * Forwards Glide's two setup hooks to one MyGlideModel created with this object. It also tells
 * Glide to skip modules declared in the manifest and to exclude none. The factory it returns makes
 * Glide hand out GlideRequests instead of plain request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evratix.thinksnsplus.base.MyGlideModel;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated entry to the app's module: hands Glide the app's MyGlideModel and the request
 * manager factory for GlideApp.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideModel appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModel();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Both hooks pass Glide's arguments through unchanged, so all configuration lives in
    // MyGlideModel.
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // False stops Glide from reading modules from the manifest.
    return false;
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
