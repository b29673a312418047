// Stands in for the MyFitnessPal Android SDK (com.myfitnesspal.android.sdk, not served): links a
// MyFitnessPal account by an authorize flow. No MyFitnessPal app or service is reached here, so an
// authorize request ends as cancelled and no account is ever linked.
package com.myfitnesspal.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyFitnessPal {
    private final String clientId;
    private int pendingRequestCode = -1;
    private MfpAuthListener pendingListener;

    public MyFitnessPal(String clientId) {
        this.clientId = clientId;
    }

    public void authorize(Activity activity, int requestCode, Scope scope, ResponseType responseType,
                          MfpAuthListener listener) {
        pendingRequestCode = requestCode;
        pendingListener = listener;
        authorizeCallback(requestCode, Activity.RESULT_CANCELED, null);
    }

    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequestCode || pendingListener == null) {
            return;
        }
        MfpAuthListener listener = pendingListener;
        pendingListener = null;
        pendingRequestCode = -1;
        listener.onCancel(data != null && data.getExtras() != null ? data.getExtras() : new Bundle());
    }
}
