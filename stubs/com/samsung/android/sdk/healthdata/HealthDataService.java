// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): the SDK's entry point.
// There is no Samsung Health on this host; initialising only records the context.
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataService {
    private Context context;

    public HealthDataService() {
    }

    public void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    boolean isInitialized() {
        return context != null;
    }
}
