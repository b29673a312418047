package com.pelritor.notificationinbox.data

import javax.inject.Inject
import unnamed.InboxClock

/**
 * Supplies InboxClock through injection and adds no members of its own.
 */
class SystemInboxClock @Inject constructor() : InboxClock
