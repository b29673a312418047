/*
 * Models a parsed VAST ad as nested data classes, and uses extension properties to pull out the
 * media files, trackers, companions and OMID verification resources that playback needs. Most
 * accessors start from ad.inlineAd and use safe calls, so a document without an ad or a section
 * gives an empty list or null instead of throwing. mediaCreatives keeps only creatives with at
 * least one media file, and clickTracking, clickThrough and linear event URLs read from it alone.
 * Companions and creativeView URLs read every creative.
 */
package com.valtator.render

import com.valtator.util.Macro
import com.iab.omid.library.adsbynimbus.adsession.VerificationScriptResource
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.Job

/**
 * VAST Document Class.
 *
 * This class represents the file schema as a series of data classes that map to the xml
 * being parsed.
 */
internal data class VastDocument(
    var version: String,
    var ad: Ad?,
) {
    data class Ad(
        val inlineAd: InlineAd,
    )

    data class InlineAd(
        val adSystem: String = "",
        val adTitle: AdTitle = AdTitle(""),
        val impressions: List<Impression>,
        val creatives: Creatives,
        val adVerifications: AdVerifications?,
        val errorHandlers: List<String>,
        val extensions: Extensions?,
    )

    data class AdTitle(val value: String)

    data class Extensions(val extension: List<Extension>?)
    data class Extension(
        val type: String?,
        val adVerifications: AdVerifications?,
    )

    data class AdVerifications(
        val adVerification: List<AdVerification>,
    )

    data class AdVerification(
        val javascriptResource: List<JavascriptResource>?,
        val trackingEvents: TrackingEvents?,
        val vendor: String?,
        val verificationParameters: String?,
    )

    data class JavascriptResource(
        val apiFramework: String?,
        val browserOptional: Boolean = false,
        val value: String?,
    )

    data class Impression(
        val value: String,
        val id: String? = null,
    )

    data class Creative(
        val linear: Linear? = null,
        val companionAd: CompanionAds?,
    ) {
        /**
         * Gives an empty list when either companionAd or its companion list is null, so callers
         * can flatMap without null checks.
         */
        val companions get() = companionAd?.companion ?: emptyList()

        /**
         * Null when the creative has no Linear, which mediaCreatives and the mediaFiles extension
         * treat the same as an empty list.
         */
        val media get() = linear?.mediaFiles?.mediaFiles
    }

    data class Creatives(val creatives : List<Creative>)
    data class CompanionAds(val companion : List<CompanionAd>?)

    data class Linear(
        val duration: Duration?,
        val trackingEvents: TrackingEvents,
        val tracker: VideoClicks?,
        val mediaFiles: MediaFiles,
    )
    data class Duration(val value: String)
    data class TrackingEvents(val trackingEvent: List<Tracking>)
    /**
     * An eventString of "FIRSTQUARTILE" maps to firstQuartile, while a null or unknown eventString
     * yields a null event, so that tracker never matches any filter in urlsForEvent.
     */
    data class Tracking(val url: String, val eventString: String? = null) {
        // Known event whose name matches eventString ignoring case, or null
        val event =
            TrackingEvent.values()
                .firstOrNull { it.name.lowercase() == eventString?.lowercase() }
    }

    enum class TrackingEvent {
        loaded,
        start,
        firstQuartile,
        midpoint,
        thirdQuartile,
        complete,
        progress,
        close,
        closeLinear,
        mute,
        unmute,
        pause,
        resume,
        creativeView,
        verificationNotExecuted,
    }

    data class MediaFiles(val mediaFiles: List<MediaFile>)
    data class MediaFile(
        val value: String,
        val bitrate: Int?,
        val height: Int = 0,
        val width: Int = 0,
        val delivery: String,
        val maintainAspectRatio: Boolean? = null,
        val scalable: Boolean? = null,
        val type: String,
    )

    data class VideoClicks(val clickThrough: String, val clickTracking: String)
    data class CompanionAd(
        val id: String? = null,
        val trackingEvents: TrackingEvents = TrackingEvents(emptyList()),
        val clickThrough: String?,
        val clickTracking: List<String>?,
        val staticResource: StaticResource?,
        val iframeResource: String?,
        val htmlResource: String?,
        val width: Int = 0,
        val height: Int = 0,
    )
    data class StaticResource(val value: String, val creativeType: String?)
}

val VastDocument.impressionTrackers: List<String>
    get() = ad?.inlineAd?.impressions?.map { it.value } ?: listOf()

/**
 * Needs at least one media file across the filtered creatives and at least one impression entry;
 * an empty impression value string still counts.
 */
internal val VastDocument.isValid: Boolean
    get() = mediaCreatives.mediaFiles.isNotEmpty() && impressionTrackers.isNotEmpty()

internal val List<VastDocument.Creative>.mediaFiles: List<VastDocument.MediaFile>
    get() = flatMap { it.media ?: listOf() }

/**
 * Drops creatives whose media is null or empty and keeps the original order, so
 * firstNotNullOfOrNull in clickThrough picks the earliest playable creative.
 */
internal val VastDocument.mediaCreatives: List<VastDocument.Creative>
    get() = ad?.inlineAd?.creatives?.creatives?.filterNot { it.media.isNullOrEmpty() } ?: listOf()

