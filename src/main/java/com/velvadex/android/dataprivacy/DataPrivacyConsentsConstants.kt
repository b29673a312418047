package com.velvadex.android.dataprivacy

/** What the consent screens share: the links under their consents. */
object DataPrivacyConsentsConstants {
    /** The links a consent screen offers: the privacy policy, the terms of use, about the maker. */
    enum class Hyperlinks {
        PRIVACY,
        TERMS_OF_USE,
        ABOUT,
    }
}
