package com.pelritor.workout.share.domain.model

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

/**
 * Drawing input for one Challenge share card — everything the card exporter
 * needs, pre-resolved by the caller.
 */
@Suppress("LongParameterList")
data class ChallengeCardSpec(
    val card: ChallengeShareCard,
    /** The headline's background art. */
    val artwork: Bitmap,
    /** Pre-resolved headline text. */
    val headlineText: String,
    /** ColorRes of the brand accent color, resolved by the caller. */
    @param:ColorRes val brandColorRes: Int,
    /** DrawableRes of the wordmark lockup, resolved by the caller. */
    @param:DrawableRes val lockupIconRes: Int,
    /** Wordmark text, uppercase. */
    val appNameUpperCase: String,
    /** FontRes of the condensed bold face. */
    @param:FontRes val condensedBoldFontRes: Int,
    /** FontRes of the standard bold face. */
    @param:FontRes val boldFontRes: Int,
)
