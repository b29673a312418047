/*
 * Holds the preference keys under which a sync's token and finished flag are stored, plus an
 * optional filter list; subclasses supply the keys.
 */
package com.fennora.sync.provider.sdk.model;

import com.fennora.core.util.CollectionUtils;

import java.util.List;

/**
 * Sync mode indicates if it's a regular sync request or an import request with filters
 */
public abstract class SyncMode {

    private String tokenPrefsKey;
    private String finishedPrefsKey;
    private final List<String> filters;

    public SyncMode(String tokenPrefsKey,
                    String finishedPrefsKey,
                    List<String> filters) {
        this.tokenPrefsKey = tokenPrefsKey;
        this.finishedPrefsKey = finishedPrefsKey;
        this.filters = filters;
    }

    public List<String> getFilters() {
        return filters;
    }

    public String getFinishedPrefsKey() {
        return finishedPrefsKey;
    }

    public String getTokenPrefsKey() {
        return tokenPrefsKey;
    }

    /**
     * Import versus regular sync is decided only by whether CollectionUtils.notEmpty accepts the
     * filters, not by the subclass type.
     */
    public boolean isImport() {
        return CollectionUtils.notEmpty(filters);
    }
}
