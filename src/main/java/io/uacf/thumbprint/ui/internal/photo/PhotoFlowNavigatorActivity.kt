package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.databinding.ActivityPhotoFlowBinding
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.NavigationEvent
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

/**
 * Hosts the take-photo ([CameraFragment]) and crop ([CropImageFragment]) screens of the photo
 * flow. [PhotoFlowViewModel] decides where to go; this activity carries out its navigation events
 * (permissions, the system photo picker, which screen shows, finishing).
 */
internal class PhotoFlowNavigatorActivity : AppCompatActivity() {

    private lateinit var viewModel: PhotoFlowViewModel

    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> viewModel.chooseFromGalleryResult(uri) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotoFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this, ThumbprintViewModelFactoryProvider.getInstance())
            .get(PhotoFlowViewModel::class.java)
        viewModel.navigationEvent.observe(this) { event -> onNavigationEvent(event) }
        // On recreation the fragment manager restores the shown screen and the view model keeps
        // its state, so the extras are only read the first time.
        if (savedInstanceState == null) {
            viewModel.provideNavigatorExtras(intent?.extras)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.requestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onNavigationEvent(event: NavigationEvent) = when (event) {
        NavigationEvent.REQUEST_PERMISSIONS -> requestPermissions(event.permissionsToRequest)
        NavigationEvent.DISPLAY_TAKE_PHOTO -> show(CameraFragment.newInstance(), event.animateTakePhoto)
        NavigationEvent.DISPLAY_EDIT_IMAGE -> show(CropImageFragment.newInstance(), false)
        NavigationEvent.CHOOSE_FROM_GALLERY -> photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
        NavigationEvent.FINISH_ACTIVITY -> finish()
    }

    /**
     * Permissions already granted are reported straight back; otherwise the system asks, and
     * the camera screen asks again when it resumes after the prompt.
     */
    private fun requestPermissions(permissions: Array<String>?) {
        permissions ?: return
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            viewModel.consumeNavigationAction(NavigationAction.PERMISSIONS_GRANTED)
        } else {
            ActivityCompat.requestPermissions(this, permissions, PhotoFlowViewModel.REQUEST_PERMISSIONS_CODE)
        }
    }

    private fun show(fragment: Fragment, animate: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.animator.slide_up_from_bottom, 0, 0, 0)
        }
        transaction.replace(R.id.photo_flow_root_layout, fragment).commit()
    }

    companion object {
        private const val IMAGE_URI = "ImageUri"

        @JvmStatic
        fun showTakePhoto(context: Context, config: UacfPhotoFlowConfig?) {
            context.startActivity(intent(context, config))
        }

        @JvmStatic
        fun showEditPhoto(context: Context, config: UacfPhotoFlowConfig?, imageUri: Uri) {
            context.startActivity(intent(context, config).putExtra(IMAGE_URI, imageUri))
        }

        private fun intent(context: Context, config: UacfPhotoFlowConfig?) =
            Intent(context, PhotoFlowNavigatorActivity::class.java)
                .putExtra(PhotoSourceChooserActivity.PHOTO_FLOW_CONFIG_TAG, config)
    }
}
