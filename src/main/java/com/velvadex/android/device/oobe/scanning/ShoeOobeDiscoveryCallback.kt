/*
 * Filters Bluetooth discovery results during shoe setup and, after a wait, reports whether one
 * shoe, several shoes, only weak signals or nothing was seen. Discovered and updated results both
 * go through determineClosestDevice. It ignores results while paused, keeps the strongest RSSI
 * below the threshold, and collects distinct addresses in foundDevices under a lock. A timer on
 * the given handler runs checkState SCAN_DELAY_TIME after the scan starts or after the first
 * accepted device. checkState then makes exactly one call to onDeviceFound or onErrorFound. Only
 * resetState clears the collected state, so it must be called before a new attempt.
 */
package com.velvadex.android.device.oobe.scanning

import android.os.Handler
import android.os.Looper
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DiscoveryCallback
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.ScanFailure
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController

/**
 * Subclasses receive the outcome through the two abstract callbacks. Timer callbacks run on the
 * given handler, which defaults to the main looper.
 */
abstract class ShoeOobeDiscoveryCallback @JvmOverloads constructor(val handler: Handler = Handler(Looper.getMainLooper())) : DiscoveryCallback {

    var targetBda: String? = null //if null, then connect to any nearby shoe

    private var isPaused = false
    /**
     * Zero means no weak result has been seen yet. This works because weak values are always below
     * -95. For example, -98 followed by -96 leaves -96.
     */
    private var highestRssiBelowThreshold = 0
    /**
     * Keyed by device address. The map is also the lock that determineClosestDevice and checkState
     * share.
     */
    private val foundDevices = HashMap<String, DiscoveryResult?>()
    /**
     * Set only when the first accepted device makes the map hold exactly that one address.
     */
    private var foundDeviceAddress: String? = null

