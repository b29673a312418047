package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.UaLog;

/**
 * Bookkeeping for the whole-list conditional refresh: the validators
 * vended for the cached list, when the list was written, when it is due
 * for refresh, and the app version the state was recorded under. All
 * times are epoch milliseconds.
 *
 * @see ActivityTypeListResponse
 */
public final class ActivityTypeListRefreshState {

    /** The freshness window used when no max-age was vended: one hour. */
    public static final long DEFAULT_MAX_AGE_MILLIS = 60L * 60L * 1000L;

    private final String etag;
    private final String lastModified;

    /** The moment the cached list stops being fresh. */
    private final long refreshDueAtMillis;

    /** When the cached list was written; 0 when unknown. */
    private final long listWrittenAtMillis;

    /** The app version this state was recorded under. */
    private final String appVersion;

    public ActivityTypeListRefreshState(String etag, String lastModified,
                                        long refreshDueAtMillis, long listWrittenAtMillis,
                                        String appVersion) {
        // Validators are filtered on construction, so a getter never returns an empty or
        // header-illegal value.
        this.etag = usableValidator(etag);
        this.lastModified = usableValidator(lastModified);
        this.refreshDueAtMillis = refreshDueAtMillis;
        this.listWrittenAtMillis = listWrittenAtMillis;
        // An empty version is stored as null so that describes() fails for it.
        this.appVersion = emptyToNull(appVersion);
    }

    private static String emptyToNull(String value) {
        return (value == null || value.length() == 0) ? null : value;
    }

    /**
     * Keeps a validator only when it is usable as a header value: no
     * control characters other than tab and nothing outside printable
     * ASCII. Null, empty and rejected values yield null; a rejection is
     * logged.
     */
    public static String usableValidator(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\t') {
                continue;
            }
            // Rejects other control characters, DEL and all non-ASCII, so a validator containing
            // an accented letter is dropped entirely instead of being sent.
            if (c <= 0x1f || c >= 0x7f) {
                UaLog.warn("Ignoring an activity type list validator that is not a legal header value.");
                return null;
            }
        }
        return value;
    }

    /**
     * Whether this state was recorded for the list written at
     * {@code writtenAtMillis} under the app version
     * {@code buildVersionName}. False when no write time is known.
     */
    public boolean describes(long writtenAtMillis, String buildVersionName) {
        // A zero write time never matches, so state recorded without a write time is never reused.
        return appVersion != null
                && appVersion.equals(buildVersionName)
                && listWrittenAtMillis != 0L
                && listWrittenAtMillis == writtenAtMillis;
    }

    public String getEtag() {
        return etag;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getListWrittenAtMillis() {
        return listWrittenAtMillis;
    }

    public long getRefreshDueAtMillis() {
        return refreshDueAtMillis;
    }

    /**
     * Whether the cached list may be trusted without asking the server: a
     * {@code nowMillis} before the write time (the clock was set back) is
     * never fresh, otherwise the list is fresh until its refresh due time.
     */
    public boolean isFresh(long nowMillis) {
        // Example: written at 1000 and due at 5000; now = 500 is stale, 4999 is fresh, and 5000 is
        // stale.
        if (nowMillis < listWrittenAtMillis) {
            return false;
        }
        return nowMillis < refreshDueAtMillis;
    }

}
