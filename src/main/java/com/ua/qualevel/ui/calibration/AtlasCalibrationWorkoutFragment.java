/*
 * Lets the user pick one workout from a list and hands it to the host. The list and unit flag
 * arrive as arguments, and each onStart rebuilds the recycler with a fresh adapter of view models.
 * A row tap reaches AtlasCalibrationWorkoutListener, which stores selectedWorkout and enables the
 * confirm button. The button's click passes that workout to the host activity, which must
 * implement WorkoutFragmentListener or onAttach throws.
 */
package com.ua.qualevel.ui.calibration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.AtlasShoeWorkoutViewModel;

import java.util.ArrayList;
import java.util.List;

public class AtlasCalibrationWorkoutFragment extends Fragment {

    public static final String FRAGMENT_TAG = "workout";

    private static final String WORKOUT_LIST = "workoutList";
    private static final String USER_MEASUREMENT = "userMeasurement";

    private TextView workoutTitle;
    private TextView workoutCopy;
    private Button workoutSelectButton;
    private RecyclerView workoutRecycler;
    private WorkoutFragmentListener workoutFragmentListener;

    /**
     * Comes from the arguments and is replaced by the saved copy on restore. It must be non-null
     * by onStart, since buildViewModelList iterates it.
     */
    private List<AtlasShoeWorkout> workoutList;
    /**
     * Read only from the arguments; onSaveInstanceState does not store it.
     */
    private boolean isMetric;
    /**
     * Null until a row is tapped, and cleared again on each onStart.
     */
    private AtlasShoeWorkout selectedWorkout;

    /**
     * Takes an ArrayList because the Bundle stores parcelable lists as ArrayList.
     */
    public static AtlasCalibrationWorkoutFragment newInstance(ArrayList<AtlasShoeWorkout> workoutList, boolean isMetric) {
        AtlasCalibrationWorkoutFragment fragment = new AtlasCalibrationWorkoutFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(WORKOUT_LIST, workoutList);
        args.putBoolean(USER_MEASUREMENT, isMetric);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workoutList = getArguments().getParcelableArrayList(WORKOUT_LIST);
            isMetric = getArguments().getBoolean(USER_MEASUREMENT);
        }
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_atlas_calibration_workout, container, false);

        workoutRecycler = view.findViewById(R.id.atlas_calibration_workout_recycler);
        workoutTitle = view.findViewById(R.id.atlas_calibration_workout_title);
        workoutCopy = view.findViewById(R.id.atlas_calibration_workout_copy);
        workoutSelectButton = view.findViewById(R.id.atlas_calibration_workout_confirm_button);

        workoutSelectButton.setOnClickListener(new WorkoutSelectListener());
        // Stays disabled until a row tap sets selectedWorkout.
        workoutSelectButton.setEnabled(false);

        AtlasTextUtil.setFontArmourBlackCd(getContext(), workoutSelectButton, workoutTitle);
        AtlasTextUtil.setFontRegular(getContext(), workoutCopy);

        return view;
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because the field is typed as List and putParcelableArrayList
        // needs an ArrayList.
        outState.putParcelableArrayList(WORKOUT_LIST, new ArrayList<>(workoutList));
    }

    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored list replaces the argument list before onStart builds the adapter from
            // it.
            workoutList = savedInstanceState.getParcelableArrayList(WORKOUT_LIST);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The adapter is rebuilt on every start, so an earlier pick is cleared to match the reset
        // list, and the button is disabled again.
        selectedWorkout = null;
        workoutSelectButton.setEnabled(false);
        initWorkoutRecycler();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WorkoutFragmentListener) {
            workoutFragmentListener = (WorkoutFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement WorkoutFragmentListener");
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        workoutFragmentListener = null;
    }

    public interface WorkoutFragmentListener {

        void onWorkoutSet(AtlasShoeWorkout workout);
    }

    /**
     * A new layout manager and adapter are built on each call, so the rows reflect the current
     * workoutList.
     */
    private void initWorkoutRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        AtlasWorkoutRecyclerAdapter workoutAdapter = new AtlasWorkoutRecyclerAdapter(buildViewModelList(workoutList),
                new AtlasCalibrationWorkoutListener());
        DividerItemDecoration divider = new DividerItemDecoration(workoutRecycler.getContext(), layoutManager.getOrientation());
        // Called on every start, so the divider is only added while no decoration is attached yet.
        if (workoutRecycler.getItemDecorationCount() == 0) {
            workoutRecycler.addItemDecoration(divider);
        }
        workoutRecycler.setLayoutManager(layoutManager);
        workoutRecycler.setAdapter(workoutAdapter);
    }

    /**
     * Builds one view model per workout, in list order, each with the same unit flag.
     */
    private List<AtlasShoeWorkoutViewModel> buildViewModelList(List<AtlasShoeWorkout> workoutList) {
        List<AtlasShoeWorkoutViewModel> viewModels = new ArrayList<>(workoutList.size());
        for (AtlasShoeWorkout workout : workoutList) {
            viewModels.add(new AtlasShoeWorkoutViewModel(workout, isMetric));
        }
        return viewModels;
    }

    private class AtlasCalibrationWorkoutListener implements AtlasWorkoutClickListener {

        @Override
        public void onWorkoutClick(AtlasShoeWorkout workout) {
            // Only the latest tap is kept; each tap overwrites the previous pick.
            selectedWorkout = workout;
            workoutSelectButton.setEnabled(true);
        }
    }

    private class WorkoutSelectListener implements View.OnClickListener {

        @Override public void onClick(View view) {
            // Both checks are needed: the host is gone after onDetach, and no workout is picked
            // until a row is tapped.
            if (workoutFragmentListener != null && selectedWorkout != null) {
                workoutFragmentListener.onWorkoutSet(selectedWorkout);
            }
        }
    }
}
