/*
 * Suspend contract that writes a bitmap and returns a Kotlin Result holding a String or a failure.
 */
package com.pelritor.workout.share.domain.service;

import android.graphics.Bitmap;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** Writes a rendered share-card bitmap. */
public interface ShareCardWriter {
    Object write_0E7RQCE(Bitmap bitmap, boolean isPng, Continuation<? super Result<String>> $completion);
}
