package com.ua.zenvenix.internal.provision;

/**
 * Provisions accounts on the server, held by the internal provider. It declares no calls: the
 * program makes none on it.
 */
public interface ProvisionManager {
}
