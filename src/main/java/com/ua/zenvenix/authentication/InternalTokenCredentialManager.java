package com.ua.zenvenix.authentication;

/**
 * The data SDK's internal token credential manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class InternalTokenCredentialManager {
}
