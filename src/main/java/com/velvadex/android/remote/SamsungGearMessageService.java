/*
 * Runs as an Android service that exchanges messages with a paired peer app through a bridge base
 * class, keyed by the app id passed to the superclass. onMessageReceived routes each incoming
 * message first by type and then by name. The handlers answer from the authentication and user
 * managers, or open app screens through HostActivity. Replies are built with
 * Message.Builder.respondTo and leave through the overridden sendMessage. The injected fields are
 * only set once onCreate has run, so every handler depends on that. sendDebugMessage starts the
 * service with a special action, and onStartCommand turns that action into an outgoing broadcast.
 */
package com.velvadex.android.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.fennora.gear.bridge.Message;
import com.fennora.gear.bridge.UacfGearBridgeBase;
import com.fennora.identity.sdk.model.UacfTokenInfo;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.sdk.model.UacfAuthToken;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(UacfGearBridgeBase.class)
public class SamsungGearMessageService extends Hilt_SamsungGearMessageService {

    /**
     * Used as the prefix of every log line written by this service, so its messages can be picked
     * out in the log.
     */
    private static final String TAG = "SamsungGearService";

    /**
     * Used both as the bridge's app id, via the super constructor, and as the target of debug
     * broadcasts. Changing it changes both at once.
     */
    public static final String GEAR_APP_ID = "mapmyrun";

    /**
     * Android rejects an id of zero for startForeground, so this must stay non-zero.
     */
    private static final int SAMSUNG_GEAR_MESSAGE_ID = 1;

    /**
     * onStartCommand compares an intent's action to this string exactly. Only intents built by
     * sendDebugMessage carry it.
     */
    public static final String SAMSUNG_GEAR_DEBUG_MESSAGE = "com.velvadex.android.remote.SAMSUNG_GEAR_DEBUG_MESSAGE";

    /**
     * This is the application context, not the service itself. HostActivity.show and
     * showDefaultHome receive it when a broadcast asks to open a screen.
     */
    @Inject
    @ForApplication
    BaseApplication context;
    @Inject
    AuthenticationManager authenticationManager;
    @Inject
    ClientId clientId;
    @Inject
    @ForApplication
    UserManager userManager;
    @Inject
    NotificationChannelHelper notificationChannelHelper;

    /**
     * The fields are not filled by this constructor. onCreate injects them through the service
     * component, so they are null until then.
     */
    @Inject
    public SamsungGearMessageService() {
        super(GEAR_APP_ID);
    }

    /**
     * The command text travels in the "command" extra and reaches the peer only after
     * onStartCommand reads it back out.
     */
    public static void sendDebugMessage(Context context, String command) {
        Intent intent = new Intent(context, SamsungGearMessageService.class);
        intent.setAction(SAMSUNG_GEAR_DEBUG_MESSAGE);
        intent.putExtra("command", command);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // super.onCreate() has injected the fields (Hilt_SamsungGearMessageService), so the
        // notification helper used just below is set.

        // Oreo and later require a foreground notification for this service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Title and text are left empty. The same channel id string is passed both to the
            // builder and to setNotificationChannel, so the two must be changed together.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "miscellaneous_notification_channel")
                    .setGroup("miscellaneous_notification_channel")
                    .setContentText("")
                    .setContentTitle("");
            notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");
            startForeground(SAMSUNG_GEAR_MESSAGE_ID, builder.build());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base class handles the start first. Its return value is passed back unchanged, so
        // the debug branch below never alters the service's restart mode.
        int serviceStartMode = super.onStartCommand(intent, flags, startId);

        // The intent can be null when Android restarts the service, and ordinary starts carry no
        // action. Both are checked before the action is compared.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(SAMSUNG_GEAR_DEBUG_MESSAGE)) {
            // If the "command" extra is missing, getStringExtra returns null, and that null is
            // what gets added as the body value.
            Message message = Message.Builder.broadcast(GEAR_APP_ID)
                    .setName("debugCommand")
                    .setVersion(1)
                    .addBodyValue("command", intent.getStringExtra("command"))
                    .build();
            sendMessage(message);
        }

