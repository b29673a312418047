package io.uacf.fitnesssession.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivityList
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup

interface FitnessSessionServiceSdk {
    //region Fitness Session
    @Throws(UacfApiException::class)
    fun getFitnessSession(sessionId: String): UacfFitnessSession?

    /**
     * The one-argument overloads leave the cache policy to the implementation. Call this overload
     * when the caller needs a particular policy.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession?

    /**
     * This looks a session up by its context id, not its session id. It returns one session, not a
     * list.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String): UacfFitnessSession?

    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession?

    /**
     * Despite the singular name, this returns every session that matches the owner, as a list.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String): List<UacfFitnessSession>?

    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSession>?

    @Throws(UacfApiException::class)
    fun saveFitnessSession(session: UacfFitnessSession): UacfFitnessSession?

    /**
     * The template save and delete below document which cache policies they allow. No such limit
     * is written here for sessions.
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSession(session: UacfFitnessSession, cachePolicy: UacfCachePolicy): UacfFitnessSession?

    /**
     * This overload selects the unsynced sessions to save by owner. The overload below names them
     * explicitly by session id.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessions(ownerId: String)

    /**
     * Only the sessions in sessionIds are saved. The list is not reduced to a single owner.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessions(sessionIds: List<String>)

    @Throws(UacfApiException::class)
    fun deleteFitnessSession(sessionId: String)

    /**
     * The policy decides which store the delete applies to, as it does for templates below.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy)
    //endregion

    //region Brand Fitness Session Templates
    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollections(
            appId: UacfAppId?,
            locale: String?,
            useCache: Boolean = false,
            writeCache: Boolean = false
    ): List<UacfBrandFitnessSessionTemplateCollection>?

    /**
     * This returns summaries only. It takes neither the useCache nor the writeCache flag that the
     * full collection call offers.
     */
    @Throws(UacfApiException::class)
    fun getBrandTemplatesCollectionSummary(
            appId: UacfAppId?,
            locale: String?
    ): List<UacfBrandFitnessSessionTemplateCollectionSummary>?

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplate(templateId: String): UacfBrandFitnessSessionTemplate?

    /**
     * A template is returned. Callers should use the returned value rather than assume the
     * argument was changed in place.
     */
    @Throws(UacfApiException::class)
    fun populateBrandTemplateWithActivities(template: UacfBrandFitnessSessionTemplate): UacfBrandFitnessSessionTemplate
    //endregion

    //region Fitness Session Templates
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(templateId: String): UacfFitnessSessionTemplate?

    /**
     * This is the policy-aware counterpart of the overload above. The policies allowed for save
     * and delete are listed on those methods.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(templateId: String, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate?

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(ownerId: String): List<UacfFitnessSessionTemplate>?

    /**
     * This is the owner-wide lookup with an explicit cache policy.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSessionTemplate>?

    /**
     * Save Fitness Session Template
     * NOTE: by default this will be saved to being synced. You can also choose to save using UacfCachePolicy,
     *       but only UacfCachePolicy.DISK_UNSYNCED and UacfCachePolicy.NO_CACHE are allowable.
     * @throws UacfApiException
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate?

    /**
     * Save Fitness Session Template.
     * NOTE: Only UacfCachePolicy.DISK_UNSYNCED and UacfCachePolicy.NO_CACHE are allowable.
     * @throws UacfApiException
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate?

    /**
     * Delete Fitness SessionTemplate from Disk or Server based on UacfCachePolicy.
     * NOTE: Only UacfCachePolicy.DISK and UacfCachePolicy.NO_CACHE are allowable
     * @throws UacfApiException
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(templateId: String)

    /**
     * Delete Fitness SessionTemplate from Disk or Server based on UacfCachePolicy.
     * NOTE: Only UacfCachePolicy.DISK and UacfCachePolicy.NO_CACHE are allowable
     * @throws UacfApiException
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(templateId: String, cachePolicy: UacfCachePolicy)

    /**
     * Templates can only be synced for a whole owner. Unlike sessions, there is no overload that
     * takes a list of ids.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionTemplates(ownerId: String)

    /**
     * Get Draft Fitness Session Template
     * @return UacfFitnessSessionTemplate?
     */
    fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate?

    /**
     * Save Draft Fitness Session Template to the Session Template Manager
     * @param template UacfFitnessSessionTemplate - this replaces the existing draft session template
     */
    fun saveDraftFitnessSessionTemplate(template: UacfFitnessSessionTemplate)

    /**
     * Delete Draft Fitness Session Template from the Session Template Manager
     */
    fun deleteDraftFitnessSessionTemplate()
    //endregion

    //region User Activities
    @Throws(UacfApiException::class)
    fun getActivity(
            activityId: String
    ): UacfFitnessSessionActivity?

    /**
     * Activities use a forceRefresh flag instead of a UacfCachePolicy.
     */
    @Throws(UacfApiException::class)
    fun getActivity(
            activityId: String,
            forceRefresh: Boolean
    ): UacfFitnessSessionActivity?

    /**
     * The whole activity list is returned as one UacfFitnessSessionActivityList. The flag works as
     * it does for getActivity.
     */
    @Throws(UacfApiException::class)
    fun getActivities(forceRefresh: Boolean): UacfFitnessSessionActivityList

    /**
     * The flag works as it does for the activity calls.
     */
    @Throws(UacfApiException::class)
    fun getMuscleGroups(forceRefresh: Boolean): List<UacfMuscleGroup>?
    //endregion

    //region Log Workout Draft Flow
    /**
     * getDraftLogWorkoutFlow()
     * returns the toggle value of which experience to use for the log workout flow.
     */
    fun getDraftLogWorkoutFlow(): Int?

    /**
     * saveDraftLogWorkoutFlow(value: Int)
     * Stores the toggle value of which experience to use for the log workout flow.
     *
     * value: Int
     */
    fun saveDraftLogWorkoutFlow(value: Int)

    /**
     * deleteDraftLogWorkoutFlow()
     * Removes the stored log workout flow toggle value.
     */
    fun deleteDraftLogWorkoutFlow()
    //endregion

    /**
     * Implement this for any needed cleanup on Uacf Logout.
     */
    fun onLogout()
}
