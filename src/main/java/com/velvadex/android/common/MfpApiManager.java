/*
 * Manages the link between the current user and MyFitnessPal. authorize hands off to the
 * MyFitnessPal SDK, whose activity result must be forwarded to onActivityResult; on success
 * AuthListener creates a remote connection through RemoteConnectionInternalManager, and its
 * ConnectionCreateCallback stores the access token and notifies the caller's AuthorizeListener.
 * The token and a first-load flag live in private SharedPreferences, which
 * fetchInitialStatusIfNeeded fills from the server's connection list and disconnect clears before
 * deleting the server-side connection. Other methods check for, launch or show the store page of
 * the MyFitnessPal app.
 */
package com.velvadex.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.velvadex.android.R;
import com.myfitnesspal.android.sdk.MfpAuthError;
import com.myfitnesspal.android.sdk.MfpAuthListener;
import com.myfitnesspal.android.sdk.MfpWebError;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.myfitnesspal.android.sdk.ResponseType;
import com.myfitnesspal.android.sdk.Scope;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalImpl;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalListRef;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;
import com.ua.zenvenix.user.UserManager;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class MfpApiManager {

    private static final String MAP_MY_FITNESS_PAL_PACKAGE = "com.myfitnesspal.android";
    /**
     * Shared by authorize and onActivityResult; a result goes to the SDK only when its request
     * code matches this value.
     */
    private static final int MFP_REQUEST_CODE = 10034;
    /**
     * Matched against fetched connection types, while MFP_API_ID tags connections created in
     * AuthListener.onComplete; both hold the same string, so the connections this class creates
     * are the ones fetchInitialStatusIfNeeded and disconnect find.
     */
    private static final String TYPE_MYFITNESSPAL = "myfitnesspal";
    public static final String MFP_API_ID = "myfitnesspal";
    public static final String CLIENT_ID = "velvadex";

    private static final String PREFS_NAME = "mfpApiPrefs";
    /**
     * Set true only after a successful connection-list fetch; disconnect clears it with the token,
     * so the next fetchInitialStatusIfNeeded fetches again.
     */
    private static final String PREF_KEY_MADE_FIRST_LOAD_CHECK = "madeFirstLoadCheck";
    private static final String PREF_KEY_ACCESS_TOKEN = "accessToken";
    private static final String MFP_PARAM_USER_ID = "user_id";
    /**
     * Written only by removeRemoteConnectionInternal, which holds the matched connection here and
     * then deletes it.
     */
    private RemoteConnectionInternal remoteConnectionInternal;

    RemoteConnectionInternalManager remoteConnectionInternalManager;
    MyFitnessPal myFitnessPal;
    UserManager userManager;

    private final Context context;
    private SharedPreferences sharedPreferences;

    public MfpApiManager(Context context,
                         RemoteConnectionInternalManager remoteConnectionInternalManager,
                         MyFitnessPal myFitnessPal,
                         UserManager userManager) {
        this.context = context;
        this.remoteConnectionInternalManager = remoteConnectionInternalManager;
        this.myFitnessPal = myFitnessPal;
        this.userManager = userManager;
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Initiate authentication with myFitnessPal using the SDK
     * @param activity The parent activity
     * @param type The connection type
     * @param authorizeListener A callback for the request
     */
    public void authorize(
            Activity activity,
            RemoteConnectionType type,
            AuthorizeListener authorizeListener) {
        // Requests the Diary scope with a token response; the result returns as an activity result
        // with MFP_REQUEST_CODE, which onActivityResult passes to authorizeCallback.
        myFitnessPal.authorize(
                activity,
                MFP_REQUEST_CODE,
                Scope.Diary,
                ResponseType.Token,
                new AuthListener(type, authorizeListener));
    }

    /**
     * Save the access token received from a successful mfp authentication
     * @param token The access token to store
     */
    private void saveAccessToken(String token) {
        getPrefs().edit()
                .putString(PREF_KEY_ACCESS_TOKEN, token)
                .apply();
    }

    /**
     * Return the access token
     * @return The token or null
     */
    private String getAccessToken() {
        return getPrefs().getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    /**
     * False until a fetch has succeeded, and false again after disconnect clears the preferences.
     */
    public boolean connectionStatusHasBeenChecked() {
        return getPrefs().getBoolean(PREF_KEY_MADE_FIRST_LOAD_CHECK, false);
    }

    /**
     * Delete the mfp connection from the REST api
     */
    public void disconnect() {
        // Clearing drops the first-load flag as well as the token, and runs before the server
        // delete, so local state is reset even if that delete fails.
        getPrefs().edit().clear().apply();
        removeRemoteConnectionInternal();
    }

    /**
     * If the first load check hasn't been made yet, load the connections from the api in order to
     * determine if an mfp connection exists. Should be called from a background thread.
     */
    public boolean fetchInitialStatusIfNeeded() {
        // fetchRemoteConnectionInternalList returns its list directly, so this call waits on the
        // fetch and must stay off the main thread.
        Utils.assertBackgroundThread();
        // First check to see if we have already performed this check
        if (!getPrefs().getBoolean(PREF_KEY_MADE_FIRST_LOAD_CHECK, false)) {

            // We need to load the remote connection list to determine things
            // Creating simple ref to list all remote connections
            RemoteConnectionInternalListRef listRef =
                    RemoteConnectionInternalListRef.getBuilder().build();

            EntityList<RemoteConnectionInternal> connectionInternalList;
            try {
                connectionInternalList = remoteConnectionInternalManager.fetchRemoteConnectionInternalList(listRef);
            } catch (UaException e) {
                MmfLogger.error(MfpApiManager.class, "Failed to fetch remote connection internal list", e);
                // Returns false without setting the flag, so a later call retries the fetch.
                return false;
            }

            // Mark as completed
            getPrefs().edit().putBoolean(PREF_KEY_MADE_FIRST_LOAD_CHECK, true).apply();

            // A null list leaves the stored token untouched; a list with no MyFitnessPal entry
            // removes it through updateConnection.
            if (connectionInternalList != null && connectionInternalList.getAll() != null) {
                updateConnection(connectionInternalList.getAll());
            }
        }
        return true;
    }

    /**
     * Returns true if the myfitnesspal app is installed
     */
    public boolean isMfpInstalled() {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(MAP_MY_FITNESS_PAL_PACKAGE, 0);
            // An installed but disabled app counts as not installed; a missing package throws
            // NameNotFoundException, which falls through to false without logging.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (Exception e) {
            MmfLogger.error(MfpApiManager.class, "Failed to query PackageManager for MFP. This error is"
                    + " sometimes caused by low memory.", e);
        }

        return false;
    }

    /**
     * Expose the base activity onActivityResult so it can interpret it for auth results
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only for MFP_REQUEST_CODE, so the caller can handle any other result
        // itself.
        boolean wasResultForMfp = false;
        // The request was from MFP
        if (requestCode == MFP_REQUEST_CODE) {
            myFitnessPal.authorizeCallback(requestCode, resultCode, data);
            wasResultForMfp = true;
        }
        return wasResultForMfp;
    }

    /**
     * Remove the stored access token and delete the mfp remote connection from the REST api
     */
    private void removeRemoteConnectionInternal() {
        // The local token is removed first, so it goes even when the fetch or delete below throws.
        removeAccessToken();

        try {

            // Creating simple ref to list all remote connections
            RemoteConnectionInternalListRef listRef =
                    RemoteConnectionInternalListRef.getBuilder().build();

            EntityList<RemoteConnectionInternal> connectionInternalList
                    = remoteConnectionInternalManager.fetchRemoteConnectionInternalList(listRef);

            if (connectionInternalList != null && !connectionInternalList.isEmpty()) {
                // No break: when several connections have this type, the last one in the list is
                // the one deleted.
                for (RemoteConnectionInternal rc : connectionInternalList.getAll()) {
                    if (TYPE_MYFITNESSPAL.equals(rc.getType())) {
                        remoteConnectionInternal = rc;
                    }
                }
            }

            if (remoteConnectionInternal != null) {
                remoteConnectionInternalManager.deleteRemoteConnectionInternal(remoteConnectionInternal.getRef());
            }

        } catch (UaException e) {
            // Failures are only logged at debug level and never reach the caller.
            MmfLogger.debug(MfpApiManager.class, "Ran into error removing remote connection: "+e.getMessage());
        }
    }

    /**
     * Open a browser with the myFitnessPal store entry
     */
    public void showMyfitnesspalOnStore(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.myfitnesspal.android"));
            // Needed because context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the view, such as no app able to handle it, shows a short toast
            // instead.
            Toast.makeText(context, R.string.myfitnesspalLaunchFailureError, Toast.LENGTH_SHORT).show();
            MmfLogger.error(MfpApiManager.class, "Error in showMyfitnesspalOnStore", e);
        }
    }

    /**
     * Start the myfitnesspal app if one exists
     */
    public boolean startMyfitnesspalApp(Context context) {
        boolean didSucceed = false;
        // Null when the package is missing or has no launchable activity, which takes the failure
        // branch and returns false.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(MAP_MY_FITNESS_PAL_PACKAGE);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);

            didSucceed = true;
        } else {
            Toast.makeText(context, R.string.myfitnesspalLaunchFailureError, Toast.LENGTH_SHORT).show();
            MmfLogger.error(MfpApiManager.class, "manager returned null intent to start MFP");
        }

        return didSucceed;
    }

    /**
     * Static entry point through which ConnectionCreateCallback stores a token on the outer
     * manager.
     */
    public static void saveAccessTokenFor(MfpApiManager mfpApiManager, String currentAccessToken) {
        mfpApiManager.saveAccessToken(currentAccessToken);
    }

    /**
     * The first MyFitnessPal-type connection supplies the stored token and the loop stops there;
     * with none, e.g. an empty list, any stored token is removed.
     */
    private void updateConnection(List<RemoteConnectionInternal> internalList) {
        boolean found = false;

        for (RemoteConnectionInternal rci : internalList) {
            if (TYPE_MYFITNESSPAL.equals(rci.getType())) {
                saveAccessToken(rci.getAccessToken());
                found = true;
                break;
            }
        }

        if (!found) {
            removeAccessToken();
        }
    }

    /**
     * Private wrapper around SharedPreferences retrieval
     * @return SharedPreferences
     */
    private SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    private void removeAccessToken() {
        getPrefs().edit()
                .remove(PREF_KEY_ACCESS_TOKEN)
                .apply();
    }

    /**
     * onCompleted carries either the created connection or a throwable, and onCanceled fires when
     * the SDK reports a cancel.
     */
    public interface AuthorizeListener {
        void onCompleted(RemoteConnectionInternal internal, Throwable e);
        void onCanceled();
    }

    /**
     * Adapts SDK auth callbacks to AuthorizeListener for one authorize call; the listener may be
     * null, and every callback checks for that.
     */
    public class AuthListener implements MfpAuthListener {
        private final RemoteConnectionType type;
        private final AuthorizeListener listener;

        public AuthListener (RemoteConnectionType type, AuthorizeListener listener) {
            this.type = type;
            this.listener = listener;
        }

        @Override
        public void onComplete(Bundle bundle) {
            // Any key missing from the bundle gives null, which is set on the new connection as
            // is.
            String accessToken = bundle.getString("access_token");
            String refreshToken = bundle.getString("refresh_token");
            String remoteId = bundle.getString(MFP_PARAM_USER_ID);

            RemoteConnectionInternalImpl rc = new RemoteConnectionInternalImpl();
            rc.setAccessToken(accessToken);
            rc.setRefreshToken(refreshToken);
            rc.setRemoteId(remoteId);
            rc.setType(MFP_API_ID);
            rc.setUserRef(userManager.getCurrentUserRef());

            // The listener is not told here; it hears only once the server create finishes in
            // ConnectionCreateCallback.
            remoteConnectionInternalManager.createRemoteConnectionInternal(rc, new ConnectionCreateCallback());
        }

        @Override
        public void onCancel(Bundle bundle) {
            if (listener != null) {
                listener.onCanceled();
            }
        }

        @Override
        public void onError(MfpWebError error) {
            if (listener != null) {
                listener.onCompleted(null, error);
            }
            // The listener is told first, then the SDK error object is passed to
            // MmfLogger.reportError.
            MmfLogger.reportError(MfpApiManager.class, "Web error when attempting to connect to MFP", error);
        }

        @Override
        public void onMfpError(MfpAuthError error) {
            if (listener != null) {
                listener.onCompleted(null, error);
            }
            MmfLogger.reportError(MfpApiManager.class, "Auth error when attempting to connect to MFP", error);
        }

        public class ConnectionCreateCallback implements CreateCallback<RemoteConnectionInternal> {
            private ConnectionCreateCallback() {
            }

            @Override
            public void onCreated(RemoteConnectionInternal remoteConnectionInternal, UaException e) {

                // A failed create may deliver a null connection, so the token is saved only when
                // one is present.
                if (remoteConnectionInternal != null) {
                    MfpApiManager.saveAccessTokenFor(MfpApiManager.this, remoteConnectionInternal.getAccessToken());
                }

                // The listener gets the connection and exception exactly as the create delivered
                // them, so it must cope with either being null.
                if (listener != null) {
                    listener.onCompleted(remoteConnectionInternal, e);
                }

                if (e != null) {
                    MmfLogger.error(MfpApiManager.class, "Failed to connect to MFP", e);
                }
            }
        }
    }
}
