package com.ralrevio.api.comm;

import android.os.Bundle;

/**
 * Parameters for a sensor connection: sensor type, search timeout and up to
 * four devices.
 */
public class WFConnectionParams {
    public short sensorType;
    public WFDeviceParams device1;
    public WFDeviceParams device2;
    public WFDeviceParams device3;
    public WFDeviceParams device4;
    public short searchTimeout;
    
    /**
     * -1 means no device has been retrieved yet. The index points into the getValidDevices array,
     * not at a device1..device4 slot. If device1 is invalid and device2 is valid, index 0 is
     * device2.
     */
    private int deviceIndex = -1;
    
    /**
     * Create the object.
     */
    public WFConnectionParams() {
        // searchTimeout and deviceIndex keep their field initial values, 0 and -1.
        sensorType = 0;
        device1 = null;
        device2 = null;
        device3 = null;
        device4 = null;
    }
    
    /**
     * Copy constructor
     * @param src
     */
    public WFConnectionParams(WFConnectionParams src) {
    	this.sensorType = src.sensorType;
    	this.searchTimeout = src.searchTimeout;
    	// Devices are copied as new objects, so changing a copied device does not affect src.
    	this.device1 = (src.device1 == null ? null : new WFDeviceParams(src.device1));
    	this.device2 = (src.device2 == null ? null : new WFDeviceParams(src.device2));
    	this.device3 = (src.device3 == null ? null : new WFDeviceParams(src.device3));
    	this.device4 = (src.device4 == null ? null : new WFDeviceParams(src.device4));
    }
    
    /**
     * Get the index of the previously retrieved device.
     * 
     * @return Index of the previously retrieved device.
     */
    final int getDeviceIndex() {
        return deviceIndex;
    }
    
    /**
     * Retrieve the number of valid devices that are tracked.
     * 
     * @return Number of valid devices that are tracked.
     */
    final int countValidDevices() {
        int count = 0;
        
        // A slot counts only when it is non-null and its deviceNumber is nonzero.
        if (null != device1 && device1.isValid())
            count++;
        if (null != device2 && device2.isValid())
            count++;
        if (null != device3 && device3.isValid())
            count++;
        if (null != device4 && device4.isValid())
            count++;
        
        return count;
    }
    
    /**
     * Retrieve the array of valid devices.
     * 
     * @return The array of valid devices.  
     *          Note that if the structure is in wildcard form, a null value will be returned.  
     *          Use isWildcard() method to determine if in that form.
     */
    final WFDeviceParams[] getValidDevices() {
        // In wildcard form this stays null rather than becoming an empty array, so callers must
        // check for null.
        WFDeviceParams[] deviceParams = null;
        
        if (!isWildcard()) {
            // The array is sized to exactly the valid count, so i ends equal to its length. Order
            // is device1 to device4 with invalid slots skipped.
            deviceParams = new WFDeviceParams[countValidDevices()];
            
            int i = 0;
            if (null != this.device1 && device1.isValid())
                deviceParams[i++] = this.device1;
            if (null != this.device2 && device2.isValid())
                deviceParams[i++] = this.device2;
            if (null != this.device3 && device3.isValid())
                deviceParams[i++] = this.device3;
            if (null != this.device4 && device4.isValid())
                deviceParams[i++] = this.device4;
        }
        
        return deviceParams;
    }
    
    /**
     * Retrieve the first valid device.
     *
     * @return First valid device.
     */
    final WFDeviceParams getFirstDevice() {
        // Resets iteration even when no valid device exists, so the index is 0 and not -1
        // afterwards.
        deviceIndex = 0;
        
        WFDeviceParams[] deviceParams = this.getValidDevices();
        // Also null in wildcard form, because getValidDevices returns null then.
        return (null != deviceParams && deviceParams.length > 0) ? deviceParams[0] : null;
    }
    
    /**
     * Check if there are more devices after the current device.
     * @return True if more devices.
     */
    final boolean hasNextDevice() {
        // The array is rebuilt on every call. Changing a device between calls can change which
        // device an index refers to.
        WFDeviceParams[] deviceParams = this.getValidDevices();
        
        boolean hasNext = (null != deviceParams);
        if (hasNext) {
            // With 3 valid devices and deviceIndex 2, 2+1 < 3 is false. With deviceIndex still -1,
            // one valid device gives true.
            hasNext = (deviceIndex+1 < deviceParams.length);
        }
        
        return hasNext;
    }
    
    /**
     * Get the next device from the current index.
     * @return The next device.  If no devices remain null will be returned.
     */
    final WFDeviceParams nextDevice() {
        WFDeviceParams deviceNext = null;
        
        WFDeviceParams[] deviceParams = this.getValidDevices();
        // The index advances only when a device is returned, so calls past the end leave it at the
        // last position.
        if (null != deviceParams && deviceIndex+1 < deviceParams.length) {
            deviceNext = deviceParams[++deviceIndex];
        }
        
        return deviceNext;
    }
    
