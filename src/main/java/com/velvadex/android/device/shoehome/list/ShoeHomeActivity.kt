/*
 * Shows the user's shoes as swipeable pages with a tab strip, and opens on the page of the shoe
 * whose user gear id arrives in the launch intent. onCreate reads the extras, builds the toolbar,
 * registers the add-shoe result launcher, wires the pager to its tabs and asks ShoeHomeViewModel
 * for shoes. Each emitted list goes through onShoeListLoaded into populateAtlasShoeData. Adding a
 * shoe runs the OOBE flow: success reloads the list, while most other results are passed back to
 * the caller and the activity finishes. Between onStart and onStop the activity receives
 * auto-detect events, which show a popup that can lead to a version dialog.
 */
package com.velvadex.android.device.shoehome.list

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasShoeHomeBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.VersionManager
import com.velvadex.android.device.autodetect.AutoDetectCallback
import com.velvadex.android.device.autodetect.AutoDetectFragment
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil
import com.velvadex.android.device.shoehome.ShoeHomeViewModel
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.BleUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShoeHomeActivity : Hilt_ShoeHomeActivity(), AutoDetectCallback {

    @Inject
    lateinit var versionManager: VersionManager

    private lateinit var binding: ActivityAtlasShoeHomeBinding

    private var selectedShoeId: String? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private var pagerAdapter: ShoeHomePagerAdapter? = null
    /**
     * Assigned in onCreate, which keeps the registration before the activity reaches STARTED, as
     * AndroidX requires for registerForActivityResult.
     */
    private lateinit var shoeOobeLauncher: ActivityResultLauncher<Intent>

    // Nullable since these should be initialized when specific avenues happen
    private var firmwareUpdateRequiredVersionDialog: AlertDialog? = null

    private val shoeHomeViewModel: ShoeHomeViewModel by viewModels()

    /**
     * Re-read on every resume. shouldShowDebugTool is computed once in onCreate and gates all
     * debug tool setup.
     */
    private var isDebugToolEnabled = false
    private var shouldShowDebugTool = false
    private var devicesDebugToolEnabledTextView: TextView? = null
    /**
     * Stays "Empty" when the intent has no extras or no entry point key. It is passed to the pager
     * adapter and added to screen analytics.
     */
    private var entryPoint: String = "Empty"

    /**
     * Declared as a property so it already exists when onCreate registers the launcher.
     */
    private val shoeOobeCallback = ActivityResultCallback<ActivityResult> { result -> onShoeOobeResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAtlasShoeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindow(window)
        setUpWindowInsets(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // Bundle.getString with a default returns "Empty" when the key is missing or maps to
            // null.
            entryPoint = extras.getString(ENTRY_POINT_KEY, "Empty")
            selectedShoeId = extras.getString(SELECTED_SHOE_ID)
        } else {
            DeviceLog.warn(listOf(LogTags.GENERAL), TAG, "Bundle is null")
        }

        setupToolbar()

        shoeOobeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), shoeOobeCallback)

        viewPager = findViewById(R.id.atlas_shoe_home_view_pager)
        viewPager.registerOnPageChangeCallback(ShoeHomePageChangeCallback())

        pagerAdapter = ShoeHomePagerAdapter(this)
        viewPager.adapter = pagerAdapter
        // Keeps two pages on each side of the current one alive, so nearby shoe pages are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 2

        // Setup shoe indicator once user shoe data is loaded
        tabLayout = findViewById(R.id.tabLayout)
        tabLayout.alpha = 0.9F

        // The tab configuration does nothing, so the tabs get no text or icon and only mirror the
        // adapter's page count and the current page.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        // Starts the load. The observer then gets this result and every later one, including the
        // reload after a successful add.
        shoeHomeViewModel.getShoeList()
        shoeHomeViewModel.shoeList.observe(this, ::onShoeListLoaded)

        // Set after the first lifecycle callbacks have been wired, and read in onResume, which
        // always runs after onCreate.
        shouldShowDebugTool = ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(
            ShoeUiManager.atlasRolloutManager
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing the dialog before the activity goes away avoids leaking its window.
        firmwareUpdateRequiredVersionDialog?.dismiss()
        firmwareUpdateRequiredVersionDialog = null
    }

    override fun onResume() {
        super.onResume()

        setupDebugToolViews()
    }

    private fun openDeviceDebugToolFeature() {
        val devicesDebugToolIntent = ShoeDebugToolActivity.getIntent(this@ShoeHomeActivity)
        startActivity(devicesDebugToolIntent)
    }

    /**
     * Each resume installs a new instance, so the tap count starts again at zero. When the tool is
     * already enabled, one tap opens it. Otherwise taps 1 to 6 do nothing and tap 7 opens it.
     * After it opens, the logo listener is removed until the next resume installs a new one.
     */
    inner class DevicesDebugToolClickListener : View.OnClickListener {

        private var numOfClicks = 0

        override fun onClick(v: View) {
            numOfClicks ++
            if (isDebugToolEnabled || numOfClicks >= 7) {
                openDeviceDebugToolFeature()
                binding.shoeHomeToolbar.shoeLogo.setOnClickListener(null)
            }
        }
    }

    private fun setupDebugToolViews() {
        if (!shouldShowDebugTool) {
            return
        }

        // Re-read here so that a change made inside the debug tool shows up when the user comes
        // back to this screen.
        isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled()

        // The text view may not have been found in the toolbar. In that case the banner update is
        // skipped, but the logo listener is still installed.
        devicesDebugToolEnabledTextView?.apply {
            if (isDebugToolEnabled) {
                text = ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(
                    context = this@ShoeHomeActivity,
                )
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.shoeHomeToolbar.shoeLogo.setOnClickListener(DevicesDebugToolClickListener())
    }

    /**
     * Runs before the pager setup and stores the debug banner view that setupDebugToolViews uses
     * later. The navigation icon acts as back.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.shoe_home_toolbar)
        devicesDebugToolEnabledTextView = toolbar.findViewById(R.id.devices_debug_tool_enabled_text_view)
        binding.shoeHomeToolbar.shoeLogo.background = null
        binding.shoeHomeToolbar.shoeLogo.setImageResource(R.drawable.ua_record_black)
        toolbar.setNavigationIcon(R.drawable.close_on_white)
        toolbar.inflateMenu(R.menu.shoe_home_add_shoe)
        toolbar.title = ""
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.setOnMenuItemClickListener(AddShoeClickListener())
    }

    /**
     * Handles every item of the inflated menu the same way. It builds a shoe_created payload with
     * the entry point set, launches the OOBE intent for a result, and returns true to consume the
     * click.
     */
    inner class AddShoeClickListener : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            AtlasAnalyticsUtil
                .getPayload("shoe_created")
                .addProperty("entry_point", "shoe_home")

            shoeOobeLauncher.launch(ShoeUiManager.oobeUpsellIntent)
            return true
        }
    }

    /**
     * Paired with the unregister in onStop, so auto-detect popups appear only while this activity
     * is visible.
     */
    override fun onStart() {
        super.onStart()
        ShoeUiManager.registerAutoDetectCallbackActivity.invoke(this)
    }

    override fun onStop() {
        super.onStop()
        ShoeUiManager.unregisterAutoDetectCallbackActivity.invoke(this)
    }

    override fun onAtlasShoeAutoDetected() {
        showAutoDetectPopup()
    }

    /**
     * A RESULT_OK result reloads the shoe list and keeps the screen open. Codes 401 and 100 first
     * override the pending transition, then fall through. Any code except RESULT_CANCELED and 86
     * is then handed to the caller and the activity finishes. For example, 401 overrides the
     * transition, calls setResult(401) and finishes, while 86 or RESULT_CANCELED leaves the screen
     * as it is.
     */
    private fun onShoeOobeResult(result: ActivityResult) {
        when {
            result.resultCode == Activity.RESULT_OK -> {
                shoeHomeViewModel.getShoeList()
                return
            }
            result.resultCode == 401
                    || result.resultCode == 100 -> {
                overridePendingTransition(-2, 0);
            }
        }

        if (result.resultCode != Activity.RESULT_CANCELED && result.resultCode != 86) {
            setResult(result.resultCode)
            finish()
        }
    }

    /**
     * Builds the pager's address list and finds the page for selectedShoeId. Shoes with no
     * deviceAddress are skipped and do not advance the index, so selectedShoeIndex counts
     * positions in shoeList and matches the pager position. With no match it stays NO_POSITION (-1).
     */
    private fun onShoeListLoaded(shoes: List<AtlasShoeData>) {
        val shoeList = mutableListOf<String>()
        var selectedShoeIndex = RecyclerView.NO_POSITION

        // Example: shoes [A(address), B(no address), C(address, selected)] give shoeList [A, C]
        // and selectedShoeIndex 1, matching C's pager position 1.
        shoes.forEach { atlasShoeData ->
            atlasShoeData.deviceAddress?.let {
                if (atlasShoeData.userGearId == selectedShoeId) {
                    selectedShoeIndex = shoeList.size
                }
                shoeList.add(it)
            }
        }

        populateAtlasShoeData(
            shoeList = shoeList,
            selectedShoeIndex = selectedShoeIndex
        )
    }

    /**
     * Lets content draw under a transparent status bar and asks for dark system bar icons. API 30
     * and up use the insets controller, and older releases use the deprecated systemUiVisibility
     * flags.
     */
    private fun setupWindow(window: Window) {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    /**
     * Shows a new fragment on each detection. Both listener callbacks detach the listener from the
     * fragment. An update also shows the version dialog and sends a pairing_blocked payload with
     * the entry point and app version.
     */
    private fun showAutoDetectPopup() {
        val supportFragmentManager = supportFragmentManager
        val autoDetectFragment = AutoDetectFragment()

        val dismissListener = object : AutoDetectFragment.DismissListener {
            override fun onDismiss(dialogFragment: AutoDetectFragment) {
                autoDetectFragment.dismissListener = null
            }

            override fun onUpdate(dialogFragment: AutoDetectFragment) {
                autoDetectFragment.dismissListener = null
                showFirmwareUpdateRequiredVersionDialog()
                AtlasAnalyticsUtil.getPayload("pairing_blocked")
                    .addProperty("entry_point", "shoe_auto_detect")
                    .addProperty("app_version", ShoeUiManager.versionName)
                AtlasAnalyticsUtil.sendPayload("pairing_blocked")
            }
        }

        autoDetectFragment.dismissListener = dismissListener
        autoDetectFragment.show(supportFragmentManager, AUTO_DETECT_TAG)
    }

    /**
     * Because the dialog is cached and checked with isShowing, repeated update events never stack
     * a second dialog.
     */
    private fun showFirmwareUpdateRequiredVersionDialog() {
        val outOfDateVersionDialog = firmwareUpdateRequiredVersionDialog
            ?: versionManager.createVersionDialog(this).also {
                firmwareUpdateRequiredVersionDialog = it
            }

        if (!outOfDateVersionDialog.isShowing) {
            outOfDateVersionDialog.show()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the loading view's layout space when it is hidden.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.atlasShoeHomeLoadingView.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * An empty list keeps the loading view shown and leaves the pager as it is. pagerAdapter is
     * set in onCreate before any list can arrive. ViewPager2 clamps the item into the adapter's
     * range, so a selectedShoeIndex of NO_POSITION (-1) opens the first page. The jump is not
     * animated.
     */
    fun populateAtlasShoeData(shoeList: List<String>, selectedShoeIndex: Int) {
        if (shoeList.isEmpty()) {
            showLoading(true)
            return
        }
        pagerAdapter!!.updateAtlasShoeList(
            shoeList,
            entryPoint,
            ShoeHomeUtil.isRunningOnLowMemory(this)
        )
        viewPager.setCurrentItem(selectedShoeIndex, false)

        // Only show the tab indicator when there is more than one shoe
        tabLayout.visibility = if (shoeList.size <= 1) View.GONE else View.VISIBLE
        showLoading(false)
    }

    /**
     * Sends the same swipe event for every selected page, and the event does not include the
     * position.
     */
    inner class ShoeHomePageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome",
                "shoe_home_swiped",
                "screen_name",
                "shoe_home"
            )
        }
    }

    /**
     * Writes into the caller's map. The null check runs first, so BleUtil is consulted only when a
     * default adapter exists. If Bluetooth is missing or off, shoe_connection_state becomes
     * "no_bluetooth". entry_point is always set, replacing any existing value.
     */
    fun trackAnalytics(attrs: MutableMap<String, Any>) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null || !BleUtil.getBluetoothAdapter(this).isEnabled) {
            attrs["shoe_connection_state"] = "no_bluetooth"
        }

        attrs["entry_point"] = entryPoint
        AtlasAnalyticsUtil.trackAnalytics("atlasShoeHome", "screen_viewed", attrs)
    }

    companion object {

        const val CONNECTION_ATTEMPT_TIMEOUT = 15000L
        private const val AUTO_DETECT_TAG = "AtlasAutoDetect"
        internal const val LAUNCH_UPSELL = 291

        /**
         * Extra key read in onCreate. A missing key leaves entryPoint as "Empty".
         */
        const val ENTRY_POINT_KEY = "entryPoint"

        /**
         * User gear id of the shoe whose page should be shown first.
         */
        const val SELECTED_SHOE_ID = "selectedShoeUserGearId"

        const val COACHING_SS21_ONBOARDING = "mmf-and-coaching-ss21-onboarding"

        const val COACHING_SS21_ONBOARDING_WITH_QUESTION = "question"

        private val TAG = ShoeHomeActivity::class.java.simpleName
    }
}
