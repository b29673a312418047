/*
 * Holds one what's-new entry, with Gson SerializedName annotations mapping snake_case JSON keys
 * onto its properties.
 */
package com.velvadex.android.record.intro

import com.google.gson.annotations.SerializedName

data class WhatsNewItem(
    @SerializedName("title_res")
    var titleRes: String,
    @SerializedName("description_res")
    var descriptionRes: String,
    @SerializedName("header_image")
    var headerImage: String,
    @SerializedName("english_only")
    var englishOnly: Boolean = false
)
