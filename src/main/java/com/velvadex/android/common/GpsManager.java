package com.velvadex.android.common;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.velvadex.android.gps.LocationService;
import com.velvadex.android.gps.MockLocationService;
import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide hub for GPS state: caches the last GPS fix and fans location and provider events
 * out to registered listeners. One instance per process, reached through getInstance().
 */
public class GpsManager {
	
	/**
	 * A fix older than this many milliseconds counts as weak in isWeak, e.g. a fix stamped at
	 * t=100000 is weak from t=130001 on.
	 */
	public static final int GPS_LIFE_MS = 30000;
	public static final int GPS_ACCURACY_GRADE_A = 40;
	public static final int GPS_ACCURACY_GRADE_B = 150;
	public static final int GPS_ACCURACY_GRADE_C = 400;

	// Gps notification listeners
	private static volatile GpsManager instance = null;
	/**
	 * Each list is used as its own lock by register, remove and dispatch, so the list object must
	 * never be replaced after construction.
	 */
	protected List<GpsStatusNotificationListener> statusNotifications = null;
	protected List<LocationNotificationListener> locationNotifications = null;
	/**
	 * Set only from GPS-provider fixes in notifyLocationChanged; network fixes never land here.
	 */
	protected Location lastGpsLocation = null;
	protected boolean mockGPS = false;

	protected GpsManager() {
		statusNotifications = new ArrayList<GpsStatusNotificationListener>();
		locationNotifications = new ArrayList<LocationNotificationListener>();
	}

	/**
	 * Double-checked lazy creation. The field is volatile, so the unsynchronized first read
	 * sees either null or a fully built instance.
	 */
	public static GpsManager getInstance() {
		if (instance == null) {
			synchronized (GpsManager.class) {
				if (instance == null) {
					instance = new GpsManager();
				}
			}
		}
		return instance;
	}

	/**
	 * For tests: swaps the process-wide instance, so later static register/remove calls act on the
	 * replacement.
	 */
	public static synchronized void testSetInstance(GpsManager i) {
		instance = i;
	}

	public static synchronized void testResetInstance() {
		instance = null;
	}

