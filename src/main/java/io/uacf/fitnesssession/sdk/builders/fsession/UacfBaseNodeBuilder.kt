package io.uacf.fitnesssession.sdk.builders.fsession

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType

/**
 * What every fitness session node builder holds: the node's id, the template node it came from,
 * its texts, start and end, and the user's duration estimate.
 */
abstract class UacfBaseNodeBuilder {
    var id: String = ""
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var notes: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var userEstimatedDurationSeconds: Int? = null

    /** Copies the common fields of an existing node. */
    protected fun baseInit(node: UacfSegmentType) {
        id = node.id
        templateId = node.templateId
        name = node.name
        instructions = node.instructions
        notes = node.notes
        startTime = node.startDate
        endTime = node.endDate
        userEstimatedDurationSeconds = node.userEstimatedDurationSeconds
    }
}
