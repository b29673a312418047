/*
 * Shows which remote connection type is first in line for sleep recording and for activity
 * recording, and lets the user change either one. Each start hides the two rows behind a progress
 * bar and runs a background task that loads every remote connection type and then the current
 * priorities. The first key in each priority list is matched against the loaded types by recorder
 * type key, and its name fills the matching row. Tapping a row opens a ConnectionPriorityDialog
 * with the allowed types, and a pick is sent to RemoteConnectionTypeManager, whose callback
 * updates that row or shows a toast.
 */
package com.velvadex.android.activity.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt injects the annotated fields through the Hilt_ConnectionPrioritiesFragment superclass, so
 * those fields must not be private; BaseFragment supplies the Safe lifecycle hooks overridden
 * here.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ConnectionPrioritiesFragment extends Hilt_ConnectionPrioritiesFragment {
    /**
     * Selects which row, which filter and which manager update a click or a selection belongs to.
     */
    public enum PriorityType {
        SLEEP_TRACKER,
        ACTIVITY_TRACKER
    }

    @Inject
    UaExceptionHandler exceptionHandler;

    @ForApplication
    @Inject
    RemoteConnectionTypeManager remoteConnectionTypeManager;

    private View sleepView;
    private View fitnessView;
    private TextView sleepTracker;
    private TextView fitnessTracker;
    /**
     * Filled by the background task and then read on the main thread by filterConnectionTypes and
     * getRemoteType; it stays null until the first fetch of the type list succeeds.
     */
    private List<RemoteConnectionType> remoteConnectionTypes;
    /**
     * At most one fetch is tracked at a time; the field is cleared in onFinally when a task ends
     * and replaced whenever fetchPriorities starts a new one.
     */
    private MyFetchPrioritiesTask fetchPrioritiesTask;
    private ProgressBar progressBar;

    /**
     * The fragment takes no arguments, so this returns an empty Bundle.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    /**
     * Sets the title, inflates the layout and wires one click listener per row; each listener
     * object also acts as the dialog listener for its row.
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.device_connect_manage_devices);
        View rootView = inflater.inflate(R.layout.fragment_connection_priorities, container, false);

        sleepTracker = (TextView) rootView.findViewById(R.id.sleep_tracker);
        fitnessTracker = (TextView) rootView.findViewById(R.id.fitness_tracker);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        sleepView = rootView.findViewById(R.id.sleep_tracker_row);
        fitnessView = rootView.findViewById(R.id.fitness_tracker_row);

        sleepView.setOnClickListener(new MyOnSleepTrackerClickListener());
        fitnessView.setOnClickListener(new MyOnFitnessTrackerClickListener());

        return rootView;
    }

    /**
     * Runs on every start, so returning to the fragment reloads the data and hides the rows again
     * until the new result arrives.
     */
    @Override
    public void onStartSafe() {
        showProgressBar();
        fetchPriorities();
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        sleepView.setVisibility(View.GONE);
        fitnessView.setVisibility(View.GONE);
    }

    private void showViews() {
        progressBar.setVisibility(View.GONE);
        sleepView.setVisibility(View.VISIBLE);
        fitnessView.setVisibility(View.VISIBLE);
    }

    private void removeProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Cancels any running fetch before starting another, so repeated starts do not leave two tasks
     * writing the same fields.
     */
    private void fetchPriorities() {
        if (fetchPrioritiesTask != null) {
            fetchPrioritiesTask.cancel();
            fetchPrioritiesTask = null;
        }

        fetchPrioritiesTask = new MyFetchPrioritiesTask();
        fetchPrioritiesTask.execute();
    }

    /**
     * Filter the connectionTypes given the PriorityType.  Sometimes we want to filter out devices
     * that we know can't be used for a certain PriorityType.
     */
    private ArrayList<RemoteConnectionType> filterConnectionTypes(PriorityType priorityType) {
        // Returns a fresh list each time, so the dialog cannot change remoteConnectionTypes
        // through it.
        switch (priorityType) {

            case SLEEP_TRACKER:
                // Keeps only entries whose type equals one of two fixed strings; for example,
                // three loaded types with one match give a one-item list.
                ArrayList<RemoteConnectionType> items = new ArrayList();
                for (RemoteConnectionType remoteConnectionType : remoteConnectionTypes) {
                    if (remoteConnectionType.getType().equals("jawboneup") ||
                        remoteConnectionType.getType().equals("withings")) {
                        items.add(remoteConnectionType);
                    }
                }
                return items;

            // Copies the full list without filtering.
            case ACTIVITY_TRACKER:
                // We don't currently filter the list
                return new ArrayList<RemoteConnectionType>(remoteConnectionTypes);

            // Only reachable if PriorityType gains more constants; the two current ones both
            // return above.
            default:
                return null;
        }
    }

    /**
     * Runs the network calls off the main thread, then updates the views in onPostExecute; a null
     * result means a fetch failed.
     */
    private class MyFetchPrioritiesTask extends ExecutorTask<Void, Void, ActigraphySettings> {

        @Override
        protected ActigraphySettings onExecute(Void... params) {
            try {
                // The type list is stored before the priorities are fetched, so it is available to
                // getRemoteType even if the second call throws.
                remoteConnectionTypes = remoteConnectionTypeManager
                        .fetchRemoteConnectionTypeList()
                        .getAll(); // get all remote connection types
                return remoteConnectionTypeManager.fetchRemoteConnectionPriorities();
            } catch (UaException e) {
                exceptionHandler.handleException("Error fetching actigraphy settings", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(ActigraphySettings settings) {
            // Skips all view updates if the fragment was detached while the task ran.
            if (!isAdded()) return;
            if (settings != null) {
                showViews();
                String sleepTrackerString = null;
                String fitnessTrackerString = null;
                // Only the first key of each priority list is shown; for example, keys ["k2",
                // "k1"] display the type whose recorder key is "k2".
                if (!settings.getSleepRecorderPriorities().isEmpty()) {
                    String defaultKey = settings.getSleepRecorderPriorities().get(0);
                    sleepTrackerString = getRemoteType(defaultKey);
                }

                if (!settings.getActivityRecorderPriorities().isEmpty()) {
                    String defaultKey = settings.getActivityRecorderPriorities().get(0);
                    fitnessTrackerString = getRemoteType(defaultKey);
                }

                // A null name, from an empty priority list or a key with no matching type, shows
                // the "none selected" text.
                if (sleepTrackerString == null) {
                    sleepTracker.setText(R.string.noneSelected);
                } else {
                    sleepTracker.setText(sleepTrackerString);
                }

                if (fitnessTrackerString == null) {
                    fitnessTracker.setText(R.string.noneSelected);
                } else {
                    fitnessTracker.setText(fitnessTrackerString);
                }
            } else {
                // On failure only the progress bar is hidden; the rows stay hidden as
                // showProgressBar left them, so neither can be tapped.
                removeProgressBar();
            }
        }

        /**
         * Clears the field once the task ends, so the next fetchPriorities has nothing to cancel.
         */
        @Override
        protected void onFinally() {
            fetchPrioritiesTask = null;
        }

        /**
         * Linear search by recorder type key returning the first matching type's name, or null
         * when none matches.
         */
        private String getRemoteType(String defaultKey) {
            for (RemoteConnectionType aRemoteConnectionType : remoteConnectionTypes) {
                if (aRemoteConnectionType.getRecorderTypeKey().equals(defaultKey)) {
                    return aRemoteConnectionType.getName();
                }
            }
            return null;
        }
    }

    /**
     * Remembers which type was picked and for which row, so the row label changes only after the
     * manager reports success.
     */
    private class MyUpdateConnectionSettingCallback implements CreateCallback<ActigraphySettings> {

        private RemoteConnectionType remoteConnectionType;
        private PriorityType priorityType;

        public MyUpdateConnectionSettingCallback(RemoteConnectionType remoteConnectionType,
                                                 PriorityType priorityType) {
            this.remoteConnectionType = remoteConnectionType;
            this.priorityType = priorityType;
        }

        @Override
        public void onCreated(ActigraphySettings actigraphySettings, UaException e) {
            // Ignores results that arrive after the fragment has been detached.
            if (!isAdded()) return;
            if (e == null) {
                switch (priorityType) {
                    case SLEEP_TRACKER:
                        sleepTracker.setText(remoteConnectionType.getName());
                        break;
                    case ACTIVITY_TRACKER:
                        fitnessTracker.setText(remoteConnectionType.getName());
                        break;
                    default:
                        break;
                }
            }

            // On failure the row keeps its old label, and the user sees a short toast while the
            // error is logged.
            if (e != null) {
                Toast.makeText(getActivity(), R.string.device_connect_could_not_set_device_priority,
                        Toast.LENGTH_SHORT)
                        .show();
                MmfLogger.error("Error saving devices priority", e);
            }
        }
    }

    /**
     * Opens the dialog with only the sleep-capable types and, on a pick, asks the manager to
     * update the sleep priorities with that type's ref.
     */
    private class MyOnSleepTrackerClickListener implements View.OnClickListener,
            ConnectionPriorityDialog.Listener {

        @Override
        public void onClick(View view) {
            ConnectionPriorityDialog dialog = ConnectionPriorityDialog.newInstance(
                    PriorityType.SLEEP_TRACKER, filterConnectionTypes(PriorityType.SLEEP_TRACKER));
            dialog.setListener(this);
            dialog.show(getFragmentManager(), "ConnectionPriorityDialog");
        }

        @Override
        public void onRemoteConnectionSelected(RemoteConnectionType remoteConnectionType) {
            // The label is not changed here; MyUpdateConnectionSettingCallback changes it once the
            // update succeeds.
            remoteConnectionTypeManager.updateSleepConnectionPriorities(remoteConnectionType.getRef(),
                    new MyUpdateConnectionSettingCallback(remoteConnectionType,
                            PriorityType.SLEEP_TRACKER));
        }
    }

    /**
     * Same flow as the sleep listener, but with the unfiltered list and the activity priority
     * update.
     */
    private class MyOnFitnessTrackerClickListener implements View.OnClickListener,
            ConnectionPriorityDialog.Listener {

        @Override
        public void onClick(View view) {
            ConnectionPriorityDialog dialog = ConnectionPriorityDialog.newInstance(
                    PriorityType.ACTIVITY_TRACKER, filterConnectionTypes(PriorityType.ACTIVITY_TRACKER));
            dialog.setListener(this);
            dialog.show(getFragmentManager(), "ConnectionPriorityDialog");
        }

        @Override
        public void onRemoteConnectionSelected(RemoteConnectionType remoteConnectionType) {
            remoteConnectionTypeManager.updateActivityConnectionPriorities(remoteConnectionType.getRef(),
                    new MyUpdateConnectionSettingCallback(remoteConnectionType,
                            PriorityType.ACTIVITY_TRACKER));
        }
    }

    /**
     * Fixed key under which this screen is reported to analytics.
     */
    @Override
    public String getAnalyticsKey() {
        return "manage_data_sources";
    }
}
