package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.wellanix.noted.utils.BundledGlideModel;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for the app's one AppGlideModule
 * (there is no annotation processing in this build). Glide 4.12 looks this class up by name
 * (Glide.getAnnotationGeneratedGlideModules) and hands every option and registry call to
 * BundledGlideModel.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Every call of Glide on this module goes to this one instance.
   */
  private final BundledGlideModel appGlideModule;

  /**
   * Glide builds this class by reflection with a Context, so the constructor signature, name and
   * package must stay.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new BundledGlideModel();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Whether modules declared in the manifest are also loaded is left to BundledGlideModel.
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // No library module is excluded.
    return Collections.emptySet();
  }
}
