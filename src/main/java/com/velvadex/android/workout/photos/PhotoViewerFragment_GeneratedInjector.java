package com.velvadex.android.workout.photos;

/**
 * Declares the hook used to inject a PhotoViewerFragment instance.
 */
public interface PhotoViewerFragment_GeneratedInjector {
  void injectPhotoViewerFragment(PhotoViewerFragment photoViewerFragment);
}
