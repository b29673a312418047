package com.velvadex.android.activity.achievements.onboarding

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TypefaceHelper
import com.ua.qualevel.ui.AtlasTextUtil
import com.velvadex.core.logging.tags.LogTags

/* Text size __in 'SP'__ of static ui elements */
private const val TITLE_TEXT_SIZE = 50f
/**
 * Sizes are in SP, so they scale with the user's font size setting as well as screen density.
 */
private const val BODY_TEXT_SIZE = 16f
/**
 * Multiplier below 1 tightens the all-caps title lines; with zero extra spacing, a 50sp title gets
 * line height about 0.8 times its normal value.
 */
private const val TITLE_LINE_SPACING_MULTI = 0.8f
private const val BODY_LINE_SPACING_MULTI = 1.2f

/**
 * Onboarding Coaching Fragment
 */
class AtlasOnboardingCoachingFragment : Fragment() {

    /** Interface for container activities to implement */
    interface OnboardingCoachingListener {
        /**
         * Called on every MediaPlayer error reported by the crossfade coordinator, before the
         * error is logged.
         */
        fun onCoachingError()
    }

    // region Fields
    private var coachingListener: OnboardingCoachingListener? = null

    // Video
    private lateinit var crossfadeCoordinator: VideoCrossfadeCoordinator

    // Title / Body Text
    private lateinit var titleFactory: ViewSwitcher.ViewFactory
    private lateinit var bodyFactory: ViewSwitcher.ViewFactory
    // endregion Fields

    // region LifeCycle Management
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding_coaching, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        // Create the coordinator to manage video crossfades
        val videoView1 = requireView().findViewById<TextureView>(R.id.onboarding_coaching_video_view1)
        val videoView2 = requireView().findViewById<TextureView>(R.id.onboarding_coaching_video_view2)
        // Data observation starts only once a video surface is prepared, so text and video updates
        // never arrive before playback can start.
        crossfadeCoordinator = VideoCrossfadeCoordinator(
                context,
                videoView1,
                videoView2,
                onSurfacePrepared,
                mediaErrorListener = mediaErrorListener,
                isLooping = true)

        // Create the factories used to create the TextSwitcher views
        titleFactory = object : ViewSwitcher.ViewFactory {
            // Each TextSwitcher calls its factory twice, once for the current and once for the
            // next view, so both must be styled alike.
            override fun makeView(): TextView {
                return TextView(view.context).apply {
                    isAllCaps = true
                    typeface = TypefaceHelper.getDefaultCondensedBlack(view.context.applicationContext)
                    setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE)
                    setLineSpacing(0f, TITLE_LINE_SPACING_MULTI)
                }
            }
        }
        bodyFactory = object : ViewSwitcher.ViewFactory {
            override fun makeView(): TextView {
                return TextView(view.context).apply {
                    typeface = TypefaceHelper.getDefaultRegular(view.context.applicationContext)
                    setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, BODY_TEXT_SIZE)
                    setLineSpacing(0f, BODY_LINE_SPACING_MULTI)
                }
            }
        }

        // Setup the TextSwitcher views
        requireView().findViewById<TextSwitcher>(R.id.onboarding_coaching_title_view).apply {
            setFactory(titleFactory)
            // Without this the first text set after setup would slide in instead of appearing at
            // once.
            setAnimateFirstView(false) // no animation for the initial text
            setInAnimation(view.context.applicationContext, R.anim.slide_in_right)
            setOutAnimation(view.context.applicationContext, R.anim.slide_out_left)
        }
        requireView().findViewById<TextSwitcher>(R.id.onboarding_coaching_body_view).apply {
            setFactory(bodyFactory)
            setAnimateFirstView(false) // no animation for the initial text
            setInAnimation(view.context.applicationContext, R.anim.slide_in_right)
            setOutAnimation(view.context.applicationContext, R.anim.slide_out_left)
        }
    }

    /**
     * The coordinator is released here but only created in onViewCreated, so a stop and restart
     * without a new view leaves it cleared.
     */
    override fun onStop() {
        super.onStop()

        // Release the crossfade coordinator when the fragment stops
        crossfadeCoordinator.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that is not a listener fails fast, so coachingListener is
        // non-null from attach until detach.
        if (context is OnboardingCoachingListener) {
            coachingListener = context
        } else {
            throw RuntimeException("$context must implement OnboardingCoachingListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        coachingListener = null
    }
    // endregion LifeCycle Management

    // region Updating Content
    /**
     * Updates the coaching video
     */
    fun updateVideo(videoUri: Uri) {
        // Requires onViewCreated to have run first; the lateinit coordinator is otherwise
        // uninitialised.
        crossfadeCoordinator.startCrossfade(videoUri)
    }

    /**
     * Updates the coaching title text
     */
    fun updateTitleText(title: String) {
        val titleSwitcher = requireView().findViewById<TextSwitcher>(R.id.onboarding_coaching_title_view)
        // The title is passed through addLineBreak with 2 before display; the body text is shown
        // unchanged.
        titleSwitcher.setText(AtlasTextUtil.addLineBreak(title, 2))
    }

    /**
     * Updates the coaching body text
     */
    fun updateBodyText(body: String) {
        val bodySwitcher = requireView().findViewById<TextSwitcher>(R.id.onboarding_coaching_body_view)
        bodySwitcher.setText(body)
    }
    // endregion Updating Content

    // region Listeners
    /**
     * Starts listening to the data updates to position at the requested onboarding step.
     * Fired when the currently selected media player surface is ready to play.
     */
    private val onSurfacePrepared = {
        val onboardingActivity = activity

        if (onboardingActivity != null) {
            // The view model is scoped to the activity, so the fragment shares the step state held
            // by the activity.
            val activityViewModel = ViewModelProviders.of(onboardingActivity).get(AtlasOnboardingActivityViewModel::class.java)

            // Bound to the view lifecycle so the observer is removed when the view is destroyed;
            // each surface preparation adds one more observer.
            activityViewModel.onboardingCoachingViewModel.observe(viewLifecycleOwner, object : Observer<AtlasOnboardingActivityViewModel.OnboardingCoachingViewModel> {
                override fun onChanged(viewModel: AtlasOnboardingActivityViewModel.OnboardingCoachingViewModel) {
                    // Video, title and body are updated together so all three always show the same
                    // step.
                    updateVideo(viewModel.videoResource)
                    updateTitleText(viewModel.titleText)
                    updateBodyText(viewModel.bodyText)

                    // Reset the scroll view on dynamic content update
                    onboardingActivity.findViewById<BottomFadingEdgeScrollView>(R.id.onboarding_coaching_scroll_view).smoothScrollTo(0, 0)
                }
            })
        } else {
            // Without an activity no observer is registered, so the screen keeps its initial
            // content.
            MmfLogger.error(AtlasOnboardingCoachingFragment::class.java,
                    "Failed to register viewModel observer, activity was null",
                    LogTags.VALIDATION)
        }
    }

    /** Listen for MediaPlayer errors */
    private val mediaErrorListener  = MediaPlayer.OnErrorListener { mp, what, extra ->
        coachingListener?.onCoachingError()
        // Returning true below marks the error handled, so onCompletion is not called after the
        // error.
        MmfLogger.error(AtlasOnboardingCoachingFragment::class.java, "$mp failed -> error: $what", LogTags.GENERAL)

        // returning true here prevents the onCompletion listener from being called
        true
    }
    // endregion Listeners
}
