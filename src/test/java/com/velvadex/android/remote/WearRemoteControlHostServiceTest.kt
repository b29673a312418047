package com.velvadex.android.remote

import android.os.Looper
import com.google.android.gms.wearable.MessageEvent
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.remote.transport.ClientMessageTO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Wear watch's remote control host on the phone, as the manifest names it and the service
 * component injects it: the watch's messages arrive encoded, and each one the host reads is told
 * to the app's analytics.
 */
@RunWith(RobolectricTestRunner::class)
class WearRemoteControlHostServiceTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun <T> fromApp(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private fun fromWatch(message: ClientMessageTO) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = ""
        override fun getData() = ClientMessageTO.ADAPTER.encode(message)
        override fun getSourceNodeId() = "watch-1"
    }

    @Test
    fun theWatchsStartAndItsPausedRecordingReachTheAppsAnalytics() {
        val analytics = fromApp<AnalyticsManager>("analyticsManagerProvider")
        analytics.pendingAmplitudeEventStore.rememberIdentity("device-000042", null)
        val host = Robolectric.buildService(WearRemoteControlHostService::class.java).create().get()

        host.onMessageReceived(fromWatch(ClientMessageTO.Builder()
            .analyticsKey(ClientMessageTO.AnalyticsKey.INIT).deviceModel("Pixel Watch 2").build()))
        host.onMessageReceived(fromWatch(ClientMessageTO.Builder().action(ClientMessageTO.Action.RECORD_PAUSE).build()))
        shadowOf(Looper.getMainLooper()).idle()

        val events = analytics.pendingAmplitudeEventStore.readAll()
        assertTrue(events.any { it.eventType.endsWith("/android_wear_start") && it.propertiesJson.orEmpty().contains("Pixel Watch 2") })
        assertTrue(events.any { it.eventType.endsWith("/pause_workout") })
    }

    @Test
    fun theWatchsImageRequestWithNoMemberSignedInIsPassedOver() {
        val host = Robolectric.buildService(WearRemoteControlHostService::class.java).create().get()

        host.onMessageReceived(fromWatch(ClientMessageTO.Builder().action(ClientMessageTO.Action.REQUEST_UPDATED_IMAGES).build()))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
