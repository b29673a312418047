/*
 * Hosts the photo-source step: it shows a chooser dialog, then either opens the system image
 * picker or hands off to the take-photo or edit-photo screen of PhotoFlowNavigatorActivity.
 * Control runs in a loop: the activity forwards dialog taps, permission checks and picker results
 * to PhotoSourceViewModel. The view model answers by posting a NavigationEvent, and
 * onNavigationEvent turns that event into a UI step. The view model's config, read from the
 * launching intent, is passed on to each next screen. The choosePhotoSelected flag is shared
 * between the dialog callbacks and the dismiss handler, so only a dismissal without a choose-photo
 * tap finishes the activity.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.CHOOSE_PHOTO_SELECTED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.DISMISSED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction.TAKE_PHOTO_SELECTED
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.FINISH_ACTIVITY
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.REQUEST_PERMISSIONS
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.SHOW_CHOOSER_DIALOG
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.SHOW_CHOOSE_PHOTO
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.SHOW_EDIT_PHOTO
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent.SHOW_TAKE_PHOTO
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

internal class PhotoSourceChooserActivity : AppCompatActivity() {

  private lateinit var viewModel: PhotoSourceViewModel

  /**
   * Set once the choose-photo option is tapped and never reset, so every later dismissal of the
   * dialog in this activity is ignored.
   */
  private var choosePhotoSelected = false

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * activity is started. A null Uri arrives here when the picker is closed without a choice.
   */
  private val photoPickerLauncher = registerForActivityResult(
    ActivityResultContracts.PickVisualMedia()
  ) { uri -> this.onGalleryImagePicked(uri) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProviders
      .of(this, ThumbprintViewModelFactoryProvider.getInstance())
      .get(PhotoSourceViewModel::class.java)
    viewModel.navigationEvent.observe(this) { event -> this.onNavigationEvent(event) }
    // This runs before any event reaches the observer, because LiveData delivers only once the
    // activity is started. That way config is already in place when the initial
    // SHOW_CHOOSER_DIALOG event is handled.
    viewModel.consumeNavigatorExtras(intent?.extras)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  private fun onNavigationEvent(event: NavigationEvent) = when (event) {
    FINISH_ACTIVITY -> finish()
    SHOW_TAKE_PHOTO -> showTakePhoto()
    SHOW_CHOOSE_PHOTO -> showChoosePhoto()
    SHOW_EDIT_PHOTO -> showEditPhoto(event)
    SHOW_CHOOSER_DIALOG -> showDialog()
    REQUEST_PERMISSIONS -> requestPermissions(event)
  }

  private fun showTakePhoto() {
    PhotoFlowNavigatorActivity.showTakePhoto(this, viewModel.config)
    finish()
  }

  private fun showChoosePhoto() {
    photoPickerLauncher.launch(
      PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
  }

  private fun showEditPhoto(event: NavigationEvent) {
    // A missing imageUri skips the hand-off, but the activity still finishes.
    event.imageUri?.let { PhotoFlowNavigatorActivity.showEditPhoto(this, viewModel.config, it) }
    finish()
  }

  private fun requestPermissions(event: NavigationEvent) {
    event.permissionsToRequest?.let {
      // all() is true for an empty array, so an empty request is treated as granted. A null array
      // does nothing at all.
      if (it.all { permission ->
          val permissionFlag = ContextCompat.checkSelfPermission(this, permission)
          permissionFlag == PackageManager.PERMISSION_GRANTED
        }) {
        viewModel.consumeNavigationAction(NavigationAction.PERMISSIONS_GRANTED)
      } else {
        ActivityCompat.requestPermissions(this, it, PhotoSourceViewModel.REQUEST_PERMISSIONS_CODE)
      }
    }
  }

  private fun showDialog() {
    ProfilePhotoDialog().apply {
      // Dismissing the dialog, except after the choose-photo option is tapped, reports DISMISSED,
      // which leads the view model to post FINISH_ACTIVITY.
      setOnDismissCallback(DialogInterface.OnDismissListener { di -> onChooserDialogDismissed(di) })
      setCallback(object : ProfilePhotoDialog.Callback {
        override fun choosePhotoClicked() {
          // Set before reporting the choice because the dismiss listener runs afterwards and would
          // otherwise report DISMISSED, finishing the activity that owns the picker launcher.
          choosePhotoSelected = true
          viewModel.consumeSourceChooserDialogAction(CHOOSE_PHOTO_SELECTED)
        }
        override fun takePhotoClicked() = viewModel.consumeSourceChooserDialogAction(TAKE_PHOTO_SELECTED)
      })
    }.also {
      it.show(supportFragmentManager, PHOTO_SOURCE_CHOOSER_DIALOG)
    }
  }

  private fun onGalleryImagePicked(uri: Uri?): Unit = viewModel.chooseFromGalleryResult(uri)

  private fun onChooserDialogDismissed(di: DialogInterface) {
    if (!choosePhotoSelected) viewModel.consumeSourceChooserDialogAction(DISMISSED)
  }

  companion object {

    private const val TAG = "PhotoSourceChooserActivity"
    const val PHOTO_FLOW_CONFIG_TAG = "PhotoFlowConfigTag"
    private const val PHOTO_SOURCE_CHOOSER_DIALOG = "PhotoSourceChooserDialog"

    @JvmStatic
    fun show(context: Context, config: UacfPhotoFlowConfig) {
      // The config travels as a parcelable extra under PHOTO_FLOW_CONFIG_TAG, which
      // consumeNavigatorExtras reads back.
      context.startActivity(
        Intent(context, PhotoSourceChooserActivity::class.java)
          .putExtra(PHOTO_FLOW_CONFIG_TAG, config)
      )
    }
  }
}
