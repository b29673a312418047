package com.ua.zenvenix.page;

/**
 * The data SDK's page manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class PageManager {
}
