// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the user saved their
// choices on the preferences screen.
package io.didomi.sdk.events;

public class PreferencesClickSaveChoicesEvent {
}
