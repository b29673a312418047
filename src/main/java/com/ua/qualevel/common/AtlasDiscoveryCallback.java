package com.ua.qualevel.common;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Collects Atlas scan results keyed by device address, so a later result for the same device
 * replaces the earlier one.
 */
public abstract class AtlasDiscoveryCallback implements DiscoveryCallback {

	/**
	 * In dBm; a higher value is closer, so -60 passes this threshold and -70 does not.
	 */
	public static final int DEFAULT_RSSI_THRESHOLD = -65;

	private DiscoveryResult lowestResult = null;
	private HashMap<String, DiscoveryResult> atlasDeviceMap = new HashMap<String, DiscoveryResult>();

	/**
	 * Called for every device discovered for the Device Filter that was loaded (More than Atlas
	 * devices can be found during scan).  Atlas Specific Changes to this method are not allowed, please use
	 * the method {@link #onAtlasScanStopped(java.util.List)} to receive all available found devices or check if a result is available
	 *
	 * @param discoveryResult the device that was discovered
	 */
	@Override
	public final void onDeviceDiscovered(DiscoveryResult discoveryResult) {
		// Connected devices are kept however weak their signal. getDevice() must be non-null here.
		if (discoveryResult != null && (discoveryResult.isConnected() || isInRssiRange(discoveryResult))) {
			atlasDeviceMap.put(discoveryResult.getDevice().getAddress(), discoveryResult);
		}
		// Runs even for null results; updateLowestRssi handles a null argument.
		updateLowestRssi(discoveryResult);
	}

	/**
	 * Checks and returns true if the device found is within the RSSI radius threshold, false otherwise.
	 *
	 * @param discoveryResult the discovered device to check
	 * @return true if in range, otherwise false
	 * @see AtlasDiscoveryCallback#DEFAULT_RSSI_THRESHOLD
	 * @see AtlasDiscoveryCallback#getRssiThreshold()
	 */
	protected final boolean isInRssiRange(DiscoveryResult discoveryResult) {
		// A missing RSSI counts as out of range.
		if (discoveryResult == null || discoveryResult.getRssi() == null) {
			return false;
		}

		return discoveryResult.getRssi() >= getRssiThreshold();
	}

	public DiscoveryResult getDeviceWithLowestRssiFromLastScan() {
		return lowestResult;
	}

	/**
	 * Called when a discovery service is complete; passes the discovered devices that are in RSSI range or
	 * connected, sorted by RSSI, to {@link #onAtlasScanStopped(java.util.List)}.
	 */
	@Override
	public final void onScanStopped() {
		List<DiscoveryResult> deviceResult;

		if (atlasDeviceMap.isEmpty()) {
			// no devices found
			deviceResult = Collections.emptyList();
		} else {
			deviceResult = new ArrayList<>();
			for (DiscoveryResult discoveredDevice : atlasDeviceMap.values()) {
				// Any accepted device clears lowestResult, so a weakest device is logged only when
				// none qualified.
				if (isInRssiRange(discoveredDevice) || discoveredDevice.isConnected()) {
					deviceResult.add(discoveredDevice);
					lowestResult = null;
				}

				updateLowestRssi(discoveredDevice);
			}

			if (deviceResult.isEmpty() && lowestResult != null) {
				DeviceLog.info("RSSI: %d", lowestResult.getRssi());
			}
		}

		// Finally, sort the devices based on rssi.
		Collections.sort(deviceResult, new Comparator<DiscoveryResult>() {
			@Override
			public int compare(DiscoveryResult lhs, DiscoveryResult rhs) {
				// Devices without an RSSI sort to the end.
				if (rhs.getRssi() == null && lhs.getRssi() == null) {
					return 0;
				} else if (rhs.getRssi() == null) {
					return -1;
				} else if (lhs.getRssi() == null) {
					return 1;
				}

				// Orders strongest first, e.g. -50 comes before -70. Both values are bounded dBm
				// readings, so the subtraction cannot overflow.
				return rhs.getRssi() - lhs.getRssi();
			}
		});

		onAtlasScanStopped(deviceResult);
		// Clearing after the callback starts each scan with an empty set; lowestResult is kept for
		// getDeviceWithLowestRssiFromLastScan.
		atlasDeviceMap.clear();
	}

	/**
	 * Called when a device that was discovered previously has new info; First discovery should not call this method.
	 *
	 * @param discoveryResult the newly discovered device that already exists in the devices list
	 */
	@Override
	public final void onDeviceUpdated(DiscoveryResult discoveryResult) {
		// Unlike onDeviceDiscovered, this has no null check and no range filter; onScanStopped
		// filters later.
		String underlyingAddress = discoveryResult.getDevice().getAddress();
		atlasDeviceMap.put(underlyingAddress, discoveryResult);
		updateLowestRssi(discoveryResult);
	}

	protected void updateLowestRssi(DiscoveryResult discoveryResult) {
		// Keeps the weakest out-of-range result. A null result or one without an RSSI also lands
		// in the second branch and replaces it.
		if (discoveryResult != null && lowestResult != null && isInRssiRange(discoveryResult) == false && lowestResult.getRssi() != null
			&& discoveryResult.getRssi() != null && lowestResult.getRssi() > discoveryResult.getRssi()) {
			lowestResult = discoveryResult;
		} else if (isInRssiRange(discoveryResult) == false && (discoveryResult == null || lowestResult == null
			|| lowestResult.getRssi() == null || discoveryResult.getRssi() == null)) {
			lowestResult = discoveryResult;
		}
	}

	/**
	 * Call that will be triggered when a Atlas scan has been stopped, this will return only Atlas devices that were
	 * discovered during the scan, sorted by RSSI from strongest to weakest.
	 *
	 * Note: This method will only return found devices within the set RSSI range. Any devices found that are connected
	 * will be returned with the result
	 *
	 * @param discoveryResults the list of Atlas devices discovered
	 */
	public abstract void onAtlasScanStopped(List<DiscoveryResult> discoveryResults);

	/*
     * Override this method to return your desired RSSI threshold.
     */
	public int getRssiThreshold() {
		return DEFAULT_RSSI_THRESHOLD;
	}
}
