package com.velvadex.android.device.autodetect

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeAutoDetectBinding
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectScanCache
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ble.BleDevice

/**
 * The sheet that tells the user a shoe was found nearby. Connect opens the shoe-found screen of
 * the pairing flow (or, when this app version is too old for shoes, asks the listener to offer an
 * update); closing it forgets the found shoe and disconnects it.
 */
class AutoDetectFragment : BottomSheetDialogFragment() {

    interface DismissListener {
        fun onDismiss(fragment: AutoDetectFragment)

        fun onUpdate(fragment: AutoDetectFragment)
    }

    var dismissListener: DismissListener? = null

    private var binding: FragmentShoeAutoDetectBinding? = null

    private var dismissHandled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShoeAutoDetectBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.autoDetectTopographyView.background =
            AppCompatResources.getDrawable(binding.root.context, R.drawable.bg_topography)
        binding.atlasAutoDetectConnectButton.setOnClickListener { onConnectClicked() }
        binding.autoDetectDismiss.setOnClickListener { onDismissedClicked() }
        // Taps outside the sheet are ignored: it closes by its close icon, back or a swipe down.
        dialog?.setCanceledOnTouchOutside(false)
        ShoeOobePairingCache.getModelImageUrls()?.firstOrNull()?.let {
            ShoeImageUtil.loadShoeImage(context, it, binding.atlasAutoDetectShoeImage, R.drawable.shoe_home_image_placeholder)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as? View ?: return
        parent.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        val behavior = (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(hideCallback)
        }
        view.layoutParams?.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, BOTTOM_SHEET_HEIGHT_DP, resources.displayMetrics).toInt()
    }

    override fun onResume() {
        super.onResume()
        binding?.autoDetectRipple?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ripple))
    }

    override fun onPause() {
        super.onPause()
        binding?.autoDetectRipple?.clearAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissedClicked()
    }

    private val hideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) onDismissedClicked()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * The found shoe stays in the pairing cache for the shoe-found screen; the sheet closes on
     * both paths.
     */
    private fun onConnectClicked() {
        if (ShoeUiManager.atlasShoeHomeLoader.shoeManager.hasMinimumFootwearVersion()) {
            trackConnect()
            AtlasAnalyticsUtil.getPayload("shoe_created").addProperty("entry_point", "shoe_auto_detect")
            startActivity(Intent(ShoeUiManager.atlasV2ShoeFoundIntent).putExtra(ShoeUiManager.FROM_AUTO_DETECT, ShoeUiManager.PRERECORD))
        } else {
            dismissListener?.onUpdate(this)
        }
        dismiss()
    }

    /** Every way out but connect: the found shoe is forgotten and disconnected. */
    fun onDismissedClicked() {
        if (dismissHandled) return
        dismissHandled = true
        UaDeviceAnalyticsManager.trackEvent("incorrect_shoe_connected", hashMapOf<String, Any>("screen_name" to "shoe_auto_detect").apply {
            ShoeOobePairingCache.getAtlasScanData()?.model?.let { put("shoe_model", it) }
        })
        val device = ShoeOobePairingCache.getDevice()
        if (device is BleDevice) {
            AtlasAutoDetectManager(ShoeUiManager.deviceManager).resetAndDisconnectDevice(device)
        }
        ShoeOobePairingCache.clearAll()
        AtlasAutoDetectScanCache.clear()
        dismissListener?.onDismiss(this)
        dialog?.dismiss()
    }

    private fun trackConnect() {
        val eventData = HashMap<String, Any?>()
        ShoeOobePairingCache.getAtlasScanData()?.model?.let { eventData["shoe_model"] = it }
        eventData["firmware_version"] = ShoeOobePairingCache.getFirmwareVersion()
        eventData["screen_name"] = "shoe_auto_detect"
        eventData["bda"] = ShoeOobePairingCache.getDevice()?.address
        ShoeOobePairingCache.getBatteryMeasurement()?.batteryLevel?.let { eventData["battery_level"] = it }
        UaDeviceAnalyticsManager.trackEvent("new_shoe_connected", eventData)
    }

    companion object {
        private const val BOTTOM_SHEET_HEIGHT_DP = 400f
    }
}
