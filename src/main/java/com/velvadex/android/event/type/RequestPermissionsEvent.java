package com.velvadex.android.event.type;

/**
 * Posted on the event bus with each runtime permission request's result, for the screens that
 * made the request.
 */
public class RequestPermissionsEvent extends AbstractEvent {

    private final int requestCode;
    private final String[] permissions;
    private final int[] grantResults;

    public RequestPermissionsEvent(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int[] getGrantResults() {
        return grantResults;
    }

    @Override
    public String getEventName() {
        return "RequestPermissionsEvent";
    }
}
