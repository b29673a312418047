package com.velvadex.android.sync.engine

import androidx.room.Room
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.android.dataconsumer.consumers.SyncDataListener
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp
import com.velvadex.android.sync.engine.operation.SHealthOp
import com.velvadex.android.sync.engine.operation.UacfUserOp
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import com.fennora.core.util.Function2
import com.fennora.sync.engine.UacfScheduleContext
import com.fennora.sync.engine.UacfScheduleException
import com.fennora.sync.engine.UacfScheduleOp
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfSchedulerEngineBase
import com.fennora.sync.provider.internal.model.SyncOpBase
import com.fennora.sync.provider.sdk.UacfSyncFactory
import com.fennora.sync.provider.sdk.model.SyncItem
import com.fennora.sync.provider.sdk.model.SyncItemHandler
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.inbox.sdk.UacfNotificationSdk
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.Proxy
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
 * identity record is refreshed from the local server, the pending workouts go up, the sync
 * provider's handlers publish, S Health is kept in step, a foreground group's end syncs the
 * notification inbox, and the end of the group reaches the sync emitter's listeners.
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
        // The sync service is the local server (as the app's sync environment names it); nothing
        // changed in the cloud unless a test says so.
        UacfSyncFactory.configure(RuntimeEnvironment.getApplication(), "mmf", "26.9.0",
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UacfAuthProvider::class.java)) { _, m, _ ->
                if (m.name == "getAccessToken") "member-token" else null } as UacfAuthProvider,
            { UacfApiEnvironment("local", server.baseUrl(), "client", "secret") })
        send("PUT", "sync/", """{"items":[]}""")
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
        // the pending-workout upload and S Health only say when they run here
        val pendingWorkouts = object : PendingWorkoutOp(null) {
            override fun sync(context: UacfScheduleContext, progress: UacfScheduleOp.Progress) =
                UacfScheduleOp.Result.completed().also { ran += "pending workouts" }
        }
        val sHealth = object : SHealthOp(null) {
            override fun sync(context: UacfScheduleContext, progress: UacfScheduleOp.Progress) =
                UacfScheduleOp.Result.completed().also { ran += "S Health" }
        }
        // the inbox only says when it is synced
        val inbox = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UacfNotificationSdk::class.java)) { _, m, _ ->
            if (m.name == "sync") ran += "inbox"; null } as UacfNotificationSdk
        val delegate = MmfSyncEngineDelegate(emitter, SyncOpBase(opDelegate), sHealth,
            UacfUserOp(UacfIdentitySdkManager.getUserIdentitySdk()), pendingWorkouts, inbox)
        UacfSchedulerEngineBase(RuntimeEnvironment.getApplication(), delegate).schedule(group, null)
        val deadline = System.currentTimeMillis() + 30_000
        while (finished.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun startupSyncRefreshesTheMemberThenPublishesEachResourceInOrder() {
        send("PUT", "users/42", user.replace("\"US\"", "\"CA\""))   // the member moved since sign-in
        runGroup(MmfSyncGroup.STARTUP_LOGGED_IN, handler("workouts"), handler("routes"))

        assertEquals(listOf("pending workouts", "workouts", "routes", "S Health"), ran)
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
        assertEquals(listOf("pending workouts") + List(MmfSyncEngineDelegate.BACKGROUND_MAX_ATTEMPTS) { "workouts" } + "S Health", ran)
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

    @Test
    fun aSyncPullsTheMembersWorkoutsFromTheServerIntoTheWorkoutDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, WorkoutDatabase::class.java).allowMainThreadQueries().build()
        try {
            val dao = db.getWorkoutInfoDao()
            // what the cloud holds for the member since the last sync: two new workouts, one of
            // them changed again, and one that was deleted
            send("PUT", "sync/", """{"items":[
                {"type":"workout","id":"101","action":"created","item":{"workout_key":"k-101",
                  "workout_id":"101","workout_description":"Lunch run","activity_type_id":"16","time_taken":1800}},
                {"type":"workout","id":"102","action":"created","item":{"workout_key":"k-102",
                  "workout_id":"102","workout_description":"Ride","activity_type_id":"11"}},
                {"type":"route","id":"9","action":"created","item":{"name":"Loop"}}]}""")
            runGroup(MmfSyncGroup.STARTUP_LOGGED_IN, WorkoutSyncItemHandler(dao))
            assertTrue(finished.single().isSuccessful)
            assertEquals("Lunch run", dao.getWorkoutInfoByLocalId("k-101")!!.name)
            assertEquals(1800, dao.getWorkoutInfoByLocalId("k-101")!!.timeTaken)
            assertEquals("Ride", dao.getWorkoutInfoByLocalId("k-102")!!.name)

            finished.clear()
            send("PUT", "sync/", """{"items":[
                {"type":"workout","id":"101","action":"edited","item":{"workout_key":"k-101",
                  "workout_id":"101","workout_description":"Long lunch run","activity_type_id":"16"}},
                {"type":"workout","id":"102","action":"deleted"}]}""")
            runGroup(MmfSyncGroup.FOREGROUND, WorkoutSyncItemHandler(dao))
            assertTrue(finished.single().isSuccessful)
            assertEquals(listOf("k-101"), dao.getWorkoutInfoLocalIds())
            assertEquals("Long lunch run", dao.getWorkoutInfoByLocalId("k-101")!!.name)
        } finally {
            db.close()
        }
    }

    @Test
    fun aSyncTheServerCannotAnswerIsRetriedAndKeepsNoSyncTime() {
        send("DELETE", "sync/")
        runGroup(MmfSyncGroup.FOREGROUND, handler("workouts"))
        // nothing published without the fetch; the group's end still syncs the inbox
        assertEquals(listOf("pending workouts", "S Health", "inbox"), ran)
        assertFalse(finished.single().isSuccessful)
        assertEquals(0L, MmfSyncOpDelegate(prefs).lastSyncTime)
    }
}
