package com.velvadex.android.sync.engine

import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.android.dataconsumer.consumers.SyncDataListener
import com.velvadex.android.sync.engine.operation.UacfUserOp
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import com.fennora.core.util.Function2
import com.fennora.sync.engine.UacfScheduleException
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfSchedulerEngineBase
import com.fennora.sync.provider.internal.model.SyncOpBase
import com.fennora.sync.provider.sdk.model.SyncItem
import com.fennora.sync.provider.sdk.model.SyncItemHandler
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app's sync groups run on the engine with the operations the delegate names: the member's
 * identity record is refreshed from the local server, the sync provider's handlers publish, and
 * the end of the group reaches the sync emitter's listeners.
 */
@RunWith(RobolectricTestRunner::class)
class MmfSyncEngineDelegateTest {

    private lateinit var server: LocalApiServer
    private val ran = CopyOnWriteArrayList<String>()
    private val finished = CopyOnWriteArrayList<UacfScheduleFinishedInfo<MmfSyncGroup>>()
    private val prefs by lazy { RuntimeEnvironment.getApplication().getSharedPreferences("sync-settings", 0) }

    private val user = """{"userId":42,"region":"US","domain":"MMF",
        "accountLinks":[{"userId":42,"domain":"MMF","domainUserId":"mmf-7"}],"socialMediaLinks":[],
        "profile":{"userId":42,"firstName":"Ada","locale":"en_US"},
        "profileEmails":{"isEmailVerified":true,"emails":[{"email":"ada@example.com","primary":true,"verified":true}]}}"""

    private fun send(method: String, path: String, body: String? = null) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        assertTrue(connection.responseCode in 200..204)
    }

    private fun handler(name: String, failure: UacfScheduleException? = null) = object : SyncItemHandler<Any> {
        override fun getSyncItemClass() = Any::class.java
        override fun getSyncResourceName() = name
        override fun consumeSyncItems(syncItems: List<SyncItem<Any>>) {}
        override fun publishUnsyncedItems(markSyncedCallback: Function2<Int, Int>) {
            ran += name
            if (failure != null) throw failure
        }
    }

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        val config = UacfBaseSDKConfig.Builder()
            .setContext(RuntimeEnvironment.getApplication())
            .setAppId(UacfAppId.MMF)
            .setAppVersion("26.9.0")
            .setClientId("client")
            .setClientSecret("secret")
            .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.PRODUCTION)
            .setRedirectUri("panama://client")
            .build()!!
        UacfIdentitySdkManager.initializeSdk(UacfIdentitySdkInitParams.Builder(config).build())
        send("PUT", "users/42", user)
        send("PUT", "users/search", "[$user]")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun runGroup(group: MmfSyncGroup, vararg handlers: SyncItemHandler<*>) {
        val emitter = SyncDataEmitter(DispatcherProvider())
        val consumer = SyncDataConsumer(DispatcherProvider(), emitter)
        consumer.register(object : SyncDataListener() {
            override fun mmfGroupSyncFinished(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>) {
                finished += uacfScheduleFinishedInfo
            }
        })
        consumer.initialize()
        ShadowLooper.idleMainLooper()
        val opDelegate = MmfSyncOpDelegate(prefs)
        handlers.forEach { opDelegate.registerSyncItemHandler(it) }
        val delegate = MmfSyncEngineDelegate(emitter, SyncOpBase(opDelegate), UacfUserOp(UacfIdentitySdkManager.getUserIdentitySdk()))
        UacfSchedulerEngineBase(RuntimeEnvironment.getApplication(), delegate).schedule(group, null)
        val deadline = System.currentTimeMillis() + 5000
        while (finished.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun startupSyncRefreshesTheMemberThenPublishesEachResourceInOrder() {
        send("PUT", "users/42", user.replace("\"US\"", "\"CA\""))   // the member moved since sign-in
        runGroup(MmfSyncGroup.STARTUP_LOGGED_IN, handler("workouts"), handler("routes"))

        assertEquals(listOf("workouts", "routes"), ran)
        assertEquals(MmfSyncGroup.STARTUP_LOGGED_IN, finished.single().scheduleGroup)
        assertTrue(finished.single().isSuccessful)
        assertEquals("CA", UacfIdentitySdkManager.getUserIdentitySdk().cachedUser.region)
        assertTrue(MmfSyncOpDelegate(prefs).lastSyncTime > 0)
    }

    @Test
    fun failedStepsAreRetriedAndLeaveTheGroupFailedWithoutStoppingIt() {
        send("DELETE", "users/42")                      // the member can't be refreshed
        runGroup(MmfSyncGroup.BACKGROUND, handler("workouts", UacfScheduleException("offline")))

        // the member op failed, the sync op still ran its tries, and no sync time was kept
        assertEquals(List(MmfSyncEngineDelegate.BACKGROUND_MAX_ATTEMPTS) { "workouts" }, ran)
        assertFalse(finished.single().isSuccessful)
        assertEquals("offline", finished.single().lastError.message)
        assertEquals(0L, MmfSyncOpDelegate(prefs).lastSyncTime)
    }

    @Test
    fun foregroundAndRolloutGroupsRunOnlyTheirOwnSteps() {
        runGroup(MmfSyncGroup.ROLLOUT_VARIANTS, handler("workouts"))
        assertEquals(emptyList<String>(), ran)           // only the member is refreshed
        assertTrue(finished.single().isSuccessful)
    }
}
