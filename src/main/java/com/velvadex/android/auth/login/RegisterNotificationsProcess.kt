package com.velvadex.android.auth.login

import com.velvadex.android.common.MmfLogger
import io.uacf.inbox.sdk.UacfNotificationSdk
import javax.inject.Inject

/**
 * Registers the member who has just signed in (or signed up) for the app's notifications: their
 * notification inbox is synced from the server, so the bell shows what waits for them. Runs off the
 * main thread, from CloudMessagingRegisterTask.
 */
class RegisterNotificationsProcess @Inject constructor(
    private val notificationSdk: UacfNotificationSdk,
) {

    /** @param location where the registration was asked for, such as "LOGIN" or "SIGNUP". */
    fun process(location: String?) {
        MmfLogger.debug(RegisterNotificationsProcess::class.java, "Registering for notifications from $location")
        notificationSdk.sync()
    }
}
