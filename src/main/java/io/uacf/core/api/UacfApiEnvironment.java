package io.uacf.core.api;

import com.google.gson.annotations.Expose;

/**
 * The service settings an SDK talks to: the environment's name, the base URL of its API and the
 * client credentials the app uses there.
 */
public class UacfApiEnvironment {
    @Expose
    private String name;
    @Expose
    private String baseUrl;
    @Expose
    private String clientId;
    @Expose
    private String clientSecret;

    public UacfApiEnvironment() {
    }

    public UacfApiEnvironment(String name, String baseUrl, String clientId, String clientSecret) {
        this.name = name;
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getName() {
        return name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
