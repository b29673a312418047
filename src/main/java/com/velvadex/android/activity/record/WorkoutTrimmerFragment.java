/*
 * Lets the user pick a start and end second within a recorded pending workout and saves that span
 * as a new pending workout. On view creation a background task loads the pending workout's info
 * and time series and converts them to an SDK Workout. Its success callback then sets up the range
 * seek bar, map route, stats panel and a line graph whose x range is the total active time. Each
 * seek-bar move updates the thumb labels, graph limit lines, the helper's trimmed distance and
 * position series, map markers and stats, and records lastStartTime/lastEndTime. The save menu
 * item either returns an empty ID when nothing was trimmed, or, after confirmation, builds the
 * trimmed workout, stores it in a second background task, deletes the original and returns the new
 * local ID to the host activity.
 */
package com.velvadex.android.activity.record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.graphs.line.CustomYAxisRenderer;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphDisplay;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.view.MapView;
import com.velvadex.android.stats.workout.WorkoutDetailStatsViewOld;
import com.velvadex.android.stats.workout.WorkoutStatItemOld;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilderImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint(BaseFragment.class)
public class WorkoutTrimmerFragment extends Hilt_WorkoutTrimmerFragment {

    /**
     * Lower bound on the y-axis label count: constructLineChart uses the larger of the axis's own
     * entry count and this value.
     */
    private static final int MIN_Y_LABEL = 6;
    /**
     * Indices into the stats view; they match the order in which updateStats adds the distance,
     * duration and pace items on its first call.
     */
    private static final int DISTANCE_STAT_VIEW = 0;
    private static final int TIME_STAT_VIEW = 1;
    private static final int PACE_STAT_VIEW = 2;

    /**
     * Result extra holding the new pending workout's local ID; noTrim puts an empty string here
     * instead of leaving it out.
     */
    public static final String TRIMMED_PENDING_WORKOUT_ID = "pendingWorkoutID";
    /**
     * Result extra holding the flag computed by setShouldShowTrimButton for the trimmed workout.
     */
    public static final String SHOULD_SHOW_TRIM_BUTTON = "shouldShowTrimButton";
    /**
     * Menu item ID added in onCreateOptionsMenuSafe and matched in onOptionsItemSelectedSafe to
     * trigger saveTrimmed.
     */
    public static final int SAVE_MENU_ID = 100;
    /**
     * Argument key for the serialized PendingWorkout; createArgs(PendingWorkout) writes it and
     * onCreateViewSafe reads it back.
     */
    private static final String PENDING_WORKOUT = "pendingWorkout";

    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    WorkoutConverter workoutConverter;
    @ForApplication
    @Inject
    WorkoutDataSource workoutDataSource;
    @Inject
    @ForApplication UserManager userManager;
    @Inject
    CalorieCalculator calorieCalculator;
    @Inject
    @ForApplication ActivityTypeManager activityTypeManager;
    @Inject
    MapController mapController;
    @Inject
    LineGraphHelper graphHelper;
    @Inject
    WorkoutNameFormat workoutNameFormat;
    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    DispatcherProvider dispatcherProvider;

    private LineChart paceGraph;
    private ProgressBar progressBar;
    private WorkoutTrimmerHelper workoutTrimmerHelper;
    /**
     * Built from the pending workout inside RefreshOriginalWorkoutTask.doWork and null until then;
     * every trim, graph and save step reads it.
     */
    private Workout originalWorkout;
    /**
     * The pending workout passed in the arguments; after the trimmed copy is created,
     * deleteOriginal removes it.
     */
    private PendingWorkout pendingWorkout;

    /**
     * Graph markers at the selected start and end seconds; each thumb move removes the old line
     * and adds a new one.
     */
    private LimitLine startLine, endLine;
    /**
     * Stays null until constructLineChart runs, so updateLimitStart and updateLimitEnd do nothing
     * while the graph is still loading.
     */
    private XAxis xAxis;

    /**
     * Built in sendTrimmedWorkout and then read by getNewCaloriesBurned and the background save
     * task.
     */
    private PendingWorkout trimmedPendingWorkout;

    /**
     * Filled by setActivityType and left unchanged if the fetch fails; used for the graph and the
     * pace or speed formatting.
     */
    private ActivityType activityType;

    private TextView leftThumbTime;
    private TextView rightThumbTime;

