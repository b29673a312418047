package io.uacf.fitnesssession.internal.model.fitnesssession.segment

/**
 * Recorded stats of a segment are keyed as their targets are, so a stat written under a StatType
 * name reads back through StatTargetType: the two are one type.
 */
internal typealias StatType = StatTargetType
