package com.pelritor.workout.share.domain.service;

import kotlin.coroutines.Continuation;

/** Downloads shared media into the Downloads folder. */
public interface ShareDownloader {

  /**
   * Suspends and returns true only if the download succeeded.
   */
  Object downloadToDownloads(String url, Continuation<? super Boolean> $completion);
}
