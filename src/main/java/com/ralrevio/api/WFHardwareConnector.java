package com.ralrevio.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.dsi.ant.AntInterface;
import com.ralrevio.api.comm.WFConnectionParams;
import com.ralrevio.api.comm.WFSensorConnection;

/**
 * Singleton bridge between the ANT hardware controller and the app callback; state changes and
 * device events are delivered through the handler.
 */
public class WFHardwareConnector implements com.ralrevio.api.comm.c, i {
	/// The default antenna sample rate.
	public static final long WF_SENSOR_DEFAULT_SAMPLE_RATE = 500;

	// Message codes posted to the handler.
	private static final int WF_PRIV_CALLBACK_STATE_CHANGED = 1;
	private static final int WF_PRIV_CALLBACK_ANT_CONN_RESTORED = 2;
	private static final int WF_PRIV_CALLBACK_DEVICE_CONNECTED = 3;
	private static final int WF_PRIV_CALLBACK_DEVICE_DISCONNECTED = 4;
	
	Callback				callback;					// Application's callback interface. Receives hardware based callbacks
	
	a				controller;				// Handles all interactions with the underlying hardware
	WFHardwareConnectorTypes.WFHardwareState			hardwareState;				// Current state of the antenna hardware
	
	com.ralrevio.api.comm.a.a_2            antConnection;              // ANT connection holding the sensor connections
    
	private Context				appContext;					// Application Context needed to get AntInterface

	private WFDisplaySettings		displaySettings;			// Display settings for this class
	long					sampleRate;					// Sample rate for this hardware connection	
	boolean                 sampleTimerDataCheck;       // Internal sample timer checks for new data before firing callback
	
	/**
	 * The sample timer task is reposted on the handler at sampleRate milliseconds.
	 */
	private Runnable		sampleTimerTask = new b(this);
	Handler					handler = new c(this);

	private Bundle savedState = null;

	// Used to sync access to static instance.
	private static Object instanceLock = new Object();

	// The static instance of this object.
	private static WFHardwareConnector instance = null;

	// Private constructor, prevents construction outside of this class. Use the getInstance() method to create or access the instance.
	private WFHardwareConnector(Context context, Callback newCallback) {
		callback = newCallback;
		// Only the application context is kept, so an activity passed in is not held by the
		// singleton.
		appContext = context.getApplicationContext();       // Grab Application Context needed to get ANT services
		hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_DISABLED;
		controller = new a(appContext, this);
		displaySettings = new WFDisplaySettings();
		sampleRate = WF_SENSOR_DEFAULT_SAMPLE_RATE;		
		sampleTimerDataCheck = false;
	}
	
    /**
     * Without an instance, fresh default settings are returned, so changes to them are not kept.
     */
    public static WFDisplaySettings activeSettings() {
    	WFDisplaySettings retVal = null;
		if (instance != null) {
			retVal = instance.getDisplaySettings();			
		} 
		else {
			retVal = new WFDisplaySettings();
		}    	
    	return retVal;
    }

	// Gets the instance of this class. Use this to create or access the one and only instance of this class.
	public static WFHardwareConnector getInstance(Context appContext, WFHardwareConnector.Callback callback) {
		// Returns null when the device has no ANT support; the callback is ignored once an
		// instance exists.
		synchronized (instanceLock) {
			if (instance == null) {
                if(hasAntSupport(appContext)){
				    instance = new WFHardwareConnector(appContext, callback);
                }
			}
			return instance;
		}
	}

	// Destroys the current instance of this class so that the user can release the singleton
	// and possibly re-create. Only to be called when the user is completely finished with the 
	// instance of this class and it isn't going to be re-used. 
	public void destroy() {
		// Any exception during teardown is swallowed, so instance may stay set if an earlier step
		// throws.
		try {
			stopSampleTimer();
			callback = null;
			controller.e(); 
			controller = null;
			if (this.antConnection != null) {
				this.antConnection.b();
				this.antConnection = null;
			}
			// Cleared last so a later getInstance builds a new connector.
			instance = null;
		}
		catch(Exception e) {
		}
	}

