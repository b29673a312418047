package com.velvadex.android.device.oobe

import android.app.Activity
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoobeCompleteBinding
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.device.shoehome.utils.ShoeBackgroundGradientUtil
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.android.device.versioning.ShoeVersionUtil

/**
 *  A Fragment in the Atlas OOBE experience shown when a shoe has been paired successfully. Shows a
 *  completion message, a button, and an image of the shoe. The shoe and card fly in from the
 *  bottom with an animation.
 */
class ShoeOobeCompleteFragment: Fragment() {
    /**
     * The binding is held only between onCreateView and onDestroyView; binding throws if it is
     * read outside that span.
     */
    private var _binding: FragmentShoobeCompleteBinding? = null
    private val binding get() = _binding!!
    private var isV2xShoe: Boolean = false
    // Flag to prevent the button from launching the next screen twice.
    private var alreadyLaunched: Boolean = false


    companion object {
        /**
         * Request code for the completion screen; it is public, so other classes can match results
         * against it.
         */
        const val COMPLETION_REQUEST = 3421
        private const val BG_ANIMATION_DELAY = 750L
        private const val BG_ANIMATION_DURATION = 750L
        /**
         * The shoe starts first at 500 ms, then the background at 750 ms, the card at 800 ms and
         * the button at 1000 ms.
         */
        private const val SHOE_ANIMATION_DELAY = 500L //ms
        private const val SHOE_ANIMATION_DURATION = 500L
        private const val CARD_ANIMATION_DELAY = 800L
        private const val BTN_ANIMATION_DELAY = 1000L
        private const val BTN_ANIMATION_DURATION = 1000L
        private const val CARD_Y_POSITION = 0f
        private const val SHOE_MAX_Y_POSITION = 0f

        private const val IMG_SCALE_MAX = 2.5f
        private const val ALPHA_PARTIAL = .5f
        private const val ALPHA_FULL = 1f

        private const val PROPERTY_SCALE_X = "scaleX"
        private const val PROPERTY_SCALE_Y = "scaleY"
        private const val PROPERTY_ALPHA = "alpha"
        private const val PROPERTY_Y = "translationY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoobeCompleteBinding.inflate(layoutInflater, container, false)
        val shoeVersion = getShoeVersion()
        // Reference equality is used here; it works for enum constants.
        isV2xShoe = shoeVersion === ShoeVersion.SHOE_VERSION_V2X
        setGradientBackground(shoeVersion)
        binding.activityAtlasOobeCompleteTitle.text =
            getString(R.string.ua_devices_atlas_fota_complete_title)
        binding.activityAtlasOobeCompleteSubTitle.text =
            getString(R.string.ua_devices_atlas_fota_complete_first_description)

        binding.btnNext.setOnClickListener { onGetStartedBtnClick() }

        val placeholder = R.drawable.shoe_placeholder
        val modelImageUrls = ShoeOobePairingCache.getModelImageUrls()

        // With no image URLs in the cache, the placeholder drawable is shown. Otherwise only the
        // first URL is loaded.
        if (modelImageUrls.isNullOrEmpty()) {
            Glide.with(this).load(placeholder).into(binding.imgShoe)
        } else {
            ShoeImageUtil.loadShoeImage(
                requireContext(), modelImageUrls[0], binding.imgShoe, placeholder
            )
        }

        // The animations start while the view is being created, so their delays count from
        // creation.
        animateView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun animateView() {
        // Get the dimensions of the screen
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val endBottom = resources.getDimension(R.dimen.atlas_oobe_complete_hovr_margin_bottom)
        // The dimension is already in pixels for the current density, so it is used as is.
        val newBottom = endBottom

        // Shoe animation:
        // 1. Shoe slides up from the bottom off of the screen with a partial alpha, then the
        // alpha increases.
        val shoiAniStart = ObjectAnimator.ofFloat(
            binding.imgShoe, PROPERTY_Y, displayMetrics.heightPixels.toFloat(), SHOE_MAX_Y_POSITION
        )
        // Runs from the end of the slide-in to newBottom, after shoeAniSet ends.
        val imgAnimator2 = ObjectAnimator.ofFloat(
            binding.imgShoe, PROPERTY_Y, newBottom
        )
        val shoeAniAlpha = ObjectAnimator.ofFloat(
            binding.imgShoe, PROPERTY_ALPHA, ALPHA_PARTIAL, ALPHA_FULL
        )

        // 2. Card slides up from the bottom with an alpha that increases.
        val slideUp = ObjectAnimator.ofFloat(
            binding.cardScrView, PROPERTY_Y, displayMetrics.heightPixels.toFloat(), CARD_Y_POSITION
        )
        val cardSlide = ObjectAnimator.ofFloat(
            binding.cardScrView, PROPERTY_ALPHA, ALPHA_PARTIAL, ALPHA_FULL
        )
        // 3. Button animation of alpha value increase to be shown.
        val buttonAni = ObjectAnimator.ofFloat(
            binding.btnNext, PROPERTY_ALPHA, ALPHA_FULL
        )

        // 4. Background color animation of image size increase to reveal background color
        // slowly.
        val bgColorScaleX =
            ObjectAnimator.ofFloat(binding.bgColor, PROPERTY_SCALE_X, IMG_SCALE_MAX)
        // The background grows to 2.5 times its size while it fades in.
        val bgColorScaleY =
            ObjectAnimator.ofFloat(binding.bgColor, PROPERTY_SCALE_Y, IMG_SCALE_MAX)
        val bgColorAlpha = ObjectAnimator.ofFloat(
            binding.bgColor, PROPERTY_ALPHA, ALPHA_FULL
        )

        // Animate sneaker with both PROPERTY_Y and PROPERTY_ALPHA combined, and continue to
        // animate back to the end bottom spec.
        val shoeAniSet = AnimatorSet()
        shoeAniSet.play(shoiAniStart).with(shoeAniAlpha)
        shoeAniSet.duration = SHOE_ANIMATION_DURATION
        shoeAniSet.startDelay = SHOE_ANIMATION_DELAY
        // The deceleration factor of 1.5 makes the slide slow down near its end.
        shoeAniSet.interpolator = DecelerateInterpolator(1.5f)
        shoeAniSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Starting the second shoe move from the end callback chains the two movements one
            // after the other.
            override fun onAnimationEnd(animation: Animator) {
                // Reaching end position spec, animating to desired end position.
                imgAnimator2.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        shoeAniSet.start()

        // Animate Background color.
        val bgAniSet = AnimatorSet()
        bgAniSet.play(bgColorScaleX).with(bgColorScaleY).with(bgColorAlpha)
        bgAniSet.startDelay = BG_ANIMATION_DELAY
        bgAniSet.duration = BG_ANIMATION_DURATION
        bgAniSet.start()

        // Animate congrats card.
        val cardAniSet = AnimatorSet()
        // The card set has no duration set, so the animator default is used.
        cardAniSet.play(cardSlide).with(slideUp)
        cardAniSet.startDelay = CARD_ANIMATION_DELAY
        cardAniSet.interpolator = DecelerateInterpolator(1.5f)
        cardAniSet.start()

        // Animate button.
        buttonAni.duration = BTN_ANIMATION_DURATION
        buttonAni.startDelay = BTN_ANIMATION_DELAY
        buttonAni.start()
    }

    // Remove the OOBE activity from the backstack but perform no animations.
    private fun exitAfterTransition() {
        // Passing 0, 0 turns off the enter and exit animations for the finish that follows.
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().finishAfterTransition()
    }

    private fun getShoeVersion(): ShoeVersion {
        val hardwareVersion = ShoeOobePairingCache.getHardwareVersion()
        val device = ShoeOobePairingCache.getDevice()
        // A null device sends a null name to the version lookup.
        return ShoeVersionUtil.getAtlasDeviceVersion(hardwareVersion, device?.name)
    }

    private fun setGradientBackground(shoeVersion: ShoeVersion) {
        val context = requireContext()
        ShoeBackgroundGradientUtil.setAtlasDeviceBackgroundGradient(
            context,
            shoeVersion,
            ShoeOobePairingCache.getGradient(),
            binding.imgBackground
        )
    }

    // Get Started button click triggers this function to move on to the next screen
    private fun onGetStartedBtnClick() {
        // Prevent opening the next screen more than once and keep track of it with this flag.
        if (!alreadyLaunched) {
            // The flag is set before any navigation, so a quick second tap does nothing.
            alreadyLaunched = true
            // Set RESULT_OK to indicate that the OOBE was completed.
            requireActivity().setResult(Activity.RESULT_OK)
            // V2X shoes always go to onboarding coaching and return early, so the shoe home check
            // below is skipped for them.
            if (isV2xShoe) {
                // Open the onboarding coaching screen without an animation.
                val intent = ShoeUiManager.onboardingCoachingIntent
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                exitAfterTransition()
                return
            }

            // The flag is reset before shoe home is launched, so the screen opens once per
            // request.
            if (ShoeUiManager.shouldOpenShoeHomeOnConnect) {
                ShoeUiManager.shouldOpenShoeHomeOnConnect = false
                val shoeHomeIntent = Intent(requireContext(), ShoeHomeActivity::class.java)
                // CLEAR_TOP brings an existing ShoeHomeActivity to the top instead of stacking a
                // new one.
                shoeHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                shoeHomeIntent.putExtra("entryPoint","workout_detail")
                shoeHomeIntent.putExtra(
                    "selectedShoeUserGearId",
                    ShoeOobePairingCache.getGearId()
                )
                startActivity(shoeHomeIntent)
            }
            // The activity finishes whether or not shoe home was opened, and it returns RESULT_OK.
            requireActivity().finish()
        }
    }
}
