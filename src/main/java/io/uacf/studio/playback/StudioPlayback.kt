/*
 * Replays a recorded session from a content Uri or an asset path by opening an input stream and
 * handing it to a PlaybackTask. The task sends back timed Messages through a Handler, and
 * playbackMessage routes each one by its what code to the coordinators, the StudioManager or the
 * data emitters, each gated by a shouldPlay flag. The task, the Handler and
 * lastPlaybackInstruction are shared across calls. startPlayback must set speed and source before
 * a task is built; pause drops only the task so resume can rebuild it, while stop clears all
 * playback state.
 */
package io.uacf.studio.playback

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.StudioManager
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.coordinator.StudioPlaybackCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.HeartRateDataMeasurement
import io.uacf.studio.device.atlas.AtlasProducer
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import io.uacf.studio.util.StudioLogger
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * One shared instance, so these fields carry over between start, pause, resume and stop calls.
 */
@Singleton
class StudioPlayback @Inject constructor() : StudioPlaybackContract {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    @Named("AtlasProducer")
    lateinit var atlasProducer: AtlasProducer
    @Inject
    lateinit var playbackCoordinator: StudioPlaybackCoordinator
    @Inject
    lateinit var studioManager: StudioManager
    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator
    @Inject
    lateinit var playbackDataEmitter: PlaybackDataEmitter
    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter
    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter
    @Inject
    lateinit var playbackManager: PlaybackManager

    /**
     * setupPlaybackType sets these flags again on every start, and playbackMessage checks them to
     * drop messages of a disabled kind.
     */
    var shouldPlayGps = true
    var shouldPlayAtlas = true
    var shouldPlayHeartRate = true
    var shouldPlayPedometer = true
    var shouldPlayBikePower = true

    /**
     * Non-null while a playback is running; createAndExecuteNewPlaybackTask refuses to build a
     * second task until pause or stop clears this.
     */
    var task: PlaybackTask? = null

    var context: Context? = null
    private var playbackFileUri: Uri? = null
    var playbackFilePath: String? = null
    var speedType: String? = null
    var startTimeType: Int = 0
    /**
     * Index reported by the task through message 4369 and handed to each new task, so a resume
     * after pause or a speed change continues from there; reset to 0 on start and stop.
     */
    var lastPlaybackInstruction = 0

    /**
     * Created lazily on the first task; null means playback was stopped, which makes the
     * PlaybackCallback drop sends and report cancellation.
     */
    private var playbackCallbackHandler: Handler? = null

