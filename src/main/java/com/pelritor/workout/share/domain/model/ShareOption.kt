package com.pelritor.workout.share.domain.model

/**
 * The places a workout can be shared to, in the order the share sheet lists them. Only the three
 * app entries name an app package; the others go through the system share sheet or the device.
 */
enum class ShareOption(
    val shareType: ShareType,
    val analyticsKey: String,
    val appPackageName: String = "",
) {
    FACEBOOK(ShareType.HYBRID, "facebook", "com.facebook.katana"),
    INSTAGRAM(ShareType.HYBRID, "instagram", "com.instagram.android"),
    TWITTER(ShareType.HYBRID, "twitter", "com.twitter.android"),
    DOWNLOAD(ShareType.IMAGE, "image_saved"),
    SHARE_LINK(ShareType.LINK, "share_link"),
    COPY_LINK(ShareType.LINK, "link_copied"),
    MORE(ShareType.IMAGE, "more_menu"),
}
