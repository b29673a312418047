package com.ua.qualevel.core.fota;

import androidx.annotation.Nullable;

/**
 * Reads and compares the dotted version strings of shoe firmware ("1.3.0-p") and of the app
 * ("26.9.0"). Each segment counts by its leading digits, so a suffix such as "-p" is ignored.
 */
public class AtlasFotaUtil {

    private static final int MINIMUM_REVISION_SEGMENTS = 2;

    /**
     * @return the numbers of the version's segments ("1.3.0-p" gives {1, 3, 0}), or null for a
     * null or empty string or a segment that does not start with a digit
     */
    @Nullable
    public static int[] convertRevisionStringToVersionArray(@Nullable String revision) {
        if (revision == null || revision.trim().isEmpty()) {
            return null;
        }
        final String[] segments = revision.trim().split("\\.", -1);
        final int[] version = new int[segments.length];
        for (int i = 0; i < segments.length; i++) {
            final String segment = segments[i];
            int end = 0;
            while (end < segment.length() && Character.isDigit(segment.charAt(end))) {
                end++;
            }
            if (end == 0) {
                return null;
            }
            try {
                version[i] = Integer.parseInt(segment.substring(0, end));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return version;
    }

    /**
     * Compares two versions segment by segment, a missing segment counting as 0 ("1.9" equals
     * "1.9.0").
     *
     * @return a negative number, zero or a positive number as {@code first} is older than, the
     * same as or newer than {@code second}
     * @throws IllegalArgumentException when either is not a version
     */
    public static int compareVersions(@Nullable String first, @Nullable String second) {
        final int[] a = convertRevisionStringToVersionArray(first);
        final int[] b = convertRevisionStringToVersionArray(second);
        if (a == null || b == null) {
            throw new IllegalArgumentException("Cannot compare versions " + first + " and " + second);
        }
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            final int left = i < a.length ? a[i] : 0;
            final int right = i < b.length ? b[i] : 0;
            if (left != right) {
                return left < right ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * @return whether the firmware revision a shoe reports is a version of at least two segments
     */
    public static boolean isValidFirmwareRevision(@Nullable String revision) {
        final int[] version = convertRevisionStringToVersionArray(revision);
        return version != null && version.length >= MINIMUM_REVISION_SEGMENTS;
    }
}
