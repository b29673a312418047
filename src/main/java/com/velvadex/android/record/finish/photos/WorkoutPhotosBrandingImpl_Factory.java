/*
 * Constructs WorkoutPhotosBrandingImpl for Dagger from an AppConfig provider: create stores the
 * provider, and each get resolves it and builds a new branding object through newInstance.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotosBrandingImpl_Factory implements Factory<WorkoutPhotosBrandingImpl> {
  private final Provider<AppConfig> appConfigProvider;

  private WorkoutPhotosBrandingImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WorkoutPhotosBrandingImpl get() {
    // The config is fetched once per get, and the branding object then reads the app name from it
    // on each call.
    return newInstance(appConfigProvider.get());
  }

  public static WorkoutPhotosBrandingImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new WorkoutPhotosBrandingImpl_Factory(appConfigProvider);
  }

  public static WorkoutPhotosBrandingImpl newInstance(AppConfig appConfig) {
    return new WorkoutPhotosBrandingImpl(appConfig);
  }
}
