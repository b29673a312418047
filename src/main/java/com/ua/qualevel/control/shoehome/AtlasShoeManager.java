package com.ua.qualevel.control.shoehome;

import android.content.Context;

import java.util.List;

/**
 * <p>
 *     AtlasShoeManager provides a consistent interface API for a device agnostic way to manager Atlas Shoes for a user.
 * </p>
 * <p>
 *     When implementing a class that implements {@link AtlasShoeManager} it is up to the implementor to first retrieve
 *     the shoes in the cloud for the user, then to do local discovery of shoes that may not be in the cloud.  Local discovery
 *     should be used exclusively for showing the user that an undetected shoe can be paired to their account.
 * </p>
 */

public interface AtlasShoeManager {


    /**
     * Retrieves all shoes already paired to the user account and
     * performs local discovery to recognize newly discovered shoes.
     */
    void getAtlasShoes(AtlasShoeRetrievalCallback callback);


    /**
     * Gets the atlas shoes currently being managed by the {@link AtlasShoeManager}, note this list will not include
     * locally discovered shoes and may be an empty list if the {@link #getAtlasShoes(AtlasShoeRetrievalCallback)} method
     * has not been called previously.
     *
     * @return returns a {@link List} of {@link AtlasShoe} objects being managed, may return an empty list, will not include locally discovered shoes.
     */
    List<AtlasShoe> getAtlasShoes();

    /**
     * Updates an {@link AtlasShoe} that is paired to the user's account with the provided shoe
     *
     * @param shoe Shoe to update
     * @param callback The {@link AtlasShoeUpdateCallback} that receives the updated {@link AtlasShoe}
     */
    void updateAtlasShoe(AtlasShoe shoe, AtlasShoeUpdateCallback callback);

    /**
     * Retires an {@link AtlasShoe} that is paired to the user's account
     *
     * @param shoe Shoe to retire
     * @param callback The {@link AtlasShoeUpdateCallback} for the atlas shoe retirement
     */
    void retireAtlasShoe(AtlasShoe shoe, AtlasShoeUpdateCallback callback);

    /**
     * Reactivates an {@link AtlasShoe} for the user's account
     *
     * @param shoe The {@link com.ua.qualevel.control.shoehome.AtlasShoe} to reactivate.
     * @param callback The {@link AtlasShoeReactivateCallback}
     */
    void reactivateAtlasShoe(AtlasShoe shoe, AtlasShoeReactivateCallback callback);

    /**
     * Registers a {@link AtlasShoeConnectionCallbacks}
     *
     * @param connectionCallback The {@link AtlasShoeConnectionCallbacks} to register.
     */
    void registerAtlasShoeConnectionCallbacks(AtlasShoeConnectionCallbacks connectionCallback);


    /**
     * Unregisters a {@link AtlasShoeConnectionCallbacks}
     *
     * @param connectionCallback The {@link AtlasShoeConnectionCallbacks} to unregister.
     */
    void unregisterAtlasShoeConnectionCallbacks(AtlasShoeConnectionCallbacks connectionCallback);


    /**
     * Associates a remote connection device with a shoe and notifies of connection state changes.
     *
     * @param shoe the shoe to connect.
     */
    void connectShoe(AtlasShoe shoe);

    /**
     * Unassociates a remote connection device with a shoe and notifies of connection state changes.
     */
    void unregisterShoeConnection(AtlasShoe shoe);

    /**
     * Queries the shoe for connection state.
     * @param shoe the shoe to query.
     * @return true if connected, otherwise false.
     */
    boolean isConnected(AtlasShoe shoe);


    /**
     * Turns on automatic connection to shoes for the implementing manager; disableAutoConnect
     * reverses it.
     */
    void enableAutoConnect();

    void disableAutoConnect();

    /**
     * Handles a tap on the last-workout entry; the Context is passed in so the implementation can
     * start UI from the caller's screen.
     */
    void lastWorkoutClicked(Context context, AtlasShoeWorkout workout);

}
