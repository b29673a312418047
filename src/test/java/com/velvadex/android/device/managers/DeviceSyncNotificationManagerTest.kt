package com.velvadex.android.device.managers

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.messaging.NotificationChannelHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After a shoe sync stages workouts, one notification says how many and opens the workout list;
 * a sync that staged none posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSyncNotificationManagerTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun manager() = DeviceSyncNotificationManager().also {
        DeviceSyncNotificationManager_MembersInjector.injectAppContext(it, app)
        DeviceSyncNotificationManager_MembersInjector.injectNotificationManager(it, system)
        DeviceSyncNotificationManager_MembersInjector.injectNotificationChannelHelper(it, NotificationChannelHelper(app, system))
    }

    @Test
    fun stagedWorkoutsPostOneNotificationThatOpensTheWorkoutList() {
        val manager = manager()
        manager.createSyncNotification(1)
        manager.createSyncNotification(3)

        val posted = shadowOf(system).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals(
            app.resources.getQuantityString(R.plurals.sync_atlas_notification_text, 3, 3),
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString()
        )
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HostActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.data.toString().endsWith("workouts"))
    }

    @Test
    fun noStagedWorkoutsPostNothing() {
        manager().createSyncNotification(0)
        assertTrue(shadowOf(system).allNotifications.isEmpty())
    }
}
