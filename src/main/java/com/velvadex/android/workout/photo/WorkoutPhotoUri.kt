package com.velvadex.android.workout.photo

/**
 * True for URIs still backed by a local file or media store (content/file).
 */
fun String.isLocalPhotoUri(): Boolean =
    startsWith("content") || startsWith("file")
