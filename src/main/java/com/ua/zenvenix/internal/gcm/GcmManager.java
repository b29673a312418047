package com.ua.zenvenix.internal.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.notifications.NotificationApp;
import com.ua.zenvenix.internal.notifications.NotificationClientType;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistration;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef;
import com.ua.zenvenix.user.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the GCM client id, the backend registration id and the enabled flag in the "gcm_" shared
 * preferences, and syncs these with the backend's notification registrations.
 */
public class GcmManager {

    private static final String GCM_PREFS = "gcm_";
    private static final String GCM_ENABLED_PREF = "gcmEnabled";
    private static final String GCM_REGISTRATION_ID = "registrationId";
    private static final String GCM_CLIENT_ID = "clientId";

    private static GcmManager singleton = null;

    /**
     * The first context passed in is kept for the life of the process; contexts from later calls
     * are ignored.
     */
    public static GcmManager getInstance(Context context) {
        Precondition.isNotNull(context, "context");
        if (singleton == null) {
            singleton = new GcmManager(context);
        }
        return singleton;
    }

    private final Context context;

    /**
     * Private constructor.
     */
    private GcmManager(Context context) {
        this.context = context;
    }

    /**
     * Enables GCM for the provided NotificationApp and User and persists the registration on the backend.
     *
     * @param app
     * @param userId
     * @param googleProjectApiId
     * @param notificationRegistrationManager
     * @return The GCM registrationId.
     * @throws UaException
     */
    public String enableGcmNotifications(NotificationApp app, String userId, String googleProjectApiId,
                                         NotificationRegistrationManager notificationRegistrationManager)
            throws UaException {

        Precondition.isNotNull(app, "app");
        Precondition.isNotNull(userId, "userId");
        Precondition.isNotNull(googleProjectApiId, "googleProjectApiId");
        Precondition.isNotNull(notificationRegistrationManager, "notificationRegistrationManager");
        // A stored registration id means the backend record was set up before, so it is fetched
        // rather than searched for.
        String regId = getRegistrationId();
        String clientId = connectToGcm(googleProjectApiId);

        NotificationRegistration reg;
        if(regId != null && !regId.isEmpty()) {
            // Going to have to assume the reg needs to be enabled for the notifications to be enabled
            NotificationRegistrationRef notificationRegistrationRef = NotificationRegistrationRef.getBuilder()
                    .setRegistrationId(regId)
                    .build();

            reg = notificationRegistrationManager.fetchRegistration(notificationRegistrationRef);
            if (!clientId.equals(reg.getClientId())) {
                reg.setClientId(clientId);
                reg = notificationRegistrationManager.updateNotificationRegistration(notificationRegistrationRef, reg);
            }
        } else {
            // No stored registration id: reuse a matching backend registration or create one.
            // if check is done - user just has to enable
            reg = createNotificationRegistration(notificationRegistrationManager, userId, clientId,app);
        }

        // reg exists, lets double check its enabled status
        if(!reg.getEnabled()) {
            // The registration is always updated when disabled, so after this call the backend
            // copy is enabled.
            NotificationRegistrationRef notificationRegistrationRef = NotificationRegistrationRef.getBuilder()
                    .setRegistrationId(reg.getRegistrationId())
                    .build();

            reg.setEnabled(true);
            notificationRegistrationManager.updateNotificationRegistration(notificationRegistrationRef, reg);
        }

        // once all that is done - its now in a state it should be - so lets save it off locally
        // to prevent a lot of these http calls
        setGcmNotificationsEnabled(true);
        setRegistrationId(reg.getRegistrationId());

        // The update's result is not used; the id is read from the local registration object.
        return reg.getRegistrationId();
    }