	/**
	 * get the last known gps location. this may be null if we could not find a
	 * valid location
	 */
	public Location getLastGpsLocation(Context c) {
		// The cached GPS fix wins over the system's last known GPS fix; the system is asked only
		// while nothing has been cached.
		Location lastLoc = null;
		if (lastGpsLocation != null) {
			lastLoc = lastGpsLocation;
		} else {
			LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
			if (lm != null) {
				lastLoc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
		}

		return lastLoc;
	}

	/**
	 * try and get a valid location. if we cannot get a gps location, that
	 * probably means we have not been in an open gps area for a long time use
	 * network to get a location if you can
	 */
	public Location getLastRoughLocation(Context c) {
		// Fallback order: cached GPS fix, system GPS fix, the fix saved under
		// KeysHolder.lastLocation, then the network fix. Null only when all four are missing.
		Location newLoc = null;
		if (lastGpsLocation != null) {
			newLoc = lastGpsLocation;
		} else {
			LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);

			// try to get the gps location first
			if (newLoc == null && lm != null) {
				newLoc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}

			// if no gps, see if we have the latest saved location
			if (newLoc == null) {
				newLoc = Utils.locationFromString(UserInfo.getUserInfoDataString(KeysHolder.lastLocation));
			}

			// if we still don't have a location, try getting a network location
			if (newLoc == null && lm != null) {
				newLoc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		}

		return newLoc;
	}

	public static boolean isGpsAvailableForWorkout(Context c) {
		// Both must hold: the chosen workout activity uses routes, and isGPSEnabled reports true.
		return	(UserInfo.getUserInfoDataBoolean(KeysHolder.workoutActivityForRoutes) &&
				isGPSEnabled(c));
	}
	
	/**
	 * GPS is enabled if location reporting is on and airplane mode is off
	 */
	public static boolean isGPSEnabled(Context c) {
		// A missing ContentResolver counts as airplane mode off. A missing LocationManager counts
		// as GPS off, which makes the result false.
		boolean retVal = true;
		
		// First check whether airplane mode is on
		ContentResolver cr = c.getContentResolver();
		boolean airplaneModeIsOn = false;
		if (cr != null) {
			airplaneModeIsOn = (Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0) != 0);
		}
		
		// Now check whether the GPS is enabled in general
		LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		boolean usingGPS = false;
		if (lm != null) {
			usingGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}
		
		// GPS is ONLY enabled if GPS is active AND airplane mode is off
		if ((!usingGPS) || airplaneModeIsOn) {
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * use this to register for location notifications
	 */
	public static void registerLocationNotificationListener(LocationNotificationListener l) {
		GpsManager me = getInstance();
		// The list is locked before the null check on me, so the check cannot prevent a null
		// dereference there. Duplicates are skipped, so registering twice still means one callback
		// per event.
		synchronized (me.locationNotifications) {
			if ((me != null) && !me.locationNotifications.contains(l)) {
				me.locationNotifications.add(l);
			}
		}
	}

	/**
	 * use this to register for status notifications
	 */
	public static void registerGpsStatusNotificationListener(GpsStatusNotificationListener l) {
		GpsManager me = getInstance();
		synchronized (me.statusNotifications) {
			if ((me != null) && !me.statusNotifications.contains(l)) {
				me.statusNotifications.add(l);
			}
		}
	}

	/**
	 * unregister the listener now
	 */
	public static void removeLocationNotificationListener(LocationNotificationListener l) {
		GpsManager me = getInstance();
		if (me != null) {
			synchronized (me.locationNotifications) {
				me.locationNotifications.remove(l);
			}
		}
	}

	/**
	 * unregister the listener now
	 */
	public static void removeGpsStatusNotificationListener(GpsStatusNotificationListener l) {
		GpsManager me = getInstance();
		if (me != null) {
			synchronized (me.statusNotifications) {
				me.statusNotifications.remove(l);
			}
		}
	}

	/**
	 * this is a blocking call. returns true if the (mock) location service is running, false otherwise
	 */
	public boolean isServiceRunning(Context c) {
		// Blocking: scans the running services. It checks whichever service class matches the
		// current mockGPS flag.
		return isServiceMockGPS() ? MMFApplication.isServiceRunning(c, MockLocationService.class.getName()) : MMFApplication.isServiceRunning(c, LocationService.class.getName());
	}

	public boolean isServiceMockGPS() {
		return mockGPS;
	}

	/**
	 * Change this only while no service runs: startService and stopService pick the class from the
	 * flag at call time, so flipping it in between stops the wrong service.
	 */
	public void setMockGPS(boolean onoff) {
		mockGPS = onoff;
	}

	/**
	 * is the gps signal weak. stale data for more then 30 seconds should be
	 * considered a weak. the GPS signal will go weak if someone walks into a
	 * building and comes out again.
	 */
	public boolean isWeak(Context c) {
		Location l = getLastGpsLocation(c);

		return isWeak(l);
	}

	/**
	 * is the gps signal weak. stale data for more then 30 seconds should be
	 * considered a weak. the GPS signal will go weak if someone walks into a
	 * building and comes out again.
	 */
	public static boolean isWeak(Location l) {
		// A null location counts as weak.
		boolean weak = true;

		if (l != null) {
			// see if the time is old
			long now = System.currentTimeMillis();
			long past = l.getTime() + GPS_LIFE_MS;
			// Strictly older than GPS_LIFE_MS is weak; exactly 30000 ms old is still fresh.
			weak = (past < now ? true : false);
		}

		return weak;
	}

	/**
	 * start the gps service
	 */
	synchronized public void startService(Context c) {
		// Skips starting when the service matching the current mock flag already runs, so repeated
		// calls start at most one.
		if (!isServiceRunning(c)) {
			MmfLogger.debug("GpsManager Start Service");
			if (mockGPS) {
				c.startService(new Intent(c.getApplicationContext(), MockLocationService.class));
			} else {
				c.startService(new Intent(c.getApplicationContext(), LocationService.class));
			}
		}
	}

	/**
	 * stop the gps service. always call this to avoid draining the battery
	 */
	synchronized public void stopService(Context c) {
		MmfLogger.debug("GpsManager Stop Service");
		if (mockGPS) {
			c.stopService(new Intent(c.getApplicationContext(), MockLocationService.class));
		} else {
			c.stopService(new Intent(c.getApplicationContext(), LocationService.class));
		}
	}

	/*==============================================================\
	|* Location Listener Stuff
	\*==============================================================*/

	/**
	 * interface for listening into the location service.
	 */
	public interface LocationNotificationListener {
		/**
		 * when the system has a valid location, this is where you get it
		 */
		public void onLocationChange(Context c, Location l);
	}

	/**
	 * GPS fixes always update the cache, are persisted and are dispatched. Non-GPS fixes are
	 * dispatched only while the GPS data is weak, and never cached. The location must not be null.
	 */
	public void notifyLocationChanged(Application app, Location location) {

		if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
			// if lastGpsLocation is null then reset the last zip
			// so we can get the right weather this can happen if the gps had been
			// off for a while.
			if (lastGpsLocation == null) {
				// Runs only on the first GPS fix since the cache was empty.
				Utils.invalidateLastZip();
			}
			// update last gps location
			lastGpsLocation = new Location(location);
			// Persisting here keeps getLastRoughLocation's saved-location fallback current.
			UserInfo.setUserInfoDataString(KeysHolder.lastLocation, Utils.locationToString(lastGpsLocation));

			// dispatch location
			handleLocationChanged(app, location);
		} else if (isWeak(app)) {
			// for weak gps use network.
			handleLocationChanged(app, location);
		}
	}

	/**
	 * these are the listeners who wish to be notified when an update happens
	 */
	private boolean handleLocationChanged(Application app, Location location) {
		boolean ret = true;
		Context context = app.getApplicationContext();

		synchronized (locationNotifications) {

			// An empty list during a recording means the listeners were lost, e.g. after the
			// process restarted. This re-attaches stats, sensors, notifications and the timer
			// before dispatching this fix.
			if (locationNotifications.isEmpty() && RecordTimer.isRecordingWorkout()) {
				// This runs while the list's monitor is held; Java locks are reentrant, so the
				// register call's nested lock on the same list does not deadlock.
				registerLocationNotificationListener(StatsDataManager.getInstance());
				SensorDataManager.getInstance().reconnectSensors(context);
				NotificationManager.getInstance().reconnectNotifications(app);
				RecordTimer.getInstance().reconnectTimer(app);
			}

			Iterator<LocationNotificationListener> i = new ArrayList<LocationNotificationListener>(locationNotifications).iterator();
			while (i.hasNext()) {
				// A failing listener is logged and skipped so the others still receive the fix;
				// the result then becomes false.
				try {
					i.next().onLocationChange(context, location);
				} catch (Exception e) {
					if (MmfLogger.isLoggable(MmfLogger.SEVERITY.INFO)) {
						MmfLogger.error("", e);
					}
					ret = false;
				}
			}
		}

		return ret;
	}

	/*==============================================================\
	|* GPS Status Notification Stuff
	\*==============================================================*/

	/**
	 * interface for listening into location status.
	 */
	public interface GpsStatusNotificationListener {
		public void onStatusChange(String provider, int status, Bundle extras);

		public void onProviderEnabled(String provider);

		public void onProviderDisabled(String provider);
	}

	/**
	 * notify a provider has been enabled
	 */
	public void notifyProviderEnabled(String provider) {
		handleProviderEnabled(provider);
	}

	/***
	 * these are the listeners who wish to be notified when an update happens
	 */
	private boolean handleProviderEnabled(String provider) {
		boolean ret = true;
		synchronized (statusNotifications) {
			Iterator<GpsStatusNotificationListener> i = new ArrayList<GpsStatusNotificationListener>(statusNotifications).iterator();
			while (i.hasNext()) {
				try {
					i.next().onProviderEnabled(provider);
				} catch (Exception e) {
					if (MmfLogger.isLoggable(MmfLogger.SEVERITY.INFO)) {
						MmfLogger.error("", e);
					}
					ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * notify a provider has been disabled
	 */
	public void notifyProviderDisabled(String provider) {
		handleProviderDisabled(provider);
	}

	/***
	 * these are the listeners who wish to be notified when an update happens
	 */
	private boolean handleProviderDisabled(String provider) {
		boolean ret = true;
		synchronized (statusNotifications) {
			Iterator<GpsStatusNotificationListener> i = new ArrayList<GpsStatusNotificationListener>(statusNotifications).iterator();
			while (i.hasNext()) {
				try {
					i.next().onProviderDisabled(provider);
				} catch (Exception e) {
					if (MmfLogger.isLoggable(MmfLogger.SEVERITY.INFO)) {
						MmfLogger.error("", e);
					}
					ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * notify a provider has changed status
	 */
	public void notifyProviderStatusChanged(String provider, int status, Bundle extras) {
		handleProviderStatusChanged(provider, status, extras);
	}

	/**
	 * these are the listeners who wish to be notified when an update happens
	 */
	private boolean handleProviderStatusChanged(String provider, int status, Bundle extras) {
		boolean ret = true;
		synchronized (statusNotifications) {
			Iterator<GpsStatusNotificationListener> i = new ArrayList<GpsStatusNotificationListener>(statusNotifications).iterator();
			while (i.hasNext()) {
				try {
					// Unlike the other dispatchers, a failure here does not clear ret, so this
					// always returns true.
					i.next().onStatusChange(provider, status, extras);
				} catch (Exception e) {
					if (MmfLogger.isLoggable(MmfLogger.SEVERITY.INFO)) {
						MmfLogger.error("", e);
					}
				}
			}
		}
		return ret;
	}

}
