/*
 * Runs one studio log playback as a coroutine task. doWork wraps the stream in a BufferedReader
 * and hands it to PlaybackManager, which reads and schedules every line before doWork returns.
 * Cancelling resets the manager, asks the callback to drop pending messages and closes the stream.
 */
package io.uacf.studio.playback

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.studio.util.StudioLogger

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineDispatcher

class PlaybackTask(
        private val playbackManager: PlaybackManager,
        var inputStream: InputStream?,
        val speedType: String,
        val startTimeType: Int,
        val playbackCallback: PlaybackManager.PlaybackCallback,
        val requestedLineIndex: Int = 0,
        dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void?, Void?>(dispatcherProvider) {

    public override val mainDispatcher: CoroutineDispatcher
        get() = dispatcherProvider.io()
    public override val taskDispatcher: CoroutineDispatcher
        get() = dispatcherProvider.io()

    /**
     * Starts playback at the first line of the stream.
     */
    constructor(playbackManager: PlaybackManager, inputStream: InputStream?,
                speedType: String, startTimeType: Int, callback: PlaybackManager.PlaybackCallback,
                dispatcherProvider: DispatcherProvider)
            : this(playbackManager, inputStream, speedType, startTimeType, callback, 0, dispatcherProvider)

    override suspend fun doWork(v: Void?): Void? {
        StudioLogger.i(PlaybackTask::class, "Reading Studio Playback File")
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        playbackManager.playbackStudioLogFile(bufferedReader, playbackCallback, speedType, startTimeType, requestedLineIndex)
        return null
    }

    override fun onSuccess(aVoid: Void?) {
        clear()
    }

    override fun onError(e: Exception) {
        StudioLogger.e(PlaybackTask::class, "Studio Playback File failed", e)
        clear()
    }

    /**
     * Undoes a running playback: it clears the manager's start time and offset, then drops the
     * messages the callback still holds.
     */
    override fun onCancelled() {
        playbackManager.reset()
        playbackCallback.removeMessages()

        inputStream?.let {
            try {
                it.close()
            } catch (ignored: IOException) {
                // it's fine, clearing this
            }

            // Nulling the stream after closing it means a second cancel finds nothing left to
            // close.
            inputStream = null
        }
    }
}
