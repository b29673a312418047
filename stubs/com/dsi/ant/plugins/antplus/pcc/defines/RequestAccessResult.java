// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the outcome of asking for
// a sensor or a search, with the plugin's integer codes.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum RequestAccessResult {
    SUCCESS(0), USER_CANCELLED(-2), CHANNEL_NOT_AVAILABLE(-3), OTHER_FAILURE(-4),
    DEPENDENCY_NOT_INSTALLED(-5), DEVICE_ALREADY_IN_USE(-6), SEARCH_TIMEOUT(-7),
    ALREADY_SUBSCRIBED(-8), BAD_PARAMS(-9), ADAPTER_NOT_DETECTED(-10), UNRECOGNIZED(-99999);

    private final int intValue;

    RequestAccessResult(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static RequestAccessResult getValueFromInt(int intValue) {
        for (RequestAccessResult result : values()) {
            if (result.intValue == intValue) return result;
        }
        return UNRECOGNIZED;
    }
}
