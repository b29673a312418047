package com.pelritor.notificationinbox.presentation.bell

import com.pelritor.notificationinbox.data.NotificationInboxRepositoryImpl
import javax.inject.Inject
import unnamed.AppUpdateStatus
import unnamed.BaseViewModel
import unnamed.BellIndicator
import unnamed.CombinedStream
import unnamed.CoroutineLaunch
import unnamed.EventStream
import unnamed.EventStreams
import unnamed.InboxBellCombiner
import unnamed.InboxBellPlaceholder
import unnamed.InboxBellTask
import unnamed.InboxBellUiState
import unnamed.InboxStreamMapper
import unnamed.MutableEventStream
import unnamed.MutableStateSource
import unnamed.NotificationInboxAnalytics
import unnamed.NotificationInboxRepository
import unnamed.ReadOnlyEventStream
import unnamed.StateSource
import unnamed.StateSources
import unnamed.StreamOperators
import unnamed.StreamSharing
import unnamed.SubscriptionSharingStart
import unnamed.ViewModelScopes

/**
 * Backs the inbox bell.
 *
 * Exposes:
 * - [uiState] — the bell state built from the inbox stream and the update flag.
 * - [eventFlow] — one-shot bell events.
 */
internal class InboxBellViewModel
    /**
     * The update flag is read once at construction and refreshed only by refreshUpdateStatus().
     */
    @Inject
    constructor(
        private val repository: NotificationInboxRepository,
        private val appUpdateStatus: AppUpdateStatus,
        private val analytics: NotificationInboxAnalytics,
    ) : BaseViewModel() {
        /** Whether an app update is available. */
        private val updateAvailable: MutableStateSource<Boolean> = StateSources.create(appUpdateStatus.isUpdateAvailable())

        /**
         * Combines the inbox stream with [updateAvailable] into a single [InboxBellUiState].
         * Sharing is configured with a 5000 ms timeout.
         */
        val uiState: StateSource<InboxBellUiState> =
            StreamSharing.toState(
                CombinedStream(
                    StreamOperators.wrap(InboxStreamMapper((repository as NotificationInboxRepositoryImpl).observeInbox(), 4)),
                    updateAvailable,
                    InboxBellCombiner(3, null),
                    0,
                ),
                ViewModelScopes.of(this),
                SubscriptionSharingStart(5000L, Long.MAX_VALUE),
                InboxBellUiState(BellIndicator.NONE, ""),
            )

        // Holds one buffered event, so a bell event posted while nobody is collecting is kept
        // until a collector arrives.
        private val events: MutableEventStream<Any> = EventStreams.create(0, 1, null, 5)

        /** One-shot bell events. */
        val eventFlow: EventStream<Any> = ReadOnlyEventStream(events)

        /** Re-reads the update status into [updateAvailable], then starts the bell's background task. */
        fun refreshUpdateStatus() {
            // Writing the flag re-emits uiState through the combined stream before the background
            // task starts.
            updateAvailable.value = appUpdateStatus.isUpdateAvailable()
            // Task mode 1 is the refresh path, while onTap starts the same task type with mode 0.
            CoroutineLaunch.start(ViewModelScopes.of(this), null, null, InboxBellTask(this, null, 1), 3)
        }

        /** Handles a bell tap. */
        fun onTap() {
            CoroutineLaunch.start(ViewModelScopes.of(this), null, null, InboxBellTask(this, null, 0), 3)
        }

        private companion object {
            val EMPTY_STATE = InboxBellPlaceholder()
        }
    }
