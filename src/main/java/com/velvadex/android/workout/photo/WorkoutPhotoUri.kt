package com.velvadex.android.workout.photo

/**
 * True for URIs still backed by a local file or media store (content/file).
 */
fun isLocalPhotoUri(uri: String): Boolean =
    uri.startsWith("content") || uri.startsWith("file")
