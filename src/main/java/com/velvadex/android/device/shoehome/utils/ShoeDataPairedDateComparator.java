package com.velvadex.android.device.shoehome.utils;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.Comparator;
import java.util.Date;

/**
 * Sorts the newest paired date first; shoes with no date go after those that have one.
 */
public final class ShoeDataPairedDateComparator implements Comparator<AtlasShoeData> {
    public static final int $stable = 0;

    @Override // java.util.Comparator
    public int compare(AtlasShoeData left, AtlasShoeData right) {
        Date pairedDate = left.getPairedDate();
        Date pairedDate2 = right.getPairedDate();
        if (pairedDate2 == null && pairedDate == null) {
            return 0;
        }
        if (pairedDate2 == null) {
            // Only the right side lacks a date, so left sorts first.
            return -1;
        }
        if (pairedDate == null) {
            return 1;
        }
        // Arguments are reversed for descending order, so a 2024 date comes before a 2023 date.
        return pairedDate2.compareTo(pairedDate);
    }
}