    private val atlasScanManager:AtlasScanManager = AtlasScanManager()
    internal val scanTimer = TimedEventController(handler)
    private val scanWaitCallback = TimedEventCallback { //wait SCAN_DELAY_TIME ms after device discovered, then check state
        scanTimer.stopTimer()
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, "Atlas pairing scan timeout, checking state")
        checkState()
    }

    abstract fun onDeviceFound(discoveryResult: DiscoveryResult?)

    abstract fun onErrorFound(shoeErrorType: Int, rssi: Int)

    override fun onDeviceDiscovered(discoveryResult: DiscoveryResult?) {
        determineClosestDevice(discoveryResult)
    }

    override fun onDeviceUpdated(discoveryResult: DiscoveryResult) {
        determineClosestDevice(discoveryResult)
    }

    override fun onScanFailed(scanFailure: ScanFailure) {
        //no-op
    }

    override fun onScanStarted() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, SCAN_STARTED_MESSAGE)
        // Starting the timer here means checkState still runs when no shoe is accepted, so
        // NO_DEVICES_FOUND or WEAK_SIGNAL can be reported.
        scanTimer.startTimer(SCAN_DELAY_TIME, scanWaitCallback)
    }

    override fun onScanStopped() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, SCAN_STOPPED_MESSAGE)
        // Stopping the timer means no state report fires after the scan ends.
        scanTimer.stopTimer()
    }

    fun unPause() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),  TAG, "Atlas Pairing flow unPaused")
        isPaused = false
    }

    fun pause() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),  TAG, "Atlas Pairing flow paused")
        isPaused = true
    }

    private fun determineClosestDevice(discoveryResult: DiscoveryResult?) {
        // Paused, null or RSSI-less results are dropped before any state changes, so they count
        // neither as found devices nor as weak signals.
        if (discoveryResult == null || discoveryResult.rssi == null || isPaused) {
            if (isPaused) {
                DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, "Device Found While Paused " + getAddressFromDiscoveryResult(discoveryResult))
            }
            return
        }

        // The comparison is strict: -95 is accepted and -96 is treated as out of range.
        if (discoveryResult.rssi < DEFAULT_RSSI_THRESHOLD) {
            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, getScanResultMessage(discoveryResult, SHOE_DISCOVERED_LOW_RSSI_MESSAGE))
            highestRssiBelowThreshold = if (highestRssiBelowThreshold == 0) discoveryResult.rssi else maxOf(highestRssiBelowThreshold, discoveryResult.rssi)
            return
        }

        synchronized(foundDevices) {
            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, getScanResultMessage(discoveryResult, SHOE_DISCOVERED_MESSAGE))
            val parsedAddress = discoveryResult.device.address
            // Repeated updates for a stored address stop here, so they never restart the timer.
            if (foundDevices.containsKey(parsedAddress)) {
                return // used for updateDevice, the devices has already been seen
            }

            if (targetBda == null || targetBda == parsedAddress) {
                //Note: if targetBda != null, only add if the device BDA matches
                //this allows clients to scan for multiple Shoe advertisements to determine if there is only 1 nearby while they pair to that shoe
                foundDevices[parsedAddress] = discoveryResult
            }

            // The first accepted device restarts the wait, so the check runs 2000 ms after that
            // device rather than after the scan started. A second distinct address does not
            // restart the timer and later yields MULTIPLE_DEVICES_FOUND. A non-matching address
            // that arrives after the target is stored changes nothing.
            if (foundDevices.size == 1 && foundDevices.containsKey(parsedAddress)) {
                foundDeviceAddress = parsedAddress
                scanTimer.stopTimer()
                scanTimer.startTimer(SCAN_DELAY_TIME, scanWaitCallback)
            } else if (foundDevices.size > 1) {
                DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, MULTIPLE_SHOES_DISCOVERED_MESSAGE)
            }
        }
    }

    fun resetState() {
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, "Resetting Atlas Pairing State")
        foundDevices.clear()
        foundDeviceAddress = null
        highestRssiBelowThreshold = 0
    }

    private fun getScanResultMessage(discoveryResult: DiscoveryResult, format: String): String {
        val device = discoveryResult.device
        // The log shows the device name when one exists and otherwise falls back to the address.
        val address = if (device.name == null) device.address else device.name

        val scanData = atlasScanManager.readScanData(device.scanRecord)
        // Model and color are logged as 0 when the scan record yields no data.
        val model = scanData?.model ?: 0
        val color = scanData?.color ?: 0

        return String.format(format, address, model, color, discoveryResult.rssi)
    }

    private fun getAddressFromDiscoveryResult(discoveryResult: DiscoveryResult?): String {
        return if (discoveryResult == null || discoveryResult.device == null || discoveryResult.device.address == null) {
            " Discovery Result was null"
        } else discoveryResult.device.address
    }

    /**
     * Cases are checked in order, so a single accepted device wins over any weak-signal record.
     * WEAK_SIGNAL applies only when nothing was accepted, and rssi is nonzero only in that case.
     * The callbacks run while the lock is still held.
     */
    fun checkState() {
        synchronized(foundDevices) {
            val errorState: Int
            val msg: String

            val device: DiscoveryResult?
            val bda: String?
            var rssi = 0

            // A single entry counts as a found device only if it is the address recorded when the
            // map first reached one entry.
            if (foundDevices.size == 1 && (foundDeviceAddress?.let { foundDevices.containsKey(foundDeviceAddress) } == true)) {
                errorState = NO_ERROR
                bda = foundDeviceAddress
                msg = "Device Found"
                device = foundDevices[bda]
            } else if (foundDevices.size > 1) {
                errorState = MULTIPLE_DEVICES_FOUND
                bda = null
                msg = "Multiple Devices Found"
                device = null
            } else if (foundDevices.isEmpty() && highestRssiBelowThreshold != 0) {
                rssi = highestRssiBelowThreshold
                errorState = WEAK_SIGNAL
                bda = null
                msg = "Weak Signal"
                device = null
            } else {
                errorState = NO_DEVICES_FOUND
                bda = null
                msg = "No Devices Found"
                device = null
            }

            DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH), TAG, "Atlas Pairing state: $msg")

            if (errorState == NO_ERROR) {
                onDeviceFound(device)
            } else {
                onErrorFound(errorState, rssi)
            }
        }
    }

    companion object {
        private val TAG = ShoeOobeDiscoveryCallback::class.java.simpleName
        /**
         * The wait, in milliseconds, before checkState runs.
         */
        const val SCAN_DELAY_TIME = 2000L
        const val DEFAULT_RSSI_THRESHOLD = -95

        private const val SCAN_STARTED_MESSAGE = "Scanning for nearby shoes has started"
        private const val SCAN_STOPPED_MESSAGE = "Scanning for nearby shoes has stopped"
        private const val SHOE_DISCOVERED_LOW_RSSI_MESSAGE = "Shoe Discovered but out of range %s model: %d color: %d rssi: %d"
        private const val SHOE_DISCOVERED_MESSAGE = "Shoe Discovered %s model: %d color: %d rssi: %d"
        private const val MULTIPLE_SHOES_DISCOVERED_MESSAGE = "Multiple Shoes Discovered"
        /**
         * These codes are passed to onErrorFound. NO_ERROR never reaches it, because that case
         * calls onDeviceFound instead.
         */
        const val NO_ERROR = 0
        const val MULTIPLE_DEVICES_FOUND = 1
        const val WEAK_SIGNAL = 2
        const val NO_DEVICES_FOUND = 3
    }
}
