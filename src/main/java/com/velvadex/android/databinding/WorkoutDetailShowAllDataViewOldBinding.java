/*
 * Binds the workout_detail_show_all_data_view_old layout, a LinearLayout root with one required
 * Button of the app's own widget type.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

public final class WorkoutDetailShowAllDataViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button showAllData;

  private WorkoutDetailShowAllDataViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull Button showAllData) {
    this.rootView = rootView;
    this.showAllData = showAllData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailShowAllDataViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailShowAllDataViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_show_all_data_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailShowAllDataViewOldBinding bind(@NonNull View rootView) {
    int id;

    // A single required child, so a null lookup throws at once with the resource name of
    // showAllData and no labeled block is needed.
    id = R.id.showAllData;
    Button showAllData = ViewBindings.findChildViewById(rootView, id);
    if (showAllData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout after the lookup, so a missing button is reported before a
    // wrong root type.
    return new WorkoutDetailShowAllDataViewOldBinding((LinearLayout) rootView, showAllData);
  }
}
