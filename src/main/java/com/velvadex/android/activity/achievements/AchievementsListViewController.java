/*
 * Shows a user's achievements for one piece of gear as a grid in a RecyclerView, filled first by a
 * cached fetch and then by a server fetch. Callers set the views, gear data and click listener
 * through the chained setters, then call register(), which builds the adapter and grid, cancels
 * earlier fetches and starts the cached one. When the cached task finishes it fills the adapter
 * and always starts the server task. The server task replaces the list, or keeps it and enqueues a
 * background sync when the server shows an earned achievement as unearned. Both tasks and the span
 * lookup share the adapter field.
 */
package com.velvadex.android.activity.achievements;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForActivity;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.worker.UserAchievementWorker;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUacfGroup;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class AchievementsListViewController extends BaseController {

    /**
     * Width of one grid column in dp; getNumColumns divides the screen width in dp by it.
     */
    private static final int COLUMN_WIDTH = 115;
    // view
    protected GridLayoutManager layoutManager;
    @ForActivity
    @Inject Context context;
    /**
     * A provider rather than an adapter, so each register() call draws its adapter from it.
     */
    @Inject Provider<AchievementsAdapter> adapterProvider;
    @Inject UacfAchievementsSdk achievementsSdk;
    @Inject UserManager userManager;
    @Inject RolloutManager rolloutManager;
    private RecyclerView recyclerView;
    private AchievementsAdapter adapter;
    /**
     * Supplies the gear id both fetch tasks send to the SDK; it must be set before register().
     */
    private AtlasShoeData atlasShoeData;
    private ProgressBar loadingSpinner;
    /**
     * Kept so a later register() can cancel a fetch still pending; the server task is created only
     * in the cached task's onPostExecute.
     */
    private FetchAllCachedAchievementsTask fetchAllCachedAchievementsTask;
    private FetchAllAchievementsFromServerTask fetchAllAchievementsFromServerTask;
    private OnAchievementClickListener achievementClickListener;

    @Inject
    public AchievementsListViewController() {
        // empty constructor
    }

    public AchievementsListViewController setRecyclerView(@NonNull final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * Shown before the cached fetch runs and hidden when it ends, whatever its result.
     */
    public AchievementsListViewController setLoadingSpinner(@NonNull final ProgressBar loadingSpinner) {
        this.loadingSpinner = loadingSpinner;
        return this;
    }

    public AchievementsListViewController setAtlasShoeData(@NonNull final AtlasShoeData atlasShoeData) {
        this.atlasShoeData = atlasShoeData;
        return this;
    }

    /**
     * Handed to the adapter each time a fetched list is put into it.
     */
    public AchievementsListViewController setAchievementClickListener(@NonNull final OnAchievementClickListener achievementClickListener) {
        this.achievementClickListener = achievementClickListener;
        return this;
    }

    /**
     * The recycler view and gear data are dereferenced here, so their setters must run first.
     * Calling it again cancels any running fetches and starts over with a fresh adapter and layout
     * manager.
     */
    @Override
    public BaseController register() {
        adapter = adapterProvider.get();
        layoutManager = new GridLayoutManager(context, getNumColumns(), GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new MySpanSizeLookUp());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Drop any fetch left from an earlier register() before starting a new chain.
        if (fetchAllCachedAchievementsTask != null) {
            fetchAllCachedAchievementsTask.cancel();
            fetchAllCachedAchievementsTask = null;
        }

        if (fetchAllAchievementsFromServerTask != null) {
            fetchAllAchievementsFromServerTask.cancel();
            fetchAllAchievementsFromServerTask = null;
        }


        // Only the cached fetch starts here; its onPostExecute starts the server fetch.
        fetchAllCachedAchievementsTask = new FetchAllCachedAchievementsTask(atlasShoeData.getUserGearId());
        fetchAllCachedAchievementsTask.execute();

        return this;
    }

    /**
     * Width in dp, truncated after dividing by COLUMN_WIDTH: 1080 px at density 2.625 is about 411
     * dp, and 411 / 115 ≈ 3.6 gives 3 columns. Widths under 115 dp give 0.
     */
    private int getNumColumns() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((displayMetrics.widthPixels / displayMetrics.density) / COLUMN_WIDTH);
    }

    @Override
    public BaseController unregister() {
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------------------------------------

    private class MySpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {
        /**
         * Items of view type 0 span every column; all others take one. With 3 columns a type-0
         * item fills its row and the items after it sit three to a row. An empty adapter gives 0.
         */
        @Override
        public int getSpanSize(int position) {
            if (adapter.getItemCount() > 0) {
                return ((adapter.getItemViewType(position) == 0) ? getNumColumns() : 1);
            }
            return 0;
        }
    }

    /**
     * Place the groups before the achievements with the same group id.
     * The groups are sorted in greatest to least by their weight.
     *
     * @param combinedCollection
     * @return List of Objects. CombinedUacfGroup and CombinedUserAchievement are two such objects
     */
    private List<Object> flattenCollection(CombinedUacfCollection combinedCollection) {
        // Groups with weights 10 and 5 give [group10, its achievements..., group5, its
        // achievements...], each group's achievements in the order it returns them. An empty
        // collection gives an empty list, which the server task treats as a failed sync.
        List<Object> combinedList = new ArrayList<>();
        // Copies the groups into a new list so sorting leaves the collection's own container
        // unchanged.
        List<CombinedUacfGroup> combinedUacfGroupList = new ArrayList<>(combinedCollection.getCombinedUacfGroups().values());
        Collections.sort(combinedUacfGroupList, new GroupComparator());
        for (CombinedUacfGroup combinedUacfGroup : combinedUacfGroupList) {
            combinedList.add(combinedUacfGroup);
            combinedList.addAll(combinedUacfGroup.getCombinedUserAchievements());
        }
        return combinedList;
    }

    /**
     * Sorts {@link CombinedUacfGroup} by Weight from greatest to least;
     */
    private class GroupComparator implements Comparator<CombinedUacfGroup> {
        /**
         * Subtracting lhs from rhs puts the heavier group first: compare(weight 10, weight 5) is 5
         * - 10 = -5, so the weight-10 group sorts ahead.
         */
        @Override
        public int compare(CombinedUacfGroup lhs, CombinedUacfGroup rhs) {
            // Weights are whole numbers, so their difference orders the groups exactly.
            return (int) (rhs.getWeight() - lhs.getWeight());
        }
    }

    private class FetchAllCachedAchievementsTask extends ExecutorTask<Void, Void, CombinedUacfCollection> {

        /**
         * Captured at creation, so replacing atlasShoeData later does not change a running task's
         * query.
         */
        private final String userGearId;

        public FetchAllCachedAchievementsTask(@NonNull final String userGearId) {
            this.userGearId = userGearId;
        }

        @Override
        protected void onPreExecute() {
            loadingSpinner.setVisibility(View.VISIBLE);
        }

        /**
         * Asks for the HOVR collection for the current user and this gear from the epoch (Date(0))
         * on, passing the negated distance-badge rollout flag as the last argument.
         */
        @Nullable
        @Override
        protected CombinedUacfCollection onExecute(Void... voids) {
            // The SDK leaves out the achievements tagged with this unit: metric users drop the
            // "miles" ones and any other system drops the "kilometers" ones.
            String weightUnit = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.METRIC ? "miles" : "kilometers";
            CombinedUacfCollection collection = null;
            try {
                    collection = achievementsSdk.getCombinedCollection(
                            userManager.getCurrentUser().getUacfId(),
                            userGearId,
                            CollectionSlug.HOVR,
                            new Date(0),
                            weightUnit,
                            !rolloutManager.shouldShowDistanceShoeBadges());
            } catch(UacfApiException e) {
                // The failure is only printed; null is returned so onPostExecute still runs the
                // next step.
                e.printStackTrace();
            }

            return collection;
        }

        /**
         * The server fetch starts even when this result is null, so a failed cached read still
         * gets a server attempt.
         */
        @Override
        protected void onPostExecute(CombinedUacfCollection collection) {
            loadingSpinner.setVisibility(View.GONE);
            if (collection != null) {
                recyclerView.setAdapter(adapter);
                adapter.setAchievements(flattenCollection(collection));
                adapter.setOnAchievementClickListener(achievementClickListener);
            }

            fetchAllAchievementsFromServerTask = new FetchAllAchievementsFromServerTask(atlasShoeData.getUserGearId());
            fetchAllAchievementsFromServerTask.execute();
        }
    }

    /**
     * Makes the same query as the cached task plus a trailing true argument, then checks the
     * result against what the adapter already shows before replacing it.
     */
    private class FetchAllAchievementsFromServerTask extends ExecutorTask<Void, Void, CombinedUacfCollection> {

        private final String userGearId;

        public FetchAllAchievementsFromServerTask(@NonNull final String userGearId) {
            this.userGearId = userGearId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Nullable
        @Override
        protected CombinedUacfCollection onExecute(Void... voids) {
            String weightUnit = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.METRIC ? "miles" : "kilometers";
            CombinedUacfCollection collection = null;
            try {
                collection = achievementsSdk.getCombinedCollection(
                        userManager.getCurrentUser().getUacfId(),
                        userGearId,
                        CollectionSlug.HOVR,
                        new Date(0),
                        weightUnit,
                        !rolloutManager.shouldShowDistanceShoeBadges(),
                        true
                );
            } catch(UacfApiException e) {
                e.printStackTrace();
            }

            return collection;
        }

        @Override
        protected void onPostExecute(CombinedUacfCollection collection) {
            // A null result leaves the shown list as it is.
            if (collection != null) {
                // Whatever the cached task, or an earlier call, put into the adapter.
                List<Object> oldAchievementsList = adapter.getAchievements();
                List<Object> achievements = flattenCollection(collection);
                // An empty server list is discarded. When the cached list is empty or differs in
                // length, the server list is shown without the index-by-index comparison below.
                if (achievements.isEmpty()) {
                    MmfLogger.warn(AchievementsListViewController.class, "Error syncing server achievements");
                    return;
                }
                // Lengths that differ, for example 8 cached items against 10 from the server,
                // leave no positions to match, so the server list is shown directly.
                if (oldAchievementsList.isEmpty() || oldAchievementsList.size() != achievements.size()) {
                    adapter.setAchievements(achievements);
                    adapter.setOnAchievementClickListener(achievementClickListener);
                    return;
                }

                boolean isOutOfDate = false;
                // Compares position by position, relying on both lists being built by
                // flattenCollection in the same order; a position is checked only when both lists
                // hold a CombinedUserAchievement there.
                for (int i = 0; i < achievements.size(); i++) {
                    Object item = achievements.get(i);
                    if (item instanceof CombinedUacfCollection) {
                        continue;
                    } else if (item instanceof CombinedUserAchievement) {
                        CombinedUserAchievement userAchievement = (CombinedUserAchievement) item;
                        Object oldAchievement = oldAchievementsList.get(i);
                        if (oldAchievement instanceof CombinedUserAchievement) {
                            CombinedUserAchievement oldUserAchievement = (CombinedUserAchievement) oldAchievement;
                            // If server's achievement is not earned and current achievement is earned
                            // then achievements are out of date.
                            if (!userAchievement.isEarned() && oldUserAchievement.isEarned()) {
                                // One such entry is enough: cached [group, A earned, B] against
                                // server [group, A not earned, B] stops at index 1.
                                isOutOfDate = true;
                                break;
                            }
                        }
                    }
                }


                // With no regression the server list replaces the cached one; otherwise the cached
                // list stays on screen and only a sync is requested.
                if (!isOutOfDate) {
                    adapter.setAchievements(achievements);
                    adapter.setOnAchievementClickListener(achievementClickListener);
                } else {
                    MmfLogger.info(
                            AchievementsListViewController.class,
                            "Achievements were out of date -- creating request to sync achievements"
                    );
                    syncAchievements();
                }
            }
        }
    }

    /**
     * Builds a one-time UserAchievementWorker request that WorkManager runs only once a network
     * connection is available. Each call enqueues a separate request, since no unique work name is
     * used.
     */
    private void syncAchievements() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest userAchievementWorker = new OneTimeWorkRequest.Builder(UserAchievementWorker.class)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(context).enqueue(userAchievementWorker);
    }

    /**
     * Given to the adapter with each list it receives; this controller never calls it itself.
     */
    interface OnAchievementClickListener {
        void navigateToAchievementDetails(@NonNull final CombinedUserAchievement userAchievement);
    }
}
