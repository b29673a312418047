/*
 * Lists the targets offered when sharing. Each target has an icon, a label string, the kind of
 * content it shares, an analytics key and, for third-party apps, that app's Android package name.
 */
package com.velvadex.android.social.view

import com.velvadex.android.R

/**
 * list of shareable medias and its associated type
 */
enum class ShareOption(
    val iconId: Int,
    val shareStringId: Int,
    val shareType: ShareType,
    val analyticsKey: String,
    val appPackageName: String = ""
) {

    FACEBOOK(
        R.drawable.ic_share_facebook,
        R.string.facebook,
        ShareType.HYBRID,
        "facebook",
        "com.facebook.katana"
    ),
    INSTAGRAM(
        R.drawable.ig_white_custom,
        R.string.share_instagram,
        ShareType.HYBRID,
        "instagram",
        "com.instagram.android"
    ),
    TWITTER(
        R.drawable.ic_share_twitter,
        R.string.share_twitter,
        ShareType.HYBRID,
        "twitter",
        "com.twitter.android"
    ),
    DOWNLOAD(
        R.drawable.ic_share_download,
        R.string.download,
        ShareType.IMAGE,
        "image_saved"
    ),
    SHARE_LINK(
        R.drawable.ic_share_link,
        R.string.share_link,
        ShareType.LINK,
        "share_link"
    ),
    COPY_LINK(
        R.drawable.ic_share_copy_link,
        R.string.share_copy_link,
        ShareType.LINK,
        "link_copied"
    ),
    MORE(
        R.drawable.ic_share_more,
        R.string.share_more,
        ShareType.IMAGE,
        "more_menu"
    ),
}
