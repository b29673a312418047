/*
 * Runs the workouts tab: it loads the current user's workouts, newest first, into the list
 * adapter, reloads them on swipe-to-refresh, and asks the adapter for the next page when scrolling
 * nears the end. A long press starts multi-select. A confirmed delete runs off the UI thread,
 * removes each selected workout through both the workout manager and the sync manager, then clears
 * the list and reloads the first page. If a training plan session href is set before register(),
 * the session is read from cache, and a tap on a workout then patches it into that session and
 * finishes the host activity instead of opening the workout's details. onCreate dereferences
 * workoutsTabView, so bindTabView must run before it.
 */
package com.velvadex.android.activity.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.workout.WorkoutEditFragment;
import com.velvadex.android.activity.workout.WorkoutViewHolder;
import com.velvadex.android.activity.workout.WorkoutsListAdapter;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.workout.WorkoutDetailFragment;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

public class WorkoutsTabController extends BaseTabController {

    @Inject
    @ForFragment
    Context context;

    @Inject
    WorkoutsListAdapter workoutsAdapter;

    @Inject
    @ForApplication
    UserManager userManager;

    @Inject
    UaExceptionHandler uaExceptionHandler;

    @Inject
    @ForApplication
    WorkoutManager workoutManager;

    @Inject
    @ForApplication
    TrainingPlanSessionManager tpSessionManager;

    /**
     * Set by startFakeActionMode and cleared by finishFakeActionMode. It is tracked apart from the
     * adapter's own selection mode, and callers read it through isSelectionMode.
     */
    private boolean selectionActionMode = false;

    private WorkoutsTabView workoutsTabView;
    /**
     * Assigned only by setTrainingPlanSessionRef when the href is non-empty. register() needs it
     * to fetch the session.
     */
    private TrainingPlanSessionRef sessionRef;
    /**
     * Stays null until MyFetchSessionCallback stores a fetched session. While it is null, a tap on
     * a workout opens its details instead of patching a session.
     */
    private TrainingPlanSession session;

    @Inject
    AnalyticsManager analytics;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    /**
     * Built once on the first loadFirstPage and reused by every later reload, so the user ref is
     * captured at that first load.
     */
    private WorkoutListRef initialEntityList;

    /**
     * Deletes workouts off the UI thread. onExecute returns null when every delete succeeded, or
     * the set of distinct error codes from the refs that failed.
     */
    final private class MyDeleteWorkoutTask extends ExecutorTask<WorkoutRef, Void, Set<UaException.Code>> {

        @Override
        protected Set<UaException.Code> onExecute(WorkoutRef... workoutRef) {

            // Stays null until the first failure, so onPostExecute can tell success apart by a
            // null check. Two failures with the same code add one entry.
            Set<UaException.Code> codes = null;

            for (WorkoutRef ref : workoutRef) {
                // A failure on one ref is caught inside the loop, so the remaining refs are still
                // deleted.
                try {
                    // If this call throws, the sync manager delete below is skipped for that ref.
                    workoutManager.deleteWorkout(ref);

                    // Also delete on SHealth
                    sHealthSyncManager.deleteWorkout(ref);
                } catch (UaException e) {
                    uaExceptionHandler.handleException(
                            MyDeleteWorkoutTask.class,
                            "Error deleting workout " + ref.getId(),
                            e);
                    if (codes == null) {
                        codes = new HashSet<>();
                    }
                    codes.add(e.getCode());
                }
            }

            return codes;
        }

        /**
         * Runs after the whole batch. It reloads the list and sends one analytics event for the
         * batch, whether or not any delete failed.
         */
        @Override
        protected void onPostExecute(Set<UaException.Code> codes) {
            workoutsAdapter.clear();

            // Reload first page
            loadFirstPage();

            // Analytics event
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT,
                    "workout_deleted", "from_list");

            if (codes != null) {
                // A single dialog covers any number of failures, with the fixed number 400
                // appended to its message.
                displayError(400);
            }
        }

