package com.velvadex.android.messaging

import android.content.Context
import android.content.SharedPreferences
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.notifications.NotificationClientType
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistration
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device's registration for the app's push notifications on the server. The push service hands
 * over the device's push token ([setCloudMessagingClientId]); once a member is signed in, the
 * device is registered under that token (the member's registration of it is reused when the server
 * already has one), and the registration's id names the device's notification subscriptions.
 * Whether push notifications are on, the token and the registration id are kept on the device.
 */
@Singleton
class CloudMessagingManager @Inject constructor(
    @param:ApplicationContext context: Context,
    private val userManager: UserManager,
    private val notificationRegistrationManager: NotificationRegistrationManager,
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val isCloudMessagingEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, true)

    fun getRegistrationId(): String? = prefs.getString(KEY_REGISTRATION_ID, null)

    /**
     * A new token makes the device's registration stale: it is registered again on the next
     * [initCloudMessagingNotifications].
     */
    fun setCloudMessagingClientId(clientId: String?) {
        if (clientId == prefs.getString(KEY_CLIENT_ID, null)) {
            return
        }
        prefs.edit().putString(KEY_CLIENT_ID, clientId).remove(KEY_REGISTRATION_ID).apply()
    }

    /**
     * Registers the device when push notifications are on, a push token is held and a member is
     * signed in; otherwise does nothing.
     */
    @Throws(UaException::class)
    fun initCloudMessagingNotifications() {
        val clientId = prefs.getString(KEY_CLIENT_ID, null)
        val user = userManager.currentUser
        if (!isCloudMessagingEnabled || clientId == null || user == null || getRegistrationId() != null) {
            return
        }
        val pageRef = NotificationRegistrationPageRef.getBuilder()
            .setUser(user.id)
            .setClientType(NotificationClientType.ANDROID)
            .build()
        val registration = notificationRegistrationManager.fetchRegistrationList(pageRef).all
            .firstOrNull { it.clientId == clientId }
            ?: notificationRegistrationManager.createRegistration(
                NotificationRegistration.Builder(clientId).setUserRef(user.ref).build()
            )
        MmfLogger.debug(CloudMessagingManager::class.java, "Device registered for push notifications: ${registration.registrationId}")
        prefs.edit().putString(KEY_REGISTRATION_ID, registration.registrationId).apply()
    }

    @Throws(UaException::class)
    fun enableCloudMessagingNotifications() {
        prefs.edit().putBoolean(KEY_ENABLED, true).apply()
        initCloudMessagingNotifications()
    }

    /**
     * The device's registration is deleted on the server before push notifications are marked off.
     */
    @Throws(UaException::class)
    fun disableCloudMessagingNotifications() {
        getRegistrationId()?.let { registrationId ->
            notificationRegistrationManager.deleteNotificationRegistration(
                NotificationRegistrationRef.getBuilder().setRegistrationId(registrationId).build()
            )
        }
        prefs.edit().putBoolean(KEY_ENABLED, false).remove(KEY_REGISTRATION_ID).apply()
    }

    /**
     * On sign-out: the device's registration is deleted on the server and forgotten, so the next
     * member registers the device anew; the push token and the switch stay on the device.
     */
    @Throws(UaException::class)
    fun disconnectFromFirebaseCloudMessaging() {
        getRegistrationId()?.let { registrationId ->
            notificationRegistrationManager.deleteNotificationRegistration(
                NotificationRegistrationRef.getBuilder().setRegistrationId(registrationId).build()
            )
        }
        prefs.edit().remove(KEY_REGISTRATION_ID).apply()
    }

    private companion object {
        const val PREFS_NAME = "cloud_messaging"
        const val KEY_ENABLED = "enabled"
        const val KEY_CLIENT_ID = "client_id"
        const val KEY_REGISTRATION_ID = "registration_id"
    }
}
