package com.velvadex.android.workout.photos;

import com.velvadex.android.common.ImageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets PhotoViewerFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PhotoViewerFragment_MembersInjector {
  private PhotoViewerFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.workout.photos.PhotoViewerFragment.imageCache")
  public static void injectImageCache(PhotoViewerFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
