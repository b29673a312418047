/*
 * Shows the captured image in a cropping view and reports the user's choice to the activity-scoped
 * PhotoFlowViewModel. The screen starts in a loading state, with confirm disabled and a spinner
 * shown, until a CropImageState with a bitmap arrives. Confirming shows loading again and sends
 * USE_IMAGE. When the view model emits CREATE_CROPPED_IMAGE, the fragment cuts the crop from the
 * view and returns it as CROPPED_IMAGE_CREATED.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.davemorrissey.labs.subscaleview.ImageSource
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.databinding.FragmentCropImageBinding
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction.CROPPED_IMAGE_CREATED
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction.UNDO
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction.USE_IMAGE
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CropImageEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CropImageState

internal class CropImageFragment : Fragment() {

    private var _binding: FragmentCropImageBinding? = null
    private val binding: FragmentCropImageBinding
        get() = _binding!!

    private lateinit var viewModel: PhotoFlowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same activity-scoped lookup as the camera screen, so both fragments work on one
        // view-model instance within an activity.
        activity?.let {
            viewModel = ViewModelProviders.of(it, ThumbprintViewModelFactoryProvider.getInstance())
                    .get(PhotoFlowViewModel::class.java)
        }

        viewModel.cropImageState.observe(viewLifecycleOwner, ::renderCropImageState)
        viewModel.displayImageEvent.observe(viewLifecycleOwner, ::handleDisplayImageEvent)

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.undoButton.setOnClickListener(::onUndoClick)

        // Loading is shown before any state is rendered, so confirm cannot be pressed before an
        // image is shown.
        showLoadingState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores only on recreation, when the bundle is non-null; viewModel was already assigned
        // in onViewCreated.
        if (savedInstanceState != null) {
            viewModel.restoreSavedInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The crop is taken from the view only when the view model asks for it, and the resulting
     * image goes straight back as an action.
     */
    private fun handleDisplayImageEvent(event: CropImageEvent) = when (event) {
        CropImageEvent.CREATE_CROPPED_IMAGE -> viewModel.consumeCropImageAction(CROPPED_IMAGE_CREATED(binding.cropImageView.createCroppedImage()))
    }.exhaustive

    private fun renderCropImageState(state: CropImageState?) {
        // Shape and image are applied independently. Only a non-null bitmap ends the loading
        // state, so a state carrying only a shape leaves confirm disabled.
        state?.shape?.let {
            binding.cropImageView.setCutoutType(it)
        }
        state?.imageBitmap?.let {
            binding.cropImageView.setImage(ImageSource.bitmap(it))
            hideLoadingState()
        }
    }

    private fun hideLoadingState() {
        binding.confirmButton.setBackgroundResource(R.drawable.confirm_button)
        binding.progressBar.visibility = View.GONE
        binding.confirmButton.isEnabled = true
    }

    private fun showLoadingState() {
        // Loading swaps the confirm background, shows the spinner and disables the button;
        // hideLoadingState undoes all three.
        binding.confirmButton.setBackgroundResource(R.drawable.blue_circle_button)
        binding.progressBar.visibility = View.VISIBLE
        binding.confirmButton.isEnabled = false
    }

    private fun onConfirmClick(view: View) {
        // Loading is shown again so confirm cannot be pressed twice while USE_IMAGE is being
        // handled.
        showLoadingState()
        viewModel.consumeCropImageAction(USE_IMAGE)
    }

    private fun onUndoClick(view: View) = viewModel.consumeCropImageAction(UNDO)

    companion object {

        // @JvmStatic lets Java callers use CropImageFragment.newInstance() without going through
        // Companion.
        @JvmStatic fun newInstance(): CropImageFragment {
            return CropImageFragment()
        }
    }
}