    /**
     * Checks to see if there is already GCM registration data linked with the current GCM registrationId and
     * app, enabling/creating the registration whenever needed.
     *
     * @param app
     * @param userId
     * @param googleProjectApiId
     * @param notificationRegistrationManager
     * @return The GCM registrationId.
     * @throws UaException
     */
    public String initGcmNotifications(NotificationApp app, String userId, String googleProjectApiId,
                                         NotificationRegistrationManager notificationRegistrationManager)
            throws UaException {

        Precondition.isNotNull(app, "app");
        Precondition.isNotNull(userId, "userId");
        Precondition.isNotNull(googleProjectApiId, "googleProjectApiId");
        Precondition.isNotNull(notificationRegistrationManager, "notificationRegistrationManager");

        // Unlike enableGcmNotifications, this always gets the client id and searches the backend,
        // ignoring any stored registration id.
        String clientId = connectToGcm(googleProjectApiId);

        NotificationRegistration reg = fetchExistingNotificationRegistration(notificationRegistrationManager,userId,clientId,app);

        if(reg == null) {
            EntityRef<User> user = new LinkEntityRef<User>(userId, String.format("/v7.2/user/%s/", userId));
            reg = new NotificationRegistration.Builder(clientId)
                    .setApp(app)
                    .setEnabled(true)
                    .setClientType(NotificationClientType.ANDROID)
                    .setUserRef(user)
                    .build();
            reg = notificationRegistrationManager.createRegistration(reg);
        }

        // Both the enabled flag and the registration id are taken from the backend record, so
        // local state mirrors the server.
        setGcmNotificationsEnabled(reg.getEnabled());
        setRegistrationId(reg.getRegistrationId());

        return reg.getRegistrationId();
    }

    /**
     * Connects to Google Play Services and gets the clientId (if not already established).
     *
     * @param googleProjectApiId
     * @return The GCM clientId.
     * @throws UaException
     */
    protected String connectToGcm(String googleProjectApiId) throws UaException {
        String clientId;
        try {
            // Play Services must be available before a token can be requested.
            int connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (connectionResult != ConnectionResult.SUCCESS) {
                // Clearing the stored client id makes the next successful call request a fresh
                // token.
                setGcmClientId(null);
                throw new UaException("Error registering app: Google Play Services required! ConnectionResult=" + connectionResult);
            }

            clientId = getGcmClientId();
            // The client id is per device, not per app or user, so a stored one is reused and a
            // token is only requested once.
            if (clientId == null) {
                clientId = InstanceID.getInstance(context).getToken(googleProjectApiId, "GCM", null);
                setGcmClientId(clientId);
            }
        } catch (Exception ex) {
            // The UaException thrown above also lands here and is passed to
            // createUaExceptionWrapper along with any other failure.
            throw UaException.createUaExceptionWrapper(ex);
        }
        return clientId;
    }

    /**
     * Returns the existing NotificationRegistration, if one is found, or creates a new one.
     *
     * @param notificationRegistrationManager
     * @param userId
     * @param app
     * @return The NotificationRegistration with the corresponding clientId and NotificationApp.
     * @throws UaException
     */
    private NotificationRegistration createNotificationRegistration(NotificationRegistrationManager notificationRegistrationManager,
                                                                    String userId, String clientId, NotificationApp app) throws UaException {
        // Searching first keeps one backend registration per app and user instead of creating
        // duplicates.
        NotificationRegistration notifReg = fetchExistingNotificationRegistration(notificationRegistrationManager,userId,clientId,app);

        if(notifReg == null) {
            EntityRef<User> user = new LinkEntityRef<User>(userId, String.format("/v7.2/user/%s/", userId));
            notifReg = new NotificationRegistration.Builder(clientId)
                    .setApp(app)
                    .setEnabled(true)
                    .setClientType(NotificationClientType.ANDROID)
                    .setUserRef(user)
                    .build();
            notifReg = notificationRegistrationManager.createRegistration(notifReg);
        }

        return notifReg;
    }

