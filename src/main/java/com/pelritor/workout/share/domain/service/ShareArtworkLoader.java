package com.pelritor.workout.share.domain.service;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

/** Loads share-card artwork as a bitmap. */
public interface ShareArtworkLoader {
  /**
   * Suspends until the bitmap at url is loaded.
   */
  Object load(String url, Continuation<? super Bitmap> $completion);
}
