/*
 * Opening the inbox syncs first, then refreshes without forcing, and syncs again only if that
 * refresh succeeded. The refresh result is returned either way.
 */
package com.pelritor.notificationinbox.domain.usecase

import com.pelritor.notificationinbox.data.NotificationInboxRepositoryImpl
import javax.inject.Inject
import unnamed.NotificationInboxRepository

internal class OpenInboxUseCase
    @Inject
    constructor(
        private val repository: NotificationInboxRepository,
    ) {
        suspend operator fun invoke(): Result<Unit> {
            // Requires the concrete implementation; any other binding fails this cast.
            val impl = repository as NotificationInboxRepositoryImpl
            impl.syncAll()
            val result = impl.refresh(force = false)
            if (result.isSuccess) {
                impl.syncAll()
            }
            return result
        }
    }
