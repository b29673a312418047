package io.uacf.core.app;

import java.util.Locale;

/**
 * The apps known to the UACF services. MFP, ENDO, NBA and ECOMM are the legacy ids of
 * MYFITNESSPAL, ENDOMONDO, NBA_FIT and ECOMMERCE (see AppIdMigrationUtil).
 */
public enum UacfAppId {
    MMF,
    MFP,
    MYFITNESSPAL,
    ENDO,
    ENDOMONDO,
    NBA,
    NBA_FIT,
    ECOMM,
    ECOMMERCE;

    /**
     * The id sent to the services as the app's id: the lower-case name.
     */
    public String getBaseAppId() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
