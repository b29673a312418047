package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFBikePowerCalibrationData;
import com.ralrevio.api.data.WFBikePowerData;
import com.ralrevio.api.data.WFBikePowerRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Bike Power sensor connection.
 */
public class WFBikePowerConnection extends WFSensorConnection implements BikePowerCalibrator.BikePowerCalibrationListener {

    /**
     * May be null, and then calibration responses are dropped. Set only through
     * setOnCalibrationResponseListener.
     */
    private OnCalibrationResponseListener calibrationListener = null;

    WFBikePowerConnection(byte channelNumber, ConnectionBackend backend) {
        // Sensor type 1 must match the case in WFSensorConnection.create.
        super((short) 1, channelNumber, backend);
    }

    /**
     * Retrieves the current session if it supports calibration.
     * 
     * @return The calibrator, or null if unavailable
     */
    private BikePowerCalibrator getCalibrator() {
        // Only a session that implements BikePowerCalibrator can calibrate. Any other session, no
        // session, or no backend after invalidate gives null, and both set methods then return
        // false.
        SensorSession s = super.getSession();
        return s instanceof BikePowerCalibrator ? (BikePowerCalibrator) s : null;
    }

    /**
     * Bike Power Calibration Response
     * 
     * @param calData WFBikePowerCalibrationData
     */
    @Override
    public void bpCalibrationResponse(WFBikePowerCalibrationData calData) {
        // A response that arrives while no listener is set is discarded, not queued.
        if (calibrationListener != null) {
            calibrationListener.onCalibrationResponse(calData);
        }
    }

    /**
     * Retrieves processed Bike Power sensor data.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFBikePowerData getBikePowerData() {
        WFSensorData data = super.getData();
        return data instanceof WFBikePowerData ? (WFBikePowerData) data : null;
    }

    /**
     * Retrieves raw Bike Power sensor data.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFBikePowerRawData getBikePowerRawData() {
        WFSensorData data = super.getRawData();
        return data instanceof WFBikePowerRawData ? (WFBikePowerRawData) data : null;
    }

    /**
     * Begins Bike Power Calibration Sequence.
     * 
     * @param calData WFBikePowerCalibrationData
     * @return Request status
     */
    public boolean setBikePowerCalibration(WFBikePowerCalibrationData calData) {
        BikePowerCalibrator callback = this.getCalibrator();
        boolean result = false;
        if (callback != null) {
            // Registers this connection on whichever session is current at the time of the call,
            // before the request goes out, so the response reaches bpCalibrationResponse.
            callback.setCalibrationListener(this);
            result = callback.setCalibration(calData);
        }
        return result;
    }

    /**
     * Set Bike Power Calibration Offset.
     * 
     * @param offset Offset trim value
     * @return Request status
     */
    public boolean setBikePowerCalibrationOffset(int offset) {
        BikePowerCalibrator callback = this.getCalibrator();
        // The offset is passed through unchanged. The result is false when there is no calibrating
        // session.
        return callback != null ? callback.setCalibrationOffset(offset) : false;
    }

    /**
     * Bike Power Calibration Response Listener.
     */
    public interface OnCalibrationResponseListener {
        /**
         * Bike Power Calibration Response
         * 
         * @param calData WFBikePowerCalibrationData
         */
        public void onCalibrationResponse(WFBikePowerCalibrationData calData);
    }

    /**
     * Sets the listener for Bike Power Calibration Responses.
     */
    public void setOnCalibrationResponseListener(OnCalibrationResponseListener callback) {
        this.calibrationListener = callback;
    }

}
