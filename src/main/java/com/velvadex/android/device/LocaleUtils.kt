/*
 * Maps a device Locale to a website language tag such as "de-de". The match uses the locale's
 * language and, for Chinese only, its country; any unlisted language falls back to "en-us".
 */
package com.velvadex.android.device

import java.util.Locale

object LocaleUtils {
    const val ENGLISH_WEB_IDENTIFIER = "en-us"
    const val CHINA_WEB_IDENTIFIER = "zh-cn"
    const val CHINA_TAIWAN_WEB_IDENTIFIER = "zh-tw"
    const val GERMAN_WEB_IDENTIFIER = "de-de"
    const val FRANCE_WEB_IDENTIFIER = "fr-fr"
    const val SPAIN_WEB_IDENTIFIER = "es-es"
    const val ITALIAN_WEB_IDENTIFIER = "it-it"
    const val PORTUGAL_WEB_IDENTIFIER = "pt-br"
    const val JAPAN_WEB_IDENTIFIER = "ja-jp"
    const val RUSSIA_WEB_IDENTIFIER = "ru-ru"
    const val DANISH_WEB_IDENTIFIER = "da-da"
    const val POLISH_WEB_IDENTIFIER = "pl-pl"
    const val KOREA_WEB_IDENTIFIER = "ko-kr"
    const val INDONESIA_WEB_IDENTIFIER = "in-id"

    /**
     * These values are matched against Locale.language, except TAIWAN_COUNTRY_CODE, which is
     * matched against Locale.country.
     */
    const val RUSSIA_COUNTRY_CODE = "ru"
    const val JAPAN_COUNTRY_CODE = "ja"
    const val DANISH_COUNTRY_CODE = "da"
    const val FRANCE_COUNTRY_CODE = "fr"
    const val GERMAN_COUNTRY_CODE = "de"
    const val SPAIN_COUNTRY_CODE = "es"
    const val PORTUGAL_COUNTRY_CODE = "pt"
    const val CHINA_COUNTRY_CODE = "zh"
    const val ITALIAN_COUNTRY_CODE = "it"
    const val POLISH_COUNTRY_CODE = "pl"
    const val KOREA_COUNTRY_CODE = "ko"
    const val INDONESIA_COUNTRY_CODE = "id"
    const val TAIWAN_COUNTRY_CODE = "tw"

    /**
     * Example: Locale("zh", "TW") gives "zh-tw", while Locale("zh", "CN") or a Chinese locale with
     * no country gives "zh-cn"; Locale("sv", "SE") gives "en-us".
     */
    fun getWebSiteLanguageFromDeviceLocale(locale: Locale): String {
        // The language is lowercased before matching, so the constants must stay lowercase to be
        // reachable.
        return when (locale.language.lowercase(Locale.getDefault())) {
            GERMAN_COUNTRY_CODE -> GERMAN_WEB_IDENTIFIER
            SPAIN_COUNTRY_CODE -> SPAIN_WEB_IDENTIFIER
            FRANCE_COUNTRY_CODE -> FRANCE_WEB_IDENTIFIER
            ITALIAN_COUNTRY_CODE -> ITALIAN_WEB_IDENTIFIER
            PORTUGAL_COUNTRY_CODE -> PORTUGAL_WEB_IDENTIFIER
            JAPAN_COUNTRY_CODE -> JAPAN_WEB_IDENTIFIER
            KOREA_COUNTRY_CODE -> KOREA_WEB_IDENTIFIER
            RUSSIA_COUNTRY_CODE -> RUSSIA_WEB_IDENTIFIER
            DANISH_COUNTRY_CODE -> DANISH_WEB_IDENTIFIER
            POLISH_COUNTRY_CODE -> POLISH_WEB_IDENTIFIER
            // Both "id" and "in" land here because Java's Locale has long reported Indonesian
            // under the legacy code "in".
            INDONESIA_COUNTRY_CODE, "in" -> INDONESIA_WEB_IDENTIFIER
            CHINA_COUNTRY_CODE -> {
                if (locale.country.lowercase(Locale.getDefault()) == TAIWAN_COUNTRY_CODE) {
                    CHINA_TAIWAN_WEB_IDENTIFIER
                } else {
                    CHINA_WEB_IDENTIFIER
                }
            }
            else -> ENGLISH_WEB_IDENTIFIER
        }
    }
}
