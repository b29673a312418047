/*
 * Lets the user adjust a calibration percent for one workout and reports it to the host. The
 * payload and workout arrive as arguments, and onCreate seeds updatedCalibrationFactor from the
 * payload. The seek bar, the minus and plus buttons and state restore all change that one field,
 * then moveCalibrationBar and updateViews bring the bar and texts in line with it.
 * AtlasCalibrationUtil converts between bar positions, percents and the rescaled distance. The
 * confirm button passes the factor to the host activity, which must implement
 * CalibrationToolListener or onAttach throws.
 */
package com.ua.qualevel.ui.calibration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.AtlasShoeWorkoutViewModel;

import java.text.DecimalFormat;

public class AtlasCalibrationToolFragment extends Fragment {

    public static final String FRAGMENT_TAG = "calibrationTool";

    /**
     * Key used both for the argument and for the saved-state copy of the payload.
     */
    private static final String CALIBRATION_PAYLOAD = "calibrationPayload";
    private static final String ATLAS_WORKOUT = "atlasWorkout";
    private static final String UPDATED_FACTOR = "updatedCalibrationFactor";
    /**
     * Two-decimal pattern used for both the factor text and the distance text.
     */
    private static final String DISTANCE_FORMAT = "0.00";

    private ImageView workoutTypeImage;
    private TextView workoutName;
    private TextView workoutDate;
    private TextView workoutTime;
    private TextView workoutPace;
    private TextView workoutCadence;
    private TextView adjustedDistance;
    private TextView calibrationValue;
    private TextView calibrationToolTitle;
    private TextView calibrationToolCopy;
    private TextView calibrationFactor1;
    private TextView calibrationFactor2;
    private TextView calibrationFactor3;
    private TextView adjustedDistanceLabel;
    private TextView calibrationFactorLabel;
    private TextView calibrationToolSubcopy;
    private Button calibrationToolButton;
    private AtlasCalibrationSeekBar calibrationBar;
    private ImageView calibrationMinusButton;
    private ImageView calibrationPlusButton;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private CalibrationToolListener toolListener;

    private AtlasCalibrationPayload calibrationPayload;
    private AtlasShoeWorkout atlasShoeWorkout;
    private AtlasShoeWorkoutViewModel workoutViewModel;
    /**
     * Working calibration value, in the same percent units as the payload's min, max and
     * calibration percent.
     */
    private double updatedCalibrationFactor;
    private DecimalFormat calibrationFormat;

    /**
     * Both objects go into the arguments as Parcelables, so they are available again when the
     * fragment is recreated.
     */
    public static AtlasCalibrationToolFragment newInstance(AtlasCalibrationPayload calibrationPayload, AtlasShoeWorkout atlasShoeWorkout) {
        AtlasCalibrationToolFragment fragment = new AtlasCalibrationToolFragment();
        Bundle args = new Bundle();
        args.putParcelable(CALIBRATION_PAYLOAD, calibrationPayload);
        args.putParcelable(ATLAS_WORKOUT, atlasShoeWorkout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calibrationPayload is only set here, and onCreateView reads it straight away, so the
        // fragment must be built with newInstance.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            calibrationPayload = bundle.getParcelable(CALIBRATION_PAYLOAD);
            atlasShoeWorkout = bundle.getParcelable(ATLAS_WORKOUT);
            updatedCalibrationFactor = calibrationPayload.getCalibrationPercent();
            // The view model supplies the formatted date, duration, pace, cadence and distance
            // that initView shows.
            workoutViewModel = new AtlasShoeWorkoutViewModel(atlasShoeWorkout, calibrationPayload.isMetric());
        }
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_atlas_calibration_tool, container, false);

        // Created before initCalibrationBar and initView, since any later updateViews or
        // getTotalDistanceString call formats with it.
        calibrationFormat = new DecimalFormat(DISTANCE_FORMAT);

