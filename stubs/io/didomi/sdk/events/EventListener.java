// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): receives the SDK's
// events; each method does nothing unless overridden.
package io.didomi.sdk.events;

public class EventListener {
    public void hidePreferences(HidePreferencesEvent event) {
    }

    public void consentChanged(ConsentChangedEvent event) {
    }

    public void preferencesClickSaveChoices(PreferencesClickSaveChoicesEvent event) {
    }
}
