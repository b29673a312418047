package io.uacf.fitnesssession.internal.model.fitnesssession.segment

/**
 * Common base of the nodes of a fitness session's segment tree as the service sends them:
 * segment groups, iteration groups and segments.
 */
internal abstract class SegmentType
