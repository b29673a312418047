/*
 * Gives typed access to the views of the fragment_coaching_interval_setup layout, a ScrollView
 * holding a stats header and five list items. Both inflate overloads end in bind, which can also
 * be called on a root inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only after all six are found, so no field of an instance is ever null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerThrower;

public final class FragmentCoachingIntervalSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem cooldown;

  @NonNull
  public final WorkoutDetailStatsView header;

  @NonNull
  public final ListItem highIntensity;

  @NonNull
  public final ListItem lowIntensity;

  @NonNull
  public final ListItem repetitions;

  @NonNull
  public final ListItem warmup;

  private FragmentCoachingIntervalSetupBinding(@NonNull ScrollView rootView,
      @NonNull ListItem cooldown, @NonNull WorkoutDetailStatsView header,
      @NonNull ListItem highIntensity, @NonNull ListItem lowIntensity,
      @NonNull ListItem repetitions, @NonNull ListItem warmup) {
    this.rootView = rootView;
    this.cooldown = cooldown;
    this.header = header;
    this.highIntensity = highIntensity;
    this.lowIntensity = lowIntensity;
    this.repetitions = repetitions;
    this.warmup = warmup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only lends layout params during
    // inflation. The addView below does the attaching, which means attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coaching_interval_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // first lookup that came back null. If cooldown is found but header is not, the message below
    // names R.id.header.
    missingId: {
      id = R.id.cooldown;
      ListItem cooldown = ViewBindings.findChildViewById(rootView, id);
      if (cooldown == null) {
        break missingId;
      }

      id = R.id.header;
      WorkoutDetailStatsView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.high_intensity;
      ListItem highIntensity = ViewBindings.findChildViewById(rootView, id);
      if (highIntensity == null) {
        break missingId;
      }

      id = R.id.low_intensity;
      ListItem lowIntensity = ViewBindings.findChildViewById(rootView, id);
      if (lowIntensity == null) {
        break missingId;
      }

      id = R.id.repetitions;
      ListItem repetitions = ViewBindings.findChildViewById(rootView, id);
      if (repetitions == null) {
        break missingId;
      }

      id = R.id.warmup;
      ListItem warmup = ViewBindings.findChildViewById(rootView, id);
      if (warmup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root passed to bind to be a
      // ScrollView, and any other type throws ClassCastException.
      return new FragmentCoachingIntervalSetupBinding((ScrollView) rootView, cooldown, header,
          highIntensity, lowIntensity, repetitions, warmup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
