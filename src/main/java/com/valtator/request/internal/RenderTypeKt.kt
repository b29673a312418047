@file:JvmName("RenderTypeKt")

package com.valtator.request.internal

import com.valtator.NimbusAd

/**
 * An internal method used to get the necessary [RenderType] for a [NimbusAd] object.
 */
internal fun NimbusAd.getRenderType(): RenderType {
    //check the render info first
    val isRewarded = renderInfo()["is_rewarded"] as String?
    if (isRewarded?.toBoolean() == true) {
        // is_rewarded takes priority over type(), and only a value that toBoolean reads as true
        // counts. Unknown types fall back to Static.
        return RenderType.Rewarded
    } else if (type() == "static") {
        return RenderType.Static
    } else if (type() == "video") {
        return RenderType.Video
    } else if (type() == "native") {
        return RenderType.Native
    }
    //default is a static ad
    return RenderType.Static
}
