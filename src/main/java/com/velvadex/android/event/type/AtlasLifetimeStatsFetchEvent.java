package com.velvadex.android.event.type;

/**
 * Signals a fetch of Atlas lifetime stats, noting whether they were cached
 */
public class AtlasLifetimeStatsFetchEvent {

    private final boolean isCached;

    /**
     * Records only whether the stats came from cache; the stats themselves travel elsewhere.
     */
    public AtlasLifetimeStatsFetchEvent(boolean isCached) {
        this.isCached = isCached;
    }

    public boolean isCached() {
        return isCached;
    }
}
