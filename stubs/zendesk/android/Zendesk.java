// Stands in for the Zendesk SDK (not served): zendesk.android.Zendesk, the
// messaging SDK. No Zendesk service is reached here, so signing a user in with a JWT fails.
package zendesk.android;

public class Zendesk {
    private static final Zendesk INSTANCE = new Zendesk();
    private final zendesk.android.messaging.Messaging messaging = new zendesk.android.messaging.Messaging();

    public static Zendesk getInstance() {
        return INSTANCE;
    }

    public zendesk.android.messaging.Messaging getMessaging() {
        return messaging;
    }

    public void loginUser(String jwt, SuccessCallback<ZendeskUser> successCallback,
            FailureCallback<Throwable> failureCallback) {
        failureCallback.onFailure(new IllegalStateException("Zendesk messaging is not available"));
    }

    public void logoutUser(SuccessCallback<Object> successCallback,
            FailureCallback<Throwable> failureCallback) {
        successCallback.onSuccess(null);
    }
}
