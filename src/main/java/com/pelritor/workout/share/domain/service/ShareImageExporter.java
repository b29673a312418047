/*
 * Suspend contract that exports the composed share image, either over a photo or over a map
 * bitmap.
 */
package com.pelritor.workout.share.domain.service;

import android.graphics.Bitmap;

import com.pelritor.workout.share.domain.model.ShareComposerStat;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** Renders the final share image picked by the user in the composer. */
public interface ShareImageExporter {
    /**
     * Both variants take the stats, title and an int layout, and return a Kotlin Result holding a
     * String.
     */
    Object renderPhoto_yxL6bBk(String photoUri, List<ShareComposerStat> stats, String title, int layout, Continuation<? super Result<String>> $completion);
    /**
     * Takes an already rendered map bitmap in place of a photo URI, plus a dark flag.
     */
    Object renderMap_hUnOzRk(Bitmap mapBitmap, boolean dark, List<ShareComposerStat> stats, String title, int layout, Continuation<? super Result<String>> $completion);
}
