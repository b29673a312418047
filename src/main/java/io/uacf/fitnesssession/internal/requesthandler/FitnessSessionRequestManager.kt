/*
 * Coordinates fitness-session data between remote request handlers, local Room-style databases,
 * bundled JSON assets and shared preferences. Public reads build a local "load" lambda and a
 * network "fetch" lambda and hand both, with a cache policy, to execute. Each fetch writes server
 * results into the synced database and then re-runs load, so callers always get the locally merged
 * view. Saves and deletes follow the same pattern. A failed remote save parks the item in an
 * "unsynced" database, which the saveUnsynced methods later replay and clear row by row. Every
 * public method except resetAllUnsyncedDatabases calls validateCallerThread first, because the
 * work is blocking.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.fennora.core.util.Ln
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.execute
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer
import io.uacf.fitnesssession.internal.persistence.FitnessSessionActivityDatabase
import io.uacf.fitnesssession.internal.persistence.FitnessSessionDatabase
import io.uacf.fitnesssession.internal.persistence.FitnessSessionTemplateDatabase
import io.uacf.fitnesssession.internal.persistence.MuscleGroupDatabase
import io.uacf.fitnesssession.internal.persistence.UnsyncedFitnessSessionDatabase
import io.uacf.fitnesssession.internal.persistence.UnsyncedFitnessSessionTemplateDatabase
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Every handler below is built from the same constructor arguments as this base service, so they
 * all share one base URL, credentials, auth provider and OkHttp client.
 */
