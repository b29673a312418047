/*
 * Callback contract through which sensor hardware state, per-sensor connection state, timestamped
 * data updates and errors reach a listener.
 */
package com.velvadex.android.sensor;

public interface HwSensorFeedbackListener {

	public void onSensorHardwareStateChange( HwSensorController.HardwareState state, HwSensor sensor );
	
	public void onSensorConnectStateChanger( HwSensorController.SensorState sensorState, HwSensor sensor );
	
	public void onSensorDataUpdate( HwSensor sensor, long timeStamp );

	public void onSensorError(HwSensorError error);

}
