/*
 * Float-valued number dialog for power in watts. It supplies parsing, formatting, ordering and
 * input-rule hooks, accepts decimal but not signed input, and reads its title, hint and unit label
 * from string resources through the activity.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

public class PowerDialog extends AbstractNumberDialog<Float> {
    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    protected String displayValue(Float value) {
        // Float.toString always shows a fraction part, so a value parsed from "150" is displayed
        // back as "150.0".
        return value.toString();
    }

    @Override
    protected Float parseValue(String value) {
        // Float.parseFloat accepts text such as "150.5" or "1e2" and throws NumberFormatException
        // on empty or non-numeric text.
        return Float.parseFloat(value);
    }
    @Override
    protected String getTitle() {
        return getActivity().getString(R.string.setPower);
    }
    @Override
    protected String getHint() {
        return getActivity().getString(R.string.enterPower);
    }
    @Override
    protected String getLabel() {
        return getActivity().getString(R.string.watts);
    }

    @Override
    protected boolean isAllowSigned() {
        return false;
    }

    @Override
    protected boolean isAllowDecimal() {
        return true;
    }

    @Override
    protected int compareTo(Float valueA, Float valueB) {
        return valueA.compareTo(valueB);
    }
}
