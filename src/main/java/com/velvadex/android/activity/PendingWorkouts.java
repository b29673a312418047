/*
 * Loads the ready pending workouts in a background task and shows them either in a RecyclerView
 * or, when there are none, in an empty view. It also lets the user delete a single entry or save
 * all of them. Each task field is set when its task starts and cleared in that task's onFinally.
 * The save listener relies on this to ignore repeated taps, and onStopSafe uses it to cancel any
 * running task. A finished save starts a fresh load, so the list reflects what is still pending.
 * The injected fields are set by the generated adapter after construction and are null until then.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.PendingWorkout;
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

/**
 * This fragment displays the pending workouts which are ready to be saved.
 * Each entry shows the workout name, date, duration and distance, and a delete
 * button that asks for confirmation. A Save All button saves every ready workout
 * and then reloads the list.
 */
public class PendingWorkouts extends BaseFragment {

    private PendingWorkoutsListAdapter mAdapter;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    /**
     * Refers to the load task while it runs. A save can replace it with a newer load, which is why
     * the load task's onFinally clears it only when it still points to that same task.
     */
    private MyGetPendingWorkoutTask getPendingWorkoutTask;
    /**
     * Non-null while a save is running. The click listener checks it so that repeated taps start
     * only one save.
     */
    private MySavePendingWorkoutTask savePendingWorkoutTask;
    private Button saveWorkoutsButton;

    /**
     * These fields are package-private so that the generated injection adapter in this package can
     * assign them.
     */
    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    UaExceptionHandler uaExceptionHandler;

    public PendingWorkouts() {
    }

