/*
 * Decides the photo-source screen's next step, which the activity observes through
 * navigationEvent. Each input from the activity (a dialog choice, a permission result or a picker
 * URI) is mapped to one NavigationEvent set on navigationEvent. It also holds the flow config read
 * from the launching extras, so the activity can forward it. Errors while handling a picker result
 * are logged, not thrown.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.fennora.core.util.Ln
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction.PERMISSIONS_DENIED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction.PERMISSIONS_GRANTED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.CHOOSE_PHOTO_SELECTED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.DISMISSED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.TAKE_PHOTO_SELECTED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

internal class PhotoSourceViewModel(
  application: Application,
  private val clientEventsCallback: UacfClientEventsCallback?
) : AndroidViewModel(application) {

  internal val navigationEvent = SingleLiveEvent<NavigationEvent>()

  internal var config: UacfPhotoFlowConfig? = null

  init {
    // Set at construction so the first observer shows the chooser dialog. Because the view model
    // outlives configuration changes, this runs once per view model, not once per activity
    // instance.
    navigationEvent.value = NavigationEvent.SHOW_CHOOSER_DIALOG
  }

  internal fun consumeSourceChooserDialogAction(
    sourceChooserDialogAction: SourceChooserDialogAction
  ) {
    when (sourceChooserDialogAction) {
      CHOOSE_PHOTO_SELECTED -> {
        navigationEvent.value = NavigationEvent.SHOW_CHOOSE_PHOTO
        return
      }
      TAKE_PHOTO_SELECTED -> {
        navigationEvent.value = NavigationEvent.SHOW_TAKE_PHOTO
        return
      }
      DISMISSED -> {
        navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        return
      }
    }
  }

  internal fun consumeNavigatorExtras(bundle: Bundle?) {
    // Leaves config null when the bundle or the extra is missing.
    config = bundle?.getParcelable<UacfPhotoFlowConfig>(PhotoSourceChooserActivity.PHOTO_FLOW_CONFIG_TAG)
  }

  internal fun consumeNavigationAction(action: NavigationAction) {
    when (action) {
      PERMISSIONS_GRANTED -> navigationEvent.value = NavigationEvent.SHOW_CHOOSE_PHOTO
      PERMISSIONS_DENIED -> navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
    }
  }

  internal fun chooseFromGalleryResult(albumUri: Uri?) {
    try {
      albumUri?.let {
        // This return leaves the whole function, so the exit analytics and FINISH_ACTIVITY below
        // run only for a null URI.
        navigationEvent.value = NavigationEvent.SHOW_EDIT_PHOTO(albumUri)
        return
      }
      // If we get back a null URI it is because the user exited / backed-out of the picker
      clientEventsCallback?.reportEvent(
        "unipro_photo_upload_entered",
        ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered(
          ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered.Outcome.EXIT,
          ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered.Source.LIBRARY
        )
      )
      navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
    } catch (e: Exception) {
      // If reportEvent throws, no navigation event is posted for this result.
      Ln.e(e, "${TAG}Failed to resolve photo picker result")
    }
  }

  companion object {
    private const val TAG = "PhotoSourceViewModel"

    /**
     * Passed by the activity to ActivityCompat.requestPermissions.
     */
    const val REQUEST_PERMISSIONS_CODE = 22
  }
}
