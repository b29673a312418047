package com.ua.qualevel.control.shoehome;

/**
 * Called when an {@link AtlasShoe} is finished reactivating for a user account.
 */
public interface AtlasShoeReactivateCallback {


    /**
     * Called when reactivation response has been received.
     *
     * @param shoe The shoe being reactivated
     * @param exception The exception of the reactivation request, if any
     */
    void onAtlasShoeReactivated(AtlasShoe shoe, Exception exception);


}
