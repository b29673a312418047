/*
 * Orders shoe data by paired date, newest first, with undated entries after all dated ones; two
 * undated entries compare equal.
 */
package com.velvadex.android.device.shoehome.utils;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.Comparator;
import java.util.Date;

public final class ShoeDataPairedDateComparator implements Comparator<AtlasShoeData> {
    public static final int $stable = 0;

    @Override // java.util.Comparator
    public int compare(AtlasShoeData left, AtlasShoeData right) {
        Date leftPairedDate = left.getPairedDate();
        Date rightPairedDate = right.getPairedDate();
        if (rightPairedDate == null && leftPairedDate == null) {
            return 0;
        }
        if (rightPairedDate == null) {
            return -1;
        }
        if (leftPairedDate == null) {
            return 1;
        }
        // Right is compared to left to reverse natural order: a left date one day later than the
        // right gives a negative result, so left sorts first.
        return rightPairedDate.compareTo(leftPairedDate);
    }
}
