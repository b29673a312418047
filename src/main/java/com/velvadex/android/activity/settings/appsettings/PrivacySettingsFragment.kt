/*
 * Shows and edits the current user's privacy settings for profile, route and workout sharing and
 * for being found by email. The user is read once into currentUser. Each edit changes that object
 * through its setters and passes it to userManager.updateUser, whose callback redraws the rows
 * through initSwitches. Tapping a sharing row opens PrivacyOptionsDialog with a section index of
 * 0, 1 or 2. A public or friends choice is applied at once. A private choice waits for a
 * PrivacyAlertDialogFragment to be accepted or cancelled. View access goes through _binding, which
 * exists only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.settings.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.util.TextViewDrawableUtil
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.PrivacySettingsBinding
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import com.fennora.baselayer.component.listitem.ListItem
import com.fennora.baselayer.component.listitem.ListItemSwitch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint(BaseFragment::class)
class PrivacySettingsFragment : Hilt_PrivacySettingsFragment() {

    /**
     * Holds the inflated views between onCreateViewSafe and onDestroyView; it is null outside that
     * span.
     */
    private var _binding: PrivacySettingsBinding? = null
    /**
     * Reading this after onDestroyView throws, so callbacks that can arrive late check _binding
     * instead.
     */
    private val binding: PrivacySettingsBinding
        get() = _binding!!

    /**
     * Every setter call below changes this same object, and it is the object passed to updateUser.
     */
    private var currentUser: User? = null
    /**
     * Kept so that onCancel can dismiss the confirmation and so that it can be dropped when the
     * view goes away.
     */
    private var privacyAlertDialogFragment: PrivacyAlertDialogFragment? = null

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    private val privacyDropDownMap = arrayOf(
        Privacy.Level.PUBLIC,
        Privacy.Level.FRIENDS,
        Privacy.Level.PRIVATE
    )

    override fun getAnalyticsKey(): Nothing? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Read only once, so the screen shows whatever this object holds, not a fresh copy from
        // userManager.
        currentUser = userManager.currentUser
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        _binding = PrivacySettingsBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.privacy)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dialog reference with the view so it does not outlive it.
        privacyAlertDialogFragment = null
        _binding = null
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        initSwitches()

        // The row itself takes no clicks; changes come only through
        // EmailSwitchListener.onCheckedChanged, whose onClick is empty.
        binding.findByEmailSwitch.isClickable = false

        val textView = binding.learnMoreLink
        alignLinkDrawable(textView)

        textView.setOnClickListener {
            startLearnMoreWebView()
        }

        binding.findByEmailSwitch.setOnSettingsChangedListener(EmailSwitchListener())
    }

    private fun alignLinkDrawable(textView: TextView) {
        // Hands the link drawable and the learn-more string to the utility. context!! relies on
        // the fragment being attached, which holds during onViewCreatedSafe.
        TextViewDrawableUtil.baseAlignDrawableEnd(context!!, textView, R.drawable.ic_link, R.string.learnMore)
    }

    /**
     * Draws every row from currentUser. It is called on view creation, after each save and on
     * cancel, so it must be safe to repeat.
     */
    private fun initSwitches() {
        val profileSharing = binding.profileSharing
        // Indexes 0, 1 and 2 match the ordinals of SharingSection and the mapping in
        // PrivacyClickListener.onResult.
        profileSharing.setOnClickListener { showDialog(0) }
        currentUser?.profilePrivacy?.level?.let { setPrivacyText(profileSharing, it) }

        // Route Sharing
        val routeSharing = binding.routeSharing
        routeSharing.setOnClickListener { showDialog(1) }
        currentUser?.routePrivacy?.level?.let { setPrivacyText(routeSharing, it) }

        // Workout Sharing
        val workoutSharing = binding.workoutSharing
        workoutSharing.setOnClickListener { showDialog(2) }
        currentUser?.workoutPrivacy?.level?.let { setPrivacyText(workoutSharing, it) }

        // A private profile forces route and workout to private and locks their rows. The change
        // is made only on currentUser here and reaches the backend with the next updateUser call.
        if (currentUser?.profilePrivacy?.level == Privacy.Level.PRIVATE) {
            binding.findByEmailSwitch.isChecked = false
            binding.findByEmailSwitch.visibility = View.GONE

            setClick(binding.routeSharing, false)
            binding.routeSharing.setTitleTextColor(R.color.textAccent)
            currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)

            setClick(binding.workoutSharing, false)
            binding.workoutSharing.setTitleTextColor(R.color.textAccent)
            currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
        } else {
            // Only PUBLIC shows as checked, so a FRIENDS or PRIVATE email level shows the switch
            // off.
            binding.findByEmailSwitch.isChecked =
                currentUser?.emailSearchPrivacy?.level == Privacy.Level.PUBLIC
            binding.findByEmailSwitch.visibility = View.VISIBLE

            setClick(binding.routeSharing, true)
            binding.routeSharing.setTitleTextColor(R.color.textNormal)

            setClick(binding.workoutSharing, true)
            binding.workoutSharing.setTitleTextColor(R.color.textNormal)
        }
    }

    /**
     * Clickable and enabled always change together, so a locked row neither takes taps nor looks
     * active.
     */
    private fun setClick(listItem: ListItem, isClickable: Boolean) {
        if (isClickable) {
            listItem.isClickable = true
            listItem.isEnabled = true
        } else {
            listItem.isClickable = false
            listItem.isEnabled = false
        }
    }

    private fun setPrivacyText(listItem: ListItem, privacyLevel: Privacy.Level) {
        when (privacyLevel) {
            Privacy.Level.PUBLIC -> listItem.setSubtitleText(R.string.privacyPublic)
            Privacy.Level.FRIENDS -> listItem.setSubtitleText(R.string.privacyMyFriends)
            Privacy.Level.PRIVATE -> listItem.setSubtitleText(R.string.privacyPrivate)
        }
    }

    private fun showDialog(privacyPosition: Int) {
        // Any position other than 0 or 1 is read as workout.
        val privacy: Privacy.Level? = when (privacyPosition) {
            0 -> currentUser?.profilePrivacy?.level
            1 -> currentUser?.routePrivacy?.level
            else -> currentUser?.workoutPrivacy?.level
        }

        // Maps the level to 1, 2 or 3, and to -1 when the user or level is null.
        val privacyArrayPosition = when (privacy) {
            Privacy.Level.PUBLIC -> 1
            Privacy.Level.FRIENDS -> 2
            Privacy.Level.PRIVATE -> 3
            null -> -1
        }

        // Turns that code into the dialog's preselected index. PUBLIC gives 1 then 2, FRIENDS
        // gives 2 then 1, PRIVATE gives 3 then 0, and null gives -1 then 2.
        val currentArrayPosition = when (privacyArrayPosition) {
            2 -> 1
            3 -> 0
            else -> 2
        }

        val shareFragment = PrivacyOptionsDialog.newInstance(privacyPosition, currentArrayPosition)

        shareFragment.setListener(PrivacyClickListener())
        shareFragment.show(childFragmentManager, "privacySettingsFragment")
    }

    @Suppress("deprecation")
    private fun startLearnMoreWebView() {
        // Opens the help article in the host activity, then records the tap with the screen name
        // and the article address.
        WebViewFragment.privacyLearnMore(hostActivity)

        analytics.trackGenericEvent("learnmore_tapped", AnalyticsManager.mapOf(
                "screen_name", "privacy_settings",
                "article_linked", "https://help.example/hc/en-us/articles/36270208426391"))
    }

    /**
     * Returns "" when there is no current user. Otherwise it returns the label for the section's
     * level, using the friends-only and settings-private strings, which differ from the row
     * subtitles.
     */
    fun getCurrentPrivacyLevel(sharingSection: SharingSection): String {
        var privacyLevel = Privacy.Level.PRIVATE
        currentUser?.let {
            privacyLevel = when (sharingSection) {
                SharingSection.PROFILE -> it.profilePrivacy.level
                SharingSection.ROUTE -> it.routePrivacy.level
                SharingSection.WORKOUT_SHARING -> it.workoutPrivacy.level
            }

        } ?: return ""

        return when (privacyLevel) {
            Privacy.Level.PUBLIC -> getString(R.string.privacyPublic)
            Privacy.Level.FRIENDS -> getString(R.string.privacyFriendsOnly)
            Privacy.Level.PRIVATE -> getString(R.string.settingsPrivacyPrivate)
        }
    }

    fun analyticsForPrivacy(settingName: String, privacyDescription: String) {
        // The setting name and the level description are sent as separate parts of one
        // settings-privacy event.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY, privacyDescription, settingName)
    }

    inner class EmailSwitchListener : ListItemSwitch.OnSettingsChangedListener {
        override fun onCheckedChanged(buttonView: CompoundButton, newState: Boolean) {
            // Checked maps to PUBLIC and unchecked to PRIVATE; this switch never sets FRIENDS.
            val privacyLevel = if (newState) Privacy.Level.PUBLIC else Privacy.Level.PRIVATE
            currentUser?.setEmailSearchPrivacy(privacyLevel)
            // The analytics event is sent only when the user and its description are non-null, but
            // the save below runs either way.
            currentUser?.emailSearchPrivacy?.privacyDescription?.let {
                analyticsForPrivacy("find_me_by_email_address", it)
            }
            // Passes currentUser even when it is null; the outcome is handled in
            // MySaveUserCallback.
            userManager.updateUser(currentUser, MySaveUserCallback())
        }

        override fun onClick(view: View?) {
        }
    }

    inner class MySaveUserCallback : SaveCallback<User> {
        /**
         * On failure it shows a toast, if still attached, and logs the error. The redraw that
         * follows reads currentUser, which still holds the values set before the save.
         */
        override fun onSaved(result: User?, e: UaException?) {
            if (e != null) {
                context?.let { Toast.makeText(it, R.string.update_privacy_error, Toast.LENGTH_SHORT).show() }
                MmfLogger.error(PrivacySettingsFragment::class.java, "Error updating privacy settings.", e)
            }
            // Change the privacy text and toggles
            if (_binding != null) initSwitches()
        }
    }

    /**
     * Receives the option picked in PrivacyOptionsDialog. sharingSectionPos uses the same 0, 1, 2
     * scheme as showDialog.
     */
    inner class PrivacyClickListener : PrivacyOptionsDialog.PrivacyOptionsDialogListener {
        override fun onResult(stringRes: Int, sharingSectionPos: Int, privacyEnum: PrivacyView) {
            val newSection = when (sharingSectionPos) {
                0 -> SharingSection.PROFILE
                1 -> SharingSection.ROUTE
                else -> SharingSection.WORKOUT_SHARING
            }

            // Any string other than the public or friends resource is treated as PRIVATE.
            val privacyLevelRequested = when (stringRes) {
                R.string.privacyPublic -> Privacy.Level.PUBLIC
                R.string.privacyMyFriends -> Privacy.Level.FRIENDS
                else -> Privacy.Level.PRIVATE
            }

            // Compares the resolved text rather than the resource id, so any resource whose text
            // matches the private label sends the choice to confirmation. The early return leaves
            // currentUser unchanged until onAccept.
            if (getString(stringRes) == getString(R.string.privacyPrivate)) {
                privacyAlertDialogFragment = PrivacyAlertDialogFragment()
                privacyAlertDialogFragment!!.setListener(PrivacyAlertDialogListener())
                privacyAlertDialogFragment!!.setPrivacySetting(newSection, getCurrentPrivacyLevel(newSection))
                hostActivity?.supportFragmentManager?.let { privacyAlertDialogFragment?.show(it, PrivacyAlertDialogFragment::class.java.name) }
                return
            }

            when (newSection) {
                SharingSection.PROFILE -> {
                    currentUser?.setProfilePrivacy(privacyLevelRequested)
                    analyticsForPrivacy("default_profile_sharing", privacyLevelRequested.privacyLevelDescription)
                }
                SharingSection.ROUTE -> {
                    currentUser?.setRoutePrivacy(privacyLevelRequested)
                    analyticsForPrivacy("default_route_sharing", privacyLevelRequested.privacyLevelDescription)
                }
                SharingSection.WORKOUT_SHARING -> {
                    currentUser?.setWorkoutPrivacy(privacyLevelRequested)
                    analyticsForPrivacy("default_workout_sharing", privacyLevelRequested.privacyLevelDescription)
                }
            }
            // update in backend the change
            userManager.updateUser(currentUser, MySaveUserCallback())
        }
    }

    inner class PrivacyAlertDialogListener : PrivacyAlertDialogFragment.PrivacyAlertDialogFragmentListener {
        /**
         * Accepting a private profile also makes route, workout, sleep and body mass private. A
         * null section changes nothing but still saves.
         */
        override fun onAccept(sharingSection: SharingSection?) {
            when (sharingSection) {
                SharingSection.PROFILE -> {
                    currentUser?.setProfilePrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setSleepPrivacy(Privacy.Level.PRIVATE)
                    currentUser?.setBodyMassPrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_profile_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                SharingSection.ROUTE -> {
                    currentUser?.setRoutePrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_route_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                SharingSection.WORKOUT_SHARING -> {
                    currentUser?.setWorkoutPrivacy(Privacy.Level.PRIVATE)
                    analyticsForPrivacy("default_workout_sharing", Privacy.Level.PRIVATE.privacyLevelDescription)
                }
                else -> {}
            }

            // close popup
            privacyAlertDialogFragment = null
            // Update privacy in backend
            userManager.updateUser(currentUser, MySaveUserCallback())
        }

        /**
         * Redraws from currentUser, which was never changed for a private choice, so the rows show
         * the earlier level again.
         */
        override fun onCancel() {
            // Change the privacy text and toggles
            initSwitches()
            // Dismissing with state loss allowed avoids an exception if the state has already been
            // saved.
            privacyAlertDialogFragment?.dismissAllowingStateLoss()
            // close popup
            privacyAlertDialogFragment = null
        }
    }

    companion object {
        /**
         * Three string resources, in the same profile, route and workout order as SharingSection.
         */
        @JvmStatic
        val PRIVACY_LEVELS = intArrayOf(
                R.string.default_privacy_sharing,
                R.string.default_route_sharing,
                R.string.default_workout_sharing)

        @JvmStatic
        fun createArgs(): Bundle {
            // The fragment reads no arguments, so an empty bundle is enough.
            return Bundle()
        }

        @Suppress("unused")
        enum class SharingSection {
            /**
             * Ordinal order matters: positions 0, 1 and 2 in showDialog and onResult map to these
             * entries in this order.
             */
            PROFILE,
            ROUTE,
            WORKOUT_SHARING
        }
    }
}