    /**
     * Length of the workout in whole seconds. It is the seek bar and x-axis maximum, and
     * sendTrimmedWorkout multiplies second values by 1000 to get milliseconds.
     */
    private int totalActiveTime;
    /**
     * Last applied thumb positions in seconds. The seek-bar listener compares new values against
     * them to tell which thumb moved, and saveTrimmed uses them for the trim.
     */
    private int lastStartTime;
    private int lastEndTime;
    private WorkoutDetailStatsViewOld statsView;
    /**
     * Created on the first updateStats call; later calls change the values by index instead of
     * rebuilding the list.
     */
    private List<WorkoutStatItemOld> workoutStatItems;
    /**
     * Line colour from the graph data, set in constructLineChart before xAxis is assigned, so
     * every limit line that updateLimitStart/End adds uses it.
     */
    private int graphColor;
    /**
     * Only changed in sendTrimmedWorkout; the result intent carries its value.
     */
    private boolean shouldShowTrimButton = false;

    private RefreshOriginalWorkoutTask refreshOriginalWorkoutTask;
    /**
     * Fragment-scoped context used to resolve colours, drawables, attributes, typefaces and the
     * y-axis unit string.
     */
    @ForFragment
    @Inject
    Context context;


    /**
     * @return bundle for starting activity.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    /**
     * @return bundle for starting activity.
     */
    public static Bundle createArgs(PendingWorkout workout) {
        // Packs the workout under PENDING_WORKOUT; onCreateViewSafe casts it back to
        // PendingWorkout.
        Bundle bundle = new Bundle();
        bundle.putSerializable(PENDING_WORKOUT, workout);
        return bundle;
    }

