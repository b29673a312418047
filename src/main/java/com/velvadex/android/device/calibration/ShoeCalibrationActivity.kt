/*
 * Hosts the shoe calibration flow. onCreate reads the shoe and the unit choice from the launching
 * intent and stores them in the activity-scoped ShoeCalibrationViewModel that the flow's fragments
 * share. It then sets up the toolbar, the nav host controller and a custom back handler. An
 * observer on the shoe's connection state passes every state to the view model, and it raises one
 * reusable disconnect dialog when the link drops during a fetch. Back presses walk the fragment
 * back stack around the entry named LOAD_TRANSACTION, and leaving that entry or opening help
 * cancels any workout fetch.
 */
package com.velvadex.android.device.calibration

import android.bluetooth.BluetoothProfile
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velvadex.android.R
import com.velvadex.android.config.RootActivity
import com.velvadex.android.databinding.ActivityShoeCalibrationBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.DeviceLog

class ShoeCalibrationActivity : RootActivity() {
    private lateinit var binding: ActivityShoeCalibrationBinding

    private val calibrationViewModel by viewModels<ShoeCalibrationViewModel>()

    /**
     * Built on the first disconnect and then kept, so later disconnect events reuse one dialog
     * instead of stacking new ones.
     */
    private var shoeDisconnectDialog: AlertDialog? = null

    /**
     * Assigned in onCreate from the nav host, and showCalibrationInfoScreen relies on it once the
     * help item is tapped.
     */
    private lateinit var navController: NavController

