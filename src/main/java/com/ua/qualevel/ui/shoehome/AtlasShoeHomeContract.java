package com.ua.qualevel.ui.shoehome;

import android.content.Context;
import android.support.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeHomeJumpBaseline;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

import java.util.List;
import java.util.Map;

/**
 * MVP Contract
 */
public interface AtlasShoeHomeContract
{
    /**
     * The shoe home interactor.
     */
    interface Presenter
    {
        /**
         * The id may be null, for example when the launching intent had no extras. The view is
         * expected to receive showAtlasShoeHome in response.
         */
        void onLoad(@Nullable final String selectedShoeUserId);

        void onConnect(final AtlasShoe shoe);

        void onJumpTestTapped();

        void onSync(final AtlasShoe shoe);

        void onPause();

        void reactivateShoe(AtlasShoe atlasShoe);

        void lastWorkoutClicked(final Context context, final AtlasShoeWorkout atlasShoeWorkout);

        boolean isConnected(final AtlasShoe atlasShoe);

        /**
         * Register and unregister calls are expected in pairs, matching the view's resume and
         * pause.
         */
        void registerConnectionCallback();

        void unregisterConnectionCallback();

        void registerWorkoutCallback();

        void unregisterWorkoutCallback();

        /**
         * Results are expected to come back through updateAtlasShoeStats and updateAtlasWorkouts.
         */
        void fetchLifeStats(final AtlasShoe atlasShoe);

        void fetchWorkouts(final AtlasShoe atlasShoe);
    }

    /**
     * The shoe home views.
     */
    interface View
    {

        /* Logging */

        /**
         * This method will track the view event analytics. This is generically implemented.
         *
         * @param dataDictionary Data to be sent to analytics.
         */
        void trackAnalytics(final Map<String, Object> dataDictionary);

        /* App Connection */

        /**
         * Starts the list of shoes
         *
         * @param atlasShoes   all the members shoes
         * @param selectedShoe selected shoe from enter shoe
         */
        void showAtlasShoeHome(final List<AtlasShoe> atlasShoes, final int selectedShoe, final boolean isMetric);

        /* Stats */

        /**
         * Pushes updated shoe information to the view to update the card information.
         *
         * @param shoe Shoe to update.
         */
        void updateAtlasShoe(final AtlasShoe shoe);

        /**
         * The exception is non-null when the fetch failed, and is passed on so each card can show
         * its own error state.
         */
        void updateAtlasShoeStats(final AtlasShoe atlasShoeStats, final Exception e);

        void updateAtlasWorkouts(final AtlasShoe atlasShoe, final List<AtlasShoeWorkout> atlasWorkouts, final Exception e);

        /**
         * May be left as a no-op by implementations. The shoe home activity does nothing here.
         */
        void showJumpBaseline(final AtlasShoeHomeJumpBaseline shoeHomeJumpBaseline);

        /* Device Connection */

        void showConnecting(final AtlasShoe atlasShoe);

        /**
         * Implementations may get these before their pager exists, so they should tolerate being
         * called early.
         */
        void showConnected(final AtlasShoe atlasShoe);

        void showDisconnected(final AtlasShoe atlasShoe);

        void showSyncing(final AtlasShoe atlasShoe);

        void showNotSyncing(final AtlasShoe atlasShoe);

        void showRetired();

        /**
         * Implementations are expected to launch the firmware flow with the update marked as
         * required.
         */
        void showRequiredFirmwareUpdate(final AtlasShoe atlasShoe);
    }
}
