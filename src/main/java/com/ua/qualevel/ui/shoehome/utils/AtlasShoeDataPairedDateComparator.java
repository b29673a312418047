/*
 * Orders shoe records by paired date, newest first. Records without a paired date go after all
 * dated ones, and two undated records compare equal.
 */
package com.ua.qualevel.ui.shoehome.utils;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.Comparator;
import java.util.Date;

public class AtlasShoeDataPairedDateComparator implements Comparator<AtlasShoeData> {

    @Override
    public int compare(AtlasShoeData lhs, AtlasShoeData rhs) {
        Date lhsPairedDate = lhs.getPairedDate();
        Date rhsPairedDate = rhs.getPairedDate();
        if (rhsPairedDate == null && lhsPairedDate == null) return 0;
        else if (rhsPairedDate == null) return -1;
        else if (lhsPairedDate == null) return 1;
        // The arguments are swapped, so a later date on the left side gives a negative result and
        // that record sorts first.
        return rhsPairedDate.compareTo(lhsPairedDate);
    }
}
