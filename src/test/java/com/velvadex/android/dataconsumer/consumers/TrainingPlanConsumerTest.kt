package com.velvadex.android.dataconsumer.consumers

import android.os.Looper
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The training plan consumer that the app's component makes: once a saved workout's upload has
 * patched the plan session it completes on the server (the component's TrainingPlanManager, as
 * the pending-workout processor calls it), each registered listener is told.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanConsumerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** The component's own object, made by its provider field. */
    private fun <T> fromComponent(field: String): T {
        val component = app.generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
        @Suppress("UNCHECKED_CAST")
        return (provider as Provider<*>).get() as T
    }

    @Test
    fun aPatchedSessionReachesTheConsumersListeners() {
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        send("PUT", "users/search", "[$identity]")
        send("PUT", "users/42", identity)
        val sessionHref = "/v7.0/training_plan_session/77/"
        send("PUT", sessionHref.removePrefix("/"), """{"title":"Easy run","status":"planned",
            "_links":{"self":[{"href":"$sessionHref","id":"77"}]}}""")
        val consumer = fromComponent<TrainingPlanConsumer>("providesTrainingPlanConsumerProvider")
        val trainingPlanManager = fromComponent<TrainingPlanManager>("trainingPlanManagerProvider")
        // The member signs in through the identity SDK that the component set up.
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")

        var patched = 0
        consumer.register(object : TrainingPlanDataListener {
            override fun patchedSessionWithCompleteWorkoutReceived() { patched++ }
            override fun sponsorCampaignReceived(sponsorCampaign: SponsorCampaign?) {}
        })
        consumer.initialize()
        shadowOf(Looper.getMainLooper()).idle()

        // The workout was recorded during the session, then uploaded and given its server ref.
        TrainingPlanSettings.getInstance(app).setWorkoutLocalIdAndTpSessionRef("local-1", sessionHref)
        val workout = Proxy.newProxyInstance(Workout::class.java.classLoader, arrayOf(Workout::class.java)) { _, m, _ ->
            if (m.name == "getRef") WorkoutRef("101", "/v7.1/workout/101/") else null
        } as Workout
        trainingPlanManager.patchSessionWithWorkoutRef("local-1", workout)

        val deadline = System.currentTimeMillis() + 10_000
        while (patched == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, patched)
        val kept = send("GET", sessionHref.removePrefix("/"))
        assertTrue(kept, kept.contains("\"status\":\"completed\"") && kept.contains("/v7.1/workout/101/"))
    }
}
