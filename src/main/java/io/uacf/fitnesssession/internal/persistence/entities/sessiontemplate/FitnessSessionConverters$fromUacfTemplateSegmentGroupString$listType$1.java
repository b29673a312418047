/*
 * Gson TypeToken subclass carrying the plain UacfTemplateSegmentGroup type, which gives the
 * segment-group reader the Type it passes to Gson.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate;

import com.google.gson.reflect.TypeToken;

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

public final class FitnessSessionConverters$fromUacfTemplateSegmentGroupString$listType$1
        extends TypeToken<UacfTemplateSegmentGroup> {
}
