package com.ua.qualevel.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches discovered devices by name, optionally narrowed further by a debug filter.
 */
public class AtlasDeviceFilter implements DeviceFilter {
	/**
	 * Static and shared by every filter, so names added through one filter apply to all of them.
	 * It is built lazily and is not synchronized.
	 */
	private static List<String> mValidDeviceNames;

	private List<Class<? extends DeviceModule>> mRequiredModules;
	private AtlasDebugFilter atlasDebugFilter;

	public static final Parcelable.Creator<AtlasDeviceFilter> CREATOR = new Parcelable.Creator<AtlasDeviceFilter>() {

		public AtlasDeviceFilter createFromParcel(Parcel in) {
			return new AtlasDeviceFilter(in);
		}

		public AtlasDeviceFilter[] newArray(int size) {
			return new AtlasDeviceFilter[size];
		}
	};

	/**
	 * Constructor for the Atlas debug filter.
	 * <br>
	 * By default the debug filter will be empty / null (This will result in filtering all atlas devices).
	 *
	 * @param atlasDebugFilter the filter to apply more advanced filtering (ie first match, only 1 device, specific firmware, ect)
	 */
	public AtlasDeviceFilter(AtlasDebugFilter atlasDebugFilter) {
			this.atlasDebugFilter = atlasDebugFilter;
	}

	/**
	 * Constructor for the Atlas device filter.
	 */
	public AtlasDeviceFilter() {
	}

	/**
	 * Nothing is written or read, so the debug filter is lost when parcelled and the copy matches
	 * on name alone.
	 */
	protected AtlasDeviceFilter(Parcel in) {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Return is the supplied device name is a valid name for an Atlas device this method could also be used independent
	 * of the regular device matching process. This will return a match if the name is found in the listed valid names,
	 * this method is mainly used in the new Atlas discovery process that is slightly different from the rest of the
	 * device
	 *
	 * @param deviceName the device name to check
	 *
	 * @return True if contained in the valid Atlas name list, false otherwise
	 */
	public static boolean isAtlasDeviceName(String deviceName) {

		// Names are compared exactly, so case and spacing must match; "Foot Pod" and "Footpod" are
		// listed as separate entries.
		if (deviceName == null) {
			return false;
		}

		// Creating the list lazily keeps the defaults in place even if names are added before the
		// first lookup.
		if (mValidDeviceNames == null) {
			createValidDeviceNameList();
		}

		for (String validName : mValidDeviceNames) {
			if (deviceName.equals(validName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the flag of if we can scan BLE Only.
	 * <br>
	 * If no devices for this module can scan single mode, simply return false.
	 *
	 * @return flag if we can and should scan single mode (BT Classic or LE)
	 * Note: BLE is found to be more accurate for discovery than single mode, if you can then you should scan BLE
	 * Only.
	 */
	@Override
	public boolean scanBleOnly() {
		// Atlas devices are BLE only.
		return true;
	}

	/**
	 * Tells the device manager if it should stop scanning once first match is found. This is
	 * particularly useful if only one device is intended and there are many devices found of that
	 * type.
	 *
	 * @return true if no BT scanning should stop once first match is found, false if no one is
	 * holding up the make sure other modules aren't out there finding what they need
	 */
	@Override
	public boolean isAllMatchesFound() {
		// Scanning carries on after a match, so more than one Atlas can be reported.
		return false;
	}

	/**
	 * Advanced function for determining if a device is a match that you want to actually create
	 * a {@link Device} from. A device matches when its name is a valid Atlas device name and,
	 * if a debug filter is set, the debug filter also matches it.
	 *
	 * @param matchedDevice the matched device to compare against
	 *
	 * @return true if this module wants to create a matched device and keep listening for more,
	 * or false if it doesn't match what its looking for
	 */
	@Override
	public boolean isMatch(Device matchedDevice) {

		if (matchedDevice == null) {
			return false;
		}

		boolean isMatch = isAtlasDeviceName( matchedDevice.getName() );

		// A debug filter can only narrow the name match; it never admits a device whose name is
		// not valid.
		if (atlasDebugFilter != null) {
			// we have a debug filter, if there are any advanced filter functions we want, lets apply those
			if (!atlasDebugFilter.isMatch(matchedDevice)) {
				// doesn't match the debug filter
				isMatch = false;
			}
		}

		if (isMatch) {
			DeviceLog.info("Device Match: " + matchedDevice.getName());
		}

		return isMatch;
	}

	/**
	 * Returns the list of 0 or more required modules for this DeviceModule. This is useful for
	 * interoperability with devices that both modules support / work with.
	 *
	 * @return a list of 0 or more required modules for this module
	 */
	@Override
	public List<Class<? extends DeviceModule>> getRequiredModules() {
		// Created once and returned as the same mutable list on later calls.
		if (mRequiredModules == null) {
			mRequiredModules = new ArrayList<Class<? extends DeviceModule>>();
			mRequiredModules.add(AtlasModule.class);
		}
		return mRequiredModules;
	}

	/**
	 * Add an additional name to be considered as a valid Atlas Device at time of discovery
	 *
	 * @param validName the name to add
	 */
	public static void addValidDeviceName(String validName) {
		// Null and empty names are ignored. Duplicates are kept, which is harmless because lookup
		// stops at the first equal entry.
		if ((validName == null) || validName.isEmpty()) {
			return;
		}
		if (mValidDeviceNames == null) {
			createValidDeviceNameList();
		}
		mValidDeviceNames.add(validName);
	}

	/**
	 * Add additional names to be considered as a valid Atlas Device at time of discovery
	 *
	 * @param additiionalNames the names to add
	 */
	public static void addValidDeviceNames(List<String> additiionalNames) {
		if ((additiionalNames == null) || additiionalNames.isEmpty()) {
			return;
		}
		if (mValidDeviceNames == null) {
			createValidDeviceNameList();
		}

		for (String validName : additiionalNames) {
			if ((validName == null) || validName.isEmpty()) {
				continue;
			}
			mValidDeviceNames.add(validName);
		}
	}

	/**
	 * Resets the list to the built-in names only, dropping any names that were added.
	 */
	private static void createValidDeviceNameList() {
		mValidDeviceNames = new ArrayList<String>();
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_DEBUG);
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_DEBUG_A);
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_DEBUG_B);
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_SIM);
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_PRODUCTION);
		mValidDeviceNames.add( AtlasV1Constants.ATLAS_UPDATER);
		mValidDeviceNames.add(AtlasV1Constants.ATLAS_V1);
	}

	/**
	 * Call for debug purposes only to allow the resetting to defualt the internal list of valid device names.
	 */
	static void clearValidDeviceNameList() {
		// Setting the list to null makes the next lookup rebuild the defaults.
		if (mValidDeviceNames != null) {
			mValidDeviceNames.clear();
			mValidDeviceNames = null;
		}
	}
}
