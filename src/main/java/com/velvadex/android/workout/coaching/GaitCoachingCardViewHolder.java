/*
 * Base for gait coaching card holders: it keeps the helper given at construction for subclasses,
 * and each subclass binds an untyped model in onBind.
 */
package com.velvadex.android.workout.coaching;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class GaitCoachingCardViewHolder extends RecyclerView.ViewHolder {

  protected final GaitCoachingHelper coachingHelper;

  public GaitCoachingCardViewHolder(View view, GaitCoachingHelper helper){
    super(view);
    coachingHelper = helper;
  }

  protected abstract void onBind(Object object);
}
