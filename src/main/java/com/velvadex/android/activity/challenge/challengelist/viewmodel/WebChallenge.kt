/*
 * Carries the URL, name and joined flag for opening a brand challenge.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

data class WebChallenge(
    val webUrl: String,
    val brandName: String,
    val isJoined: Boolean
)
