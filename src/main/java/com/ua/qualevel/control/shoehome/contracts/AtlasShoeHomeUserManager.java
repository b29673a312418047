package com.ua.qualevel.control.shoehome.contracts;

/**
 * What shoe home needs to know about the signed-in user from the host app.
 */
public interface AtlasShoeHomeUserManager {

    /**
     * @return true when the user's distances are shown in metric units
     */
    boolean isMetric();
}