internal val VastDocument.companions: List<VastDocument.CompanionAd>
    get() = ad?.inlineAd?.creatives?.creatives?.flatMap { it.companions } ?: listOf()

internal val VastDocument.CompanionAd.resource: VastCompanionResource?
    get() {
        // The precedence is static, then HTML, then iframe, with empty strings treated as absent;
        // the non-null assertion is reached only after this check has seen a non-empty value.
        if (!staticResource?.value.isNullOrEmpty()) {
            return VastCompanionResource.Static(staticResource!!.value, staticResource.creativeType)
        }

        if (!htmlResource.isNullOrEmpty()) return VastCompanionResource.HTML(htmlResource)
        if (!iframeResource.isNullOrEmpty()) return VastCompanionResource.IFrame(iframeResource)

        return null
    }

internal val VastDocument.clickTracking: List<String>
    get() = mediaCreatives.mapNotNull { it.linear?.tracker?.clickTracking }

internal val VastDocument.companionClickTracking: List<String>
    get() = companions.flatMap { it.clickTracking ?: listOf() }

internal val VastDocument.clickThrough: String?
    get() = mediaCreatives.firstNotNullOfOrNull { it.linear?.tracker?.clickThrough }

/**
 * True only when a script list exists and none of its entries declares apiFramework "omid"; a null
 * list gives false, but an empty list gives true because none on an empty list is true.
 */
internal val VastDocument.AdVerification.isInvalidFramework: Boolean
    get() = javascriptResource?.none { it.apiFramework == "omid" } ?: false

/**
 * Verifications listed directly on the InlineAd win; otherwise the first Extension whose type is
 * exactly "AdVerifications" is used, and later matching extensions are ignored.
 */
internal val VastDocument.verifications: VastDocument.AdVerifications?
    get() = ad?.inlineAd?.adVerifications ?: ad?.inlineAd?.extensions?.extension?.firstOrNull {
        it.type == "AdVerifications"
    }?.adVerifications

internal val VastDocument.verificationProviders: List<VastDocument.AdVerification>
    get() = verifications?.adVerification ?: listOf()

internal val VastDocument.AdVerification.asResource: VerificationScriptResource?
    get() {
        // Takes the first non-null value among scripts declaring "omid", so an omid entry with a
        // null value is skipped in favour of the next one.
        val url = javascriptResource?.filter { script -> script.apiFramework == "omid" }
            ?.firstNotNullOfOrNull { script -> script.value }
        val params = verificationParameters ?: ""
        val vendor = vendor

        return when {
            url == null -> null
            // Without a vendor the verification parameters are dropped, and URL(url) throws
            // MalformedURLException when the value is not a well-formed URL.
            vendor == null -> VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(url))
            else -> VerificationScriptResource.createVerificationScriptResourceWithParameters(
                vendor, URL(url), params,
            )
        }
    }

/** Prefers streaming delivery, then the bitrate closest to the given bandwidth. */
fun List<VastDocument.MediaFile>.sortFor(bandwidth: Int): List<VastDocument.MediaFile> = sortedWith(
    compareByDescending<VastDocument.MediaFile> { it.delivery == "streaming" }
        .thenBy { abs((it.bitrate ?: Int.MAX_VALUE) - bandwidth) }
)

/**
 * Linear playback events read from mediaCreatives, creativeView reads companion trackers, and
 * verificationNotExecuted returns nothing here because those URLs sit on each AdVerification.
 */
fun VastDocument.urlsForEvent(event: VastDocument.TrackingEvent): List<String> = when (event) {
    VastDocument.TrackingEvent.loaded,
    VastDocument.TrackingEvent.start,
    VastDocument.TrackingEvent.firstQuartile,
    VastDocument.TrackingEvent.midpoint,
    VastDocument.TrackingEvent.thirdQuartile,
    VastDocument.TrackingEvent.complete,
    VastDocument.TrackingEvent.progress,
    VastDocument.TrackingEvent.close,
    VastDocument.TrackingEvent.closeLinear,
    VastDocument.TrackingEvent.mute,
    VastDocument.TrackingEvent.unmute,
    VastDocument.TrackingEvent.pause,
    VastDocument.TrackingEvent.resume,
    -> mediaCreatives.flatMap {
        // A creative with no Linear contributes an empty list rather than failing the whole
        // flatMap.
        it.linear?.trackingEvents?.trackingEvent
            ?.filter { tracker -> tracker.event == event }
            ?.map { tracker -> tracker.url } ?: listOf()
    }
    VastDocument.TrackingEvent.creativeView -> companions.flatMap {
        it.trackingEvents.trackingEvent
            .filter { tracker -> tracker.event == event }
            .map { tracker -> tracker.url }
    }
    VastDocument.TrackingEvent.verificationNotExecuted -> listOf()
}

/**
 * Returns null without calling fireEvents when the verification has no trackingEvents, but a
 * present list with no matching trackers is still passed on as an empty list.
 */
fun VastDocument.AdVerification.fireVerificationNotExecutedEvent(macros: Map<Macro, String>): Job? =
    fireEvents(
        urls = trackingEvents?.trackingEvent?.filter {
            it.event == VastDocument.TrackingEvent.verificationNotExecuted
        }?.map { it.url } ?: return null,
        event = "verificationNotExecuted",
        macros = macros,
    )
