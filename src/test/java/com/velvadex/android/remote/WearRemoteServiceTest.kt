package com.velvadex.android.remote

import com.google.android.gms.wearable.MessageEvent
import com.ua.zenvenix.activitytype.ActivityType
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Wear watch app's listener on the phone, as the manifest names it and the service component
 * injects it: the watch picks the activity type of the next recording.
 */
@RunWith(RobolectricTestRunner::class)
class WearRemoteServiceTest {

    private lateinit var server: LocalApiServer
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(connection.responseCode in 200..299)
    }

    private fun <T> fromApp(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private fun fromWatch(path: String, data: String) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = path
        override fun getData() = data.toByteArray()
        override fun getSourceNodeId() = "watch-1"
    }

    @Test
    fun theActivityTypeTheWatchPicksIsTheNextRecordingsType() {
        val types = listOf("9" to "Walk", "36" to "Road Cycling").joinToString(",") { (id, name) ->
            """{"name":"$name","has_children":false,"_links":{"self":[{"href":"/v7.2/activity_type/$id/","id":"$id"}]}}"""
        }
        put("v7.2/activity_type/", """{"total_count":2,"_embedded":{"activity_types":[$types]},"_links":{}}""")
        val service = Robolectric.buildService(WearRemoteService::class.java).create().get()

        // The Wear listener's callbacks come on a thread of their own, not the main one.
        var chosen: ActivityType? = null
        thread {
            service.onMessageReceived(fromWatch("/activity_type", "36"))
            chosen = fromApp<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").selectedRecordActivityType
        }.join()

        assertEquals("36", chosen!!.ref.id)
        assertEquals("Road Cycling", chosen!!.name)
    }
}
