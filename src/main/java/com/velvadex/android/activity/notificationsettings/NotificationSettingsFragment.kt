package com.velvadex.android.activity.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.notificationsettings.NotificationSetting
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore
import com.velvadex.android.messaging.onesignal.OneSignalManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The push notification settings, opened from the app settings: push notifications on or off for
 * this device, and one switch a kind of notification the server lists for the device's
 * registration. A change is sent to the server through [NotificationSettingsStore], and the kept
 * settings go on to OneSignal as the member's tags.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    @Inject
    lateinit var notificationSettingsStore: NotificationSettingsStore

    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler

    @Inject
    lateinit var oneSignalManager: OneSignalManager

    private lateinit var pushNotifications: SettingSwitchItem
    private lateinit var settingsList: LinearLayout

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification_settings, container, false)
        hostActivity.setContentTitle(R.string.notifications)
        pushNotifications = view.findViewById(R.id.notification_settings_push)
        settingsList = view.findViewById(R.id.notification_settings_list)
        pushNotifications.setChecked(notificationSettingsStore.isCloudMessagingEnabled)
        pushNotifications.setOnSettingsChangedListener(object : SettingSwitchItem.OnSettingsChangedListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                setPushNotificationsEnabled(isChecked)
            }

            override fun onClick(view: View) {
                pushNotifications.toggle()
            }
        })
        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            notificationSettingsStore.notificationSettingsFlow.collect { showSettings(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The kept settings first, then the server's when push notifications are on.
            notificationSettingsStore.getCachedNotificationSettings()
            if (notificationSettingsStore.isCloudMessagingEnabled) {
                notificationSettingsStore.initCloudMessagingNotifications()
                notificationSettingsStore.fetchAndStoreNotificationSettings()
            }
        }
    }

    private fun setPushNotificationsEnabled(enabled: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = if (enabled) {
                notificationSettingsStore.enableCloudMessagingNotifications()
                    .onSuccess { notificationSettingsStore.fetchAndStoreNotificationSettings() }
            } else {
                notificationSettingsStore.disableCloudMessagingNotifications()
            }
            result.onFailure { onUpdateFailed(it) }
        }
    }

    private fun showSettings(settings: List<NotificationSetting>) {
        settingsList.removeAllViews()
        for (setting in settings) {
            val row = layoutInflater.inflate(R.layout.notification_setting_item, settingsList, false) as SettingSwitchItem
            row.setTitleText(setting.name)
            row.setChecked(setting.subscribed)
            row.setOnSettingsChangedListener(object : SettingSwitchItem.OnSettingsChangedListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    updateSetting(setting.copy(subscribed = isChecked))
                }

                override fun onClick(view: View) {
                    row.toggle()
                }
            })
            settingsList.addView(row)
        }
    }

    private fun updateSetting(setting: NotificationSetting) {
        viewLifecycleOwner.lifecycleScope.launch {
            notificationSettingsStore.updateNotificationSetting(setting)
                .onSuccess { oneSignalManager.sendNotificationSettingTags(notificationSettingsStore.notificationSettingsFlow.value) }
                .onFailure {
                    onUpdateFailed(it)
                    // The rows go back to the settings as kept.
                    showSettings(notificationSettingsStore.notificationSettingsFlow.value)
                }
        }
    }

    private fun onUpdateFailed(exception: Throwable) {
        uaExceptionHandler.handleException(NotificationSettingsFragment::class.java, exception)
        Toast.makeText(appContext, R.string.cannotUpdateSettings, Toast.LENGTH_SHORT).show()
    }

    override fun getAnalyticsKey(): String = "notification_settings"

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
