/*
 * Gives typed access to the views of the form_coaching_stats_page layout: a cadence gauge cell, a
 * coaching tip cell and two record stat views under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id before the
 * private constructor runs, so a returned binding holds no null view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.record.CadenceGaugeCell;
import com.velvadex.android.stats.record.CoachingTipCell;
import com.velvadex.android.stats.record.RecordStatView;

import unnamed.NullPointerThrower;

public final class FormCoachingStatsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CadenceGaugeCell cadenceGauge;

  @NonNull
  public final CoachingTipCell coachingTip;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecordStatView statView1;

  @NonNull
  public final RecordStatView statView2;

  private FormCoachingStatsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CadenceGaugeCell cadenceGauge, @NonNull CoachingTipCell coachingTip,
      @NonNull ConstraintLayout linearLayout, @NonNull RecordStatView statView1,
      @NonNull RecordStatView statView2) {
    this.rootView = rootView;
    this.cadenceGauge = cadenceGauge;
    this.coachingTip = coachingTip;
    this.linearLayout = linearLayout;
    this.statView1 = statView1;
    this.statView2 = statView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormCoachingStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormCoachingStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand afterwards. The parent still supplies
    // layout params, while bind gets the inflated view rather than the parent. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.form_coaching_stats_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormCoachingStatsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cadence_gauge;
      CadenceGaugeCell cadenceGauge = ViewBindings.findChildViewById(rootView, id);
      if (cadenceGauge == null) {
        break missingId;
      }

      id = R.id.coaching_tip;
      CoachingTipCell coachingTip = ViewBindings.findChildViewById(rootView, id);
      if (coachingTip == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id lookup, so linearLayout and getRoot()
      // hold the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.stat_view_1;
      RecordStatView statView1 = ViewBindings.findChildViewById(rootView, id);
      if (statView1 == null) {
        break missingId;
      }

      id = R.id.stat_view_2;
      RecordStatView statView2 = ViewBindings.findChildViewById(rootView, id);
      if (statView2 == null) {
        break missingId;
      }

      return new FormCoachingStatsPageBinding((ConstraintLayout) rootView, cadenceGauge,
          coachingTip, linearLayout, statView1, statView2);
    }
    // Reached only through break, with id left at the first lookup that returned null. For
    // example, if the gauge is found but coaching_tip is not, the message ends with a name of the
    // form package:id/coaching_tip.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
