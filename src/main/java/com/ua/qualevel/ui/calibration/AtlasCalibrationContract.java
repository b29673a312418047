/*
 * Pairs the calibration screen's View, which swaps screens and shows dialogs, with its Presenter.
 * The Presenter fetches workouts and takes the chosen workout, the calibration factor, retries and
 * connection updates. The activity implements View and forwards user choices to Presenter, then
 * calls cleanup when it is destroyed.
 */
package com.ua.qualevel.ui.calibration;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

import java.util.List;

public interface AtlasCalibrationContract {

    interface View {

        void showLoading();

        void showSaving();

        void showNoWorkouts();

        void showWorkoutError();

        void showCalibrationError();

        void showWorkouts(List<AtlasShoeWorkout> workouts);

        void showCalibrationTool(AtlasCalibrationPayload payload, AtlasShoeWorkout workout);

        void showCalibrationSaved();

        void showDisconnected();
    }

    interface Presenter {
        void cleanup();

        void fetchWorkouts();

        void cancelFetchWorkouts();

        void onWorkoutSet(AtlasShoeWorkout workout);

        void onCalibrationSet(double factor);

        void onCalibrationRetry();

        void updateConnectionState(int currentState);
    }
}
