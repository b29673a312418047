/*
 * Keeps notification subscription settings in step across a remote subscription service, a local
 * DAO cache and two in-memory state flows. The enable, disable and init calls switch push delivery
 * on the cloud messaging manager and mirror the result into cloudMessagingEnabledFlow; disabling
 * also wipes the cache. Fetching reads the server's subscription list for this device's
 * registration ID, stores it through the DAO and publishes it. Updating finds the matching server
 * entry by name, sends the change, then patches the DAO row and the published list. Each suspend
 * method does its work on the IO dispatcher, and most log errors and return a failed Result, an
 * empty list or nothing instead of throwing.
 */
package com.velvadex.android.dal.notificationsettings

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionPageRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * As a singleton, one instance's flows are the shared state that every injected caller observes.
 */
@Singleton
class NotificationSettingsStore @Inject constructor(
    private val notificationSubscriptionManager: NotificationSubscriptionManager,
    private val cloudMessagingManager: CloudMessagingManager,
    private val notificationSettingsDao: NotificationSettingsDao,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Starts empty and only changes when a fetch, update, cache read or clear runs through this
     * store.
     */
    private val _notificationSettingsFlow = MutableStateFlow<List<NotificationSetting>>(emptyList())
    val notificationSettingsFlow: StateFlow<List<NotificationSetting>> = _notificationSettingsFlow.asStateFlow()

    /**
     * Read once at construction, so a change made directly on the manager only shows up here after
     * init, enable or disable runs through this store.
     */
    private val _cloudMessagingEnabledFlow = MutableStateFlow(cloudMessagingManager.isCloudMessagingEnabled)
    val cloudMessagingEnabledFlow: StateFlow<Boolean> = _cloudMessagingEnabledFlow.asStateFlow()

    /**
     * Reads the manager live, so it can differ from cloudMessagingEnabledFlow.
     */
    val isCloudMessagingEnabled: Boolean
        get() = cloudMessagingManager.isCloudMessagingEnabled

    val registrationId: String?
        get() = cloudMessagingManager.getRegistrationId()

    suspend fun initCloudMessagingNotifications(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            cloudMessagingManager.initCloudMessagingNotifications()
            // Takes the manager's state after init instead of assuming a value.
            _cloudMessagingEnabledFlow.value = cloudMessagingManager.isCloudMessagingEnabled
            Result.success(Unit)
        } catch (e: UaException) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Failed to init cloud messaging", e)
            Result.failure(e)
        }
    }

    suspend fun enableCloudMessagingNotifications(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            cloudMessagingManager.enableCloudMessagingNotifications()
            _cloudMessagingEnabledFlow.value = true
            Result.success(Unit)
        } catch (e: UaException) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Failed to enable cloud messaging", e)
            Result.failure(e)
        }
    }

    suspend fun disableCloudMessagingNotifications(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            cloudMessagingManager.disableCloudMessagingNotifications()
            // clearCache catches its own errors, so a failed delete still lets disabling succeed
            // and the flag become false.
            clearCache()
            _cloudMessagingEnabledFlow.value = false
            Result.success(Unit)
        } catch (e: UaException) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Failed to disable cloud messaging", e)
            Result.failure(e)
        }
    }

    suspend fun fetchAndStoreNotificationSettings(): Result<List<NotificationSetting>> =
        withContext(dispatcherProvider.io()) {
            try {
                // Without a registration ID the server is never called and nothing changes
                // locally.
                val registrationId = cloudMessagingManager.getRegistrationId()
                    ?: return@withContext Result.failure(Exception("No registration ID available"))

                val pageRef = NotificationSubscriptionPageRef.getBuilder()
                    .setRegistrationId(registrationId)
                    .build()

                val subscriptionList = notificationSubscriptionManager.fetchSubscriptionList(pageRef)

                // Missing server fields default to an empty name and unsubscribed; for example, an
                // entry with a null name and null subscribed becomes a setting with name "" and
                // subscribed false, and its subscriptionId stays null if it has no ref.
                val settings = subscriptionList.all.map { subscription ->
                    NotificationSetting(
                        name = subscription.name ?: "",
                        subscribed = subscription.subscribed ?: false,
                        subscriptionId = subscription.ref?.id
                    )
                }

                val entities = settings.map { it.toEntity() }
                notificationSettingsDao.insertAllSettings(entities)
                // The flow is only published after the DAO write returns, so a DAO exception
                // leaves the previous list in place and falls to the generic catch.
                _notificationSettingsFlow.value = settings

                Result.success(settings)
            } catch (e: UaException) {
                MmfLogger.error(NotificationSettingsStore::class.java, "Failed to fetch notification settings", e)
                Result.failure(e)
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsStore::class.java, "Unexpected error fetching notification settings", e)
                Result.failure(e)
            }
        }

    suspend fun updateNotificationSetting(
        setting: NotificationSetting
    ): Result<NotificationSetting> = withContext(dispatcherProvider.io()) {
        try {
            val registrationId = cloudMessagingManager.getRegistrationId()
                ?: return@withContext Result.failure(Exception("No registration ID available"))

            // This fresh object is the update payload and carries only name and subscribed.
            val subscription = NotificationSubscription()
            subscription.name = setting.name
            subscription.subscribed = setting.subscribed

            val pageRef = NotificationSubscriptionPageRef.getBuilder()
                .setRegistrationId(registrationId)
                .build()

            val subscriptionList = notificationSubscriptionManager.fetchSubscriptionList(pageRef)
            // The match is by name and takes the first entry found; every update costs a full list
            // fetch before the write.
            val existingSubscription = subscriptionList.all.find { it.name == setting.name }
                ?: return@withContext Result.failure(Exception("Setting not found on server"))

            // A server entry without a ref throws here, and the generic catch turns that into a
            // failed Result.
            val updatedSub = notificationSubscriptionManager.updateNotificationSubscription(
                existingSubscription.ref!!, subscription
            )

            // The rebuilt setting takes its subscriptionId from the server ref; missing fields in
            // the server reply fall back to the requested values.
            val updated = NotificationSetting(
                name = updatedSub.name ?: setting.name,
                subscribed = updatedSub.subscribed ?: setting.subscribed,
                subscriptionId = updatedSub.ref?.id ?: existingSubscription.ref?.id
            )

            notificationSettingsDao.updateSetting(updated.toEntity())
            val currentList = _notificationSettingsFlow.value
            // Entries are replaced by name; for example, [A, B] updated with B' becomes [A, B'].
            // If the name is absent, as when the list is still empty, the list stays the same even
            // though the DAO row was updated.
            _notificationSettingsFlow.value = currentList.map {
                if (it.name == updated.name) updated else it
            }

            Result.success(updated)
        } catch (e: UaException) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Failed to update notification setting", e)
            Result.failure(e)
        } catch (e: Exception) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Unexpected error updating notification setting", e)
            Result.failure(e)
        }
    }

    /**
     * A cold flow: each collector triggers one DAO read and gets a single emission. It does not
     * touch notificationSettingsFlow, and DAO errors reach the collector.
     */
    fun observeCachedSettings(): Flow<List<NotificationSetting>> = flow {
        val cached = withContext(dispatcherProvider.io()) {
            notificationSettingsDao.getAllSettings().map { it.toDomain() }
        }
        emit(cached)
    }

    suspend fun getCachedNotificationSettings(): List<NotificationSetting> =
        withContext(dispatcherProvider.io()) {
            try {
                val entities = notificationSettingsDao.getAllSettings()
                val settings = entities.map { it.toDomain() }
                // Publishing the cached list replaces whatever a fetch last put in the flow.
                _notificationSettingsFlow.value = settings
                settings
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsStore::class.java, "Failed to get cached notification settings", e)
                // On failure the flow keeps its previous value and only the return is empty.
                emptyList()
            }
        }

    suspend fun clearCache() = withContext(dispatcherProvider.io()) {
        try {
            notificationSettingsDao.deleteAllSettings()
            // The flow is cleared only after the delete succeeds.
            _notificationSettingsFlow.value = emptyList()
        } catch (e: Exception) {
            MmfLogger.error(NotificationSettingsStore::class.java, "Failed to clear cache", e)
        }
    }
}
