/*
 * Maps locales to language strings: one method caches the default locale's language tag, and the
 * other turns a device locale into the lowercase identifier the website uses. The mapping looks
 * only at the locale's language, plus the country for Chinese. Any language without a case falls
 * back to the English identifier. Both methods are static, and the class cannot be instantiated.
 */
package com.ua.jalriro.api;

import java.util.Locale;

public class LocaleUtils {

    private final static String UNDETERMINED_LANGUAGE = "und";
    /**
     * These values are matched against the lowercased language of a Locale, not its country; only
     * TAIWAN_COUNTRY_CODE is compared with the country.
     */
    public static final String CHINA_COUNTRY_CODE = "zh";
    public static final String TAIWAN_COUNTRY_CODE = "tw";
    public static final String INDONESIA_COUNTRY_CODE = "id";
    public static final String ITALIAN_COUNTRY_CODE = "it";
    public static final String POLISH_COUNTRY_CODE = "pl";
    public static final String PORTUGAL_COUNTRY_CODE = "pt";
    public static final String RUSSIA_COUNTRY_CODE = "ru";
    public static final String SPAIN_COUNTRY_CODE = "es";
    public static final String FRANCE_COUNTRY_CODE = "fr";
    public static final String JAPAN_COUNTRY_CODE = "ja";
    public static final String KOREA_COUNTRY_CODE = "ko";
    public static final String GERMAN_COUNTRY_CODE = "de";
    public static final String DANISH_COUNTRY_CODE = "da";

    /**
     * Lowercase language identifiers used by the website.
     */
    public static final String ENGLISH_WEB_IDENTIFIER = "en-us";
    public static final String CHINA_WEB_IDENTIFIER = "zh-cn";
    public static final String CHINA_TAIWAN_WEB_IDENTIFIER = "zh-tw";
    public static final String INDONESIA_WEB_IDENTIFIER = "in-id";
    public static final String ITALIAN_WEB_IDENTIFIER = "it-it";
    public static final String POLISH_WEB_IDENTIFIER = "pl-pl";
    /**
     * Returned for every "pt" locale whatever its country, so a Portugal locale also gets "pt-br".
     */
    public static final String PORTUGAL_WEB_IDENTIFIER = "pt-br";
    public static final String RUSSIA_WEB_IDENTIFIER = "ru-ru";
    public static final String SPAIN_WEB_IDENTIFIER = "es-es";
    public static final String FRANCE_WEB_IDENTIFIER = "fr-fr";
    public static final String JAPAN_WEB_IDENTIFIER = "ja-jp";
    public static final String KOREA_WEB_IDENTIFIER = "ko-kr";
    public static final String GERMAN_WEB_IDENTIFIER = "de-de";
    public static final String DANISH_WEB_IDENTIFIER = "da-da";

    /**
     * ISO3 code for English.
     */
    public static final String ENGLISH_ISO3_CODE = "eng";

    /**
     * Null until the first call to getDefaultLocaleToIsoLanguageCode, then holds the tag that call
     * computed.
     */
    private  static String languageCode;

    /**
     * Construction is not allowed.
     */
    private LocaleUtils() {}

    /**
     * Returns the default locale as a language tag. The value is cached after the first call.
     *
     * @return the language tag of the default locale.
     */
    public static String getDefaultLocaleToIsoLanguageCode() {
        // Reading the field once into a local makes the null check and the return use the same
        // value. After the first call the cached tag is returned even if the default locale has
        // since changed, e.g. it stays "en-US" after a switch to French.
        String code =  languageCode; 
        if(code == null) {
            code = Locale.getDefault().toLanguageTag();
            languageCode = code;
        }
        return code;
    }

    /**
     * Returns the website language code for the given device locale.
     * @param deviceLocale current device default locale to compare
     * @return web friendly website code
     */
    public static String getWebSiteLanguageFromDeviceLocale(final Locale deviceLocale){
        // A null locale throws NullPointerException here. Lowercasing lets the case labels, which
        // are all lowercase, match.
        String language = deviceLocale.getLanguage().toLowerCase();
        String country;

        switch (language){
            case CHINA_COUNTRY_CODE:
                // Example: zh_TW gives "zh-tw", while zh_CN, zh_HK or zh with no country all give
                // "zh-cn".
                country = deviceLocale.getCountry().toLowerCase();
                if(country.equals(TAIWAN_COUNTRY_CODE)){
                    return CHINA_TAIWAN_WEB_IDENTIFIER;
                }
                return CHINA_WEB_IDENTIFIER;
            case INDONESIA_COUNTRY_CODE:
            // Both "id" and "in" lead to the same identifier, so the result does not depend on
            // which of the two codes the Locale reports for Indonesian.
            case "in":
                return INDONESIA_WEB_IDENTIFIER;
            case ITALIAN_COUNTRY_CODE:
                return ITALIAN_WEB_IDENTIFIER;
            case POLISH_COUNTRY_CODE:
                return POLISH_WEB_IDENTIFIER;
            case PORTUGAL_COUNTRY_CODE:
                return PORTUGAL_WEB_IDENTIFIER;
            case RUSSIA_COUNTRY_CODE:
                return RUSSIA_WEB_IDENTIFIER;
            case SPAIN_COUNTRY_CODE:
                return SPAIN_WEB_IDENTIFIER;
            case FRANCE_COUNTRY_CODE:
                return FRANCE_WEB_IDENTIFIER;
            case JAPAN_COUNTRY_CODE:
                return JAPAN_WEB_IDENTIFIER;
            case KOREA_COUNTRY_CODE:
                return KOREA_WEB_IDENTIFIER;
            case GERMAN_COUNTRY_CODE:
                return GERMAN_WEB_IDENTIFIER;
            case DANISH_COUNTRY_CODE:
                return DANISH_WEB_IDENTIFIER;
            default:
                // Any other language, including "en", ends here; e.g. Locale("nl") gives "en-us".
                return ENGLISH_WEB_IDENTIFIER;
        }
    }
}
