/*
 * Inbox refresh runs through the concrete repository, and the caller gets the refresh result
 * unchanged.
 */
package com.pelritor.notificationinbox.domain.usecase

import com.pelritor.notificationinbox.data.NotificationInboxRepositoryImpl
import javax.inject.Inject
import unnamed.NotificationInboxRepository

internal class RefreshInboxUseCase
    @Inject
    constructor(
        private val repository: NotificationInboxRepository,
    ) {
        /**
         * @param force Passed on to [NotificationInboxRepositoryImpl.refresh]; a successful
         *   refresh is followed by a sync.
         */
        suspend operator fun invoke(force: Boolean): Result<Unit> {
            // Any binding other than NotificationInboxRepositoryImpl makes this cast throw.
            val impl = repository as NotificationInboxRepositoryImpl
            val result = impl.refresh(force = force)
            // A failed refresh skips the sync, and the failure is still returned.
            if (result.isSuccess) {
                impl.syncAll()
            }
            return result
        }
    }