        private void displayError(int errorCode) {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(context.getString(R.string.webViewErrorTitle));
            alertDialog.setMessage(context.getString(R.string.genericInternetError) + errorCode);
            // The positive button has no listener, so pressing it only closes the dialog.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), (DialogInterface.OnClickListener) null);
            ((HostActivity) context).showDialogNowOrOnResume(alertDialog);
        }
    }

    /**
     * Serves both buttons of the confirmation dialog, but acts only on the positive one.
     */
    private class DeleteSelectionClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {

                // Takes a copy of the selection before selection mode ends below, so later changes
                // to the adapter's selection don't change which workouts are deleted.
                Set<Workout> workouts = new HashSet<>(workoutsAdapter.getSelectedWorkouts());
                // Display progress
                setInProgress(true);

                // End selection mode
                hideSelectionMode();

                // Extract ref list and send analytics events
                Iterator iterator = workouts.iterator();
                // Sized to the set. The loop index i advances once per element, so each slot is
                // filled exactly once, and one analytics event is sent per workout.
                WorkoutRef[] workoutRefs = new WorkoutRef[workouts.size()];

                for (int i = 0; iterator.hasNext(); ++i) {
                    Workout workout = (Workout) iterator.next();
                    workoutRefs[i] = (WorkoutRef) workout.getRef();

                    activityFeedAnalyticsHelper.sendWorkoutAnalytic(
                            "workout_deleted", workout, "workout_feed");
                }

                // Delete selected workouts
                new MyDeleteWorkoutTask().execute(workoutRefs);
            }
        }
    }

    @Inject
    public WorkoutsTabController(@ForFragment Context context) {
        super(context);
    }

    @Override
    protected TabView bindTabView(Context context) {
        // Built with no attribute set and a default style of 0, then kept so that the other
        // methods can reach its list, progress bar, empty view and refresh layout.
        workoutsTabView = new WorkoutsTabView(context, null, 0);
        return workoutsTabView;
    }

    @Override
    protected void loadAds() {
        ((HostActivity) context).setAds("workouts_list", null);
    }

    @Override
    protected void onShowTabView() {
        super.onShowTabView();
        // setupFab does nothing unless the base class's isShowing flag is set.
        setupFab();
    }

    @Override
    protected void onHideTabView() {
        super.onHideTabView();
        hideFab();
    }

    /**
     * Besides the base registration, it starts an asynchronous, cache-only fetch of the training
     * plan session, but only when setTrainingPlanSessionRef set a ref. Taps that arrive before the
     * result still open details.
     */
    @Override
    public WorkoutsTabController register() {
        super.register();

        if (sessionRef != null) {
            tpSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE, new MyFetchSessionCallback());
        }

        return this;
    }

    /**
     * Sets the Training Plan Session to associate a workout with.
     *
     * @param tpSessionHref The Training Plan Session href to associate workouts with.
     * @return Instance of the WorkoutsTabController.
     */
    public WorkoutsTabController setTrainingPlanSessionRef(final String tpSessionHref) {
        // A null or empty href is ignored and leaves any earlier ref in place. The ref's id is the
        // value TrainingPlanUtil.parseHrefId extracts, turned into a string.
        if (tpSessionHref != null && tpSessionHref.length() > 0) {
            sessionRef = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(tpSessionHref)), tpSessionHref);
        }

        return this;
    }

    /**
     * Asks for confirmation before deleting the selected workouts.
     */
    protected void deleteSelection() {
        // Confirmation dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.deleteWorkoutWarning);
        DeleteSelectionClickListener clickListener = new DeleteSelectionClickListener();
        builder.setPositiveButton(R.string.yes, clickListener);
        builder.setNegativeButton(R.string.no, clickListener);
        builder.show();
    }

    /**
     * The list and the progress bar are shown one at a time: true hides the list and shows the
     * bar, false does the reverse.
     */
    private void setInProgress(boolean inProgress) {
        if (inProgress) {
            workoutsTabView.getWorkoutsList().setVisibility(View.GONE);
            workoutsTabView.getProgressBar().setVisibility(View.VISIBLE);
        } else {
            workoutsTabView.getWorkoutsList().setVisibility(View.VISIBLE);
            workoutsTabView.getProgressBar().setVisibility(View.GONE);
        }
    }

    /**
     * Handles each result of a first-page fetch. Every outcome ends by stopping the refresh
     * spinner and leaving the progress state.
     */
    private class MyWorkoutFetchCallback implements FetchCallback<EntityList<Workout>> {

        @Override
        public void onFetched(EntityList<Workout> workoutEntityList, UaException e) {
            // Only not-connected and transit errors show the no-connection message. Any other
            // error goes to the handler alone and leaves the empty view as it was.
            if (e != null) {
                // Error case
                if (e.getCode() == UaException.Code.NOT_CONNECTED || e.getCode() == UaException.Code.TRANSIT_ERROR) {
                    workoutsTabView.getEmptyView().setVisibility(View.VISIBLE);
                    workoutsTabView.getEmptyView().showNoConnectionMessage();
                }

                uaExceptionHandler.handleException(WorkoutsTabController.class, "Failed to fetch workouts.", e);
            } else if (workoutEntityList == null || workoutEntityList.isEmpty()) {
                // We have no workouts, show empty message
                workoutsTabView.getEmptyView().hideImage();
                // A null or empty result shows a text-only empty state: the image is hidden, and
                // button values 0 and null are passed.
                workoutsTabView.getEmptyView().configureText(R.string.no_workouts, R.string.start_right_now);
                workoutsTabView.getEmptyView().configureButton(0, null);
                workoutsTabView.getEmptyView().setVisibility(View.VISIBLE);
            } else {
                //Success case
                workoutsTabView.getEmptyView().setVisibility(View.GONE);
                // The adapter was cleared before the fetch, so this fills it with the first page.
                // Any selection is then reset.
                workoutsAdapter.addAll(workoutEntityList);
                workoutsAdapter.clearSelectedWorkouts();
            }

            // Stop refresh icon
            if (workoutsTabView.getSwipeRefreshLayout().isRefreshing()) {
                workoutsTabView.getSwipeRefreshLayout().setRefreshing(false);
                workoutsTabView.getWorkoutsList().setEnabled(true);
            }

            // Runs on every outcome, errors included, so the progress bar never stays up after a
            // fetch returns.
            setInProgress(false);
        }
    }

    /**
     * Sends out request for the first page of content.
     */
    private void loadFirstPage() {
        // Shows the progress bar and empties the adapter, then sends the request asynchronously.
        // The result arrives in MyWorkoutFetchCallback.
        setInProgress(true);
        workoutsAdapter.clear();

        // Build initial list request
        if (initialEntityList == null) {
            initialEntityList = WorkoutListRef.getBuilder()
                    .setUser(userManager.getCurrentUserRef())
                    .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
                    .build();
        }

        workoutManager.fetchWorkoutList(initialEntityList, new MyWorkoutFetchCallback());
    }

    /**
     * A null session counts as a failure even when no exception came with it. On failure, session
     * keeps whatever value it had.
     */
    private class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession> {

        @Override
        public void onFetched(TrainingPlanSession trainingPlanSession, UaException exception) {
            if (exception != null || trainingPlanSession == null) {
                uaExceptionHandler.handleException(MyFetchSessionCallback.class, "Training Plan Session fetch failed", exception);
            } else {
                session = trainingPlanSession;
            }
        }
    }

    /**
     * Whenever the context is a HostActivity, the activity is finished on every outcome. RESULT_OK
     * and the session id are set only when a session came back, so a failed patch finishes without
     * setting a result here.
     */
    private class MyPatchSessionCallBack implements CreateCallback<TrainingPlanSession> {

        @Override
        public void onCreated(TrainingPlanSession trainingPlanSession, UaException exception) {
            if (exception != null || trainingPlanSession == null) {
                uaExceptionHandler.handleException(MyPatchSessionCallBack.class, "Training Plan Session patch failed", exception);
            }

            // Close the host activity
            if (context instanceof HostActivity) {
                final HostActivity activity = (HostActivity) context;

                if (trainingPlanSession != null) {
                    // return the ID of the updated training plan
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("UPDATED_TRAINING_PLAN", trainingPlanSession.getId());
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                }

                activity.finish();
            }
        }
    }

    private class MyOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The list is disabled while refreshing and re-enabled by the fetch callback on every
            // outcome. The progress bar is hidden again right after loadFirstPage so that
            // only the swipe spinner shows.
            workoutsTabView.getWorkoutsList().setEnabled(false);
            workoutsAdapter.clear();
            loadFirstPage();
            workoutsTabView.getProgressBar().setVisibility(View.GONE);
        }
    }

    /**
     * Only runs while the tab is showing. Each call installs a new click listener that opens
     * WorkoutEditFragment.
     */
    private void setupFab() {
        if (isShowing) {
            FloatingActionButton fab = ((HostActivity)context).getFab();
            fab.show();
            fab.setOnClickListener(new MyLogWorkoutsOnClickListener());
        }
    }

    /**
     * Checks the fab for null before hiding it.
     */
    private void hideFab() {
        FloatingActionButton fab = ((HostActivity)context).getFab();
        if (fab != null) {
            fab.hide();
        }
    }

    private class MyLogWorkoutsOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((HostActivity)context).show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true), false);
        }
    }

    /**
     * A tap is handled one of three ways, in this priority: selection mode toggles the item, a
     * loaded session gets patched with the workout, and otherwise the workout's details open.
     */
    private class MyWorkoutListener implements WorkoutViewHolder.Listener {
        @Override
        public void onWorkoutSelected(Workout workout, int position) {
            if (workoutsAdapter.isSelectionMode()) {
                // If in selection mode, select item in list
                int selectedCount = workoutsAdapter.handleSelect(position);

                // If everything was unselected, end selection mode
                if (selectedCount == 0) {
                    hideSelectionMode();
                }
            } else if (session != null) {
                // Builds the updated session from the current one, setting the tapped workout's
                // href, then patches it by the current session's ref. The result goes to
                // MyPatchSessionCallBack.
                final TrainingPlanSessionBuilderImpl builder = new TrainingPlanSessionBuilderImpl(session, true);
                builder.setWorkout(workout.getRef().getHref());
                final TrainingPlanSession updatedPlan = builder.build();

                tpSessionManager.patchTrainingPlanSession(updatedPlan, (TrainingPlanSessionRef) session.getRef(), new MyPatchSessionCallBack());
            } else {
                // In normal mode, this will go to the details fragment
                Bundle extras = new WorkoutDetailFragment.BundleBuilder()
                        .setWorkoutRef(workout.getRef()).build();

                // Analytics
                activityFeedAnalyticsHelper.sendWorkoutAnalytic(
                        "workout_details_tapped", workout, "workout_feed");

                ((HostActivity) context).show(WorkoutDetailFragment.class, extras, false);
            }
        }

        @Override
        public void onLongClick(int position) {
            // Selection mode starts only when handleLongPress returns true.
            if (workoutsAdapter.handleLongPress(position)) {
                showSelectionMode();
            }
        }
    }

    private void showSelectionMode() {
        startFakeActionMode();
        workoutsAdapter.enableItemSelection();
        ((HostActivity) context).invalidateOptionsMenu();
    }

    /**
     * Finishes the action mode only if it was started, but always turns off item selection on the
     * adapter.
     */
    private void hideSelectionMode() {
        if (selectionActionMode) {
            finishFakeActionMode();
        }
        workoutsAdapter.disableItemSelection();
    }

    private void startFakeActionMode() {
        selectionActionMode = true;
        ((HostActivity) context).invalidateOptionsMenu();
    }

    private void finishFakeActionMode() {
        selectionActionMode = false;
        ((HostActivity) context).invalidateOptionsMenu();
    }

    public boolean isSelectionMode() {
        return selectionActionMode;
    }

    /**
     * Requests the next page when the last visible item comes within LOAD_MORE_THRESHOLD of the
     * end. With 20 items, last visible index 15 gives 15 + 5 = 20 >= 20, so it loads, while index
     * 14 gives 19 and does not. This check runs on every scroll event, so canLoadNext is what
     * keeps it from requesting the same page again.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private static final int LOAD_MORE_THRESHOLD = 5;
        private final LinearLayoutManager layoutManager;

        EndlessScrollListener(final LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // load the next page when the last visible item gets close to the end of the list
            if (workoutsAdapter.canLoadNext() && (layoutManager.findLastVisibleItemPosition() + LOAD_MORE_THRESHOLD >= layoutManager.getItemCount())) {
                workoutsAdapter.loadNext();
            }
        }
    }

    /**
     * Wiring order: the adapter gets its tap listener before it is attached to the list, and the
     * refresh and scroll listeners and the layout manager are set before loadFirstPage starts the
     * first fetch.
     */
    public WorkoutsTabController onCreate() {
        if (workoutsAdapter != null) {
            workoutsAdapter.init(new MyWorkoutListener());
            workoutsTabView.getWorkoutsList().setAdapter(workoutsAdapter);
        }

        // Swipe refresh
        workoutsTabView.getSwipeRefreshLayout().setOnRefreshListener(new MyOnRefreshListener());
        workoutsTabView.getSwipeRefreshLayout().setColorSchemeResources(R.color.primaryDark, R.color.brandedTextColor, R.color.primary, R.color.white);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        workoutsTabView.getWorkoutsList().setLayoutManager(layoutManager);
        workoutsTabView.getWorkoutsList().setHasFixedSize(true);
        workoutsTabView.getWorkoutsList().setOnScrollListener(new EndlessScrollListener(layoutManager));

        loadFirstPage();

        return this;
    }
}
