/*
 * Gives typed access to the views of the fragment_coaching_setup layout: a ScrollView root holding
 * seven list items, a switch item, a button, a text label and a ConstraintLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves each child by id in the
 * same order as the fields and returns a binding only when all eleven are present. Apart from
 * these final references, an instance holds no state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerThrower;

public final class FragmentCoachingSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem audio;

  @NonNull
  public final ListItem calibrateHrZones;

  @NonNull
  public final ListItem deviceVoiceFeedback;

  @NonNull
  public final TextView feedbackOptionsGroup;

  @NonNull
  public final ListItem frequency;

  @NonNull
  public final Button sample;

  @NonNull
  public final ListItemSwitch settingSwitch;

  /**
   * Found by id inside the root, so this ConstraintLayout is a descendant container and not the
   * root itself; getRoot returns the ScrollView.
   */
  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ListItem target;

  @NonNull
  public final ListItem type;

  @NonNull
  public final ListItem voiceFeedback;

  private FragmentCoachingSetupBinding(@NonNull ScrollView rootView, @NonNull ListItem audio,
      @NonNull ListItem calibrateHrZones, @NonNull ListItem deviceVoiceFeedback,
      @NonNull TextView feedbackOptionsGroup, @NonNull ListItem frequency, @NonNull Button sample,
      @NonNull ListItemSwitch settingSwitch, @NonNull ConstraintLayout settings,
      @NonNull ListItem target, @NonNull ListItem type, @NonNull ListItem voiceFeedback) {
    this.rootView = rootView;
    this.audio = audio;
    this.calibrateHrZones = calibrateHrZones;
    this.deviceVoiceFeedback = deviceVoiceFeedback;
    this.feedbackOptionsGroup = feedbackOptionsGroup;
    this.frequency = frequency;
    this.sample = sample;
    this.settingSwitch = settingSwitch;
    this.settings = settings;
    this.target = target;
    this.type = type;
    this.voiceFeedback = voiceFeedback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coaching_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio;
      // findChildViewById searches the root's child views, not the root itself, and returns null
      // when no child has the id. That null is what sends control to the error path.
      ListItem audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.calibrateHrZones;
      ListItem calibrateHrZones = ViewBindings.findChildViewById(rootView, id);
      if (calibrateHrZones == null) {
        break missingId;
      }

      id = R.id.device_voice_feedback;
      ListItem deviceVoiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_options_group;
      TextView feedbackOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOptionsGroup == null) {
        break missingId;
      }

      id = R.id.frequency;
      ListItem frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.sample;
      Button sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      ListItemSwitch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.target;
      ListItem target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.type;
      ListItem type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voice_feedback;
      ListItem voiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedback == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, which matches the @NonNull fields.
      return new FragmentCoachingSetupBinding((ScrollView) rootView, audio, calibrateHrZones,
          deviceVoiceFeedback, feedbackOptionsGroup, frequency, sample, settingSwitch, settings,
          target, type, voiceFeedback);
    }
    // Reached only by a break, so id holds the first id, in lookup order, whose view was missing.
    // getResourceName turns it into the package:type/entry form for the message. For example, a
    // missing sample button, with the five lookups before it succeeding, reports the sample id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // The compiler requires a return statement after the call, because it cannot tell from the
    // call whether throwWithMessage returns.
    return null;
  }
}
