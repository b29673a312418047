package com.velvadex.android.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks that Google Play services are present and up to date, and asks the user to install or
 * update them when they are not.
 */
public final class CheckLatestGooglePlayServicesUtil {

    /** Told when the user turns the request down, so the caller can go on without them. */
    public interface RequestLatestGooglePlayServicesDialogCallback {
        void onUserRefusedGooglePlayServicesUpdate();
    }

    public static final int REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES = 9000;

    private CheckLatestGooglePlayServicesUtil() {
    }

    /** A {@link ConnectionResult} code: SUCCESS when Play services can be used. */
    public static int checkGooglePlayServicesStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /**
     * Shows Play services' own dialog for the status when the user can resolve it; cancelling it,
     * or a status the user can't resolve, goes to the callback.
     */
    public static void showRequestLatestGooglePlayServicesDialog(int status, Activity activity,
            RequestLatestGooglePlayServicesDialogCallback callback) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Dialog dialog = availability.isUserResolvableError(status)
                ? availability.getErrorDialog(activity, status, REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES,
                        d -> callback.onUserRefusedGooglePlayServicesUpdate())
                : null;
        if (dialog == null) {
            callback.onUserRefusedGooglePlayServicesUpdate();
        } else {
            dialog.show();
        }
    }
}