    /**
     * Convert current object to bundle for subsequent use.
     * 
     * @return Constructed bundle.
     */
    final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Every key written here must match the key read in fromBundle.
        bundle.putInt("deviceIndex", deviceIndex);
        bundle.putShort("sensorType", sensorType);
        bundle.putShort("searchTimeout", searchTimeout);

        // Null slots are left out of the bundle rather than stored as empty bundles.
        if (null != this.device1)
            bundle.putBundle("device1", this.device1.toBundle());
        if (null != this.device2)
            bundle.putBundle("device2", this.device2.toBundle());
        if (null != this.device3)
            bundle.putBundle("device3", this.device3.toBundle());
        if (null != this.device4)
            bundle.putBundle("device4", this.device4.toBundle());
        
        return bundle;
    }
    
    /**
     * Convert an existing bundle to current object.
     * @param bundle
     */
    final void fromBundle(Bundle bundle) {
        // Absent keys read back as the Bundle defaults of 0, so a bundle without deviceIndex
        // yields 0, not -1.
        deviceIndex = bundle.getInt("deviceIndex");
        sensorType = bundle.getShort("sensorType");
        searchTimeout = bundle.getShort("searchTimeout");
        
        Bundle bundleDevice;
        // A missing device key leaves the existing field as it is rather than setting it to null.
        bundleDevice = bundle.getBundle("device1");
        if (null != bundleDevice) {
            this.device1 = new WFDeviceParams();
            this.device1.fromBundle(bundleDevice);
        }
        bundleDevice = bundle.getBundle("device2");
        if (null != bundleDevice) {
            this.device2 = new WFDeviceParams();
            this.device2.fromBundle(bundleDevice);
        }
        bundleDevice = bundle.getBundle("device3");
        if (null != bundleDevice) {
            this.device3 = new WFDeviceParams();
            this.device3.fromBundle(bundleDevice);
        }
        bundleDevice = bundle.getBundle("device4");
        if (null != bundleDevice) {
            this.device4 = new WFDeviceParams();
            this.device4.fromBundle(bundleDevice);
        }
    }

    /**
     * Check if in wildcard form because no valid devices are specified.
     * 
     * @return True if wildcard form.
     */
    public boolean isWildcard() {
        // True when every slot is null or has deviceNumber 0. In that case countValidDevices is 0
        // and getValidDevices returns null.
        return !((null != this.device1 && this.device1.isValid()) || 
                 (null != this.device2 && this.device2.isValid()) ||
                 (null != this.device3 && this.device3.isValid()) ||
                 (null != this.device4 && this.device4.isValid()));
    }
    
    /**
     * Copy the current object.
     */
    @Override
    public Object clone() {
    	// Built with the copy constructor, so the result has the same device copies.
    	return new WFConnectionParams(this);
    }

    /**
     * Store an individual device object within the list of devices that have
     * been (or need to be) tracked.
     */
    public static class WFDeviceParams {
        public short deviceNumber;
        public byte transmissionType;

        /**
         * Create object.
         */
        public WFDeviceParams() {
            deviceNumber = 0;
            transmissionType = 0;
        }
        
        /**
         * Create the object.
         * @param deviceNumberIn
         * @param transmissionTypeIn
         */
        public WFDeviceParams(short deviceNumberIn, byte transmissionTypeIn) {
            this.deviceNumber = deviceNumberIn;
            this.transmissionType = transmissionTypeIn;
        }
        
        /**
         * Copy constructor
         * @param src
         */
        public WFDeviceParams(WFDeviceParams src) {
        	this.deviceNumber = src.deviceNumber;
        	this.transmissionType = src.transmissionType;
        }
        
        /**
         * Convert the current object to a bundle for later use.
         * @return Constructed bundle.
         */
        final Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Keys must match the ones read in fromBundle.
            bundle.putShort("deviceNumber", this.deviceNumber);
            bundle.putByte("transmissionType", this.transmissionType);
            return bundle;
        }
        
        /**
         * Convert an existing bundle to current object.
         * @param bundle
         */
        final void fromBundle(Bundle bundle) {
            this.deviceNumber = bundle.getShort("deviceNumber");
            this.transmissionType = bundle.getByte("transmissionType");
        }
        
        /**
         * Check if it is fully formed or if it is in wildcard form.
         * @return True if fully formed.  False if wildcard.
         */
        public boolean isValid() {
            // Only deviceNumber decides validity. transmissionType plays no part, and 0 marks a
            // wildcard entry.
            return !(0 == deviceNumber);
        }
        
    	/**
    	 * Copy the current object.
    	 */
    	@Override
    	public Object clone() {
    		return new WFDeviceParams(this);
    	}
    }
}
