package com.valtator.render

import com.valtator.util.Macro
import com.iab.omid.library.adsbynimbus.adsession.VerificationScriptResource
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.Job

/**
 * Yields an empty list when the document has no inline ad or no impressions, so callers never see
 * null.
 */
val VastDocument.impressionTrackers: List<String>
    get() = ad?.inlineAd?.impressions?.map { it.value } ?: listOf()

/**
 * A document is usable only with at least one media file and one impression tracker; either list
 * being empty makes it invalid.
 */
internal val VastDocument.isValid: Boolean
    get() = mediaCreatives.mediaFiles.isNotEmpty() && impressionTrackers.isNotEmpty()

internal val List<VastDocument.Creative>.mediaFiles: List<VastDocument.MediaFile>
    get() = flatMap { it.media ?: listOf() }

/**
 * Creatives whose media list is null or empty are dropped, so every other tracking lookup ignores
 * non-media creatives.
 */
internal val VastDocument.mediaCreatives: List<VastDocument.Creative>
    get() = ad?.inlineAd?.creatives?.creatives?.filterNot { it.media.isNullOrEmpty() } ?: listOf()

internal val VastDocument.companions: List<VastDocument.CompanionAd>
    get() = ad?.inlineAd?.creatives?.creatives?.flatMap { it.companions } ?: listOf()

internal val VastDocument.CompanionAd.resource: VastCompanionResource?
    get() {
        // Static resources win over HTML, and HTML over iframe; a companion with none of the three
        // yields null.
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
 * True only when scripts exist and none declare omid; a null script list counts as valid.
 */
internal val VastDocument.AdVerification.isInvalidFramework: Boolean
    get() = javascriptResource?.none { it.apiFramework == "omid" } ?: false

internal val VastDocument.verifications: VastDocument.AdVerifications?
    get() = ad?.inlineAd?.adVerifications ?: ad?.inlineAd?.extensions?.extension?.firstOrNull {
        it.type == "AdVerifications"
    }?.adVerifications

internal val VastDocument.verificationProviders: List<VastDocument.AdVerification>
    get() = verifications?.adVerification ?: listOf()

internal val VastDocument.AdVerification.asResource: VerificationScriptResource?
    get() {
        // Uses the first omid script that has a value; non-omid scripts are ignored.
        val url = javascriptResource?.filter { script -> script.apiFramework == "omid" }
            ?.firstNotNullOfOrNull { script -> script.value }
        val params = verificationParameters ?: ""
        val vendor = vendor

        return when {
            url == null -> null
            // Without a vendor the parameters are not passed, even when present.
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
 * Linear playback events come from media creatives, creativeView from companions, and
 * verificationNotExecuted is never resolved here.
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
 * Returns null when the verification has no tracking events, so nothing is fired.
 */
fun VastDocument.AdVerification.fireVerificationNotExecutedEvent(macros: Map<Macro, String>): Job? =
    fireEvents(
        urls = trackingEvents?.trackingEvent?.filter {
            it.event == VastDocument.TrackingEvent.verificationNotExecuted
        }?.map { it.url } ?: return null,
        event = "verificationNotExecuted",
        macros = macros,
    )
