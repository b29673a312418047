package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.Entity;

import java.util.List;

/** A user's heart-rate zones, lowest first. */
public interface HeartRateZones extends Entity<HeartRateZonesRef> {

    List<HeartRateZone> getZones();

    HeartRateZone getZone(int index);
}
