/*
 * Runs a two-screen animated onboarding sequence on a single fragment view, driven entirely by
 * chained animator listeners. onViewCreated reads the screen width and density and builds every
 * animator set up front. onStart plays a parallax scroll, whose end fades the mountains, and that
 * fade's end pops in the first badge and its text. The host then calls onNext: the first call
 * swaps in the second badge and text, and the second call reports completion through the listener
 * the host activity must implement.
 */
package com.velvadex.android.activity.achievements.onboarding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class AtlasOnboardingAchievementsFragment : Fragment() {

    /**
     * Set in onAttach from the host context and cleared in onDetach, so onNext's completion call
     * does nothing while the fragment is detached.
     */
    private var achievementsListener: OnboardingAchievementsListener? = null

    /**
     * Filled in onViewCreated before any create method runs; widthPixels is the horizontal
     * distance every slide and parallax position is measured against.
     */
    private val displayMetrics = DisplayMetrics()
    /**
     * Stays 0 until onViewCreated, so dp offsets such as 305 * density would collapse to zero if a
     * create method ran earlier.
     */
    private var density: Float = 0.toFloat()

    /**
     * These sets are built once per view, except transparencyAnimatorSet, which is rebuilt each
     * time the scroll ends; they are only started from lifecycle calls, onNext or another set's
     * listener.
     */
    private var scrollAnimatorSet: AnimatorSet? = null
    private var transparencyAnimatorSet: AnimatorSet? = null
    private var popInAnimatorSet: AnimatorSet? = null
    private var slideOutAnimatorSet: AnimatorSet? = null
    private var badgeGrowAnimatorSet: AnimatorSet? = null
    private var clickAnimatorSet: AnimatorSet? = null
    /**
     * A single 0-to-1 timer shared by both text fades; each start gains another update listener,
     * so every listener added so far runs on each frame.
     */
    private var fadeInTextAnimator: ValueAnimator? = null

    /**
     * A plain field that is not written to savedInstanceState, so it only prevents a replay while
     * this fragment instance lives.
     */
    private var scrollStarted: Boolean = false

    /**
     * The host activity must implement this, or onAttach throws.
     */
    interface OnboardingAchievementsListener {
        fun onOnboardingComplete()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_onboarding_achievements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both density and displayMetrics must be set before the create methods below, which read
        // them to compute start and end positions.
        density = resources.displayMetrics.density
        // If the fragment has no activity, displayMetrics keeps its default zero width and every
        // width-based position below starts from 0.
        activity?.windowManager?.defaultDisplay?.let { display ->
            display.getMetrics(displayMetrics)
        }
        // Builds all animators while the views exist, so later listeners only start them or attach
        // update listeners.
        createParallaxScrollAnimator()
        createPostClickScrollAnimator()
        createPopInBadgeAnimator()
        createSlideOutAnimator()
        createBadgeGrowAnimator()
        createFadeInTextAnimator()
    }

    override fun onStart() {
        super.onStart()
        //Start scroll only on initial onboarding experience
        if (!scrollStarted) {
            scrollAnimatorSet?.start()
            scrollStarted = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed only once the view is gone, so the chain scroll → transparency →
        // pop-in and click → fade and grow survives a stop mid-sequence. Since scrollStarted stays
        // true, onStart does not replay the scroll.
        scrollAnimatorSet?.removeAllListeners()
        clickAnimatorSet?.removeAllListeners()
        badgeGrowAnimatorSet?.removeAllListeners()
        slideOutAnimatorSet?.removeAllListeners()
        popInAnimatorSet?.removeAllListeners()
        transparencyAnimatorSet?.removeAllListeners()
        fadeInTextAnimator?.removeAllListeners()
        fadeInTextAnimator?.removeAllUpdateListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, so a host that does not implement the interface crashes on
        // attach and never reaches onNext.
        if (context is OnboardingAchievementsListener) {
            achievementsListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnboardingAchievementsListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        achievementsListener = null
    }

    /**
     * The visibility of i_will_image is the only state telling the two steps apart: the first call
     * shows it and starts the swap, and any later call completes onboarding.
     */
    fun onNext() {
        if (requireView().findViewById<ImageView>(R.id.i_will_image).visibility == View.VISIBLE) {
            achievementsListener?.onOnboardingComplete()
        } else {
            clickAnimatorSet?.start()
            slideOutAnimatorSet?.start()
            // Set immediately rather than in a listener, so a second call made while the click
            // animation is still running already completes onboarding.
            requireView().findViewById<ImageView>(R.id.i_will_image).visibility = View.VISIBLE
        }
    }

    /**
     * Example with widthPixels 1080, density 2 and a mid drawable 1200 px wide: the mountain moves
     * from 1080 + 610 = 1690 to 1080 - 1140 = -60, so only its right edge stays in view.
     */
    private fun createParallaxScrollAnimator() {
        //Cloud animation
        val nearStart = displayMetrics.widthPixels.toFloat()
        // The !! requires each parallax ImageView to have a drawable in the layout; with none,
        // this throws during onViewCreated.
        val nearEnd = -1 * requireView().findViewById<ImageView>(R.id.onboarding_near_parallax).drawable!!.intrinsicWidth.toFloat()
        //Mountain animation
        val midStart = displayMetrics.widthPixels + 305 * density
        val midEnd = displayMetrics.widthPixels - requireView().findViewById<ImageView>(R.id.onboarding_mid_parallax).drawable!!.intrinsicWidth * 0.95f
        //Mountain animation
        val farStart = displayMetrics.widthPixels + 432 * density
        val farEnd = displayMetrics.widthPixels - requireView().findViewById<ImageView>(R.id.onboarding_far_parallax).drawable!!.intrinsicWidth * 0.90f

        val cloudAnimator = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_near_parallax), "x", nearStart, nearEnd).setDuration(2000)
        val mountainAnimator = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_mid_parallax), "x", midStart, midEnd).setDuration(2000)
        val mountainAnimator2 = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_far_parallax), "x", farStart, farEnd).setDuration(2000)

        scrollAnimatorSet = AnimatorSet().apply {
            // An interpolator set on the AnimatorSet is applied to all three child animators.
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(cloudAnimator, mountainAnimator, mountainAnimator2)
            addListener(ParallaxScrollAnimatorListener())
        }
    }

    /**
     * Each start value equals the end value of the parallax scroll, so the mountains continue from
     * where they stopped instead of jumping.
     */
    private fun createPostClickScrollAnimator() {
        //Mid mountain animation
        val midStart = displayMetrics.widthPixels - requireView().findViewById<ImageView>(R.id.onboarding_mid_parallax).drawable!!.intrinsicWidth * 0.95f
        val midEnd = -1f * requireView().findViewById<ImageView>(R.id.onboarding_mid_parallax).drawable!!.intrinsicWidth * 0.90f
        //Far mountain animation
        val farStart = displayMetrics.widthPixels - requireView().findViewById<ImageView>(R.id.onboarding_far_parallax).drawable!!.intrinsicWidth * 0.9f
        val farEnd = -1f * requireView().findViewById<ImageView>(R.id.onboarding_far_parallax).drawable!!.intrinsicWidth * 0.80f
        //I Will image
        val iWillStart = displayMetrics.widthPixels + 33 * density
        // Integer division: with width 1081 and a 301 px drawable, this gives 540 - 150 = 390,
        // which centers the image horizontally before the result is converted to float.
        val iWillEnd = displayMetrics.widthPixels / 2 - requireView().findViewById<ImageView>(R.id.i_will_image).drawable!!.intrinsicWidth / 2

        val fastMountainAnimator = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_mid_parallax), "x", midStart, midEnd).setDuration(750)
        val fastMountainAnimator2 = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_far_parallax), "x", farStart, farEnd).setDuration(750)
        val iWillImageAnimator = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.i_will_image), "x", iWillStart, iWillEnd.toFloat()).setDuration(750)

        clickAnimatorSet = AnimatorSet().apply {
            playTogether(fastMountainAnimator, fastMountainAnimator2, iWillImageAnimator)
            addListener(ClickAnimationListener())
        }
    }

    /**
     * Scaling from 0 keeps the badge invisible at the first frame, before the overshoot makes it
     * briefly exceed full size.
     */
    private fun createPopInBadgeAnimator() {
        val badgeScaleXAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.defy_gravity_image), "scaleX", 0f, 1f)
        val badgeScaleYAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.defy_gravity_image), "scaleY", 0f, 1f)

        popInAnimatorSet = AnimatorSet().apply {
            duration = 750
            interpolator = OvershootInterpolator()
            playTogether(badgeScaleXAnim, badgeScaleYAnim)
        }
    }

    private fun createSlideOutAnimator() {
        // With a single value, each animator runs from the view's current translationX to one full
        // screen width to the left, moving the badge and its text off screen.
        val badgeSlideAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.defy_gravity_image), "translationX", -displayMetrics.widthPixels.toFloat())
        val titleSlideAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.sliding_title_text), "translationX", -displayMetrics.widthPixels.toFloat())
        val bodySlideAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.sliding_body_text), "translationX", -displayMetrics.widthPixels.toFloat())

        slideOutAnimatorSet = AnimatorSet().apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            playTogether(badgeSlideAnim, titleSlideAnim, bodySlideAnim)
            addListener(SlideOutAnimationListener())
        }
    }

    private fun createBadgeGrowAnimator() {
        // Starting at 40 percent, rather than 0 as the pop-in does, makes the image grow from a
        // visible size while it slides in.
        val iWillScaleXAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.i_will_image), "scaleX", 0.4f, 1.0f)
        val iWillScaleYAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.i_will_image), "scaleY", 0.4f, 1.0f)

        badgeGrowAnimatorSet = AnimatorSet().apply {
            duration = 750
            interpolator = OvershootInterpolator()
            playTogether(iWillScaleXAnim, iWillScaleYAnim)
        }
    }

    private fun createFadeInTextAnimator() {
        // No interpolator is set, so ValueAnimator's default one shapes the fade.
        fadeInTextAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(750)
    }

    private inner class ParallaxScrollAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        /**
         * The cloud layer has left the screen by now, so it is removed from layout before the
         * mountains dim to half opacity.
         */
        override fun onAnimationEnd(animator: Animator) {
            requireView().findViewById<ImageView>(R.id.onboarding_near_parallax).visibility = View.GONE

            //Make the views slightly transparent
            val mountainFade = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_far_parallax), "alpha", 1f, 0.50f)
            val mountainFade2 = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.onboarding_mid_parallax), "alpha", 1f, 0.50f)
            // Built and started inside the callback, so the transparency step can only follow a
            // completed scroll.
            transparencyAnimatorSet = AnimatorSet().apply {
                playTogether(mountainFade, mountainFade2)
                addListener(TransparencyListener())
                start()
            }
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    private inner class ClickAnimationListener : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {

        }

        /**
         * The second screen's texts become visible only after the click slide ends, and their
         * alpha is then driven by FadeInTextListener through the shared timer.
         */
        override fun onAnimationEnd(animator: Animator) {
            fadeInTextAnimator?.addUpdateListener(FadeInTextListener())
            fadeInTextAnimator?.start()
            badgeGrowAnimatorSet?.start()
            requireView().findViewById<TextView>(R.id.fading_header_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.fading_title_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.fading_body_text).visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    private inner class SlideOutAnimationListener : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {

        }

        /**
         * After sliding off by a full width, the first badge and its texts are removed from layout
         * so they cannot reappear during the second screen.
         */
        override fun onAnimationEnd(animator: Animator) {
            requireView().findViewById<ImageView>(R.id.defy_gravity_image).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sliding_title_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sliding_body_text).visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    private inner class TransparencyListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            // The views are made visible after their animations have started; pop-in sets the
            // badge scale to 0 at its start, and the fade starts the sliding texts' alpha near 0.
            popInAnimatorSet?.start()
            fadeInTextAnimator?.addUpdateListener(FadeInSlidingTextListener())
            fadeInTextAnimator?.start()
            requireView().findViewById<TextView>(R.id.sliding_title_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.sliding_body_text).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.defy_gravity_image).visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private inner class FadeInSlidingTextListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The animated fraction is read rather than the animated value; with a 0-to-1 range
            // the two are equal, so the fraction is used directly as alpha.
            val alpha = animation.animatedFraction
            requireView().findViewById<TextView>(R.id.sliding_title_text).alpha = alpha
            requireView().findViewById<TextView>(R.id.sliding_body_text).alpha = alpha
        }
    }

    private inner class FadeInTextListener : ValueAnimator.AnimatorUpdateListener {
        /**
         * Attached only by ClickAnimationListener, so it drives the second screen's header, title
         * and body texts from 0 to 1 over 750 ms.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedFraction
            requireView().findViewById<TextView>(R.id.fading_header_text).alpha = alpha
            requireView().findViewById<TextView>(R.id.fading_title_text).alpha = alpha
            requireView().findViewById<TextView>(R.id.fading_body_text).alpha = alpha
        }
    }
}
