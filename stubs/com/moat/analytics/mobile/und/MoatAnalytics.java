// Stands in for the Moat ad-measurement SDK (com.moat.analytics.mobile.und, not served): the SDK singleton. Nothing
// is measured or sent; it keeps the options it was started with.
package com.moat.analytics.mobile.und;

import android.app.Application;
import android.content.Context;

public class MoatAnalytics {
    private static final MoatAnalytics INSTANCE = new MoatAnalytics();

    private MoatOptions options;

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }

    public void start(MoatOptions options, Application application) {
        this.options = options;
    }

    public void start(MoatOptions options, Context context) {
        this.options = options;
    }

    public MoatOptions getOptions() {
        return options;
    }
}
