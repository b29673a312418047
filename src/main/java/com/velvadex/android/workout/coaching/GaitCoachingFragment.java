/*
 * Shows post-workout gait coaching for the first insight of a parcelled GaitCoachingModel, as card
 * modules in a sticky-header RecyclerView. View creation reads the model, adds the cards that need
 * no network data and sends an analytics event. It then starts two fetches: the insight config
 * fills the header and coaching cards and hides the loading view, and the workout's gait data adds
 * or removes the target-range and progress-graph cards. Both fetches are cancelled on stop and
 * restarted on the next start through the two stopped flags. A learn-more event received while
 * started opens a localized guide page anchored to the current metric.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.velvadex.android.ContentAnchorType;
import com.velvadex.android.R;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.ViewTrackingScrollListener;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.type.GaitCoachingLearnMoreClickedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Insight;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class GaitCoachingFragment extends BaseFragment
{
    /**
     * Key shared by createArgs and onCreateViewSafe; a fragment whose arguments were not built
     * with createArgs finds no model and throws.
     */
    private static final String MODEL_KEY = "model_key";

    /**
     * Holds the card modules and is also handed to the StickyLayoutManager; modules are added to
     * it or removed from it as each fetch completes.
     */
    @Inject GaitCoachingRecyclerAdapter adapter;

    @ForFragment @Inject Context context;

    @Inject GaitCoachingHelper coachingHelper;
    @Inject GaitCoachingEligibilityHelper eligibilityHelper;
    @Inject StrideLengthFormat strideLengthFormat;
    @Inject CadenceFormat cadenceFormat;
    @Inject DateTimeFormat dateTimeFormat;

    @Inject GaitCoachingHeaderModule headerModule;
    @Inject FormCoachingRangeModule coachingRangeModule;
    @Inject FormCoachingTipModule coachingTipModule;
    @Inject GaitCoachingInsightModule insightModule;
    @Inject GaitCoachingCalculatorModule calculatorModule;
    @Inject GaitCoachingFocusOnThisModule focusOnThisModule;
    @Inject GaitCoachingTargetRangeModule targetRangeModule;
    @Inject GaitCoachingProgressGraphModule progressGraphModule;
    @Inject GaitCoachingLearnMoreModule learnMoreModule;
    @Inject GaitCoachingFooterModule footerModule;

    @ForApplication @Inject InsightConfigManager insightConfigManager;
    @ForApplication @Inject UserManager userManager;
    @Inject GaitCoachingManager gaitCoachingManager;
    @Inject RolloutManager rolloutManager;

    private MyFetchInsightDataTask fetchInsightDataTask;
    private FetchWorkoutInsightConfigTask fetchWorkoutInsightConfigTask;
    /**
     * Set when onStopSafe cancels a pending fetch, so onStartSafe knows to restart it; each load
     * method clears its own flag first.
     */
    private boolean insightConfigFetchStopped;
    private boolean insightDataFetchStopped;
    private View loadingView;
    private RecyclerView recyclerView;

    private GaitCoachingModel model;
    /**
     * Metric this screen covers, taken from the first insight; it stays null when that insight is
     * null, and it is read by the calculator card, the data request and both graph checks.
     */
    private DataType insightDataType;

    /**
     * Section of the guide opened by learn more. Only updateInsightCard changes it, so with the
     * gauge layout it keeps this CADENCE default.
     */
    private ContentAnchorType guideContentAnchor = ContentAnchorType.CADENCE;

    private DataType getInsightDataType()
    {
        return insightDataType;
    }

    /**
     * Any id other than the stride-length type, including an unknown one, maps to STRIDE_CADENCE;
     * a null id throws from equals.
     */
    private void setInsightDataType(String insightDataTypeId)
    {
        if (insightDataTypeId.equals(DataType.STRIDE_LENGTH.getType()))
        {
            this.insightDataType = DataType.STRIDE_LENGTH;
        }
        else
        {
            this.insightDataType = DataType.STRIDE_CADENCE;
        }
    }

    /**
     * Arguments the fragment has to be created with; the model is stored as a Parcelable and read
     * back in onCreateViewSafe.
     */
    public static Bundle createArgs(GaitCoachingModel model)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MODEL_KEY, model);
        return bundle;
    }

    @Override protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    @Override public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView;
        // populateInsightConfig repeats this rollout check to choose its cards, so the layout and
        // the card set stay paired.
        if(rolloutManager.shouldShowPostWorkoutFormCoachingGauge())
        {
            rootView = inflater.inflate(R.layout.fragment_post_workout_form_coaching, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_gait_coaching_tips_new, container, false);
        }

        if (getArguments() != null)
        {
            model = getArguments().getParcelable(MODEL_KEY);
        }

        // Missing arguments and a missing model both end here with NullPointerException, before
        // any fetch starts.
        if (model == null)
        {
            throw new NullPointerException("GaitCoachingFragment onCreateViewSafe model can not be null");
        }

        if (model.getWorkoutInsights() == null)
        {
            throw new NullPointerException("GaitCoachingFragment onCreateViewSafe insights can not be null");
        }

        loadingView = rootView.findViewById(R.id.loading_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.gait_coaching_recycler);
        recyclerView.setLayoutManager(new StickyLayoutManager(context, adapter));
        // With no item animator, cards added or removed by the fetches appear and disappear
        // without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ViewTrackingScrollListener());

        // Only the first insight is used; an empty insight list throws here. A null first insight
        // skips the initial cards, the analytics and the config fetch, but the data fetch still
        // starts.
        Insight insight = model.getWorkoutInsights().get(0);
        if (insight != null)
        {
            // The type has to be set before the initial cards and the data fetch, because the
            // calculator card and MyFetchInsightDataTask both read it.
            setInsightDataType(insight.getDataTypeId());
            updateInitialCards();
            buildAndSendAnalytics(insight);
        }

        // The two fetches run independently, so the config cards and the graph cards may be added
        // in either order.
        loadInsightConfig();
        loadInsightData();

        return rootView;
    }

    @Override public void onStartSafe()
    {
        // Registering here means learn-more events reach onLearnMoreClicked only while the
        // fragment is started.
        eventBus.register(this);
        adapter.startViewTrackingSession();

        if (insightConfigFetchStopped)
        {
            loadInsightConfig();
        }

        if (insightDataFetchStopped)
        {
            loadInsightData();
        }
    }

    @Override public void onStopSafe()
    {
        eventBus.unregister(this);
        adapter.stopViewTrackingSession();

        // Pending fetches are cancelled on stop so their results never update views or modules
        // after the fragment has stopped. Any fetch cancelled here is restarted in onStartSafe.
        if (fetchWorkoutInsightConfigTask != null)
        {
            fetchWorkoutInsightConfigTask.cancel();
            fetchWorkoutInsightConfigTask = null;
            insightConfigFetchStopped = true;
        }

        if (fetchInsightDataTask != null)
        {
            fetchInsightDataTask.cancel();
            fetchInsightDataTask = null;
            insightDataFetchStopped = true;
        }
    }

    private void loadInsightConfig()
    {
        // The flag is cleared before the null check, so with a null first insight no config fetch
        // runs and none is retried on start.
        insightConfigFetchStopped = false;
        Insight insight = model.getWorkoutInsights().get(0);
        if (insight == null)
        {
            return;
        }

        // Any earlier task is cancelled before it is replaced, so the field only ever refers to
        // the newest request.
        if (fetchWorkoutInsightConfigTask != null)
        {
            fetchWorkoutInsightConfigTask.cancel();
            fetchWorkoutInsightConfigTask = null;
        }

        fetchWorkoutInsightConfigTask = new FetchWorkoutInsightConfigTask();
        // The insight's interaction id keys the config request; the same id is sent in the
        // analytics event.
        fetchWorkoutInsightConfigTask.execute(insight.getInteractionId());
    }

    private void loadInsightData()
    {
        insightDataFetchStopped = false;
        if (fetchInsightDataTask != null)
        {
            fetchInsightDataTask.cancel();
            fetchInsightDataTask = null;
        }

        fetchInsightDataTask = new MyFetchInsightDataTask();
        fetchInsightDataTask.execute();
    }

    private void populateInsightConfig(InsightConfig insightConfig)
    {
        // A null config, which the task returns after an IOException or an error response, is only
        // logged: no cards are added and the loading view is not hidden.
        if (insightConfig != null)
        {
            updateHeader(insightConfig);
            // The gauge layout gets the range and tip cards; the older layout gets the single
            // insight card, which also sets the guide anchor.
            if (rolloutManager.shouldShowPostWorkoutFormCoachingGauge())
            {
                updateFormCoachingRangeCard(insightConfig);
                updateCoachingTipCard(insightConfig);
            } else {
                updateInsightCard(insightConfig);
            }
            updateFocusOnThisCard(insightConfig);
            showLoading(false);
        }
        else
        {
            MmfLogger.error(GaitCoachingFragment.class, "InsightConfig null");
        }
    }

    private void populateInsightData(GaitCoachingResponseBody body)
    {
        // Only a successful response reaches here, but its body can still be null.
        if (body != null)
        {
            updateTargetRange(body);
            updateProgressGraph(body);
        }
        else
        {
            MmfLogger.error(GaitCoachingFragment.class, "GaitCoachingResponseBody null");
        }
    }

    private void showLoading(boolean loading)
    {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void updateInitialCards()
    {
        // Should only show if the user has already provided the required info.
        if (userManager.getCurrentUser().getHeight() != null && userManager.getCurrentUser().getWeight() != null)
        {
            calculatorModule.init(model, insightDataType);
            adapter.addModule(calculatorModule);
        }
        else
        {
            MmfLogger.error(GaitCoachingFragment.class, "height or weight is null, so no calculator for you");
        }

        // Learn more and the footer are added whatever the user's height and weight.
        adapter.addModule(learnMoreModule);
        adapter.addModule(footerModule);
    }

    private void updateHeader(InsightConfig insightConfig)
    {
        headerModule.init(model, insightConfig.getInsightDetail());
        adapter.addModule(headerModule);
    }

    private void updateFormCoachingRangeCard(InsightConfig insightConfig)
    {
        coachingRangeModule.init(model, insightConfig.getInsightDetail(), userManager.getCurrentUser().getFirstName());
        adapter.addModule(coachingRangeModule);
    }

    private void updateCoachingTipCard(InsightConfig insightConfig)
    {
        coachingTipModule.init(model, insightConfig.getInsightDetail(), userManager.getCurrentUser().getFirstName());
        adapter.addModule(coachingTipModule);
    }

    private void updateInsightCard(InsightConfig insightConfig)
    {
        insightModule.init(model, insightConfig.getInsightDetail(), userManager.getCurrentUser().getFirstName());
        adapter.addModule(insightModule);

        // The type is non-null here because a config fetch starts only when the first insight is
        // non-null, and in that case onCreateViewSafe has already set the type.
        if (getInsightDataType().equals(DataType.STRIDE_LENGTH))
        {
            guideContentAnchor = ContentAnchorType.STRIDE;
        }
        else
        {
            guideContentAnchor = ContentAnchorType.CADENCE;
        }
    }

    private void updateFocusOnThisCard(InsightConfig insightConfig)
    {
        // The focus card is skipped when the insight detail has no description title.
        if (insightConfig.getInsightDetail().getDescriptionTitle() != null)
        {
            focusOnThisModule.init(model, insightConfig.getInsightDetail(), userManager.getCurrentUser().getFirstName());
            adapter.addModule(focusOnThisModule);
        }
    }

    private void updateTargetRange(GaitCoachingResponseBody body)
    {
        // Shown only when the eligibility status allows graphs and the body carries the analysis
        // for the current metric; for example, a stride-length screen needs
        // getStrideLengthAnalysis to be non-null. Otherwise the module is removed, so a card from
        // an earlier fetch does not linger.
        if (eligibilityHelper.shouldShowGaitCoachingGraphs(model.getEligibilityStatus()) && (body == null || hasTargetRangeData(body)))
        {
            targetRangeModule.init(body, insightDataType);
            adapter.addModule(targetRangeModule);
        }
        else
        {
            adapter.removeModule(targetRangeModule);
        }
    }

    private void updateProgressGraph(GaitCoachingResponseBody body)
    {
        // Same rule as the target range, but it checks the progress field for the metric.
        if (eligibilityHelper.shouldShowGaitCoachingGraphs(model.getEligibilityStatus()) && (body == null || hasProgressData(body)))
        {
            progressGraphModule.init(body, insightDataType);
            adapter.addModule(progressGraphModule);
        }
        else
        {
            adapter.removeModule(progressGraphModule);
        }
    }

    private void buildAndSendAnalytics(Insight insight)
    {
        // The event is sent once per view creation, keyed by the same interaction id that the
        // config fetch uses.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("gait_coaching_insight_id", insight.getInteractionId());
        analytics.trackGenericEvent("gait_coaching", eventParams);
    }

    private boolean hasTargetRangeData(GaitCoachingResponseBody body)
    {
        // Checks the field matching the metric requested in MyFetchInsightDataTask; cadence covers
        // every type other than stride length.
        if (getInsightDataType() == DataType.STRIDE_LENGTH)
        {
            return body.getStrideLengthAnalysis() != null;
        }
        return body.getCadenceAnalysis() != null;
    }

    private boolean hasProgressData(GaitCoachingResponseBody body)
    {
        if (getInsightDataType() == DataType.STRIDE_LENGTH)
        {
            return body.getStrideLengthProgress() != null;
        }
        return body.getCadenceProgress() != null;
    }

    @Subscribe public void onLearnMoreClicked(GaitCoachingLearnMoreClickedEvent event)
    {
        // Locale and anchor are read at click time, so the page follows whatever anchor the
        // insight card last set.
        String localizedUrl = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), guideContentAnchor);

        Bundle bundle = ShoeGuideWebFragment.createArgs(localizedUrl);
        getHostActivity().show(ShoeGuideWebFragment.class, bundle, false);
    }

    @Override public String getAnalyticsKey()
    {
        return "gait_coaching";
    }

    @Override public boolean isShoeConnectionStateGradientBarRequired()
    {
        return false;
    }

    /**
     * Fetches the InsightConfig for the interaction id passed to execute and hands the result,
     * possibly null, to populateInsightConfig.
     */
    private class FetchWorkoutInsightConfigTask extends ExecutorTask<String, Void, InsightConfig>
    {
        @Override protected InsightConfig onExecute(String... strings)
        {
            InsightConfig insightConfig = null;

            String insightId = strings[0];
            try
            {
                Response<InsightConfig> response = insightConfigManager.fetchInsightConfig(insightId);
                // Retrofit's body() is null for an unsuccessful HTTP status, so an error response
                // reaches populateInsightConfig the same way as a failed call.
                insightConfig = response.body();
            }
            catch (IOException e)
            {
                // The IOException is logged and turned into a null result instead of being thrown.
                MmfLogger.error(GaitCoachingFragment.class, " FetchWorkoutInsightConfig failed", e);
            }

            return insightConfig;
        }

        @Override protected void onPostExecute(InsightConfig insightConfig)
        {
            populateInsightConfig(insightConfig);
        }

        @Override protected void onFinally()
        {
            // Clearing the reference when the task ends leaves onStopSafe nothing to cancel, so a
            // finished fetch is not flagged for restart.
            fetchWorkoutInsightConfigTask = null;
        }
    }

    private class MyFetchInsightDataTask extends ExecutorTask<Void, Void, Response<GaitCoachingResponseBody>>
    {
        @Override protected Response<GaitCoachingResponseBody> onExecute(Void... params)
        {
            Response<GaitCoachingResponseBody> response = null;
            try
            {
                // The requested fields are exactly the two that the graph checks read for this
                // metric: the analysis for the target range and the progress for the graph.
                if (insightDataType.equals(DataType.STRIDE_LENGTH))
                {
                    response = gaitCoachingManager
                            .getInsightData(model.getWorkoutId(), "stride_length_analysis,stride_length_progress");
                }
                else
                {
                    response = gaitCoachingManager
                            .getInsightData(model.getWorkoutId(), "cadence_analysis,cadence_progress");
                }
            }
            catch (IOException e)
            {
                // An IOException yields a null response, which onPostExecute ignores, so any
                // existing graph cards stay in place.
                MmfLogger.error(GaitCoachingFragment.class, " MyFetchInsightDataTask failed", e);
            }

            return response;
        }

        @Override protected void onPostExecute(Response<GaitCoachingResponseBody> response)
        {
            // An unsuccessful status such as 404 is ignored just like a null response; only a 2xx
            // response updates the graph cards.
            if (response != null && response.isSuccessful())
            {
                populateInsightData(response.body());
            }
        }

        /**
         * When the task reports an exception, both graph cards are removed so no graphs remain
         * from an earlier fetch.
         */
        @Override protected void onException(Exception e)
        {
            super.onException(e);
            adapter.removeModule(targetRangeModule);
            adapter.removeModule(progressGraphModule);
        }

        @Override protected void onFinally()
        {
            // As in the config task, a finished data fetch is not restarted on the next start.
            fetchInsightDataTask = null;
        }
    }
}
