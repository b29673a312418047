package com.pelritor.notificationinbox.data

import com.pelritor.notificationinbox.data.api.InboxApiClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DeliveryStatus
import unnamed.InboxApiException
import unnamed.InboxDao
import unnamed.UpdateNotificationsRequestItem

/**
 * Single-mutex outbox. Reconciling the local outbox with the server runs under the lock (see
 * [runLocked] and [sendPendingLocked]).
 *
 * Grouped items are sent in one batched update, falling back to one request per item on a
 * permanent client error; the remaining outbox items are sent per item.
 */
@Singleton
internal class InboxOutbox @Inject constructor(
  private val dao: InboxDao,
  private val apiClient: InboxApiClient,
) {

  private val mutex = Mutex()

  /** Sends pending items for [userId] under the lock, then runs [action] while still holding it. */
  suspend fun <R> runLocked(userId: String, action: suspend () -> R): R =
    mutex.withLock {
      // Pending items are flushed before [action], so [action] sees the outbox already reconciled
      // even if sending partly failed.
      sendPendingItems(userId)
      action()
    }

  /**
   * Reconciles the outbox with the server under the lock. Returns whether every pending item was
   * handled.
   */
  suspend fun sendPendingLocked(userId: String): Boolean = mutex.withLock {
    sendPendingItems(userId)
  }

  private suspend fun sendPendingItems(userId: String): Boolean {
    // Grouped items go first; a failure there does not stop the per-item deletes, but it still
    // makes the result false.
    val readSuccess = groupAndSend(userId)

    var allSucceeded = true

    // Only items whose delete returned DONE are kept for removal, so failed ones stay in the
    // outbox for the next attempt.
    val sentItems = dao.fetchNotificationsForOutbox(userId).filter { item ->
      val success =
        apiClient.deleteNotification(userId, item.notificationId) == DeliveryStatus.DONE
      if (!success) allSucceeded = false
      success
    }

    // Skips the DAO call when nothing was delivered.
    if (sentItems.isNotEmpty()) {
      dao.removeFromOutbox(userId, sentItems.map { it.notificationId })
    }

    return readSuccess && allSucceeded
  }

  private suspend fun groupAndSend(userId: String): Boolean {
    // Items without a groupId are skipped here; groups map groupId to ids, e.g. (g1,a),(g1,b)
    // becomes g1 -> [a,b].
    val groupedItems = dao.fetchGroupedNotificationsForOutbox(userId)
      .mapNotNull { item -> item.groupId?.let { groupId -> groupId to item.notificationId } }
      .groupBy({ it.first }, { it.second })

    // With no grouped items, no request is sent and the grouped step counts as successful.
    if (groupedItems.isEmpty()) return true

    val response = apiClient.updateNotifications(
      userId,
      groupedItems.map { (groupId, ids) -> UpdateNotificationsRequestItem(groupId, ids) },
    )

    return when {
      response.isSuccess -> {
        groupedItems.forEach { (groupId, gItems) ->
          dao.removeGroupedFromOutbox(userId, gItems, groupId)
        }

        true
      }

      // A permanent rejection of the batch may come from a single bad item, so each id is retried
      // alone so that valid ones can still be cleared.
      response.isPermanentError -> sendGroupedItems(userId, groupedItems)

      else -> false
    }
  }

  private suspend fun sendGroupedItems(
    userId: String,
    groupedItems: Map<String, List<String>>,
  ): Boolean {
    var allSucceeded = true

    groupedItems.forEach { (groupId, notificationIds) ->
      notificationIds.forEach { id ->
        val response = apiClient.updateNotifications(
          userId,
          listOf(UpdateNotificationsRequestItem(groupId, listOf(id))),
        )

        // Permanently rejected items are dropped as well, since retrying cannot succeed.
        val removeFromOutbox =
          (response.isFailure && !response.isPermanentError).not().also { success ->
            if (!success) allSucceeded = false
          }

        if (removeFromOutbox) dao.removeGroupedFromOutbox(userId, listOf(id), groupId)
      }
    }

    return allSucceeded
  }

  private val Result<*>.isPermanentError: Boolean
    get() {
      val errorCode = (exceptionOrNull() as? InboxApiException)?.errorCode ?: return false
      // Only 4xx codes outside 401, 408 and 429 count as permanent; 500 or a non-InboxApiException
      // failure is retried later.
      return errorCode in clientErrorRange && errorCode !in retryableClientErrorCodes
    }

  private companion object {
    val clientErrorRange = 400..499
    val retryableClientErrorCodes = setOf(401, 408, 429)
  }
}
