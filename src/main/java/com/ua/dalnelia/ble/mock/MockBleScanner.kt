package com.ua.dalnelia.ble.mock

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ScanPower
import com.ua.dalnelia.ble.BleScanUtil
import com.ua.dalnelia.ble.BleUtil
import com.ua.dalnelia.ble.scan.BleScan

/**
 * The scanner of the mock provider: a scan "finds" each registered [ScanningResponse] after its
 * scan delay, handing its address, scan record and signal strength to the same processing a radio
 * result gets.
 */
class MockBleScanner(context: Context) : BleScan(context, BleScanUtil()) {

    private val handler = Handler(Looper.getMainLooper())
    private val responses: MutableMap<String, ScanningResponse> = LinkedHashMap()
    private var lastRegistered: ScanningResponse? = null

    /**
     * One response per device address; a later one for the same address replaces it.
     */
    @Synchronized
    fun registerScanningResponse(response: ScanningResponse) {
        responses[response.deviceAddress ?: ""] = response
        lastRegistered = response
    }

    /**
     * The response of the given address, or without one the last registered.
     */
    @Synchronized
    @JvmOverloads
    fun getScanningResponse(deviceAddress: String? = null): ScanningResponse? =
        if (deviceAddress == null) lastRegistered else responses[deviceAddress]

    @Synchronized
    fun clearScanningResponses() {
        responses.clear()
        lastRegistered = null
    }

    override fun setupScanCallbacks() {
    }

    override fun startBleScan(context: Context, power: ScanPower?, filter: PreScanFilter?): Boolean {
        val adapter = BleUtil.getBluetoothAdapter(context) ?: return false
        val found = synchronized(this) { responses.values.toList() }
        for (response in found) {
            val address = response.deviceAddress ?: continue
            handler.postDelayed({
                processScanResult(adapter.getRemoteDevice(address), response.scanRecord, response.rssi)
            }, response.scanDelay)
        }
        return true
    }

    override fun stopBleScan(context: Context) {
        handler.removeCallbacksAndMessages(null)
    }
}
