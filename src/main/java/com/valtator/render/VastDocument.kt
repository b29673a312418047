package com.valtator.render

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
         * Falls back to an empty list when either companionAd or its companion list is null, so
         * callers can iterate without null checks.
         */
        val companions get() = companionAd?.companion ?: emptyList()

        /**
         * This is null, not empty, when there is no linear element, unlike companions.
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
    data class Tracking(val url: String, val eventString: String? = null) {
        // Known event whose name matches eventString ignoring case, or null
        val event =
            TrackingEvent.values()
                .firstOrNull { it.name.lowercase() == eventString?.lowercase() }
    }

    /**
     * Constant names are matched against eventString after lowercasing both, so renaming a
     * constant changes which tracking entries map to it, and an unmatched event leaves
     * Tracking.event null.
     */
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
    /**
     * A missing height or width stays 0, so size checks must treat 0 as unknown.
     */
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
    /**
     * A companion without tracking events gets an empty list rather than null.
     */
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
