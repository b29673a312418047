package com.velvadex.android.device.atlas;

import com.velvadex.android.config.BaseIntentService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects fields into AtlasWorkoutImportIntentService through its generated injector.
 */
abstract class Hilt_AtlasWorkoutImportIntentService extends BaseIntentService {
  private boolean injected = false;

  public Hilt_AtlasWorkoutImportIntentService() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AtlasWorkoutImportIntentService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast((AtlasWorkoutImportIntentService) this)).generatedComponent()).injectAtlasWorkoutImportIntentService(UnsafeCasts.<AtlasWorkoutImportIntentService>unsafeCast((AtlasWorkoutImportIntentService) this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
