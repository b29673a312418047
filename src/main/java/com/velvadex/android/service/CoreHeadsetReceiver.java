/*
 * Tracks whether a headset is plugged in from broadcasts carrying an integer "state" extra,
 * keeping one shared instance so the state can be read statically. The registered flag is only
 * stored here; callers set it themselves when they register or unregister this receiver.
 */
package com.velvadex.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CoreHeadsetReceiver extends BroadcastReceiver {

	private boolean isConnected;
	private boolean isRegistered;

	private static class SingletonHolder {
		public static final CoreHeadsetReceiver INSTANCE = new CoreHeadsetReceiver();
	}

	public static CoreHeadsetReceiver getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private CoreHeadsetReceiver() {
		isConnected = false;
		isRegistered = false;
	}

	public void onReceive(Context context, Intent intent) {
		// A state of 0 means unplugged and any other value means plugged; the intent must carry
		// extras, since getExtras is dereferenced directly.
		if (intent.getExtras().getInt("state") == 0) {
			isConnected = false;
		} else {
			isConnected = true;
		}
	}

	/**
	 * Reports false until the first broadcast arrives, because the constructor starts
	 * disconnected.
	 */
	public static boolean getIsHeadsetConnected() {
		CoreHeadsetReceiver me = getInstance();
		return (me != null ? me.isConnected : true);
	}
	
	public boolean getIsRegistered() {
		return isRegistered;
	}

	public void setIsRegistered(boolean isRegistered) {
		this.isRegistered = isRegistered;
	}

}
