package com.velvadex.android.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.bugsense.trace.BugSenseHandler;
import com.velvadex.android.R;
import com.velvadex.android.api.MMFAPIVoiceFeedback;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.service.CoreHeadsetReceiver;
import com.velvadex.android.service.CoreVoiceFeedback;
import com.velvadex.android.storage.RecentWorkoutsManager;
import com.velvadex.android.storage.SQLiteAdapter;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.DatabaseThread;
import com.velvadex.android.thread.GpsThread;
import com.velvadex.android.thread.NetworkThread;
import com.velvadex.android.thread.NotificationThread;
import com.tapjoy.TapjoyConnect;

import java.io.File;

/**
 * Sets the static context and res used app-wide, and brings up storage, threads and the headset
 * receiver at process start.
 */
public class MMFApplication extends Application {

	public static final String PREFS_NAME = "MMFPreferences";
	public static Context context = null;
	public static Resources res = null;
	public static String apiEndpoint = null;
	public static String mowebEndpoint = null;
	
	// do not query server for user profile more than once per hour
	public static ProfileInfo userProfileInfo = null;
	public static final long userProfileUpdatePeriod = 3600000L;
	public static long userProfileUpdated = 0L;

	@Override
	public void onCreate() {
		super.onCreate();
		
		BugSenseHandler.setup(this, "BUGSENSE_API_KEY");

		context = this;
		res = getResources();

		// Initialize our user info singleton and tie it to our settings
		UserInfo.init(getSharedPreferences(PREFS_NAME, 0));

		SQLiteAdapter.getInstance().openDatabases(this);

		// Prefill recent workouts for this user, if needed
		if (RecentWorkoutsManager.getRecentWorkouts(this).size() == 0) {
			int[] prefill = res.getIntArray(R.array.recentActivities_pressfill);
			RecentWorkoutsManager.prefillRecentWorkoutActivities(this, prefill);
		}
		
		setPreferenceDefaults();
		
		updateBugSenseExtras();

		// Preload all threads
		DatabaseThread.getInstance();
		GpsThread.getInstance();
		NotificationThread.getInstance();
		NetworkThread.getInstance();

		// register our headset receiver
		IntentFilter inf = new IntentFilter();
		inf.addAction(Intent.ACTION_HEADSET_PLUG);
		// Once registered, the receiver is marked as registered, which governs whether
		// exitApplication unregisters it.
		registerReceiver(CoreHeadsetReceiver.getInstance(), inf);
		CoreHeadsetReceiver.getInstance().setIsRegistered(true);
	}

	public static void updateBugSenseExtras() {
		BugSenseHandler.addExtra("brand", res.getString(R.string.brand));
		BugSenseHandler.addExtra("userid", UserInfo.getUserId());
		BugSenseHandler.addExtra("username", UserInfo.getUserName());
	}

	/**
	 * Setup default values for preferences once per upgrade of the installed version.
	 */
	public void setPreferenceDefaults(){
		PackageInfo pInfo = null;
		Context c = getApplicationContext();
		
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			MmfLogger.error("Cannot get package info", e);
		}

		// Without package info the stored code is reused, so the upgrade block below is skipped.
		int versionCode = (pInfo == null) ? UserInfo.getVersionCode() : pInfo.versionCode;

		int lastDefaultsVersion = UserInfo.getVersionCode();

		// Do default sets only if we are newer than 1st install
		if (lastDefaultsVersion < versionCode) {

			// on upgrade, clean out old webview databases from the cache
			int changeMashupVersion = 20305;
			// Upgrades only: the != 0 check excludes fresh installs.
			if (lastDefaultsVersion < changeMashupVersion && lastDefaultsVersion != 0) {
				try {
					File cache = getCacheDir();
					if (cache != null) {
						c.deleteDatabase(cache.getAbsolutePath() + "/webview.db");
						c.deleteDatabase(cache.getAbsolutePath() + "/webviewCache.db");
					}
				}
				catch (Exception e) {
					//leave old files lying around, if you can not delete and keep going
					MmfLogger.error("Error cleaning out old cache, leave it and continue", e);
				}
			}

			int changeSmartDetect20400 = 20400;
			if (lastDefaultsVersion < changeSmartDetect20400) {
				// Smart Detect Social Networks
				UserInfo.setUserInfoDataBoolean(KeysHolder.smartDetectSocialNetworks, true);
				// set initial allow post values
				UserInfo.setSoicalAllowPost(ProviderList.Provider.FACEBOOK, false);
				UserInfo.setSoicalAllowPost(ProviderList.Provider.TWITTER, false);
				// prevent Post On Finish boolean from being set true if user has logged a workout previously
				if (!UserInfo.getUserInfoDataBoolean(KeysHolder.hasShownRated)) {
					UserInfo.setSocialPostOnFinish(ProviderList.Provider.FACEBOOK, true);
					UserInfo.setSocialPostOnFinish(ProviderList.Provider.TWITTER, true);
				}
			}

			// Once the 'last used' version matches the current version,
			// Don't ever run this block again. This is a one time thing
			UserInfo.setVersionCode(versionCode);
		}
	}

	public void exitApplication() {
		GpsManager.getInstance().stopService(this);
		NotificationManager.getInstance().stopNotifications(this);
		RecordTimer.getInstance().onStopRoute();
		SensorDataManager.getInstance().onStopRoute();
		NetworkThread.releaseInstance();
		NotificationThread.releaseInstance();
		GpsThread.releaseInstance();
		DatabaseThread.releaseInstance();
		if (MMFAPIVoiceFeedback.getVoiceFeedbackEnabled()) {
			stopService(new Intent(this, CoreVoiceFeedback.class));
		}
		HwSensorController.diconnectAllSensors();
		try {
			TapjoyConnect.getTapjoyConnectInstance(getApplicationContext()).finalize();
		} catch(Exception e) {
			MmfLogger.error("Error finalizing Tapjoy", e);
		}
		try {
			if(CoreHeadsetReceiver.getInstance().getIsRegistered()) {
				unregisterReceiver(CoreHeadsetReceiver.getInstance());
				CoreHeadsetReceiver.getInstance().setIsRegistered(false);
			}
		} catch(Exception e) {
			MmfLogger.error("CoreHeadsetReceiver.getInstance() was never registered", e);
		}
		UserInfo.destroy();
	}

	/**
	 * logout this current session
	 */
	public static void logout(Activity a) {

		// Logout the user
		UserInfo.logout();
		UserInfo.setUserInfoDataBoolean(KeysHolder.skipProfilePrompt, false);

		// null out our profile info
		userProfileInfo = null;
		userProfileUpdated = 0L;

		// Logout from Gigya
		// this can be null if this happens before the initialize() method has completed
		GigyaConnection gigyaConnect = GigyaConnection.getInstance(a);
		if (gigyaConnect != null) {
			gigyaConnect.logout();
		}
	}

	/**
	 * this is a blocking call. returns true if the named service is running, false otherwise
	 */
	public static boolean isServiceRunning(Context context, String serviceClass) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Walks every running service; a match on the fully qualified class name returns true at
		// once.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

}
