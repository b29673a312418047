package com.ua.qualevel.control.shoehome;

/**
 * Called when an {@link AtlasShoe} is finished updating to a user account.
 */
public interface AtlasShoeUpdateCallback {


    /**
     * Called when update response has been received.
     *
     * @param shoe The shoe being updated
     * @param exception The exception of the update request, if any
     */
    void onAtlasShoeUpdated(AtlasShoe shoe, Exception exception);

    /**
     * Called when the retirement response has been received.
     *
     * @param shoe The shoe being retired
     * @param exception The exception of the request, if any
     */
    void onAtlasShoeRetired(AtlasShoe shoe, Exception exception);
}
