/*
 * Drives the calibration screen: it loads the workouts for one shoe through the calibration
 * manager, hands a chosen workout to the view as a calibration payload, and sends a new
 * calibration factor to the device. Connection state decides whether a fetch may start and cancels
 * a running fetch on disconnect. Workout results reach the view through a Handler after a minimum
 * loading time, and most view calls check for null because cleanup clears the view.
 */
package com.ua.qualevel.ui.calibration;

import android.os.Handler;

import androidx.annotation.VisibleForTesting;

import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.calibration.AtlasCalibrationManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.dalnelia.DeviceLog;

import java.util.List;

/**
 * This presents shoe workouts and communicates with the calibration manager to set the calibration factor
 */
public class AtlasCalibrationPresenter implements AtlasCalibrationContract.Presenter
{
    private final static String TAG = "AtlasCalibrationPresenter";
    private AtlasCalibrationContract.View view;
    private AtlasCalibrationManager calibrationManager;
    private MyAtlasWorkoutCallback workoutCallback;
    private MyAtlasCalibrationCallback calibrationCallback;
    private AtlasShoeData atlasShoeData;
    /**
     * True from the start of a fetch until it is cancelled; updateConnectionState uses it to
     * decide whether a disconnect must abort the fetch.
     */
    private boolean fetchingWorkouts;
    private boolean isConnected;
    /**
     * The last factor sent, kept so onCalibrationRetry can send it again.
     */
    private double calibrationFactor;
    /**
     * Created lazily on first use or injected by tests through setHandler; used both for posting
     * results and by cancelLoad.
     */
    private Handler handler;

    public AtlasCalibrationPresenter(AtlasCalibrationContract.View view, AtlasShoeData atlasShoeData)
    {
        this.view = view;
        this.atlasShoeData = atlasShoeData;
        this.calibrationManager = AtlasUiManager.getAtlasShoeHomeLoader().getAtlasCalibrationManager();
        this.calibrationCallback = new MyAtlasCalibrationCallback();
    }

    @Override
    public void updateConnectionState(int connectionState)
    {
        // convert to boolean, 2 is the connected state
        isConnected = connectionState == 2;
        // A disconnect while idle only updates the flag; a disconnect during a fetch cancels it
        // and shows the disconnected state.
        if (!isConnected && fetchingWorkouts)
        {
            cancelFetchWorkouts();
            if (view != null)
            {
                view.showDisconnected();
            }
        }
    }

    @Override
    public void fetchWorkouts()
    {
        if (view != null)
        {
            if (isConnected)
            {
                view.showLoading();
                fetchingWorkouts = true;
                // A new callback for each fetch resets the timestamp from which the minimum
                // loading time is measured.
                workoutCallback = new MyAtlasWorkoutCallback();
                calibrationManager.fetchWorkoutsForShoe(atlasShoeData, workoutCallback);
            }
            else
            {
                view.showDisconnected();
                AtlasAnalyticsUtil.trackAnalytics("atlasGeneric",
                                                  "atlas_calibration_no_shoes",
                                                  "screen_name",
                                                  "shoe_calibration");
            }
        }
    }

    @Override
    public void cancelFetchWorkouts()
    {
        fetchingWorkouts = false;
        // The manager is told to stop, and the callback is also marked aborted, so a result that
        // still arrives is ignored.
        calibrationManager.cancelWorkoutFetch(atlasShoeData);
        if (workoutCallback != null)
        {
            workoutCallback.cancelLoad();
            workoutCallback = null;
        }
    }

    @Override
    public void onWorkoutSet(AtlasShoeWorkout workout)
    {
        // The factor range 75 to 125 with 100 in the middle, the 0.25 step and the non-metric
        // units are fixed here; only the percentage and the distance come from the workout.
        AtlasCalibrationPayload payload = new AtlasCalibrationPayload.Builder()
            .minFactor(75)
            .midFactor(100)
            .maxFactor(125)
            .factorIncrement(0.25)
            // convert factor to a percentage
            .calibrationPercent(AtlasCalibrationUtil.convertToPercent(workout.getCalibrationFactor()))
            .workoutDistance(workout.getTotalDistance())
            .isMetric(false)
            .build();

        if (view != null)
        {
            view.showCalibrationTool(payload, workout);
        }
    }

