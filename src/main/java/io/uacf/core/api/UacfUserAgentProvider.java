package io.uacf.core.api;

/**
 * Supplies the User-Agent header value sent with every SDK request.
 */
public interface UacfUserAgentProvider {
    String getUserAgent();
}
