// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the user's consent choices
// changed.
package io.didomi.sdk.events;

public class ConsentChangedEvent {
}
