package com.velvadex.android.device.shoehome.detail

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentAtlasShoeHomeBinding
import com.velvadex.android.device.ShoeConnectionStateButton.ConnectState
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.android.device.settings.ShoeDetailActivity
import com.velvadex.android.device.shoehome.ShoeHomeViewModel
import com.velvadex.android.device.shoehome.attributeCards.ShoeAttributeCardRecyclerAdapter
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard
import com.velvadex.android.device.shoehome.attributeCards.lifestats.ShoeLifeStatsCard
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeGuideWebActivity
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeShoeGuideCard
import com.velvadex.android.device.shoehome.attributeCards.workout.ShoeWorkoutCard
import com.velvadex.android.device.shoehome.blur.ShoeHomeBlurCallback
import com.ua.qualevel.ui.shoehome.blur.ShoeHomeBlurHelper
import com.velvadex.android.device.shoehome.troubleshooting.ShoeTroubleshootingActivity
import com.velvadex.android.device.shoehome.utils.ShoeBackgroundGradientUtil
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class ShoeFragment : Fragment() {

    companion object {
        private val TAG = ShoeFragment::class.java.simpleName
        private val ATLAS_CONNECTED_STATE_DELAY = 3000L // in milliseconds
        private val ATLAS_SHOE_ID = "AtlasShoeDataId"
        private val IS_RUNNING_ON_LOW_MEMORY_KEY = "runningOnLowMemoryKey"
        private val CARD_STATE = "cardState"
        const val ENTRY_POINT_KEY = "entryPoint"
        const val SHOE_GUIDE_LEARN_MORE = "shoeGuideLearnMore"
        const val SHOE_GUIDE_REEVALUATE = "shoeGuideReEvaluate"
        const val LIFESTATS_CLICKED = "lifeStats"
        const val WORKOUTS_CLICKED = "workouts"
        private val CARD_START_SCREEN_PERCENTAGE = .39
        private val IMAGE_DISCONNECTED_STATE = .35f
        private val IMAGE_CONNECTED_STATE = 1.0f

        fun newInstance(atlasShoeDataId: String?, entryPoint: String, isOnLowMemoryDevice: Boolean): ShoeFragment {
            val f = ShoeFragment()

            // Supply the shoe id, entry point and low memory flag as arguments.
            val args = Bundle()
            args.putString(ATLAS_SHOE_ID, atlasShoeDataId)
            args.putString(ENTRY_POINT_KEY, entryPoint)
            args.putBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, isOnLowMemoryDevice)
            f.setArguments(args)

            return f
        }
    }

    /** The view model shared with the activity, which provides the shoe's live data.
     */
    val shoeHomeViewModel: ShoeHomeViewModel by activityViewModels()

    private var _binding: FragmentAtlasShoeHomeBinding? = null
    private val binding get() = _binding!!

    lateinit var connectivityUtil: BluetoothConnectivityUtil
    internal lateinit var adapter: ShoeAttributeCardRecyclerAdapter
    lateinit var atlasShoeDataId: String
    private var isMetric: Boolean = false
    private var deviceAddress: String? = null
    private var atlasModel: String? = null
    private var isCardsExpanded = false
    private var connectionState: Int = 0

    private lateinit var uiHandler: Handler
    private val showSyncAfterDelayRunnable = Runnable { this.showSyncAfterDelay() }

    // A callback for the background, called when the blur is rendered
    private var blurRenderedCallback: BlurCallback? = null

    // The bitmap captured from the background view
    private var capturedBitmap: Bitmap? = null

    // A counter for number of blurs initiated and rendered to calculate if the UI should be updated
    // Only the latest rendered blur will update the UI
    private val blurRenderRequestId = AtomicInteger(0)
    private var blurExecutor: ExecutorService? = null

    private var shoeData: AtlasShoeData? = null
    internal var entryPoint: String? = null
    // A boolean used to determine if the blur should re render
    // Whenever the background of the blur should update this should be set to true
    internal var shouldReRenderBackgroundBlur: Boolean = false

    /**
     * Bottom sheet behavior of the card list.
     */
    private var cardBehavior: BottomSheetBehavior<*>? = null
    private var cardCallback: ShoeHomeCardCallback? = null
    private lateinit var cardList: List<ShoeCard>
    private var isCardListExpandable = false

    /**
     * Dialogs shown when a sync fails or when bluetooth is not enabled.
     */
    private var syncFailedDialog: AlertDialog? = null
    private var bluetoothEnableDialog: AlertDialog? = null

    private var imageUrls = listOf<String>()

    // track the pod version for analytics's sake
    private var devicePodVersion = ShoeVersion.SHOE_VERSION_UNKNOWN

    private var isRunningOnLowMemory = false

    private lateinit var shoeDetailLauncher: ActivityResultLauncher<Intent>;
    private lateinit var shoeReassessmentLauncher: ActivityResultLauncher<Intent>;
    private lateinit var shoeTroubleshootingLauncher:ActivityResultLauncher<Intent>;
    private lateinit var bluetoothPermissionLauncher:ActivityResultLauncher<Array<String>>;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id becomes an empty string. It is only logged below and is still passed to the
        // view model.
        atlasShoeDataId = arguments?.getString(ATLAS_SHOE_ID) ?: ""
        // The default is used only when the key is absent. An explicit null from newInstance stays
        // null.
        entryPoint = arguments?.getString(ENTRY_POINT_KEY, "Empty")
        isRunningOnLowMemory = arguments?.getBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, false) ?: false

        if (atlasShoeDataId.isEmpty()) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "AtlasShoeData not passed into fragment")
        }

        connectivityUtil = BluetoothConnectivityUtil.Builder(requireActivity()).build()
        uiHandler = Handler(Looper.getMainLooper())
        blurExecutor = Executors.newSingleThreadExecutor()
        blurRenderedCallback = BlurCallback()

        shoeDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), shoeDetailCallback)
        shoeReassessmentLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), shoeReassessmentCallback)
        shoeTroubleshootingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), shoeTroubleshootingCallback)
        bluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), bluetoothPermissionCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtlasShoeHomeBinding.inflate(layoutInflater,container, false )
        blurRenderedCallback = BlurCallback()

        binding.atlasShoeHomeShoeName.setOnClickListener(ShoeNameClickListener())
        setupRecyclerView()
        isMetric = shoeHomeViewModel.isMetric

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are re-added with the next view.
        val connectionStateLiveData = ShoeUiManager.connectionStateProvider.connectionState(atlasShoeDataId)
        connectionStateLiveData.observe(viewLifecycleOwner) { onConnectionStateChanged(it) }

        val shoeDataLiveData = shoeHomeViewModel.shoeData(atlasShoeDataId)
        shoeDataLiveData.observe(viewLifecycleOwner) { handleShoeDataUpdate(it) }

        val bluetoothLiveData = shoeHomeViewModel.bluetoothState
        bluetoothLiveData.observe(viewLifecycleOwner) { onBluetoothStateChanged(it) }

        val shoeSyncExceptionLiveData = shoeHomeViewModel.statSyncException
        shoeSyncExceptionLiveData.observe(viewLifecycleOwner) { handleStatSyncError(it) }

        // Callbacks are registered before the first sync so that results from this sync reach the
        // observers above.
        shoeHomeViewModel.registerCallbacks(atlasShoeDataId)
        sync(atlasShoeDataId)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Invalidate any queued blur requests
        blurRenderRequestId.incrementAndGet()

        // Remove callback to prevent context leak
        blurRenderedCallback = null

        // Shutdown executor thread
        blurExecutor?.shutdownNow()
        blurExecutor = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Invalidate any queued blur requests
        blurRenderRequestId.incrementAndGet()

        // Remove callback references to prevent context leaks
        blurRenderedCallback = null
        // Clear background blur image
        if (capturedBitmap != null) {
            if (!capturedBitmap!!.isRecycled) {
                capturedBitmap!!.recycle()
            }
            capturedBitmap = null
        }
    }

    override fun onResume() {
        super.onResume()
        binding.atlasShoeHomeShoeImage.viewTreeObserver?.addOnPreDrawListener(shoeImageLoadPreDrawListener)
        AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "automatic")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cardBehavior?.let {
            outState.putBoolean(CARD_STATE, it.state == BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isCardsExpanded = it.getBoolean(CARD_STATE)
        }
    }

    /**
     * Initialize shoe home card recycler with the full card list.
     */
    internal fun setupRecyclerView() {
        binding.atlasShoehomeCardRecycler.layoutManager = LinearLayoutManager(context)
        isCardListExpandable = true
        cardList = fullCardList
        adapter = ShoeAttributeCardRecyclerAdapter(cardList, CardCallback())
        binding.atlasShoehomeCardRecycler.adapter = adapter
    }

    /**
     * Builds the full list of cards shown on shoe home.
     */
    private val fullCardList: List<ShoeCard>
        get() {
            val cards: MutableList<ShoeCard> = ArrayList()
            cards.add(ShoeWorkoutCard())
            cards.add(ShoeLifeStatsCard())
            val shoeGuideCard = ShoeShoeGuideCard()
            shoeGuideCard.setHasOnboarding(ShoeUiManager.atlasRolloutManager.getVariant("mmf-and-coaching-ss21-onboarding") == "question")
            cards.add(shoeGuideCard)
            return cards
        }

    /**
     * Update the shoe home bottom sheet card.
     */
    private fun updateCardBottomSheet() {
        if (view == null) {
            DeviceLog.warn(
                listOf(LogTags.GENERAL), TAG,
                "could not init cards, view was null"
            )
            return
        }
        if (!isCardListExpandable) {
            val layoutParams = binding.atlasShoehomeCardRecycler.layoutParams
            val disabledBottomSheetBehavior = DisabledBottomSheetBehavior()
            cardBehavior = disabledBottomSheetBehavior

            (layoutParams as CoordinatorLayout.LayoutParams).behavior = disabledBottomSheetBehavior
        } else {
            cardBehavior = BottomSheetBehavior.from(binding.atlasShoehomeCardRecycler)
        }
        // Peek height is 39% of the usable area. For example, a 2000 px usable view gives a peek
        // of 780 px.
        cardBehavior?.peekHeight = (binding.atlasShoeHomeUsableScreenView.height * CARD_START_SCREEN_PERCENTAGE).toInt()
        // Not hideable and skipping collapsed together keep the sheet between its peek position
        // and fully expanded. It can never slide off screen.
        cardBehavior?.isHideable = false
        cardBehavior?.skipCollapsed = true
        // Restores the expanded state saved in onSaveInstanceState and read back in
        // onViewStateRestored.
        cardBehavior?.state = if (isCardsExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        cardCallback?.let { cardBehavior?.removeBottomSheetCallback(it) }
        val callback = ShoeHomeCardCallback()
        cardCallback = callback
        cardBehavior?.addBottomSheetCallback(callback)
    }

    /**
     * Update the atlas shoe's latest workout from a fetch.
     */
    private fun updateLatestAtlasWorkout(atlasShoeWorkout: AtlasShoeWorkout?, isMetric: Boolean) {
        val workoutCard = ShoeWorkoutCard()
        workoutCard.atlasShoeWorkout = atlasShoeWorkout
        workoutCard.isMetric = isMetric
        workoutCard.isLoading = false
        adapter.updateCard(workoutCard)

        AtlasAnalyticsUtil.trackAnalytics("atlasShoeHome", "last_workout_updated", mapOf("screen_name" to "shoe_home",
            "shoe_device" to String.format("V%s", devicePodVersion)))
    }

    /**
     * Get shoe's "Today's steps", which is determined by the AtlasShoeData steps and if the day is correct.
     * @return the steps of today, or 0
     */
    internal fun getTodaysSteps(atlasShoeData: AtlasShoeData): Int {
        //don't show today's steps for a retired shoe
        if (!atlasShoeData.isRetired) {
            val todaysSteps = atlasShoeData.todaysSteps
            val lastStepsSyncDate: Date? = atlasShoeData.todaysStepsSyncDate
            // Steps count only if they were synced on the same calendar day as now, in the default
            // time zone. Both year and day of year must match, since the day number repeats every
            // year.
            if (todaysSteps > 0 && lastStepsSyncDate != null) {
                val todaysDate = Calendar.getInstance(Locale.getDefault())
                val stepsSyncDate = Calendar.getInstance(Locale.getDefault())
                stepsSyncDate.time = lastStepsSyncDate

                // check the year and day of year
                if (todaysDate[Calendar.YEAR] == stepsSyncDate[Calendar.YEAR] &&
                    todaysDate[Calendar.DAY_OF_YEAR] == stepsSyncDate[Calendar.DAY_OF_YEAR]
                ) {
                    return todaysSteps
                }
            }
        }
        return 0
    }

    /**
     * Sync the shoe's stats and workout.
     */
    fun sync(atlasShoeId: String) {
        shoeHomeViewModel.syncShoeStats(atlasShoeId)
        shoeHomeViewModel.syncShoeWorkout(atlasShoeId)
    }

    /**
     * Show the shoe as connecting to the user.
     */
    fun showConnecting() {
        // UI updates are posted to the main looper, so callers on any thread are safe and runs
        // happen in post order.
        uiHandler.post(Runnable { this.showConnectingState() })
    }

    /**
     * Show the shoe as connected to the user.
     */
    private fun showConnected() {
        uiHandler.post(Runnable { this.showConnectedState() })
        // The connected state shows for 3000 ms, then the button switches to sync. A disconnect
        // or a connect failure before then cancels the delayed post.
        uiHandler.postDelayed(showSyncAfterDelayRunnable, ATLAS_CONNECTED_STATE_DELAY)
    }

    private fun showConnectFailure() {
        uiHandler.removeCallbacks(showSyncAfterDelayRunnable)
        uiHandler.post(Runnable { this.showConnectFailureState() })
    }

    /**
     * Show the shoe as sync-able to the user.
     */
    private fun showSync() {
        uiHandler.post(Runnable { this.showSyncState() })
    }

    /**
     * Show the shoe as connect-able to the user.
     */
    fun showConnect() {
        uiHandler.removeCallbacks(showSyncAfterDelayRunnable)
        uiHandler.post(Runnable { this.showConnectOrErrorState() })
    }

    /**
     * Show the shoe as syncing to the user.
     */
    private fun showSyncing() {
        uiHandler.post(Runnable { this.showSyncingState() })
    }

    /**
     * Show the sync failed dialog.
     * @param isMetric the unit of measurement
     */
    fun showSyncFailed(isMetric: Boolean) {
        val context = context
        // The dialog is built once and reused. A missing context skips only the dialog, and the
        // cards are still updated below.
        if (syncFailedDialog == null && context != null) {
            syncFailedDialog = AlertDialog.Builder(context)
                .setTitle(R.string.ua_devices_shoe_home_sync_failed_error_dialog_title)
                .setMessage(getString(R.string.ua_devices_shoe_home_sync_failed_dialog_message))
                .setNegativeButton(getString(R.string.ua_devices_shoe_home_sync_failed_error_settings_button)) { di: DialogInterface, i: Int -> dismissSyncFailedSettingsDialog(di, i) }
                .setPositiveButton(getString(R.string.ua_devices_shoe_home_sync_error_dialog_action))
                { di: DialogInterface, i: Int -> dismissSyncFailedDialog(di, i) }
                .create()
        }

        syncFailedDialog?.let {
            if (!it.isShowing) {
                syncFailedDialog?.show()
            }
        }

        // set the other two cards to not loading because at that point, data fetch has been attempted
        var card: ShoeLifeStatsCard = ShoeLifeStatsCard()
        card.isLoading = false
        card.isMetric = isMetric
        adapter.updateCard(card)
        var workoutCard: ShoeWorkoutCard = ShoeWorkoutCard()
        workoutCard.isLoading = false
        adapter.updateCard(workoutCard)
    }

    /**
     * Update the Atlas shoe's metadata, program state, and gradient.
     * @param atlasShoeData to build UI from
     * @param podVersion the pod version of the shoe
     */
    fun updateAtlasShoe(atlasShoeData: AtlasShoeData, podVersion: ShoeVersion, isMetric: Boolean) {
        devicePodVersion = podVersion

        // since the atlas model can be null, keep track of it seperately than tne nullable atlas shoe model
        atlasModel = atlasShoeData.humanReadableModelName
        deviceAddress = atlasShoeData.deviceAddress
        var atlasShoeName: String? = atlasShoeData.name
        // Retired shoes, and shoes with no name, show the upper-cased model name. A custom name is
        // upper-cased only when it equals the model name.
        if (atlasShoeData.isRetired || TextUtils.isEmpty(atlasShoeName)) {
            atlasShoeName = atlasShoeData.humanReadableModelName?.uppercase(Locale.getDefault())
        } else {
            if (atlasShoeName == atlasShoeData.humanReadableModelName) {
                atlasShoeName = atlasShoeName?.uppercase(Locale.getDefault())
            }
        }

        // Only dims the image. Restoring full alpha is left to the connected state.
        if(atlasShoeData.isRetired){
            updateShoeImageAlpha(false)
        }
        updateShoeName(atlasShoeName)
        updateFirstConnectedText(atlasShoeData.pairedDate)
        updateConnectButtonVisibility(atlasShoeData.isRetired)
        updateFirmwareUpdateStateIcon(atlasShoeData.hasFirmwareUpdate(), atlasShoeData.isRetired)
        updateSettingsButton(atlasShoeData.isRetired)
        updateDistanceLabelBasedOnMeasurementSystem(isMetric)
        // requireContext would throw after detach, so the gradient is skipped when there is no
        // context.
        if (context != null) {
            ShoeBackgroundGradientUtil.setAtlasDeviceBackgroundGradient(
                requireContext(),
                podVersion, atlasShoeData.gradient, binding.atlasShoeHomeBackgroundGradient
            )
        }
    }

    internal fun updateDistanceLabelBasedOnMeasurementSystem(measureInMetric: Boolean){
        val label = getTotalDistanceLabel()
        val id: Int = if (measureInMetric) {
            R.string.ua_devices_atlas_kilometers_symbol
        } else {
            R.string.ua_devices_atlas_miles_symbol
        }
        binding.atlasShoeHomeTotalDistanceLabel.text = getString(label, getString(id))
    }

    /**
     * Get the label for the total distance stat.
     * @return the string resource
     */
    private fun getTotalDistanceLabel(): Int {
        return R.string.ua_devices_shoe_home_total_distance
    }

    /**
     * Update the atlas shoe stats from a fetch.
     */
    fun updateAtlasShoeStats(atlasShoeData: AtlasShoeData, isMetric: Boolean) {
        val lastSyncDateString = getLastSyncFormatted(atlasShoeData.lastSyncDate)
        // Text is rewritten only when it differs. The comparisons feed the blur re-render flag
        // below.
        val lastSyncEqual = binding.atlasShoeHomeLastSyncValue.text == lastSyncDateString
        if(!lastSyncEqual) {
            binding.atlasShoeHomeLastSyncValue.text = lastSyncDateString
            binding.atlasShoeHomeLastSyncValue.invalidate()
        }
        // Distances are converted to km or miles and truncated to whole units before the split.
        // For example, total 12.9 and workout 4.6 give 12 and 4, so the activity distance is 8.
        val workoutDist =
            ShoeHomeUtil.convertMeters(isMetric, atlasShoeData.workoutDistance).toInt()
        val totalDist = ShoeHomeUtil.convertMeters(isMetric, atlasShoeData.totalDistance).toInt()

        val totalDistanceString = totalDist.toString();
        val totalDistanceEqual = binding.atlasShoeHomeTotalDistanceValue.text == totalDistanceString
        if(!totalDistanceEqual){
            binding.atlasShoeHomeTotalDistanceValue.text = totalDistanceString
        }

        val card = ShoeLifeStatsCard().apply {
            this.isLoading = false
            this.isMetric = isMetric
            val totalSteps = atlasShoeData.totalSteps
            val workoutSteps = atlasShoeData.workoutSteps
            this.totalSteps = totalSteps
            this.workoutSteps = workoutSteps
            // Activity steps are whatever is not counted under workouts. For example, 10000 total
            // and 3500 workout gives 6500.
            this.activitySteps = totalSteps - workoutSteps
            this.workoutDistance = workoutDist
            this.activityDistance = totalDist - workoutDist
        }
        adapter.updateCard(card)

        if(!totalDistanceEqual || !lastSyncEqual){
            shouldReRenderBackgroundBlur = true
        }

        AtlasAnalyticsUtil.trackAnalytics("atlasShoeHome", "shoe_sync_updated", mapOf("screen_name" to "shoe_home",
            "shoe_device" to String.format("V%s", devicePodVersion)))
    }

    /**
     * Update the atlas shoe's steps from a fetch.
     */
    fun updateAtlasShoeSteps(atlasShoeData: AtlasShoeData) {
        val todaysSteps = getTodaysSteps(atlasShoeData)
        // Only V2X pods report today's steps and get a click handler. Other versions show the
        // total-steps label with a dash when today's count is 0.
        val isV2X = devicePodVersion == ShoeVersion.SHOE_VERSION_V2X
        val shouldShowMoreInfo = isV2X

        // don't handle if zero and not v2 or w/e
        val clickListener: TodaysStepsClickListener? = if (shouldShowMoreInfo) TodaysStepsClickListener() else null
        // V2X always shows a number, even 0. Other versions show the empty value for 0.
        val value = if (isV2X || todaysSteps != 0) NumberFormat.getNumberInstance(Locale.getDefault())
            .format(todaysSteps.toLong()) else getString(R.string.ua_devices_shoe_home_stats_empty_value)

        if(binding.atlasShoeHomeStepsValue.text != value){
            binding.atlasShoeHomeStepsValue.text = value
            binding.atlasShoeHomeStepsValue.setOnClickListener(clickListener)
            shouldReRenderBackgroundBlur = true
        }

        binding.atlasShoeHomeStepsLabel.text = getString(if (isV2X) R.string.ua_devices_shoe_home_todays_steps else R.string.ua_devices_shoe_home_total_steps)
        binding.atlasShoeHomeStepsLabel.setOnClickListener(clickListener)
    }

    /**
     * Update the atlas shoe's background render.
     */
    fun updateBackgroundBlurRender(force: Boolean) {
        // The flag is cleared before rendering so that changes made during the render schedule
        // another one.
        if(shouldReRenderBackgroundBlur || force) {
            shouldReRenderBackgroundBlur = false
            renderBlur()
        }
    }

    /**
     * Dim the shoe image unless the shoe is connected.
     */
    private fun updateShoeImageAlpha(isConnected: Boolean) {
        val imageAlpha = if (isConnected) IMAGE_CONNECTED_STATE else IMAGE_DISCONNECTED_STATE
        binding.atlasShoeHomeShoeImage.alpha = imageAlpha
    }

    /**
     * Show the connect/sync/etc. button as connectable to the user, or as an error if bluetooth is off.
     */
    private fun showConnectOrErrorState() {
        updateShoeImageAlpha(false)

        // check if bluetooth is enabled - if not, show it as an error instead
        val context = context
        // Without a context the button falls back to connect instead of error.
        if (context != null && !connectivityUtil.isConnected(context)) {
            changeConnectionButtonState(ConnectState.ERROR)
        } else {
            changeConnectionButtonState(ConnectState.CONNECT)
        }
    }

    private fun showConnectFailureState() {
        updateShoeImageAlpha(false)
        changeConnectionButtonState(ConnectState.FAILURE)
    }

    /**
     * Show the connect/sync/etc. button as connecting to the user.
     */
    private fun showConnectingState() {
        changeConnectionButtonState(ConnectState.CONNECTING)
    }

    /**
     * Show the connect/sync/etc. button as it #pod is sync'ing to the user.
     */
    private fun showSyncingState() {
        changeConnectionButtonState(ConnectState.SYNCING)
    }

    /**
     * Show the connect/sync/etc. button as sync'able to the user.
     */
    private fun showSyncState() {
        changeConnectionButtonState(ConnectState.SYNC)
    }

    /**
     * Show the connect/sync/etc. button as connected to the user.
     */
    private fun showConnectedState() {
        updateShoeImageAlpha(true)
        changeConnectionButtonState(ConnectState.CONNECTED)
    }

    /**
     * Show the shoe as sync-able once the connected state has been shown.
     */
    private fun showSyncAfterDelay() {
        showSync()
    }

    /**
     * Load the shoe image, or show the placeholder if there is none.
     */
    private fun setShoeImage() {
        if (imageUrls.isEmpty()) {
            binding.atlasShoeHomeShoeImage.setImageResource(R.drawable.shoe_placeholder)
            return
        }

        // Only the first url is used. Glide's submit loads without a view target, and the listener
        // sets the drawable itself.
        val url = imageUrls[0]
        val formattedImageUrl = ShoeImageUtil.getFormattedImageUrl(url, binding.atlasShoeHomeShoeImage)
        Glide.with(this)
            .load(formattedImageUrl)
            .listener(ShoeImageLoadListener())
            .apply(RequestOptions().dontTransform())
            .submit()
    }

    private fun changeConnectionButtonState(state: ConnectState) {
        binding.atlasShoeHomeConnectButton.setState(state)
        binding.atlasShoeHomeConnectButton.setOnClickListener(getListenerForButtonState(state))
    }

    /**
     * Get the click listener respective to the Atlas shoe's state.
     * @param state the display state
     * @return the click listener for the state
     */
    private fun getListenerForButtonState(state: ConnectState): View.OnClickListener? {
        // Connecting, connected and syncing get no listener, so taps in those states do nothing.
        return when (state) {
            ConnectState.CONNECT, ConnectState.ERROR ->
                ConnectShoeClickListener()
            ConnectState.FAILURE ->
                TroubleshootingClickListener()
            ConnectState.SYNC ->
                SyncShoeClickListener()
            else ->
                null
        }
    }

    /**
     * Show the date the shoe was first connected.
     */
    internal fun updateFirstConnectedText(date: Date?) {
        if (date == null) {
            binding.atlasShoeHomeConnectedDateValue.text = getString(R.string.ua_devices_shoe_home_stats_empty_value)
        } else {
            binding.atlasShoeHomeConnectedDateValue.text = DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        }

        binding.atlasShoeHomeConnectedDateValue.invalidate()
    }

    internal fun updateShoeName(name: String?){
        binding.atlasShoeHomeShoeName.text = name?: getString(R.string.ua_devices_shoe_home_stats_empty_value)
    }

    /**
     * Get the last sync date/time formatted.
     * @param lastSyncDate to calculate from
     * @return the formatted string
     */
    private fun getLastSyncFormatted(lastSyncDate: Date?): String {
        var lastSyncValue: String? = "-"
        val context = context
        // A null date, or a time of 0 or less, shows "-". Under a minute shows "just now", earlier
        // today shows the time, and older dates show the date.
        if (context != null && lastSyncDate != null && lastSyncDate.time > 0) {
            val lastSyncDateTime = lastSyncDate.time
            val currentDateTime = System.currentTimeMillis()
            if (lastSyncDateTime > currentDateTime - DateUtils.MINUTE_IN_MILLIS) {
                lastSyncValue = context.getString(R.string.ua_devices_shoe_home_last_sync_just_now)
            } else if (DateUtils.isToday(lastSyncDateTime)) {
                lastSyncValue = context.getString(R.string.ua_devices_shoe_home_last_sync_value_today) + ", " +
                        DateUtils.formatDateTime(
                            context,
                            lastSyncDateTime,
                            DateUtils.FORMAT_SHOW_TIME
                        )
            } else {
                lastSyncValue = DateUtils.formatDateTime(
                    context,
                    lastSyncDateTime, DateUtils.FORMAT_ABBREV_MONTH or
                            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            }
        }
        return lastSyncValue!!
    }

    /**
     * Tint the settings icon's color.
     *
     * @param colorResId the color resource ID to tint the button
     */
    private fun tintSettingsIcon(colorResId: Int) {
        val context = context
        if (context != null) {
            // Retrieve the mutate state before modifying the drawable's properties
            val mutableDrawable = binding.atlasShoeHomeSettingsIcon.drawable.mutate()
            val tintedDrawable = DrawableCompat.wrap(mutableDrawable)
            DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(context, colorResId))
            DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN)
            binding.atlasShoeHomeSettingsIcon.setImageDrawable(tintedDrawable)
        }
    }

    /**
     * Hide the connect button for a retired shoe.
     *
     * @param retired true if the the shoe has been retired.
     */
    private fun updateConnectButtonVisibility(retired: Boolean) {
        if (view == null) {
            return
        }

        val visibility = if (retired) View.GONE else View.VISIBLE
        binding.atlasShoeHomeConnectButton.visibility = visibility
    }

    /**
     * Updates the visibility of the firmware update overlay and the settings icon tint
     * @param hasFirmwareUpdate true if a firmware update is available to be installed
     * @param isRetired on if the shoe is a retired shoe
     */
    internal fun updateFirmwareUpdateStateIcon(hasFirmwareUpdate: Boolean, isRetired: Boolean) {
        if(hasFirmwareUpdate && !isRetired) {
            binding.icFotaUpdate.visibility = View.VISIBLE
            tintSettingsIcon(R.color.atlas_shoe_home_update_available_yellow)
            DeviceLog.info(
                listOf(LogTags.GENERAL), TAG,
                "Showing Update Available for $atlasShoeDataId"
            )
        } else {
            binding.icFotaUpdate.visibility = View.INVISIBLE
            tintSettingsIcon(R.color.atlas_shoe_home_retired_shoe_button)
        }
    }

    /**
     * Update the detail button state.  This updates between the settings and the retired button.
     *  @param isRetired on if the shoe is a retired shoe.
     */
    internal fun updateSettingsButton(isRetired: Boolean) {
        binding.atlasShoeHomeSettingsIcon.visibility = View.VISIBLE
        binding.atlasShoeHomeSettingsIcon.setOnClickListener(OpenShoeSettingsClickListener())
        binding.atlasShoeHomeRetireText.visibility = if (isRetired) View.VISIBLE else View.INVISIBLE
        DeviceLog.info(
            listOf(LogTags.GENERAL),
            TAG,
            "Showing " + (if (isRetired) "Retired" else "Detail") + " Button for " + atlasShoeDataId
        )
    }

    /**
     * Shoe image listener to trigger re-rendering of background blur after image loads
     */
    inner class ShoeImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            val activity = activity
            if (activity != null) {
                // The placeholder is set on the UI thread, as in onResourceReady.
                activity.runOnUiThread {
                    val context = context
                    if (context != null) {
                        val resources = context.resources
                        binding.atlasShoeHomeShoeImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.shoe_placeholder, context.theme))
                    }

                    // trigger a re-render in the background using the placeholder shoe image
                    updateBackgroundBlurRender(true)
                }
            }

            // Returning false lets Glide continue its normal handling. The placeholder is set by
            // the runnable posted above.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            val activity = activity
            if (activity != null) {
                // The drawable is set on the UI thread, because setShoeImage does not bind the
                // request to a view.
                activity.runOnUiThread {
                    binding.atlasShoeHomeShoeImage.setImageDrawable(resource)

                    // trigger a re-render in background
                    updateBackgroundBlurRender(true)
                }
            }
            return false
        }
    }

    /**
     * Listen for swipe up gestures to reveal shoe cards and notify background when it should blur.
     */
    inner class ShoeHomeCardCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Applies the starting alphas straight away, because onSlide only fires on movement. A
         * sheet restored as expanded would otherwise show the sharp root under the cards.
         */
        init {
            if (isCardListExpandable && isCardsExpanded) {
                binding.atlasShoeHomeRoot.alpha = 0f
                binding.atlasShoeHomeRootBlur.alpha = 1f
                binding.toolbarBackground.alpha = 1f
            } else if (!isCardsExpanded) {
                binding.toolbarBackground.alpha = 0f
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Kept so the expanded state can be saved and re-applied if the view is recreated.
            isCardsExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
            if (newState == BottomSheetBehavior.STATE_COLLAPSED && isAdded) {
                // On collapse the list scrolls back to its first card so the peek always shows the
                // top card.
                binding.atlasShoehomeCardRecycler.smoothScrollToPosition(0)
            }
        }

        /**
         * Called during slides and handles the animations that execute while the card list is sliding.
         *
         * Animation is used whether the list is swipeable or not. For non-swipeable lists,
         * this callback is triggered while the peek height is programmatically changed.
         *
         * @param bottomSheet the bottom sheet view
         * @param slideOffset Percentage of the fully collapsed and fully expanded states (range [0,1])
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Cross-fades the sharp root and the blurred copy as the sheet moves. For example, at
            // offset 0.25 the root is 0.75 opaque and the blur 0.25. Negative offsets, which occur
            // below the peek position, are ignored.
            if (isCardListExpandable && slideOffset >= 0.0f) {
                binding.atlasShoeHomeRoot.alpha = 1f - slideOffset
                binding.atlasShoeHomeRootBlur.alpha = slideOffset
                binding.toolbarBackground.alpha = slideOffset
            }
        }
    }

    /**
     * Trigger blurring as rendering is completed from [RenderBlurRunnable]
     */
    inner class BlurCallback : ShoeHomeBlurCallback {

        override fun onBlurRendered(blurredImage: Bitmap?){
            // Make sure we are still attached and the image is not null
            if (!isAdded || blurredImage == null || blurredImage.isRecycled) {
                return
            }

            // keep a reference to the old drawable
            val oldDrawable = binding.atlasShoeHomeRootBlur.drawable
            // Set the blurred image
            binding.atlasShoeHomeRootBlur.setImageBitmap(blurredImage)

            // Recycle the previously shown bitmap unless it is the captured or the new blurred bitmap
            if (oldDrawable is BitmapDrawable) {
                val oldBitmap = oldDrawable.bitmap
                if (oldBitmap != null
                    && oldBitmap != capturedBitmap
                    && oldBitmap != blurredImage && !oldBitmap.isRecycled
                ) {
                    oldBitmap.recycle()
                }
            }
        }
    }

    /**
     * Captures the view hierarchy into a bitmap and queues it to be blurred in the background.
     */
    internal fun renderBlur() {
        // On low-memory devices no bitmaps are allocated at all. The sharp root is made fully
        // opaque so the screen does not depend on a blur layer that never arrives.
        if (isRunningOnLowMemory || (ShoeHomeUtil.isRunningOnLowMemory(activity))) {
            DeviceLog.info(listOf(LogTags.GENERAL), ShoeFragment::class.java.simpleName, "Low Memory On Device, not rendering shoe image blur for shoe: $atlasShoeDataId")
            binding.atlasShoeHomeRoot.alpha = 1f
            return
        }

        // The blur needs a live executor, a callback (both are cleared on teardown), and a
        // laid-out root with non-zero size. A zero-sized capture bitmap cannot be created.
        if (blurExecutor == null
            || blurRenderedCallback == null
            || binding.atlasShoeHomeRoot.height <= 0
            || binding.atlasShoeHomeRoot.width <= 0
        ) {
            //at least one isnt ready yet
            return
        }
        try {
            // Lazily create a bitmap that can be reused for capturing the view hierarchy
            if (capturedBitmap == null) {
                capturedBitmap = ShoeHomeBlurHelper.getInstance().createBitmapForView(binding.atlasShoeHomeRootBlur)
            }

            // Render a copy of the view hierarchy onto the bitmap to blur
            ShoeHomeBlurHelper.getInstance().captureView(capturedBitmap!!, binding.atlasShoeHomeRoot, binding.atlasShoeHomeRootBlur)

            // Copy the bitmap to be used for blurring
            val blurBitmap = capturedBitmap?.copy(Bitmap.Config.ARGB_8888, true)

            // Queue the background blur job
            if (blurBitmap != null && blurRenderedCallback != null) {
                // Each queued render takes a fresh id from the counter. Only the render whose id
                // still equals the latest value is delivered, so an older blur that finishes late
                // is recycled rather than shown over a newer one.
                val requestId = blurRenderRequestId.incrementAndGet()
                blurExecutor!!.execute(RenderBlurRunnable(blurBitmap, requestId))
            }
        } catch (e: OutOfMemoryError) {
            DeviceLog.error(
                listOf(LogTags.GENERAL),
                ShoeFragment::class.java.getSimpleName(),
                "Hit Out of Memory Error rendering blur for shoe home detail $atlasShoeDataId"
            )
            binding.atlasShoeHomeRoot.alpha = 1f
        }
    }

    /**
     * Runnable to render the blur of the given bitmap and use to deliver the callback on the UI thread
     */
    inner class RenderBlurRunnable(
        private val blurBitmap: Bitmap,
        private val requestId: Int
    ) : Runnable {

        override fun run() {
            try {
                // The render may have been queued before teardown. It stops early if its bitmap
                // was already freed or the callback was cleared.
                if (blurBitmap.isRecycled || blurRenderedCallback == null) {
                    return
                }
                // A null activity means the fragment is detached. There is no UI thread to post
                // to, so the result is dropped.
                val activity = activity ?: return
                // blur the bitmap on this background thread
                ShoeHomeBlurHelper.getInstance().blurBitmapWithRenderscript(blurBitmap)

                // deliver the result on the UI thread
                activity.runOnUiThread { deliverBlurResult(this@ShoeFragment, this) }
            } catch (exception: RuntimeException) {
                //recycle in case we have already blurred but returned the modified bitmap
                if (!blurBitmap.isRecycled) {
                    blurBitmap.recycle()
                }
            }
        }

        /**
         * Delivers the blurred bitmap to the fragment if this render has not been canceled,
         * otherwise recycles it.
         *
         * @param fragment The fragment for deliver the call back to
         * @param renderRunnable The runnable that handled the blur rendering
         */
        private fun deliverBlurResult(fragment: ShoeFragment, renderRunnable: RenderBlurRunnable) {
            // Delivery needs four things: the fragment is still added, this render is the newest
            // one requested, the callback has not been cleared by view or fragment teardown, and
            // the bitmap is still alive. If any of these fails, the copy is recycled here because
            // nothing else holds it.
            if (fragment.isAdded
                && renderRunnable.requestId == fragment.blurRenderRequestId.get()
                && fragment.blurRenderedCallback != null && !renderRunnable.blurBitmap.isRecycled
            ) {
                fragment.blurRenderedCallback!!.onBlurRendered(renderRunnable.blurBitmap)
            } else if (!renderRunnable.blurBitmap.isRecycled) {
                renderRunnable.blurBitmap.recycle()
            }
        }
    }

    /**
     * Load the shoe image and set up the card bottom sheet once the view is about to be drawn
     */
    private val shoeImageLoadPreDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            //remove the pre draw listener
            binding.atlasShoeHomeShoeImage.viewTreeObserver.removeOnPreDrawListener(this)

            //trigger load for the shoe image
            setShoeImage()

            //set up the card bottom sheet
            updateCardBottomSheet()
            return true
        }
    }

    private fun dismissSyncFailedSettingsDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun dismissBluetoothDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun dismissSyncFailedDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Enable bluetooth on device, set via dialog when bluetooth status is not so.
     * @param di the dialog to dismiss
     * @param i the button id
     */
    private fun enableBluetoothFromDialog(di: DialogInterface, i: Int) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivity(enableBtIntent)
        di.dismiss()
    }

    /**
     * Show the saved bluetooth dialog when bluetooth is not enabled.
     */
    private fun showBluetoothDialog() {
        if (bluetoothEnableDialog == null) {
            bluetoothEnableDialog =  AlertDialog.Builder(requireContext())
                .setTitle(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_title)
                .setMessage(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_message)
                .setNegativeButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_cancel_button)
                { di: DialogInterface, i: Int -> dismissBluetoothDialog(di, i) }
                .setPositiveButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_positive_button)
                { di: DialogInterface, i: Int -> enableBluetoothFromDialog(di, i) }
                .create()
        }
        if(bluetoothEnableDialog?.isShowing != true)
            bluetoothEnableDialog?.show()
    }

    /**
     * Check if the bluetooth permission was launched, and if so, return true; otherwise
     * return false.
     *
     * @param viewContext the view context
     * @return true if was launched
     */
    private fun isBluetoothPermissionLaunched(viewContext: Context) : Boolean {
        // Only API 31 and above need the runtime connect and scan permissions. Below that, this
        // always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(viewContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(viewContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED)
            {
                bluetoothPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                )
                // True means the request was launched. The caller must stop, and
                // bluetoothPermissionCallback continues the flow.
                return true
            }
        }
        return false
    }

    /**
     * Listener for shoe-level settings button/affordance click.
     */
    inner class OpenShoeSettingsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            //permissions is taken care of from the launcher callback, just return
            if(isBluetoothPermissionLaunched(view.context))
                return

            //permissions are granted, execute what we would do normally
            val properties: MutableMap<String, String> = HashMap(3)
            properties["screen_name"] = "shoe_home"
            properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
            properties["shoe_model"] = atlasModel ?: "null"
            UaDeviceAnalyticsManager.trackEvent("shoe_settings_tapped", properties)

            // launch shoe detail activity
            val intent = Intent(activity, ShoeDetailActivity::class.java)
            intent.putExtra("atlasShoeData", shoeData)
            intent.putExtra(ENTRY_POINT_KEY, entryPoint)
            intent.putExtra("userUnits", isMetric)
            shoeDetailLauncher.launch(intent)
        }
    }

    /**
     * Listener for shoe-level connect/sync/etc. button/affordance click.
     */
    inner class SyncShoeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sync(atlasShoeDataId)
            AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "manual")
            val properties: MutableMap<String, String> = HashMap(3)
            properties["screen_name"] = "shoe_home"
            properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
            properties["shoe_model"] = atlasModel ?: "null"
            properties["bda"] = deviceAddress ?: "null"
            UaDeviceAnalyticsManager.trackEvent("shoe_sync_tapped", properties)
        }
    }

    /**
     * Listener for todays-steps related  item click.
     */
    inner class TodaysStepsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val properties: MutableMap<String, String> = HashMap(3)
            properties["screen_name"] = "shoe_home"
            properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
            properties["shoe_model"] = atlasModel ?: "null"
            UaDeviceAnalyticsManager.trackEvent("todays_steps_tapped", properties)
        }
    }

    /**
     * Listener for shoe name event click.
     */
    inner class ShoeNameClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val properties: MutableMap<String, String> = HashMap(3)
            properties["screen_name"] = "shoe_home"
            properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
            properties["shoe_model"] = atlasModel ?: "null"
            UaDeviceAnalyticsManager.trackEvent("shoe_name_tapped", properties)
        }
    }

    private val shoeDetailCallback = ActivityResultCallback<ActivityResult>{
        when(it.resultCode) {
            Activity.RESULT_OK ->
            {
                // Any OK result from details is passed up to the host as 291, and the host closes.
                activity?.setResult(291)
                activity?.finish()
            }
            100 -> {
                activity?.setResult(it.resultCode)
                activity?.finish()
            }
            ShoeDetailActivity.ATLAS_DETAIL_SUPPORT_RESULT_CODE ->
            {
                activity?.setResult(it.resultCode, it.data)
                activity?.finish()
            }
            ShoeDetailActivity.ATLAS_DETAIL_RETIRE_RESULT_CODE ->
            {
                // This code only refreshes the shoe list and keeps this screen open.
                shoeHomeViewModel.getShoeList()
            }
        }
    }

    private val shoeTroubleshootingCallback = ActivityResultCallback<ActivityResult>{
        // Reconnect only if the troubleshooting result names this shoe's address. A missing extra
        // becomes empty and never matches a known address.
        val troubleshootingDeviceAddress = it.data?.getStringExtra("deviceAddress")?:""
        if(deviceAddress == troubleshootingDeviceAddress)
        {
            shoeHomeViewModel.connectShoe(troubleshootingDeviceAddress)
        }
    }

    private fun handleShoeDataUpdate(data: AtlasShoeData?) {
        shoeData = data
        data?.let { atlasShoeData ->
            devicePodVersion = ShoeVersionUtil.getAtlasDeviceVersion(atlasShoeData)
            updateAtlasShoe(atlasShoeData, devicePodVersion, isMetric)
            updateAtlasShoeSteps(atlasShoeData)
            updateAtlasShoeStats(atlasShoeData, isMetric)
            updateLatestAtlasWorkout(atlasShoeData.lastShoeWorkout, isMetric)
            // Sync or syncing applies only while connected. In other states the connection
            // observer owns the button state.
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                if (atlasShoeData.isSyncing()) {
                    showSyncing()
                } else {
                    showSync()
                }
            }

            // This re-renders only if one of the update calls above changed visible text and set
            // the flag.
            updateBackgroundBlurRender(false)
            // The urls are stored after the update and read by setShoeImage on the next pre-draw.
            // A data change alone does not reload the image.
            imageUrls = atlasShoeData.imageUrls ?: listOf()
        }
    }

    private fun handleStatSyncError(e: Exception?){
        if (e != null) {
            showSyncFailed(isMetric)
        }
    }

    private val shoeReassessmentCallback = ActivityResultCallback<ActivityResult>{
       if(it.resultCode == Activity.RESULT_OK)
       {
           ShoeOobePairingCache.clearAll()
       }
    }

    private fun onConnectionStateChanged(connectionState: ConnectionState) {
        // notify when has an error
        if (connectionState.status != 0) {
            showConnectFailure()
        } else {
            // The raw state is kept only when there is no error. handleShoeDataUpdate uses it to
            // decide whether to show sync or syncing.
            this.connectionState = connectionState.currentState

            // chose one of the following states:
            //   1. if it's connecting/connected/etc.
            //   2. if the shoe is ready for syncing
            //   3. if it appears to be not paired, or in an unknown state
            when (connectionState.currentState) {
                BluetoothProfile.STATE_CONNECTING -> showConnecting()
                BluetoothProfile.STATE_CONNECTED -> showConnected()
                BluetoothProfile.STATE_DISCONNECTED -> showConnect()
                else -> showConnect() // disconnected, give user a chance to connect
            }
        }

        // always update the blur
        updateBackgroundBlurRender(true)
    }

    private fun onBluetoothStateChanged(bluetoothState: Int?) {
        // The bluetooth value is ignored. Every change resets the button to connect, or to error
        // when bluetooth is off.
        showConnect()
    }

    /**
     * Connects the shoe once, only when every requested bluetooth permission was granted.
     */
    private val bluetoothPermissionCallback = ActivityResultCallback<Map<String, Boolean>>{
        // An interrupted request (no entries) or the first denied permission stops without
        // connecting.
        if (it.isEmpty()) return@ActivityResultCallback
        for (entry in it.entries){
            if (!entry.value) {
                return@ActivityResultCallback
            }
        }
        context?.let { context ->
            if(!connectivityUtil.isConnected(context)) {
                showBluetoothDialog()
            } else {
                shoeHomeViewModel.connectShoe(atlasShoeDataId)
                showConnecting()
            }
        }
    }

    inner class CardCallback : CardInteractionCallback {
        override fun onInteraction(actionId: String, payload: Any?) {
            when (actionId) {
                SHOE_GUIDE_LEARN_MORE -> {
                    activity?.startActivity(Intent(activity, ShoeGuideWebActivity::class.java))
                    val properties: MutableMap<String, String> = HashMap(3)
                    properties["screen_name"] = "shoe_home"
                    properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
                    properties["shoe_model"] = shoeData?.humanReadableModelName ?: "null"
                    UaDeviceAnalyticsManager.trackEvent("shoe_guide_tapped", properties)
                }
                SHOE_GUIDE_REEVALUATE -> {
                    val alert = android.app.AlertDialog.Builder(activity)
                    alert.setTitle(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_title)
                    alert.setMessage(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_body)
                    alert.setPositiveButton(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_action_agree) { _, _ ->
                        val onboardingCoachingIntent = ShoeUiManager.onboardingCoachingIntent
                        onboardingCoachingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        // Assumes the shoe manager, the address and the stored shoe all exist. Any
                        // null here throws.
                        val shoeList = ShoeUiManager.atlasShoeHomeLoader.shoeManager!!.getAtlasShoe(deviceAddress!!)!!
                        ShoeOobePairingCache.setModelImageUrls(shoeList.imageUrls)
                        shoeReassessmentLauncher.launch(onboardingCoachingIntent)
                    }
                    alert.setNegativeButton(R.string.ua_devices_shoe_home_shoe_guide_fc_assessment_alert_action_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    val alertDialog = alert.create()
                    alertDialog.show()
                }
                LIFESTATS_CLICKED -> {
                    val properties: MutableMap<String, String> = HashMap(3)
                    properties["screen_name"] = "shoe_home"
                    properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
                    properties["shoe_model"] = shoeData?.humanReadableModelName ?: "null"
                    UaDeviceAnalyticsManager.trackEvent("lifetime_stats_tapped", properties)
                }
                WORKOUTS_CLICKED -> {
                    // Nothing happens when the shoe has no last workout.
                    val workout = shoeData?.lastShoeWorkout?: return
                    // get latest version of stored shoe
                    val shoeList =
                        ShoeUiManager.atlasShoeHomeLoader
                            .shoeManager!!
                            .getAtlasShoe( deviceAddress!!)
                    val properties: MutableMap<String, String> = HashMap(3)
                    properties["screen_name"] = "shoe_home"
                    properties["shoe_device"] = getPodVersionAnalyticString(devicePodVersion)
                    properties["shoe_model"] = shoeList?.humanReadableModelName ?: "null"
                    UaDeviceAnalyticsManager.trackEvent("shoe_workout_tapped", properties)
                    ShoeUiManager.atlasShoeHomeLoader
                        .shoeManager
                        .openWorkoutDetailPage(requireContext(), workout)
                }
            }
        }
    }

    private fun getPodVersionAnalyticString(version: ShoeVersion): String {
        var result = ""
        when (version) {
            ShoeVersion.SHOE_VERSION_V1 -> result = "V1"
            ShoeVersion.SHOE_VERSION_V2 -> result = "V2"
            ShoeVersion.SHOE_VERSION_V2X -> result = "V2.5"
            else -> result = "unknown"
        }
        return result
    }

    inner class ConnectShoeClickListener: View.OnClickListener{
        override fun onClick(v: View) {
            if(isBluetoothPermissionLaunched(v.context))
                return

            if(!connectivityUtil.isConnected(v.context)){
                showBluetoothDialog()
            } else {
                shoeHomeViewModel.connectShoe(atlasShoeDataId)
                showConnecting()
            }

            trackConnectButtonAnalytics()
        }
    }

    inner class TroubleshootingClickListener: View.OnClickListener{
        override fun onClick(v: View) {
            if(isBluetoothPermissionLaunched(v.context))
                return

            if(!connectivityUtil.isConnected(v.context)){
                showBluetoothDialog()
            } else {
                val intent = Intent(v.context, ShoeTroubleshootingActivity::class.java)
                intent.putExtra("deviceAddress", deviceAddress)
                shoeTroubleshootingLauncher.launch(intent)
                val payload = AtlasAnalyticsUtil.getPayload("shoe_reconnection_troubleshooting_started")
                payload.addProperty("shoe_device", getPodVersionAnalyticString(devicePodVersion))
                    .addProperty("shoe_model", atlasModel)
            }
            trackConnectButtonAnalytics()
        }
    }

    private fun trackConnectButtonAnalytics(){
        val state = when(binding.atlasShoeHomeConnectButton.getState()){
            ConnectState.CONNECT -> "connect"
            ConnectState.ERROR -> "bluetooth_disabled"
            ConnectState.FAILURE -> "troubleshoot_start"
            // Only connect, error, failure and null button states are tracked. Any other state
            // returns without an event.
            null -> "null"
            else -> return
        }
        val properties: MutableMap<String, Any> = HashMap<String, Any>(4)
        properties["screen_name"] = "shoe_home"
        properties["shoe_device"] = getPodVersionAnalyticString(
            devicePodVersion
        )
        properties["shoe_model"] = atlasModel ?: "null"
        properties["button_state"] = state
        UaDeviceAnalyticsManager.trackEvent("shoe_connect_tapped", properties)
    }

}
