/*
 * Lists the workouts still waiting to be saved, lets the user delete one after a confirmation
 * dialog, and lets them save all of them at once. onCreateViewSafe builds the list and empty view,
 * then starts MyGetPendingWorkoutTask, whose onPostExecute fills the adapter and picks between
 * list and empty view. The save button starts MySavePendingWorkoutTask only when the connectivity
 * check passes and no save is running, and a SUCCESS result starts a fresh load. The two task
 * fields are the state shared between click handlers, task callbacks and onStopSafe, which cancels
 * whatever is still running.
 */
package com.velvadex.android.activity.settings.appsettings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.ui.widget.RaisedImageButton;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.workout.Workout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class PendingWorkoutsFragment extends Hilt_PendingWorkoutsFragment {

    /**
     * Created with the view and shared by the load task, which replaces its rows, and by the
     * delete dialog, which removes one row.
     */
    private PendingWorkoutsListAdapter mAdapter;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    /**
     * Holds the load in progress. onStopSafe cancels it, and its own onFinally clears it only
     * while it is still the current load.
     */
    private MyGetPendingWorkoutTask getPendingWorkoutTask;
    /**
     * Non-null while a save runs. The click listener checks it so a second tap cannot start a
     * parallel save. It is cleared in the task's onFinally.
     */
    private MySavePendingWorkoutTask savePendingWorkoutTask;
    private Button saveWorkoutsButton;
    /**
     * Shown when a save starts and hidden again in the save task's onFinally.
     */
    private RelativeLayout saveWorkoutsProgressBarLayout;

    /**
     * The injected fields are package-visible so PendingWorkoutsFragment_MembersInjector in the
     * same package can assign them directly.
     */
    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    UaExceptionHandler uaExceptionHandler;

    /**
     * Returns an empty Bundle, because the fragment reads no arguments.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.pendingworkouts, container, false);

        // The title and ads are set on the host activity each time the view is created.
        getHostActivity().setContentTitle(R.string.pendingWorkouts);
        getHostActivity().setAds(getAnalyticsKey(), null);

        //set up adapter
        mAdapter = new PendingWorkoutsListAdapter();

        recyclerView = (RecyclerView) view.findViewById(R.id.lvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        emptyView = (EmptyView) view.findViewById(R.id.empty_view);
        emptyView.configureText(R.string.noPendingWorkouts, R.string.emptyString);
        emptyView.configureButton(0, null);

        saveWorkoutsButton = (Button) view.findViewById(R.id.saveWorkoutsButton);
        saveWorkoutsButton.setOnClickListener(new SaveAllPendingListener());

        saveWorkoutsProgressBarLayout = (RelativeLayout) view.findViewById(R.id.save_workouts_progress_layout);

        // The list is loaded from onCreateViewSafe, so every time the view is rebuilt, the rows
        // are fetched again.
        getPendingWorkoutTask = new MyGetPendingWorkoutTask();
        getPendingWorkoutTask.execute();


        return view;
    }

    @Override
    public void onStopSafe() {
        // Both tasks are cancelled on stop. The fields themselves are cleared only by each task's
        // onFinally.
        if (getPendingWorkoutTask != null) {
            getPendingWorkoutTask.cancel();
        }
        if (savePendingWorkoutTask != null) {
            savePendingWorkoutTask.cancel();
        }
    }

    @Override
    public String getAnalyticsKey() {
        // The same key is also passed to setAds when the view is created.
        return "settings_unsynced_workouts";
    }

    /*
    * View Holder
    *
    * Maps our data to the correct views.
    *
    * This class finds the relative views on the page for quicker reference.
    *
    * */
    private class PendingWorkoutViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder. pendingWorkout and workout are replaced on each
         * init because RecyclerView reuses holders for other rows.
         */
        private final TextView title;
        private final TextView subText;
        private final RaisedImageButton deleteButton;
        private PendingWorkout pendingWorkout;
        private Workout workout;

        PendingWorkoutViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvMmfItem);
            subText = (TextView) itemView.findViewById(R.id.tvMmfItemButtonExtra);
            deleteButton = (RaisedImageButton) itemView.findViewById(R.id.buttonDelete);
        }

        public void init(PendingWorkout pendingWorkout) {
            this.pendingWorkout = pendingWorkout;
            // The stored row is converted to an SDK Workout with null for the converter's two
            // extra arguments. The title and subtitle below are read from that object.
            workout = workoutConverter.toUaSdkWorkout(this.pendingWorkout.getWorkoutInfo(), null, null);

            // When the workout has no name of its own, a localized name built from the workout is
            // shown instead.
            if (workout.getName() != null) {
                title.setText(workout.getName());
            } else {
                title.setText(workoutNameFormat.getLocalizedWorkoutName(workout));
            }
            subText.setText(getSubText());
            deleteButton.setOnClickListener(new MyWorkoutClickListener());
        }

        /**
         * A missing total counts as 0. intValue drops any fraction of the active time, so 1800.7
         * becomes 1800, while distance keeps its fraction. getAggregates() itself must not return
         * null.
         */
        String getSubText() {
            int duration = 0;
            double distance = 0;

            if (workout.getAggregates().getActiveTimeTotal() != null) {
                duration = workout.getAggregates().getActiveTimeTotal().intValue();
            }

            if (workout.getAggregates().getDistanceTotal() != null) {
                distance = workout.getAggregates().getDistanceTotal().doubleValue();
            }
            return dateDurationDistanceSpeedFormat.format(
                    workout.getStartTime(),
                    duration,
                    distance);
        }

        /**
         * Reads the holder's pendingWorkout when the click happens, not when the listener was
         * made. If the holder is rebound, the click therefore acts on the row it currently shows.
         */
        private class MyWorkoutClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (pendingWorkout != null) {

                    AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(getActivity());
                    deleteDialogBuilder.setTitle(R.string.pendingWorkouts);
                    deleteDialogBuilder.setMessage(R.string.confirm_delete_pending_workout);

                    deleteDialogBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
                                    // The manager deletes the stored workout with a null second
                                    // argument. The adapter then drops the same object, so the row
                                    // disappears without a reload.
                                    pendingWorkoutManager.deletePendingWorkout(pendingWorkout, null);
                                    mAdapter.removeItem(pendingWorkout);
                                }
                    );

                    // The negative button only dismisses the dialog.
                    deleteDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                            // Do nothing
                            }
                    );

                    deleteDialogBuilder.create().show();
                }
            }
        }
    }

    /*
    * Recycler View Adapter
    *
    * Manages the data in the view
    *
    * */
    private class PendingWorkoutsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * This list is the adapter's own. updateItems copies results into it rather than keeping
         * the caller's list.
         */
        private List<PendingWorkout> pendingWorkouts = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pending_workout_list_item, parent, false);

            return new PendingWorkoutViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // getItem returns Object, so the row has to be cast back here.
            PendingWorkout pendingWorkout = (PendingWorkout) getItem(position);

            PendingWorkoutViewHolder vh = (PendingWorkoutViewHolder) holder;
            vh.init(pendingWorkout);
        }

        private Object getItem(int position) {
            return pendingWorkouts.get(position);
        }

        /**
         * List.remove takes out the first element equal to the argument. Once the list is empty,
         * the empty view is shown in place of refreshing the list.
         */
        private void removeItem(PendingWorkout pendingWorkout){
            pendingWorkouts.remove(pendingWorkout);
            if ( pendingWorkouts.size() == 0 ) {
                showRecyclerView(false);
            } else {
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return pendingWorkouts.size();
        }

        void updateItems(List<PendingWorkout> pendingWorkouts) {
            // A null result leaves the current rows unchanged.
            if (pendingWorkouts != null) {
                this.pendingWorkouts.clear();
                this.pendingWorkouts.addAll(pendingWorkouts);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Precondition.isConnected sits inside the try block, so any UaException it throws goes to
     * uaExceptionHandler and no save starts.
     */
    private class SaveAllPendingListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            try {
                Precondition.isConnected(appContext);
                MmfLogger.info(PendingWorkoutsFragment.class, "Beginning pending workouts sync");
                if (savePendingWorkoutTask == null) {
                    savePendingWorkoutTask = new MySavePendingWorkoutTask();
                    savePendingWorkoutTask.execute();
                    // The progress overlay is shown only when a new save was actually launched.
                    saveWorkoutsProgressBarLayout.setVisibility(View.VISIBLE);
                }
            } catch (UaException e) {
                uaExceptionHandler.handleException(PendingWorkoutsFragment.class, e);
            }
        }
    }

    /**
     * An {@link com.velvadex.android.dal.ExecutorTask} that gets all pending workouts that are ready, including those with fatal errors
     */
    private class MyGetPendingWorkoutTask extends ExecutorTask<Void, Void, List<PendingWorkout>> {

        @Override
        protected List<PendingWorkout> onExecute(Void... params) {
            List<PendingWorkout> pendingWorkouts;
            // Includes workouts marked with fatal errors, matching the save task, which also
            // includes them.
            pendingWorkouts = pendingWorkoutManager.getReadyPendingWorkoutsIncludingFatalErrors();

            return pendingWorkouts;
        }

        @Override
        protected void onPostExecute(List<PendingWorkout> result) {
            mAdapter.updateItems(result);
            // A null or empty result shows the empty view. For example, 3 rows show the list, and
            // 0 rows show the empty view.
            showRecyclerView(result != null && result.size() > 0);
        }

        @Override
        protected void onException(Exception e) {
            // A failed load shows an error dialog whose OK button finishes the fragment through
            // finish().
            DialogInterface.OnClickListener listener = (dialog, which) -> PendingWorkoutsFragment.this.finish();
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(R.string.error));
            dialog.setMessage(getString(R.string.workoutFailMsg));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), listener);
            dialog.show();
        }

        /**
         * Clears the field, unless a newer load already holds it, so a finished task is not
         * cancelled again in onStopSafe, and a new load can replace it.
         */
        @Override
        protected void onFinally() {
            if (getPendingWorkoutTask == this) {
                getPendingWorkoutTask = null;
            }
        }
    }

    /**
     * An {@link ExecutorTask} that saves all workouts that are ready to sync to mmf
     */
    private class MySavePendingWorkoutTask extends ExecutorTask<Void, Void, PendingWorkoutManager.Result> {

        /**
         * The reload is started only on SUCCESS, so a partly failed save keeps the old rows on
         * screen. The reload is launched from onPostExecute on the UI thread, and its own
         * onPostExecute updates the list.
         */
        @Override
        protected PendingWorkoutManager.Result onExecute(Void... params) {
            PendingWorkoutManager.Result result;
            // Saves every ready workout, including fatal ones, in one call and returns a single
            // overall Result.
            result = pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals();

            return result;
        }

        @Override
        protected void onPostExecute(PendingWorkoutManager.Result result) {
            // Any value other than SUCCESS, including null, shows the error dialog and logs the
            // result. The list is not reloaded in that case.
            if (result != PendingWorkoutManager.Result.SUCCESS) {
                showError();

                String resultString = String.valueOf(result);
                MmfLogger.info(PendingWorkoutsFragment.class, "There was an error syncing pending workouts. Result of syncing = " + resultString);
            } else {
                MmfLogger.info(PendingWorkoutsFragment.class, "Getting pending workouts");
                getPendingWorkoutTask = new MyGetPendingWorkoutTask();
                getPendingWorkoutTask.execute();
            }
        }

        @Override
        protected void onFinally() {
            // Runs after either outcome, so the overlay is hidden and the guard is cleared even
            // when the save fails.
            if ( saveWorkoutsProgressBarLayout != null ) {
                saveWorkoutsProgressBarLayout.setVisibility(View.GONE);
            }
            savePendingWorkoutTask = null;
        }
    }

    /**
     * Shows the same title and message as a failed load, but its OK button only dismisses the
     * dialog.
     */
    protected void showError() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {};

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.error));
        dialog.setMessage(getString(R.string.workoutFailMsg));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), listener);
        dialog.show();
    }

    /**
     * Hiding the list also hides the save button, since there is nothing left to save. The show
     * branch enables the list and does not change the button.
     */
    private void showRecyclerView(boolean show) {
        if (show) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setEnabled(true);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            saveWorkoutsButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
