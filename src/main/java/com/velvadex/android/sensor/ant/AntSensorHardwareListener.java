/*
 * Fans each hardware-connector callback out to every registered Callback, so the connector needs
 * only one process-wide target. Listeners are added and removed through static methods that reach
 * the single instance, and they sit in a HashSet, so a listener added twice is notified once and
 * removed by one call. Data arrivals also record the wall-clock time, which getLastDataTimeStamp
 * exposes; it reads 0 until the first data callback.
 */
package com.velvadex.android.sensor.ant;

import com.ralrevio.api.WFHardwareConnector.Callback;
import com.ralrevio.api.WFHardwareConnectorTypes.WFAntError;
import com.ralrevio.api.WFHardwareConnectorTypes.WFHardwareState;
import com.ralrevio.api.comm.WFSensorConnection;

import java.util.HashSet;

public class AntSensorHardwareListener implements Callback {
	
	/**
	 * A listener must not add or remove listeners from inside a callback, because each dispatch
	 * loop iterates this set directly.
	 */
	private HashSet<Callback> listeners = new HashSet<Callback>();
	
	private long lastDataTimestamp=0;

	/**
	 * The holder class is initialised on the first getInstance call, so the instance is built
	 * lazily and the JVM's class initialisation guarantees it is built once.
	 */
	private static class SingletonHolder {
		public static final AntSensorHardwareListener INSTANCE = new AntSensorHardwareListener();
	}

	public static AntSensorHardwareListener getInstance() {
		return SingletonHolder.INSTANCE;
	}
	
	private AntSensorHardwareListener() {
		
	}

	/**
	 * Static, so callers register without holding a reference; the call creates the instance if it
	 * does not exist yet.
	 */
	public static void addListener( Callback listener ) {
		getInstance().listeners.add(listener);
	}

	public static void removeListener( Callback listener ) {
		getInstance().listeners.remove(listener);
	}
	
	public static long getLastDataTimeStamp(){
		return getInstance().lastDataTimestamp;
	}
	
	@Override
	public void hwConnAntError(WFAntError error) {
		for( Callback listener : listeners ) {
			listener.hwConnAntError(error);
		}
	}

	@Override
	public void hwConnConnectedSensor(WFSensorConnection conn) {
		for( Callback listener : listeners ) {
			listener.hwConnConnectedSensor(conn);
		}
	}

	@Override
	public void hwConnConnectionRestored() {
		for( Callback listener : listeners ) {
			listener.hwConnConnectionRestored();
		}
		
	}

	@Override
	public void hwConnDisconnectedSensor(WFSensorConnection conn) {
		for( Callback listener : listeners ) {
			listener.hwConnDisconnectedSensor(conn);
		}
	}

	@Override
	public void hwConnHasData() {
		// Stamped before forwarding, so a listener that reads getLastDataTimeStamp during
		// hwConnHasData already sees this arrival's time.
		lastDataTimestamp=System.currentTimeMillis();
		for( Callback listener : listeners ) {
			listener.hwConnHasData();
		}		
	}

	@Override
	public void hwConnStateChanged(WFHardwareState newHardwareState) {
		for( Callback listener : listeners ) {
			listener.hwConnStateChanged(newHardwareState);
		}
	}

}
