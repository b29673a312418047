package com.ua.jalriro.api;

public interface UrlBuilderProvider {

    /**
     * This is the base URL that clients pass to Retrofit.
     */
    String getBaseUrl();

    /**
     * The base URL of the version status service, without its trailing slash.
     */
    String getVersionStatusUrl();
}
