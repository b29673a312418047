package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable

/**
 * A node of a fitness session template's segment tree: a template segment group, iteration group
 * or segment.
 */
interface UacfTemplateSegmentType : Parcelable {
    val id: String
    val name: String?
    val instructions: String?
    val userEstimatedDurationSeconds: Int?
}
