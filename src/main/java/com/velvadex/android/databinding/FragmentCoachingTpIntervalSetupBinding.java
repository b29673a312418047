/*
 * Gives typed access to the views of the fragment_coaching_tp_interval_setup layout. Its
 * ScrollView root holds a frequency list item, a sample button, four title and subtitle labels and
 * eleven switch items. The inflate overloads produce the view tree and hand its root to bind. bind
 * resolves all seventeen children by id and constructs the binding only when none is missing; the
 * first missing id ends the lookups and is reported by resource name.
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
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerThrower;

public final class FragmentCoachingTpIntervalSetupBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot with the ScrollView type rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem frequency;

  /**
   * Four switches exist twice, with and without the short prefix: halfway mark, heart rate,
   * remaining duration and split pace. Each is a separate view under its own id, so updating one
   * never changes its partner.
   */
  @NonNull
  public final ListItemSwitch halfwayMark;

  @NonNull
  public final ListItemSwitch heartRate;

  @NonNull
  public final ListItemSwitch intervalDistance;

  @NonNull
  public final TextView longIntervalSubtitle;

  @NonNull
  public final TextView longIntervalTitle;

  @NonNull
  public final ListItemSwitch remainingDuration;

  @NonNull
  public final Button sample;

  @NonNull
  public final ListItemSwitch shortHalfwayMark;

  @NonNull
  public final ListItemSwitch shortHeartRate;

  @NonNull
  public final TextView shortIntervalSubtitle;

  @NonNull
  public final TextView shortIntervalTitle;

  @NonNull
  public final ListItemSwitch shortRemainingDuration;

  @NonNull
  public final ListItemSwitch shortSplitPace;

  @NonNull
  public final ListItemSwitch splitPace;

  @NonNull
  public final ListItemSwitch totalDistance;

  @NonNull
  public final ListItemSwitch totalDuration;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameter order must match the argument order in bind's final return. Most parameters share
   * the types ListItemSwitch or TextView, so a swap there would still compile.
   */
  private FragmentCoachingTpIntervalSetupBinding(@NonNull ScrollView rootView,
      @NonNull ListItem frequency, @NonNull ListItemSwitch halfwayMark,
      @NonNull ListItemSwitch heartRate, @NonNull ListItemSwitch intervalDistance,
      @NonNull TextView longIntervalSubtitle, @NonNull TextView longIntervalTitle,
      @NonNull ListItemSwitch remainingDuration, @NonNull Button sample,
      @NonNull ListItemSwitch shortHalfwayMark, @NonNull ListItemSwitch shortHeartRate,
      @NonNull TextView shortIntervalSubtitle, @NonNull TextView shortIntervalTitle,
      @NonNull ListItemSwitch shortRemainingDuration, @NonNull ListItemSwitch shortSplitPace,
      @NonNull ListItemSwitch splitPace, @NonNull ListItemSwitch totalDistance,
      @NonNull ListItemSwitch totalDuration) {
    this.rootView = rootView;
    this.frequency = frequency;
    this.halfwayMark = halfwayMark;
    this.heartRate = heartRate;
    this.intervalDistance = intervalDistance;
    this.longIntervalSubtitle = longIntervalSubtitle;
    this.longIntervalTitle = longIntervalTitle;
    this.remainingDuration = remainingDuration;
    this.sample = sample;
    this.shortHalfwayMark = shortHalfwayMark;
    this.shortHeartRate = shortHeartRate;
    this.shortIntervalSubtitle = shortIntervalSubtitle;
    this.shortIntervalTitle = shortIntervalTitle;
    this.shortRemainingDuration = shortRemainingDuration;
    this.shortSplitPace = shortSplitPace;
    this.splitPace = splitPace;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coaching_tp_interval_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ids, and each assigns id before searching, so a
    // break leaves id naming the view that was missing. If frequency and halfway_mark resolve but
    // heart_rate does not, id is R.id.heart_rate and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.frequency;
      ListItem frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.halfway_mark;
      ListItemSwitch halfwayMark = ViewBindings.findChildViewById(rootView, id);
      if (halfwayMark == null) {
        break missingId;
      }

      id = R.id.heart_rate;
      ListItemSwitch heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.interval_distance;
      ListItemSwitch intervalDistance = ViewBindings.findChildViewById(rootView, id);
      if (intervalDistance == null) {
        break missingId;
      }

      id = R.id.long_interval_subtitle;
      TextView longIntervalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (longIntervalSubtitle == null) {
        break missingId;
      }

      id = R.id.long_interval_title;
      TextView longIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (longIntervalTitle == null) {
        break missingId;
      }

      id = R.id.remaining_duration;
      ListItemSwitch remainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (remainingDuration == null) {
        break missingId;
      }

      // R.id.sample is also used by the coaching setup binding, since R.id constants are app-wide.
      // The search here is scoped to this root, so it only finds this layout's button.
      id = R.id.sample;
      Button sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.short_halfway_mark;
      ListItemSwitch shortHalfwayMark = ViewBindings.findChildViewById(rootView, id);
      if (shortHalfwayMark == null) {
        break missingId;
      }

      id = R.id.short_heart_rate;
      ListItemSwitch shortHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (shortHeartRate == null) {
        break missingId;
      }

      id = R.id.short_interval_subtitle;
      TextView shortIntervalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shortIntervalSubtitle == null) {
        break missingId;
      }

      id = R.id.short_interval_title;
      TextView shortIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortIntervalTitle == null) {
        break missingId;
      }

      id = R.id.short_remaining_duration;
      ListItemSwitch shortRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (shortRemainingDuration == null) {
        break missingId;
      }

      id = R.id.short_split_pace;
      ListItemSwitch shortSplitPace = ViewBindings.findChildViewById(rootView, id);
      if (shortSplitPace == null) {
        break missingId;
      }

      id = R.id.split_pace;
      ListItemSwitch splitPace = ViewBindings.findChildViewById(rootView, id);
      if (splitPace == null) {
        break missingId;
      }

      id = R.id.total_distance;
      ListItemSwitch totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_duration;
      ListItemSwitch totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires bind to be given a
      // ScrollView root; otherwise ClassCastException is thrown here.
      return new FragmentCoachingTpIntervalSetupBinding((ScrollView) rootView, frequency,
          halfwayMark, heartRate, intervalDistance, longIntervalSubtitle, longIntervalTitle,
          remainingDuration, sample, shortHalfwayMark, shortHeartRate, shortIntervalSubtitle,
          shortIntervalTitle, shortRemainingDuration, shortSplitPace, splitPace, totalDistance,
          totalDuration);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // The compiler requires a return after the call, since it cannot tell from the call whether
    // control comes back.
    return null;
  }
}
