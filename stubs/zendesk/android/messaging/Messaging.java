// Stands in for the Zendesk SDK (not served): zendesk.android.messaging.Messaging, the messaging
// screen. No messaging service is reached here, so it keeps the tags and shows nothing.
package zendesk.android.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Messaging {
    private final List<String> conversationTags = new ArrayList<>();

    public void setConversationTags(List<String> tags) {
        conversationTags.clear();
        conversationTags.addAll(tags);
    }

    public void showMessaging(Context context) {
    }
}
