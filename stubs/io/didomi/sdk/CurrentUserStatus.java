// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the user's current choice for
// each purpose and vendor of the consent notice, by id.
package io.didomi.sdk;

import java.util.Collections;
import java.util.Map;

public class CurrentUserStatus {
    private final Map<String, PurposeStatus> purposes;
    private final Map<String, VendorStatus> vendors;

    public CurrentUserStatus(Map<String, PurposeStatus> purposes, Map<String, VendorStatus> vendors) {
        this.purposes = Collections.unmodifiableMap(purposes);
        this.vendors = Collections.unmodifiableMap(vendors);
    }

    public Map<String, PurposeStatus> getPurposes() {
        return purposes;
    }

    public Map<String, VendorStatus> getVendors() {
        return vendors;
    }

    public static class PurposeStatus {
        private final String id;
        private final boolean enabled;

        public PurposeStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            return id + "=" + enabled;
        }
    }

    public static class VendorStatus {
        private final String id;
        private final boolean enabled;

        public VendorStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            return id + "=" + enabled;
        }
    }
}
