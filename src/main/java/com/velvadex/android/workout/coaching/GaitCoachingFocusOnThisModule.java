/*
 * Shows a card with a title and one bullet of coaching text taken from an insight detail. init
 * wraps the model, detail and message into a GaitCoachingInsightModel for setModel. On each bind
 * the holder formats the detail's title and last description with the user's first name through
 * the helper. The injected context builds the bullet view, so injection must come before binding.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.BulletTextItemView;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.ui.widget.TextView;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * This is the Module for displaying the coaching tips that the users needs to focus on
 */
public class GaitCoachingFocusOnThisModule extends GaitCoachingModule<GaitCoachingInsightModel> {

  @ForFragment @Inject Context context;

  @Inject
  GaitCoachingFocusOnThisModule() {
  }

  @Override
  public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper gaitCoachingHelper) {
    // Only the first call inflates. Later calls return the stored holder and ignore their
    // arguments.
    if (viewHolder == null) {
      viewHolder = new ViewHolder(parent, gaitCoachingHelper);
    }
    return viewHolder;
  }

  public void init(GaitCoachingModel model, InsightConfig.InsightDetail detail, @NonNull String insightMessage) {
    setModel(new GaitCoachingInsightModel(model, detail, insightMessage));
  }

  @Override
  public int getType() {
    return 4;
  }

  class ViewHolder extends GaitCoachingCardViewHolder {
    LinearLayout bulletTextContainer;
    TextView cardTitle;

    ViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
      super(LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.gait_coaching_focus_on_this_card, parent, false), helper);
    }

    @Override
    protected void onBind(Object object) {
      GaitCoachingInsightModel model = (GaitCoachingInsightModel) object;
      // The views are looked up on every bind rather than in the constructor, so these fields stay
      // null until the first onBind.
      cardTitle = (TextView) itemView.findViewById(R.id.card_title);
      bulletTextContainer = (LinearLayout) itemView.findViewById(R.id.bullet_text_container);

      populateInsightCoachingTip(model);
    }

    /**
     * Populates and displays the insight coaching tip from the model's insight detail
     */
    private void populateInsightCoachingTip(GaitCoachingInsightModel model) {
      InsightConfig.InsightDetail detail = model.getDetail();

      // A null detail logs an error and returns, leaving any title and bullet from an earlier bind
      // on screen.
      if (detail == null) {
        MmfLogger.error(GaitCoachingFocusOnThisModule.class, "Insight detail is null");
        return;
      }

      List<String> descriptions = detail.getDescriptions();
      // get the last item in the description list
      if (detail.getDescriptionTitle() != null &&
          !descriptions.isEmpty() &&
          descriptions.get(descriptions.size() - 1) != null) {
        // Example: with three descriptions, only the entry at index 2 is shown. The title and the
        // text are both formatted with the same first name.
        String title = coachingHelper.formatDescriptionWithFirstName(detail.getDescriptionTitle(), model.getUserFirstName());
        cardTitle.setText(title);
        // Clearing first keeps exactly one bullet per bind. Without it, each rebind would add
        // another view.
        bulletTextContainer.removeAllViews();
        String desc = descriptions.get(descriptions.size() - 1);
        desc = coachingHelper.formatDescriptionWithFirstName(desc, model.getUserFirstName());
        BulletTextItemView view = new BulletTextItemView(context, desc);
        bulletTextContainer.addView(view.getView());
      } else {
        // A null title, an empty list or a null last entry logs an error and keeps the previous
        // content.
        MmfLogger.error(GaitCoachingFocusOnThisModule.class, "populateInsight insight null or empty");
      }
    }
  }

}
