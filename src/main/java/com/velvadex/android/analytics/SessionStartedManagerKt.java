/*
 * Holds private constants: timeouts of 300000 ms (five minutes) and 86400000 ms (24 hours), plus
 * preference key strings; nothing in this class reads them.
 */
package com.velvadex.android.analytics;

public final class SessionStartedManagerKt {
   private static final long NORMAL_SESSION_TIMEOUT = 300000L;
   private static final long RECORD_SESSION_TIMEOUT = 86400000L;
   private static final String SHARED_PREF_KEY = "analyticsSession";
   private static final String LAST_TIMESTAMP = "lastTimestamp";
   private static final String ANALYTICS_SESSION_STARTED = "Session Started Event";
}
