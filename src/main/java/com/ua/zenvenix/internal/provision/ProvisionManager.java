package com.ua.zenvenix.internal.provision;

/**
 * Provisions accounts on the server. The internal provider only holds one; nothing in the program
 * asks it for anything yet, so it has no calls of its own.
 */
public interface ProvisionManager {
}
