/*
 * Bundles the color, icon, app name and font resources that share-card composables draw with,
 * built by from out of a ShareBranding.
 */
package com.pelritor.workout.share.presentation.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelritor.workout.share.presentation.bridge.ShareBranding
import com.fennora.baselayer.R

/**
 * App-flavored resources the share-card composables need, resolved from a [ShareBranding].
 */
internal data class ShareCardStyle(
    @ColorRes val brandColorRes: Int,
    @DrawableRes val lockupIconRes: Int,
    val appNameUpperCase: String,
    val condensedBoldFontRes: Int,
    val boldFontRes: Int,
) {
    companion object {
        /**
         * Fonts come from the shared R whatever the branding, so only color, icon and name vary
         * between brandings.
         */
        fun from(branding: ShareBranding) = ShareCardStyle(
            brandColorRes = branding.brandColorRes,
            lockupIconRes = branding.lockupIconRes,
            appNameUpperCase = branding.appNameUpperCase,
            condensedBoldFontRes = R.font.barlow_condensed_bold,
            boldFontRes = R.font.barlow_bold,
        )
    }
}
