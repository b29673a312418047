package io.uacf.core.api;

/**
 * Supplies the current API environment; read on every call so a switch of environment is seen.
 */
public interface UacfApiEnvironmentProvider {
    UacfApiEnvironment get();
}
