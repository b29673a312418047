/*
 * Parcelable holder for a post's text, photo URIs and numeric privacy level, read from an Intent
 * extra.
 */
package com.velvadex.android.activity.feed.create

import android.net.Uri
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatePostData(
    var post: String? = null,
    var photoUris: ArrayList<Uri> = ArrayList(),
    var privacyLevel : Long = 0L
) : Parcelable