    /**
     * Sets up default Toolbar parameters
     */
    private fun initToolbar() {
        binding.shoeToolbar.root.apply {
            setTitle(R.string.atlas_detail_calibration_label)
            inflateMenu(R.menu.atlas_calibration_menu)

            menu.findItem(R.id.atlas_calibration_help_item).icon =
                AppCompatResources.getDrawable(this@ShoeCalibrationActivity, R.drawable.ic_help_nav)

            navigationIcon =
                AppCompatResources.getDrawable(this@ShoeCalibrationActivity, R.drawable.back_arrow)
            // The toolbar arrow goes through the dispatcher, so it follows the same stack rules as
            // the system back button.
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Returning true consumes the click, while other items return false so the
                    // toolbar treats them as unhandled.
                    R.id.atlas_calibration_help_item -> {
                        showCalibrationInfoScreen()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Handles back presses using the fragment back stack. With one entry or none, the activity
     * finishes. If the top entry is LOAD_TRANSACTION, the fetch is cancelled and only that entry
     * is popped. If the entry just beneath the top is LOAD_TRANSACTION, both are popped together,
     * so entries [A, LOAD_TRANSACTION, B] become [A]. Any other stack hands the press on to the
     * next handler.
     */
    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A count above one guarantees that both index count - 1 and index count - 2
                    // exist for the checks below.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        if (supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                                .name == LOAD_TRANSACTION
                        ) {
                            calibrationViewModel.cancelFetchedWorkouts()
                            supportFragmentManager.popBackStack()
                        } else if (supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount -2)
                                .name == LOAD_TRANSACTION
                        ) {
                            // Pop back stack to the start of the calibration flow
                            supportFragmentManager.popBackStack(
                                LOAD_TRANSACTION,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE,
                            )
                        } else {
                            // Disabling this callback before re-dispatching hands the press to the
                            // next handler. Without it the dispatcher would call this same
                            // callback again in a loop. It is re-enabled afterwards.
                            isEnabled = false
                            this@ShoeCalibrationActivity.onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    private fun showCalibrationInfoScreen() {
        // Any running fetch is cancelled before the help screen covers the flow.
        calibrationViewModel.cancelFetchedWorkouts()
        navController.navigate(R.id.action_global_atlasCalibrationHelpFragment)
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasGeneric",
            "atlas_calibration_info",
            "screen_name",
            "shoe_calibration",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoeCalibrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpWindowInsets(binding.root)

        val incomingIntent = this.intent
        // Extras are kept only when both ATLAS_SHOE and USER_UNITS are present, so usesMetric
        // falls back to false when either key is missing.
        val cachedIntentExtras =
            if (
                incomingIntent.extras == null ||
                    !incomingIntent.extras!!.containsKey(ATLAS_SHOE) ||
                    !incomingIntent.extras!!.containsKey(USER_UNITS)
            ) {
                DeviceLog.error(
                    listOf(LogTags.FOOTPOD, LogTags.GENERAL),
                    TAG,
                    "onCreate: Missing intent",
                )
                null
            } else {
                incomingIntent.extras
            }

        val usesMetric = cachedIntentExtras?.getBoolean(USER_UNITS) ?: false
        // The shoe is read straight from the intent, so it can be found even when USER_UNITS is
        // absent and isMetric is then false.
        val shoeData = intent.extras?.getParcelable<AtlasShoeData>(ATLAS_SHOE)

        // Without shoe data, onCreate returns after setting the content view, so no observer,
        // toolbar, nav controller or back callback is set up.
        if (shoeData == null) {
            DeviceLog.error(
                listOf(LogTags.VALIDATION),
                ShoeCalibrationActivity::class.java.simpleName,
                "AtlasShoeData was null",
            )
            return
        }
        // Fragments read these values from the shared view model.
        calibrationViewModel.shoeData = shoeData
        calibrationViewModel.isMetric = usesMetric

        // The disconnect dialog appears only when STATE_DISCONNECTED arrives while isFetching is
        // true. The state is passed to the view model after that check, so the entry screen sees
        // it too.
        ShoeUiManager.connectionStateProvider.connectionState(shoeData.deviceAddress)
            .observe(this) { (_, newState) ->
                if (newState == BluetoothProfile.STATE_DISCONNECTED && calibrationViewModel.isFetching) {
                    showDisconnected()
                }
                calibrationViewModel.updateConnectionState(newState)
            }

        // Setup Toolbar
        initToolbar()

        // Setup navController
        navController =
            (supportFragmentManager.findFragmentById(R.id.calibration_nav_fragment) as NavHostFragment).navController

        // Handle back navigation within the calibration flow
        registerOnBackPressedCallback()
    }

    /**
     * Shows the disconnect alert once at a time. The analytics event and show() run only when the
     * dialog isn't already visible. Both the accept button, through cancel(), and cancelling the
     * dialog directly end in the cancel listener, which finishes the activity.
     */
    fun showDisconnected() {
        if (shoeDisconnectDialog == null) {
            shoeDisconnectDialog =
                AlertDialog.Builder(this)
                    .setTitle(R.string.atlas_detail_calibration_shoe_not_connected_alert_title)
                    .setPositiveButton(R.string.atlas_detail_calibration_shoe_not_connected_alert_accept) { dialog, _ ->
                        dialog.cancel()
                    }
                    .setOnCancelListener { finish() }
                    .create()

        }
        shoeDisconnectDialog?.let {
            if (!it.isShowing) {
                AtlasAnalyticsUtil.trackAnalytics(
                    "atlasGeneric",
                    "atlas_calibration_disconnect",
                    "screen_name",
                    "shoe_calibration",
                )
                it.show()
            }
        }
    }

    companion object {
        private val TAG: String = ShoeCalibrationActivity::class.java.simpleName

        /**
         * Intent extra keys the launcher must supply: ATLAS_SHOE holds a parcelable AtlasShoeData
         * and USER_UNITS a boolean that becomes isMetric.
         */
        const val ATLAS_SHOE = "atlasShoe"
        const val USER_UNITS = "userUnits"

        /**
         * Back-stack entry name the back handler compares by string. It must equal the name given
         * when the loading step is added to supportFragmentManager's back stack.
         */
        private const val LOAD_TRANSACTION = "loadTransaction"
    }
}
