package com.fennora.core.util;

import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

	/**
	 * Checks whether an intent has data
	 * @param intent Intent to check, may be null
	 * @return boolean Whether the intent has data.
	 */
    public static boolean hasData(Intent intent) {
    	// True only when a data URI is set; extras alone do not count.
    	return intent != null && intent.getData() != null;
    }
    
   	/**
    * @param intent Intent to read the data from, may be null
    * @return URI Data from an intent, or null if no data exists.
    */
    public static Uri getData(Intent intent) {
    	// Guarded so a null intent gives null instead of throwing.
    	if (intent == null) {
    		return null;
    	}
    	return intent.getData();
    }
}