        return serviceStartMode;
    }

    @Override
    protected void onMessageReceived(Message message) {
        MmfLogger.info(TAG + " onMessageReceived. message=" + message);
        String messageType = message.getType();
        // A switch on a String throws NullPointerException for null, so this relies on every
        // incoming message having a type. Any type other than the three listed is only logged.
        switch (messageType) {
            case "request":
                handleMessageRequest(message);
                break;

            case "response":
                handleMessageResponse(message);
                break;

            case "broadcast":
                handleMessageBroadcast(message);
                break;

            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * Only the three names listed get a reply. Any other request name is just logged, so the peer
     * never receives an answer to it.
     */
    protected void handleMessageRequest(Message message) {
        String messageName = message.getName();
        switch (messageName) {
            case "getAuthentication":
                handleAuthMessageRequest(message);
                break;
            case "isUserLoggedIn":
                handleIsUserLoggedInRequest(message);
                break;
            case "getCurrentUser":
                handleCurrentUserRequest(message);
                break;
            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * No response is expected by this side, so every response message is treated as unknown and
     * only logged.
     */
    protected void handleMessageResponse(Message message) {
        handleUnknownMessage(message);
    }

    protected void handleMessageBroadcast(Message message) {
        String messageName = message.getName();
        switch (messageName) {
            case "navigateToLogin":
                handleNavigateToLoginBroadcast();
                break;
            case "navigateToProfile":
                handleNavigateToProfileBroadcast(message);
                break;
            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * There are four outcomes. An authenticated user with credentials gets a reply holding
     * client_id, client_secret, access_token and refresh_token. Null credentials, or no signed-in
     * user, yield the user_not_signed_in error. A UacfApiException yields authentication_failed.
     * Other exceptions are not caught, and in that case no reply is sent.
     */
    protected void handleAuthMessageRequest(Message message) {
        Message.Builder messageBuilder;
        if (authenticationManager.isAuthenticated()) {
            try {
                // The rollout flag decides which token source is used. Both branches put the same
                // four keys in the reply, so the peer sees the same shape whichever is chosen.
                if (RolloutManager.shouldUseNewIdentitySdk()) {
                    UacfAuthToken credentials = authenticationManager.createAuthForRemoteFromNewSdk();
                    if (credentials != null) {
                        messageBuilder = Message.Builder.respondTo(message)
                                .addBodyValue("client_id", clientId.getClientId())
                                .addBodyValue("client_secret", clientId.getClientSecret())
                                .addBodyValue("access_token", credentials.getAccessToken())
                                .addBodyValue("refresh_token", credentials.getRefreshToken());
                    } else {
                        MmfLogger.info(TAG + " getAuthentication failed on createAuthForRemote. " + "user_not_signed_in");
                        messageBuilder = createErrorResponse(message, "user_not_signed_in");
                    }
                } else {
                    UacfTokenInfo credentials = authenticationManager.createAuthForRemote();
                    if (credentials != null) {
                        messageBuilder = Message.Builder.respondTo(message)
                                .addBodyValue("client_id", clientId.getClientId())
                                .addBodyValue("client_secret", clientId.getClientSecret())
                                .addBodyValue("access_token", credentials.getAccessToken())
                                .addBodyValue("refresh_token", credentials.getRefreshToken());
                    } else {
                        MmfLogger.info(TAG + " getAuthentication failed on createAuthForRemote. " + "user_not_signed_in");
                        messageBuilder = createErrorResponse(message, "user_not_signed_in");
                    }
                }
            } catch (UacfApiException ex) {
                MmfLogger.warn(TAG + " getAuthentication failed on createAuthForRemote. " + "authentication_failed", ex);
                messageBuilder = createErrorResponse(message, "authentication_failed");
            }
        } else {
            MmfLogger.info(TAG + " getAuthentication failed on isAuthenticated. user_not_signed_in");
            messageBuilder = createErrorResponse(message, "user_not_signed_in");
        }
        // Every branch above assigns messageBuilder, so exactly one reply is built and sent here
        // per request.
        sendMessage(messageBuilder.build());
    }

    protected void handleIsUserLoggedInRequest(Message message) {
        Message.Builder messageBuilder;
        // This handler has no error path: the reply always carries a loggedIn boolean, whether or
        // not a user is signed in.
        messageBuilder = Message.Builder.respondTo(message)
                .addBodyValue("loggedIn", authenticationManager.isAuthenticated());
        sendMessage(messageBuilder.build());
    }

    protected void handleCurrentUserRequest(Message message) {
        Message.Builder messageBuilder;
        // When the user is not signed in, the reply is a user_not_signed_in error. Otherwise it
        // holds the profile fields read from userManager.getCurrentUser().
        if (authenticationManager.isAuthenticated()) {
            User currentUser = userManager.getCurrentUser();
            messageBuilder = Message.Builder.respondTo(message)
                    .addBodyValue("last_name", currentUser.getLastName())
                    .addBodyValue("weight", currentUser.getWeight())
                    .addBodyValue("communication", currentUser.getCommunication())
                    .addBodyValue("height", currentUser.getHeight())
                    .addBodyValue("hobbies", null)
                    .addBodyValue("id", currentUser.getId())
                    .addBodyValue("date_joined", currentUser.getDateJoined())
                    .addBodyValue("first_name", currentUser.getFirstName())
                    .addBodyValue("display_name", currentUser.getDisplayName())
                    .addBodyValue("introduction", currentUser.getIntroduction())
                    .addBodyValue("display_measurement_system", currentUser.getDisplayMeasurementSystem())
                    .addBodyValue("last_login", currentUser.getLastLogin())
                    .addBodyValue("goal_statement", currentUser.getGoalStatement());

            // The links key is only added when the current user is a UserImpl. Replies for any
            // other User implementation leave it out.
            if (currentUser instanceof UserImpl) {
                messageBuilder.addBodyValue("links", ((UserImpl) currentUser).getLinkMap());
            }

            messageBuilder.addBodyValue("email", currentUser.getEmail())
                    .addBodyValue("location", currentUser.getLocation())
                    .addBodyValue("username", currentUser.getUsername())
                    .addBodyValue("sharing", currentUser.getSharing())
                    .addBodyValue("last_initial", currentUser.getLastInitial())
                    .addBodyValue("preferred_language", currentUser.getPreferredLanguage())
                    .addBodyValue("gender", currentUser.getGender())
                    .addBodyValue("time_zone", currentUser.getTimeZone())
                    .addBodyValue("birthdate", currentUser.getBirthdate())
                    .addBodyValue("profile_statement", currentUser.getProfileStatement());
        } else {
            MmfLogger.info(TAG + " getUser failed on isAuthenticated. user_not_signed_in");
            messageBuilder = createErrorResponse(message, "user_not_signed_in");
        }
        sendMessage(messageBuilder.build());
    }

    /**
     * Opens the default home screen from the application context. It ignores the message and sends
     * no reply.
     */
    protected void handleNavigateToLoginBroadcast() {
        HostActivity.showDefaultHome(context);
    }

    /**
     * Only the not-signed-in case answers the peer. On success the profile edit screen is opened,
     * built from the current user and its ref, and nothing is sent back.
     */
    protected void handleNavigateToProfileBroadcast(Message message) {
        if (!authenticationManager.isAuthenticated()) {
            MmfLogger.info(TAG + " unable to handle navigate to profile. user_not_signed_in");
            Message.Builder messageBuilder = createErrorResponse(message, "user_not_signed_in");
            sendMessage(messageBuilder.build());
            return;
        }

        final User currentUser = userManager.getCurrentUser();
        final Bundle args = ProfileEditFragment.createArgs(currentUser, currentUser.getRef());
        HostActivity.show(context, ProfileEditFragment.class, args, true);
    }

    /**
     * Handles unknown types, unknown names and all responses alike. It logs only the message name,
     * so for an unknown type the type itself does not appear in the log.
     */
    protected void handleUnknownMessage(Message message) {
        MmfLogger.warn(TAG + " unknown message name. abort. name=" + message.getName());
    }

    /**
     * Builds a body shaped {"error":{"code":errorMessage}}. The inner object is added to errorBody
     * before its code is set. That still works because org.json keeps a reference to the inner
     * object rather than a copy. The builder is returned unbuilt, so callers build and send it
     * themselves.
     */
    private Message.Builder createErrorResponse(Message message, String errorMessage) {
        Message.Builder messageBuilder;
        try {
            JSONObject errorBody = new JSONObject();
            JSONObject error = new JSONObject();
            errorBody.put("error", error);
            error.put("code", errorMessage);
            messageBuilder = Message.Builder.respondTo(message)
                    .setBody(errorBody);
        } catch (JSONException e) {
            // should never happen
            throw new RuntimeException(TAG + " failed to create response body.", e);
        }
        return messageBuilder;
    }

    @Override
    protected void sendMessage(Message message) {
        // Logs the type and name of every outgoing message, without its body, before passing it
        // to the base bridge.
        MmfLogger.debug(TAG + " sendMessage. type=" + message.getType() + " name=" + message.getName());
        super.sendMessage(message);
    }

    @Override
    protected void onMessageSendFailed(Message message) {
        // A failed send is only logged. It is not retried and no handler is told about it.
        MmfLogger.error(TAG + " onMessageSendFailed. type=" + message.getType() + " name=" + message.getName());
    }

    @Override
    protected boolean isPeerKeyValid(String s) {
        // Only accept the peer whose public key matches the known Gear app key
        return s.equals("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAimUFo9XmO1ri+PKwe5Z/5aY0Ogh/4wjETgp8NuqAnqQQ4kLT1PXr+1AhaWSWLcXPlDW0bB8YZ+YP+xru/XMI8VcWEQQBBXHEoOQ/kByaia31ErgiFqhg1DWpTRpw0uZEzsl4WqSGCMA0GBsyiZEdsTNgp9wpyIWIyZTt0DvsLsxY3fMpAFl5LNIMiSqwJQzsGMlykWJXm/W0YGO6M0jvbLJg0UfLzRe2nycn/4ceEkZ18p2ELSpVf+9XRR5QLAnIvN8NaupvSTUHD2nedyx0bqJ/ZcEWyygnMh0JknAEvKyt3VLGeOOKC3qdmQsu8pYjuqKLbXPkKrIiIPbIgQjzNwIDAQAB");
    }

    @Override
    protected void onError(ErrorCode errorCode, Exception exception) {
        // Bridge errors are only logged together with their error code and exception. No reply is
        // sent and no state changes.
        MmfLogger.error(TAG + " onMessageSendFailed. errorCode=" + errorCode, exception);
    }
}
