package com.ua.qualevel.ui.oobe.scanning;

import android.app.Activity;

public class AtlasOobeFlowUtil {

    // A given screen should cancel itself if the activity result specifically
    // calls to cancel out (cancel, exit or RESULT_OK).
    public static boolean shouldCancelScreen(int requestCode, int activityResultCode) {
        return (activityResultCode == 86) ||
                (activityResultCode == 100) ||
                (activityResultCode == Activity.RESULT_OK);
    }
}
