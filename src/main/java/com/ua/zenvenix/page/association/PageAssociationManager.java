package com.ua.zenvenix.page.association;

/**
 * The data SDK's page association manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class PageAssociationManager {
}
