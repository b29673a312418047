/*
 * Builds the gait-coaching banner on the workout detail screen and styles it from two rollout
 * variants read once, in the constructor. applySS19Rollout gets a layout variant and a copy
 * variant from the RolloutManager. The layout variant toggles the teaser, megaphone, background
 * and view button, and the copy variant picks the title string. Styling happens only at
 * construction, so every later bind of the same holder keeps that look. Binding just shows the
 * item and attaches a listener that posts GaitCoachingBarOnClickEvent to the event bus.
 */
package com.velvadex.android.workout.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;
import com.velvadex.android.workout.event.GaitCoachingBarOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailGaitCoachingBarModel;

public class WorkoutDetailGaitCoachingBarViewHolder extends WorkoutDetailViewHolder {

  private ConstraintLayout gaitCoachingBanner;
  private ConstraintLayout coachingTeaser;
  private TextView coachingTeaserTitle;
  private TextView coachingTeaserResult;
  private TextView coachingTitle;
  private TextView coachingCallToAction;
  private TextView coachingViewButton;
  private ImageView megaphone;

  /**
   * Title width used when the view button is shown, in dp. It is converted to pixels with
   * Utils.dpToPx.
   */
  private static final int TITLE_TEXT_WIDTH_DP = 248;
  /**
   * Start, top and bottom title padding used with the teaser. The end side uses
   * TITLE_PADDING_END_DP, converted from dp.
   */
  private static final int TITLE_PADDING_DP = 0;
  private static final int TITLE_PADDING_END_DP = 5;

  WorkoutDetailGaitCoachingBarViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
    super(
        LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workout_detail_gait_coaching_bar, parent, false),
        moduleHelper);
    gaitCoachingBanner = (ConstraintLayout) itemView.findViewById(R.id.gait_coaching_banner);
    coachingTeaser = (ConstraintLayout) itemView.findViewById(R.id.coaching_teaser);
    coachingTeaserTitle = (TextView) itemView.findViewById(R.id.coaching_teaser_title);
    coachingTeaserResult = (TextView) itemView.findViewById(R.id.coaching_teaser_result);
    coachingTitle = (TextView) itemView.findViewById(R.id.coaching_title);
    coachingCallToAction = (TextView) itemView.findViewById(R.id.coaching_call_to_action);
    coachingViewButton = (TextView) itemView.findViewById(R.id.coaching_view_button);
    megaphone = (ImageView) itemView.findViewById(R.id.megaphone);

    // Must run after every view lookup above, because the variant setters write straight into
    // those fields.
    applySS19Rollout();
  }

  private void applySS19Rollout() {
    RolloutManager rolloutManager = getModuleHelper().getRolloutManager();
    String ss19Variant = rolloutManager.getGaitCoachingSS19Variant();
    String ss19CopyVariant = rolloutManager.getGaitCoachingSS19CopyVariant();
    Resources resources = getModuleHelper().getContext().getResources();
    // A null variant skips its setter, which leaves the layout's default views or title text as
    // inflated.
    if (ss19Variant != null) {
      setViewsByVariant(ss19Variant, resources);
    }
    if (ss19CopyVariant != null) {
      setCoachingCopyByVariant(ss19CopyVariant, resources);
    }
  }

  // Each variant includes the changes of the variants below it, hence the fall-throughs
  private void setViewsByVariant(String ss19Variant, Resources resources) {
    // Worked example: "button-color-size" sets the teaser view and text, runs the "button-color"
    // steps (megaphone hidden, red background), then the "button" step (view button shown) and
    // stops at that break. "button" alone only shows the view button. "control" changes nothing,
    // and unknown values are only logged.
    switch (ss19Variant) {
      case "control":
        break;
      case "button-color-size":
        setCoachingTeaserView(resources);
        setCoachingText();
      case "button-color":
        megaphone.setVisibility(View.GONE);
        gaitCoachingBanner.setBackground(resources.getDrawable(R.drawable.gait_coaching_banner_background_red));
      case "button":
        setViewButton();
        break;
      default:
        MmfLogger.error(WorkoutDetailGaitCoachingBarViewHolder.class, "Invalid gait coaching ss19 variant type.");
        break;
    }
  }

  /**
   * Any copy variant other than the three named ones falls back to the same default title as
   * "control". Unknown values also log an error.
   */
  private void setCoachingCopyByVariant(String variant, Resources resources) {
    int stringResId;
    switch (variant) {
      case "bonafide":
        stringResId = R.string.coaching_title_bonafide;
        break;
      case "branded":
        stringResId = R.string.coaching_title_branded;
        break;
      case "emotional":
        stringResId = R.string.coaching_title_emotional;
        break;
      case "control":
        stringResId = R.string.coaching_bar_title;
        break;
      default:
        stringResId = R.string.coaching_bar_title;
        MmfLogger.error(WorkoutDetailGaitCoachingBarViewHolder.class, "Invalid gait coaching ss19 copy variant type.");
        break;
    }
    coachingTitle.setText(resources.getString(stringResId));
  }

  private void setViewButton() {
    coachingViewButton.setVisibility(View.VISIBLE);
    coachingCallToAction.setVisibility(View.GONE);
    // The view button replaces the call-to-action text, and the title gets a fixed 248dp width
    // converted to pixels.
    coachingTitle.setWidth(Utils.dpToPx(TITLE_TEXT_WIDTH_DP));
  }

  private void setCoachingTeaserView(Resources resources) {
    // The data type id must not be null, since equals is called on it. Every type other than
    // stride length gets the cadence header.
    if (getModuleHelper().getGaitCoachingDataTypeId()
        .equals(GaitCoachingHelper.DataType.STRIDE_LENGTH.getType())) {
      coachingTeaserTitle.setText(resources.getString(R.string.coaching_header_stride_length));
    } else {
      coachingTeaserTitle.setText(resources.getString(R.string.coaching_header_cadence));
    }
    coachingTeaser.setVisibility(View.VISIBLE);
    // Only the end padding is non-zero (5dp converted to pixels); the other three sides are set to
    // 0 pixels.
    coachingTitle.setPadding(TITLE_PADDING_DP, TITLE_PADDING_DP, Utils.dpToPx(TITLE_PADDING_END_DP), TITLE_PADDING_DP);
  }

  private void setCoachingText() {
    // Any result other than IN_RANGE shows the outside-range text. The result must not be null,
    // since equals is called on it.
    if (getModuleHelper().getGaitCoachingResult()
        .equals(GaitCoachingHelper.Result.IN_RANGE)) {
      coachingTeaserResult.setText(R.string.within_range);
    } else {
      coachingTeaserResult.setText(R.string.outside_range);
    }
  }

  @Override
  protected void onBind(Object model) {
    // A model of another type does nothing, so the item keeps whatever visibility it already had.
    if (model instanceof WorkoutDetailGaitCoachingBarModel) {
      showView(itemView);
      // Each bind sets a new listener on the whole item, replacing the previous one.
      itemView.setOnClickListener(new MyCoachingBarClickListener());
    }
  }

  private class MyCoachingBarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      getModuleHelper().getEventBus().post(new GaitCoachingBarOnClickEvent());
    }
  }
}
