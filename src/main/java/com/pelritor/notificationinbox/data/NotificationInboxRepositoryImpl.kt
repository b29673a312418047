/*
 * Keeps a per-user local inbox store in step with the remote inbox API and exposes the stored
 * notifications after the user's settings filter them. Both syncAll and refresh fetch every page
 * through InboxApiClient and pass the list to applyServerSnapshot. Only refresh goes through
 * RefreshCoordinator for throttling. Each entry point reads the user id from the environment
 * first; without one it does no work, returns success, or emits an empty list. launchInScope
 * flushes the outbox on the repository's own scope.
 */
package com.pelritor.notificationinbox.data

import com.pelritor.notificationinbox.data.api.InboxApiClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.FeatureLogger
import unnamed.InboxClock
import unnamed.InboxDao
import unnamed.InboxEnvironment
import unnamed.NotificationInboxRepository

@Singleton
internal class NotificationInboxRepositoryImpl @Inject constructor(
    private val dao: InboxDao,
    private val api: InboxApiClient,
    private val outbox: InboxOutbox,
    private val environment: InboxEnvironment,
    private val settingsStore: InboxSettingsStore,
    private val refreshCoordinator: RefreshCoordinator,
    private val clock: InboxClock,
    private val dispatcherProvider: DispatcherProvider,
    private val featureLogger: FeatureLogger,
) : NotificationInboxRepository {

    /**
     * SupervisorJob keeps one failed launched child from cancelling the scope or the other
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * A failed fetch leaves the store untouched, and syncAll does not report the failure to the
     * caller.
     */
    override suspend fun syncAll() {
        withUserId { userId ->
            api.fetchAllPages(userId).onSuccess { remote ->
                dao.applyServerSnapshot(
                    userId = userId,
                    remote = remote,
                )
            }
        }
    }

    /**
     * The user id is read once, when this is called. combine emits only after both sources have
     * emitted, then re-filters whenever either one changes. flowOn moves that upstream work onto
     * the IO dispatcher.
     */
    override fun observeInbox(): Flow<*> = environment.uacfUserId
        ?.let { userId ->
            combine(
                dao.observeNotifications(userId),
                settingsStore.settings,
            ) { notifications, settings ->
                settings.filterVisible(notifications)
            }
        }
        ?.flowOn(
            dispatcherProvider.io,
        )
        ?: flowOf(
            emptyList<Any?>(),
        )

    override suspend fun refresh(force: Boolean): Result<Unit> {
        // With no signed-in user this reports success without any network call.
        val userId = environment.uacfUserId ?: return Result.success(Unit)
        // Refreshes for the same user are serialized and throttled by the coordinator.
        return refreshCoordinator.runThrottled(userId, force) {
            // Result.map applies the snapshot only on a successful fetch and passes a failure
            // through unchanged. An exception thrown by applyServerSnapshot is not caught here.
            api.fetchAllPages(userId).map { remote ->
                dao.applyServerSnapshot(
                    userId = userId,
                    remote = remote,
                )
            }
        }
    }

    /**
     * Fire-and-forget: this returns at once and does not wait for the flush.
     */
    fun launchInScope(key: String) {
        scope.launch(
            context = dispatcherProvider.io,
        ) { outbox.flush(key) }
    }

    /**
     * The block runs on IO only when a user id exists; otherwise it is never called.
     */
    suspend fun withUserId(block: suspend (String) -> Unit) {
        val userId = environment.uacfUserId ?: return
        withContext(dispatcherProvider.io) { block(userId) }
    }
}