    /**
     * Finds an existing Android NotificationRegistration of the given app for the user, preferring the one with
     * the given clientId, so that multiple registrations are not created. Any other matching registrations are
     * deleted.
     *
     * @param notificationRegistrationManager
     * @param userId
     * @param clientId
     * @param app
     * @return The NotificationRegistration with the corresponding clientId and NotificationApp.
     * @throws UaException
     */
    private NotificationRegistration fetchExistingNotificationRegistration(NotificationRegistrationManager notificationRegistrationManager,
                                                                           String userId, String clientId, NotificationApp app) throws UaException {
        // Stays null when the user has no Android registration for this app, which tells callers
        // to create one.
        NotificationRegistration notifReg = null;

        NotificationRegistrationPageRef regPageRef = NotificationRegistrationPageRef.getBuilder()
                .setClientType(NotificationClientType.ANDROID)
                .setUser(userId)
                .build();

        EntityList<NotificationRegistration> registrations = notificationRegistrationManager.fetchRegistrationList(regPageRef);

        List<NotificationRegistration> matchingRegistrations = new ArrayList<NotificationRegistration>();
        for (NotificationRegistration r : registrations.getAll()) {
            // Registrations without a client id are skipped here, so the equals call on the client
            // id below is never made on null.
            if (r.getClientId() != null && r.getClientType().equals(NotificationClientType.ANDROID) && r.getApp().equals(app)) {
                matchingRegistrations.add(r);
            }
        }

        // Follows next pages until none remain, so matches from every page are gathered before any
        // are deleted.
        while(registrations.hasNext()) {
            registrations = notificationRegistrationManager.fetchRegistrationList(registrations.getNextPage());
            for (NotificationRegistration r : registrations.getAll()) {
                if (r.getClientId() != null && r.getClientType().equals(NotificationClientType.ANDROID) && r.getApp().equals(app)) {
                    matchingRegistrations.add(r);
                }
            }
        }

        if (!matchingRegistrations.isEmpty()) {
            boolean matchFound = false;
            // Index of the match, used to take it out of the delete list.
            int i = 0;
            for (NotificationRegistration r : matchingRegistrations) {
                if (r.getClientId().equals(clientId)) {
                    notifReg = r;
                    matchFound = true;
                    break;
                }
                i++;
            }
            if (matchFound) {
                // Remove match from list of duplicates to delete
                matchingRegistrations.remove(i);
            } else {
                // remove a reg from the list and update it with the current clientId
                notifReg = matchingRegistrations.remove(matchingRegistrations.size() - 1);
                notifReg.setClientId(clientId);
                NotificationRegistrationRef ref = NotificationRegistrationRef.getBuilder()
                        .setRegistrationId(notifReg.getRegistrationId())
                        .build();
                notifReg = notificationRegistrationManager.updateNotificationRegistration(ref, notifReg);
                setRegistrationId(notifReg.getRegistrationId());
            }

            // Delete all other matching registrations that were just removed from list of duplicates
            for (NotificationRegistration r : matchingRegistrations) {
                NotificationRegistrationRef ref = NotificationRegistrationRef.getBuilder()
                        .setRegistrationId(r.getRegistrationId())
                        .build();
                notificationRegistrationManager.deleteNotificationRegistration(ref);
            }
        }

        return notifReg;
    }

