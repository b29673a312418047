/*
 * Static helpers that report device facts as strings: network operator name, locale and build
 * manufacturer and model. The carrier name is looked up once through TelephonyManager and cached
 * in a static field for the process; the other values are read on each call.
 */
package com.velvadex.android.common;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class Device {
	
	private static String carrier = null;	
	
	public static String getCarrier(Context context) {
    	// A missing TelephonyManager gives "unknown", and that value stays cached like any other.
    	if(carrier == null) {
    		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm == null) {
				carrier = "unknown";
			}
			else {
				carrier = tm.getNetworkOperatorName();
			}
    	}
        return carrier.toLowerCase(Locale.US);
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getLocaleName() {
        return Locale.getDefault().getDisplayName();
    }

	public static String getManufacturer() {
        return Build.MANUFACTURER.toLowerCase(Locale.US);
    }

	public static String getModel() {
		return Build.MODEL.toLowerCase(Locale.US);
	}
}
