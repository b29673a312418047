/*
 * Builds a VastDocument tree from a VAST XML string with a pull parser, reading each element by a
 * reader function that starts on that element's start tag and returns on its matching end tag.
 * Container readers loop over children through whileInTag, hand known child names to their reader
 * and pass the rest to skip, so unknown elements are consumed whole. Leaf readers take attributes
 * first and then call readText, which leaves the parser on the element's end tag. Every reader
 * depends on that shared cursor contract: if one stops early or late, the enclosing loop misreads
 * where its own element ends.
 */
package com.valtator.render

import java.io.IOException
import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The parser is positioned on the root start tag before readVastDocument runs, because that reader
 * requires START_TAG "VAST" as its first step. Parse failures surface as XmlPullParserException or
 * IOException.
 */
fun parseVast(vastXml: String): VastDocument = XmlPullParserFactory.newInstance().newPullParser().apply {
    setInput(StringReader(vastXml))
    // nextTag skips the XML declaration and leading whitespace; it throws if the first real event
    // is not a start tag.
    nextTag() // move to <VAST> root tag
}.let(::readVastDocument)

/**
 * Reads the root element and keeps at most one ad; a document without an Ad element yields ad =
 * null.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun readVastDocument(parser: XmlPullParser): VastDocument {
    // Attributes are only readable while on the start tag, so version is taken before the child
    // loop moves the parser away.
    val version = parser.getAttributeValue(null, "version")
    var ad: VastDocument.Ad? = null
    parser.whileInTag("VAST") {
        if (parser.name == "Ad") {
            // Each Ad overwrites the previous one, so with several Ad elements only the last is
            // returned.
            ad = readAd(parser)
        } else {
            skip(parser)
        }
    }

    // A root without a version attribute throws NullPointerException here, after the whole
    // document has been read.
    return VastDocument(
        version = version!!,
        ad = ad,
    )
}

/**
 * Keeps only the InLine child; any other child of Ad, such as Wrapper, is skipped.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readAd(parser: XmlPullParser): VastDocument.Ad {
    var inlineAd: VastDocument.InlineAd? = null
    parser.whileInTag("Ad") {
        if (parser.name == "InLine") {
            inlineAd = readInlineAd(parser)
        } else {
            skip(parser)
        }
    }

    // An Ad with no InLine child throws NullPointerException, which readVastDocument does not
    // catch.
    return VastDocument.Ad(inlineAd = inlineAd!!)
}

/**
 * Collects InLine children into local defaults, so missing AdSystem or AdTitle become empty
 * strings while repeated Impression and Error elements accumulate in document order.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readInlineAd(parser: XmlPullParser): VastDocument.InlineAd {
    var adSystem = ""
    var adTitle = VastDocument.AdTitle("")
    val impressions = mutableListOf<VastDocument.Impression>()
    var creatives: VastDocument.Creatives? = null
    var adVerifications: VastDocument.AdVerifications? = null
    val errors = mutableListOf<String>()
    var extensions: VastDocument.Extensions? = null

    // Single-valued children such as AdSystem or Creatives are overwritten if they repeat, so the
    // last one wins.
    parser.whileInTag("InLine") {
        when (parser.name) {
            "AdSystem" -> adSystem = readText(parser)
            "AdTitle" -> adTitle = VastDocument.AdTitle(readText(parser))
            "Impression" -> impressions += readImpression(parser)
            "Creatives" -> creatives = readCreatives(parser)
            "Error" -> errors += readText(parser)
            "Extensions" -> extensions = readExtensions(parser)
            "AdVerifications" -> adVerifications = readAdVerifications(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.InlineAd(
        adSystem = adSystem,
        adTitle = adTitle,
        impressions = impressions,
        creatives = creatives!!,
        adVerification = adVerifications,
        errors = errors,
        extensions = extensions,
    )
}

/**
 * Returns the trimmed text of one Impression together with its optional id attribute, which is
 * null when absent.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readImpression(parser: XmlPullParser): VastDocument.Impression {
    parser.require(XmlPullParser.START_TAG, null, "Impression")
    // Read before readText, which moves the parser to the end tag where attributes are no longer
    // available.
    val id = parser.getAttributeValue(null, "id")
    val value = readText(parser)
    return VastDocument.Impression(value, id)
}

/**
 * Returns an empty list when the element has no Verification children; this reader is shared with
 * readExtension.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readAdVerifications(parser: XmlPullParser): VastDocument.AdVerifications {
    val verifications = mutableListOf<VastDocument.AdVerification>()
    parser.whileInTag("AdVerifications") {
        if (parser.name == "Verification") {
            verifications += readAdVerification(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.AdVerifications(verifications)
}

/**
 * Combines the vendor attribute with the resources, tracking events and parameters found inside
 * one Verification element.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readAdVerification(parser: XmlPullParser): VastDocument.AdVerification {
    // Read before whileInTag moves the parser off the start tag.
    val vendor = parser.getAttributeValue(null, "vendor")
    val javascriptResources = mutableListOf<VastDocument.JavascriptResource>()
    var trackingEvents: VastDocument.TrackingEvents? = null
    var verificationParameters: String? = null

    parser.whileInTag("Verification") {
        when (parser.name) {
            "JavaScriptResource" -> javascriptResources += readJavascriptResource(parser)
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            "VerificationParameters" -> verificationParameters = readText(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.AdVerification(javascriptResources, trackingEvents, vendor, verificationParameters)
}

/**
 * Shared by Verification, Companion and Linear; an element with no Tracking children gives an
 * empty list.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readTrackingEvents(parser: XmlPullParser): VastDocument.TrackingEvents {
    val tracking = mutableListOf<VastDocument.Tracking>()
    parser.whileInTag("TrackingEvents") {
        if (parser.name == "Tracking") {
            tracking += readTracking(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.TrackingEvents(tracking = tracking)
}

/**
 * The event attribute is returned as is, null when absent, with no check against known event
 * names.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readTracking(parser: XmlPullParser): VastDocument.Tracking {
    parser.require(XmlPullParser.START_TAG, null, "Tracking")
    val event = parser.getAttributeValue(null, "event")
    val url = readText(parser)
    return VastDocument.Tracking(url, event)
}

/**
 * Gathers every Extension child in order and skips any other element inside Extensions.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readExtensions(parser: XmlPullParser): VastDocument.Extensions {
    val extensions = mutableListOf<VastDocument.Extension>()
    parser.whileInTag("Extensions") {
        if (parser.name == "Extension") {
            extensions += readExtension(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.Extensions(extensions)
}

/**
 * Only AdVerifications inside an Extension is parsed; if it repeats, the last one wins, and the
 * type attribute may be null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readExtension(parser: XmlPullParser): VastDocument.Extension {
    val type = parser.getAttributeValue(null, "type")
    var verifications: VastDocument.AdVerifications? = null

    parser.whileInTag("Extension") {
        if (parser.name == "AdVerifications") {
            verifications = readAdVerifications(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.Extension(type, verifications)
}

/**
 * apiFramework stays null when absent; the URI is the trimmed element text.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readJavascriptResource(parser: XmlPullParser): VastDocument.JavascriptResource {
    val apiFramework: String? = parser.getAttributeValue(null, "apiFramework")
    // toBoolean is true only for "true" in any letter case, so "1" or "yes" give false, as does a
    // missing attribute.
    val browserOptional: Boolean = parser.getAttributeValue(null, "browserOptional")?.toBoolean() ?: false
    val uri = readText(parser)
    return VastDocument.JavascriptResource(apiFramework, browserOptional, uri)
}

/**
 * Keeps Creative children in document order.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readCreatives(parser: XmlPullParser): VastDocument.Creatives {
    val creatives = mutableListOf<VastDocument.Creative>()
    parser.whileInTag("Creatives") {
        if (parser.name == "Creative") {
            creatives += readCreative(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.Creatives(creatives)
}

/**
 * A Creative may carry a Linear, CompanionAds, both or neither; the fields left unset stay null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readCreative(parser: XmlPullParser): VastDocument.Creative {
    var linear: VastDocument.Linear? = null
    var companionAds: VastDocument.CompanionAds? = null

    parser.whileInTag("Creative") {
        when (parser.name) {
            "Linear" -> linear = readLinear(parser)
            "CompanionAds" -> companionAds = readCompanionAds(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.Creative(linear, companionAds)
}

/**
 * Collects each Companion child in order; other elements inside CompanionAds are skipped.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readCompanionAds(parser: XmlPullParser): VastDocument.CompanionAds {
    val companionAds = mutableListOf<VastDocument.CompanionAd>()
    parser.whileInTag("CompanionAds") {
        if (parser.name == "Companion") {
            companionAds += readCompanionAd(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.CompanionAds(companionAds)
}

/**
 * Resources stay null unless present, click tracking accumulates, and tracking events default to
 * an empty list rather than null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readCompanionAd(parser: XmlPullParser): VastDocument.CompanionAd {
    var staticResource: VastDocument.StaticResource? = null
    var iFrameResource: String? = null
    var htmlResource: String? = null
    val companionClickTracking = mutableListOf<String>()
    var companionClickThrough: String? = null
    var trackingEvents = VastDocument.TrackingEvents(emptyList())

    val id = parser.getAttributeValue(null, "id")
    // Missing or non-numeric sizes fall back to 0, so width "300px" gives 0 while "300" gives 300.
    val width = parser.getAttributeValue(null, "width")?.toIntOrNull() ?: 0
    val height = parser.getAttributeValue(null, "height")?.toIntOrNull() ?: 0

    parser.whileInTag("Companion") {
        when (parser.name) {
            "StaticResource" -> staticResource = readStaticResource(parser)
            "IFrameResource" -> iFrameResource = readText(parser)
            "HTMLResource" -> htmlResource = readText(parser)
            "CompanionClickTracking" -> companionClickTracking += readText(parser)
            "CompanionClickThrough" -> companionClickThrough = readText(parser)
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.CompanionAd(
        id = id,
        companionClickThrough = companionClickThrough,
        companionClickTracking = companionClickTracking,
        staticResource = staticResource,
        iFrameResource = iFrameResource,
        htmlResource = htmlResource,
        trackingEvents = trackingEvents,
        width = width,
        height = height,
    )
}

/**
 * Returns the resource text together with its creativeType attribute, which is null when absent.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readStaticResource(parser: XmlPullParser): VastDocument.StaticResource {
    val creativeType = parser.getAttributeValue(null, "creativeType")
    val value = readText(parser)
    return VastDocument.StaticResource(value, creativeType)
}


/**
 * Duration is kept as the raw trimmed string without parsing, while media files and tracking
 * events default to empty lists.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readLinear(parser: XmlPullParser): VastDocument.Linear {
    var duration: VastDocument.Duration? = null
    var mediaFiles: VastDocument.MediaFiles = VastDocument.MediaFiles(emptyList())
    var trackingEvents: VastDocument.TrackingEvents = VastDocument.TrackingEvents(emptyList())
    var videoClicks: VastDocument.VideoClicks? = null

    parser.whileInTag("Linear") {
        when (parser.name) {
            "Duration" -> duration = VastDocument.Duration(readText(parser))
            "MediaFiles" -> mediaFiles = readMediaFiles(parser)
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            "VideoClicks" -> videoClicks = readVideoClicks(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.Linear(
        duration = duration,
        trackingEvents = trackingEvents,
        videoClicks = videoClicks,
        mediaFiles = mediaFiles
    )
}

/**
 * A missing ClickThrough or ClickTracking is an empty string, and a repeated ClickTracking keeps
 * only the last value.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readVideoClicks(parser: XmlPullParser): VastDocument.VideoClicks {
    var clickThrough = ""
    var clickTracking = ""

    parser.whileInTag("VideoClicks") {
        when (parser.name) {
            "ClickThrough" -> clickThrough = readText(parser)
            "ClickTracking" -> clickTracking = readText(parser)
            else -> skip(parser)
        }
    }

    return VastDocument.VideoClicks(clickThrough, clickTracking)
}

/**
 * Keeps MediaFile children in document order and skips any other element.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readMediaFiles(parser: XmlPullParser): VastDocument.MediaFiles {
    val mediaFiles = mutableListOf<VastDocument.MediaFile>()
    parser.whileInTag("MediaFiles") {
        if (parser.name == "MediaFile") {
            mediaFiles += readMediaFile(parser)
        } else {
            skip(parser)
        }
    }

    return VastDocument.MediaFiles(mediaFiles)
}

/**
 * Every attribute is read before readText, because after it the parser sits on the end tag.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun readMediaFile(parser: XmlPullParser): VastDocument.MediaFile {
    val delivery = parser.getAttributeValue(null, "delivery")
    val mimeType = parser.getAttributeValue(null, "type")
    val bitRate: String? = parser.getAttributeValue(null, "bitrate")
    val width: String? = parser.getAttributeValue(null, "width")
    val height: String? = parser.getAttributeValue(null, "height")
    val maintainAspectRatio: String? = parser.getAttributeValue(null, "maintainAspectRatio")
    val scalable: String? = parser.getAttributeValue(null, "scalable")
    val uri = readText(parser)
    // bitRate stays null when absent or unparsable, so "500kbps" gives null, while width and
    // height fall back to 0.
    val bitRateInt = bitRate?.toIntOrNull()
    val heightInt = height?.toIntOrNull() ?: 0
    val widthInt = width?.toIntOrNull() ?: 0
    // Absent flags stay null rather than false; "TRUE" gives true and "1" gives false.
    val maintainAspectRatioBoolean: Boolean? = maintainAspectRatio?.toBoolean()
    val scalableBoolean: Boolean? = scalable?.toBoolean()
    return VastDocument.MediaFile(
        uri = uri,
        bitRate = bitRateInt,
        height = heightInt,
        width = widthInt,
        delivery = delivery,
        maintainAspectRatio = maintainAspectRatioBoolean,
        scalable = scalableBoolean,
        mimeType = mimeType
    )
}

/** Runs [block] for every child start tag of [tag], requiring the parser to start and end on [tag]. */
private inline fun XmlPullParser.whileInTag(tag: String, block: () -> Unit) {
    // Throws if the caller did not leave the parser on this tag's start, which catches readers
    // that consumed too much or too little.
    require(XmlPullParser.START_TAG, null, tag)
    // The loop stops at the first end tag seen, so block must consume each child up to its own end
    // tag; otherwise the child's end tag would end the parent's loop early.
    while (next() != XmlPullParser.END_TAG) {
        // Text, whitespace and other non-tag events between children are passed over.
        if (eventType != XmlPullParser.START_TAG) continue
        block()
    }
    // Confirms the end tag reached belongs to this element and not to some other element.
    require(XmlPullParser.END_TAG, null, tag)
}

/**
 * Returns the trimmed text content and leaves the parser on the element's end tag; an empty
 * element such as <Error/> gives an empty string.
 */
@Throws(IOException::class, XmlPullParserException::class)
private fun readText(parser: XmlPullParser): String {
    var result = ""
    // For an empty element, next() is already the end tag, so nothing more is read.
    if (parser.next() == XmlPullParser.TEXT) {
        result = parser.text.trim()
        // Moves from the text to the end tag, as whileInTag requires; a child element after the
        // text makes nextTag throw.
        parser.nextTag()
    }
    return result
}

/**
 * Consumes one whole element, including all nested content, and returns on its end tag.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun skip(parser: XmlPullParser) {
    // Throws IllegalStateException if not called on a start tag, since the depth count assumes the
    // opening tag is already counted.
    check(parser.eventType == XmlPullParser.START_TAG)
    var depth = 1
    // Tracks nesting so inner end tags do not end the skip: for <A><B/></A> depth goes 1, 2, 1, 0
    // and stops on A's end tag.
    while (depth != 0) {
        when (parser.next()) {
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.START_TAG -> depth++
        }
    }
}