        workoutTypeImage = view.findViewById(R.id.atlas_workout_type_image);
        workoutName = view.findViewById(R.id.atlas_workout_title);
        workoutDate = view.findViewById(R.id.atlas_workout_date);
        workoutTime = view.findViewById(R.id.atlas_workout_time);
        workoutPace = view.findViewById(R.id.atlas_workout_pace);
        workoutCadence = view.findViewById(R.id.atlas_workout_cadence);
        adjustedDistance = view.findViewById(R.id.atlas_calibration_tool_adjusted_value);
        calibrationValue = view.findViewById(R.id.atlas_calibration_tool_factor_value);
        calibrationToolTitle = view.findViewById(R.id.atlas_calibration_tool_screen_title);
        calibrationToolCopy = view.findViewById(R.id.atlas_calibration_tool_screen_copy);
        adjustedDistanceLabel = view.findViewById(R.id.atlas_calibration_tool_adjusted_label);
        calibrationFactorLabel = view.findViewById(R.id.atlas_calibration_tool_factor_label);
        calibrationToolSubcopy = view.findViewById(R.id.atlas_calibration_tool_subcopy);
        calibrationToolButton = view.findViewById(R.id.atlas_calibration_confirm_button);
        calibrationMinusButton = view.findViewById(R.id.atlas_calibration_tool_minus_adjuster);
        calibrationPlusButton = view.findViewById(R.id.atlas_calibration_tool_plus_adjuster);
        calibrationBar = view.findViewById(R.id.atlas_calibration_seek_bar);
        calibrationToolButton.setOnClickListener(new CalibrationClickListener());
        calibrationFactor1 = view.findViewById(R.id.atlas_calibration_factor_1);
        calibrationFactor2 = view.findViewById(R.id.atlas_calibration_factor_2);
        calibrationFactor3 = view.findViewById(R.id.atlas_calibration_factor_3);
        // The three labels show the payload's min, mid and max percents through the same percent
        // label format.
        calibrationFactor1.setText(String.format(getString(R.string.atlas_detail_calibration_percent_label), String.valueOf(calibrationPayload.getMinFactor())));
        calibrationFactor2.setText(String.format(getString(R.string.atlas_detail_calibration_percent_label), String.valueOf(calibrationPayload.getMidFactor())));
        calibrationFactor3.setText(String.format(getString(R.string.atlas_detail_calibration_percent_label), String.valueOf(calibrationPayload.getMaxFactor())));

        AtlasTextUtil.setFontArmourBlackCd(getContext(), calibrationToolTitle, adjustedDistance, calibrationValue, calibrationToolButton);
        AtlasTextUtil.setFontMediumCd(getContext(), workoutName, workoutDate, adjustedDistanceLabel, calibrationFactorLabel);
        AtlasTextUtil.setFontRegular(getContext(), calibrationToolCopy, workoutTime, workoutPace, workoutCadence, calibrationToolSubcopy);

        // initCalibrationBar registers the listener before setProgress, but onProgressChanged
        // skips changes not made by the user, so the texts come only from initView, which uses the
        // workout's unadjusted distance.
        initCalibrationBar();
        initAdjusterButtons();
        initView(getContext());