    /**
     * Fetches the activity type again on every call and returns null when the manager throws
     * UaException, which makes getNewCaloriesBurned return 0.
     */
    @Nullable
    private ActivityType getActivityType() {
        try {
            return activityTypeManager.fetchActivityType((ActivityTypeRef) originalWorkout.getActivityTypeRef());
        } catch (UaException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Recomputes calories for the trimmed span from its distance and time taken, so it must run
     * after trimmedPendingWorkout has its WorkoutInfo set. It returns 0 when there is no current
     * user, no activity type, or the calculator returns null.
     */
    private int getNewCaloriesBurned() {
        Integer time = trimmedPendingWorkout.getWorkoutInfo().getTimeTaken();
        ActivityType activityType = getActivityType();

        if (userManager.getCurrentUser() == null || activityType == null)
            return 0;

        Double newDistance = trimmedPendingWorkout.getWorkoutInfo().getDistanceMeters();
        Integer oldCalories = calorieCalculator.calculateCalories(newDistance, time, activityType);

        return oldCalories != null ? oldCalories : 0;

    }

    private Date createNewTime() {
        long originalStartTime = originalWorkout.getStartTime().getTime();
        // Converts the trimmed-off seconds to milliseconds. For example, a start thumb at 90 moves
        // the new start 90,000 ms past the original start time.
        long startTimeDifferential = lastStartTime * 1000;
        return new Date(originalStartTime + startTimeDifferential);
    }

    private void saveTrimmed() {
        // Three cases. Thumbs at 0 and totalActiveTime mean nothing to trim. Equal thumbs would
        // give a zero-length workout and only show a toast. Otherwise the user is asked to
        // confirm. With a total of 600, the values 0/600 go to noTrim, 120/120 show the toast, and
        // 120/480 prompt.
        if (lastStartTime == 0 && lastEndTime == totalActiveTime) {
            noTrim();
        } else if (lastStartTime == lastEndTime) {
            Toast.makeText(getContext(), "Workout time must be greater than 1 second", Toast.LENGTH_SHORT).show();
        } else {
            promptTrim();
        }
    }

    private void noTrim() {
        // Returns RESULT_OK with an empty ID, so the finishing activity reports success without a
        // new pending workout.
        Intent trimSuccessfulIntent = new Intent();
        trimSuccessfulIntent.putExtra(TRIMMED_PENDING_WORKOUT_ID, "");
        setResult(Activity.RESULT_OK, trimSuccessfulIntent);
        MmfLogger.info("WorkoutTrimmer Fragment No trim");
        getActivity().finish();

    }

    private void promptTrim() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // One listener serves both buttons; only the positive button starts the save, and the
        // negative button just lets the dialog close.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    sendTrimmedWorkout();
                }
            }
        };
        builder.setMessage(R.string.workout_trim_confirmation_dialog).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).create().show();
    }

    /**
     * Builds the trimmed SDK workout from a copy of the original, converts it back to WorkoutInfo
     * with its time series, and fills in the fields the conversion does not carry over: user,
     * start and end dates, local ID and name. It then wraps the result in a TRIM-sourced
     * PendingWorkout and hands the saving to SavePendingWorkoutTask.
     */
    private void sendTrimmedWorkout() {
        // Converting original Workout to WorkoutInfo
        WorkoutInfo workoutInfoOriginal = workoutConverter.fromUaSdkWorkout(originalWorkout);
        WorkoutBuilderImpl trimmedWorkoutBuilder = new WorkoutBuilderImpl(originalWorkout, false);

        Date newStartDate = createNewTime();
        // Create time and start time both move to the shifted start, so the trimmed workout begins
        // at the first kept second.
        trimmedWorkoutBuilder.setCreateTime(newStartDate);
        trimmedWorkoutBuilder.setStartTime(newStartDate);
        // Trims the builder's time series to the selected range, given as seconds from the
        // original start.
        trimmedWorkoutBuilder.trimTimeSeries(lastStartTime, lastEndTime);
        // One fresh local ID ties together the builder's reference key, the converted time series
        // and the WorkoutInfo local ID, so the saved series and info refer to the same workout.
        String localId = PendingWorkoutManager.createManualLocalId();
        trimmedWorkoutBuilder.setReferenceKey(localId);
        Workout workout = trimmedWorkoutBuilder.build();


        // Setting button to hidden if it should not show up
        setShouldShowTrimButton(workout);

        // Converting new trimmedWorkout to a WorkoutInfo
        WorkoutInfo workoutInfo = workoutConverter.fromUaSdkWorkout(workout);

        // Time series are rebuilt from the trimmed workout under the new local ID, with the
        // original start in milliseconds passed as well.
        List<TimeSeries> timeSeries = workoutConverter.convertTimeSeriesFromTrimmed(workout, localId, workoutInfoOriginal.getStartDateTime().getTime());
        workoutInfo.setTimeSeries(timeSeries);

        workoutInfo.setUserId(workoutInfoOriginal.getUserId());
        workoutInfo.setStartDateTime(newStartDate);
        // The end is the new start plus the kept length. The long cast is applied before the
        // multiplication. Example: thumbs at 120 and 480 give an end 360,000 ms after the new
        // start.
        workoutInfo.setEndDateTime(new Date(newStartDate.getTime() + (long) (lastEndTime - lastStartTime) * 1000));
        workoutInfo.setLocalId(localId);


        // Regenerate the workout name unless the original had a custom name
        String originalName = workoutNameFormat.getLocalizedWorkoutName(workoutInfoOriginal);
        // A name that is missing, empty, or equal to the name generated for the original is
        // regenerated from the trimmed info; any other name is kept as the user's own.
        if (workoutInfo.getName() == null || workoutInfo.getName().isEmpty() || workoutInfo.getName().equals(originalName))
            workoutInfo.setName(workoutNameFormat.getLocalizedWorkoutName(workoutInfo));

        // New pending record marked as coming from a trim, with no fatal error and not ready.
        trimmedPendingWorkout = new PendingWorkout();
        trimmedPendingWorkout.setWorkoutInfo(workoutInfo);
        trimmedPendingWorkout.setUserId(workoutInfoOriginal.getUserId());
        trimmedPendingWorkout.setSource(PendingWorkoutSource.TRIM);
        trimmedPendingWorkout.setFatalError(false);
        trimmedPendingWorkout.setReady(false);
        // Must come after setWorkoutInfo, because getNewCaloriesBurned reads distance and time
        // through trimmedPendingWorkout.
        trimmedPendingWorkout.getWorkoutInfo().setCaloriesBurned(getNewCaloriesBurned());

        // Writing the time series, the info and the pending record runs in a coroutine task
        // instead of on the calling thread.
        SavePendingWorkoutTask savePendingWorkoutTask = new SavePendingWorkoutTask(timeSeries, workoutInfo, dispatcherProvider);
        savePendingWorkoutTask.execute();
    }

    /**
     * Called only from the create callback, after the trimmed workout is stored. On failure it
     * shows an error toast and logs, but the activity still finishes with the new ID.
     */
    private void deleteOriginal() {
        pendingWorkoutManager.deletePendingWorkout(pendingWorkout, new PendingWorkoutManager.DeletePendingWorkoutCallback() {
            @Override
            public void onSuccess() {
                MmfLogger.info(WorkoutTrimmerFragment.class, "Workout deleted");
            }

            @Override
            public void onFailed() {
                Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                MmfLogger.error(WorkoutTrimmerFragment.class, "Failed to discard PendingSave");
            }
        });
    }

    /**
     * Sets the flag to true only when the trimmed workout has more than 20 seconds of active time
     * and has distance, position and speed series, each with more than 5 samples. For example, 18
     * seconds gives false, and 60 seconds with 5 position samples also gives false.
     */
    private void setShouldShowTrimButton(Workout trimmedWorkout) {
        shouldShowTrimButton = true;

        if (trimmedWorkout.getAggregates().getActiveTimeTotal() <= 20
                || !trimmedWorkout.hasTimeSeries()
                || trimmedWorkout.getTimeSeriesData().getDistanceTimeSeries() == null
                || trimmedWorkout.getTimeSeriesData().getDistanceTimeSeries().getSize() <= 5
                || trimmedWorkout.getTimeSeriesData().getPositionTimeSeries() == null
                || trimmedWorkout.getTimeSeriesData().getPositionTimeSeries().getSize() <= 5
                || trimmedWorkout.getTimeSeriesData().getSpeedTimeSeries() == null
                || trimmedWorkout.getTimeSeriesData().getSpeedTimeSeries().getSize() <= 5) {
            shouldShowTrimButton = false;
        }
    }

    /**
     * Completion of createPendingWorkout: on success it deletes the original, returns the new ID
     * and the trim-button flag, and finishes the activity. On failure it only shows a toast and
     * leaves the screen open.
     */
    public class MyCreatePendingWorkoutCallback implements PendingWorkoutManager.CreatePendingWorkoutCallback {

        @Override
        public void onSuccess(PendingWorkout pendingWorkout) {
            String newPendingId = pendingWorkout.getWorkoutInfo().getLocalId();
            MmfLogger.info("WorkoutTrimmerFragment -- successfully wrote to database ID:" + newPendingId);
            // Deletion is started before the result is set and the activity finishes; its outcome
            // does not change the result returned here.
            deleteOriginal();

            Intent trimSuccessfulIntent = new Intent();
            trimSuccessfulIntent.putExtra(TRIMMED_PENDING_WORKOUT_ID, newPendingId);
            trimSuccessfulIntent.putExtra(SHOULD_SHOW_TRIM_BUTTON, shouldShowTrimButton);
            setResult(Activity.RESULT_OK, trimSuccessfulIntent);
            getActivity().finish();
        }

        @Override
        public void onFailed(Throwable t) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Y-axis labels: the entry equal to the last value in the axis entries is shown as an integer
     * followed by the localized "min" string, and every other entry is formatted by the graph
     * data.
     */
    public class MyYAxisValueLeftFormatter implements IAxisValueFormatter {

        private LineGraphData lineGraphData;

        MyYAxisValueLeftFormatter(LineGraphData lineGraphData) {
            this.lineGraphData = lineGraphData;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (axis.mEntries[axis.mEntries.length - 1] == value) {
                // The float is cast to int, so a top entry of 12.7 is shown as 12.
                return String.format(Locale.getDefault(), "%s %s", (int) value, context.getString(R.string.min));
            } else {
                return lineGraphData.getYAxisLabel(value, false);
            }
        }
    }

    /**
     * Draws the first parsed graph when a list arrives and only logs when it is null; the spinner
     * is hidden in both cases.
     */
    public class MyGraphParseListener implements LineGraphHelper.GraphHelperParseListener {

        @Override
        public void onGraphParsingFinished(List<LineGraphData> graphsList) {
            if (graphsList != null) {
                constructLineChart(graphsList.get(0));
            } else
                MmfLogger.debug("Null data");

            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Applies one thumb move at a time. Callbacks that repeat the last values are ignored;
     * otherwise the labels, limit line, helper series, map marker, stored value and stats are
     * updated for the side that moved, and then the chart is redrawn.
     */
    public class MyOnRangeSeekBarChangeListener implements OnRangeSeekbarChangeListener {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            int startSeekValue = minValue.intValue();
            int endSeekValue = maxValue.intValue();

            if (!(endSeekValue == lastEndTime && startSeekValue == lastStartTime)) {

                // if end value was changed
                if (endSeekValue != lastEndTime || startSeekValue == lastStartTime) {
                    setEndTimeBar(endSeekValue);
                    updateLimitEnd(endSeekValue);
                    // The helper trims its own distance and position series here; updateStats and
                    // the finish marker then read that trimmed state, so these calls must come
                    // before them.
                    workoutTrimmerHelper.updateDistanceTimeSeriesEnd(endSeekValue);
                    workoutTrimmerHelper.updatePositionTimeSeriesEnd(endSeekValue);
                    updateFinishMarker();
                    lastEndTime = endSeekValue;
                    updateStats(startSeekValue, endSeekValue);

                }
                // if start value was changed
                else {
                    setStartTimeBar(startSeekValue);
                    updateLimitStart(startSeekValue);
                    // Same ordering as the end branch: the helper must be updated before
                    // updateStartMarker and updateStats read from it.
                    workoutTrimmerHelper.updateDistanceTimeSeriesStart(startSeekValue);
                    workoutTrimmerHelper.updatePositionTimeSeriesStart(startSeekValue);
                    updateStartMarker();
                    lastStartTime = startSeekValue;
                    updateStats(startSeekValue, endSeekValue);

                }

                // The limit lines changed, so the chart is told its content changed and is
                // redrawn.
                paceGraph.notifyDataSetChanged();
                paceGraph.invalidate();
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "workout_trim";
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {

        // Save
        MenuItem saveMenuItem = menu.add(Menu.NONE, SAVE_MENU_ID, Menu.NONE, R.string.save);
        // Checkmark icon on the save item, shown in the action bar at all times instead of in the
        // overflow menu.
        MenuItemIconCompat.setIcon(getContext(), saveMenuItem, R.drawable.ic_check_black);
        MenuItemCompat.setShowAsAction(saveMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.workout_trimmer, container, false);
        getHostActivity().setContentTitle(R.string.trim_workout);
        // Needed for onCreateOptionsMenuSafe to be called and the save item to appear.
        setHasOptionsMenu(true);

        Bundle fragmentArgs = getArguments();

        // Without arguments there is nothing to trim: the error is logged, the screen backs out,
        // and no view is returned.
        if (fragmentArgs != null) {
            paceGraph = view.findViewById(R.id.paceGraph);
            progressBar = view.findViewById(R.id.loading_spinner);
            // The spinner stays visible until the graph parse listener or the load task's error
            // path hides it.
            progressBar.setVisibility(View.VISIBLE);

            // Pending workout to trim, passed in the arguments
            pendingWorkout = (PendingWorkout) fragmentArgs.getSerializable(PENDING_WORKOUT);

            // The workout and its time series are loaded off the calling thread; all setup that
            // needs them happens in the task's onSuccess.
            refreshOriginalWorkoutTask = new RefreshOriginalWorkoutTask(dispatcherProvider);
            refreshOriginalWorkoutTask.execute();

            return view;

        } else {
            MmfLogger.error("Null bundle");
            getActivity().onBackPressed();
            return null;
        }
    }

    /**
     * Initialises the graph helper with the loaded workout and its activity type, then requests
     * data for the first config only. With no configs nothing is requested and the chart stays
     * empty.
     */
    private void requestGraph() {
        graphHelper.init(originalWorkout, activityType);
        List<LineGraphDisplay> graphConfigs = graphHelper.getConfigs(originalWorkout.getTimeSeriesData());
        if (graphConfigs != null && graphConfigs.size() > 0) {
            graphHelper.requestGraphData(graphConfigs.get(0), new MyGraphParseListener());
        }
    }


    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // Home goes to the base class. The save item runs saveTrimmed. Every other item falls
        // through and is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                return super.onOptionsItemSelectedSafe(item);

            case WorkoutTrimmerFragment.SAVE_MENU_ID:
                saveTrimmed();
                break;

        }
        return true;
    }

    @Override
    public void onResumeSafe() {
        // The map controller follows the fragment lifecycle: resume here, register on start, and
        // unregister on stop.
        mapController.onResume();
    }

    @Override
    public void onStartSafe() {
        mapController.register();
    }

    @Override
    public void onStopSafe() {
        mapController.unregister();
        // The fragment drops its reference to the load task when stopped.
        refreshOriginalWorkoutTask = null;
    }


    /**
     * Loads the pending workout's stored time series by its local ID and converts them with its
     * info into originalWorkout. Success wires up every control that needs that workout, and
     * failure logs, shows an error and backs out.
     */
    private class RefreshOriginalWorkoutTask extends CoroutineTask<Void,Void>
    {

        private RefreshOriginalWorkoutTask(DispatcherProvider dispatcherProvider)
        {
            super(dispatcherProvider);
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {

            // Assigns the shared field directly; onSuccess and every later step read
            // originalWorkout rather than a task result.
            originalWorkout = workoutConverter.toUaSdkWorkout(pendingWorkout.getWorkoutInfo(), pendingWorkout, workoutDataSource.getTimeSeries(pendingWorkout.getWorkoutInfo().getLocalId()));
            return null;
        }

        @Override
        public void onSuccess(@Nullable Void output) {

            View view = getView();
            Bundle fragmentArgs = getArguments();

            // If the view is already gone, none of the view setup is attempted.
            if (view == null)
            {
                return;
            }

            // Trimming needs distance, position and speed series; a workout missing any of them
            // makes the screen back out.
            if (originalWorkout.hasTimeSeries() && originalWorkout.getTimeSeriesData().getDistanceTimeSeries() != null
                    && originalWorkout.getTimeSeriesData().getPositionTimeSeries() != null && originalWorkout.getTimeSeriesData().getSpeedTimeSeries() != null) {

                workoutTrimmerHelper = new WorkoutTrimmerHelper(originalWorkout);


                // Runs before updateStats and requestGraph, which both use activityType.
                setActivityType();

                // The helper's total active time is truncated to whole seconds and becomes the
                // selectable range.
                totalActiveTime = (int) workoutTrimmerHelper.getTotalActiveTime();
                leftThumbTime = view.findViewById(R.id.startTime);
                leftThumbTime.setText(R.string.zeroTimeShort);
                rightThumbTime = view.findViewById(R.id.endTime);
                rightThumbTime.setText(durationFormat.formatShort(totalActiveTime));

                // The initial selection is the whole workout, which is exactly the case that
                // saveTrimmed treats as no trim.
                lastStartTime = 0;
                lastEndTime = totalActiveTime;
                MapView mapView = view.findViewById(R.id.map_view);
                // Binds the map view for route trimming with touch override off, passing the
                // fragment arguments as the creation bundle, before the route is drawn.
                mapController.setMapViewForRouteTrim(mapView).setTouchOverride(false).onCreate(fragmentArgs);
                setRoute();
                statsView = view.findViewById(R.id.stats_view);

                // First call, so the three stat items are created here.
                updateStats(lastStartTime, lastEndTime);

                CrystalRangeSeekbar rangeSeekbar = view.findViewById(R.id.rangeSeekBar);
                // The seek bar spans 0 to totalActiveTime with both thumbs at the ends; with a
                // step of 1, the listener receives whole seconds.
                rangeSeekbar.setMinValue(0);
                rangeSeekbar.setMinStartValue(0);
                rangeSeekbar.setMaxStartValue(totalActiveTime);
                rangeSeekbar.setMaxValue(totalActiveTime);
                rangeSeekbar.setBarHighlightColor(getColor(R.color.graphLineColor));
                rangeSeekbar.setBarColor(Color.GRAY);
                rangeSeekbar.setOnRangeSeekbarChangeListener(new MyOnRangeSeekBarChangeListener());
                rangeSeekbar.setSteps(1.0f);
                // The graph is asked for once the workout it draws is loaded (onViewCreatedSafe ran before the load).
                requestGraph();

            } else {
                // Taken when any required series is missing.
                getActivity().onBackPressed();
            }

            clear();
        }

        @Override
        public void onError(@Nullable Exception e) {

            // Without a view there is no spinner or activity to update, so only the log is
            // written.
            MmfLogger.error(WorkoutTrimmerFragment.class,"Error trimming workout",e);
            if (getView() != null) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            clear();
        }
    }

    /**
     * Stores the trimmed time series and info, then creates the pending workout.
     * MyCreatePendingWorkoutCallback handles the rest of the flow: deleting the original, setting
     * the result and finishing.
     */
    private class SavePendingWorkoutTask extends CoroutineTask<Void,Void>
    {

        private WorkoutInfo workoutInfo;
        private List<TimeSeries> timeSeries;

        public SavePendingWorkoutTask(List<TimeSeries> timeSeries,WorkoutInfo workoutInfo, DispatcherProvider dispatcherProvider)
        {
            super(dispatcherProvider);
            this.timeSeries = timeSeries;
            this.workoutInfo = workoutInfo;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {

            // Series are saved before the info and the pending record, which refer to them by the
            // shared local ID.
            workoutDataSource.saveTimeSeriesList(timeSeries);
            workoutDataSource.savePendingWorkoutInfo(workoutInfo, trimmedPendingWorkout);
            pendingWorkoutManager.createPendingWorkout(trimmedPendingWorkout, workoutInfo, new MyCreatePendingWorkoutCallback());

            return null;
        }

        @Override
        public void onSuccess(@Nullable Void output) {
            clear();
        }

        @Override
        public void onError(@Nullable Exception e) {

            MmfLogger.error(WorkoutTrimmerFragment.class,"SavePendingWorkoutTask Error",e);
            // The activity may be gone by the time the error arrives, so the toast is skipped
            // then.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            }
            clear();
        }
    }


    /**
     * Draws the helper's route once, during setup; later thumb moves only move the markers.
     */
    public void setRoute() {
        mapController.drawRouteForTrim(workoutTrimmerHelper.getRoute());
    }

    public void updateStartMarker() {
        // Position at the helper's current trimmed start, so it must follow
        // updatePositionTimeSeriesStart.
        mapController.updateStartMarker(workoutTrimmerHelper.getStartLatLng());
    }

    public void updateFinishMarker() {
        // Position at the helper's current trimmed end, so it must follow
        // updatePositionTimeSeriesEnd.
        mapController.updateFinishMarker(workoutTrimmerHelper.getEndLatLng());
    }

    /**
     * Stores the fetched type in the field; on UaException it logs and keeps the previous value,
     * which is null on first load.
     */
    public void setActivityType() {
        try {
            //Fetch the activity type if possible
            ActivityTypeRef workout = (ActivityTypeRef) originalWorkout.getActivityTypeRef();
            activityType = activityTypeManager.fetchActivityType(workout);
        } catch (UaException exception) {
            MmfLogger.error(WorkoutTrimmerFragment.class,"Could not fetch activity type", exception);
        }
    }


    public void setStartTimeBar(int startTimeBar) {
        leftThumbTime.setText(durationFormat.formatShort(startTimeBar));
    }

    public void setEndTimeBar(int endTimeBar) {
        rightThumbTime.setText(durationFormat.formatShort(endTimeBar));
    }

    /**
     * Replaces the start marker with a new line at the given second. Before constructLineChart has
     * set xAxis it returns without storing anything, and constructLineChart later draws from
     * lastStartTime instead.
     */
    public void updateLimitStart(int min) {
        if (xAxis == null) {
            return;
        }
        xAxis.removeLimitLine(startLine);
        startLine = new LimitLine(min);
        startLine.setLineColor(graphColor);
        startLine.setLineWidth(1.5f);
        xAxis.addLimitLine(startLine);
    }

    /**
     * Same as updateLimitStart, for the end marker, falling back to lastEndTime.
     */
    public void updateLimitEnd(int max) {
        if (xAxis == null) {
            return;
        }
        xAxis.removeLimitLine(endLine);
        endLine = new LimitLine(max);
        endLine.setLineColor(graphColor);
        endLine.setLineWidth(1.5f);
        xAxis.addLimitLine(endLine);
    }

    private int getColor(int colorId)
    {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Configures the pace chart from the parsed data: one filled line, no legend, description or
     * touch, a left axis with a custom formatter and renderer, a label-less x axis sized to the
     * workout, and limit lines at the current selection.
     */
    public void constructLineChart(LineGraphData graphData) {

        // The range uses the first max entry as the top and the origin (0, 0) as the bottom.
        graphData.setMaxMin(graphData.getMaxEntry().get(0), new Entry(0, 0));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet lineDataSet2 = new LineDataSet(graphData.getPoints(), "");
        lineDataSet2.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.wo_analysis_gradient_fill));
        graphColor = graphData.getLineColor();
        lineDataSet2.setColor(graphColor);
        lineDataSet2.setLineWidth(1.5f);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setDrawValues(false);
        dataSets.add(lineDataSet2);

        LineData data = new LineData(dataSets);

        lineDataSet2.setDrawFilled(true);

        paceGraph.setNoDataText("");
        paceGraph.setData(data);
        paceGraph.setDrawGridBackground(false);

        Legend legend = paceGraph.getLegend();
        legend.setEnabled(false);
        paceGraph.setDescription(null);
        paceGraph.setTouchEnabled(false);


        YAxis leftAxis = paceGraph.getAxisLeft();
        leftAxis.calculate(0, 0);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);

        // A negative computed minimum is raised to 0, so the axis never shows values below zero.
        if (leftAxis.getAxisMinimum() < 0)
            leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(new MyYAxisValueLeftFormatter(graphData));
        leftAxis.setTextColor(ColorUtil.getColorFromAttribute(context,R.attr.baselayer_brand_primary));
        leftAxis.setTypeface(TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION));
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);

        //Remove the top label of paceGraph
        leftAxis.setDrawTopYLabelEntry(false);

        YAxis rightAxis = paceGraph.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        xAxis = paceGraph.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ColorUtil.getColorFromAttribute(context,R.attr.baselayer_foreground_primary));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The empty label list gives every x position an empty label, so the axis shows no text.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(new ArrayList<String>()));
        // The x range matches the seek bar's 0 to totalActiveTime, so a limit line at a thumb's
        // value lands at the matching point on the chart.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(totalActiveTime);

        // Starts from the stored selection, so a thumb move made while the graph was still loading
        // still shows up.
        startLine = new LimitLine(lastStartTime);
        startLine.setLineColor(graphColor);
        startLine.setLineWidth(1.5f);

        endLine = new LimitLine(lastEndTime);
        endLine.setLineColor(graphColor);
        endLine.setLineWidth(1.5f);

        xAxis.addLimitLine(startLine);
        xAxis.addLimitLine(endLine);


        // Setting y axis label count
        int labelCount = Math.max(leftAxis.mEntryCount, MIN_Y_LABEL);
        // True forces exactly labelCount labels, which is at least MIN_Y_LABEL.
        leftAxis.setLabelCount(labelCount, true);

        ViewPortHandler mViewPortHandlerLeft = paceGraph.getViewPortHandler();

        // 18 dp of padding on the left, right and bottom; the chart's current top offset is kept.
        int padding = Utils.calculateDpiPixels(context, 18);
        paceGraph.setViewPortOffsets(padding, mViewPortHandlerLeft.offsetTop(), padding, padding);

        // The custom left-axis renderer gets the same label count as the axis.
        CustomYAxisRenderer lRend =
                new CustomYAxisRenderer(
                        mViewPortHandlerLeft,
                        paceGraph.getAxisLeft(),
                        paceGraph.getTransformer(YAxis.AxisDependency.LEFT),
                        labelCount, 20);

        paceGraph.setRendererLeftYAxis(lRend);

        // Refreshes the chart with the new data; it is not explicitly redrawn here.
        paceGraph.notifyDataSetChanged();


    }

    /**
     * Distance and pace come from the helper's already-trimmed series, and duration from the given
     * start and end seconds. The first call builds the three items in index order. Later calls
     * update them in place, passing true instead of false to the pace formatter.
     */
    public void updateStats(int start, int end) {
        double distance = workoutTrimmerHelper.calculateDistance();
        double duration = workoutTrimmerHelper.calculateTime(start, end);
        double pace = workoutTrimmerHelper.calculatePace();

        if (workoutStatItems == null) {
            workoutStatItems = new ArrayList<>();
            workoutStatItems.add(new WorkoutStatItemOld(R.drawable.ic_distance_gry, distanceFormat
                    .format((int) distance, false), distanceFormat.getLabelWithUnits(false), "distance"));
            workoutStatItems.add(new WorkoutStatItemOld(R.drawable.ic_duration_gry, durationFormat
                    .formatShort((int) duration), getString(R.string.duration), "duration"));
            workoutStatItems.add(new WorkoutStatItemOld(R.drawable.ic_pace_speed_gry, paceSpeedFormat.
                    getPaceOrSpeed(pace, activityType, false), getString(R.string.averageSpeed), "pace"));
            statsView.setStatItems(workoutStatItems);
        } else {
            statsView.setSpecificStatValue(DISTANCE_STAT_VIEW, distanceFormat
                    .format((int) distance, false));
            statsView.setSpecificStatValue(TIME_STAT_VIEW, durationFormat.formatShort((int) duration));
            statsView.setSpecificStatValue(PACE_STAT_VIEW, paceSpeedFormat
                    .getPaceOrSpeed(pace, activityType, true));
        }
    }

}
