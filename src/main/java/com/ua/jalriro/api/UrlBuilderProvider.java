package com.ua.jalriro.api;

public interface UrlBuilderProvider {

    /**
     * This is the base URL that clients pass to Retrofit.
     */
    String getBaseUrl();

    /**
     * The base URL of the version status service, without its trailing slash: by default its path
     * on the API's own server; a provider whose app names another version status service gives
     * that one.
     */
    default String getVersionStatusUrl() {
        return getBaseUrl() + VERSION_STATUS_PATH;
    }

    /** Where the API's server keeps the app versions it allows, under its base URL. */
    String VERSION_STATUS_PATH = "version-status";
}
