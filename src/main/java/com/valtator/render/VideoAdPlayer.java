package com.valtator.render;

import androidx.annotation.NonNull;

/**
 * Plays VastDocument ads. Call makePlayerAvailable before using a player that needs a resource
 * initialized. After release the player is meant to be discarded, not reused.
 */
public interface VideoAdPlayer {
    /**
     * Loads the {@link VastDocument} into the player.
     */
    void loadAd(@NonNull VastDocument ad);

    /**
     * Setup the player to play the {@link VastDocument}.
     */
    void prepareToPlay(@NonNull VastDocument ad);

    /**
     * Signals the player to pause at the first frame of the ad.
     */
    void pauseAtFirstFrame();

    /**
     * Signals the player to begin playing the ad when it moves from a paused to playing state.
     */
    void setPlayWhenReady(boolean playWhenReady);

    /**
     * @return {@code true} if the player will play when action is taken
     */
    boolean getPlayWhenReady();

    /**
     * @return The player volume
     */
    int getVolume();

    /**
     * Some players may need to initialize a resource before use, inform the player that it
     * is about to be accessed
     */
    void makePlayerAvailable();

    /**
     * Prepare to completely discard the player
     */
    void release();
}
