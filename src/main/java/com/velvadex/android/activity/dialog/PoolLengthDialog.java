/*
 * Integer-valued number dialog for a pool length in meters. It fills in the base dialog's hooks
 * for parsing, formatting, ordering and input rules, and reads its title, hint and unit label from
 * string resources through the hosting activity.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

public class PoolLengthDialog extends AbstractNumberDialog<Integer> {

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    protected String displayValue(Integer value) {
        return value.toString();
    }

    @Override
    protected Integer parseValue(String value) {
        // Integer.parseInt throws NumberFormatException on text such as "25.5" or an empty string,
        // so only whole-number text parses, which matches the signed and decimal flags both being
        // false.
        return Integer.parseInt(value);
    }

    @Override
    protected String getTitle() {
        return getActivity().getString(R.string.setPoolLength);
    }

    @Override
    protected String getHint() {
        return getActivity().getString(R.string.enterPoolLength);
    }

    @Override
    protected String getLabel() {
        return getActivity().getString(R.string.meter);
    }

    @Override
    protected boolean isAllowSigned() {
        return false;
    }

    @Override
    protected boolean isAllowDecimal() {
        return false;
    }

    @Override
    protected int compareTo(Integer valueA, Integer valueB) {
        return valueA.compareTo(valueB);
    }
}
