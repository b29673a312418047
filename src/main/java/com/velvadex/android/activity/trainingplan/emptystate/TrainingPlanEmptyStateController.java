/*
 * Fills a RecyclerView with training plan categories and, when the rollout allows workouts, a gym
 * workout entry built from brand routine collection summaries. setRecyclerView must run before
 * register, because register binds a new adapter and a vertical layout manager to that view and
 * then starts the background fetches. Each fetch loads off the calling path in onExecute and hands
 * its result to the shared adapter in onPostExecute. unregister cancels both fetches and drops the
 * adapter; register and unregister both return null rather than the controller.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class TrainingPlanEmptyStateController extends BaseController {
    private static final String TAG = TrainingPlanEmptyStateController.class.getSimpleName();

    @Inject
    @ForFragment
    Context context;
    /**
     * Injected as a Provider so each register gets a new adapter instead of reusing one that was
     * dropped at unregister.
     */
    @Inject
    Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;
    @Inject
    TrainingPlanProgramCategoriesManager trainingPlanProgramCategoriesManager;
    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject
    RolloutManager rolloutManager;

    @VisibleForTesting
    protected TrainingPlanEmptyStateRecyclerAdapter adapter;
    @VisibleForTesting
    protected RecyclerView recyclerView;
    @VisibleForTesting
    protected FetchTrainingPlanCategoriesTask fetchTrainingPlanCategoriesTask;
    protected FetchBrandRoutinesCollectionsSummaryTask fetchBrandRoutinesTemplateSummaryTask;

    @Inject
    TrainingPlanEmptyStateController() {
    }

    public TrainingPlanEmptyStateController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    @Override
    public BaseController register() {
        init();
        // Returns null, so the result of register cannot be used for chained calls.
        return null;
    }

    @Override
    public BaseController unregister() {
        if (fetchTrainingPlanCategoriesTask != null) {
            fetchTrainingPlanCategoriesTask.cancel();
            fetchTrainingPlanCategoriesTask = null;
        }

        cancelFetchBrandRoutinesCollectionsSummaryTask();

        // Clears the adapter after the tasks are cancelled so a later register starts from a new
        // one.
        adapter = null;
        return null;
    }

    private void init() {
        // Each init binds a fresh adapter, so items added before an unregister are not carried
        // over.
        adapter = trainingPlanEmptyStateRecyclerAdapterProvider.get();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Cancelling any earlier fetch keeps two category loads from adding to the adapter.
        if (fetchTrainingPlanCategoriesTask != null) {
            fetchTrainingPlanCategoriesTask.cancel();
            fetchTrainingPlanCategoriesTask = null;
        }
        fetchTrainingPlanCategoriesTask = new FetchTrainingPlanCategoriesTask();
        fetchTrainingPlanCategoriesTask.execute();

        // The brand routines fetch runs only when the rollout check allows workouts; otherwise the
        // adapter gets no gym workout entry.
        if (rolloutManager.shouldShowWorkouts()) {
            runFetchBrandRoutinesCollectionsSummaryTask();
        }
    }

    private void cancelFetchBrandRoutinesCollectionsSummaryTask() {
        if (fetchBrandRoutinesTemplateSummaryTask != null) {
            fetchBrandRoutinesTemplateSummaryTask.cancel();
            fetchBrandRoutinesTemplateSummaryTask = null;
        }
    }

    private void runFetchBrandRoutinesCollectionsSummaryTask() {
        cancelFetchBrandRoutinesCollectionsSummaryTask();
        fetchBrandRoutinesTemplateSummaryTask = new FetchBrandRoutinesCollectionsSummaryTask();
        fetchBrandRoutinesTemplateSummaryTask.execute();
    }

    class FetchTrainingPlanCategoriesTask extends ExecutorTask<Void, Void, TrainingPlanOfferingCategories> {
        @Override
        protected TrainingPlanOfferingCategories onExecute(Void... params) {
            // Stays null when the call throws IOException or body() gives null, and onPostExecute
            // then leaves the adapter empty.
            TrainingPlanOfferingCategories trainingPlans = null;
            try {
                trainingPlans = trainingPlanProgramCategoriesManager.getTrainingPlans().body();
            } catch (IOException e) {
                MmfLogger.error(TrainingPlanEmptyStateController.class, " Ran into error grabbing training plans.");
            }
            return trainingPlans;
        }

        @Override
        protected void onPostExecute(TrainingPlanOfferingCategories trainingPlanOfferingCategories) {
            if (trainingPlanOfferingCategories != null) {
                adapter.addAll(trainingPlanOfferingCategories);
            }
        }
    }

    class FetchBrandRoutinesCollectionsSummaryTask extends ExecutorTask<Void, Void, List<UacfBrandFitnessSessionTemplateCollectionSummary>> {
        @Override
        protected List<UacfBrandFitnessSessionTemplateCollectionSummary> onExecute(Void... params) {
            return fetchBrandRoutinesCollectionsSummary();
        }

        @Override
        protected void onPostExecute(List<UacfBrandFitnessSessionTemplateCollectionSummary> brandRoutinesSummaryList) {
            // Unlike the categories task, this passes the result with no null check, so the
            // adapter receives null when the fetch failed.
            adapter.initGymWorkoutEntryPoint(brandRoutinesSummaryList);
        }
    }

    /**
     * Calls the SDK with the app id and the fixed "running" value, logs an IOException under the
     * connection tag, and returns null on that failure.
     */
    private List<UacfBrandFitnessSessionTemplateCollectionSummary> fetchBrandRoutinesCollectionsSummary() {
        List<UacfBrandFitnessSessionTemplateCollectionSummary> brandTemplatesCollectionSummary = null;
        try {
            brandTemplatesCollectionSummary = fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(UacfAppId.getUacfAppId(), "running");
        } catch (IOException e) {
            MmfLogger.error(TrainingPlanEmptyStateController.class, "Failed fetching brand routines collections summary.", LogTags.CONNECTION);
        }
        return brandTemplatesCollectionSummary;
    }
}
