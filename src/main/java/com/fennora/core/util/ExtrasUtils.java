package com.fennora.core.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Set of helper methods for getting extras and assorted data out of an intent. Most of these methods do null checks as well as empty checks on keys.
 */
public final class ExtrasUtils {
	
	/**
	 * Unlike the getters, this does not reject an empty key, so an extra stored under "" is
	 * reported as present.
	 */
	public static boolean containsKey(final Intent intent, final String key) {
		final Bundle extras = getExtras(intent);
		return extras != null && extras.containsKey(key);
	}
	
	/**
	 * Get the extras from an intent
	 * 
	 * @param intent - intent to get extras from
	 * @return Bundle - bundle of extras or null;
	 */
	public static Bundle getExtras(final Intent intent) {
		Bundle result = null;
		if (intent != null) {
			result = intent.getExtras();
		}
		return result;
	}
	
	/**
	 * Get an object from an intent
	 * 
	 * @param intent intent to get the object from
	 * @param key key of the object to get
	 * @return Object the object read from the intent
	 */
	public static Object get(final Intent intent, final String key) {
		Object result = null;
		final Bundle extras = getExtras(intent);
		// An empty key or absent extras yields null rather than reaching the bundle.
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.get(key);
		}
		return result;
	}
	
	/**
	 * Get a boolean from an intent
	 * 
	 * @param intent intent to get the boolean from
	 * @param key key of the boolean to get
	 * @return boolean the boolean read from the intent
	 */
	public static boolean getBoolean(final Intent intent, final String key) {
		// Returns false both when the key is missing and when the intent or key is unusable, so
		// callers cannot tell these apart.
		boolean result = false;
		final Bundle extras = getExtras(intent);
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.getBoolean(key);
		}
		return result;
	}

	public static boolean getBoolean(final Intent intent, final String key, final boolean defaultValue) {
		boolean result = defaultValue;
		// Checking presence first is what lets the default apply; the single-argument getter would
		// return false instead.
		if (containsKey(intent, key)) {
			result = getBoolean(intent, key);
		}
		return result;
	}

	public static Bundle getBundle(final Intent intent, final String key) {
		Bundle result = null;
		final Bundle extras = getExtras(intent);
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.getBundle(key);
		}
		return result;
	}

	
	/**
	 * Get a float from an intent
	 * 
	 * @param intent intent to get the float from
	 * @param key key of the float to get
	 * @return float the float read from the intent
	 */
	public static float getFloat(final Intent intent, final String key) {
		// Missing keys, null intents and empty keys all give 0, which is indistinguishable from a
		// stored 0.
		float result = 0;
		final Bundle extras = getExtras(intent);
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.getFloat(key);
		}
		return result;
	}

	public static float getFloat(final Intent intent, final String key, final float defaultValue) {
		float result = defaultValue;
		// A key that is present but empty is accepted by containsKey but rejected by getFloat,
		// which then returns 0 rather than the default.
		if (containsKey(intent, key)) {
			result = getFloat(intent, key);
		}
		return result;
	}

    public static int getInt(final Intent intent, final String key) {
        int result = 0;
        final Bundle extras = getExtras(intent);
        if (extras != null && Strings.notEmpty(key)) {
            result = extras.getInt(key);
        }
        return result;
    }

	public static int getInt(final Intent intent, final String key, final int defaultValue) {
		int result = defaultValue;
		if (containsKey(intent, key)) {
			result = getInt(intent, key);
		}
		return result;
	}

    public static int[] getIntArrayExtra(final Intent intent, final String key) {
        int[] result = null;
        if (intent != null && Strings.notEmpty(key)) {
            result = intent.getIntArrayExtra(key);
        }
        return result;
    }

    public static int[] getIntArrayExtra(final Intent intent, final String key, final int[] defaultValue) {
        int[] result = defaultValue;
        // hasExtra does not reject an empty key, so an empty key present in the intent returns the
        // stored array.
        if (hasExtra(intent, key)) {
            result = intent.getIntArrayExtra(key);
        }
        return result;
    }

    public static int getIntExtra(final Intent intent, final String key, final int defaultValue) {
        int result = defaultValue;
        if (intent != null && Strings.notEmpty(key)) {
            // The intent's own default handles a missing key; the outer default covers a null
            // intent or empty key.
            result = intent.getIntExtra(key, defaultValue);
        }
        return result;
    }

	public static long getLong(final Intent intent, final String key) {
		long result = 0;
		final Bundle extras = getExtras(intent);
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.getLong(key);
		}
		return result;
	}

	public static long getLong(final Intent intent, final String key, final long defaultValue) {
		long result = defaultValue;
		// Same rule as the other defaulted getters: the default is used only when the key is
		// absent.
		if (containsKey(intent, key)) {
			result = getLong(intent, key);
		}
		return result;
	}

    public static <T extends Parcelable> T getParcelable(final Intent intent, final String key, final ClassLoader classLoader) {
        // A null bundle from a null intent is passed on; handling it is left to BundleUtils.
        return BundleUtils.getParcelable(getExtras(intent), key, classLoader);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(final Intent intent, final String key, final ClassLoader classLoader) {
        return BundleUtils.getParcelableArrayList(getExtras(intent), key, classLoader);
    }

    public static Serializable getSerializable(final Intent intent, final String key, final ClassLoader classLoader) {
        return BundleUtils.getSerializable(getExtras(intent), key, classLoader);
    }
	
	/**
	 * Get a string from an intent
	 * 
	 * @param intent intent to get the string from
	 * @param key key of the string to get
	 * @return String the string read from the intent
	 */
	public static String getString(final Intent intent, final String key) {
		String result = null;
		final Bundle extras = getExtras(intent);
		if (extras != null && Strings.notEmpty(key)) {
			result = extras.getString(key);
		}
		return result;
	}

	public static String getString(final Intent intent, final String key, final String defaultValue) {
		// Falls back to defaultValue when no string is found, via Strings.toString.
		return Strings.toString(getString(intent, key), defaultValue);
	}

    public static String getString(final Bundle bundle, final String key, final String defaultValue) {
        String result = defaultValue;
        if (bundle != null && Strings.notEmpty(key)) {
            // When the bundle lacks the key, the bundle's own default applies; the outer
            // default covers a null bundle or empty key.
            result = bundle.getString(key, defaultValue);
        }
        return result;
    }

    public static String[] getStringArray(final Intent intent, final String key) {
		String[] result = null;
		if (intent != null && Strings.notEmpty(key)) {
			result = intent.getStringArrayExtra(key);
		}
		return result;
	}

    public static ArrayList<String> getStringArrayList(final Intent intent, final String key) {
        ArrayList<String> result = null;
        final Bundle extras = getExtras(intent);
        if (extras != null && Strings.notEmpty(key)) {
            result = extras.getStringArrayList(key);
        }
        return result;
    }

    public static String getStringExtra(final Intent intent, final String key) {
        String result = null;
        if (intent != null && Strings.notEmpty(key)) {
            result = intent.getStringExtra(key);
        }
        return result;
    }

    public static String getStringExtra(final Intent intent, final String key, final String defaultValue) {
        String result = defaultValue;
        // A key present with a null value returns null, not defaultValue.
        if (hasExtra(intent, key)) {
            result = intent.getStringExtra(key);
        }
        return result;
    }
	
	/**
	 * Returns whether the intent has an extra with the given key.
	 * @param intent Intent to check
	 * @param name Name of the extra to check
	 * @return boolean Whether the given intent contains an extra with the given key.
	 */
	public static boolean hasExtra(final Intent intent, final String name) {
		// The name is passed through without an empty check.
		return intent != null && intent.hasExtra(name);
	}
	
	/**
	 * Remove an extra from an intent
	 * 
	 * @param intent intent to remove extra from
	 * @param key key of the extra
	 */
	public static void removeExtra(final Intent intent, final String key) {
		// A null intent is ignored so callers need no guard.
		if (intent != null) {
			intent.removeExtra(key);
		}
	}
	
}
