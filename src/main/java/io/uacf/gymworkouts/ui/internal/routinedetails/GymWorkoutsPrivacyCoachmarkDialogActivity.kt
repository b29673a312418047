/*
 * Shows a full-screen coachmark that spotlights a point in a host fragment's layout and explains
 * the routine privacy levels. show() works out the point, passes it as intent extras and starts
 * this activity for a result under COACHMARK_ACTIONS. onCreate injects the config and styles,
 * fills the layout and binds listeners, and onStart either moves the spotlight to that point or
 * dismisses at once. Every exit path sets a result code and goes through finishCoachmarkActivity,
 * which stores the seen flag that shouldShowCoachmark and resetCoachmarkAsSeen read and clear.
 * Taps and the viewing time are reported through AnalyticsManager.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import javax.inject.Inject

class GymWorkoutsPrivacyCoachmarkDialogActivity : FragmentActivity() {

    /**
     * Taken when the instance is built, so the duration reported in onStop counts from
     * construction rather than from onStart, and each later stop reports again from this same
     * start.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Built with the activity, so its eventsCallback reads the SDK init params at construction,
     * before onCreate runs.
     */
    private val analyticsManager = AnalyticsManager()

    /**
     * Assigned in onCreate; it stays null if the layout has no view with that id.
     */
    private var spotlightView: SpotlightView? = null

    // populated through Dagger injection
    @Inject
    lateinit var privacyConfig: PrivacyDialogConfig
    /**
     * Both lateinit fields are set only by injectActivity in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: UacfStyleProvider

    private var scrollView: ScrollView? = null
    private var containerView: View? = null

    companion object {
        /**
         * In dp; converted to pixels against the display density in MyGlobalLayoutListener.
         */
        private const val DIALOG_BOTTOM_MARGIN_DP = 16f
        /**
         * Pixel offset that show() applies to the anchor's centre: subtracted from x and added to
         * y.
         */
        private const val LINE_PADDING = 6f

        private const val VIEW_TO_FOCUS_X_POS = "VIEW_TO_FOCUS_X_POS"
        private const val VIEW_TO_FOCUS_Y_POS = "VIEW_TO_FOCUS_Y_POS"
        /**
         * Request code for startActivityForResult; the three codes below are the result values
         * that come back with it.
         */
        const val COACHMARK_ACTIONS = 850
        const val COACHMARK_ACTIONS_DISMISS = 0
        const val COACHMARK_ACTIONS_EDIT = 1
        const val COACHMARK_ACTIONS_CONTINUE = 2

        /**
         * The same file and key are shared by the two helpers below and by saveCoachmarkAsSeen.
         */
        const val GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS = "GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS"
        const val COACHMARK_HAS_BEEN_SHOWN = "COACHMARK_HAS_BEEN_SHOWN"

        /**
         * Removing the key makes shouldShowCoachmark return true again; a null context makes this
         * a no-op.
         */
        fun resetCoachmarkAsSeen(context: Context?) {
            context?.getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, MODE_PRIVATE)
                    ?.edit()?.remove(COACHMARK_HAS_BEEN_SHOWN)?.apply()
        }

        /**
         * A missing key reads as false, so this is true until saveCoachmarkAsSeen has stored true.
         */
        fun shouldShowCoachmark(context: Context): Boolean =
            !context.getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, MODE_PRIVATE)
                ?.getBoolean(COACHMARK_HAS_BEEN_SHOWN, false)!!

        /**
         * The point is the anchor's centre in its parent's coordinates, shifted by LINE_PADDING.
         * Example: x=100, width=40 gives 100+20-6=114; y=200, height=50 gives 200+25+6=231. If
         * either result is exactly 0, onStart dismisses without showing the spotlight.
         */
        fun show(anchorView: View, hostingFragment: Fragment) {
            val x = anchorView.x + anchorView.width / 2f -
                    LINE_PADDING

            val y = anchorView.y + anchorView.height / 2f +
                    LINE_PADDING

            val myIntent = Intent(hostingFragment.context, GymWorkoutsPrivacyCoachmarkDialogActivity::class.java)
            myIntent.putExtra(VIEW_TO_FOCUS_X_POS, x)
            myIntent.putExtra(VIEW_TO_FOCUS_Y_POS, y)
            // Started from the fragment, so the result code arrives in that fragment's
            // onActivityResult.
            hostingFragment.startActivityForResult(myIntent, COACHMARK_ACTIONS)
            // Sets only the enter animation; 0 keeps the host activity's own transition.
            hostingFragment.activity?.overridePendingTransition(R.anim.coachmark_enter_anim, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerWrapper.getSdkComponent().injectActivity(this)
        // The config-supplied layout must contain every id looked up below; a missing TextView or
        // View makes the following calls throw.
        setContentView(privacyConfig.cmLayoutRes)

        // Init data on the Layout
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_title).setText(privacyConfig.cmTitleRes)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_description).setText(privacyConfig.cmBodyRes)

        // One config flag sets the visibility of all three level icons.
        with(findViewById<View>(R.id.icon_public)) {
            visibility = if (privacyConfig.cmIsShowingIcons) View.VISIBLE else View.GONE
        }
        with(findViewById<View>(R.id.icon_friends)) {
            visibility = if (privacyConfig.cmIsShowingIcons) View.VISIBLE else View.GONE
        }
        with(findViewById<View>(R.id.icon_private)) {
            visibility = if (privacyConfig.cmIsShowingIcons) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_everyone).setText(privacyConfig.cmPublicLevelRes)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_friends).setText(privacyConfig.cmFriendsLevelRes)
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_me).setText(privacyConfig.cmPrivateLevelRes)

        // The button backgrounds are replaced only when the config gives a resource; otherwise the
        // layout's own background stays.
        privacyConfig.cmEditPrivacyBtnBackgroundRes?.let {res->
            findViewById<View>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button).setBackgroundResource(res)
        }
        privacyConfig.cmContinueBtnBackgroundRes?.let { res->
            findViewById<View>(R.id.gym_workouts_privacy_coachmark_continue_button).setBackgroundResource(res)
        }

        // Bind listeners on the ui elements
        spotlightView = findViewById<SpotlightView>(R.id.gym_workouts_container)?.apply {
            // Tapping the dimmed area goes through the back dispatcher, so it ends in the same
            // DISMISS path as the back key.
            setOnClickListener { onSpotlightTapped(it) }
        }

        containerView = findViewById<View>(R.id.gym_workouts_privacy_coachmark_container_view)?.apply {
            setOnClickListener { onContainerClick(it) }
            // The listener stays registered until the container first extends below the
            // spotlight's bottom.
            viewTreeObserver?.addOnGlobalLayoutListener(MyGlobalLayoutListener())
        }

        scrollView = findViewById(R.id.gym_workouts_privacy_coachmark_container_scroll)

        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button).setOnClickListener {
            onEditPrivacyClick(it)
        }
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_continue_button).setOnClickListener {
            onContinueClick(it)
        }

        // Apply styles on the ui elements
        applyStyles(findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button),
                    styleProvider.getTextStyle(UacfTextStyle.Type.COACHMARK_EDIT_PRIVACY_BTN))
        applyStyles(findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_continue_button),
                   styleProvider.getTextStyle(UacfTextStyle.Type.COACHMARK_CONTINUE_BTN))

        // Establish behaviours with the host Activity
        registerOnBackPressedCallback()
    }

    /**
     * Extras are checked here, not in onCreate, so the spotlight is placed on each start. With no
     * extras, or with either coordinate exactly 0, the activity returns DISMISS and closes.
     */
    override fun onStart() {
        super.onStart()

        val extras = intent.extras
        if (extras != null &&
            extras.getFloat(VIEW_TO_FOCUS_X_POS) != 0f &&
            extras.getFloat(VIEW_TO_FOCUS_Y_POS) != 0f) {
            // y is moved down by the theme's action bar height. Example: y=231 with a 56px action
            // bar gives 287.
            spotlightView!!.updateSpotlight(x = extras.getFloat(VIEW_TO_FOCUS_X_POS),
                                            y = extras.getFloat(VIEW_TO_FOCUS_Y_POS) + getActionBarSize())
        } else {
            setResult(COACHMARK_ACTIONS_DISMISS)
            finish()
        }
    }
    override fun onStop() {
        super.onStop()

        analyticsManager.reportScreenViewed(System.currentTimeMillis() - startTime)
    }

    /**
     * Sets the ScrollView height if required.
     * If the last line of text will be hidden behind the bottom margin.
     */
    inner class MyGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Example: container bottom 1200, spotlight bottom 1000, and a 16dp margin at density 2
         * giving 32px. A scroll view 800px tall is set to 800-(200+32)=568.
         */
        override fun onGlobalLayout() {
            val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                         DIALOG_BOTTOM_MARGIN_DP,
                                                         resources.displayMetrics).toInt()

            val spotlightBottom = spotlightView?.bottom
            val containerBottom = containerView?.bottom
            if (spotlightBottom != null && containerBottom != null) {
                if (containerBottom > spotlightBottom) {
                    scrollView?.let { scrollList ->
                        val scrollParams = scrollList.layoutParams
                        scrollParams?.height = scrollList.height - (containerBottom - spotlightBottom + bottomMargin)
                        scrollView?.layoutParams = scrollParams
                    }
                    // Removed only after the container has overflowed; while it fits, this check
                    // runs again on every layout pass.
                    containerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    private fun continueRoutine() {
        analyticsManager.reportContinueTapped()
        setResult(COACHMARK_ACTIONS_CONTINUE)
        finishCoachmarkActivity()
    }

    private fun editPrivacy() {
        analyticsManager.reportEditTapped()
        setResult(COACHMARK_ACTIONS_EDIT)
        finishCoachmarkActivity()
    }

    /**
     * The seen flag is written first, so it is stored on every exit path. The fade runs on the
     * spotlight while the activity finishes, and clearSpotlight is called only when the fade ends;
     * a cancelled fade does not call it.
     */
    private fun finishCoachmarkActivity() {
        saveCoachmarkAsSeen()

        spotlightView?.let { spotLight->
            val animator = spotLight.animate()
            animator.alpha(0.0f)
            animator.duration = resources.getInteger(R.integer.coachmark_anim_duration).toLong()
            animator.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    spotlightView?.clearSpotlight()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            animator.start()
        }
        finish()
        // Replaces the default close transition with the coachmark exit animation.
        overridePendingTransition(0 , R.anim.coachmark_exit_anim)
    }

    /**
     * Reads actionBarSize from the current theme and falls back to 0 when the attribute is not
     * set. The value is truncated to whole pixels, so 56.7 becomes 56. The TypedArray must be
     * recycled after reading.
     */
    private fun getActionBarSize(): Float {
        var actionBarSize = 0f
        val typedValueArray = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        actionBarSize = typedValueArray.getDimension(0, actionBarSize).toInt().toFloat()
        typedValueArray.recycle()
        return actionBarSize
    }

    private fun onContainerClick(view: View) {
        // Prevent clicks from falling through to the SpotLightView
    }

    private fun onSpotlightTapped(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onEditPrivacyClick(view: View) {
        editPrivacy()
    }

    private fun onContinueClick(view: View) {
        continueRoutine()
    }

    private fun registerOnBackPressedCallback() {
        // Enabled from the start and tied to this activity's lifecycle. It replaces the default
        // finish on back, so back returns DISMISS and also marks the coachmark as seen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(COACHMARK_ACTIONS_DISMISS)
                finishCoachmarkActivity()
            }
        })
    }

    private fun saveCoachmarkAsSeen() {
        // Mode 0 equals MODE_PRIVATE. apply() writes to disk asynchronously, but later reads in
        // the same process already see the new value.
        val localCoachmarkPrefs = getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, 0)!!.edit()
        localCoachmarkPrefs.putBoolean(COACHMARK_HAS_BEEN_SHOWN, true)
        localCoachmarkPrefs.apply()
    }

    /**
     * Forwards fixed event names, with the privacy-coachmark attributes, to the client's events
     * callback from the SDK init params.
     */
    inner class AnalyticsManager {
        private val eventsCallback = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
            .uacfClientEventsCallback

        fun reportContinueTapped() {
            eventsCallback.reportEvent(
                "routine_details_privacy_coachmark_continue_tapped",
                GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.ScreenNameOnlyEvent()
            )
        }

        fun reportEditTapped() {
            eventsCallback.reportEvent(
                "routine_details_privacy_coachmark_edit_tapped",
                GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.ScreenNameOnlyEvent()
            )
        }

        /**
         * Called from onStop with the milliseconds since the activity was constructed.
         */
        fun reportScreenViewed(viewedDurationMillis: Long) {
            eventsCallback.reportEvent(
                "screen_viewed",
                GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.screenViewed(viewedDurationMillis)
            )
        }
    }
}
