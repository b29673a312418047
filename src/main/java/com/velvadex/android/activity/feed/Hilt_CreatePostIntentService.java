package com.velvadex.android.activity.feed;

import com.velvadex.android.activity.PhotoUploadIntentService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects fields into CreatePostIntentService through its generated injector.
 */
abstract class Hilt_CreatePostIntentService extends PhotoUploadIntentService {
  private boolean injected = false;

  public Hilt_CreatePostIntentService() {
  }

  /**
   * The flag makes injection run at most once even if inject() is called again.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CreatePostIntentService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast((CreatePostIntentService) this)).generatedComponent()).injectCreatePostIntentService(UnsafeCasts.<CreatePostIntentService>unsafeCast((CreatePostIntentService) this));
    }
  }

  /**
   * Injection runs before super.onCreate() so injected fields are set before base startup code
   * uses them.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
