package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;

/** The live tracking sessions the server holds, a page at a time. */
public interface LiveTrackingManager {

    EntityList<LiveTracking> fetchLiveTrackingList(EntityListRef<LiveTracking> ref) throws UaException;
}
