package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

/**
 * Common base of the nodes of a fitness session template's segment tree as the service sends
 * them: template segment groups, iteration groups and segments.
 */
internal abstract class TemplateSegmentType
