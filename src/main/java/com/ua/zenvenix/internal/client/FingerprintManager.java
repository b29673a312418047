package com.ua.zenvenix.internal.client;

/**
 * Identifies this client installation to the server. The internal provider only holds one;
 * nothing in the program asks it for anything yet, so it has no calls of its own.
 */
public interface FingerprintManager {
}
