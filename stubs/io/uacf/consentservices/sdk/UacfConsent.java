// Stands in for the consent services SDK's consent (the SDK is not served): one consent a country asks
// of its members (or its terms of service), with the member's answer.
package io.uacf.consentservices.sdk;

import java.io.Serializable;

public class UacfConsent implements Serializable {

    private final String id;
    private final String title;
    private final String contentSummary;
    private final String contentUrl;
    private final boolean required;
    private final boolean accepted;

    public UacfConsent(String id, String title, String contentSummary, String contentUrl, boolean required, boolean accepted) {
        this.id = id;
        this.title = title;
        this.contentSummary = contentSummary;
        this.contentUrl = contentUrl;
        this.required = required;
        this.accepted = accepted;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
