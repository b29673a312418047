package io.uacf.configuration.sdk;

/**
 * The remote configuration SDK, made by {@link UacfConfigurationSdkFactory} once it is configured.
 * The app only holds it (BaseComponent provides it); it calls none of its methods.
 */
public interface UacfConfigurationSdk {
}
