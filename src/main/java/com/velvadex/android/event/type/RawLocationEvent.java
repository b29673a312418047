package com.velvadex.android.event.type;

import android.location.Location;

/**
 * A location fix as the GPS gave it, before any filtering.
 */
public class RawLocationEvent {
    private final Location location;

    public RawLocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
