/*
 * Wraps FitnessSessionRequestManager so that callers see only Uacf* SDK models: each method
 * forwards to the manager, then converts the internal result into its SDK type, or converts an SDK
 * model into its internal type before saving. Reads and saves of sessions and templates then walk
 * each flattened segment and attach its activity through getActivity, which can in turn attach
 * muscle groups through getMuscleGroups. Overloads without a policy argument pass
 * CACHE_THEN_NETWORK. Draft templates, the draft log-workout path and unsynced data are held by
 * the manager; onLogout clears them in the background.
 */
package io.uacf.fitnesssession.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.requesthandler.FitnessSessionRequestManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivityList
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

/**
 * Internal implementation of the [FitnessSessionServiceSdk] interface.
 */
class FitnessSessionServiceSdkImpl internal constructor(
    private val requestManager: FitnessSessionRequestManager
) : FitnessSessionServiceSdk {

    /**
     * Returns at once, because the work runs in GlobalScope and is tied to no lifecycle, so the
     * caller cannot wait for the cleanup to finish. Inside the coroutine, both drafts are deleted
     * before the unsynced databases are reset.
     */
    override fun onLogout() {
        GlobalScope.launch {
            deleteDraftFitnessSessionTemplate()
            deleteDraftLogWorkoutFlow()
            requestManager.resetAllUnsyncedDatabases()
        }
    }
    override fun deleteDraftFitnessSessionTemplate() {
        requestManager.deleteDraftFitnessSessionTemplate()
    }

    override fun deleteDraftLogWorkoutFlow() {
        requestManager.deleteDraftLogWorkoutPath()
    }

    @Throws(UacfApiException::class)
    override fun deleteFitnessSession(id: String) {
        // Same as the two-argument overload, using the CACHE_THEN_NETWORK policy.
        deleteFitnessSession(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun deleteFitnessSession(id: String, policy: UacfCachePolicy) {
        requestManager.deleteFitnessSession(id, policy)
    }

    override fun deleteFitnessSessionTemplate(id: String) {
        deleteFitnessSessionTemplate(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun deleteFitnessSessionTemplate(id: String, policy: UacfCachePolicy) {

        requestManager.deleteFitnessSessionTemplate(id, policy)
    }

    @Throws(UacfApiException::class)
    override fun getActivities(useCache: Boolean): UacfFitnessSessionActivityList {
        // The same useCache flag is used for the activity list and for the muscle-group lookup
        // below.
        val activityList = UacfFitnessSessionActivityList(requestManager.getActivities(useCache))

        // If getMuscleGroups returns null, every activity keeps its current muscleGroups. The map
        // call is used only for its side effect, and its result is discarded. Each id is matched
        // by a linear search, and unmatched ids are dropped: ids ["a","x"] against groups a and b
        // give [a]. A null id list gives an empty list.
        getMuscleGroups(useCache)?.let { muscleGroups ->
            activityList.uacfActivityList.map { activity ->
                activity.muscleGroups = activity.muscleGroupsIds
                        ?.mapNotNull { muscleGroupId -> muscleGroups.find { muscleGroup -> muscleGroup.id == muscleGroupId } }
                        ?: emptyList()
            }
        }
        return activityList
    }

    override fun getActivity(activityId: String): UacfFitnessSessionActivity? =
            getActivity(activityId, true)

    /**
     * Returns null when the manager has no activity for the id. The no-flag overload passes true.
     */
    override fun getActivity(activityId: String, withMuscleGroups: Boolean): UacfFitnessSessionActivity? {
        return requestManager.getActivity(activityId)?.let {
            UacfFitnessSessionActivity(it).also {
                uacfActivity ->
                if (withMuscleGroups) {
                    // Muscle groups are requested with useCache set to false, whatever the
                    // caller's own caching choice. Ids are matched the same way as in
                    // getActivities.
                    getMuscleGroups(false)?.let { muscleGroups ->
                        uacfActivity.muscleGroups = uacfActivity.muscleGroupsIds
                                ?.mapNotNull { muscleGroupId -> muscleGroups.find { muscleGroup -> muscleGroup.id == muscleGroupId } }
                                ?: emptyList()
                    }
                }
            }
        }
    }

    @Throws(UacfApiException::class)
    override fun getBrandFitnessSessionTemplate(id: String): UacfBrandFitnessSessionTemplate? {
        // A null template from the manager is returned as null without populating anything.
        // Otherwise the wrapped template has its missing segment activities filled without muscle
        // groups.
        return requestManager.getBrandFitnessSessionTemplate(id)?.let {
            UacfBrandFitnessSessionTemplate(it)
        }?.apply {
            populateBrandTemplateWithActivities(this)
        }
    }

    @Throws(UacfApiException::class)
    override fun getBrandFitnessSessionTemplateCollections(
        appId: UacfAppId?,
        locale: String?,
        useCache: Boolean,
        writeCache: Boolean
    ): List<UacfBrandFitnessSessionTemplateCollection>? {
        // Only the app's base id is passed on; a null appId or locale is forwarded as null.
        return requestManager.getBrandFitnessSessionTemplateCollections(appId?.baseAppId, locale, useCache, writeCache)?.map {
            // Each internal collection is wrapped one to one, and a null list from the manager
            // stays null.
            UacfBrandFitnessSessionTemplateCollection(it)
        }
    }

    override fun getBrandTemplatesCollectionSummary(
        appId: UacfAppId?,
        locale: String?
    ): List<UacfBrandFitnessSessionTemplateCollectionSummary>? {
        // Forwards only the base app id, like the collections call, and keeps a null result as
        // null.
        return requestManager.getBrandFitnessSessionTemplateCollectionsSummary(appId?.baseAppId, locale)?.map {
            UacfBrandFitnessSessionTemplateCollectionSummary(it)
        }
    }

    override fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate? {
        return requestManager.getDraftFitnessSessionTemplate()
    }

    /**
     * The draft flow is an Int, or null when none is stored.
     */
    override fun getDraftLogWorkoutFlow(): Int? {
        return requestManager.getDraftLogWorkoutPath()
    }

    @Throws(UacfApiException::class)
    override fun getFitnessSession(id: String): UacfFitnessSession? {
        return getFitnessSession(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun getFitnessSession(id: String, policy: UacfCachePolicy): UacfFitnessSession? {
        // Each segment's activity comes from getActivity(activityId), which attaches muscle
        // groups. A session with 3 flattened segments therefore costs 3 activity lookups and 3
        // muscle-group lookups.
        return requestManager.getFitnessSession(id, policy)?.let {
            UacfFitnessSession(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    override fun getFitnessSessionByContextId(id: String): UacfFitnessSession? {
        return getFitnessSessionByContextId(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun getFitnessSessionByContextId(id: String, policy: UacfCachePolicy): UacfFitnessSession? {
        // Looks the session up by context id rather than by its own id, then fills segment
        // activities the same way as getFitnessSession.
        return requestManager.getFitnessSessionByContextId(id, policy)?.let {
            UacfFitnessSession(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    @Throws(UacfApiException::class)
    override fun getFitnessSessionByOwnerId(id: String): List<UacfFitnessSession>? {
        return getFitnessSessionByOwnerId(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun getFitnessSessionByOwnerId(id: String, policy: UacfCachePolicy): List<UacfFitnessSession>? {
        // Every session in the list gets its segments filled, so the lookup cost grows with the
        // total segment count across all sessions.
        return requestManager.getFitnessSessionByOwnerId(id, policy)?.map {
            UacfFitnessSession(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    override fun getFitnessSessionTemplate(id: String): UacfFitnessSessionTemplate? {
        return getFitnessSessionTemplate(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun getFitnessSessionTemplate(id: String, policy: UacfCachePolicy): UacfFitnessSessionTemplate? {
        // Segment activities here include muscle groups, unlike the by-owner template list below.
        return requestManager.getFitnessSessionTemplate(id, policy)?.let {
            UacfFitnessSessionTemplate(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    override fun getFitnessSessionTemplatesByOwnerId(id: String): List<UacfFitnessSessionTemplate>? {
        return getFitnessSessionTemplatesByOwnerId(id, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun getFitnessSessionTemplatesByOwnerId(id: String, policy: UacfCachePolicy): List<UacfFitnessSessionTemplate>? {
        return requestManager.getFitnessSessionTemplateByOwnerId(id, policy)?.map {
            UacfFitnessSessionTemplate(it).apply {
                // Passes withMuscleGroups = false, so templates in this list carry activities
                // without muscle groups, which skips one muscle-group request per segment.
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId, false)
                }
            }
        }
    }

    @Throws(UacfApiException::class)
    override fun getMuscleGroups(useCache: Boolean): List<UacfMuscleGroup>? {
        // A null response, or a response whose muscleGroupList is null, yields null rather than an
        // empty list.
        return requestManager.getMuscleGroups(useCache)?.muscleGroupList?.map { UacfMuscleGroup(it) }
    }

    override fun populateBrandTemplateWithActivities(
        uacfBrandFitnessSessionTemplate: UacfBrandFitnessSessionTemplate
    ): UacfBrandFitnessSessionTemplate {
        // Only segments whose activity is still null are looked up, and existing activities are
        // kept. The template is changed in place, and the same instance is returned.
        uacfBrandFitnessSessionTemplate.segmentTree.flattenedSegments.filter {
            it.activity == null
        }.forEach {
            it.activity = getActivity(it.activityId, false)
        }
        return uacfBrandFitnessSessionTemplate
    }

    override fun saveDraftFitnessSessionTemplate(draft: UacfFitnessSessionTemplate) {
        requestManager.saveDraftFitnessSessionTemplate(draft)
    }

    override fun saveDraftLogWorkoutFlow(flow: Int) {
        requestManager.saveDraftLogWorkoutPath(flow)
    }

    @Throws(UacfApiException::class)
    override fun saveFitnessSession(sdk: UacfFitnessSession): UacfFitnessSession? {
        return saveFitnessSession(sdk, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun saveFitnessSession(sdk: UacfFitnessSession, policy: UacfCachePolicy): UacfFitnessSession? {
        // The SDK session is converted to the internal FitnessSession before saving. The saved
        // result is converted back, and its segments are filled with activities including muscle
        // groups.
        return requestManager.saveFitnessSession(FitnessSession(sdk), policy)?.let {
            UacfFitnessSession(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    override fun saveFitnessSessionTemplate(sdk: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate? {
        return saveFitnessSessionTemplate(sdk, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun saveFitnessSessionTemplate(sdk: UacfFitnessSessionTemplate, policy: UacfCachePolicy): UacfFitnessSessionTemplate? {
        // Sets the caller's object to the current time as an ISO-8601 string before conversion, so
        // the passed template is changed even if the save returns null or throws.
        sdk.lastTouchedDate = Instant.now().toString() // bump the lastTouchedDate
        return requestManager.saveFitnessSessionTemplate(FitnessSessionTemplate(sdk), policy)?.let {
            UacfFitnessSessionTemplate(it).apply {
                segmentTree.flattenedSegments.forEach { segment ->
                    segment.activity = this@FitnessSessionServiceSdkImpl.getActivity(segment.activityId)
                }
            }
        }
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessionTemplates(id: String) {
        // Saves unsynced templates for one owner id.
        requestManager.saveUnsyncedFitnessSessionsTemplatesFromOwner(id)
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessions(id: String) {
        // Works by owner id, while the list overload below works by context ids.
        requestManager.saveUnsyncedFitnessSessionsFromOwner(id)
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessions(ids: List<String>) {
        // Each entry in ids is a context id, not a session id.
        requestManager.saveUnsyncedFitnessSessionsByContextIds(ids)
    }
}
