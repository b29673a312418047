package com.ua.zenvenix.actigraphy;

/**
 * The data SDK's actigraphy manager. No built class calls a member of it (ApplicationModule only provides it
 * from the SDK's provider), so it has none.
 */
public class ActigraphyManager {
}
