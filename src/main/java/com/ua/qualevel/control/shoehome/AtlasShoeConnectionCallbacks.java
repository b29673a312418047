package com.ua.qualevel.control.shoehome;

/**
 * <p>
 *     AtlasShoeConnectionCallbacks provides the information about an {@link AtlasShoe} shoe connection change
 * </p>
 */
public interface AtlasShoeConnectionCallbacks {


    /**
     * connectionState is passed as a raw int; its meaning comes from the implementing manager, not
     * from this interface.
     */
    void onShoeConnectionChanged(AtlasShoe shoe, int connectionState);


}
