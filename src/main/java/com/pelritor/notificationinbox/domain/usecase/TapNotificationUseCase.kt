/*
 * Injectable use case that keeps the inbox repository and declares no methods.
 */
package com.pelritor.notificationinbox.domain.usecase

import javax.inject.Inject
import unnamed.NotificationInboxRepository

internal class TapNotificationUseCase
    @Inject
    constructor(
        private val repository: NotificationInboxRepository,
    )