	// Activates the WFHardwareConnector awaiting any physical sensor connections
	// and for enabling settings to take effect.
	// @warning This method must be called before initSensorConnection can be called!
	public boolean connectAnt() throws WFAntException {
        // Without ANT support the state drops to disabled, listeners are told once, and the call
        // throws.
        if(!AntInterface.hasAntSupport(appContext)){
            if (hardwareState != WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_DISABLED) {					
                hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_DISABLED;
                // Tell the Handler that the hardware state changed.
                handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_STATE_CHANGED, 0));                
            }
            throw new WFAntNotSupportedException();
        }

        boolean retVal = false;
		switch(hardwareState) {
		// A suspended connector does not reconnect; resume must be called first.
		case WF_HARDWARE_STATE_SUSPENDED:
			retVal = false; // Suspended
			break;
		default:
			try {
				retVal = controller.c();
			}
			catch (WFAntServiceNotInstalledException wfEx) {
				// The state change is posted only on the first failure, then the exception is
				// rethrown to the caller.
				if (hardwareState != WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_SERVICE_NOT_INSTALLED) {
					hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_SERVICE_NOT_INSTALLED;
					// Tell the Handler that the hardware state changed.
					handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_STATE_CHANGED, 0));
				}
				
				// Rethrow the Exception
				throw wfEx;
			}
			break;
		}

		return retVal;
	}

	public boolean forceAntConnection(String appName) {
		return a.a(appName);
		// Parameter: appName is the name of the app.
	}

	// Returns the current state of the hardware and settings. 
	public WFHardwareConnectorTypes.WFHardwareState getCurrentState() {
		return hardwareState;
	}	
    
    /// Returns the sensor connections for the given sensor type, or null if there is no ANT connection yet.
	public WFSensorConnection[] getSensorConnections(short sensorType) {
        WFSensorConnection[] retVal = null;
        
        if(this.antConnection != null){
            retVal = this.antConnection.a(sensorType);
        }
                
        // The built string is discarded.
        new StringBuilder().append("getSensorConnections count:").append(retVal == null ? "0" : retVal.length).toString();
        
        return retVal;
    }
    
	// Allocates a WFSensorConnection object with the specified parameters.
	// @warning This method returns null if called before the ANT connection is up.
	public WFSensorConnection initSensorConnection(com.ralrevio.api.comm.WFConnectionParams connectionParams) {
        WFSensorConnection retVal = null;
        
        // Returns null until hwControllerAntConnected has created the ANT connection.
        if(this.antConnection != null){
            retVal = this.antConnection.a(connectionParams);
        }
        
        return retVal;
    }

	/**
	 * Returns true whenever a bundle was given; if the ANT connection is not up yet, the bundle is
	 * kept and applied in hwControllerAntConnected.
	 */
	public boolean restoreInstanceState(Bundle savedInstanceState) {
		boolean bWasAntConnInitd = savedInstanceState != null;
		savedState = savedInstanceState;
		if( this.antConnection != null && savedState != null ) {
			this.antConnection.a(savedState);
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_ANT_CONN_RESTORED, 0));
			savedState = null;
			bWasAntConnInitd = true;
		}
		return bWasAntConnInitd;
	}
	
	/**
	 * Returns false and writes nothing when no ANT connection exists.
	 */
	public boolean saveInstanceState(Bundle outState) {
		boolean bWasAntConnInitd = false;
		if( this.antConnection != null ) {
			this.antConnection.b(outState);
			bWasAntConnInitd = true;
		}
		return bWasAntConnInitd; // Did it initialize the hwcon bundle?
	}
	
	// Resumes after suspend, using the given callback.
	// @return true if the WFHardwareConnector was suspended and is now resumed, else false.
	public boolean resume (final Callback newCallback) {
		boolean result = false;
		
		// Only a suspended connector resumes; in any other state the callback is not replaced.
		if(hardwareState == WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_SUSPENDED) {
			result = true; // State is suspended so this will resume it.
		}

		if(result) {
			callback = newCallback;
			hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_READY;

			// Tell the Handler the state changed
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_STATE_CHANGED, 0));
			
			// Resumes the antConnection.
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_ANT_CONN_RESTORED, 0));						
		}
		return result;
	}

	// Suspends all connections and hardware access. 
	// @warning Calling this method clears all callbacks until resume is called.
	// @return true if the WFHardwareConnector was ready and is now suspended, else false.
	public boolean suspend() {
    	boolean result = false;
		if(hardwareState == WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_READY) {
			result = true;
	    	callback = null;
	    	// Sensor type 0 is passed to fetch connections; each one loses its callback so no
	    	// events arrive while suspended.
	    	WFSensorConnection[] connections = getSensorConnections((short) 0);
	    	if (connections != null) {
				for (int i=0; i<connections.length; i++) {
			    	connections[i].setCallback(null);     	    					    		
				}
			}
	    	
	    	// Change state to suspended
	    	hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_SUSPENDED;
    	}

    	return result;
    }

	// Gets the display settings that the WFHardwareConnector will use.
	public WFDisplaySettings getDisplaySettings() { 		
		return displaySettings;
	}
	
	// Sets the display settings that the WFHardwareConnector will use.
	// @param settings The updated WFDisplaySettings to use.
	public void setDisplaySettings(WFDisplaySettings settings) {
		// Set the new object
		displaySettings = settings;
	}
	
	// The sample rate at which we populate the refresh callbacks.
	public long getSampleRate() {
		return sampleRate;
	}
	
	// The sample rate at which we populate the refresh callbacks.
	public void setSampleRate(long newSampleRate) {
		// Changing the rate restarts the timer even if ANT has not connected yet.
		sampleRate = newSampleRate;
		
		// Start the timer. If this timer is already running the "startSampleTimer" method
		// will handle stopping the timer before it is restarted.
		startSampleTimer();
	}
	
	// Filters whether a tick of the sampleTimer is actually fired off based on whether
	// the connection reports new data.
	public void setSampleTimerDataCheck (boolean checkData) {
		// Set the new object
		sampleTimerDataCheck = checkData;
	}

	// Called from the sample timer task; fires hwConnHasData when the controller is ready and,
	// if data checking is on, the ANT connection reports new data.
	static void access$3600(WFHardwareConnector connector) {
		// Fires only with a callback set and the controller ready; with data checking on, it also
		// needs an ANT connection reporting new data.
		if (connector.callback != null && connector.controller.b()
				&& (!connector.sampleTimerDataCheck || connector.antConnection != null && connector.antConnection.a())) {
			connector.callback.hwConnHasData();
		}
	}
	
	// Starts the sample rate Timer.
	private void startSampleTimer() {
		// Stop the previous sample timer.
		stopSampleTimer();
		
		// Set the sample timer to tick again.
		handler.postDelayed(sampleTimerTask, sampleRate);
	}
	
	// Stops the sample rate Timer.
	private void stopSampleTimer() {					
		// Remove any references to the sample timer.
		handler.removeCallbacks(sampleTimerTask);
	}

	// Returns whether the current device has Ant hardware.	
	public static boolean hasAntSupport(Context context) {
		return AntInterface.hasAntSupport(context);
	}

	// Goes to the market for the ANT service.
	public static void installAntService(Context context) {
		AntInterface.goToMarket(context);
	}

	@Override
	public void antControllerConnectedDevice(final WFSensorConnection connection)	{
		// Pass this on to the Android message handler.
		handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_DEVICE_CONNECTED, connection));
	}

	@Override
	public void antControllerDisconnectedDevice(final WFSensorConnection connection) {
		handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_DEVICE_DISCONNECTED, connection));
	}

	@Override
	public void hwControllerAntConnected()	{
		// The connection is built once and reused across reconnects; the controller is given the
		// new reference.
		if(this.antConnection == null) {
			AntInterface ant = a.a();
			
			if(this.antConnection == null) {
				this.antConnection = new com.ralrevio.api.comm.a.a_2(ant, this);
			}            
			
			controller.a(this.antConnection);	// Update controller with new pointer
		}
		
		// A bundle saved before the connection existed is applied now and then dropped so it is
		// not applied twice.
		if (savedState != null) {
			antConnection.a(savedState);
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_ANT_CONN_RESTORED, 0));
			savedState = null;
		}
		
		if (hardwareState != WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_READY) {
			hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_READY;
			
			// Tell the Handler that the hardware state changed.
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_STATE_CHANGED, 0));  			
		}
		
		// Start the sensor sample timer.
		startSampleTimer();
	}

	@Override
	public void hwControllerAntDisconnected() {
		// Sampling stops before the state change so no data callback fires while disabled.
		stopSampleTimer();
		
		if (hardwareState != WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_DISABLED) {
			hardwareState = WFHardwareConnectorTypes.WFHardwareState.WF_HARDWARE_STATE_DISABLED;
			
			// Tell the Handler that the Ant Service has disconnected and the hardware state changed.
			handler.sendMessage(handler.obtainMessage(WF_PRIV_CALLBACK_STATE_CHANGED, 0));
		}		
	}

	@Override
	public void hwControllerAntError(WFHardwareConnectorTypes.WFAntError errorCode) {
		// Errors are dropped while suspended or destroyed, since the callback is null then.
		if(callback != null)
			callback.hwConnAntError(errorCode);
	}

	@Override
	public void hwControllerAntSystemReset() {
		if(this.antConnection != null) 	{
			this.antConnection.c();
		}
	}
	
	// Contains the callback methods that a class can use to be notified of hardware (ANT) specific events.
	public static interface Callback {
		// Method called when new sensor data is available.
		public void hwConnHasData();
		
		// Called when the Ant connection was restored.
		public void hwConnConnectionRestored();
		
		// Method called when the WFHardwareState changes.
		// @param hwState The state of the WFHardwareConnector.
		public void hwConnStateChanged(WFHardwareConnectorTypes.WFHardwareState hwState);
		
		// Hardware has detected a new sensor (ie. Bike Speed)
		// @param connection The connection for that sensor.
		public void hwConnConnectedSensor(WFSensorConnection connection);
		
		// Hardware has detected that a sensor disconnected (ie. Bike Speed)
		// @param connection The connection for that sensor.
		public void hwConnDisconnectedSensor(WFSensorConnection connection);
		
		// Hardware has detected a problem with the ANT service.
		// @param errorCode The error code.
		public void hwConnAntError(WFHardwareConnectorTypes.WFAntError errorCode);
	}
}