        return view;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CalibrationToolListener) {
            toolListener = (CalibrationToolListener) context;
        } else {
            // The host activity is required, because confirming a calibration goes only through
            // it.
            throw new RuntimeException(context.toString() + " must implement CalibrationToolListener");
        }
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The working factor is saved so a recreated screen shows the adjusted value rather than
        // the payload's starting percent.
        outState.putDouble(UPDATED_FACTOR, updatedCalibrationFactor);
        outState.putParcelable(CALIBRATION_PAYLOAD, calibrationPayload);
    }

    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onCreateView, so the restored factor replaces the bar position and texts
        // set there.
        if (savedInstanceState != null) {
            updatedCalibrationFactor = savedInstanceState.getDouble(UPDATED_FACTOR);
            calibrationPayload = savedInstanceState.getParcelable(CALIBRATION_PAYLOAD);
            moveCalibrationBar(updatedCalibrationFactor);
            updateViews();
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        toolListener = null;
    }

    /**
     * The position is the whole-percent offset from the minimum, truncated: with min 90, a factor
     * of 95.5 gives position 5.
     */
    private void moveCalibrationBar(double updatedFactor) {
        int position = AtlasCalibrationUtil.getPositionFromFactor(updatedFactor, calibrationPayload);
        // Position 0 doubles as the out-of-range value, so it is only applied when the factor
        // lies below the minimum plus one, the span of the leftmost position.
        if (position != 0 || updatedFactor < calibrationPayload.getMinFactor() + 1) {
            calibrationBar.setProgress(position);
        }
    }

    /**
     * When the factor is outside min..max, getFactoredDistance returns 0 and the texts stay as
     * they were. The same holds for a factor of 0, which getFactorFromPosition returns for a
     * position past the range.
     */
    private void updateViews() {
        double updatedDistance = AtlasCalibrationUtil.getFactoredDistance(updatedCalibrationFactor, calibrationPayload);
        if (updatedDistance != 0 && updatedCalibrationFactor != 0) {
            String calibrationFactorDisplay = calibrationFormat.format(updatedCalibrationFactor);
            String distanceDisplay = getTotalDistanceString(updatedDistance);
            calibrationValue.setText(calibrationFactorDisplay);
            adjustedDistance.setText(distanceDisplay);
        }
    }

    /**
     * Formats to two decimals and appends a space plus the kilometers or miles symbol string,
     * chosen by the payload's unit flag.
     */
    public String getTotalDistanceString(double totalDistance) {
        return calibrationFormat.format(totalDistance) + " "
                + (calibrationPayload.isMetric() ? getString(R.string.ua_devices_atlas_kilometers_symbol) :
                getString(R.string.ua_devices_atlas_miles_symbol));
    }

    /**
     * Implemented by the host activity to receive the chosen calibration percent.
     */
    public interface CalibrationToolListener {

        void onCalibrationSet(double calibrationFactor);
    }


    private class CalibrationBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean isTouched) {
            // Only drags by the user recompute the factor. Programmatic setProgress calls leave
            // the factor from the buttons unchanged, including any fractional part, and do not
            // snap it to a whole position.
            if (isTouched) {
                // The position maps back to min plus progress: with min 90, progress 7 gives 97.
                updatedCalibrationFactor = AtlasCalibrationUtil.getFactorFromPosition(progress, calibrationPayload);
                updateViews();
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    private class AdjusterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Each step is clamped to the min and max, so an increment that does not divide the
            // range stops at the edge of the range.
            if (view.getId() == R.id.atlas_calibration_tool_minus_adjuster && updatedCalibrationFactor > calibrationPayload.getMinFactor()) {
                // With min 90, increment 2 and factor 91, this gives max(90, 89) = 90.
                updatedCalibrationFactor = Math.max(calibrationPayload.getMinFactor(), updatedCalibrationFactor - calibrationPayload.getFactorIncrement());
            }
            if (view.getId() == R.id.atlas_calibration_tool_plus_adjuster && updatedCalibrationFactor < calibrationPayload.getMaxFactor()) {
                updatedCalibrationFactor = Math.min(calibrationPayload.getMaxFactor(), updatedCalibrationFactor + calibrationPayload.getFactorIncrement());
            }
            // The bar follows the new factor first, then the texts are rewritten from it.
            moveCalibrationBar(updatedCalibrationFactor);
            updateViews();
        }
    }

    private class CalibrationClickListener implements View.OnClickListener {

        /**
         * The only assignment sets this to true. Once a tap has gone through, later taps are
         * ignored for as long as this listener is attached, so the host gets at most one
         * onCalibrationSet per created view.
         */
        private boolean calibrationInFlight;

        @Override public void onClick(View view) {
            if (toolListener != null && !calibrationInFlight) {
                calibrationInFlight = true;
                toolListener.onCalibrationSet(updatedCalibrationFactor);
            }
        }
    }

    private void initAdjusterButtons() {
        // One listener serves both buttons; onClick tells them apart by view id.
        AdjusterClickListener clickListener = new AdjusterClickListener();
        calibrationMinusButton.setOnClickListener(clickListener);
        calibrationPlusButton.setOnClickListener(clickListener);
    }

    private void initCalibrationBar() {
        CalibrationBarListener barListener = new CalibrationBarListener();
        calibrationBar.setOnSeekBarChangeListener(barListener);
        // The start position comes from the payload's percent; a restored factor moves the bar
        // later, in onViewStateRestored.
        int progressPosition = AtlasCalibrationUtil.getPositionFromFactor(calibrationPayload.getCalibrationPercent(), calibrationPayload);
        calibrationBar.setProgress(progressPosition);
    }

    private void initView(Context context) {

        // The same run icon is shown whatever the workout.
        workoutTypeImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_act_run_dark));
        workoutName.setText(atlasShoeWorkout.getName());
        workoutDate.setText(workoutViewModel.getDateString(context));
        workoutTime.setText(workoutViewModel.getDurationString());
        workoutPace.setText(workoutViewModel.getPaceString(context));
        workoutCadence.setText(workoutViewModel.getCadenceString(context));
        // The starting distance is the workout's own total in the user's units, not a value
        // rescaled by getFactoredDistance.
        adjustedDistance.setText(getTotalDistanceString(workoutViewModel.getTotalDistanceInUnits()));
        calibrationValue.setText(calibrationFormat.format(calibrationPayload.getCalibrationPercent()));
    }
}
