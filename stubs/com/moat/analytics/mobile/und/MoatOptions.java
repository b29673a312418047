// Stands in for the Moat ad-measurement SDK (com.moat.analytics.mobile.und, not served): its start options.
package com.moat.analytics.mobile.und;

public class MoatOptions {
    public boolean loggingEnabled = false;
    public boolean autoTrackGMAInterstitials = false;
    public boolean disableAdIdCollection = false;
    public boolean disableLocationServices = false;
}
