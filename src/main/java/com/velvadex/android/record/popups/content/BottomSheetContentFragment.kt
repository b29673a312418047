/*
 * Abstract fragment that inflates a bottom-sheet layout and fills its image, title, subtitle and
 * button from the configuration its subclass returns. Button taps go back to the subclass. A Local
 * configuration sets resource IDs directly. A Remote configuration sets plain strings and loads
 * its image through the image cache. After filling the views, the image's constraint params are
 * rewritten either for a cropped 16:9 box or for a wrap-content fit above the title. The binding
 * lives only between view creation and onDestroySafe.
 */
package com.velvadex.android.record.popups.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentBottomSheetContentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Represents a single bottom sheet subcontent fragment which will render an image, title, text and
 * a button at the bottom of the screen.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class BottomSheetContentFragment : Hilt_BottomSheetContentFragment() {

    // BottomSheetContentConfiguration can be of two types:
    //  - Local - a local content configuration with a local image id and different text ids.
    //  - Remote - a content configuration with an image uri and texts.
    sealed class BottomSheetContentConfiguration {
        class Local(
            val imageId: Int,
            val titleTextId: Int,
            val subtitleTextId: Int,
            val buttonTitleId: Int
        ) : BottomSheetContentConfiguration()

        class Remote(
            val imageUri: String,
            val title: String,
            val body: String,
            val ctaTitle: String
        ) : BottomSheetContentConfiguration()
    }

    @Inject
    lateinit var imageCache: ImageCache

    private var _binding: FragmentBottomSheetContentBinding? = null

    /**
     * Throws if read before onCreateViewSafe assigns the binding or after onDestroySafe clears it.
     */
    private val binding get() = _binding!!

    abstract fun getConfiguration(): BottomSheetContentConfiguration
    abstract fun buttonClicked()

    /**
     * Read only while the view is being built, so it must be set before onCreateViewSafe runs.
     * Changing it afterwards does not re-layout an existing view.
     */
    var use169AspectRatio = false

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetContentBinding.inflate(layoutInflater, container, false)

        var configuration = getConfiguration()
        // Fills content before the block below, which changes only the image's size and scaling.
        configureWithConfiguration(configuration)

        binding.imageContent.apply {
            // Update constraints since our XML configuration does not have the same
            // properties we want to apply
            val imageConstraints = layoutParams as ConstraintLayout.LayoutParams
            if (use169AspectRatio) {
                // Height 0 lets ConstraintLayout derive the height from the width, so a 320-wide
                // image becomes 180 tall.
                imageConstraints.dimensionRatio = ASPECT_RATIO_16_9
                imageConstraints.height = 0
            } else {
                imageConstraints.dimensionRatio = null
                imageConstraints.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                // Without a ratio, the image's bottom is pinned to the title's top, so its wrapped
                // height sits directly above the text.
                imageConstraints.bottomToTop = R.id.title_text_content
            }

            scaleType = ImageView.ScaleType.FIT_CENTER
            // Reassigning the params makes the view apply the edited constraints.
            layoutParams = imageConstraints

            // CENTER_CROP fills the 16:9 box by cutting off overflow. Otherwise adjustViewBounds
            // lets the wrapped view take the drawable's proportions.
            scaleType = if (use169AspectRatio) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                adjustViewBounds = true
                ImageView.ScaleType.FIT_CENTER
            }
        }

        binding.buttonContent.setOnClickListener { buttonClicked() }
        return binding.root
    }

    private fun configureWithConfiguration(configuration: BottomSheetContentConfiguration) {
        // Runs before both branches, so each configuration starts from an image view the cache has
        // cleared.
        imageCache.clear(binding.imageContent)

        when (configuration) {
            is BottomSheetContentConfiguration.Local -> {
                binding.imageContent.setImageResource(configuration.imageId)
                binding.titleTextContent.setText(configuration.titleTextId)
                binding.subtitleTextContent.setText(configuration.subtitleTextId)
                binding.buttonContent.setText(configuration.buttonTitleId)
            }
            is BottomSheetContentConfiguration.Remote -> {
                binding.apply {
                    titleTextContent.text = configuration.title
                    subtitleTextContent.text = configuration.body
                    // The placeholder drawable is passed together with the URI, and the cache
                    // loads the image instead of it being set directly.
                    imageCache.loadImage(
                        imageContent,
                        R.drawable.load_image_view_placeholder_gray,
                        configuration.imageUri
                    )
                    buttonContent.text = configuration.ctaTitle
                }
            }
        }
    }

    override fun onDestroySafe() {
        super.onDestroySafe()

        // Dropping the reference releases the view hierarchy. Any later use of binding throws.
        _binding = null
    }

    companion object {
        private const val ASPECT_RATIO_16_9 = "16:9"
    }
}
