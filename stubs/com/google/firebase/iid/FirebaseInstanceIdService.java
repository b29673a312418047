// Stands in for FirebaseInstanceIdService of firebase-iid before 18 (not served; the served
// firebase-iid 19.0.0 has FirebaseInstanceId but dropped this class): the service told when the
// instance id token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the token is refreshed; the new one is read from FirebaseInstanceId. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
