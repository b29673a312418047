// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the preferences screen
// was closed.
package io.didomi.sdk.events;

public class HidePreferencesEvent {
}
