package com.ua.zenvenix.gear;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.user.UserGearManager;

/**
 * Reads the gear catalogue, and manages a user's gear as {@link UserGearManager} does.
 */
public interface GearManager extends UserGearManager {

    Gear fetchGear(EntityRef<Gear> ref) throws UaException;

    EntityList<Gear> fetchGearList(EntityListRef<Gear> ref) throws UaException;

    Request fetchGearList(EntityListRef<Gear> ref, FetchCallback<EntityList<Gear>> callback);
}
