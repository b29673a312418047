/*
 * Shows a coaching card for one workout's gait insight, either stride length or cadence.
 * onCreateViewSafe reads a GaitCoachingModel from the argument bundle, fills the workout name and
 * date, then populateInsights writes the current value and target range from the first insight and
 * starts a task that fetches that insight's config to fill the headline and bullet descriptions.
 * The insight type also sets guideContentAnchor, which the shared click listener reads to open the
 * shoe guide page at the matching section. The injected fields must be set before the view is
 * created, since that path uses the formatters, helper and user manager.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.activity.components.BulletTextItemView;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class GaitCoachingFragment extends BaseFragment
{
    /**
     * Bundle key shared by createArgs, which writes the model, and onCreateViewSafe, which reads
     * it back.
     */
    private static final String MODEL_KEY = "model_key";

    /**
     * Read from arguments in onCreateViewSafe; every populate method dereferences it, so it must
     * be set before they run.
     */
    private GaitCoachingModel model;

    @Inject
    @ForApplication
    Context context;

    @Inject
    UserManager userManager;

    @Inject
    DateTimeFormat dateTimeFormat;

    @Inject
    GaitCoachingHelper coachingHelper;

    @Inject
    StrideLengthFormat strideLengthFormat;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    InsightConfigManager insightConfigManager;

    /**
     * These views are found once in onCreateViewSafe and later written by populateInsight and
     * populateInsightConfig, which may run after the fetch task completes.
     */
    private TextView cardTitle;
    private LinearLayout bulletTextContainer;
    private TextView currentStat;
    private TextView targetStat;
    private TextView coachingTitle;
    private TextView currentStatDescription;
    private TextView targetRangeText;

    /**
     * Holds the one pending config fetch: populateInsights cancels any previous task before
     * starting a new one, and the task clears this field in onFinally.
     */
    private FetchWorkoutInsightConfigTask fetchWorkoutInsightConfigTask;

    // Default url to Cadence.
    private ShoeGuideWebFragment.ContentAnchorType guideContentAnchor = ShoeGuideWebFragment.ContentAnchorType.CADENCE;

    /**
     * Builds the argument bundle this fragment expects; without it onCreateViewSafe throws.
     */
    public static Bundle createArgs(GaitCoachingModel model)
    {
        Bundle args = new Bundle();
        args.putParcelable(MODEL_KEY, model);
        return args;
    }

    @Override
    public String getAnalyticsKey()
    {
        return "gait_coaching";
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the returned view is attached by the fragment's host, not
        // by the inflater.
        View view = inflater.inflate(R.layout.fragment_gait_coaching_tips, container, false);

        if (getArguments() != null)
        {
            model = getArguments().getParcelable(MODEL_KEY);
        }

        // Reached both when there are no arguments and when the bundle lacks the model, stopping
        // before any code that reads from model.
        if ( model == null )
        {
            throw new NullPointerException("GaitCoachingFragment onCreateViewSafe model can not be null");
        }

        cardTitle = (TextView)view.findViewById(R.id.card_title);
        bulletTextContainer = (LinearLayout)view.findViewById(R.id.bullet_text_container);
        currentStat = (TextView)view.findViewById(R.id.current_value_text);
        targetStat = (TextView)view.findViewById(R.id.target_range_value);
        coachingTitle = (TextView)view.findViewById(R.id.coaching_title);
        currentStatDescription = (TextView)view.findViewById(R.id.current_value_description);
        targetRangeText = (TextView)view.findViewById(R.id.target_range_text);
        TextView name = (TextView)view.findViewById(R.id.workout_name);
        TextView date = (TextView)view.findViewById(R.id.workout_date);

        name.setText(model.getWorkoutTitle());
        date.setText(dateTimeFormat.formatWorkoutDate(model.getWorkoutDate()));

        Button button = (Button)view.findViewById(R.id.learn_more_button);
        LinearLayout currentStatsOverlay = (LinearLayout)view.findViewById(R.id.current_value_pill);
        LinearLayout targetStatsOverlay = (LinearLayout)view.findViewById(R.id.target_value_pill);

        // One listener serves the button and both stat pills, so all three open the same guide
        // page.
        MyLearnMoreButtonClickListener myLearnMoreButtonClickListener = new MyLearnMoreButtonClickListener();
        button.setOnClickListener(myLearnMoreButtonClickListener);
        currentStatsOverlay.setOnClickListener(myLearnMoreButtonClickListener);
        targetStatsOverlay.setOnClickListener(myLearnMoreButtonClickListener);

        // Must follow the findViewById calls above, because populateInsight writes into those
        // views.
        populateInsights();

        getHostActivity().setContentLogo(R.drawable.ua_logo_black_record_equipped);

        return view;
    }

    /**
     * Fills the stat views only when the insight has more than one value; otherwise it logs and
     * leaves the views as inflated, and guideContentAnchor keeps its cadence default. An analytics
     * event keyed by the insight's interaction id is sent for each insight shown.
     */
    private void populateInsight(Insight insight)
    {
        if ( insight != null && insight.getValues().size() > 1 )
        {
            String insightType = insight.getDataTypeId();
            WorkoutAggregates aggregates = model.getWorkoutAggregates();
            double targetMin;
            double targetMax;

            targetMin = insight.getTargetMin();
            targetMax = insight.getTargetMax();

            // tracking gait coaching tips screen
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("gait_coaching_insight_id", insight.getInteractionId());
            analytics.trackGenericEvent("gait_coaching", attributes);

            // Only the exact type "stride_length" takes this branch; every other type id,
            // including cadence, falls to the cadence branch.
            if ( insightType.equals("stride_length") )
            {
                cardTitle.setText(R.string.coaching_stride_length);
                currentStatDescription.setText(getString(R.string.coaching_your_stride_length, strideLengthFormat.getUnits()));
                currentStat.setText(strideLengthFormat.format(aggregates.getStrideLengthAvg().doubleValue(), false, false));
                // Target bounds use a different third formatter flag than the current value above,
                // so the range and the average may render differently for the same number.
                targetStat.setText(getString(R.string.coaching_target_range_format, strideLengthFormat.format(targetMin, false, true), strideLengthFormat.format(targetMax, false, true)));
                targetRangeText.setText(getString(R.string.coaching_target_range, strideLengthFormat.getUnits()));

                // Records the section so a later tap opens the stride part of the guide.
                guideContentAnchor = ShoeGuideWebFragment.ContentAnchorType.STRIDE;
            }
            else
            {
                cardTitle.setText(R.string.coaching_cadence);
                currentStatDescription.setText(getString(R.string.coaching_your_cadence, getString(R.string.stepsPerMinute)));
                currentStat.setText(cadenceFormat.formatRun(aggregates.getCadenceAvg().intValue(), false));
                // Casting to int truncates the bounds, so a target of 160.7 to 179.9 shows as 160
                // to 179.
                targetStat.setText(getString(R.string.coaching_target_range_format, cadenceFormat.formatRun((int)targetMin, false), cadenceFormat.formatRun((int)targetMax, false)));
                targetRangeText.setText(getString(R.string.coaching_target_range, getString(R.string.stepsPerMinute)));

                guideContentAnchor = ShoeGuideWebFragment.ContentAnchorType.CADENCE;
            }
        }
        else
        {
            MmfLogger.error("populateInsight insight null or empty");
        }
    }

    /**
     * Receives null when the fetch failed, since onExecute returns null on IOException, and then
     * only logs. Otherwise it sets the headline and rebuilds the bullet list, personalising each
     * text with the current user's first name.
     */
    private void populateInsightConfig(InsightConfig insightConfig)
    {
        if ( insightConfig != null )
        {
            InsightConfig.InsightDetail detail = insightConfig.getInsightDetail();
            coachingTitle.setText(coachingHelper.getHeadline(detail.getHeadline(), userManager.getCurrentUser().getFirstName()));
            // Clears old bullets so repeated calls do not stack duplicate items.
            bulletTextContainer.removeAllViews();

            int descriptionIndex = 1;
            for ( String descriptionText : detail.getDescriptions() )
            {
                String formattedDescription = coachingHelper.formatDescriptionWithFirstName(descriptionText, userManager.getCurrentUser().getFirstName());
                BulletTextItemView bulletTextItemView = new BulletTextItemView(context, formattedDescription);
                bulletTextContainer.addView(bulletTextItemView.getView());

                // The bold description title is inserted after the second bullet: descriptions A,
                // B, C give A, B, title, C. With fewer than two descriptions the title is never
                // shown.
                if ( descriptionIndex == 2 && detail.getDescriptionTitle() != null )
                {
                    TextView descriptionTitle = new TextView(context);
                    descriptionTitle.setText(coachingHelper.formatDescriptionWithFirstName(detail.getDescriptionTitle(), userManager.getCurrentUser().getFirstName()));
                    descriptionTitle.setTypeface(TypefaceHelper.getDefaultBold(context));
                    descriptionTitle.setTextSize(16);
                    descriptionTitle.setTextColor(Color.BLACK);
                    bulletTextContainer.addView(descriptionTitle);
                }
                descriptionIndex++;
            }
        }
        else
        {
            MmfLogger.error("populateInsightConfig null");
        }
    }

    private void populateInsights()
    {
        List<Insight> insights = model.getWorkoutInsights();

        // Only the first insight of the model is displayed and used for the config fetch.
        Insight gaitInsight = insights.get(0);
        populateInsight(gaitInsight);

        // Cancelling the previous task keeps a stale result from overwriting the views after a new
        // fetch starts.
        if ( fetchWorkoutInsightConfigTask != null )
        {
            fetchWorkoutInsightConfigTask.cancel();
            fetchWorkoutInsightConfigTask = null;
        }

        fetchWorkoutInsightConfigTask = new FetchWorkoutInsightConfigTask();
        fetchWorkoutInsightConfigTask.execute(gaitInsight.getInteractionId());
    }

    private class MyLearnMoreButtonClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            // Reads guideContentAnchor at click time, so it follows the latest populateInsight
            // call, and localizes the URL with the device's default locale.
            String shoeGuideUrlToLoad = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), guideContentAnchor);

            getHostActivity().show(ShoeGuideWebFragment.class, ShoeGuideWebFragment.createArgs(shoeGuideUrlToLoad), false);
        }
    }

    /**
     * onExecute receives the interaction id passed to execute and returns the config body or null;
     * onPostExecute hands that result to populateInsightConfig.
     */
    private class FetchWorkoutInsightConfigTask extends ExecutorTask<String, Void, InsightConfig>
    {
        @Override
        protected InsightConfig onExecute(String... args)
        {
            InsightConfig response = null;
            final String insightId = args[0];

            try
            {
                // Takes the body of the call's response; an IOException is logged and leaves the
                // result null.
                response = insightConfigManager.fetchInsightConfig(insightId).body();
            }
            catch(IOException e)
            {
                MmfLogger.error("FetchWorkoutInsightConfig failed", e);
            }
            return response;
        }

        @Override
        protected void onPostExecute(InsightConfig response)
        {
            populateInsightConfig(response);
        }

        @Override
        protected void onFinally()
        {
            // Clears the field, if it still holds this task, whether the task succeeded, failed or
            // was cancelled, so populateInsights can tell that no fetch is pending.
            if ( fetchWorkoutInsightConfigTask == this )
            {
                fetchWorkoutInsightConfigTask = null;
            }
        }
    }
}
