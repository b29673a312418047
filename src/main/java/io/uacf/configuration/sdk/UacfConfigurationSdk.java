package io.uacf.configuration.sdk;

/**
 * The remote configuration SDK, made by {@link UacfConfigurationSdkFactory} once it is configured.
 * The app reads its client configuration through the app's ConfigurationManager.
 */
public interface UacfConfigurationSdk {

    /**
     * @return the configured value for the key, or null when the client configuration holds none
     */
    String getString(String key);
}
