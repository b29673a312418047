package com.ua.qualevel.core.feature.configuration;

/**
 * Result of writing a configuration value: {@code exception} is null on success.
 */
public interface ConfigurationWriteCallback {
    void onWriteConfiguration(Exception exception);
}
