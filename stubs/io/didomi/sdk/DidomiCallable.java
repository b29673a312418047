// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): a callback run once the
// SDK is ready.
package io.didomi.sdk;

public interface DidomiCallable {
    void call() throws Exception;
}
