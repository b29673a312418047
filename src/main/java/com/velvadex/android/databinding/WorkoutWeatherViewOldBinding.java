/*
 * Binds the full weather layout of a workout screen. It has icon and value pairs for humidity,
 * temperature, wind and weather type, plus a header, an image and a stats row. inflate builds the
 * tree from R.layout.workout_weather_view_old and hands it to bind. bind looks up eleven children
 * in field declaration order and stops at the first absent one. statsSection is the root cast to
 * LinearLayout rather than a looked-up child, so it and getRoot refer to the same view.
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
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutWeatherViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView humidityIcon;

  @NonNull
  public final TextView humidityValue;

  @NonNull
  public final LinearLayout statsRow;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout statsSection;

  @NonNull
  public final ImageView tWCImageView;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView temperatureValue;

  @NonNull
  public final TextView weatherHeader;

  @NonNull
  public final ImageView weatherTypeIcon;

  @NonNull
  public final TextView weatherTypeValue;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final TextView windValue;

  private WorkoutWeatherViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView humidityIcon, @NonNull TextView humidityValue,
      @NonNull LinearLayout statsRow, @NonNull LinearLayout statsSection,
      @NonNull ImageView tWCImageView, @NonNull ImageView temperatureIcon,
      @NonNull TextView temperatureValue, @NonNull TextView weatherHeader,
      @NonNull ImageView weatherTypeIcon, @NonNull TextView weatherTypeValue,
      @NonNull ImageView windIcon, @NonNull TextView windValue) {
    this.rootView = rootView;
    this.humidityIcon = humidityIcon;
    this.humidityValue = humidityValue;
    this.statsRow = statsRow;
    this.statsSection = statsSection;
    this.tWCImageView = tWCImageView;
    this.temperatureIcon = temperatureIcon;
    this.temperatureValue = temperatureValue;
    this.weatherHeader = weatherHeader;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeValue = weatherTypeValue;
    this.windIcon = windIcon;
    this.windValue = windValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutWeatherViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutWeatherViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false still applies the parent's layout params and returns the
    // layout root. Attaching by hand afterwards requires a non-null parent when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.workout_weather_view_old, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutWeatherViewOldBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if humidityIcon and humidityValue are present but statsRow is absent, the message
    // ends with the resource name for statsRow and the later lookups are skipped.
    missingId: {
      id = R.id.humidityIcon;
      ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (humidityIcon == null) {
        break missingId;
      }

      id = R.id.humidityValue;
      TextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout is noticed only after
      // humidityIcon, humidityValue and statsRow have all been found, so a missing view among
      // those three is reported first.
      LinearLayout statsSection = (LinearLayout) rootView;

      id = R.id.tWCImageView;
      ImageView tWCImageView = ViewBindings.findChildViewById(rootView, id);
      if (tWCImageView == null) {
        break missingId;
      }

      id = R.id.temperatureIcon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperatureValue;
      TextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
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

      id = R.id.windIcon;
      ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.windValue;
      TextView windValue = ViewBindings.findChildViewById(rootView, id);
      if (windValue == null) {
        break missingId;
      }

      return new WorkoutWeatherViewOldBinding((LinearLayout) rootView, humidityIcon, humidityValue,
          statsRow, statsSection, tWCImageView, temperatureIcon, temperatureValue, weatherHeader,
          weatherTypeIcon, weatherTypeValue, windIcon, windValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
