/*
 * Keeps the developer tool's screen state in one mutable state source, exposes it read-only, and
 * offers a separate stream of text messages. Construction starts a load task, and refresh() sets
 * isRefreshing before it starts another one. Changes to the selection are made in compare-and-set
 * retry loops, so they replace only their own field of the latest state. Presets and bulk actions
 * go through launchAction, which reads the selected ids once and launches nothing when none are
 * selected. The badge and notification settings are written to the debug repository's settings
 * store, not to the screen state.
 */
package com.pelritor.notificationinbox.presentation.devtool

import com.pelritor.notificationinbox.data.InboxDebugRepositoryImpl
import javax.inject.Inject
import unnamed.BaseViewModel
import unnamed.CoroutineLaunch
import unnamed.DevToolActionTask
import unnamed.DevToolBulkTask
import unnamed.DevToolLoadTask
import unnamed.DevToolMessage
import unnamed.EmptyIdSet
import unnamed.EventStream
import unnamed.EventStreams
import unnamed.InboxDebugRepository
import unnamed.InboxDebugSettings
import unnamed.InboxDevToolUiState
import unnamed.InboxPreset
import unnamed.MutableEventStream
import unnamed.MutableStateSource
import unnamed.NotificationInboxRepository
import unnamed.ReadOnlyEventStream
import unnamed.ReadOnlyStateSource
import unnamed.StateSource
import unnamed.StateSources
import unnamed.SuspendContinuation
import unnamed.ViewModelScopes

/**
 * Backs the notification inbox developer tool screen.
 *
 * Bulk actions ([deleteAll], [markAllRead], [applyPreset]) operate on the selected engagement ids.
 */
class NotificationInboxDevToolViewModel
    @Inject
    constructor(
        private val debugRepository: InboxDebugRepository,
        private val inboxRepository: NotificationInboxRepository,
    ) : BaseViewModel() {
        private val state: MutableStateSource<InboxDevToolUiState> =
            StateSources.create(
                InboxDevToolUiState(
                    presets = listOf(),
                    selectedEngagementIds = EmptyIdSet.INSTANCE,
                    settingsState = InboxDebugSettings(),
                    isRefreshing = false,
                ),
            )

        /** Combined immutable UI state. */
        val uiState: StateSource<InboxDevToolUiState> = ReadOnlyStateSource(state)

        private val events: MutableEventStream<DevToolMessage> = EventStreams.create(0, 16, null, 5)

        /** One-shot events carrying a message text. */
        val eventFlow: EventStream<DevToolMessage> = ReadOnlyEventStream(events)

        init {
            CoroutineLaunch.start(ViewModelScopes.of(this), null, null, DevToolLoadTask(this, null, 0), 3)
        }

        // ── Selection ────────────────────────────────────────────────────────────

        /** Toggles membership of [engagementId] in the bulk-action selection. */
        fun toggleEngagement(engagementId: String) {
            // Retries until compareAndSet succeeds against the snapshot it read. A concurrent
            // state change between the read and the write forces a recompute instead of being
            // overwritten.
            while (true) {
                val current = state.value
                val ids = current.selectedEngagementIds
                val updated =
                    if (ids.contains(engagementId)) {
                        // Example: the selection {a, b} toggled with b becomes {a}, and toggled
                        // with c becomes {a, b, c}.
                        ids - engagementId
                    } else {
                        ids + engagementId
                    }
                if (state.compareAndSet(current, current.copy(selectedEngagementIds = updated))) break
            }
        }

        fun setBadgeCount(count: Int) {
            // Keeps notificationsEnabled from the current screen state and replaces only the badge
            // count. The result goes to the store, not to state.
            val settings = InboxDebugSettings(count, state.value.settingsState.notificationsEnabled)
            (debugRepository as InboxDebugRepositoryImpl).settingsStore.settings.value = settings
        }

        fun setNotificationsEnabled(enabled: Boolean) {
            // Counterpart of setBadgeCount: the badge count is kept from screen state and the
            // enabled flag is replaced.
            val settings = InboxDebugSettings(state.value.settingsState.badgeCount, enabled)
            (debugRepository as InboxDebugRepositoryImpl).settingsStore.settings.value = settings
        }

        // ── Fire ─────────────────────────────────────────────────────────────────

        /** Runs [presetToFire] against the current selection. */
        fun applyPreset(presetToFire: InboxPreset) {
            // launchAction supplies the selected ids, so the preset never fires with an empty
            // selection.
            launchAction(DevToolActionTask(this, presetToFire, null, 2))
        }

        /**
         * Runs [action] with the selected engagement ids; does nothing when the selection is empty.
         */
        private fun launchAction(
            action: Function2<List<String>, SuspendContinuation<Unit>, Any?>
        ) {
            val engagementIds = state.value.selectedEngagementIds.toList()
            // The ids are read once, before launch, and handed to the task. An empty selection
            // returns here without starting anything.
            if (engagementIds.isEmpty()) return
            CoroutineLaunch.start(ViewModelScopes.of(this), null, null, DevToolActionTask(action, engagementIds, this, null, 1), 3)
        }

        // ── Bulk operations ───────────────────────────────────────────────────────

        /** Marks every notification in the current selection as read. */
        fun markAllRead() {
            // Goes through launchAction, so nothing runs when no ids are selected.
            launchAction(DevToolBulkTask(this, null, 1))
        }

        /** Deletes every notification in the current selection from the inbox. */
        fun deleteAll() {
            launchAction(DevToolBulkTask(this, null, 0))
        }

        /** Clears the bulk-action selection. */
        fun resetState() {
            while (true) {
                val current = state.value
                // Same retry pattern as toggleEngagement; the settings and isRefreshing are
                // carried over unchanged.
                if (state.compareAndSet(current, current.copy(selectedEngagementIds = EmptyIdSet.INSTANCE))) break
            }
        }

        /** Marks the state as refreshing and starts a reload. */
        fun refresh() {
            // The flag is committed before the load task is started, so observers see isRefreshing
            // true first.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(isRefreshing = true))) break
            }
            CoroutineLaunch.start(ViewModelScopes.of(this), null, null, DevToolLoadTask(this, null, 1), 3)
        }

        // ── Private helpers ──────────────────────────────────────────────────────

        private fun emitText(text: String) {
            // Posts to events, which collectors read through the read-only eventFlow.
            events.post(DevToolMessage(text))
        }

        companion object
    }
