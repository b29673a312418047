/*
 * Renders a post-workout card for stride length or cadence from the first insight of a workout.
 * init wraps the workout model, insight detail and first name into a GaitCoachingInsightModel and
 * passes it to setModel. getViewHolder builds a view holder whose onBind fills the card from that
 * model. Binding looks up the views and wires both value pills to post a learn-more event. It then
 * sets the current value and target range text for the insight's data type, and rebuilds bullet
 * lines from the detail's descriptions with the first name filled in.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.BulletTextItemView;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.GaitCoachingLearnMoreClickedEvent;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.workout.Insight;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * Insights gait cards gets the performance for a run and displays how the user did
 */
public class GaitCoachingInsightModule extends GaitCoachingModule<GaitCoachingInsightModel> {

    // only the first insight of the list is shown
    private static final int INSIGHT_POSITION_OF_INTEREST = 0;

    @ForFragment
    @Inject
    Context context;

    @Inject
    EventBus eventBus;

    @Inject
    Resources res;

    @Inject
    StrideLengthFormat strideLengthFormat;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    GaitCoachingInsightModule() {
        super();
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        // The holder is created once; on later calls the parent and coachingHelper arguments are
        // ignored and the first holder is returned.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(parent, coachingHelper);
        }
        return viewHolder;
    }

    public void init(GaitCoachingModel workoutModel, InsightConfig.InsightDetail insightDetail, @NonNull String userFirstName) {
        setModel(new GaitCoachingInsightModel(workoutModel, insightDetail, userFirstName));
    }

    @Override
    public int getType() {
        return 3;
    }

    class ViewHolder extends GaitCoachingCardViewHolder {
        TextView cardTitle;
        LinearLayout bulletTextContainer;
        LinearLayout currentValuePill;
        TextView currentStat;
        TextView currentStatDescription;
        LinearLayout targetValuePill;
        TextView targetStat;
        TextView targetRangeText;

        ViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_insight_card, parent, false), coachingHelper);
        }


        @Override
        protected void onBind(Object o) {
            GaitCoachingInsightModel object = (GaitCoachingInsightModel) o;
            cardTitle = (TextView) itemView.findViewById(R.id.card_title);
            bulletTextContainer = (LinearLayout) itemView.findViewById(R.id.bullet_text_container);
            currentValuePill = (LinearLayout) itemView.findViewById(R.id.current_value_pill);
            currentStat = (TextView) itemView.findViewById(R.id.current_value_text);
            currentStatDescription = (TextView) itemView.findViewById(R.id.current_value_description);
            targetValuePill = (LinearLayout) itemView.findViewById(R.id.target_value_pill);
            targetStat = (TextView) itemView.findViewById(R.id.target_range_value);
            targetRangeText = (TextView) itemView.findViewById(R.id.target_range_text);

            MyLearnMoreButtonClickListener onClickListener = new MyLearnMoreButtonClickListener();
            currentValuePill.setOnClickListener(onClickListener);
            targetValuePill.setOnClickListener(onClickListener);
            populateInsightCoachingTip(object);
        }

        private class MyLearnMoreButtonClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Both pills share this listener, and each click posts a new event.
                eventBus.post(new GaitCoachingLearnMoreClickedEvent());
            }
        }

        private void populateInsightCoachingTip(GaitCoachingInsightModel object) {
            List<Insight> insights = object.getWorkoutInsights();
            // An empty list yields no insight. Only the first insight is read, whatever its type.
            Insight insight = insights.isEmpty() ? null : insights.get(INSIGHT_POSITION_OF_INTEREST);
            // At least two values are required. With zero or one value an error is logged and the
            // card's text is left as it was.
            if (insight == null || insight.getValues().size() <= 1) {
                MmfLogger.error(GaitCoachingInsightModule.class, "populateInsight insight null or empty");
                return;
            }

            double actualValue = insight.getActualValue();
            double targetMin = insight.getTargetMin();
            double targetMax = insight.getTargetMax();
            // The id is compared with the enum's string. An id matching neither type leaves the
            // title and stat text unchanged, but the bullets below are still rebuilt.
            if (insight.getDataTypeId().equals(GaitCoachingHelper.DataType.STRIDE_LENGTH.getType())) {
                cardTitle.setText(R.string.coaching_stride_length);
                currentStatDescription.setText(res.getString(R.string.coaching_your_stride_length, strideLengthFormat.getUnits()));
                currentStat.setText(strideLengthFormat.format(actualValue, false, false));
                targetStat.setText(res.getString(R.string.coaching_target_range_format,
                        strideLengthFormat.format(targetMin, false, true), strideLengthFormat.format(targetMax, false, true)));
                targetRangeText.setText(res.getString(R.string.coaching_target_range, strideLengthFormat.getUnits()));
            } else if (insight.getDataTypeId().equals(GaitCoachingHelper.DataType.STRIDE_CADENCE.getType())) {
                cardTitle.setText(R.string.coaching_cadence);
                currentStatDescription.setText(res.getString(R.string.coaching_your_cadence, res.getString(R.string.stepsPerMinute)));
                // Cadence values are truncated to int before formatting, so 88.9 shows as 88.
                currentStat.setText(cadenceFormat.formatRun((int) actualValue, false));
                targetStat.setText(res.getString(R.string.coaching_target_range_format,
                        cadenceFormat.formatRun((int) targetMin, false), cadenceFormat.formatRun((int) targetMax, false)));
                targetRangeText.setText(res.getString(R.string.coaching_target_range, res.getString(R.string.stepsPerMinute)));
            }

            // Clearing first keeps a repeated bind from stacking duplicate bullets.
            bulletTextContainer.removeAllViews();
            // when the detail has a description title, the last description is left out
            List<String> descriptions = object.getDetail().getDescriptions();
            // Example: four descriptions give limit 2 (indices 0 to 2) with a title and limit 3
            // (all four) without one. An empty list gives a negative limit and no bullets.
            int limit = object.getDetail().getDescriptionTitle() != null ? descriptions.size() - 2 : descriptions.size() - 1;
            for (int i = 0; i <= limit; ++i) {
                String description = object.getDetail().getDescriptions().get(i);
                // Null entries are skipped rather than shown as empty bullets.
                if (description != null) {
                    description = coachingHelper.formatDescriptionWithFirstName(description, object.getUserFirstName());
                    BulletTextItemView bulletTextItem = new BulletTextItemView(context, description);
                    bulletTextContainer.addView(bulletTextItem.getView());
                }
            }
        }
    }
}
