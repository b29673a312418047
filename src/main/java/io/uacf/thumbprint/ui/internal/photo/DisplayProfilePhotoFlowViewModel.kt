/*
 * Backs a screen that shows a profile photo at full size. It holds the image as LiveData state and
 * emits navigation events for the hosting UI. The host first passes its launch extras to
 * consumeNavigatorExtras, which stores the screen config and launches
 * progressivelyLoadProfileImage with the configured photo source. The config's shape then decides
 * whether each loaded bitmap is cropped to a circle. Image loads run on the IO dispatcher and
 * publish a DisplayImageState with postValue, while user and lifecycle actions become navigation
 * events or an analytics report. State is saved to and restored from a Bundle, and all coroutines
 * share one scope that is cancelled in onCleared.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowActions.UserAction
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowStates.DisplayImageState
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URL
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE

import java.net.URLConnection
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DisplayProfilePhotoFlowViewModel(
    application: Application,
    private val clientEventsCallback: UacfClientEventsCallback?
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "DisplayProfilePhotoFlowViewModel"

        private const val SAVED_DISPLAY_IMAGE_STATE_KEY = "SavedDisplayImageStateKey"
    }

    /**
     * A supervisor job, so one failing coroutine does not cancel the others in the scope, while
     * cancelling the scope in onCleared stops them all.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Coroutines start on the main thread, and blocking work is moved to IO with withContext.
     */
    private val viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    internal val navigationEvent: SingleLiveEvent<DisplayProfilePhotoFlowEvents.NavigationEvent> = SingleLiveEvent()

    /**
     * Starts with a default DisplayImageState, so saveInstanceState finds a value to save even
     * before any image has loaded.
     */
    internal val displayImageState: MutableLiveData<DisplayProfilePhotoFlowStates.DisplayImageState> =
        MutableLiveData<DisplayProfilePhotoFlowStates.DisplayImageState>().apply {
            value = DisplayProfilePhotoFlowStates.DisplayImageState()
        }

    /**
     * Null until consumeNavigatorExtras runs. While it is null, the loads neither crop the bitmap
     * nor set a shape.
     */
    internal var displayProfilePhotoFlowConfig: UacfDisplayProfilePhotoFlowConfig? = null

    /**
     * Runs on IO, so the result is published with postValue rather than by setting value. If
     * PhotoUtil returns null, run is skipped and the state stays as it was.
     */
    internal suspend fun loadProfileImageFromUri(uri: Uri) = withContext(IO) {
        PhotoUtil.INSTANCE.loadImageFromUri(getApplication<Application>(), uri)?.run {
            displayImageState.postValue(
                DisplayImageState(
                    bitmap =
                    if (displayProfilePhotoFlowConfig?.profileImageShape == CIRCLE) {
                        PhotoUtil.INSTANCE.cropBitmapToCircle(this)
                    } else {
                        this
                    },
                    source = uri.toString(),
                    sourceType = URI,
                    shape = displayProfilePhotoFlowConfig?.profileImageShape
                )
            )
        }
    }

    internal suspend fun loadProfileImageFromUrl(urlString: String) = withContext(IO) {
        // Firebase Performance wraps the connection so the request is measured, and the cast lets
        // the rest of the code treat it as a plain URLConnection.
        val connection = FirebasePerfUrlConnection.instrument(java.net.URL(urlString).openConnection()) as URLConnection
        // use closes the stream, and the finally block disconnects HTTP connections even when
        // reading throws. Nothing here catches, so a network or URL error propagates to the
        // caller.
        val bitmap = try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            (connection as? java.net.HttpURLConnection)?.disconnect()
        }
        // decodeStream returns null for data it cannot decode, and in that case no state is
        // posted.
        bitmap?.run {
            displayImageState.postValue(
                DisplayImageState(
                    bitmap =
                    if (displayProfilePhotoFlowConfig?.profileImageShape == CIRCLE) {
                        PhotoUtil.INSTANCE.cropBitmapToCircle(this)
                    } else {
                        this
                    },
                    source = urlString,
                    sourceType = URL,
                    shape = displayProfilePhotoFlowConfig?.profileImageShape
                )
            )
        }
    }

    /**
     * When imageFile is null this does nothing and launches no coroutine.
     */
    private fun DisplayProfilePhotoFlowActions.UserAction.reactToImageUpdatedUserAction() {
        imageFile?.let {
            viewModelScope.launch {
                // Shows the new image and hands its file to the display flow's result callback.
                withContext(IO) { reactToImageUpdatedUserAction(it) }
            }
        }
    }

    /**
     * A null timeOnScreen is reported as 0, and with no clientEventsCallback nothing is reported.
     */
    private fun reportUniProPhotoFullViewScreenViewedEvent(timeOnScreen: Long?) {
        clientEventsCallback?.reportEvent(
            "screen_viewed",
            ThumbprintAnalyticsAttributes.ScreenViewed(
                screenName = ThumbprintAnalyticsAttributes.ScreenName.UNIPRO_PHOTO_FULL_VIEW,
                previousScreenName = displayProfilePhotoFlowConfig?.launchingScreenName,
                timeOnScreen = timeOnScreen ?: 0L
            )
        )
    }

    /**
     * These branches set navigationEvent.value directly, so the actions must arrive on the main
     * thread.
     */
    internal fun consumeUserAction(userAction: UserAction) = when (userAction) {
        UserAction.CLOSE_PRESSED -> {
            navigationEvent.value = DisplayProfilePhotoFlowEvents.NavigationEvent.FINISH_ACTIVITY
        }
        UserAction.EDIT_PRESSED -> {
            navigationEvent.value = DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_PHOTO_FLOW
        }
        UserAction.IMAGE_UPDATED -> userAction.reactToImageUpdatedUserAction()
    }

    internal fun consumeNavigationAction(navigationAction: DisplayProfilePhotoFlowActions.NavigationAction) =
        when (navigationAction) {
            NavigationAction.SCREEN_VISIBLE ->
                navigationEvent.value = DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_IMAGE

            // This case only reports analytics and emits no navigation event.
            NavigationAction.ON_STOP_CALLED ->
                reportUniProPhotoFullViewScreenViewedEvent(
                    timeOnScreen = navigationAction.timeOnScreen
                )
        }

    /**
     * Replaces any earlier config. A null bundle or a missing key leaves the config null and
     * starts no load, and loads read the config's shape, so this should run before them.
     */
    internal fun consumeNavigatorExtras(navigatorExtras: Bundle?) {
        displayProfilePhotoFlowConfig =
            navigatorExtras?.getParcelable<UacfDisplayProfilePhotoFlowConfig>("DisplayPhotoFlowConfig")
        displayProfilePhotoFlowConfig?.profilePhotoSource?.let { viewModelScope.launch { progressivelyLoadProfileImage(it) } }
    }

    /**
     * The scope is cancelled first, then the base class cleanup runs.
     */
    public override fun onCleared() = viewModelScope
        .cancel(CancellationException("DisplayProfilePhotoFlowViewModel view model cleared"))
        .run { super.onCleared() }

    /**
     * Restoring posts asynchronously, then reloads the image from the saved source (the bitmap is
     * not parceled). A load started by consumeNavigatorExtras may post before or after this, and
     * whichever posts last wins.
     */
    internal fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        // A bundle without this key restores nothing.
        savedInstanceState.getParcelable<DisplayImageState>(
            SAVED_DISPLAY_IMAGE_STATE_KEY
        )?.let {
            viewModelScope.launch {
                withContext(IO) {
                    // Posted with postValue because this runs on the IO dispatcher.
                    displayImageState.postValue(it)
                    restoreSavedInstanceState(it)
                }
            }
        }
    }

    internal fun saveInstanceState(savedInstanceState: Bundle) {
        // Only the current state object is saved, under the same key that
        // restoreSavedInstanceState reads.
        displayImageState.value?.let {
            savedInstanceState.putParcelable(SAVED_DISPLAY_IMAGE_STATE_KEY, it)
        }
    }
}
