/*
 * Wraps the goal_item_section_header layout, whose root is a SectionHeader that is also the only
 * bound view. inflate creates the tree and passes its root to bind, which rejects null, casts the
 * root and stores it in both fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.header.SectionHeader;

import unnamed.NullPointerThrower;

public final class GoalItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  @NonNull
  public final SectionHeader goalItemSectionHeader;

  private GoalItemSectionHeaderBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader goalItemSectionHeader) {
    this.rootView = rootView;
    this.goalItemSectionHeader = goalItemSectionHeader;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalItemSectionHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name as message and never reaches the
    // constructor.
    if (rootView == null) {
      NullPointerThrower.throwNullPointerException("rootView");
      return null;
    }

    // No child is searched; the cast is the only check, so a root that is not a SectionHeader
    // fails here with a ClassCastException.
    SectionHeader goalItemSectionHeader = (SectionHeader) rootView;

    return new GoalItemSectionHeaderBinding((SectionHeader) rootView, goalItemSectionHeader);
  }

  @NonNull
  public static GoalItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the attach step below is controlled only by attachToParent.
    View root = inflater.inflate(R.layout.goal_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so the result is the same
    // binding either way.
    return bind(root);
  }
}
