package com.ua.zenvenix.internal.emailmarketing;

/**
 * The data SDK's e-mail marketing manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class EmailMarketingManager {
}
