/*
 * Keeps the notification inbox screen state as a StateFlow and one-shot navigation effects as a
 * SharedFlow. The init block fills the state from the repository's notification stream, and
 * onEvent routes each UI event to a use case, analytics or an effect. Every state change goes
 * through updateState, which only acts once the state is InboxContent, so edits made while still
 * Loading are dropped. Opening a notification hides its row at once and deletes it in the
 * background, with pendingIds keeping the row hidden until the delete finishes.
 */
package com.pelritor.notificationinbox.presentation.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelritor.notificationinbox.domain.usecase.DeleteNotificationUseCase
import com.pelritor.notificationinbox.domain.usecase.OpenInboxUseCase
import com.pelritor.notificationinbox.domain.usecase.RefreshInboxUseCase
import com.pelritor.notificationinbox.domain.usecase.TapNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppUpdateStatus
import unnamed.AppVersion
import unnamed.ChallengeIdResolver
import unnamed.EngagementRow
import unnamed.InboxContent
import unnamed.InboxEffect
import unnamed.InboxEvent
import unnamed.InboxUiState
import unnamed.NotificationRepository
import unnamed.PremiumHoldStatus
import unnamed.TapTarget
import unnamed.viewedParams

@HiltViewModel
class NotificationInboxViewModel @Inject constructor(
    private val repository: NotificationRepository,
    private val openInbox: OpenInboxUseCase,
    private val tapNotification: TapNotificationUseCase,
    private val deleteNotification: DeleteNotificationUseCase,
    private val refreshInbox: RefreshInboxUseCase,
    private val analytics: Analytics,
    private val challengeIdResolver: ChallengeIdResolver,
    private val appUpdateStatus: AppUpdateStatus,
    private val premiumHoldStatus: PremiumHoldStatus,
    private val appVersion: AppVersion,
) : ViewModel() {
    private val mutableState = MutableStateFlow<InboxUiState>(InboxUiState.Loading)
    val state: StateFlow<InboxUiState> = mutableState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is lost. tryEmit also drops it if
     * subscribers fall 16 effects behind.
     */
    private val mutableEffects = MutableSharedFlow<InboxEffect>(extraBufferCapacity = 16)
    val effects: SharedFlow<InboxEffect> = mutableEffects.asSharedFlow()

    /**
     * Ids already reported as viewed, so each row is tracked at most once for the life of this
     * ViewModel. The set is never cleared.
     */
    private val viewedIds = mutableSetOf<String>()

    // Rows removed locally whose deletion has not been confirmed yet.
    private val pendingIds = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            // Each emission replaces the rows but keeps the other InboxContent fields, such as
            // toggled, and clears isLoading. From Loading, the first emission builds a fresh
            // InboxContent.
            repository.observeNotifications().collect { rows ->
                val visibleRows = rows.filterNot { it.id in pendingIds }
                mutableState.update { current ->
                    (current as? InboxContent)?.copy(rows = visibleRows, isLoading = false)
                        ?: InboxContent(rows = visibleRows)
                }
            }
        }
    }

    fun onEvent(event: InboxEvent) {
        when (event) {
            // Fire-and-forget: the result of openInbox is not read and does not change the state.
            InboxEvent.Open -> viewModelScope.launch { openInbox() }
            InboxEvent.Refresh -> refresh()
            is InboxEvent.ActionTap -> handleActionTap(event.engagementId, event.target)
            is InboxEvent.OpenNotification -> openNotification(event.engagementId)
            is InboxEvent.ToggleFlag -> updateState { content ->
                content.copy(toggled = event.enabled)
            }
            is InboxEvent.VisibleRows -> trackVisibleRows(event.rows)
            InboxEvent.UpdateVersionTapped -> {
                emitEffect(InboxEffect.OpenAppUpdate)
                analytics.track(
                    "update_version_tapped",
                    mapOf(
                        "screen_name" to "notification_inbox",
                        "app_version" to appVersion.appVersion(),
                    ),
                )
            }
            InboxEvent.PremiumHoldTapped ->
                emitEffect(InboxEffect.OpenPremiumHold)
        }
    }

    private fun trackRowViewed(row: EngagementRow, position: Int) {
        analytics.track(
            "notification_viewed",
            row.viewedParams(
                position = position,
                challengeId = resolveChallengeId(row),
            ),
        )
    }

    private fun openNotification(engagementId: String) {
        val content = mutableState.value as? InboxContent ?: return
        val row = content.rows.firstOrNull { it.id == engagementId } ?: return
        // Added before the row is removed, so a repository emission that arrives while the delete
        // runs cannot bring the row back.
        pendingIds.add(engagementId)
        // Besides hiding the row, this sets toggled to true and clears isLoading.
        updateState { current ->
            current.copy(
                rows = current.rows.filter { it.id != engagementId },
                isLoading = false,
                toggled = true,
            )
        }
        // Taken from the snapshot made before removal, so it is the row's old index, used to
        // restore it.
        val position = content.rows.indexOfFirst { it.id == engagementId }
        viewModelScope.launch {
            val result = runCatching { deleteNotification(engagementId) }
            // Cleared whether or not the delete succeeded, so later emissions show the row again
            // if the repository still has it.
            pendingIds.remove(engagementId)
            if (result.isFailure) {
                updateState { current ->
                    val rows = current.rows.toMutableList()
                    // The list may have shrunk in the meantime. For example, an old position of 5
                    // in a now three-row list puts the row back at index 3, the end.
                    rows.add(position.coerceAtMost(rows.size), row)
                    current.copy(rows = rows)
                }
            }
        }
    }

    private fun handleActionTap(engagementId: String, target: TapTarget) {
        val content = mutableState.value as? InboxContent ?: return
        val index = content.rows.indexOfFirst { it.id == engagementId }
        if (index < 0) return
        val row = content.rows[index]
        val link = when (target) {
            TapTarget.PRIMARY -> row.deepLink
            TapTarget.SECONDARY -> row.secondaryLink
            // If the chosen link is null, nothing happens: no effect is emitted and the tap is not
            // recorded.
            TapTarget.TERTIARY -> row.tertiaryLink
        } ?: return
        emitEffect(InboxEffect.OpenUrl(link))
        viewModelScope.launch {
            tapNotification(engagementId)
        }
    }

    /**
     * Each pair is an id and the position where the UI saw it.
     */
    private fun trackVisibleRows(visible: List<Pair<String, Int>>) {
        val content = mutableState.value as? InboxContent ?: return
        visible.forEach { (id, position) ->
            val row = content.rows.getOrNull(position) ?: return@forEach
            // Skips stale pairs. For example, ("a", 2) is ignored if row 2 is now "b", so views
            // are credited only to the row actually at that position.
            if (row.id != id) return@forEach
            // add returns false for an id already seen, which blocks duplicate analytics events.
            if (viewedIds.add(id)) {
                trackRowViewed(row, position)
            }
        }
    }

    private fun refresh() {
        // Sets isLoading only when content exists, but the refresh itself runs either way.
        updateState { content -> content.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                refreshInbox()
            } finally {
                updateState { content -> content.copy(isLoading = false) }
            }
        }
    }

    // Prefers a non-blank "challenge_id" from the row's metadata, else parses it from the deep link.
    private fun resolveChallengeId(row: EngagementRow): String? {
        // The metadata value is turned into a string, and a blank result becomes null, so the
        // lookup falls through to parsing the deep link.
        val fromMetadata = row.metadata["challenge_id"]?.toString()?.takeUnless { it.isBlank() }
        return fromMetadata ?: challengeIdResolver.challengeIdFromLink(row.deepLink)
    }

    private fun emitEffect(effect: InboxEffect) {
        mutableEffects.tryEmit(effect)
    }

    private fun updateState(transform: (InboxContent) -> InboxContent?) {
        mutableState.update { current ->
            val content = current as? InboxContent ?: return@update current
            // A transform that returns null leaves the current state unchanged.
            transform(content) ?: current
        }
    }
}
