/*
 * Wraps an inflated record_stat_cell layout so callers get typed references to its root
 * LinearLayout and its two AppCompatTextView children. Both inflate overloads funnel into bind.
 * bind resolves each required view once and builds an immutable holder. A missing child id goes to
 * the NullPointerThrower path instead of producing a half-filled binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class RecordStatCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoeStatsContainer;

  @NonNull
  public final AppCompatTextView statLabel;

  @NonNull
  public final AppCompatTextView statValue;

  private RecordStatCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoeStatsContainer, @NonNull AppCompatTextView statLabel,
      @NonNull AppCompatTextView statValue) {
    this.rootView = rootView;
    this.shoeStatsContainer = shoeStatsContainer;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // params from the parent without adding it. Attaching is done by hand just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.record_stat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as shoeStatsContainer, so this cast needs the layout's top element
      // to be a LinearLayout and throws ClassCastException before any child lookup otherwise.
      LinearLayout shoeStatsContainer = (LinearLayout) rootView;

      id = R.id.statLabel;
      AppCompatTextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.statValue;
      AppCompatTextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      return new RecordStatCellBinding((LinearLayout) rootView, shoeStatsContainer, statLabel,
          statValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
