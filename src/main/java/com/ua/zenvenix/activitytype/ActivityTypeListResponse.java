package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.EntityList;

import java.util.Locale;

/**
 * The whole-list refresh's view of one server round-trip: either a 200
 * carrying the list, or a 304 carrying no list, together with the vended
 * validators and caching headers.
 *
 * @see ActivityTypeListRefreshState
 */
public final class ActivityTypeListResponse {

    private final boolean notModified;
    private final EntityList<ActivityType> list;
    private final String etag;
    private final String lastModified;
    /**
     * Null means no max-age was vended, which differs from 0, meaning stale at once.
     */
    private final Long maxAgeMillis;

    /**
     * The {@code Age} header in milliseconds, subtracted from the max-age
     * in {@link #refreshDueAtMillis}.
     */
    private final long ageMillis;

    private ActivityTypeListResponse(boolean notModified,
                                     EntityList<ActivityType> list,
                                     String etag,
                                     String lastModified,
                                     Long maxAgeMillis,
                                     long ageMillis) {
        this.notModified = notModified;
        this.list = list;
        this.etag = etag;
        this.lastModified = lastModified;
        this.maxAgeMillis = maxAgeMillis;
        this.ageMillis = ageMillis;
    }

    /** A 200: the full list and whatever validators the server vended. */
    public static ActivityTypeListResponse modified(EntityList<ActivityType> list,
                                                    String etag,
                                                    String lastModified,
                                                    Long maxAgeMillis,
                                                    long ageMillis) {
        // Validators are filtered here too, so a header-illegal ETag is never carried into stored
        // state.
        return new ActivityTypeListResponse(false, list,
                ActivityTypeListRefreshState.usableValidator(etag),
                ActivityTypeListRefreshState.usableValidator(lastModified),
                maxAgeMillis, ageMillis);
    }

    /** A 304: no list, only the validators and caching headers. */
    public static ActivityTypeListResponse notModified(String etag,
                                                       String lastModified,
                                                       Long maxAgeMillis,
                                                       long ageMillis) {
        return new ActivityTypeListResponse(true, null,
                ActivityTypeListRefreshState.usableValidator(etag),
                ActivityTypeListRefreshState.usableValidator(lastModified),
                maxAgeMillis, ageMillis);
    }

    /**
     * Parses a {@code Cache-Control} header value for {@code max-age}, in
     * milliseconds. The value may be quoted; a non-positive one yields 0
     * and an oversized one saturates at {@link Long#MAX_VALUE}. A
     * malformed {@code max-age} directive is ignored. {@code no-store} or
     * {@code no-cache} anywhere in the list yields 0. An absent header or
     * absent directive yields null.
     */
    public static Long parseMaxAgeMillis(String cacheControl) {
        if (cacheControl == null) {
            return null;
        }
        Long maxAgeSeconds = null;
        // Splitting on commas is naive, so a comma inside a quoted directive value splits it.
        for (String raw : cacheControl.split(",")) {
            String directive = raw.trim().toLowerCase(Locale.US);
            // These take precedence even when a max-age appears earlier in the header.
            if (directive.equals("no-store") || directive.equals("no-cache")) {
                return 0L;
            }
            if (directive.startsWith("max-age=")) {
                String value = directive.substring("max-age=".length()).trim();
                if (value.length() >= 2 && value.charAt(0) == '"'
                        && value.charAt(value.length() - 1) == '"') {
                    value = value.substring(1, value.length() - 1);
                }
                try {
                    long seconds = Long.parseLong(value);
                    // If max-age repeats, the last well-formed one wins.
                    maxAgeSeconds = seconds <= 0L
                            ? 0L
                            : (seconds >= Long.MAX_VALUE / 1000L
                            ? Long.MAX_VALUE : seconds * 1000L);
                } catch (NumberFormatException malformed) {
                    // A malformed directive yields no max-age; the other
                    // directives are still read.
                }
            }
        }
        return maxAgeSeconds;
    }

    /**
     * Parses an {@code Age} response header value into milliseconds.
     * Absent, malformed or non-positive values yield 0.
     */
    public static long parseAgeMillis(String ageHeader) {
        if (ageHeader == null) {
            return 0L;
        }
        final long seconds;
        try {
            seconds = Long.parseLong(ageHeader.trim());
        } catch (NumberFormatException malformed) {
            return 0L;
        }
        if (seconds <= 0L) {
            return 0L;
        }
        // A very large Age can overflow here and come out negative.
        return seconds * 1000L;
    }

    public String getEtag() {
        return etag;
    }

    public String getLastModified() {
        return lastModified;
    }

    /** The list body, present only in the 200 arm. */
    public EntityList<ActivityType> getList() {
        return list;
    }

    public boolean isNotModified() {
        return notModified;
    }

    /**
     * The freshness instant for the newly recorded list: the vended
     * max-age, or {@link ActivityTypeListRefreshState#DEFAULT_MAX_AGE_MILLIS}
     * when none was vended, minus the age, never below {@code nowMillis}
     * and saturating at {@link Long#MAX_VALUE}.
     */
    public long refreshDueAtMillis(long nowMillis) {
        long lifetime = maxAgeMillis != null
                ? maxAgeMillis
                : ActivityTypeListRefreshState.DEFAULT_MAX_AGE_MILLIS;
        // Example: a max-age of 600000 with an Age of 120000 leaves 480000; an Age above the
        // max-age is clamped to 0, so the list is due immediately.
        long remainingLifetime = lifetime - ageMillis;
        if (remainingLifetime < 0L) {
            remainingLifetime = 0L;
        }
        // Compares against the headroom rather than adding first, so the sum cannot overflow.
        return remainingLifetime > Long.MAX_VALUE - nowMillis
                ? Long.MAX_VALUE
                : nowMillis + remainingLifetime;
    }

}
