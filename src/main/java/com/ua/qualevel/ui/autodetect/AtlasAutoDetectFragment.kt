/*
 * Shows an auto-detected shoe in a bottom sheet, with its image, a ripple animation, a connect
 * button and a close icon. onCreate gets the managers, and onCreateView wires the layout, fonts,
 * listeners, sheet callback, height and image. Connect either opens the shoe-found activity with
 * analytics, or asks the listener for an update when the footwear version check fails, then
 * dismisses. Every other exit funnels into onDismissedClicked, which runs once to send analytics,
 * disconnect the cached device, clear the pairing and scan caches and notify the listener.
 * AtlasOobePairingCache is read by the image and both analytics paths.
 */
package com.ua.qualevel.ui.autodetect

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectScanCache
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.ui.AtlasShoeImageUtil
import com.ua.qualevel.ui.AtlasTextUtil
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.R
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache
import com.ua.qualevel.ui.oobe.AtlasV2ShoeFoundActivity
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ble.BleDevice

/**
 * Callers register a DismissListener through setDismissListener to learn when the sheet was closed
 * or when an update is needed instead of connecting.
 */
class AtlasAutoDetectFragment : BottomSheetDialogFragment() {
    private lateinit var autoDetectManager: AtlasAutoDetectManager
    private lateinit var shoeManager: AtlasShoeManager
    private lateinit var contentView: View

    companion object {
        private val TAG = AtlasAutoDetectFragment::class.java.simpleName
        /**
         * Given in dp and turned into pixels for the current screen in setupBottomSheetHeight.
         */
        private const val BOTTOM_SHEET_HEIGHT = 400
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This manager is used only on dismissal, to reset and disconnect the cached device.
        autoDetectManager =
            AtlasAutoDetectManager(
                AtlasUiManager.getDeviceManager(),
            )

        // Only the connect listener reads this, for its footwear version check.
        shoeManager = AtlasUiManager.getAtlasShoeHomeLoader().shoeManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Kept in a field so that onResume, onPause and setupShoeImage can find views later; it
        // must be set before any of them runs.
        contentView = inflater.inflate(R.layout.fragment_atlas_auto_detect, container)
        dialog?.setContentView(contentView)

        val topographyBg = AppCompatResources.getDrawable(contentView.context, R.drawable.bg_topography)
        val topographyView = contentView.findViewById<View>(R.id.auto_detect_topography_view)
        topographyView.background = topographyBg

        contentView.findViewById<Button>(R.id.atlas_auto_detect_connect_button).setOnClickListener(connectClickListener)

        val textViews =
            arrayOf(
                contentView.findViewById<TextView>(R.id.atlas_auto_detect_connect_button),
                contentView.findViewById<TextView>(R.id.atlas_auto_detect_connected_shoe_text),
            )

        // The same font is applied to the connect button and the connected-shoe text.
        AtlasTextUtil.setFontArmourBlackCd(contentView.context, *textViews)

        contentView.findViewById<ImageView>(R.id.auto_detect_dismiss).setOnClickListener(dismissClickListener)

        // With outside taps ignored, the sheet closes only through the close icon, back or cancel,
        // a swipe to hidden, or connect.
        dialog?.setCanceledOnTouchOutside(false)

        // setupBottomSheetBehavior reads contentView.parent, so it has to run after setContentView
        // has placed the view in the dialog.
        setupBottomSheetBehavior(contentView)
        dialog?.let { setupBottomSheetHeight(it) }
        setupShoeImage()
        return view
    }

    override fun onResume() {
        super.onResume()
        // The ripple starts on every resume and is cleared on pause, so it runs only while the
        // sheet is in the foreground.
        val rippleAnimation = AnimationUtils.loadAnimation(context, R.anim.ripple)
        contentView.findViewById<ImageView>(R.id.auto_detect_ripple).startAnimation(rippleAnimation)
    }

    override fun onPause() {
        super.onPause()
        contentView.findViewById<ImageView>(R.id.auto_detect_ripple).clearAnimation()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissedClicked()
    }

