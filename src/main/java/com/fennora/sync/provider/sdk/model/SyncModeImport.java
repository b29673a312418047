/*
 * Builds import modes whose preference keys carry the import id, so separate imports keep separate
 * tokens.
 */
package com.fennora.sync.provider.sdk.model;

import com.fennora.core.util.Strings;

import java.util.List;

public class SyncModeImport extends SyncMode {

    public SyncModeImport(String importId, List<String> filters) {
        // Example: id "abc" gives import-token-abc and import-finished-abc; a null id gives the
        // bare keys.
        super( "import-token".concat( Strings.notEmpty( importId ) ? "-" + importId : "" ),
               "import-finished".concat( Strings.notEmpty( importId ) ? "-" + importId : "" ),
               filters );
    }

    public SyncModeImport(List<String> filters) {
        this( null, filters );
    }
}
