/*
 * Wraps one shared GoogleApiClient so workouts can be written to Google Fit as sessions and recent
 * sessions can be read back. Every public operation first checks the rollout flag, and connecting
 * also needs the user-level enabled flag. The client is used in this order: init registers the
 * connection listeners, creates the coroutine scope and loads the stored enabled flag, then
 * connect starts the asynchronous connection, then insertData or querySessionPastWeek use the
 * connected client. Connection failures come back through the listener and are re-emitted on
 * fitConnectionResult, while insertData blocks until Fit answers.
 */
package com.velvadex.android.sync.googlefit

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType.TYPE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.TYPE_DISTANCE_DELTA
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.SessionReadResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.mapper.ActivityTypeMapper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.util.Convert
import com.ua.zenvenix.workout.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Dependencies are injected into fields after the empty constructor runs, so none of them can be
 * used during construction.
 */
@Singleton
class GoogleFitManager @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeMapper: ActivityTypeMapper

    @Inject
    lateinit var client: GoogleApiClient

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The user-level switch, loaded from storage in init or set through setIsEnabled; it is forced
     * to false whenever the rollout flag is off.
     */
    private var isEnabled = false

    /**
     * Assigned only in init when the rollout flag is on; reading it before then throws
     * UninitializedPropertyAccessException, and only the failure listener uses it.
     */
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var rolloutManager: RolloutManager

    // setup the shared flow for emitting the google fit connection results to caller
    internal val mutableFitConnectionResult: MutableSharedFlow<FitConnectionResult> =
        MutableSharedFlow()
    /**
     * A read-only view of a shared flow with no replay, so a result emitted while nobody is
     * collecting is dropped, and late collectors never see earlier failures.
     */
    val fitConnectionResult: SharedFlow<FitConnectionResult> = mutableFitConnectionResult.asSharedFlow()

    /**
     * Returns Unit when nothing is started; the outcome arrives later through the listeners
     * registered in init, so init must run first.
     */
    fun connect() = if (rolloutManager.isGoogleFitEnabled() &&
        isEnabled &&
        !client.isConnected &&
        !client.isConnecting
    ) {
        client.connect()
    } else Unit

    /**
     * Convert MMF activity type into Google Fit Activity Type
     */
    fun convertToFitnessActivity(activityTypeRef: ActivityTypeRef): String? {
        // The mapper returns "other" for unmapped ids, which triggers a fallback, e.g. an unmapped
        // child whose parent maps yields the parent's value, and if the parent also gives "other"
        // the root's mapping is used.
        var fitnessActivity: String?

        // convert refId to fitness activity type
        fitnessActivity = activityTypeMapper.convertMmfToGoogle(activityTypeRef.id)

        // If unable to find mapping to fitnessActivity, walk back up activity tree and return first found
        if (fitnessActivity == "other") {
            // fetchActivityType can throw UaException, in which case the result becomes null
            // instead of "other".
            try {
                // need to fetch the object for the path
                val activityType = activityTypeManager.fetchActivityType(activityTypeRef)

                // if we found an activity type and it has a parent lets go that route
                val parentActivityRef = activityType.parentRef
                if (parentActivityRef != null) {
                    fitnessActivity = activityTypeMapper.convertMmfToGoogle(parentActivityRef.id)
                }

                // if still no mapping found lets go with the root activity type
                if (fitnessActivity == "other") {
                    fitnessActivity = activityTypeMapper.convertMmfToGoogle(
                        activityType.rootRef.id
                    )
                }
            } catch (e: UaException) {
                MmfLogger.error(
                    GoogleFitManager::class.java,
                    "Error fetching activity type", e
                )
                // A null result makes createGoogleFitWorkoutData build the session without any
                // activity.
                fitnessActivity = null
            }
        }

        return fitnessActivity
    }

    // Returns a Google Fit data insert request for given workout
    fun createGoogleFitWorkoutData(workout: Workout): SessionInsertRequest {
        val startMs = workout.startTime.time

        // The elapsed total is treated as seconds and truncated before scaling, e.g. 90.7 becomes
        // 90 and then 90000 ms.
        val durationMs = workout.aggregates.elapsedTimeTotal.toDouble().toLong() * 1000

        val endMs = startMs + durationMs
        val realStartMs: Long
        val realEndMs: Long
        // A zero or negative duration is replaced by a one-minute window, e.g. start 1000000 with
        // elapsed 0 gives end 1060000.
        if (startMs >= endMs) {
            // seems the error of not setting an activity is based on having a 0 ms session
            // this seems to occur when the workout has no start and end time
            // in this case we are going to just use one min for the dration starting
            // from the starttime of the collection  we are in
            realEndMs = startMs + (60 * 1000)
            realStartMs = startMs
        } else {
            realEndMs = endMs
            realStartMs = startMs
        }


        // Rebuilds a reference from the id alone before the type is mapped and, where needed,
        // looked up.
        val mmfActivity = ActivityTypeRef.getBuilder().setActivityTypeId(workout.activityTypeRef.id).build()
        val fitnessActivity = convertToFitnessActivity(mmfActivity)

        // The workout href becomes the session identifier, and the activity is set only when a
        // mapping was found.
        val session = Session.Builder()
            .setIdentifier(workout.ref.href)
            .setName(workout.name)
            .setStartTime(
                realStartMs,
                TimeUnit.MILLISECONDS
            )
            .setEndTime(
                realEndMs,
                TimeUnit.MILLISECONDS
            ).apply {
                fitnessActivity?.let {
                    this.setActivity(fitnessActivity)
                }
            }
            .build()

        val sessionInsertRequest = SessionInsertRequest.Builder().setSession(session)

        // Reused in turn for the calorie and distance totals; a null value skips that data set.
        var value: Double?

        // Add calories burned for the session
        value = Convert.joulesToCalories(workout.aggregates.metabolicEnergyTotal)
        value?.let { localEnergy ->
            MmfLogger.debug(
                GoogleFitManager::class.java,
                "Google Fit - Adding Calorie Data."
            )
            // Each data set uses a raw source tied to this app and one point spanning the whole
            // session, so the workout total is recorded as a single delta over the adjusted
            // interval.
            val dataSource = DataSource.Builder()
                .setAppPackageName(appContext)
                .setDataType(TYPE_CALORIES_EXPENDED)
                .setType(DataSource.TYPE_RAW)
                .build()

            val energyDataSet = DataSet.create(dataSource)
            val energyDataPoint = energyDataSet.createDataPoint()
                .setTimeInterval(realStartMs, realEndMs, TimeUnit.MILLISECONDS)
                .setFloatValues(localEnergy.toFloat())
            energyDataSet.add(energyDataPoint)
            sessionInsertRequest.addDataSet(energyDataSet)
        }


        // Add distance for the session
        value = workout.aggregates.distanceTotal
        value?.let { localDistance ->
            MmfLogger.debug(
                GoogleFitManager::class.java,
                "Google Fit - Adding Distance Data."
            )
            // The distance total is passed through as a float without unit conversion.
            val dataSource = DataSource.Builder()
                .setAppPackageName(appContext)
                .setDataType(TYPE_DISTANCE_DELTA)
                .setType(DataSource.TYPE_RAW)
                .build()

            val energyDataSet = DataSet.create(dataSource)
            val energyDataPoint = energyDataSet.createDataPoint()
                .setTimeInterval(realStartMs, realEndMs, TimeUnit.MILLISECONDS)
                .setFloatValues(localDistance.toFloat())
            energyDataSet.add(energyDataPoint)

            sessionInsertRequest.addDataSet(energyDataSet)
        }

        // add step count to the session
        workout.aggregates.stepsTotal?.let { localSteps ->
            MmfLogger.debug(
                GoogleFitManager::class.java,
                "Google Fit - Adding Steps Data."
            )
            // Steps are written as an int value, unlike the float values of the other two data
            // sets.
            val dataSource = DataSource.Builder()
                .setAppPackageName(appContext)
                .setDataType(TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_RAW)
                .build()

            val energyDataSet = DataSet.create(dataSource)
            val energyDataPoint = energyDataSet.createDataPoint()
                .setTimeInterval(realStartMs, realEndMs, TimeUnit.MILLISECONDS)
                .setIntValues(localSteps)
            energyDataSet.add(energyDataPoint)

            sessionInsertRequest.addDataSet(energyDataSet)
        }

        // The built request may hold zero to three data sets, one each for calories, distance and
        // steps that are present.
        return sessionInsertRequest.build()
    }

    /**
     * Returns Unit when the client is not connected, so calling it twice does nothing extra.
     */
    fun disconnect() = if (client.isConnected) {
        client.disconnect()
    } else Unit

    /**
     * When the rollout flag is off, no listeners are registered and scope stays unset, and the
     * flag is forced to false so connect never starts a connection.
     */
    fun init() = if (rolloutManager.isGoogleFitEnabled()) {
        MmfLogger.debug(
            GoogleFitManager::class.java,
            "Google Fit - Initializing Google Fit Client"
        )
        client.registerConnectionCallbacks(MyConnectionCallBack())
        client.registerConnectionFailedListener(MyConnectionFailListener())

        isEnabled = recordSettingsStorage.googleFitEnabled
        scope = CoroutineScope(Job() + dispatcherProvider.io())
    } else {
        isEnabled = false
    }

    /**
     * Inserts Workout data to Google Fit.
     *
     * @param workout The workout to sync to google fit
     * @return true if successfully wrote data to Google Fit
     */
    fun insertData(workout: Workout) = if (rolloutManager.isGoogleFitEnabled()) {
        // Not connected returns false without trying to connect; otherwise the calling thread
        // blocks for up to 30 seconds on the insert.
        if (client.isConnected) {
            // Create the session we want to insert
            val sessionInsertRequest = createGoogleFitWorkoutData(workout)

            // Issue the insert request
            val insertResponse = Fitness.SessionsApi.insertSession(client, sessionInsertRequest)

            // blocks for up to 30 seconds waiting for the result
            val status = insertResponse.await(30, TimeUnit.SECONDS)
            MmfLogger.debug(
                GoogleFitManager::class.java,
                "GoogleFitManager.insertData status=${status}"
            )

            // A status that is not a success, such as one from a timed-out await, is reported as
            // false.
            status.isSuccess
        } else {
            false
        }
    } else {
        false
    }

    /**
     * Requires both the rollout flag and a live connection, regardless of the user-level flag.
     */
    fun isConnected() = rolloutManager.isGoogleFitEnabled() && client.isConnected

    fun isEnabled() = isEnabled

    /**
     * The window runs from one week back to now, e.g. noon on the 10th gives a start at noon on
     * the 3rd; sessions from all apps are read with distance and calories, and the callback runs
     * once the read completes.
     */
    fun querySessionPastWeek(callback: ResultCallback<SessionReadResult>) = if (rolloutManager.isGoogleFitEnabled()) {
        val cal = Calendar.getInstance()
        val now = Date()
        cal.time = now

        val endTime = cal.timeInMillis
        cal.add(Calendar.WEEK_OF_MONTH, -1)
        val startTime = cal.timeInMillis

        val readRequest = SessionReadRequest.Builder()
            .readSessionsFromAllApps()
            .read(TYPE_DISTANCE_DELTA)
            .read(TYPE_CALORIES_EXPENDED)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        Fitness.SessionsApi.readSession(client, readRequest)
            .setResultCallback(callback)
    } else Unit

    /**
     * Turning the flag on does not connect, so connect must be called afterwards; turning it off,
     * or having the rollout flag off, disconnects an active client.
     */
    fun setIsEnabled(enabled: Boolean) {
        if (rolloutManager.isGoogleFitEnabled()) {
            MmfLogger.debug(
                GoogleFitManager::class.java,
                "Google Fit - setting fit enabled to: $enabled"
            )
            this.isEnabled = enabled

            if (!isEnabled && client.isConnected) {
                MmfLogger.debug(
                    GoogleFitManager::class.java,
                    "Google Fit - Disconnecting from fit"
                )
                disconnect()
            }
        } else {
            isEnabled = false
            if (client.isConnected) {
                disconnect()
            }
        }
    }

    /**
     * Connection call back for GoogleFit. This will monitor when the client is connected or
     * disconnected. When Google Fit disconnects the reason for disconnecting is sent in
     * [onConnectionSuspended].
     */
    private class MyConnectionCallBack : GoogleApiClient.ConnectionCallbacks {
        /**
         * Connection and suspension are only logged; no result is emitted on the shared flow for
         * them.
         */
        override fun onConnected(bundle: Bundle?) {
            MmfLogger.debug(
                MyConnectionCallBack::class.java,
                "Google Fit - Connected to Google Fit"
            )
        }

        override fun onConnectionSuspended(cause: Int) {
            MmfLogger.debug(
                MyConnectionCallBack::class.java,
                "Google Fit - Connection has been suspended. Must wait for onConnected to be called to do something again"
            )
        }
    }

    /**
     * Handler to listen for the response from calling [GoogleApiClient.connect]
     */
    inner class MyConnectionFailListener : GoogleApiClient.OnConnectionFailedListener {
        /**
         * An inner class so it can reach rolloutManager, scope and the shared flow, and failures
         * are ignored entirely while the rollout flag is off.
         */
        override fun onConnectionFailed(connectionResult: ConnectionResult) {

            if (!rolloutManager.isGoogleFitEnabled()) return

            MmfLogger.debug(
                MyConnectionFailListener::class.java,
                "Google Fit - Failed to connect to Google Fit"
            )

            //Log any errors here
            val code = connectionResult.errorCode
            MmfLogger.debug(
                MyConnectionFailListener::class.java,
                "Error Code = $code"
            )

            // emit is a suspending call, so it is launched on the IO-backed scope created in init,
            // the same branch that registers this listener.
            scope.launch {
                mutableFitConnectionResult.emit(
                    FitConnectionResult(
                        connectionResult,
                        64260
                    )
                )
            }
        }
    }
}
