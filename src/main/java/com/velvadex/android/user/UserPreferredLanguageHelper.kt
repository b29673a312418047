package com.velvadex.android.user

import com.ua.zenvenix.user.PreferredLanguage
import java.util.Locale
import javax.inject.Inject

/**
 * The member's preferred language for a device locale: the locale's language tag (such as
 * "en-US") when the app is translated to its language (the languages of the server's messages),
 * else none.
 */
class UserPreferredLanguageHelper @Inject constructor() {

    fun findPreferredLanguage(locale: Locale?): PreferredLanguage? {
        if (locale == null || locale.language !in LANGUAGES) return null
        return PreferredLanguage(locale.toLanguageTag())
    }

    private companion object {
        // Locale keeps the old code "in" for Indonesian.
        val LANGUAGES = setOf("da", "de", "en", "es", "fr", "id", "in", "it", "ja", "ko", "pl", "pt", "ru", "zh")
    }
}
