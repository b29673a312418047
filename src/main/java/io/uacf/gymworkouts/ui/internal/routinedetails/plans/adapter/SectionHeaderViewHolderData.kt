/*
 * Wraps a template segment type as one item of plan routine view holder data.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

internal data class SectionHeaderViewHolderData(val segmentType: UacfTemplateSegmentType) : PlanRoutineViewHolderData
