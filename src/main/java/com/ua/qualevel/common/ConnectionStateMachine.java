package com.ua.qualevel.common;

import com.ua.dalnelia.DeviceLog;

/**
 * Deals with state changes of bluetooth connections.
 */
public class ConnectionStateMachine {
	/**
	 * Guards reads and writes of state; it is held separately from the auto-connect flag, so each
	 * can be read on its own.
	 */
	private final Object connectionStateLock = new Object();
	private final Object autoConnectLock = new Object();

	private ConnectionState state;
	private boolean autoConnectEnabled;

	/**
	 * Pass in a default state (such as disconnected or connecting)
	 * @param autoConnect whether auto connect is enabled
	 * @param state the initial connection state
	 */
	public ConnectionStateMachine(boolean autoConnect, ConnectionState state) {
		this.autoConnectEnabled = autoConnect;
		this.state = state;
	}

	/**
	 * Starts as DISCONNECTED when no initial state is given.
	 */
	public ConnectionStateMachine(boolean autoConnect) {
		this(autoConnect, ConnectionState.DISCONNECTED);
	}

	/**
	 * Synchronized on the instance as well, so this cannot run in the middle of an updateState
	 * call.
	 */
	public synchronized void setAutoConnect(boolean enable) {
		synchronized (autoConnectLock) {
			autoConnectEnabled = enable;
		}
	}

	public boolean getAutoConnect() {
		synchronized (autoConnectLock) {
			return autoConnectEnabled;
		}
	}

	/**
	 * Update the connection state to a new state. Rules are as follows:
	 * If CONNECTED, then update to CONNECTED.
	 * If DISCONNECTED and auto connect is disabled, update to DISCONNECTED.
	 * If the last state is DISCONNECTING or DISCONNECTED then we can only go to DISCONNECTED.
	 * else update to CONNECTING.
	 * Any other reported state leaves the state unchanged.
	 *
	 * @param gattState the newly reported state of the gatt.
	 * @return an updated connection state.
	 */
	public synchronized ConnectionState updateState(int gattState) {
		// Stays null unless the reported state is 0 or 2, and shouldUpdate is false in that case.
		ConnectionState newState = null;
		boolean shouldUpdate = true;
		// Holding autoConnectLock keeps the auto-connect flag fixed while the next state is
		// chosen. getAutoConnect takes the same lock again, which Java allows.
		synchronized (autoConnectLock) {
			switch (gattState) {
				case 0:
					// Example: auto connect on and state CONNECTED gives CONNECTING. If the state
					// was DISCONNECTING, the result is DISCONNECTED even with auto connect on.
					newState = getAutoConnect() && state != ConnectionState.DISCONNECTING && state != ConnectionState.DISCONNECTED
							? ConnectionState.CONNECTING
							: ConnectionState.DISCONNECTED;
					break;
				case 2:
					newState = ConnectionState.CONNECTED;
					break;
				default:
					shouldUpdate = false;
					break;
			}
		}
		// Codes other than 0 and 2 return the current state and do not change it.
		return shouldUpdate ? updateState(newState) : getState();
	}

	/**
	 * Update the state to the new connection state and return it while synchronized.
	 *
	 * @param newState the updated state of the connection.
	 * @return the updated ConnectionState.
	 */
	public synchronized ConnectionState updateState(ConnectionState newState) {
		// A null state is logged and ignored, so state is never set to null here.
		if (newState == null) {
			DeviceLog.error("Cannot Update to null state");
			return getState();
		}
		synchronized (connectionStateLock) {
			state = newState;
			return state;
		}
	}

	/**
	 * @return the state of the connection.
	 */
	public ConnectionState getState() {
		synchronized (connectionStateLock) {
			return state;
		}
	}
}