    @Override
    public void onCalibrationSet(double calibrationPercent)
    {
        // convert the percent to an atlas factor
        calibrationFactor = AtlasCalibrationUtil.convertToFactor(calibrationPercent);
        // The shared callback reports the outcome to the view as saved or as an error.
        calibrationManager.setCalibrationFactor(calibrationFactor, atlasShoeData.getDevice(), calibrationCallback);
        view.showSaving();
    }

    @Override
    public void onCalibrationRetry()
    {
        // Relies on onCalibrationSet having stored the factor first; it resends that factor
        // without converting again or showing the saving state.
        calibrationManager.setCalibrationFactor(calibrationFactor, atlasShoeData.getDevice(), calibrationCallback);
    }

    @Override
    public void cleanup()
    {
        cancelFetchWorkouts();
        // The fetch is cancelled before the view is cleared, so pending delayed results are
        // removed from the handler.
        view = null;
    }

    @VisibleForTesting
    void setHandler(Handler handler)
    {
        this.handler = handler;
    }

    private class MyAtlasWorkoutCallback implements AtlasShoeWorkoutCallback
    {
        /**
         * Minimum time in milliseconds that the loading state stays on screen before results are
         * shown.
         */
        private static final int LOADING_DELAY = 1000;
        private long timestamp;
        private boolean abort;

        MyAtlasWorkoutCallback()
        {
            timestamp = System.currentTimeMillis();
        }

        @Override
        public void onShoeWorkoutsRetrieved(AtlasShoeData shoeData, final List<AtlasShoeWorkout> atlasShoeWorkouts, final Exception exception)
        {
            if (view != null && !abort)
            {
                // Results are posted rather than shown at once, so the loading state lasts at
                // least LOADING_DELAY from the start of the fetch.
                getHandler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (exception != null)
                        {
                            DeviceLog.error(TAG + "- Error fetching workouts: " + exception.getMessage());
                            view.showWorkoutError();
                        }
                        else
                        {
                            if (atlasShoeWorkouts != null && !atlasShoeWorkouts.isEmpty())
                            {
                                // limit the number to 5
                                if (atlasShoeWorkouts.size() > 5)
                                {
                                    // Example: eight workouts become a view of the first five,
                                    // indices 0 to 4.
                                    view.showWorkouts(atlasShoeWorkouts.subList(0, 5));
                                }
                                else
                                {
                                    view.showWorkouts(atlasShoeWorkouts);
                                }
                            }
                            else
                            {
                                view.showNoWorkouts();
                            }
                        }
                    }
                }, getRemainingLoadingTime());
            }
        }

        public void cancelLoad()
        {
            abort = true;
            // Passing null removes every pending runnable and message on this handler, including
            // any delayed result not yet shown.
            if (handler != null)
            {
                // flush any pending messages
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onShoeStatsRetrieved(AtlasShoeData shoeData, Exception exception)
        {
            // not being used for calibration tool
        }

        private Handler getHandler()
        {
            if (handler == null)
            {
                // new Handler() binds to the Looper of the calling thread, so results are posted
                // to the thread that first calls this.
                handler = new Handler();
            }
            return handler;
        }

        private long getRemainingLoadingTime()
        {
            // Example: results arriving 300 ms after the callback was made wait 700 ms more;
            // arriving after 1500 ms gives -500, which is clamped to 0 so they are posted at once.
            long loadingTime = LOADING_DELAY - (System.currentTimeMillis() - timestamp);
            return loadingTime > 0 ? loadingTime : 0;
        }
    }

    private class MyAtlasCalibrationCallback implements AtlasCalibrationCallback
    {
        @Override
        public void onCalibrationSuccess()
        {
            if (view != null)
            {
                view.showCalibrationSaved();
            }
        }

        @Override
        public void onCalibrationFailure(Exception e)
        {
            // Logged before the view check, so failures are recorded even after cleanup.
            DeviceLog.error(TAG + "- Failed to set calibration factor: " + e.getMessage());
            if (view != null)
            {
                view.showCalibrationError();
            }
        }
    }
}
