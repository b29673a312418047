/*
 * Keeps app preferences in five typed in-memory maps loaded from one private SharedPreferences
 * file, and serves reads from those maps with a fallback to the file. Each setter updates its map
 * at once, then hands a pooled message to a background thread that applies every queued message to
 * a single editor and commits it. The static singleton must exist, created by init or
 * testSetInstance, before any static getter or setter runs; otherwise getInstance returns null and
 * the access throws NullPointerException. The worker thread gets its editor from that singleton,
 * not from the instance that started it.
 */
package com.velvadex.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.pool.Pool;
import com.velvadex.android.common.pool.Poolable;
import com.velvadex.android.common.pool.PoolableManager;
import com.velvadex.android.common.pool.Pools;
import com.velvadex.android.social.SocialNetwork;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class UserInfo { 
	
	/**
	 * The read path in the constructor and the write path in the worker use the same file name, so
	 * the maps always start from what the worker last committed.
	 */
	public final static String PREFS_NAME = "MMFPreferences";

	protected static final String VOICE_COACH_LAST_INTERVAL = "VoiceCoachingLastInterval";
	protected static final String VOICE_COACH_LAST_SEC = "VoiceCoachLastSec";
	protected static final String VOICE_COACH_LAST_METER = "VoiceCoachLastMeter";
	protected static final String VOICE_FEED_BACK_LAST_SEC = "VoiceFeedbackLastSec";
	protected static final String VOICE_FEED_BACK_LAST_METER = "VoiceFeedbackLastMeter";
	
	protected final static String VERSION_KEY = "versionName";

	protected final static String SHOW_GPS_HELP = "showGpsHelp";
	
	protected final static String ISLOGGEDIN = "isLoggedIn";
	
	protected static final String LIVE_TRACKING_CONTROL = "LiveTracking";
	protected static final String ACCESS_ATLAS_DEBUG_TOOL = "accessAtlasDebugTool";
	protected static final String FACEBOOK_SOCIAL_POSTONSTART = "facebook_PostOnStart";
	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL = "facebook_PostOnInterval";
	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL_UNIT = "facebook_PostOnIntervalUnit";
	protected static final String FACEBOOK_POSTONFINISH = "facebook_PostOnFinish";
	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL_FREQUENCY = "facebook_PostOnIntervalFrequency";

	/**
	 * Each key sits in the map that matches its stored runtime type. Setters write here on the
	 * caller's thread before the disk commit, so getters see a new value at once.
	 */
	private HashMap<String, String> stringPrefs;
	private HashMap<String, Float> floatPrefs;
	private HashMap<String, Integer> intPrefs;
	private HashMap<String, Long> longPrefs;
	private HashMap<String, Boolean> boolPrefs;
	
	private UserInfoPersistQueue writeQueue;
	private SharedPreferences sharedPreferences;
	
	public SharedPreferences initSharedPreferences(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
	
	public static SharedPreferences getSharedPreferences(UserInfo userInfo) {
		return userInfo.sharedPreferences;
	}
	
	/**
	 * The consumer side of the write path. Callers on any thread add messages; this one thread
	 * drains them into SharedPreferences.
	 */
	public class UserInfoPersistQueue extends Thread {
		
		/**
		 * Guarded by its own monitor. addMsg, finishQueue and the drain loop all lock it, so wait
		 * and notify pair up on this object.
		 */
		private final LinkedList<PreferencesMessage> queue = new LinkedList<PreferencesMessage>();
		private boolean exit = false;
		private Pool<PreferencesMessage> prefMsgPool = null;
		
		public UserInfoPersistQueue() {
			super("UserInfoPersistQueue");
			// Wrapped as a synchronized pool because setters acquire on caller threads while the
			// worker releases on its own thread.
			prefMsgPool = Pools.synchronizedPool(Pools.simplePool(new MyPoolManager()));
		}

		public class MyPoolManager implements PoolableManager<PreferencesMessage> {
			private MyPoolManager() {
			}

			public PreferencesMessage newInstance() {
				return new PreferencesMessage();
			}
	
			public void onAcquired(PreferencesMessage element) {
			}
	
			public void onReleased(PreferencesMessage element) {
			}
			
		}
		
		/**
		 * A recycled message may still hold the key and value from its last use, so every setter
		 * overwrites both fields.
		 */
		public PreferencesMessage acquire() {
			return prefMsgPool.acquire();
		}
		
		/**
		 * notify wakes the worker if it is blocked in queue.wait().
		 */
		public void addMsg(PreferencesMessage prefMsg) {
			
			synchronized (queue) {
				queue.add(prefMsg);
				queue.notify();
			}
		}
	
		/**
		 * Only sets the flag and wakes the worker. The loop stops the next time it checks exit, so
		 * messages added after that check are not written.
		 */
		public void finishQueue() {
			// Wait for the current load to complete, and then exit
			synchronized (queue) {
				exit = true;
				queue.notify();
			}
		}
	
		@Override
		public void run() {
			while (!exit) {
				try {
					SharedPreferences.Editor editor = null;
					synchronized (queue) {
						// A single if rather than a loop: a wakeup from finishQueue on an empty
						// queue falls through with editor still null, so nothing is committed and
						// the exit check runs.
						if (queue.isEmpty()) {
							queue.wait();
						}
						
						while (!queue.isEmpty()) {
							// The editor is created lazily, so a pass that drains nothing skips
							// the commit.
							if (editor == null) {
								editor = UserInfo.getSharedPreferences(UserInfo.getInstance()).edit();
							}
							
							PreferencesMessage prefMsg = queue.poll();
							Object prefObj = prefMsg.value;
							// A null value removes the key. For example,
							// setUserInfoDataString(key, null) stores null in stringPrefs and
							// deletes the key from the file.
							if (prefObj == null) {
								editor.remove(prefMsg.key);
							}
							else if (prefObj instanceof String) {
								editor.putString(prefMsg.key, (String) prefObj);
							}
							else if (prefObj instanceof Integer) {
								editor.putInt(prefMsg.key, (Integer) prefObj);
							}
							else if (prefObj instanceof Float) {
								editor.putFloat(prefMsg.key, (Float) prefObj);
							}
							else if (prefObj instanceof Long) {
								editor.putLong(prefMsg.key, (Long) prefObj);
							}
							else if (prefObj instanceof Boolean) {
								editor.putBoolean(prefMsg.key, (Boolean) prefObj);
							}
							else {
								MmfLogger.warn("Unknown sharedPreferences type for key, " + prefMsg.key + ": " + prefMsg.value);
							}
							// The message goes back to the pool after its fields are read, so a
							// caller must not touch it after addMsg.
							prefMsgPool.release(prefMsg);
							
						}
					}
					// Runs outside the lock, so setters are not blocked during disk I/O. If three
					// setters queue before the worker wakes, this makes one commit for all three.
					if (editor != null) {
						editor.commit();
					}
				}
				catch (Exception e) {
					MmfLogger.error("Failed to commit UserInfo to shared prefs.", e);
				}
			}
		}
	}
	
	private static UserInfo instance;

	public static UserInfo getInstance() {
		return instance;
	}
	
	/**
	 * The maps are filled before the thread starts. Calling this directly does not set instance,
	 * and the worker depends on it.
	 */
	public UserInfo(Context context) {
		this.sharedPreferences = initSharedPreferences(context);
		initLocalMaps();
		writeQueue = new UserInfoPersistQueue();
		writeQueue.start();
	}

	/**
	 * Only the first call creates the instance. Later calls ignore their context.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new UserInfo(context);
		}
	}
	
	private void initLocalMaps() {
		stringPrefs = new HashMap<String, String>();
		intPrefs = new HashMap<String, Integer>();
		floatPrefs = new HashMap<String, Float>();
		longPrefs = new HashMap<String, Long>();
		boolPrefs = new HashMap<String, Boolean>();
		
		@SuppressWarnings("unchecked")
		Map<String, Object> prefsMap = (HashMap<String, Object>) sharedPreferences.getAll();
		// Values are sorted by runtime type: an Integer 5 under versionName goes to intPrefs. Any
		// other type, such as a string set, is logged and left out of every map.
		for (Map.Entry<String, Object> prefEntry : prefsMap.entrySet()) {
			Object prefObj = prefEntry.getValue();
			String prefKey = prefEntry.getKey();
			
			if (prefObj instanceof String) {
				stringPrefs.put(prefKey, (String) prefObj);
			}
			else if (prefObj instanceof Integer) {
				intPrefs.put(prefKey, (Integer) prefObj);
			}
			else if (prefObj instanceof Float) {
				floatPrefs.put(prefKey, (Float) prefObj);
			}
			else if (prefObj instanceof Long) {
				longPrefs.put(prefKey, (Long) prefObj);
			}
			else if (prefObj instanceof Boolean) {
				boolPrefs.put(prefKey, (Boolean) prefObj);
			}
			else {
				MmfLogger.warn("Unknown sharedPreferences type for key, " + prefEntry.getKey() + ": " + prefEntry.getValue());
			}
		}
	}
	
	/**
	 * Map first, then queue. A getString call right after this returns the new value even before
	 * the worker commits.
	 */
	public static void setUserInfoDataString(String key, String value) {
		UserInfo userInfo = getInstance(); 
		userInfo.stringPrefs.put(key, value);
		PreferencesMessage prefMsg = userInfo.writeQueue.acquire();
		prefMsg.key = key;
		prefMsg.value = value;
		userInfo.writeQueue.addMsg(prefMsg);
	}

	public static void setUserInfoDataInt(String key, int value) {
		UserInfo userInfo = getInstance(); 
		userInfo.intPrefs.put(key, value);
		PreferencesMessage prefMsg = userInfo.writeQueue.acquire();
		prefMsg.key = key;
		prefMsg.value = value;
		userInfo.writeQueue.addMsg(prefMsg);
	}
	
	public static void setUserInfoDataLong(String key, long value) {
		UserInfo userInfo = getInstance(); 
		userInfo.longPrefs.put(key, value);
		PreferencesMessage prefMsg = userInfo.writeQueue.acquire();
		prefMsg.key = key;
		prefMsg.value = value;
		userInfo.writeQueue.addMsg(prefMsg);
	}

	public static void setUserInfoDataBoolean(String key, boolean value) {
		UserInfo userInfo = getInstance(); 
		userInfo.boolPrefs.put(key, value);
		PreferencesMessage prefMsg = userInfo.writeQueue.acquire();
		prefMsg.key = key;
		prefMsg.value = value;
		userInfo.writeQueue.addMsg(prefMsg);
	}
	
	/**
	 * A missing key yields "" rather than null. The fallback can throw ClassCastException when the
	 * key holds a non-String value in the file.
	 */
	public static String getUserInfoDataString(String key) {
		String str = getInstance().stringPrefs.get(key);
		if (str == null) {
			str = getInstance().sharedPreferences.getString(key, "");
		}
		
		return str;
	}

	public static int getUserInfoDataInt(String key) {
		return getUserInfoDataInt(key, 0);
	}
	
	/**
	 * Unlike the other getters, this catches a type mismatch. A key holding boolean true, read
	 * with getUserInfoDataInt(key, 7), returns 7.
	 */
	public static int getUserInfoDataInt(String key, int defIntValue) {
		Integer integer = getInstance().intPrefs.get(key);
		if (integer == null) {
			try {
				integer = getInstance().sharedPreferences.getInt(key, defIntValue);
			}
			catch (ClassCastException e) {
				MmfLogger.warn("UserInfo was stored as a different class. key=" + key);
				return defIntValue;
			}
		}
		
		return integer.intValue();
	}
	
	/**
	 * A missing key yields 0L. There is no type-mismatch handling here.
	 */
	public static long getUserInfoDataLong(String key) {
		Long longint = getInstance().longPrefs.get(key);
		if (longint == null) {
			longint = getInstance().sharedPreferences.getLong(key, 0L);
		}
		
		return longint;
	}

	/**
	 * A missing key yields false. The overload below lets callers choose that default.
	 */
	public static boolean getUserInfoDataBoolean(String key) {
		Boolean bool = getInstance().boolPrefs.get(key);
		if (bool == null) {
			bool = getInstance().sharedPreferences.getBoolean(key, false);
		}
		
		return bool.booleanValue();
	}

	public static boolean getUserInfoDataBoolean(String key, boolean def) {
		Boolean bool = getInstance().boolPrefs.get(key);
		if (bool == null) {
			bool = getInstance().sharedPreferences.getBoolean(key, def);
		}
		
		return bool.booleanValue();
	}
	
	public static int getVersionCode() {
		return getUserInfoDataInt(VERSION_KEY);
	}
	
	public static int getVoiceCoachingLastMeter() {
		return getUserInfoDataInt(VOICE_COACH_LAST_METER);
	}
	
	public static void setVoiceCoachingLastMeter(int voiceCoachLastMeter) {
		setUserInfoDataInt(VOICE_COACH_LAST_METER, voiceCoachLastMeter);
	}
	
	public static int getVoiceCoachingLastSec() {
		return getUserInfoDataInt(VOICE_COACH_LAST_SEC);
	}
	
	public static void setVoiceCoachingLastSec(int voiceCoachLastSec) {
		setUserInfoDataInt(VOICE_COACH_LAST_SEC, voiceCoachLastSec);
	}
	
	public static int getVoiceFeedbackLastMeter() {
		return getUserInfoDataInt(VOICE_FEED_BACK_LAST_METER);
	}
	
	public static void setVoiceFeedbackLastMeter(int voiceFeedbackLastMeter) {
		setUserInfoDataInt(VOICE_FEED_BACK_LAST_METER, voiceFeedbackLastMeter);
	}

	public static int getVoiceFeedbackLastSec() {
		return getUserInfoDataInt(VOICE_FEED_BACK_LAST_SEC);
	}

	public static void setVoiceFeedbackLastSec(int voiceFeedbackLastSec) {
		setUserInfoDataInt(VOICE_FEED_BACK_LAST_SEC, voiceFeedbackLastSec);
	}

	public static int getVoiceCoachingLastInterval() {
		return getUserInfoDataInt(VOICE_COACH_LAST_INTERVAL);
	}
	
	public static void setVoiceCoachingLastInterval(int voiceCoachLastInterval) {
		setUserInfoDataInt(VOICE_COACH_LAST_INTERVAL, voiceCoachLastInterval);
	}
	
	public static void setVersionCode(int version){
		setUserInfoDataInt(VERSION_KEY, version);
	}

	public static boolean getLiveTracking() {
		return getUserInfoDataBoolean(LIVE_TRACKING_CONTROL);
	}
	
	public static void setLiveTracking(boolean toggle) {
		setUserInfoDataBoolean(LIVE_TRACKING_CONTROL, toggle);
	}

	public static boolean getAccessAtlasDebugTool() {
		return getUserInfoDataBoolean(ACCESS_ATLAS_DEBUG_TOOL);
	}
	
	public static void setAccessAtlasDebugTool(boolean toggle) {
		setUserInfoDataBoolean(ACCESS_ATLAS_DEBUG_TOOL, toggle);
	}
	
	/**
	 * Only FACEBOOK maps to a key. Any other network leaves flag null, so nothing is stored.
	 */
	public static void setSocialPostOnStart (SocialNetwork network, boolean toggle) {
		String flag = null;
		
		if (network== SocialNetwork.FACEBOOK) {
			flag = FACEBOOK_SOCIAL_POSTONSTART;
		}
		
		if (flag != null)
			setUserInfoDataBoolean(flag, toggle);
	}
	
	public static void setSocialPostOnInterval (SocialNetwork network, boolean toggle) {
		String flag = null;
		
		if (network== SocialNetwork.FACEBOOK) {
			flag = FACEBOOK_SOCIAL_POSTONINTERVAL;
		}
		
		if (flag != null)
			setUserInfoDataBoolean(flag, toggle);
	}
	
	public static void setSocialPostOnFinish (SocialNetwork network, boolean toggle) {
		String flag = null;
		
		if (network== SocialNetwork.FACEBOOK) {
			flag = FACEBOOK_POSTONFINISH;
		}
		
		if (flag != null)
			setUserInfoDataBoolean(flag, toggle);
	}

	/**
	 * Falls back to "distance" for any network other than FACEBOOK or for an empty stored unit.
	 * getUserInfoDataString returns "" rather than null for a missing key, so the length check is
	 * what triggers it.
	 */
	public static String getSocialPostOnIntervalUnit (SocialNetwork network) {
		String unit = null;
		if (network == SocialNetwork.FACEBOOK) {
			unit = getUserInfoDataString(FACEBOOK_SOCIAL_POSTONINTERVAL_UNIT);
		}
		if (unit == null || unit.length() == 0)
			unit = "distance";
		
		return unit;
    }
	
	/**
	 * Carries one pending write. The runtime type of value selects the editor method, and next and
	 * pooled are the pool's links for free instances.
	 */
	public static class PreferencesMessage implements Poolable<PreferencesMessage> {
		
		protected String key;
		protected Object value;

		private boolean pooled;
		private PreferencesMessage next;
		
		/**
		 * Private, so only code inside UserInfo, namely MyPoolManager, creates instances.
		 */
		private PreferencesMessage() {
			// Hide constructor
		}

		public PreferencesMessage getNextPoolable() {
			return next;
		}

		public boolean isPooled() {
			return pooled;
		}

		public void setNextPoolable(PreferencesMessage element) {
			next = element;
		}

		public void setPooled(boolean isPooled) {
			pooled = isPooled;
		}
	}
	
	// Test methods
	public static void testResetAll() {
		// Stops the worker, clears the file and drops the singleton. The next init then reloads
		// from an empty file into fresh maps.
		getInstance().writeQueue.finishQueue();
		getInstance().writeQueue = null;
		getInstance().sharedPreferences.edit().clear().commit();
		instance = null;
	}
	
	/**
	 * Installs the given object without starting or stopping any thread. Any running worker takes
	 * its editor from whatever instance is set here.
	 */
	public static void testSetInstance(UserInfo userInfo) {
		instance = userInfo;
	}
	
}
