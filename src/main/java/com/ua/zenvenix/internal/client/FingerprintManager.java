package com.ua.zenvenix.internal.client;

/**
 * Identifies this client installation to the server, held by the internal provider. It declares
 * no calls: the program makes none on it.
 */
public interface FingerprintManager {
}
