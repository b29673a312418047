/*
 * Supplies a footer card that only inflates its layout and binds no data. It extends the raw
 * GaitCoachingModule type, so no model type is fixed for it.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;

import javax.inject.Inject;

public class GaitCoachingFooterModule extends GaitCoachingModule {

  @Inject
  public GaitCoachingFooterModule() {}

  @Override
  public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper gaitCoachingHelper) {
    // The layout is inflated on the first call, and later calls reuse that holder.
    if (viewHolder == null) {
      viewHolder = new ViewHolder(parent, gaitCoachingHelper);
    }
    return viewHolder;
  }

  @Override
  public int getType() {
    return 9;
  }

  private class ViewHolder extends GaitCoachingCardViewHolder {

    ViewHolder(ViewGroup parent, GaitCoachingHelper gaitCoachingHelper) {
      super(LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.gait_coaching_footer, parent, false), gaitCoachingHelper);
    }

    @Override
    protected void onBind(Object object) {
      // the footer has no data to bind
    }
  }
}