    /**
     * The fragment reads no arguments, so the bundle is returned empty.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        // The same key is passed to setAds when the view is created.
        return "settings_unsynced_workouts";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not by this inflate call.
        View view = inflater.inflate(R.layout.pendingworkouts, container, false);
        getHostActivity().setContentTitle(R.string.pendingWorkouts);
        getHostActivity().setAds(getAnalyticsKey(), null);

        mAdapter = new PendingWorkoutsListAdapter();
        recyclerView = (RecyclerView) view.findViewById(R.id.lvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        emptyView = (EmptyView) view.findViewById(R.id.empty_view);
        emptyView.configureText(R.string.noPendingWorkouts, R.string.emptyString);
        emptyView.configureButton(0, null);

        saveWorkoutsButton = (Button) view.findViewById(R.id.saveWorkoutsButton);
        saveWorkoutsButton.setOnClickListener(new SaveAllPendingListener());

        // A new load starts each time the view is created, so the list is re-read whenever the
        // view is rebuilt.
        getPendingWorkoutTask = new MyGetPendingWorkoutTask();
        getPendingWorkoutTask.execute();

        return view;
    }

    private class SaveAllPendingListener implements View.OnClickListener {
        public SaveAllPendingListener() { }

        @Override
        public void onClick(View v) {
            try {

                // If this check throws UaException, no save task is started and the exception goes
                // to the injected handler.
                Precondition.isConnected(appContext);

                // The field is cleared only in the save task's onFinally, so taps made while a
                // save is running do nothing.
                if (savePendingWorkoutTask == null) {
                    savePendingWorkoutTask = new MySavePendingWorkoutTask();
                    savePendingWorkoutTask.execute();
                }

            } catch (UaException e) {
                uaExceptionHandler.handleException(e);
            }
        }
    }

    @Override
    public void onStopSafe() {
        // Either task may be in progress when the fragment stops, and each is cancelled only if
        // its field is set.
        if (getPendingWorkoutTask != null) {
            getPendingWorkoutTask.cancel();
        }

        if (savePendingWorkoutTask != null) {
            savePendingWorkoutTask.cancel();
        }
    }

    /**
     * Shown by the save task when the save does not report success. The OK listener is empty, so
     * pressing it only dismisses the dialog.
     */
    protected void showError() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(this.getString(R.string.error));
        alertDialog.setMessage(this.getString(R.string.workoutFailMsg));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.ok), listener);
        alertDialog.show();
    }

    /**
     * Hiding the list also hides the Save All button, but showing the list leaves the button's
     * visibility unchanged. Once an empty list hides the button, it stays hidden for the life of
     * this view.
     */
    private void showRecyclerView(boolean showRecycler) {
        if (showRecycler) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setEnabled(true);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            saveWorkoutsButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private class PendingWorkoutsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps its own list. updateItems replaces that list's contents instead of
         * keeping the caller's list.
         */
        private List<PendingWorkout> pendingWorkouts = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                                          .inflate(R.layout.pending_workout_list_item, parent, false);
            return new PendingWorkoutViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PendingWorkout pendingWorkout = (PendingWorkout) getItem(position);
            PendingWorkoutViewHolder viewHolder = (PendingWorkoutViewHolder) holder;

            viewHolder.init(pendingWorkout);
        }

        private Object getItem(int position) {
            return pendingWorkouts.get(position);
        }

        /**
         * Removes the entry by equals. When the last entry goes, for example deleting the only
         * item so the size becomes 0, the adapter switches to the empty view and hides Save All
         * instead of notifying a now-hidden list.
         */
        private void removeItem(PendingWorkout pendingWorkout) {
            pendingWorkouts.remove(pendingWorkout);
            if (pendingWorkouts.size() == 0) {
                showRecyclerView(false);
            } else {
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return pendingWorkouts.size();
        }

        public void updateItems(List<PendingWorkout> data) {
            // A null result leaves the current items in place, and onPostExecute still switches to
            // the empty view in that case.
            if (data != null) {
                pendingWorkouts.clear();
                pendingWorkouts.addAll(data);
                notifyDataSetChanged();
            }
        }
    }

    private class PendingWorkoutViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holders are recycled, so init overwrites these two fields on every bind, and the delete
         * listener always reads the item currently bound.
         */
        private PendingWorkout pendingWorkout;
        private final TextView title;
        private final TextView subText;
        private RaisedImageButton deleteButton;
        private Workout workout;

        public PendingWorkoutViewHolder(View inflate) {
            super(inflate);
            title = (TextView) itemView.findViewById(R.id.tvMmfItem);
            subText = (TextView) itemView.findViewById(R.id.tvMmfItemButtonExtra);
            deleteButton = (RaisedImageButton) itemView.findViewById(R.id.buttonDelete);
        }

        public void init(PendingWorkout item) {
            pendingWorkout = item;
            // The workout is converted again on every bind, with null passed for the converter's
            // last two arguments.
            workout = workoutConverter.toUaSdkWorkout(pendingWorkout.getWorkoutInfo(), null, null);

            // When the workout has no name of its own, a localized name is derived from the
            // workout.
            if (workout.getName() != null) {
                title.setText(workout.getName());
            } else {
                title.setText(workoutNameFormat.getLocalizedWorkoutName(workout));
            }

            subText.setText(getSubText());

            // A new listener is attached on each bind, replacing the one from the holder's
            // previous item.
            deleteButton.setOnClickListener(new MyWorkoutClickListener());
        }

        /**
         * Missing totals default to zero instead of failing. For example, a null distance with an
         * active time of 1830.7 formats as 1830 seconds and 0.0 metres, since intValue truncates.
         */
        public String getSubText() {
            int durationSec = 0;
            double distanceMetres = 0.0;

            if (workout.getAggregates().getActiveTimeTotal() != null) {
                durationSec = workout.getAggregates().getActiveTimeTotal().intValue();
            }

            if (workout.getAggregates().getDistanceTotal() != null) {
                distanceMetres = workout.getAggregates().getDistanceTotal().doubleValue();
            }

            return dateDurationDistanceSpeedFormat.format(workout.getStartTime(), durationSec,
                                                 distanceMetres);
        }

        private class MyWorkoutClickListener implements View.OnClickListener {
            public MyWorkoutClickListener() { }

            @Override
            public void onClick(View v) {
                if (pendingWorkout != null) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                    alert.setTitle(R.string.pendingWorkouts);
                    alert.setMessage(R.string.confirm_delete_pending_workout);

                    alert.setPositiveButton(R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The entry is removed from the adapter right after the delete
                                    // call, without waiting for any result, because null is passed
                                    // as the second argument.
                                    pendingWorkoutManager.deletePendingWorkout(pendingWorkout, null);
                                    mAdapter.removeItem(pendingWorkout);

                                }
                            });

                    alert.setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            });

                    alert.create().show();
                }
            }
        }
    }

    private class MyGetPendingWorkoutTask extends ExecutorTask<Void, Void, List<PendingWorkout>> {
        private MyGetPendingWorkoutTask() { }

        @Override
        protected List<PendingWorkout> onExecute(Void... params) {
            // Runs off the main thread and returns only the workouts the manager reports as ready.
            return pendingWorkoutManager.getReadyPendingWorkouts();
        }

        @Override
        protected void onPostExecute(final List<PendingWorkout> workouts) {
            mAdapter.updateItems(workouts);
            // A null or empty result shows the empty view. Any non-empty list shows the
            // RecyclerView.
            showRecyclerView(workouts != null && workouts.size() > 0);
        }

        @Override
        protected void onException(Exception e) {
            // A failed load shows an error dialog whose OK button closes the fragment, because the
            // screen has nothing to display.
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    PendingWorkouts.this.finish();
                }
            };

            AlertDialog alertDialog = new AlertDialog.Builder(PendingWorkouts.this.getActivity()).create();
            alertDialog.setTitle(PendingWorkouts.this.getString(R.string.error));
            alertDialog.setMessage(PendingWorkouts.this.getString(R.string.workoutFailMsg));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    PendingWorkouts.this.getString(R.string.ok), listener);
            alertDialog.show();
        }

        @Override
        protected void onFinally() {
            // The identity check stops an older load from clearing a newer load that a finished
            // save has already stored in the field.
            if (getPendingWorkoutTask == this) {
                getPendingWorkoutTask = null;
            }
        }
    }

    private class MySavePendingWorkoutTask extends ExecutorTask<Void, Void, Void> {
        /**
         * volatile because onExecute writes the flag on a worker thread and onPostExecute reads it
         * on the main thread.
         */
        private volatile boolean saveFailed;

        private MySavePendingWorkoutTask() { }

        @Override
        protected Void onExecute(Void... params) {
            // Runs off the main thread, so the error dialog is shown later in onPostExecute.
            PendingWorkoutManager.Result result = pendingWorkoutManager.saveAllReadyPendingWorkouts();

            // Any result other than SUCCESS counts as a failure.
            saveFailed = result != PendingWorkoutManager.Result.SUCCESS;

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The error is shown, but the list is still reloaded, so entries that were saved drop
            // out either way.
            if (saveFailed) {
                showError();
            }

            //When the save is done, retrieve the updated list
            getPendingWorkoutTask = new MyGetPendingWorkoutTask();
            // This overwrites the load-task field. If an older load is still running, its
            // onFinally identity check then leaves the new task's reference alone.
            getPendingWorkoutTask.execute();
        }

        @Override
        protected void onFinally() {
            // The field is cleared without any check, which allows the next Save All tap to start
            // a new save.
            savePendingWorkoutTask = null;
        }

    }

}
