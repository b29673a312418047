package io.uacf.fitnesssession.sdk

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The fitness-session SDK as ApplicationModule.providesFitnessSessionServiceSdk makes it, against
 * the local server: a routine made in the routine builder and saved through it is kept by the
 * server and in the device's template store, where its owner's routines list it with its tree.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessSessionServiceSdkTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Pair<Int, String> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = if (code < 400) connection.inputStream.bufferedReader().use { it.readText() } else ""
        return code to text
    }

    private fun sdkAsTheAppMakesIt(): FitnessSessionServiceSdk {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val okHttpClient = OkHttpClient()
        val config = UacfSdkConfig(app, ClientId(), okHttpClient, EnvironmentAlignmentHelper(app), Provider<AnalyticsManager> { AnalyticsManager() })
            .setupUacfIdentitySdk()
        val params = FitnessSessionServiceSdkInitParams.Builder()
            .setAppId(UacfAppId.getUacfAppId())
            .setContext(app)
            .setAppVersion("26.9.0")
            .setUacfAuthProvider(config.generateUacfAuthProvider())
            .setDeviceIdProvider(config.deviceIdProvider)
            .setEnvironmentProvider(config.mobileBffEnvironment)
            .setOKHttpClient(okHttpClient)
            .build()
        FitnessSessionServiceSdkManager.initializeSdk(params)
        return FitnessSessionServiceSdkManager.getInstance()
    }

    @Test
    fun aRoutineBuiltInTheBuilderIsSavedToTheServerAndListedForItsOwner() {
        val sdk = sdkAsTheAppMakesIt()

        // Tree nodes are told apart by the entity names in their ids, so they get the SDK's ids.
        val warmUp = UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Warm-up", null, 300, emptyList())
        val built = UacfFitnessSessionTemplateBuilder().apply {
            ownerId = "7"
            name = "Leg day"
            instructions = "Slow and low"
            privacyLevel = UacfFitnessSessionPrivacyPolicy.PRIVATE
        }.addChildSegmentGroup(warmUp).build()
        val saved = sdk.saveFitnessSessionTemplate(built, UacfCachePolicy.NETWORK_ONLY)!!

        assertEquals(built.id, saved.id)
        val (code, stored) = send("GET", "fitness/session-templates/${built.id}")
        assertEquals(200, code)
        assertTrue(stored, stored.contains("\"owner_id\":\"7\"") && stored.contains("Leg day"))

        val listed = sdk.getFitnessSessionTemplatesByOwnerId("7", UacfCachePolicy.CACHE_ONLY)!!.single { it.id == built.id }
        assertEquals("Leg day", listed.name)
        assertEquals("Slow and low", listed.instructions)
        assertEquals("PRIVATE", listed.privacyLevel)
        val group = listed.segmentTree.flattenedSegmentGroups.single()
        assertEquals(warmUp.id, group.id)
        assertEquals(300, group.userEstimatedDurationSeconds)
    }

    @Test
    fun theExerciseCatalogueIsSeededFromTheAppAndFoundById() {
        val sdk = sdkAsTheAppMakesIt()

        // An empty device store is seeded from the bundled catalogue (the server's list only
        // refreshes it later), with each exercise's muscle groups joined from their own list.
        val exercise = sdk.getActivities(false).uacfActivityList.first { it.muscleGroups.isNotEmpty() }
        val muscleGroups = sdk.getMuscleGroups(false)!!.map { it.getPrimaryName() }
        assertTrue(muscleGroups.containsAll(exercise.muscleGroups.map { it.getPrimaryName() }))

        assertEquals(exercise.primaryName, sdk.getActivity(exercise.id)!!.primaryName)
        assertEquals(null, sdk.getActivity("no-such-exercise"))
    }
}
