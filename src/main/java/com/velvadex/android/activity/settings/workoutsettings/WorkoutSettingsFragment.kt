/*
 * Shows the workout settings screen as a vertical RecyclerView list whose rows come from the view
 * model's UI object. The fragment builds the adapter and gives the adapter's module helper the
 * injected managers. Row actions come back through onInteraction: launch commands open a premium
 * screen, activity, fragment or dialog here, and every other tag goes to the view model. Screens
 * started with a request code report back through onActivityResultSafe, which asks the view model
 * to refresh the matching module or opens the support screen. The adapter is created in
 * onCreateViewSafe, so it exists before onViewCreatedSafe wires the helper and the observer to it.
 */
package com.velvadex.android.activity.settings.workoutsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController
import com.velvadex.android.activity.settings.workoutsettings.adapter.WorkoutSettingsRecyclerAdapter
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.FragmentWorkoutSettingsBinding
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.support.SupportManager
import com.velvadex.android.workout.ActivityLaunchParams
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WorkoutSettingsFragment : Hilt_WorkoutSettingsFragment(), UiInteractionCallback {

    @Inject
    lateinit var baseContext: Context

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var workoutSettingsHelper: WorkoutSettingsHelper

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var hwSensorManager: HwSensorManager

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var atlasSupportHelper: AtlasSupportHelper

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    /**
     * Backing field for the view binding; it holds a value only between onCreateViewSafe and
     * onDestroySafe.
     */
    private var _binding: FragmentWorkoutSettingsBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: WorkoutSettingsViewModel by viewModels()

    /**
     * Set in onCreateViewSafe; initModuleHelper, onViewCreatedSafe and submitModelList all read it
     * and fail if they run first.
     */
    private lateinit var adapter: WorkoutSettingsRecyclerAdapter

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        _binding = FragmentWorkoutSettingsBinding.inflate(inflater, container, false)

        hostActivity?.setContentTitle(getString(R.string.workoutSetupHeader))

        // Runs on every view creation, so a fragment returning from the back stack calls init
        // again on the same view model.
        viewModel.init()
        // A new adapter is made for each view and its callback is set to this fragment, so row
        // actions arrive in onInteraction.
        adapter = WorkoutSettingsRecyclerAdapter()
        adapter.setUiInteractionCallback(this)
        return binding.getRoot()
    }

    override fun getAnalyticsKey(): String? = "record_settings"

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // LiveData delivers values only once the view lifecycle is started, which comes after
        // initModuleHelper below, so rows never render before the helper has its managers.
        observeLiveData()

        initModuleHelper()

        view?.let {
            // Vertical and not reversed, so the first model in the list appears at the top.
            binding.workoutSettingsRecycler.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
            binding.workoutSettingsRecycler.adapter = adapter
        }
    }

    /**
     * The adapter is built without arguments, so this is how its module helper gets its managers;
     * it must run after the adapter exists and before any rows bind.
     */
    private fun initModuleHelper() {
        val helper = adapter.workoutSettingsModuleHelper
        helper.activityTypeManagerHelper = activityTypeManagerHelper
        helper.analyticsManager = analyticsManager
        helper.deviceManagerWrapper = deviceManagerWrapper
        helper.formCoachingManager = formCoachingManager
        helper.imageCache = imageCache
        helper.premiumManager = premiumManager
        helper.userManager = userManager
        helper.workoutSettingsHelper = workoutSettingsHelper
        helper.hwSensorManager = hwSensorManager
        helper.hwSensorController = hwSensorController
    }

    override fun onDestroySafe() {
        _binding = null
    }

    private fun observeLiveData() {
        // The fragment's view is the lifecycle owner, so updates arrive while the view is
        // started and stop when the view is destroyed.
        viewModel.getWorkoutSettingsUiObject().observe(viewLifecycleOwner) { uiObject ->
           submitModelList(this, uiObject)
        }
    }

    override fun onResumeSafe() {
        // If we have already initialized devices then lets go ahead and pull in last devices
        if (viewModel.isInitialized()) {
            // Skipped until the view model reports it is initialized, so the list is refreshed
            // with current devices only on resumes after init.
            viewModel.loadDevices()
        }
    }

    override fun onPauseSafe() {
        // Persist voice settings once the view model is initialized
        if (viewModel.isInitialized()) {
            // Voice settings are written on every pause, but only once the view model is
            // initialized.
            viewModel.saveVoiceSettings()
        }
    }

    /**
     * The tag picks the action and the data must have the matching type; a launch tag whose data
     * has another type does nothing and is not passed to the view model, e.g. "launchActivity"
     * carrying a Bundle is dropped.
     */
    override fun onInteraction(code: Int, tag: String, data: Any?) {
        when (tag) {
            LAUNCH_PREMIUM_UPSELL_COMMAND -> {
                if (data is Bundle) {
                    hostActivity?.showPremiumFragment(data)
                }
            }
            LAUNCH_ACTIVITY_COMMAND -> {
                if (data is ActivityLaunchParams) {
                    launchActivity(data)
                }
            }
            LAUNCH_FRAGMENT_COMMAND -> {
                if (data is FragmentLaunchParams) {
                    launchFragment(data)
                }
            }
            LAUNCH_DIALOG_COMMAND -> {
                if (data is DialogLaunchParams) {
                    launchDialog(data)
                }
            }
            else -> viewModel.onInteraction(code, tag,  data)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_ALL_ACTIVITIES -> { // Change Activity
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // API 33 and higher use the typed getParcelableExtra; older versions use the
                    // untyped call with a safe cast. Either way selectedType is null if the extra
                    // is missing or of another type, and that null is passed on.
                    val selectedType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra(
                            "ActivityTypesFragment.selectedActivity",
                            ActivityType::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                    }
                    viewModel.updateRecentActivitiesModule(selectedType)
                }
            }
            // These three screens share one refresh of the feedback settings modules, and only
            // when they return RESULT_OK.
            REQUEST_FORM_COACHING,
            REQUEST_COACHING,
            REQUEST_VOICE_FEEDBACK -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.updateFeedbackSettingsModules()
                }
            }
            REQUEST_DELAY_TIMER -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.updateDelayTimerModule()
                }
            }
            // Shoe home support request
            1001 -> onShoeHomeSupportRequest(resultCode, data)
            // Atlas support screen
            1020 -> {
                // Only this exact result code opens the support screen; any other result from
                // request 1020 is ignored.
                if (resultCode == 100) {
                    supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
                }
            }
        }
    }

    /**
     * The parameter receives the result code passed from onActivityResultSafe, not the request
     * code, and the log line records that value.
     */
    private fun onShoeHomeSupportRequest(requestCode: Int, data: Intent?) {
        DeviceLog.info(
            listOf(LogTags.GENERAL),
            ShoeHomeController::class.java.simpleName,
            "support requested -> result code: %s",
            requestCode
        )

        // Only a result of 2002 that comes with an intent leads on; any other result is logged and
        // nothing more happens.
        if (requestCode == 2002 && data != null) {
            val extras = data.extras
            if (extras != null) {
                val shoeData: AtlasShoeData? = extras.getParcelable("atlasShoeData")
                // Passes the shoe's device address, or "noGear" when the extras carry no shoe
                // data.
                atlasSupportHelper.init(
                    if (shoeData == null) "noGear" else shoeData.deviceAddress
                )
                supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
            } else {
                // The intent had no extras, so the error is logged and the support screen opens
                // without first calling atlasSupportHelper.init.
                DeviceLog.error("$TAG: Support request data was null")
                supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
            }
        }
    }

    /**
     * Launch activity with the supplied parameters
     * Where possible requestCode is help which will allow us to return results to this fragment
     *
     * @param activityLaunchParams
     */
    private fun launchActivity(activityLaunchParams: ActivityLaunchParams) {
        // A request code of -1 means no result is wanted; any other value starts the intent for a
        // result through the host activity.
        if (activityLaunchParams.requestCode == -1) {
            hostActivity?.startActivity(activityLaunchParams.intent)
        } else {
            hostActivity?.startActivityForResult(activityLaunchParams.intent, activityLaunchParams.requestCode)
        }
    }

    /**
     * Launch fragment with the supplied parameters
     * Where possible we should pass a requestCode which will allow use to return results to this fragment
     *
     * @param fragmentLaunchParams
     */
    private fun launchFragment(fragmentLaunchParams: FragmentLaunchParams) {
        if (fragmentLaunchParams.requestCode == -1) {
            // The false flag and the missing target fragment mean nothing is reported back here.
            hostActivity?.show(fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, false)
        } else {
            // Passing this fragment and the request code lets the shown fragment report back
            // through the result path above.
            hostActivity?.show(fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, this, fragmentLaunchParams.requestCode)
        }
    }

    /**
     * Launch dialog with the supplied parameters
     *
     * @param dialogLaunchParams
     */
    private fun launchDialog(dialogLaunchParams: DialogLaunchParams) {
        // Shown through parentFragmentManager under the tag from the params, so the tag can be
        // used to find the dialog later.
        dialogLaunchParams.dialog.show(parentFragmentManager, dialogLaunchParams.tag)
    }

    companion object {
        private val TAG: String = WorkoutSettingsFragment::class.java.name

        /**
         * Request codes matched in onActivityResultSafe; 1001 and 1020 are matched as plain
         * literals there instead of named constants.
         */
        const val REQUEST_ALL_ACTIVITIES: Int = 1
        const val REQUEST_FORM_COACHING: Int = 3
        const val REQUEST_COACHING: Int  = 4
        const val REQUEST_VOICE_FEEDBACK: Int = 5
        const val REQUEST_DELAY_TIMER: Int = 6

        /**
         * Tags matched in onInteraction; any tag not listed here goes to viewModel.onInteraction.
         */
        const val LAUNCH_PREMIUM_UPSELL_COMMAND: String = "launchPremiumUpsellFragment"
        const val LAUNCH_ACTIVITY_COMMAND: String = "launchActivity"
        const val LAUNCH_FRAGMENT_COMMAND: String = "launchFragment"
        const val LAUNCH_DIALOG_COMMAND: String = "launchDialog"

        /**
         * An empty model list is ignored, so the adapter keeps showing its previous rows instead
         * of clearing: a UI object with 0 models leaves the screen unchanged.
         */
        fun submitModelList(fragment: WorkoutSettingsFragment, uiObject: WorkoutSettingsUiObject) {
            if (uiObject.modelList.isNotEmpty()) {
                fragment.adapter.setData(uiObject.modelList)
            }
        }

        /*  ---------------------------------------------------------------------------------------- *
         *                     STATIC
         *  ---------------------------------------------------------------------------------------- */
        fun createArgs(): Bundle {
            // The fragment reads no arguments, so this returns an empty Bundle.
            return Bundle()
        }
    }
}
