package com.ua.jalriro.api.studio

import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManagerImpl
import com.ua.zenvenix.user.UserImpl
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The authenticated client reaches the local server: a saved workout's studio files go up under
 * the user and the workout, and a training plan offering is read back as the server holds it.
 */
@RunWith(RobolectricTestRunner::class)
class StudioUploadManagerTest {

    private val server = LocalApiServer.start()
    private var refreshes = 0
    private var token = "first"

    private val auth = object : AuthenticationProvider {
        override fun refreshToken(startNanos: Long) {
            refreshes++
            token = "second"
        }

        override fun addAuthentication(builder: Request.Builder): Request.Builder =
            builder.header("Authorization", "Bearer $token")
    }
    private val client = AuthenticatedRetrofitClient(auth, OkHttpClient(), NetworkConnectionStatusProvider { true })
    private val urls = UrlBuilderProvider { server.baseUrl() }
    private val user = UserImpl().apply { id = "77" }

    @After
    fun stop() = server.close()

    private fun get(path: String): String? = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build())
        .execute().use { if (it.isSuccessful) it.body!!.string() else null }

    @Test
    fun aSavedWorkoutsEventLogAndDataTableAreUploadedUnderItsId() {
        val log = File.createTempFile("source", ".log").apply { writeText("config,init\nproduce,1\n") }
        val table = File.createTempFile("table", ".csv").apply { writeText("timestamp,a\n12,3\n") }
        val manager = StudioUploadManagerImpl(client, urls)

        assertTrue(manager.uploadLog(log, user, "w-9"))
        assertTrue(manager.uploadDataTable(table, user, "w-9"))

        assertEquals("config,init\nproduce,1\n", get("v7.0/studio/77/workout/w-9/event_log/"))
        assertEquals("timestamp,a\n12,3\n", get("v7.0/studio/77/workout/w-9/data_table/"))
        assertEquals(0, refreshes)
    }

    @Test
    fun aMissingFileIsRefusedWithoutARequest() {
        val manager = StudioUploadManagerImpl(client, urls)
        assertFalse(manager.uploadLog(File("/no/such/file.log"), user, "w-1"))
        assertNull(get("v7.0/studio/77/workout/w-1/event_log/"))
    }

    @Test
    fun anOfferingIsReadAsTheServerHoldsIt() {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.2/training/offering/half/")
            .put("""{"name":"Half marathon","slug":"half","premium_required":true,"type":"distance_half_marathon"}"""
                .toRequestBody()).build()).execute().close()

        val offering = TrainingPlanOfferingManagerImpl(client, urls).getTrainingPlanOfferings("half").body()!!
        assertEquals("Half marathon", offering.name)
        assertTrue(offering.premiumRequired)
        assertEquals("distance_half_marathon", offering.type)

        val missing = TrainingPlanOfferingManagerImpl(client, urls).getTrainingPlanOfferings("none")
        assertEquals(404, missing.code())
    }
}
