package com.velvadex.android.common.filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a whole number typed into a field within [min, max]: an edit that would give a number
 * that can no longer be completed to one inside it, or no number, is refused. An edit that
 * empties the field is let through.
 */
public class MinMaxInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public MinMaxInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (canReach(value)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number: refused below
        }
        return "";
    }

    private boolean canReach(long value) {
        if (value == 0) {
            // digits after a leading zero read as if typed alone, so zero must itself be in range
            return min <= 0 && max >= 0;
        }
        long lo = value;
        long hi = value;
        while (true) {
            if (hi >= min && lo <= max) {
                return true;
            }
            if (value >= 0 ? lo > max : hi < min) {
                return false;
            }
            lo = value >= 0 ? lo * 10 : lo * 10 - 9;
            hi = value >= 0 ? hi * 10 + 9 : hi * 10;
        }
    }
}