    /**
     * Disables GCM for a given app/user.
     *
     * @param notificationRegistrationManager
     * @throws UaException
     */
    public void disableNotifications(NotificationRegistrationManager notificationRegistrationManager) throws UaException {
        Precondition.isNotNull(notificationRegistrationManager, "notificationRegistrationManager");

        // Without a stored registration id there is nothing to disable and the method does
        // nothing.
        String regId = getRegistrationId();

        if(regId != null && !regId.isEmpty()) {
            NotificationRegistrationRef notificationRegistrationRef = NotificationRegistrationRef.getBuilder()
                    .setRegistrationId(regId)
                    .build();

            try {
                // go get the current reg
                NotificationRegistration reg = notificationRegistrationManager.fetchRegistration(notificationRegistrationRef);

                // disable it
                reg.setEnabled(false);
                // save it back
                notificationRegistrationManager.updateNotificationRegistration(notificationRegistrationRef, reg);
                // Runs only after the backend update succeeds, so a failed update leaves the
                // device token in place.
                disconnectFromGcm();

                // Records the disabled state read back from the registration that was just saved.
                setGcmNotificationsEnabled(reg.getEnabled());

            }
            catch (UaException ex) {
                if (ex instanceof UaRequestFailedException) {
                    int httpResultCode = ((UaRequestFailedException) ex).getResponseCode();
                    // Only these two codes are tolerated; any other failure is rethrown and the
                    // client stays connected.
                    if (httpResultCode == 404 || httpResultCode == 403) {
                        // 404 Not Found  --> registration is not available on the server
                        // 403 Forbidden --> registration belongs to other user
                        // disconnect on client side and keep going
                        disconnectFromGcm();
                        setRegistrationId(null);
                        setGcmNotificationsEnabled(false);
                    } else {
                        throw new UaException("Error while disabling NotificationRegistration", ex);
                    }
                } else {
                    throw new UaException("Error while disabling NotificationRegistration", ex);
                }
            }
        }
    }

    /**
     * Disconnects client from GCM and clears the locally stored clientId.
     *
     * @throws UaException
     */
    public void disconnectFromGcm() throws UaException {
        try {
            // Play Services must be present to delete the instance id; otherwise a UaException is
            // thrown and nothing is cleared.
            int connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (connectionResult != ConnectionResult.SUCCESS) {
                throw new UaException("Error unregistering app: Google Play Services required! ConnectionResult=" + connectionResult);
            }

            // Deleting the instance id invalidates its tokens, so the stored client id is cleared
            // and a new token is requested on the next connect.
            InstanceID.getInstance(context).deleteInstanceID();
            setGcmClientId(null);
        } catch (IOException ex) {
            throw new UaException("Error unregistering for GCM!", ex);
        }
    }

    /**
     * Returns true/false if GCM has been enabled for a given user/app combination.
     *
     * @return
     */
    public boolean isGcmEnabled(){
        // The default is true when the flag was never written.
        SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        // Default is true, if the notification registration record exists and GCM has been successfully enabled
        return prefs.getBoolean(GCM_ENABLED_PREF, true);
    }

    /**
     * Stores/persists the locally cached enabled status.
     *
     * @param enabled
     * @return
     */
    private boolean setGcmNotificationsEnabled(boolean enabled) {
        final SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        // commit() writes synchronously and returns whether the write succeeded.
        return prefs.edit().putBoolean(GCM_ENABLED_PREF, enabled).commit();
    }

    /**
     * Returns the GCM registrationId associated to the current user/app.
     *
     * @return
     */
    public String getRegistrationId(){
        // Get SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(GCM_REGISTRATION_ID, null);
    }

    /**
     * Stores/persists the GCM registrationId.
     *
     * @param registrationId
     */
    private void setRegistrationId(String registrationId){
        // Get SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        // apply() writes asynchronously and reports no result, unlike the commit() used for the
        // other values.
        prefs.edit().putString(GCM_REGISTRATION_ID, registrationId).apply();
    }

    /**
     * Returns the GCM clientId associated to the device, regardless of app or user.
     *
     * @return
     */
    private String getGcmClientId() {
        // Get SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(GCM_CLIENT_ID, null);
    }

    /**
     * Stores/persists the GCM client Id.
     *
     * @param clientId
     * @return
     */
    private boolean setGcmClientId(String clientId) {
        // Get SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
        // Storing null removes the key, so getGcmClientId returns null afterwards.
        return prefs.edit().putString(GCM_CLIENT_ID, clientId).commit();
    }

}
