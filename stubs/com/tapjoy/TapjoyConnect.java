// Stands in for the old Tapjoy SDK (com.tapjoy.TapjoyConnect, not served): the connection to the
// Tapjoy offer network. No network is reached here; the instance only marks itself connected
// until it is finalized.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {
    private static TapjoyConnect instance;

    private boolean connected = true;

    public static synchronized TapjoyConnect getTapjoyConnectInstance(Context context) {
        if (instance == null) {
            instance = new TapjoyConnect();
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Ends the session (the old SDK's name for it). */
    @Override
    public void finalize() {
        connected = false;
    }
}
