/*
 * Creates or edits a fitness session. An init call loads identity fields from a template or an
 * existing session and replaces the segment group builder that holds the tree. The tree can then
 * be changed, or its stat targets refreshed from a template. The build methods fill in a missing
 * id and context id and produce either a session or a new template. Building requires a non-null
 * ownerId.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.internal.model.fitnesssession.WorkoutContextId
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

class UacfFitnessSessionBuilder {
    /**
     * A blank id means no id has been assigned yet. The build methods then generate one and store
     * it here, so later builds reuse it.
     */
    var id: String = ""
    var templateId: String? = null
    /**
     * Keeps the owner of the copied template or session, while ownerId takes the owner passed to
     * init.
     */
    private var originalOwnerId: String? = null
    var ownerId: String? = null
    var privacyLevel: UacfFitnessSessionPrivacyPolicy = UacfFitnessSessionPrivacyPolicy.FRIENDS
    /**
     * These four properties delegate to root. Because init replaces root, values set before init
     * are lost.
     */
    var name: String?
        get() = root.name
        set(value) {
            root.name = value
        }
    var instructions: String?
        get() = root.instructions
        set(value) {
            root.instructions = value
        }
    var startTime: String?
        get() = root.startTime
        set(value) {
            root.startTime = value
        }
    var endTime: String?
        get() = root.endTime
        set(value) {
            root.endTime = value
        }
    var contextIds: ArrayList<String> = ArrayList()

    private var root = UacfSegmentGroupBuilder()

    /**
     * Keeps id blank so that build generates a new session id. valueOf throws
     * IllegalArgumentException if the stored privacy string is not an enum constant name.
     */
    fun init(fitnessSessionTemplate: UacfFitnessSessionTemplate, owner: String): UacfFitnessSessionBuilder {

        templateId = fitnessSessionTemplate.id
        ownerId = owner
        originalOwnerId = fitnessSessionTemplate.ownerId
        privacyLevel = UacfFitnessSessionPrivacyPolicy.valueOf(fitnessSessionTemplate.privacyLevel)
        root = UacfSegmentGroupBuilder().init(fitnessSessionTemplate.segmentTree)

        return this
    }

    /**
     * Keeps the session's id. contextIds is copied into a new ArrayList, so adding ids here leaves
     * the source session's list unchanged.
     */
    fun init(fitnessSession: UacfFitnessSession, owner: String): UacfFitnessSessionBuilder {

        id = fitnessSession.id
        templateId = fitnessSession.templateId
        ownerId = owner
        originalOwnerId = fitnessSession.ownerId
        privacyLevel = UacfFitnessSessionPrivacyPolicy.valueOf(fitnessSession.privacyLevel)
        contextIds = ArrayList(fitnessSession.contextIds)
        root = UacfSegmentGroupBuilder().init(fitnessSession.segmentTree)

        return this
    }

    fun addChildSegmentGroup(childSegmentGroup: UacfSegmentGroup): UacfFitnessSessionBuilder {
        root.addChildSegmentGroup(childSegmentGroup)
        return this
    }

    // Copies stat targets from the matching template segment; segments without a match lose their targets and template id
    fun updateStatTargetsFromTemplate(fitnessSessionTemplate: UacfFitnessSessionTemplate): UacfFitnessSessionBuilder {
        val templateSegments = fitnessSessionTemplate.segmentTree.flattenedSegments

        getFlattenedSegments(root.build()).forEach { segment ->

            val targetTemplateSegment = templateSegments.firstOrNull { it.id == segment.templateId }
            segment.statTargets = targetTemplateSegment?.statTargets
            segment.templateId = targetTemplateSegment?.id

        }

        return this
    }

    /**
     * The template gets a freshly generated id. ownerId!! throws NullPointerException when no
     * owner is set.
     */
    fun generateNewTemplateFromSessionActuals(): UacfFitnessSessionTemplate {
        return UacfFitnessSessionTemplate(
            id = PURIBuilder.buildId(UacfFitnessSessionTemplate),
            ownerId = ownerId!!,
            privacyLevel = privacyLevel.toString(),
            segmentTree = root.buildNewTemplateFromActuals()
        )
    }

    fun build(): UacfFitnessSession {
        // isBlank also replaces an id made only of whitespace.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfFitnessSession)
        }

        // Ensures the session carries at least one workout context id.
        if (contextIds.isEmpty()) {
            contextIds.add(PURIBuilder.buildId(WorkoutContextId))
        }

        // If ownerId is null, this throws UacfApiException, but the generated id and context id
        // remain on the builder.
        return UacfFitnessSession(
            id = id,
            ownerId = ownerId ?: throw UacfApiException("UacfFitnessSession owner ID cannot be empty"),
            privacyLevel = privacyLevel.toString(),
            templateId = templateId,
            segmentTree = root.build(),
            contextIds = contextIds
        )
    }

    /**
     * Same as build, except that the segment tree comes from root.buildWithActualsFromTargets.
     */
    fun buildWithActualsFromTargets(): UacfFitnessSession {

        if (id.isBlank()) { id = PURIBuilder.buildId(UacfFitnessSession) }
        if (contextIds.isEmpty()) { contextIds.add(PURIBuilder.buildId(WorkoutContextId)) }

        return UacfFitnessSession(
            id = id,
            ownerId = ownerId ?: throw UacfApiException("UacfFitnessSession owner ID cannot be empty"),
            privacyLevel = privacyLevel.toString(),
            templateId = templateId,
            segmentTree = root.buildWithActualsFromTargets(),
            contextIds = contextIds
        )
    }

    /**
     * Lists a group's direct segments first, then each child group's segments recursively. For
     * example, a group [S1, G(S2), S3] yields S1, S3, S2.
     */
    private fun getFlattenedSegments(segmentGroup: UacfSegmentGroup): List<UacfSegment> {
        val segments = ArrayList<UacfSegment>()
        segments.addAll(segmentGroup.childrenSegmentTypes.filterIsInstance<UacfSegment>())
        segmentGroup.childrenSegmentTypes.filterIsInstance<UacfSegmentGroup>().forEach { segments.addAll(getFlattenedSegments(it)) }

        return segments
    }
}