    inner class PlaybackTaskCallbackHandler : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            playbackMessage(message)
            // Returning false lets the Handler fall through to its own handleMessage after this
            // callback has run.
            return false
        }
    }

    inner class PlaybackCallback : PlaybackManager.PlaybackCallback {
        override fun handlePlaybackMessage(m: Message, timeMs: Long) {
            // Delivers m after timeMs; once stop has nulled the handler, messages are silently
            // dropped.
            playbackCallbackHandler?.let {
                it.sendMessageDelayed(m, timeMs)
            }
        }

        override fun handleEmptyPlaybackMessage(messageWhat: Int, timeMs: Long) {
            playbackCallbackHandler?.let {
                it.sendEmptyMessageDelayed(messageWhat, timeMs)
            }
        }

        override fun shouldCancelPlayback(): Boolean {
            // A null task also cancels, since null != false is true, so a paused playback reports
            // cancellation.
            if (playbackCallbackHandler == null || task?.isCancelled != false) {
                return true
            }
            return false
        }

        override fun removeMessages() {
            playbackCallbackHandler?.removeCallbacksAndMessages(null)
        }
    }

    override fun startPlayback(
        context: Context,
        playbackFilePath: String?,
        playbackFileUri: Uri?,
        speedType: String,
        playbackType: Int,
        startTimeType: Int
    ) {
        this.context = context
        this.playbackFilePath = playbackFilePath
        this.playbackFileUri = playbackFileUri
        this.speedType = speedType
        this.startTimeType = startTimeType
        // A fresh start always begins at instruction 0, not where an earlier run stopped.
        lastPlaybackInstruction = 0

        // setup the correct playback type
        setupPlaybackType(playbackType)

        // create and execute new playback task
        if (createAndExecuteNewPlaybackTask(true)) {
            // post to inform the listener that the playback has started
            playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.PLAYBACK_STARTED)
        } else {
            // the creation/starting of a new task has failed
            playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.FAILED)
        }
    }

    override fun stopPlayback() {
        // Cancels the task first, then tells listeners, then clears queued messages so no delayed
        // message arrives after STOPPED.
        task?.cancelTask()
        task = null
        playbackCoordinator.updatePlaybackStatus(PlaybackRecordingState.STOPPED)
        atlasProducer.setIsStudioPlayback(false)

        context = null
        playbackFilePath = null
        speedType = null
        lastPlaybackInstruction = 0
        // Must come before nulling the handler, or already queued messages would still be
        // delivered.
        playbackCallbackHandler?.removeCallbacksAndMessages(null)
        playbackCallbackHandler = null
        playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.STOPPED)
    }

    /**
     * Keeps the handler, source, speed and lastPlaybackInstruction so resumePlayback can reopen
     * the file and continue.
     */
    override fun pausePlayback() {
        task?.cancelTask()
        task = null
    }

    /**
     * Does nothing if a task still exists or after stop, since speedType is then null.
     */
    override fun resumePlayback() {
        // start the new task for playback, using the previous speed
        createAndExecuteNewPlaybackTask(false)
    }

    override fun changeSpeed(speedType: String) {
        // pause the playback and turn off all messages from being passed to the data emitter from playback
        pausePlayback()

        // update to the new speed
        this.speedType = speedType

        // resume the playback using the new speed
        resumePlayback()
    }

    fun setupPlaybackType(playbackType: Int) {
        shouldPlayGps = true // we always want gps playback
        // Only value 1 turns atlas off; any other playbackType, such as 0 or 2, plays it.
        shouldPlayAtlas = playbackType != 1 // type 1 plays back without atlas data
        shouldPlayHeartRate = true
        shouldPlayPedometer = true
        shouldPlayBikePower = true
    }

    private fun createAndExecuteNewPlaybackTask(isInit: Boolean): Boolean {
        // if we lack a speed type, we can't playback
        val speed = speedType ?: return false

        // if the task already exists, it is already working
        if (task != null) {
            // A second startPlayback without a stop reaches here and reports FAILED.
            return false
        }

        // get an input stream to the file or uri
        val uri = playbackFileUri
        // A Uri wins over playbackFilePath when both are set.
        val inputStream = if (uri != null) {
            getInputStreamFromUri(context, uri)
        } else {
            getInputStreamFromFile(context, playbackFilePath)
        }

        // input stream will be null if error opening file
        inputStream ?: return false

        // an initial task means the playback is starting
        if (isInit) {
            // isInit is true only from startPlayback, so resume and speed changes leave this flag
            // as it is.
            atlasProducer.setIsStudioPlayback(true)
        }

        // create the messaging callback if it doesn't exist
        if (playbackCallbackHandler == null) {
            // Handler without a Looper argument binds to the calling thread's Looper, so this must
            // run on a thread that has one.
            playbackCallbackHandler = Handler(PlaybackTaskCallbackHandler())
        }

        // create new task to replay the playback file
        task = PlaybackTask(
            playbackManager,
                inputStream,
                speed,
                startTimeType,
                PlaybackCallback(),
                lastPlaybackInstruction,
                dispatcherProvider
        )

        // execute the task
        task?.execute()
        return true
    }

    /**
     * Returns null for a null context; only FileNotFoundException is caught, other failures
     * propagate.
     */
    fun getInputStreamFromUri(context: Context?, uri: Uri): InputStream? {
        context?.contentResolver?.let {
            try {
                return it.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                StudioLogger.e(
                    StudioPlayback::class,
                    "Error: unable to open studio playback file: $uri",
                    e
                )
            }
        }
        return null
    }

    /**
     * The path is an asset name opened through the AssetManager, not a file system path; null or
     * empty gives null.
     */
    fun getInputStreamFromFile(context: Context?, path: String?): InputStream? {
        if (context == null || path.isNullOrEmpty()) {
            return null
        }

        val assetManager = context.resources?.assets ?: run {
            StudioLogger.e(StudioPlayback::class, "Error: Cannot reach assets to get playback files. Dev context provided was not activity context.")
            return null
        }

        return try {
            assetManager.open(path)
        } catch (ex: IOException) {
            StudioLogger.e(
                    StudioPlayback::class,
                    "Error: unable to open studio playback file: $path",
                    ex
            )
            null
        }
    }

    /**
     * Each case casts message.obj to the type its sender put there; a mismatched obj throws
     * ClassCastException.
     */
    fun playbackMessage(message: Message) {
        when (message.what) {
            // message index
            4369 -> {
                // Saved so the next task built by resume or changeSpeed starts from this
                // instruction.
                lastPlaybackInstruction = message.obj as Int
                StudioLogger.i(PlaybackTaskCallbackHandler::class, "Handle playback message index: $lastPlaybackInstruction")
            }

            // system
            0 -> {
                studioSystemCoordinator.updateSystemTime(message.obj as Long)
            }

            // playback
            1 -> {
                playbackCoordinator.updatePlaybackStatus(PlaybackRecordingState.START_COMMAND_RECEIVED)
            }
            2 -> {
                studioManager.onPauseByUser()
            }
            3 -> {
                studioManager.onResumeByUser()
            }
            4 -> {
                // A stop command inside the recording ends playback as if stopPlayback were called
                // by a caller.
                stopPlayback()
            }

            // gps
            4096 -> {
                if (shouldPlayGps) {
                    updateLocation(message.obj as MockLocation)
                }
            }
            4097 -> {
                if (shouldPlayGps) {
                    updateLocationGpsStatus(message.obj as PlaybackGpsUpdate)
                }
            }

            // atlas
            12288 -> {
                if (shouldPlayAtlas) {
                    updateAtlas(message.obj as DeviceRscMeasurement)
                }
            }

            // heart rate
            8192 -> {
                if (shouldPlayHeartRate) {
                    updateHeartRate(message.obj as HeartRateDataMeasurement)
                }
            }

            // pedometer
            16384 -> {
                if (shouldPlayPedometer) {
                    updateSteps(message.obj as Int)
                }
            }

            // system pause / resume
            5 -> {
                studioManager.onPauseBySystem(true)
            }
            6 -> {
                studioManager.onResumeBySystem(true)
                // Resumes by system first, then ends the playback, so the recording's own resume
                // marks its end.
                stopPlayback()
            }
        }
    }

    fun updateLocation(location: MockLocation) {
        StudioLogger.i(StudioPlayback::class, "Handle playback location message: $location")
        playbackCoordinator.updatePlaybackLocation(location)
    }

    fun updateLocationGpsStatus(update: PlaybackGpsUpdate) {
        StudioLogger.i(StudioPlayback::class, "Handle playback location gps status message: $update")
        // The grade comes from the coordinator's current accuracy, not from the update; for
        // example, whatever float it returns is both graded and passed on as is.
        val gpsAccuracy: Float = playbackCoordinator.getCurrentGpsAccuracy()
        playbackDataEmitter.updatePlaybackGpsUpdate(update,
                LocationAccuracyGrade.gradeForAccuracy(gpsAccuracy), gpsAccuracy)
    }

    fun updateHeartRate(measurement: HeartRateDataMeasurement) {
        StudioLogger.i(StudioPlayback::class, "Handle playback heart rate message: $measurement")
        // Unpacks the measurement into the emitter's separate arguments.
        heartRateDataEmitter.updateHeartRateDataMeasurement(measurement.heartRate, measurement.timestamp, measurement.energyExpended, measurement.typeId)
    }

    private fun updateSteps(steps: Int) {
        StudioLogger.i(StudioPlayback::class, "Handle playback pedometer message: steps:$steps")
        playbackDataEmitter.updatePlaybackSteps(steps)
    }

    fun updateAtlas(measurement: DeviceRscMeasurement) {
        StudioLogger.i(StudioPlayback::class, "Handle playback atlas message: $measurement")
        deviceDataEmitter.updateRscData(measurement)
    }

    companion object {
        const val STUDIO_PLAYBACK_GPS_LOCATION_TYPE = "studio-playback-gps"
    }
}
