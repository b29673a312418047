/*
 * Connects to the Samsung Health data store and tracks whether the app holds exercise read and
 * write permissions. init builds the permission key set, initializes HealthDataService once and
 * calls connect, which creates the store on the main dispatcher. The store reports back through
 * ConnectionListener, which creates the HealthPermissionManager, sets isConnected and pushes
 * connection state to SHealthDataEmitter. The permission checks and startPermissionRequest depend
 * on that state and on keySet, so init and a successful connection must come first.
 * PermissionListener forwards request results to the emitter.
 */
package com.velvadex.android.sync.shealth

import android.app.Activity
import android.content.Context
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataService
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class to manage connecting to Samsung SHealth service
 */
@Singleton
class SHealthConnectManager
/**
 * Dependencies are field-injected, so no member may be used before injection completes.
 */
@Inject constructor() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    // Created on first use, so dispatcherProvider is read only after injection. All launches share
    // one plain Job, and a failure in any child cancels that Job for later launches.
    private val sHealthScope: CoroutineScope by lazy {
        CoroutineScope(
            Job() + dispatcherProvider.main()
        )
    }

    @Inject
    lateinit var sHealthDataEmitter: SHealthDataEmitter

    // Replaced with a new store on every connect launch and written only there.
    var dataStore: HealthDataStore? = null
        private set
    var healthPermissionManager: HealthPermissionManager? = null
        private set

    // Counts reconnect attempts started from onDisconnected. The shown code only ever increments
    // it.
    private var reconnectCount = 0

    // Set true only by onConnected. Set false by disconnect and onDisconnected.
    var isConnected: Boolean = false

    private var healthDataService: HealthDataService? = null
    private var keySet: Set<PermissionKey>? = null

    /**
     * Connect to the SHealth data store.
     */
    fun connect() {
        // The flag turns true only in the async callback, so calls made while a connection is
        // pending still launch another attempt.
        if (isConnected) return

        sHealthScope.launch {
            // Each attempt gets a fresh inner listener bound to this manager. Any previous store
            // reference is dropped.
            dataStore = HealthDataStore(appContext, ConnectionListener())
            // connect to Health data store (connect to health service through
            // interface)
            try {
                // The outcome arrives later through ConnectionListener, not from this call.
                dataStore?.connectService()
            } catch (e: Exception) {
                MmfLogger.error(javaClass, "SHealthDataStore couldn't connect", e)
            }
        }
    }

    fun disconnect() {
        // Cleared before disconnecting so permission checks fail at once. healthPermissionManager
        // is kept.
        isConnected = false
        dataStore?.disconnectService()
    }

    /**
     * Check if you have obtained permissions for app to function properly.
     */
    fun hasExerciseReadPermission(): Boolean {
        // read permission
        return try {
            // Requires, in order, a live connection, a manager and initialized keys. Any missing
            // piece logs a warning and yields false. The returns inside let leave the whole
            // function.
            if (isConnected) {
                healthPermissionManager?.let {
                    val keySet = this.keySet
                    if (keySet != null) {
                        val resultMap = it.isPermissionAcquired(keySet)
                        // A missing key in the map gives null, which becomes false here.
                        return resultMap[READ_EXERCISE_PERMISSION] == true
                    }
                    MmfLogger.warn(
                        this::class.java,
                        "Permission keys are not initialized, failed to check permission."
                    )
                    return false
                } ?: run {
                    MmfLogger.warn(
                        this::class.java,
                        "HealthPermissionManager is not initialized, failed to check permission."
                    )
                    return false
                }
            } else {
                MmfLogger.warn(
                    this::class.java,
                    "SHealth is not connected. Cannot check read permission."
                )
                return false
            }
        } catch (e: Exception) {
            // Any SDK exception during the query is reported as not granted.
            MmfLogger.error(this::class.java, "failed to access read permission!", e)
            false
        }
    }

    /**
     * Check if you have obtained permissions for app to function properly.
     */
    fun hasExerciseWritePermission(): Boolean {
        // write permission
        return try {
            // Same guard chain as the read check, but it looks up the write key.
            if (isConnected) {
                healthPermissionManager?.let {
                    val keySet = this.keySet
                    if (keySet != null) {
                        val resultMap = it.isPermissionAcquired(keySet)
                        return resultMap[WRITE_EXERCISE_PERMISSION] == true
                    }
                    MmfLogger.warn(
                        this::class.java,
                        "Permission keys are not initialized, failed to check permissions."
                    )
                    return false
                } ?: run {
                    MmfLogger.warn(
                        this::class.java,
                        "HealthPermissionManager is not initialized, failed to check permissions."
                    )
                    return false
                }
            } else {
                MmfLogger.warn(
                    this::class.java,
                    "SHealth is not connected. Cannot check write permission."
                )
                return false
            }
        } catch (e: Exception) {
            MmfLogger.error(this::class.java, "failed to access write permission!", e)
            false
        }
    }

    /**
     * initialize health providers, and try to connect to health service.
     */
    fun init() {
        try {
            // use keys
            val pmsKeySet: MutableSet<PermissionKey> = HashSet()
            // Both keys go into one set, so a single isPermissionAcquired query or permission
            // request covers read and write together.
            pmsKeySet.add(READ_EXERCISE_PERMISSION)
            pmsKeySet.add(WRITE_EXERCISE_PERMISSION)

            keySet = pmsKeySet

            // The service is initialized at most once per successful init.
            if (healthDataService == null) {
                // create new health data service
                healthDataService = HealthDataService()

                // initialize the service
                try {

                    healthDataService?.initialize(appContext)
                } catch (e: Exception) {
                    // Reset on failure so the next init call retries initialization.
                    healthDataService = null
                    MmfLogger.error(this::class.java, "failed to initialize health data service!", e)
                }
            }

            // try connect SHealth
            connect()
        } catch (e: Exception) {
            MmfLogger.error(this::class.java, "Unable to connect to SHealth", e)
        }
    }

    /**
     * Check that we have read/write perms
     */
    val isSyncEnabled: Boolean
        get() {
            // Makes two separate queries, each with its own logging. Sync counts as enabled only
            // when both return true.
            val readPerm: Boolean = hasExerciseReadPermission()
            val writePerm: Boolean = hasExerciseWritePermission()
            return readPerm && writePerm
        }

    /**
     * start permission request for the exercise read/write permissions.
     */
    fun startPermissionRequest(activity: Activity) {
        // get resolver result holder by requesting permission
        healthPermissionManager?.let {
            // keySet is null until init has run, and it is passed to requestPermissions as is.
            val keySet = this.keySet
            if (isConnected) {
                val holder: HealthResultHolder<PermissionResult>? =
                    it.requestPermissions(keySet, activity)

                // The result is delivered asynchronously to PermissionListener, not returned here.
                holder?.let {
                    // create listener for permission callback
                    val listener = PermissionListener()

                    // add listener to the result holder.
                    holder.setResultListener(listener)
                }

                return
            }

        }

        // Reached when the manager is null or the store is not connected.
        MmfLogger.error(
            this::class.java,
            "Failed to startPermissionRequest. health data service not connected."
        )
    }

    /**
     * Listener for sHealth Connection.
     */
    inner class ConnectionListener : HealthDataStore.ConnectionListener {
        /**
         * override method to receive when app succeed to connect SDK to the Health data service.
         */
        override fun onConnected() {
            MmfLogger.debug(SHealthConnectManager::class.java, "SHealth data service is connected.")
            // Rebuilt on every connection so it always wraps the current dataStore.
            healthPermissionManager = HealthPermissionManager(dataStore)
            isConnected = true
            // Emitter updates run on the main dispatcher through the shared scope.
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthConnected(true)
            }
        }

        /**
         * override method to receive when app failed to connect SDK to the Health data service.
         */
        override fun onConnectionFailed(error: HealthConnectionErrorResult) {
            val errorCode = error.errorCode
            MmfLogger.error(
                SHealthConnectManager::class.java,
                "SHealth data service is not available. error=$errorCode"
            )
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthConnected(false, error)
            }
            // Clears isConnected and asks the store to disconnect. The failure has already been
            // reported to the emitter.
            disconnect()
        }

        /**
         * override method to receive when app is disconnected from the Health data service.
         */
        override fun onDisconnected() {
            MmfLogger.warn(SHealthConnectManager::class.java, "SHealth data service is disconnected.")
            isConnected = false

            // Allows 10 reconnects in all. Disconnects with the count at 0 through 9 retry, and
            // the eleventh disconnect finds 10 and only logs.
            if (reconnectCount < 10) {
                // try reconnect
                reconnectCount++
                MmfLogger.info(SHealthConnectManager::class.java, "SHealth attempting reconnect.")

                // isConnected was just cleared, so connect does not return early and launches a
                // new store.
                connect()
            } else {
                // exhausted all retries
                MmfLogger.error(SHealthConnectManager::class.java, "SHealth reconnect failed too many times. abort.")
            }
        }
    }

    /**
     * Listener for Permission Result. this must be invoked when you requested permission.
     */
    inner class PermissionListener :
        HealthResultHolder.ResultListener<PermissionResult> {
        /**
         * override method to notify permission result.
         *
         * @param result Permission Result.
         */
        override fun onResult(result: PermissionResult) {
            // Either lookup may be null, and the emitter calls below treat null as denied.
            val readPermission = result.resultMap.get(READ_EXERCISE_PERMISSION)
            val writePermission = result.resultMap.get(WRITE_EXERCISE_PERMISSION)

            // Both updates run in one coroutine, read before write.
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthReadEnabled(readPermission == true)
                sHealthDataEmitter.updateSHealthWriteEnabled(writePermission == true)
            }

            MmfLogger.info(
                this::class.java,
                "PermissionListener has changes. hasRead=$readPermission hasWrite=$writePermission"
            )
        }
    }

    companion object {
        /**
         * Both keys name the same exercise data type and differ only in PermissionType, which
         * keeps them distinct in the set and in result maps.
         */
        private val READ_EXERCISE_PERMISSION = PermissionKey(
            "com.samsung.health.exercise",
            PermissionType.READ
        )
        private val WRITE_EXERCISE_PERMISSION = PermissionKey(
            "com.samsung.health.exercise",
            PermissionType.WRITE
        )
    }
}
