/*
 * Orders shoe data by last sync date, most recent first; entries with no sync date go last and tie
 * with each other.
 */
package com.velvadex.android.device.shoehome.utils;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.Comparator;
import java.util.Date;

public final class ShoeDataSyncedDateComparator implements Comparator<AtlasShoeData> {
    public static final int $stable = 0;

    @Override // java.util.Comparator
    public int compare(AtlasShoeData left, AtlasShoeData right) {
        Date leftLastSyncDate = left.getLastSyncDate();
        Date rightLastSyncDate = right.getLastSyncDate();
        if (rightLastSyncDate == null && leftLastSyncDate == null) {
            return 0;
        }
        // A dated left with an undated right returns -1, keeping the dated entry ahead; the next
        // check mirrors this for the opposite case.
        if (rightLastSyncDate == null) {
            return -1;
        }
        if (leftLastSyncDate == null) {
            return 1;
        }
        return rightLastSyncDate.compareTo(leftLastSyncDate);
    }
}
