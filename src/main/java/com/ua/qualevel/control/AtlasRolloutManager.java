package com.ua.qualevel.control;

/**
 * Lets the shoe kit ask the host app's rollout plan which variant of a rollout the user is in.
 */
public interface AtlasRolloutManager {

    /**
     * @param rolloutName name of the rollout
     * @return the variant the user is in, or null when the rollout is unknown
     */
    String getVariant(String rolloutName);
}
