/*
 * Binds a weather upsell panel: a ConstraintLayout root with a header, a description, a weather
 * type icon and value, five further images and an upgrade button. bind searches the ten children
 * in a fixed order and stops at the first missing one, so fixing one missing id can expose the
 * next. inflate loads workout_weather_upsell_view and defers to bind. The resulting fields are
 * final and set only there.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerThrower;

public final class WorkoutWeatherUpsellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageHumidity;

  @NonNull
  public final ImageView imageSun;

  @NonNull
  public final ImageView imageTemp;

  @NonNull
  public final ImageView imageWind;

  @NonNull
  public final ImageView tWCImageView;

  /**
   * This is the Button from com.fennora.baselayer, not android.widget.Button; the layout must use
   * that type.
   */
  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView weatherHeader;

  @NonNull
  public final ImageView weatherTypeIcon;

  @NonNull
  public final TextView weatherTypeValue;

  /**
   * Private: instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private WorkoutWeatherUpsellViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView imageHumidity,
      @NonNull ImageView imageSun, @NonNull ImageView imageTemp, @NonNull ImageView imageWind,
      @NonNull ImageView tWCImageView, @NonNull Button upgradeBtn, @NonNull TextView weatherHeader,
      @NonNull ImageView weatherTypeIcon, @NonNull TextView weatherTypeValue) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageHumidity = imageHumidity;
    this.imageSun = imageSun;
    this.imageTemp = imageTemp;
    this.imageWind = imageWind;
    this.tWCImageView = tWCImageView;
    this.upgradeBtn = upgradeBtn;
    this.weatherHeader = weatherHeader;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeValue = weatherTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutWeatherUpsellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutWeatherUpsellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this panel, not parent. parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_weather_upsell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutWeatherUpsellViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The four condition images are looked up back to back, and the first absent one is the one
      // reported.
      id = R.id.imageHumidity;
      ImageView imageHumidity = ViewBindings.findChildViewById(rootView, id);
      if (imageHumidity == null) {
        break missingId;
      }

      id = R.id.imageSun;
      ImageView imageSun = ViewBindings.findChildViewById(rootView, id);
      if (imageSun == null) {
        break missingId;
      }

      id = R.id.imageTemp;
      ImageView imageTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageTemp == null) {
        break missingId;
      }

      id = R.id.imageWind;
      ImageView imageWind = ViewBindings.findChildViewById(rootView, id);
      if (imageWind == null) {
        break missingId;
      }

      id = R.id.tWCImageView;
      ImageView tWCImageView = ViewBindings.findChildViewById(rootView, id);
      if (tWCImageView == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      // The generic lookup casts to the imported baselayer Button. An element of any other button
      // class under upgrade_btn therefore throws ClassCastException rather than giving the
      // missing-view message.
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

      // This is the last check, so reaching the return below means all ten children were found.
      id = R.id.weatherTypeValue;
      TextView weatherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeValue == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new WorkoutWeatherUpsellViewBinding((ConstraintLayout) rootView, descriptionText,
          imageHumidity, imageSun, imageTemp, imageWind, tWCImageView, upgradeBtn, weatherHeader,
          weatherTypeIcon, weatherTypeValue);
    }
    // For example, if weatherHeader is missing while the seven earlier children exist, id is
    // R.id.weatherHeader. The message then ends with its name, such as
    // com.velvadex.android:id/weatherHeader.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
