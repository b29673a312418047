package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable

/**
 * A node of a fitness session's segment tree: a segment group, an iteration group or a segment.
 */
interface UacfSegmentType : Parcelable {
    val id: String
    val templateId: String?
    val name: String?
    val instructions: String?
    val notes: String?
    val startDate: String?
    val endDate: String?
    val userEstimatedDurationSeconds: Int?
}
