// Stands in for the Zendesk SDK (not served): zendesk.android.ZendeskUser, the
// signed-in messaging user.
package zendesk.android;

public class ZendeskUser {
    private final String id;
    private final String externalId;

    public ZendeskUser(String id, String externalId) {
        this.id = id;
        this.externalId = externalId;
    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }
}