internal class FitnessSessionRequestManager(
    context: Context,
    appId: String,
    userAgentProvider: UacfUserAgentProvider,
    appSecret: String,
    baseUrl: String,
    authProvider: UacfAuthProvider,
    okHttpClient: OkHttpClient
) : UacfNetworkingServiceImpl(
    context,
    baseUrl,
    userAgentProvider,
    appId,
    appSecret,
    null,
    authProvider,
    okHttpClient
) {
    private val activitiesRequestHandler = ActivitiesRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)
    private val muscleGroupRequestHandler = MuscleGroupRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)

    private val fitnessSessionRequestHandler = FitnessSessionRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)
    private val fitnessSessionTemplateRequestHandler = FitnessSessionTemplateRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)

    private val brandFitnessSessionTemplateRequestHandler = BrandFitnessSessionTemplateRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)
    private val brandFitnessSessionTemplateCollectionRequestHandler = BrandFitnessSessionTemplateCollectionRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)
    private val brandFitnessSessionTemplateCollectionsSummaryRequestHandler = BrandFitnessSessionTemplateCollectionsSummaryRequestHandler(context, baseUrl, userAgentProvider, appId, appSecret, authProvider, okHttpClient)

    /**
     * The draft shared-preferences file holds two keys: an Int for the log-workout path and a JSON
     * string for the draft template.
     */
    companion object {
        private const val LOG_WORKOUT_PATH = "logWOrkoutPath"
        private const val DRAFT_SHARED_PREFS = "draft_shared_prefs"
        private const val DRAFT = "draft"
    }

    /**
     * Supplies the base networking class with the consumer interface type this service works with.
     */
    override fun getConsumerClass(): Class<out FitnessSessionApiConsumer> {
        return FitnessSessionApiConsumer::class.java
    }

    // Only warns; the synchronous calls below are still executed on the main thread.
    private fun validateCallerThread() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            Ln.w("should_not_call_this_method_on_main_thread", "This synchronous method should not be called on the main thread")
        }
    }

    /**
     * Local lookup prefers the unsynced copy over the synced one. The fetch path stores the server
     * copy in the synced database and then runs the same lookup, so a pending local edit still
     * wins over the fresh server version.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(id: String, policy: UacfCachePolicy): FitnessSessionTemplate? {
        validateCallerThread()
        val load = {loadFitnessSessionTemplate(id)}
        val fetch = {fetchFitnessSessionTemplate(id){load.invoke()}}
        return execute(policy, load, fetch)
    }

    /**
     * Returns the owner's unsynced templates plus any synced templates whose ids are not already
     * among them. On fetch, every page of the owner's templates is pulled from the server before
     * that merged local list is rebuilt.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplateByOwnerId(ownerId: String, policy: UacfCachePolicy): List<FitnessSessionTemplate> {
        validateCallerThread()
        val load = {loadLocalTemplatesByOwnerId(ownerId)}
        val fetch = {fetchFitnessSessionTemplatesByOwnerId(ownerId){load.invoke()}}
        return execute(policy, load, fetch)
    }

    /**
     * Same merge as the template variant: unsynced sessions come first, and synced ones are added
     * only when their id is not already present. The fetch path walks all server pages before
     * reloading.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String, policy: UacfCachePolicy): List<FitnessSession> {
        validateCallerThread()
        val load = {loadLocalSessionsByOwnerId(ownerId)}
        val fetch = {fetchFitnessSessionsByOwnerId(ownerId){load.invoke()}}
        return execute(policy, load, fetch)
    }

    /**
     * Resolves a session by context id, checking the unsynced database before the synced one on
     * both the cache and the network paths.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String, policy: UacfCachePolicy): FitnessSession? {
        validateCallerThread()
        val load = {loadFitnessSessionByContextId(contextId)}
        val fetch = {fetchFitnessSessionByContextId(contextId){load.invoke()}}
        return execute(policy, load, fetch)
    }

    @Throws(UacfApiException::class)
    fun getFitnessSession(id: String, policy: UacfCachePolicy): FitnessSession? {
        validateCallerThread()
        val load = {loadFitnessSession(id)}
        val fetch = {fetchFitnessSession(id){load.invoke()}}
        return execute(policy, load, fetch)
    }

    @Throws(UacfApiException::class)
    fun saveFitnessSession(fitnessSession: FitnessSession, policy: UacfCachePolicy): FitnessSession {
        validateCallerThread()
        val save = { saveUnsyncedFitnessSession(fitnessSession) }
        val saveRemote = { saveFitnessSessionRemote(fitnessSession) }
        return execute(policy, save, saveRemote)
    }

    /**
     * Replays queued sessions for one owner with NETWORK_ONLY and removes each queue row only
     * after its upload returns. A UacfApiException stops the loop, and the failed session is
     * written back to the queue by saveFitnessSessionRemote, so the remaining rows stay queued for
     * a later call.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsFromOwner(ownerId: String) {
        validateCallerThread()
        val entities = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll()
        for (entity in entities.filter { it.ownerId == ownerId }) {
            val update = saveFitnessSession(entity, UacfCachePolicy.NETWORK_ONLY)
            update?.let {
                UnsyncedFitnessSessionDatabase.getInstance(context)
                    .fitnessSessionDao().deleteAll(arrayOf(entity.id), false)
            }
        }
    }

    /**
     * Reading the unsynced table again for each context id means rows removed after an earlier
     * id's upload are not seen again. For example, a session tagged with contexts a and b, passed
     * as [a, b], is uploaded for a and then no longer found for b.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsByContextIds(contextIds: List<String>) {
        validateCallerThread()
        for (contextId in contextIds) {
            val entities = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter {
                it.contextIds.contains(contextId)
            }
            for (entity in entities) {
                val update = saveFitnessSession(entity, UacfCachePolicy.NETWORK_ONLY)
                update?.let {
                    UnsyncedFitnessSessionDatabase.getInstance(context)
                        .fitnessSessionDao().deleteAll(arrayOf(entity.id), false)
                }
            }
        }
    }

    /**
     * Template counterpart of the owner replay: the DAO filters by owner, each template is
     * uploaded with NETWORK_ONLY, and its queue row is removed when the call returns.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsTemplatesFromOwner(ownerId: String) {
        validateCallerThread()
        val entities = UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().getAll { it.ownerId == ownerId }
        for (entity in entities) {
            val update = saveFitnessSessionTemplate(entity, UacfCachePolicy.NETWORK_ONLY)
            update?.let {
                UnsyncedFitnessSessionTemplateDatabase.getInstance(context)
                    .fitnessSessionTemplateDao().deleteAll(arrayOf(entity.id), false)
            }
        }
    }

    /**
     * Mirrors saveFitnessSession. The local action queues the template as unsynced, and the remote
     * action falls back to that queue on a UacfApiException before rethrowing.
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(fitnessSessionTemplate: FitnessSessionTemplate, policy: UacfCachePolicy): FitnessSessionTemplate? {
        validateCallerThread()
        val save = { saveUnsyncedFitnessSessionTemplate(fitnessSessionTemplate) }
        val saveRemote = { saveFitnessSessionTemplateRemote(fitnessSessionTemplate) }
        return execute(policy, save, saveRemote)
    }

    /**
     * The local delete clears the id from both the synced and the unsynced databases, so a queued
     * upload of the same session is not replayed later. A failed remote delete is only logged.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(id: String, policy: UacfCachePolicy) {
        validateCallerThread()

        val deleteLocal = { deleteLocalFitnessSession(id) }
        val deleteRemote = { deleteRemoteFitnessSession(id) }

        execute(policy, deleteLocal, deleteRemote)
    }

    /**
     * Same two-sided delete for templates: the local delete removes the id from both databases,
     * and the remote delete logs a false result without throwing.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(id: String, policy: UacfCachePolicy) {
        validateCallerThread()
        val deleteLocal = { deleteLocalFitnessSessionTemplate(id) }
        val deleteRemote = { deleteRemoteFitnessSessionTemplate(id) }

        execute(policy, deleteLocal, deleteRemote)
    }

    /**
     * One fixed id is answered from a bundled asset instead of the network. If reading that asset
     * fails, the error is logged and parsing still runs on whatever string was read. Every other
     * id goes to the branded-template request handler.
     */
    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplate(id: String): BrandFitnessSessionTemplate? {
        validateCallerThread()
        return if (id.equals("underarmour:branded-fitness-session-template:F4C60D04-3166-44D6-A630-18AA1515C8DF")) {
            var jsonString: String? = ""
            try {
                jsonString = context.assets.open("sample-branded-fitness-session-template.json").bufferedReader().use { it.readText() }
            } catch(e: Exception) {
                Ln.e(e, "Encountered exception trying to open local plans test template")
            }
            Gson().fromJson(jsonString, BrandFitnessSessionTemplate::class.java)
        } else brandFitnessSessionTemplateRequestHandler.getBrandFitnessSessionTemplate(id).brandedFitnessSessionTemplate
    }

    /**
     * Makes a single request with no paging and copies the returned summaries into a new mutable
     * list.
     */
    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollectionsSummary(catalogId: String?, channelId: String?): List<BrandFitnessSessionTemplateCollectionSummary> {
        validateCallerThread()
        var templateCollections = ArrayList<BrandFitnessSessionTemplateCollectionSummary>()

        var brandTemplateCollectionsSummary = brandFitnessSessionTemplateCollectionsSummaryRequestHandler.getBrandTemplateCollectionsSummary(catalogId, channelId)

        templateCollections.addAll(brandTemplateCollectionsSummary.summaryCollection)
        return templateCollections
    }

    /**
     * Fetches the first page with a null token and then, while a next token exists, pulls the
     * remaining pages through the recursive helper. For example, pages A, B and C with tokens t1,
     * t2 and null return A + B + C in server order.
     */
    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollections(catalogId: String?, channelId: String?, shouldIncludeAll: Boolean = false, shouldIncludeHidden : Boolean = false): List<BrandFitnessSessionTemplateCollection> {
        validateCallerThread()
        var templateCollections = ArrayList<BrandFitnessSessionTemplateCollection>()

        var brandTemplateCollections = brandFitnessSessionTemplateCollectionRequestHandler.getBrandTemplateCollections(catalogId, channelId, null, shouldIncludeAll, shouldIncludeHidden)
        templateCollections.addAll(brandTemplateCollections.collections)

        if (brandTemplateCollections.nextToken != null) {
            templateCollections.addAll(getAllBrandFitnessSessionTemplateCollectionPagesFromServer(catalogId, channelId, brandTemplateCollections.nextToken, shouldIncludeAll, shouldIncludeHidden))
        }

        return templateCollections
    }

    /**
     * Stores the given Int under the log-workout-path key, using asynchronous apply().
     */
    fun saveDraftLogWorkoutPath(action: Int) {
        validateCallerThread()
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().putInt(LOG_WORKOUT_PATH, action).apply()
    }

    /**
     * Returns -1 when nothing has been stored. getInt never yields null, so the nullable return
     * type is never actually null.
     */
    fun getDraftLogWorkoutPath(): Int? {
        validateCallerThread()
        return context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).getInt(LOG_WORKOUT_PATH, -1)
    }

    fun deleteDraftLogWorkoutPath() {
        validateCallerThread()
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().remove(
            LOG_WORKOUT_PATH).apply()
    }

    /**
     * The SDK-facing template is converted to the internal FitnessSessionTemplate before Gson
     * serialization, and getDraftFitnessSessionTemplate performs the reverse conversion on read.
     */
    fun saveDraftFitnessSessionTemplate(fitnessSessionTemplate: UacfFitnessSessionTemplate) {
        validateCallerThread()
        val gson = Gson()
        val convertedFitnessSessionTemplate = gson.toJson(FitnessSessionTemplate(fitnessSessionTemplate))
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().putString(
            DRAFT, convertedFitnessSessionTemplate).apply()
    }

    /**
     * Returns null when no draft string is stored. Otherwise the JSON is parsed as the internal
     * model and wrapped back into the SDK type.
     */
    fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate? {
        validateCallerThread()

        val gson = Gson()
        val draftJson = context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).getString(DRAFT,null) ?: return null
        return UacfFitnessSessionTemplate(gson.fromJson(draftJson, FitnessSessionTemplate::class.java))
    }

    fun deleteDraftFitnessSessionTemplate() {
        validateCallerThread()
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().remove(
            DRAFT).apply()
    }

    /**
     * Whenever a network refresh is requested or the table is empty, a background coroutine
     * fetches muscle groups and inserts them, but only if the database is still open. Non-empty
     * table contents are returned immediately. When the table is empty, the bundled asset is
     * parsed instead, so the first call returns packaged data while later calls see the network
     * results.
     */
    @Throws(UacfApiException::class)
    fun getMuscleGroups(shouldFetchFromNetwork: Boolean): MuscleGroupList? {
        validateCallerThread()
        val muscleGroupDatabase = MuscleGroupDatabase.getInstance(context)

        val allMuscleGroups = muscleGroupDatabase.muscleGroupDao().all
        val didntFetchActivitiesLocally = allMuscleGroups.isEmpty()
        if (shouldFetchFromNetwork || didntFetchActivitiesLocally) {
            // Runs in GlobalScope, so the caller neither waits for this work nor sees its
            // failures. Only UacfApiException is caught here and logged.
            GlobalScope.launch {
                try {
                    val muscleGroupList = muscleGroupRequestHandler.getMuscleGroups()
                    if (muscleGroupDatabase.isOpen) {
                        muscleGroupDatabase.muscleGroupDao().insertAll(muscleGroupList.muscleGroupList.map { MuscleGroupEntity(it) })
                    }
                } catch (e: UacfApiException) {
                    Ln.e("Encountered exception trying to fetch muscle groups: $e")
                }
            }
        }
        if (!didntFetchActivitiesLocally) {
            return MuscleGroupList(allMuscleGroups.map { MuscleGroup(it) })
        }
        var jsonString: String? = null

        try {
            jsonString = context.assets.open("muscle-groups-list-200-full-response.json").bufferedReader()
                .use { it.readText() }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        return Gson().fromJson(jsonString, MuscleGroupList::class.java)
    }


    /**
     * Looks in the activity database first. On a miss, it parses the bundled activity list,
     * inserts every entry, and repeats the lookup. It returns null if the id is still not found,
     * so an unknown id re-inserts the whole asset list on every call.
     */
    @Throws(UacfApiException::class)
    fun getActivity(id: String): FitnessSessionActivity? {
        validateCallerThread()
        val fitnessSessionActivityDatabase = FitnessSessionActivityDatabase.getInstance(context)
        val fetchedActivity = fitnessSessionActivityDatabase.fitnessSessionActivityDao().getById(id)
        fetchedActivity?.let { return FitnessSessionActivity(it) }
        //Try to fetch local data
        var jsonString: String? = null
        try {
            jsonString = context.assets.open("activities-list-200-full-response.json").bufferedReader()
                .use { it.readText() }
        } catch(e: Exception) {
            Ln.e(e, "Encountered exception trying to open local activities list")
        }
        val activityList = Gson().fromJson(jsonString, FitnessSessionActivityList::class.java)
        fitnessSessionActivityDatabase.fitnessSessionActivityDao().insertAll(activityList.activities.map { FitnessSessionActivityEntity(it) })
        val activity = fitnessSessionActivityDatabase.fitnessSessionActivityDao().getById(id) ?: return null
        return FitnessSessionActivity(activity)
    }

    /**
     * Returns stored activities when the table has any, or otherwise the bundled asset list. A
     * network refresh runs in the background when requested or when the table was empty, so the
     * returned list never waits for the server.
     */
    @Throws(UacfApiException::class)
    fun getActivities(shouldFetchFromNetwork: Boolean): FitnessSessionActivityList {
        validateCallerThread()
        val fitnessSessionActivityDatabase = FitnessSessionActivityDatabase.getInstance(context)

        val allActivities = fitnessSessionActivityDatabase.fitnessSessionActivityDao().all
        val didntFetchActivitiesLocally = allActivities.isEmpty()
        val activities = if (didntFetchActivitiesLocally) {
            var jsonString: String? = null

            try {
                jsonString = context.assets.open("activities-list-200-full-response.json").bufferedReader()
                    .use { it.readText() }
            } catch(e: Exception) {
                Ln.e(e, "Encountered exception trying to open local activities list")
            }
            Gson().fromJson(jsonString, FitnessSessionActivityList::class.java)
        } else {
            FitnessSessionActivityList(allActivities.map { FitnessSessionActivity(it) })
        }
        if (shouldFetchFromNetwork || didntFetchActivitiesLocally) {
            // Any exception from the fetch or the insert is logged and swallowed inside the
            // coroutine.
            GlobalScope.launch {
                try {
                    val activityList = activitiesRequestHandler.getActivityList()
                    storeActivitiesInDatabase(fitnessSessionActivityDatabase, activityList)
                } catch (e: Exception) {
                    Ln.e("Encountered exception trying to fetch activity list: $e")
                }
            }
        }
        return activities
    }

    /**
     * Synchronized on this manager, so inserts from overlapping background refreshes run one at a
     * time. The isOpen check skips the write if the database has been closed in the meantime.
     */
    @Synchronized
    private fun storeActivitiesInDatabase(
        fitnessSessionActivityDatabase: FitnessSessionActivityDatabase,
        activityList: FitnessSessionActivityList
    ) {
        if (fitnessSessionActivityDatabase.isOpen) {
            fitnessSessionActivityDatabase.fitnessSessionActivityDao().insertAll(activityList.activities.map { FitnessSessionActivityEntity(it) })
        }
    }

    /**
     * Recursion continues only while the returned token is non-null and non-empty. Each level
     * appends its page before the next, so page order is preserved, and recursion depth grows by
     * one per page.
     */
    private fun getAllBrandFitnessSessionTemplateCollectionPagesFromServer(catalogId: String?, channelId: String?, token: String? = null, shouldIncludeAll: Boolean = false, shouldIncludeHidden : Boolean): List<BrandFitnessSessionTemplateCollection> {
        val fitnessTemplateCollectionList = mutableListOf<BrandFitnessSessionTemplateCollection>()

        val brandTemplateCollections = brandFitnessSessionTemplateCollectionRequestHandler.getBrandTemplateCollections(catalogId, channelId, token, shouldIncludeAll, shouldIncludeHidden)
        fitnessTemplateCollectionList.addAll(brandTemplateCollections.collections)
        if (!brandTemplateCollections.nextToken.isNullOrEmpty()) {
            fitnessTemplateCollectionList.addAll(getAllBrandFitnessSessionTemplateCollectionPagesFromServer(catalogId, channelId, brandTemplateCollections.nextToken, shouldIncludeAll, shouldIncludeHidden))
        }

        return fitnessTemplateCollectionList
    }

    /**
     * Recursive pager for an owner's templates. It passes null for the three middle query
     * arguments, supplies only the token, and stops when the token is null or empty.
     */
    private fun getAllFitnessSessionTemplatePagesFromServer(ownerId: String, nextToken: String? = null): List<FitnessSessionTemplate> {
        val fitnessSessionTemplateList = ArrayList<FitnessSessionTemplate>()

        val fitnessSessionByOwnerId = fitnessSessionTemplateRequestHandler.getFitnessSessionTemplatesByOwnerId(ownerId, null, null, null, nextToken)
        fitnessSessionTemplateList.addAll(fitnessSessionByOwnerId.fitnessSessionTemplates)
        if (!fitnessSessionByOwnerId.nextToken.isNullOrEmpty()) {
            fitnessSessionTemplateList.addAll(getAllFitnessSessionTemplatePagesFromServer(ownerId, fitnessSessionByOwnerId.nextToken))
        }

        return fitnessSessionTemplateList
    }

    /**
     * Recursive pager for an owner's sessions, with the same token rules as the template pager.
     */
    private fun getAllFitnessSessionPagesFromServer(ownerId: String, nextToken: String? = null): List<FitnessSession> {
        val fitnessSessionList = ArrayList<FitnessSession>()

        val fitnessSessionByOwnerId = fitnessSessionRequestHandler.getFitnessSessionByOwnerId(ownerId, null, null, null, nextToken)
        fitnessSessionList.addAll(fitnessSessionByOwnerId.fitnessSessions)
        if (!fitnessSessionByOwnerId.nextToken.isNullOrEmpty()) {
            fitnessSessionList.addAll(getAllFitnessSessionPagesFromServer(ownerId, fitnessSessionByOwnerId.nextToken))
        }

        return fitnessSessionList
    }

    /**
     * Empties both unsynced queues, discarding any pending uploads. This method skips the
     * main-thread warning.
     */
    fun resetAllUnsyncedDatabases() {
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAllEntities()
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAllEntities()
    }

    /**
     * Checks the unsynced database first, so a locally edited template takes precedence over its
     * synced copy.
     */
    private fun loadFitnessSessionTemplate(id: String): FitnessSessionTemplate? {
        return UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().get(id) ?: FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().get(id)
    }

    private fun loadLocalTemplatesByOwnerId(ownerId: String): ArrayList<FitnessSessionTemplate> {
        var local = ArrayList<FitnessSessionTemplate>()

        val unsyncedEntities = UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().getAll { it.ownerId == ownerId }
        local.addAll(unsyncedEntities)

        // Keeps only synced templates whose id is not already in the list. For example, unsynced
        // [1] and synced [1, 2] give [unsynced 1, synced 2].
        val syncedEntities = FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().getAll { it.ownerId == ownerId }.filter { !local.any { local -> it.id == local.id } }
        local.addAll(syncedEntities)
        return local
    }

    private fun loadLocalSessionsByOwnerId(ownerId: String): ArrayList<FitnessSession> {
        var local = ArrayList<FitnessSession>()

        // Unlike the template DAO, this getAll takes no predicate, so every unsynced row is loaded
        // and then filtered by owner in memory.
        val unsyncedEntities = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter { it.ownerId == ownerId }
        local.addAll(unsyncedEntities)

        val syncedEntities = FitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter { it.ownerId == ownerId }.filter { !local.any { local -> it.id == local.id } }
        local.addAll(syncedEntities)

        return local
    }

    /**
     * Same precedence rule as the other loaders: the unsynced copy is returned before the synced
     * one.
     */
    private fun loadFitnessSessionByContextId(contextId: String): FitnessSession? {
        return UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getWithContextId(contextId)
        ?: FitnessSessionDatabase.getInstance(context).fitnessSessionDao().getWithContextId(contextId)
    }

    private fun loadFitnessSession(id: String): FitnessSession? {
        return UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().get(id) ?: FitnessSessionDatabase.getInstance(context).fitnessSessionDao().get(id)
    }

    /**
     * Collects every server page for the owner, including the first, before touching storage.
     */
    private fun fetchFitnessSessionTemplatesByOwnerId(ownerId: String, load: () -> ArrayList<FitnessSessionTemplate>): ArrayList<FitnessSessionTemplate> {
        var templates = ArrayList<FitnessSessionTemplate>()

        val fitnessSessionTemplateContainer = fitnessSessionTemplateRequestHandler.getFitnessSessionTemplatesByOwnerId(ownerId)
        templates.addAll(fitnessSessionTemplateContainer.fitnessSessionTemplates)
        if (fitnessSessionTemplateContainer.nextToken != null) {
            templates.addAll(getAllFitnessSessionTemplatePagesFromServer(ownerId, fitnessSessionTemplateContainer.nextToken))
        }
        // Clears the whole synced template table, for every owner, before inserting this owner's
        // templates. The result is then re-read through load, so unsynced copies still take
        // precedence.
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAllEntities()
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(templates)

        return load.invoke()
    }

    /**
     * The server copy is written to the synced database, but the returned value comes from load,
     * which prefers any unsynced copy with the same id.
     */
    private fun fetchFitnessSession(id: String, load: () -> FitnessSession?): FitnessSession? {
        val fitnessSession = (fitnessSessionRequestHandler.getFitnessSession(id)).fitnessSession
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSession))
        return load.invoke()
    }

    private fun fetchFitnessSessionByContextId(contextId: String, load: () -> FitnessSession?): FitnessSession? {
        // let returns the insert's result, and run ignores it and calls load, so the returned
        // session is always the local lookup after the write.
        return fitnessSessionRequestHandler.getFitnessSessionByContextId(contextId).let { FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(it.fitnessSession)) }
            .run { load.invoke() }
    }

    private fun fetchFitnessSessionsByOwnerId(ownerId: String, load: () -> ArrayList<FitnessSession>): ArrayList<FitnessSession> {
        var sessions = ArrayList<FitnessSession>()
        // run scopes the first page so its sessions and nextToken can be read directly. Any
        // further pages come from the recursive pager.
        fitnessSessionRequestHandler.getFitnessSessionByOwnerId(ownerId).run {
            sessions.addAll(this.fitnessSessions)
            if (this.nextToken != null) {
                sessions.addAll(getAllFitnessSessionPagesFromServer(ownerId, this.nextToken))
            }
        }
        // Unlike the template fetch, nothing is cleared first, so existing sessions are kept
        // alongside the newly inserted ones.
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(sessions)

        return load.invoke()
    }

    /**
     * Stores the fetched template in the synced database and returns the result of load, which
     * checks unsynced storage first.
     */
    private fun fetchFitnessSessionTemplate(id: String, load: () -> FitnessSessionTemplate?): FitnessSessionTemplate? {
        val fitnessSessionTemplate = (fitnessSessionTemplateRequestHandler.getFitnessSessionTemplate(id)).fitnessSessionTemplate
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplate))
        return  load.invoke()
    }

    private fun saveFitnessSessionTemplateRemote(fitnessSessionTemplate: FitnessSessionTemplate): FitnessSessionTemplate {
        try {
            // The server's response, not the submitted template, is cached and returned, so any
            // fields the server changes are picked up.
            val updatedTemplate =  fitnessSessionTemplateRequestHandler.saveFitnessSessionTemplate(fitnessSessionTemplate.id, FitnessSessionTemplateContainer(fitnessSessionTemplate)).run { this.fitnessSessionTemplate }
            FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(updatedTemplate))
            return updatedTemplate
        } catch (e: UacfApiException) {
            // On API failure the template is queued as unsynced and the exception is rethrown, so
            // the caller still sees the error.
            UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplate))
            throw e
        }
    }

    private fun saveFitnessSessionRemote(fitnessSession: FitnessSession): FitnessSession {
        try {
            // The server's returned session replaces the synced copy and is what the caller
            // receives.
            val updatedFitnessSession = fitnessSessionRequestHandler.saveFitnessSession(fitnessSession.id, FitnessSessionContainer(fitnessSession)).run { this.fitnessSession }
            FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(updatedFitnessSession))
            return updatedFitnessSession
        } catch (e: UacfApiException) {
            // Queuing the submitted session before rethrowing is what lets the saveUnsynced replay
            // methods retry it later.
            UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSession))
            throw e
        }
    }

    private fun saveUnsyncedFitnessSessionTemplate(fitnessSessionTemplate: FitnessSessionTemplate): FitnessSessionTemplate {
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplate))
        return fitnessSessionTemplate
    }

    private fun saveUnsyncedFitnessSession(fitnessSession: FitnessSession): FitnessSession {
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSession))
        return fitnessSession
    }

    /**
     * Both tables are cleared, so neither load path nor the unsynced replay can return the deleted
     * session.
     */
    private fun deleteLocalFitnessSession(id: String) {
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(id))
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(id))
    }

    private fun deleteLocalFitnessSessionTemplate(id: String) {
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAll(arrayOf(id))
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAll(arrayOf(id))
    }

    private fun deleteRemoteFitnessSessionTemplate(id: String) {
        // The handler reports failure as false rather than throwing. That case is only logged at
        // debug level, and the local delete is not rolled back.
        if (!fitnessSessionTemplateRequestHandler.deleteFitnessSessionTemplate(id)) {
            Ln.d("Ran into an issue trying to delete a fitness session: $id")
        }
    }

    private fun deleteRemoteFitnessSession(id: String) {
        // A false result is only logged, so the caller receives no error.
        if (!fitnessSessionRequestHandler.deleteFitnessSession(id)) {
            Ln.d("Ran into an issue trying to delete a fitness session: $id")
        }
    }
}
