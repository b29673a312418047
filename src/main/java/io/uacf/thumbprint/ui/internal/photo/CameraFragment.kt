/*
 * Runs the camera screen of the photo flow. Every user input (shutter, close, flash, flip,
 * gallery, tap-to-focus) goes to the activity-scoped PhotoFlowViewModel as a CameraAction. The
 * camera view is driven only by the view model's CameraEvent and CameraState streams. Because the
 * view model comes from the activity, its state outlives this fragment, and the fragment saves and
 * restores it. Permissions are requested on every resume, and the camera starts only after
 * PERMISSIONS_GRANTED arrives; onPause stops it, so the camera runs only while the screen is in
 * the foreground.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.databinding.FragmentCameraBinding
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CameraAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState

internal class CameraFragment : Fragment(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Backing field for binding, set in onCreateView; reading binding before then throws.
     */
    private var _binding: FragmentCameraBinding? = null
    private val binding: FragmentCameraBinding
        get() = _binding!!

    private lateinit var viewModel: PhotoFlowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity means fragments of the same activity that use this factory get
        // one PhotoFlowViewModel instance; viewModel is assigned only while an activity is
        // attached.
        activity?.let {
            viewModel = ViewModelProviders.of(it, ThumbprintViewModelFactoryProvider.getInstance())
                    .get(PhotoFlowViewModel::class.java)
        }

        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once this view
        // is destroyed and cannot touch a binding from an earlier view.
        viewModel.cameraEvent.observe(viewLifecycleOwner, ::handleCameraEvent)
        viewModel.cameraState.observe(viewLifecycleOwner, ::renderCameraState)

        // The camera callback belongs to the view model, so results from the camera view go there
        // rather than to this fragment.
        binding.cameraView.addCallback(viewModel.cameraCallback)
        binding.tapToFocusView.setActions(::onTapToFocus)
        binding.takePictureButton.setOnClickListener(::onTakePictureClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.flashButton.setOnClickListener(::onFlashClick)
        binding.flipButton.setOnClickListener(::onFlipClick)
        binding.galleryButton.setOnClickListener(::onGalleryClick)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bundle is null on a first launch, so restoring happens only on recreation;
        // onViewCreated has already run, so viewModel is set.
        if (savedInstanceState != null) {
            viewModel.restoreSavedInstanceState(savedInstanceState)
        }
    }

    /**
     * When going to the background, stop the camera.
     */
    override fun onPause() {
        binding.cameraView.stop()
        super.onPause()
    }

    /**
     * Request permissions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.consumeCameraAction(CameraAction.REQUEST_PERMISSIONS)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Turns one-shot view-model events into camera commands: start the preview once permission is
     * granted, or flash the screen and then capture.
     */
    private fun handleCameraEvent(event: CameraEvent) = when (event) {
        CameraEvent.PERMISSIONS_GRANTED -> binding.cameraView.start()
        CameraEvent.CAPTURE_PICTURE -> {
            showCaptureAnimation()
            binding.cameraView.takePicture()
        }
    }.exhaustive

    /**
     * Applies a whole state snapshot on each emission. A null state or null field leaves that part
     * of the view unchanged, except autoFocus, which becomes false when the state is null.
     */
    private fun renderCameraState(renderState: CameraState?) {

        // Facing also controls the flash button: it is visible for REAR and GONE for FRONT.
        when (renderState?.facing) {
            CameraState.Facing.REAR -> {
                binding.cameraView.facing = 0
                binding.flashButton.visibility = View.VISIBLE
            }
            CameraState.Facing.FRONT -> {
                binding.cameraView.facing = 1
                binding.flashButton.visibility = View.GONE
            }
            null -> Unit
        }

        // The icon differs from the mode it is paired with: OFF shows the auto icon, ON shows the
        // off icon, and AUTO shows the on icon.
        when (renderState?.flash) {
            CameraState.Flash.OFF -> {
                binding.cameraView.flash = 3
                binding.flashButton.setImageResource(R.drawable.ic_flash_auto_24px)
            }
            CameraState.Flash.ON -> {
                binding.cameraView.flash = 0
                binding.flashButton.setImageResource(R.drawable.ic_flash_off_24px)
            }
            CameraState.Flash.AUTO -> {
                binding.cameraView.flash = 1
                binding.flashButton.setImageResource(R.drawable.ic_flash_on_24px)
            }
            null -> Unit
        }

        binding.cameraView.autoFocus = renderState?.autoFocus == CameraState.AutoFocus.ON

        // The focus area is set only when the pair exists and both of its ends are non-null;
        // otherwise the previous focus area stays.
        val tapToFocusPoint = renderState?.tapToFocusPoint
        if (tapToFocusPoint != null) {
            val point1 = tapToFocusPoint.first
            val point2 = tapToFocusPoint.second
            if (point1 != null && point2 != null) {
                binding.cameraView.setFocusRect(point1, point2)
            }
        }
    }

    private fun showCaptureAnimation() {
        // A 25 ms fade-in of the overlay, shown at start and hidden at end, gives a short flash as
        // capture feedback.
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 25

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.captureAnimationView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.captureAnimationView.visibility = View.GONE
                animation?.reset()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding.captureAnimationView.startAnimation(animation)
    }

    // Actions

    private fun onTakePictureClick(view: View) {
        // The shutter is disabled at once, so repeated taps cannot send several TAKE_PICTURE
        // actions.
        binding.takePictureButton.isEnabled = false
        viewModel.consumeCameraAction(CameraAction.TAKE_PICTURE)
    }
    private fun onCloseClick(view: View) = viewModel.consumeCameraAction(CameraAction.CLOSE_PRESSED)
    private fun onTapToFocus(x: Int, y: Int) = viewModel.consumeCameraAction(CameraAction.TAP_TO_FOCUS(x, y))
    private fun onFlipClick(view: View) {
        (binding.flipButton.drawable as Animatable).start()
        viewModel.consumeCameraAction(CameraAction.FLIP_CAMERA)
    }
    private fun onGalleryClick(view: View) = viewModel.consumeCameraAction(CameraAction.OPEN_GALLERY)
    private fun onFlashClick(view: View) = viewModel.consumeCameraAction(CameraAction.FLASH_CHANGED)

    companion object {
        fun newInstance(): CameraFragment {
            return CameraFragment()
        }
    }
}
