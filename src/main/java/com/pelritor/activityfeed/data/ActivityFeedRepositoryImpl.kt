/*
 * Keeps a per-tab activity feed in a local data source by pulling pages from a remote source, and
 * exposes per-tab page state plus a pending-workouts list. Full loads and next-page loads run as
 * deferred jobs in a scope owned by the repository. They are deduplicated per tab under loadMutex,
 * so concurrent callers await the same job. A full load cancels the tab's running next-page load.
 * Prefetching is skipped while a full load runs or after a next-page failure. resetCache cancels
 * every tracked job before it wipes state and storage.
 */
package com.pelritor.activityfeed.data

import com.pelritor.activityfeed.data.local.FeedLocalDataSource
import com.pelritor.activityfeed.domain.policy.FeedPageRules
import com.ua.zenvenix.activitystory.ActivityStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ActivityFeedRepository
import unnamed.Clock
import unnamed.DispatcherProvider
import unnamed.FeedPageState
import unnamed.FeedRemoteSource
import unnamed.FeedTab
import unnamed.PendingWorkout

@Singleton
class ActivityFeedRepositoryImpl @Inject constructor(
    private val localDataSource: FeedLocalDataSource,
    private val remoteSource: FeedRemoteSource,
    private val pageRules: FeedPageRules,
    private val clock: Clock,
    dispatchers: DispatcherProvider
) : ActivityFeedRepository {
    // Number of feed clears performed.
    private var refreshCount = 0L

    // Number of pending workout syncs performed.
    private var pendingWorkoutsSyncCount = 0L

    /**
     * SupervisorJob keeps one failing load from cancelling loads for other tabs, and jobs run
     * independently of the coroutine that started them.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val loadMutex = Mutex()
    /**
     * Both job maps are plain mutable maps, so every read and write of them happens inside
     * loadMutex.
     */
    private val pageLoadJobs = mutableMapOf<FeedTab, Deferred<Result<Unit>>>()
    private val prefetchJobs = mutableMapOf<FeedTab, Deferred<Result<Unit>>>()

    /**
     * Holds one flow for every FeedTab entry, so getValue on any tab cannot throw.
     */
    private val pageStates: Map<FeedTab, MutableStateFlow<FeedPageState>> = FeedTab.entries.associateWith { _ ->
        MutableStateFlow(FeedPageState())
    }
    /**
     * Null means the workouts have not been synced since creation or the last reset, which is
     * distinct from an empty list.
     */
    private val pendingWorkoutsState = MutableStateFlow<List<PendingWorkout>?>(null)
    /**
     * Serializes the counter increments with the pending-workouts and cache updates.
     */
    private val updateMutex = Mutex()

    override val pendingWorkouts: StateFlow<List<PendingWorkout>?> = pendingWorkoutsState.asStateFlow()

    override suspend fun resetCache() {
        // Jobs are cancelled and forgotten under the same lock fetchPage and prefetchPage use to
        // register them.
        loadMutex.withLock {
            (pageLoadJobs.values + prefetchJobs.values).forEach { it.cancel() }
            pageLoadJobs.clear()
            prefetchJobs.clear()
        }
        pageStates.values.forEach { it.value = FeedPageState() }
        pendingWorkoutsState.value = null
        localDataSource.clearAll()
    }

    override suspend fun fetchPage(key: FeedTab): Result<Unit> {
        val job = loadMutex.withLock {
            val existingJob = pageLoadJobs[key]
            // Only an active job is shared, so a finished load, including a failed one, is
            // replaced by a fresh load.
            if (existingJob != null && existingJob.isActive) {
                existingJob
            } else {
                // A full load supersedes any running next-page load.
                prefetchJobs.remove(key)?.cancel()
                val job = repositoryScope.async {
                    reloadPage(key)
                }
                pageLoadJobs[key] = job
                job
            }
        }
        // Awaiting happens after the lock is released, so other tabs and callers are not blocked
        // for the whole load.
        return job.await()
    }

    override suspend fun syncPendingWorkouts() {
        // The remote call runs before taking updateMutex, so the lock is held only for the state
        // update.
        val syncedWorkouts = remoteSource.loadPendingWorkouts()
        updateMutex.withLock {
            pendingWorkoutsSyncCount += 1L
            // On failure keep the last known list.
            pendingWorkoutsState.value = syncedWorkouts.getOrElse { pendingWorkoutsState.value ?: emptyList() }
        }
    }

    override suspend fun refreshFeed() {
        updateMutex.withLock {
            refreshCount += 1L
            localDataSource.clearCache()
        }
    }

    override suspend fun deleteStory(storyId: String) {
        localDataSource.deleteStory(storyId)
    }

    override suspend fun prefetchPage(key: FeedTab): Result<Unit> {
        val job = loadMutex.withLock {
            // Skip while a full load is running or after a failed next-page load.
            val loadJob = pageLoadJobs[key]
            // A skipped prefetch still reports success, so callers cannot tell a skip from a
            // completed load.
            if (loadJob != null && loadJob.isActive) return Result.success(Unit)
            // This flag stays set until reloadPage replaces the tab's whole state.
            if (pageStates.getValue(key).value.hasPaginationFailed) return Result.success(Unit)
            val existingJob = prefetchJobs[key]
            if (existingJob != null && existingJob.isActive) {
                existingJob
            } else {
                val job = repositoryScope.async {
                    loadNextPage(key)
                }
                prefetchJobs[key] = job
                job
            }
        }
        return job.await()
    }

    fun observeFeed(key: FeedTab) = localDataSource.observeFeed(key)

    /**
     * Calling this directly bypasses the per-tab deduplication done in fetchPage.
     */
    override suspend fun reloadPage(key: FeedTab): Result<Unit> {
        val state = pageStates.getValue(key)
        state.update { it.copy(refreshError = null, isPaginating = false) }
        val result = try {
            coroutineScope {
                // Prefers the stored list ref; otherwise it saves all remote refs and uses the
                // first, which is null when the remote list is empty.
                val listRef = localDataSource.findListRef(key)
                    ?: remoteSource.loadListRefs(key).also { refs ->
                        localDataSource.saveListRefs(key, refs)
                    }.firstOrNull()
                val page = remoteSource.loadFirstPage(listRef, key)
                localDataSource.savePage(key, page)
            }
            Result.success(Unit)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        // Replacing the state also clears isPaginating and hasPaginationFailed, which lets
        // prefetching resume.
        state.value = FeedPageState(refreshError = result.exceptionOrNull())
        return result
    }

    private suspend fun loadNextPage(key: FeedTab): Result<Unit> {
        // With no stored list ref there is nothing to page, so the tab state is left untouched.
        val listRef = localDataSource.findListRef(key) ?: return Result.success(Unit)
        val state = pageStates.getValue(key)
        state.update { it.copy(isPaginating = true) }
        val result = try {
            // getOrThrow turns a failed remote Result into an exception, which the catch below
            // converts back into a failure.
            val page = remoteSource.loadNextPage(listRef).getOrThrow()
            val activities = page.activities
            val storedStoryIds = localDataSource.storedStoryIds(key)
            // The new activities are passed to pageRules together with the tab's already stored
            // story ids, so the saved page holds only the stories the rules select.
            val filteredPage = pageRules.selectVisibleStories(activities, storedStoryIds)
            localDataSource.savePage(
                key,
                page.copy(activities = filteredPage)
            )
            Result.success(Unit)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        // A failure latches hasPaginationFailed, which blocks later prefetches for this tab.
        state.update { it.copy(isPaginating = false, hasPaginationFailed = result.isFailure) }
        return result
    }

    suspend fun updateStory(story: ActivityStory) {
        localDataSource.updateStory(story)
    }
}
