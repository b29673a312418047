package com.velvadex.android.dal.notificationsettings

/**
 * One kind of push notification the device is subscribed to or not, as the server's notification
 * subscription names it; [subscriptionId] is the server's id of the subscription, when known.
 */
data class NotificationSetting(
    val name: String,
    val subscribed: Boolean,
    val subscriptionId: String? = null,
) {
    fun toEntity(): NotificationSettingEntity = NotificationSettingEntity(name, subscribed, subscriptionId)
}

/**
 * The OneSignal tag that carries this setting (its value is "true" or "false"): the setting's
 * name under the prefix `notification_`.
 */
fun NotificationSetting.toOneSignalTagKey(): String = "notification_$name"
