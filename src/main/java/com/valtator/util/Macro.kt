/*
 * Supplies the template tags that can appear in ad tracking strings and fills them in with values.
 * replaceMacros finds every bracketed token, matches it to an entry of Macro and looks up that
 * entry in a caller-supplied map. getDefaultMacros builds a starting map of per-call values and
 * fixed values, and uses the time and position helpers to format some of them. Entries flagged
 * unsupported, unknown tokens and tokens with no value in the map all become the same placeholder
 * value.
 */
package com.valtator.util

import com.valtator.internal.Components
import com.valtator.internal.Platform
import com.valtator.internal.application
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Template values, maintained by OpenRTB, that can be used to obtain openrtb values dynamically.
 * Macros that are not supported are declared with [supported] set to false and are always
 * replaced with the unknown value.
 */
@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class Macro(val rawValue: String, val supported: Boolean = true) {

    /**
     * Supported entries take their value from the map given to replaceMacros; errorCode, reason,
     * transactionId, adPlayhead and assetURI get no value from getDefaultMacros, so a caller must
     * add them or they become -1.
     */
    errorCode("[ERRORCODE]"),
    cacheBusting("[CACHEBUSTING]"),
    timestamp("[TIMESTAMP]"),
    appBundle("[APPBUNDLE]"),
    omidPartner("[OMIDPARTNER]"),
    reason("[REASON]"),
    limitAdTracking("[LIMITADTRACKING]"),
    vastVersions("[VASTVERSIONS]"),
    adCount("[ADCOUNT]"),
    adType("[ADTYPE]"),
    placementType("[PLACEMENTTYPE]"),
    transactionId("[TRANSACTIONID]"),
    serverSide("[SERVERSIDE]"),
    clickType("[CLICKTYPE]"),
    adPlayhead("[ADPLAYHEAD]"),
    assetURI("[ASSETURI]"),

    /**
     * Every entry from here down is unsupported, so replaceMacros writes -1 for it even if the map
     * holds a value.
     */
    contentCat("[CONTENTCAT]", false),
    gppSectionId("[GPPSECTIONID]", false),
    gppString("[GPPSTRING]", false),
    playbackMethods("[PLAYBACKMETHODS]", false),
    storeId("[STOREID]", false),
    storeURL("[STOREURL]", false),

    adCategories("[ADCATEGORIES]", false),
    blockedAdCategories("[BLOCKEDADCATEGORIES]", false),
    breakMaxAdLength("[BREAKMAXADLENGTH]", false),
    breakMaxAds("[BREAKMAXADS]", false),
    breakMaxDuration("[BREAKMAXDURATION]", false),
    breakMinAdLength("[BREAKMINADLENGTH]", false),
    breakPosition("[BREAKPOSITION]", false),
    contentPlayhead("[CONTENTPLAYHEAD]", false),
    mediaPlayhead("[MEDIAPLAYHEAD]", false),
    universalAdId("[UNIVERSALADID]", false),
    clientUA("[CLIENTUA]", false),
    deviceIP("[DEVICEIP]", false),
    deviceUA("[DEVICEUA]", false),
    latLong("[LATLONG]", false),
    serverUA("[SERVERUA]", false),
    domain("[DOMAIN]", false),
    pageURL("[PAGEURL]", false),
    apiFrameworks("[APIFRAMEWORKS]", false),
    extensions("[EXTENSIONS]", false),
    mediaMIME("[MEDIAMIME]", false),
    playerCapabilities("[PLAYERCAPABILITIES]", false),
    verificationVendors("[VERIFICATIONVENDORS]", false),
    adServingId("[ADSERVINGID]", false),
    contentId("[CONTENTID]", false),
    contentURI("[CONTENTURI]", false),
    inventoryState("[INVENTORYSTATE]", false),
    playerSize("[PLAYERSIZE]", false),
    playerState("[PLAYERSTATE]", false),
    podSequence("[PODSEQUENCE]", false),
    clickPos("[CLICKPOS]", false),

    gdprConsent("[GDPRCONSENT]", false),
    regulations("[REGULATIONS]", false),

    ifa("[IFA]", false),
    ifaType("[IFATYPE]", false),
}

/**
 * The trailing Z gives an offset without a colon, such as -0500, unlike the ISO_OFFSET_DATE_TIME
 * output used on newer APIs.
 */
const val ISO_8601_24H_FULL_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

private const val protocols: String = "2, 3, 5, 6, 7, 8"
/**
 * Placeholder written by replaceMacros for any token it cannot resolve.
 */
private const val unknownValue: String = "-1"

/**
 * Reads the receiver as milliseconds and returns HH:MM:SS.mmm; for example 3723456 gives seconds
 * 3723 and so 01:02:03.456. Hours are not wrapped, so 100 hours or more prints three digits.
 */
internal fun Long.getAsVastPositionString(): String {
    val seconds = this / 1000
    return "%02d:%02d:%02d.%03d".format(seconds.div(3600), seconds.div(60).rem(60), seconds.rem(60), rem(1000))
}

/**
 * Builds a new map on each call, so cacheBusting (a random value from 10000000 up to, but not
 * including, 99999999) and timestamp differ between calls. limitAdTracking is "1" or "0".
 */
internal fun getDefaultMacros() = mapOf(
    Macro.cacheBusting to Random.nextInt(10000000, 99999999).toString(),
    Macro.timestamp to Date().getToIsoString(),
    Macro.appBundle to application.packageName,
    Macro.omidPartner to "Valtator/2.33.2",
    Macro.limitAdTracking to if (Platform.adInfo.isLimitAdTrackingEnabled) "1" else "0",

    // Hardcoded defaults
    Macro.vastVersions to protocols,
    Macro.adCount to "1",
    Macro.adType to "video",
    Macro.placementType to "1",
    Macro.serverSide to "0",
    Macro.clickType to "1",
)

/**
 * On API 26 and later the result comes from Instant.now() in the system default zone. Otherwise
 * the receiver date is formatted with ISO_8601_24H_FULL_FORMAT in Locale.US.
 */
internal fun Date.getToIsoString(): String {
    return if (Components.isApi26()) {
        OffsetDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    } else {
        SimpleDateFormat(ISO_8601_24H_FULL_FORMAT, Locale.US)
            .format(this@getToIsoString)
    }
}

/**
 * The lazy regex matches each bracket pair separately, brackets included, and the match is
 * upper-cased before comparison, so "[timestamp]" finds Macro.timestamp. Any bracketed text that
 * is not a supported entry present in the map, such as "[FOO]", becomes -1. With the default empty
 * map, every bracketed token becomes -1.
 */
internal fun String.replaceMacros(
    vastMacros: Map<Macro, String> = emptyMap(),
): String = replace(Regex("\\[(.*?)]")) {
    (Macro.values().find { macro -> macro.rawValue == it.value.uppercase() }?.takeIf { macro ->
        macro.supported
    }?.let { vastMacros[it] } ?: unknownValue)
}