    /**
     * Makes the container around the layout transparent; context!! throws if the fragment is not
     * attached.
     */
    private fun setupBottomSheetBehavior(contentView: View) {
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))

        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // The callback is attached only when the parent's behavior is a BottomSheetBehavior;
        // otherwise swiping away does not reach onDismissedClicked.
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(callback)
        }
    }

    private fun setupBottomSheetHeight(dialog: Dialog) {
        // For example, 400 dp at a density of 2.0 gives 800 px, and at 2.75 gives 1100 px; toInt
        // drops any fraction.
        val heightInPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BOTTOM_SHEET_HEIGHT.toFloat(),
                resources.displayMetrics,
            )

        val bottomSheet = dialog.findViewById<CoordinatorLayout>(R.id.atlas_auto_detect_bottom_sheet_dialog)
        bottomSheet.layoutParams.height = heightInPx.toInt()
    }

    private val callback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                // Only the hidden state counts as a dismissal; dragging, settling and collapsing
                // are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onDismissedClicked()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
                // no op
            }
        }

    /**
     * Passing null removes the listener, so later dismissals and update requests notify no one.
     */
    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    interface DismissListener {
        fun onDismiss(autoDetectFragment: AtlasAutoDetectFragment)

        fun onUpdate(autoDetectFragment: AtlasAutoDetectFragment)
    }

    private var dismissListener: DismissListener? = null

    private val connectClickListener = View.OnClickListener {
        // Chooses the path: if the version check passes, the shoe-found flow starts; if not, the
        // listener is asked to handle an update.
        if (shoeManager.hasMinimumFootwearVersion()) {
            sendConnectAnalytic()
            // Adds the entry point to the shared shoe_created payload, so that event can be
            // reported with where it started.
            AtlasAnalyticsUtil.getPayload("shoe_created").addProperty(
                "entry_point",
                "shoe_auto_detect",
            )

            val intent = Intent(activity, AtlasV2ShoeFoundActivity::class.java)
            intent.putExtra("fromAutoDetect", 2)
            startActivity(intent)
        } else {
            dismissListener?.onUpdate(this)
        }
        // Both branches close the sheet here without going through onDismissedClicked, so the
        // pairing cache and device connection stay as they are.
        dismiss()
    }

    /**
     * Set by the first onDismissedClicked and never cleared in this class, so each instance
     * handles dismissal only once.
     */
    private var dismissHandled = false

    /**
     * Every exit path except connect ends here: the close icon, a back or cancel, and a swipe to
     * the hidden state. A swipe may be followed by a cancel; only the first call is handled.
     */
    fun onDismissedClicked() {
        if (dismissHandled) return
        dismissHandled = true
        sendDismissAnalytic()

        // Only a BleDevice is disconnected; for null or any other type that step is skipped, but
        // the caches are still cleared.
        val device = AtlasOobePairingCache.device
        if (device is BleDevice) {
            autoDetectManager.resetAndDisconnectDevice(device)
        }
        AtlasOobePairingCache.clearAll()
        AtlasAutoDetectScanCache.clear()
        dismissListener?.onDismiss(this)
        // Closes the dialog directly, which can trigger onCancel, whose call here returns at once.
        dialog?.dismiss()
    }

    private fun sendDismissAnalytic() {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["screen_name"] = "shoe_auto_detect"

        // The model property is added only when scan data with a model is present.
        if (AtlasOobePairingCache.getAtlasScanData()?.model != null) {
            eventProperties["shoe_model"] = AtlasOobePairingCache.getAtlasScanData().model
        }
        UaDeviceAnalyticsManager.trackEvent("incorrect_shoe_connected", eventProperties)
    }

    private val dismissClickListener = View.OnClickListener {
        onDismissedClicked()
    }

    private fun setupShoeImage() {
        // Only the first URL is loaded; a null or empty list leaves the image view as the layout
        // defines it.
        AtlasOobePairingCache.modelImageUrls?.takeIf { it.isNotEmpty() }?.let {
            AtlasShoeImageUtil.loadShoeImage(
                context = context,
                imageUrl = it[0],
                imageView = contentView.findViewById(R.id.atlas_auto_detect_shoe_image),
                placeHolderResourceID = R.drawable.shoe_home_image_placeholder,
            )
        }
    }

    private fun sendConnectAnalytic() {
        var shoeModel: Int? = null
        var batteryLevel: Int? = null

        if (AtlasOobePairingCache.getAtlasScanData()?.model != null) {
            shoeModel = AtlasOobePairingCache.getAtlasScanData().model
        }

        val currentFwVersion = AtlasOobePairingCache.getFirmwareVersion()
        val eventData = HashMap<String, Any?>()
        if (shoeModel != null) {
            eventData["shoe_model"] = shoeModel
        }
        // The firmware version is always put, even when it is null, since HashMap accepts null
        // values.
        eventData["firmware_version"] = currentFwVersion
        eventData["screen_name"] = "shoe_auto_detect"

        // The cached device's address is recorded under bda.
        val bda = AtlasOobePairingCache.getDevice().address
        eventData["bda"] = bda

        // The battery level is added only when a measurement with a level is cached.
        if (AtlasOobePairingCache.getBatteryMeasurement()?.batteryLevel != null) {
            batteryLevel = AtlasOobePairingCache.getBatteryMeasurement().batteryLevel
        }
        if (batteryLevel != null) {
            eventData["battery_level"] = batteryLevel
        }
        UaDeviceAnalyticsManager.trackEvent("new_shoe_connected", eventData)
    }
}
