/*
 * Gives debug tooling one entry point that runs caller-supplied suspend work for the signed-in
 * user on the IO dispatcher.
 */
package com.pelritor.notificationinbox.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.InboxClock
import unnamed.InboxDao
import unnamed.InboxDebugRepository
import unnamed.InboxEnvironment

@Singleton
internal class InboxDebugRepositoryImpl @Inject constructor(
  private val dao: InboxDao,
  private val outbox: InboxOutbox,
  private val environment: InboxEnvironment,
  private val settingsStore: InboxSettingsStore,
  private val clock: InboxClock,
  private val dispatcherProvider: DispatcherProvider,
) : InboxDebugRepository {

  /** Runs [block] with the current user's id on the IO dispatcher; does nothing without a user. */
  override suspend fun runForCurrentUser(block: suspend (String) -> Unit) {
    // A null user id returns at once, so the block never runs and the caller gets no sign that it
    // was skipped.
    val userId = environment.uacfUserId ?: return
    // The call suspends until the block finishes, and any exception it throws reaches the caller.
    withContext(dispatcherProvider.io) { block(userId) }
  }

}
