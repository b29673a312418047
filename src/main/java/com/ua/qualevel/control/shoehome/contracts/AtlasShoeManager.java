package com.ua.qualevel.control.shoehome.contracts;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionState;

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
     * Whether the host app is recent enough for the connected footwear.
     */
    boolean hasMinimumFootwearVersion();

    /**
     * Registers the callback told when a firmware update is found for the shoe at this address;
     * one callback per address.
     */
    void registerAtlasShoeFirmwareUpdateCallbacks(String deviceAddress, AtlasShoeFirmwareUpdateCallback callback);

    void unregisterAtlasShoeFirmwareUpdateCallbacks(String atlasAddress);

    void registerBluetoothStateCallback(AtlasBluetoothStateCallback callback);

    void unregisterBluetoothStateCallback(AtlasBluetoothStateCallback callback);

    /**
     * Queries the shoe for connection state.
     * @param atlasShoeData the shoe to query.
     * @return true if connected, otherwise false.
     */
    boolean isConnected(AtlasShoeData atlasShoeData);

    /**
     * Associates a remote connection device with a shoe and notifies of connection state changes.
     *
     * @param atlasShoeData the shoe to connect.
     * @param timeout how long to try, in milliseconds
     */
    void connectShoe(AtlasShoeData atlasShoeData, long timeout);

    void connectShoe(AtlasShoeData atlasShoeData, long timeout, ConnectStrategy strategy);

    /**
     * Unassociates a remote connection device with a shoe and notifies of connection state changes.
     */
    void unregisterShoeConnection(AtlasShoeData atlasShoeData);

    void updateConnectStrategy(AtlasShoeData atlasShoeData, ConnectStrategy strategy);

    /**
     * The connection states of the managed shoes, as they change.
     */
    LiveData<ConnectionState> atlasConnectionStates();

    /**
     * Retrieves all shoes already paired to the user account.
     */
    void getAtlasShoes(AtlasShoeRetrievalCallback callback);

    /**
     * Opens the detail page of a shoe's workout; the Context is passed in so the implementation
     * can start UI from the caller's screen.
     */
    void openWorkoutDetailPage(Context context, AtlasShoeWorkout atlasWorkout);

    /**
     * Gets the atlas shoes currently being managed; may be empty if {@link #getAtlasShoes(AtlasShoeRetrievalCallback)}
     * has not been called previously.
     */
    List<AtlasShoeData> getAtlasShoeData();

    /**
     * @return the managed shoe with this device address, or null
     */
    AtlasShoeData getAtlasShoe(String address);

    /**
     * Replaces the managed copy of the shoe with the provided one.
     */
    void updateAtlasShoe(AtlasShoeData atlasShoeData);

    /**
     * Updates an {@link AtlasShoeData} that is paired to the user's account with the provided shoe
     */
    void updateAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeInfoUpdateCallback callback);

    /**
     * Retires a shoe that is paired to the user's account
     */
    void retireAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeRetireCallback callback);

    /**
     * Reactivates a shoe for the user's account
     */
    void reactivateAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeReactivateCallback callback);

    /**
     * Removes the shoe from the user's account and forgets its device.
     */
    void deleteShoe(AtlasShoeData atlasShoeData, AtlasShoeDeletionCallback atlasShoeDeletionCallback);

}
