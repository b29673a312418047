/*
 * Sticky service that does no work; its only state is a static flag telling whether it is running,
 * and the static helpers start and stop it through the application context.
 */
package com.velvadex.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class TestService extends Service {

	/**
	 * Static and per process, so it reads false after a process restart until onStartCommand runs
	 * again.
	 */
	private static boolean isRunning = false;

	public static void startService(Context c) {
		Intent i = new Intent(c.getApplicationContext(), TestService.class);
		c.startService(i);
	}

	public static void stopService(Context c) {
		Intent i = new Intent(c.getApplicationContext(), TestService.class);
		c.stopService(i);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		isRunning = true;
		// START_STICKY asks the system to recreate the service after it is killed, calling
		// onStartCommand again, possibly with a null intent.
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		isRunning = false;
	}

	public static boolean getIsRunning() {
		return isRunning;
	}
}
