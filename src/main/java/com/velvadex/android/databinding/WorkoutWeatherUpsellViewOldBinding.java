/*
 * Binds the weather upsell layout of a workout screen. inflate builds the tree from
 * R.layout.workout_weather_upsell_view_old. bind finds an image, a button, a header and the
 * weather type icon and value by id, then builds the binding. statsSection is not looked up by id
 * but is the root itself, so it and getRoot return the same object. A missing child surfaces as a
 * NullPointerException naming the first absent id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutWeatherUpsellViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statsSection;

  @NonNull
  public final ImageView tWCImageView;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView weatherHeader;

  @NonNull
  public final ImageView weatherTypeIcon;

  @NonNull
  public final TextView weatherTypeValue;

  private WorkoutWeatherUpsellViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statsSection, @NonNull ImageView tWCImageView,
      @NonNull Button upgradeBtn, @NonNull TextView weatherHeader,
      @NonNull ImageView weatherTypeIcon, @NonNull TextView weatherTypeValue) {
    this.rootView = rootView;
    this.statsSection = statsSection;
    this.tWCImageView = tWCImageView;
    this.upgradeBtn = upgradeBtn;
    this.weatherHeader = weatherHeader;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeValue = weatherTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutWeatherUpsellViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutWeatherUpsellViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated detached so that the layout root, not parent, is returned. A true
    // attachToRoot then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.workout_weather_upsell_view_old, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutWeatherUpsellViewOldBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists. No break comes before the first id
      // assignment, so id is always set when the error path reads it.
      LinearLayout statsSection = (LinearLayout) rootView;

      id = R.id.tWCImageView;
      ImageView tWCImageView = ViewBindings.findChildViewById(rootView, id);
      if (tWCImageView == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      // Button here is the app's own widget class from com.velvadex.android.ui.widget. A view of
      // another class under upgrade_btn fails the implicit cast at this assignment instead of
      // returning null.
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.weatherHeader;
      TextView weatherHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherHeader == null) {
        break missingId;
      }

      id = R.id.weatherTypeIcon;
      ImageView weatherTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeIcon == null) {
        break missingId;
      }

      id = R.id.weatherTypeValue;
      TextView weatherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeValue == null) {
        break missingId;
      }

      return new WorkoutWeatherUpsellViewOldBinding((LinearLayout) rootView, statsSection,
          tWCImageView, upgradeBtn, weatherHeader, weatherTypeIcon, weatherTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
