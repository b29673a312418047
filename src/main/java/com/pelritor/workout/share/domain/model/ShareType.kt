package com.pelritor.workout.share.domain.model

/** The shape of payload a single share sends. */
enum class ShareType(val intentType: String = "") {
    /** A share-card image. */
    IMAGE(intentType = "image/*"),
    /** A plain `text/plain` message. */
    LINK(intentType = "text/plain"),
    /** The image and its link shared together. */
    HYBRID,
}
