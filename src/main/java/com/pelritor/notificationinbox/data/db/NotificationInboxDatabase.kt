/*
 * Abstract inbox database with one accessor for the inbox notification DAO.
 */
package com.pelritor.notificationinbox.data.db

import unnamed.DatabaseBase
import unnamed.InboxNotificationDao

internal abstract class NotificationInboxDatabase : DatabaseBase() {
    abstract fun inboxDao(): InboxNotificationDao
}
