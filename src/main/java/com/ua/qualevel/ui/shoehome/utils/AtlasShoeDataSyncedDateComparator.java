/*
 * Orders shoe records by last sync date, most recent first. Records that have never synced go
 * after all synced ones, and two unsynced records compare equal.
 */
package com.ua.qualevel.ui.shoehome.utils;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.Comparator;
import java.util.Date;

public class AtlasShoeDataSyncedDateComparator implements Comparator<AtlasShoeData> {

    @Override
    public int compare(AtlasShoeData lhs, AtlasShoeData rhs) {
        Date lhsLastSyncDate = lhs.getLastSyncDate();
        Date rhsLastSyncDate = rhs.getLastSyncDate();
        if (rhsLastSyncDate == null && lhsLastSyncDate == null) return 0;
        else if (rhsLastSyncDate == null) return -1;
        else if (lhsLastSyncDate == null) return 1;
        // The comparison is reversed on purpose: when the left record synced later, the result is
        // negative and that record sorts ahead.
        return rhsLastSyncDate.compareTo(lhsLastSyncDate);
    }
}
