package com.ua.qualevel.control.shoehome.callbacks;

import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeBadge;

import java.util.List;

/**
 * Callback for getting badges from the watch.  This returns a list of badges together with
 * the offset and command code used for the request.
 */
public interface AtlasShoeBadgeListCallback {

    /**
     * Called when shoe badges are received from the watch.
     * A full list of badges may be obtained by calling this method multiple times with
     * different offsets and command codes.
     *
     * @param shoeBadgeList A list of badges from the watch.
     * @param offset The offset used on getting the badges.
     * @param commandCode The command code that was sent to get these badges.  Use this code
     *                    in the command code when changing the offset to get the next set of badges.
     * @param exception Error from the watch.
     */
    void onAtlasShoeBadgesRetrieved(@Nullable List<AtlasShoeBadge> shoeBadgeList,
                                    int offset,
                                    int commandCode,
                                    @Nullable Exception exception);
}
