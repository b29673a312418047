package com.velvadex.android.record

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvadex.android.common.PermissionsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The foreground service that holds a recording's notification, so the recording (and its GPS)
 * goes on while the app is in the background. [RecordNotificationManager] starts it with the
 * notification to show and stops it through a local broadcast when the recording stops.
 */
@AndroidEntryPoint(Service::class)
class RecordForegroundNotificationService : Hilt_RecordForegroundNotificationService() {

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    private var notificationId = 0

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ServiceCompat.stopForeground(this@RecordForegroundNotificationService, ServiceCompat.STOP_FOREGROUND_REMOVE)
            notificationManager.cancel(notificationId)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        localBroadcastManager.registerReceiver(stopReceiver, IntentFilter(ACTION_STOP))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_NOTIFICATION, Notification::class.java) }
        if (intent == null || notification == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        // The location type (GPS in the background) is claimed only with the location permission.
        val type = if (permissionsManager.areLocationPermissionsGranted()) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        ServiceCompat.startForeground(this, notificationId, notification, type)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(stopReceiver)
        super.onDestroy()
    }

    companion object {
        private const val ACTION_STOP = "com.velvadex.android.record.STOP_RECORD_FOREGROUND_NOTIFICATION"
        private const val EXTRA_NOTIFICATION_ID = "notification_id"
        private const val EXTRA_NOTIFICATION = "notification"

        @JvmStatic
        fun createStartIntent(context: Context, notificationId: Int, notification: Notification): Intent =
            Intent(context, RecordForegroundNotificationService::class.java)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_NOTIFICATION, notification)

        /** Sent through the app's LocalBroadcastManager: the service leaves the foreground and stops. */
        @JvmStatic
        fun createStopIntent(context: Context): Intent = Intent(ACTION_STOP).setPackage(context.packageName)
    }
}
