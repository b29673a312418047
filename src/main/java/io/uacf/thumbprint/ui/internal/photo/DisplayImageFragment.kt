/*
 * Shows a zoomable bitmap from the shared DisplayProfilePhotoFlowViewModel and sends close and
 * edit taps back to it as user actions. The view model is fetched from the host activity in
 * onViewCreated, so this fragment shares one instance with the rest of the photo flow. Saving and
 * restoring instance state are both delegated to that view model.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import io.uacf.thumbprint.ui.databinding.FragmentDisplayImageBinding
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig

/** A [Fragment] that takes an image and displays it. */
internal class DisplayImageFragment : Fragment() {

    private var _binding: FragmentDisplayImageBinding? = null
    /**
     * Non-null access to the inflated binding; reading it before onCreateView has set _binding
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: DisplayProfilePhotoFlowViewModel

    /**
     * Restores only when a saved bundle exists; viewModel is already assigned because the fragment
     * lifecycle runs onViewCreated before onActivityCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState ?: return

        viewModel.restoreSavedInstanceState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDisplayImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state into the bundle before super saves the rest.
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zoom is capped at five times, a double tap zooms to one and a half times, and rotation
        // follows the image's EXIF data.
        binding.displayImageView.maxScale = 5f
        binding.displayImageView.setDoubleTapZoomScale(1.5f)
        binding.displayImageView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        // Keep the image from being panned out of bounds.
        binding.displayImageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE)

        activity?.let {
            viewModel = ViewModelProviders.of(it, ThumbprintViewModelFactoryProvider.getInstance())[DisplayProfilePhotoFlowViewModel::class.java]
        }

        // Only a non-null state carrying a bitmap replaces the shown image; other states leave the
        // current image in place.
        viewModel.displayImageState.observe(viewLifecycleOwner) {
            it?.let {
                it.bitmap?.let { bitmap ->
                    binding.displayImageView.setImage(ImageSource.bitmap(bitmap))
                }
            }
        }

        // Taps only report actions; the view model decides what closing or editing does.
        binding.displayImageClose.setOnClickListener {
            viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.CLOSE_PRESSED)
        }

        binding.displayImageEdit.setOnClickListener {
            viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.EDIT_PRESSED)
        }

        // The edit button is only for the first person profile
        binding.displayImageEdit.isVisible =
            viewModel.displayProfilePhotoFlowConfig?.profileType == UacfDisplayProfilePhotoFlowConfig.ProfileType.FIRST_PERSON
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment DisplayImageFragment.
         */
        @JvmStatic
        fun newInstance() = DisplayImageFragment()
    }
}
