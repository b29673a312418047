package com.velvadex.android.dal.notificationsettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification setting as the device keeps it, one row per setting name.
 */
@Entity(tableName = "notification_settings")
data class NotificationSettingEntity(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "subscribed")
    val subscribed: Boolean,
    @ColumnInfo(name = "subscription_id")
    val subscriptionId: String?,
) {
    fun toDomain(): NotificationSetting = NotificationSetting(name, subscribed, subscriptionId)
}
