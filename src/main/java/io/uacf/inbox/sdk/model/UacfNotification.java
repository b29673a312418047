package io.uacf.inbox.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.Map;

/**
 * One message of the user's notification inbox. state is PENDING (not yet shown), UNREAD or
 * READ. A priority notification is shown above the others (see UacfNotificationSdk).
 */
public class UacfNotification {
    @Expose
    private String engagementId;
    @Expose
    private String state;
    @Expose
    private Date createdAt;
    @Expose
    private boolean priority;
    @Expose
    private Content content;
    @Expose
    private Analytic analytic;

    public UacfNotification() {
    }

    public UacfNotification(String engagementId, String state, Date createdAt, boolean priority, Content content, Analytic analytic) {
        this.engagementId = engagementId;
        this.state = state;
        this.createdAt = createdAt;
        this.priority = priority;
        this.content = content;
        this.analytic = analytic;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isPriority() {
        return priority;
    }

    public Content getContent() {
        return content;
    }

    public Analytic getAnalytic() {
        return analytic;
    }

    public String getBodyText() {
        return content != null && content.body != null && content.body.plainText != null ? content.body.plainText.text : null;
    }

    public String getBodyDeepLink() {
        return content != null && content.body != null && content.body.link != null ? content.body.link.deeplink : null;
    }

    public String getPrimaryImageUri() {
        return content != null && content.primaryImage != null ? content.primaryImage.uri : null;
    }

    public String getPrimaryImageDeepLink() {
        return content != null && content.primaryImage != null && content.primaryImage.link != null ? content.primaryImage.link.deeplink : null;
    }

    public String getSecondaryImageUri() {
        return content != null && content.secondaryImage != null ? content.secondaryImage.uri : null;
    }

    public String getSecondaryImageDeepLink() {
        return content != null && content.secondaryImage != null && content.secondaryImage.link != null ? content.secondaryImage.link.deeplink : null;
    }

    /** The message: its body and up to two images. */
    public static class Content {
        @Expose
        private Body body;
        @Expose
        private Image primaryImage;
        @Expose
        private Image secondaryImage;

        public Content(Body body, Image primaryImage, Image secondaryImage) {
            this.body = body;
            this.primaryImage = primaryImage;
            this.secondaryImage = secondaryImage;
        }

        public Body getBody() {
            return body;
        }

        public Image getPrimaryImage() {
            return primaryImage;
        }

        public Image getSecondaryImage() {
            return secondaryImage;
        }
    }

    public static class Body {
        @Expose
        private PlainText plainText;
        @Expose
        private Link link;

        public Body(PlainText plainText, Link link) {
            this.plainText = plainText;
            this.link = link;
        }

        public PlainText getPlainText() {
            return plainText;
        }

        public Link getLink() {
            return link;
        }
    }

    public static class PlainText {
        @Expose
        private String text;

        public PlainText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class Link {
        @Expose
        private String deeplink;

        public Link(String deeplink) {
            this.deeplink = deeplink;
        }

        public String getDeeplink() {
            return deeplink;
        }
    }

    public static class Image {
        @Expose
        private String uri;
        @Expose
        private Link link;

        public Image(String uri, Link link) {
            this.uri = uri;
            this.link = link;
        }

        public String getUri() {
            return uri;
        }

        public Link getLink() {
            return link;
        }
    }

    /** Analytics data sent with the message, such as its notification_category. */
    public static class Analytic {
        @Expose
        private Map<String, String> data;

        public Analytic(Map<String, String> data) {
            this.data = data;
        }

        public Map<String, String> getData() {
            return data;
        }
    }
}
