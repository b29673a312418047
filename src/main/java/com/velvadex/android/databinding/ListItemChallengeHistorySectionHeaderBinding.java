/*
 * Binds a section header row whose layout root is itself the title text, so bind performs no child
 * lookups and only casts the root. Inflating goes through the three-argument inflate into bind,
 * and the binding's title field and its root are the same view object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

@SuppressWarnings("unused")
public final class ListItemChallengeHistorySectionHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView challengeHistorySectionTitleTextView;

  private ListItemChallengeHistorySectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView challengeHistorySectionTitleTextView) {
    this.rootView = rootView;
    this.challengeHistorySectionTitleTextView = challengeHistorySectionTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_challenge_history_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChallengeHistorySectionHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so bind checks and reports the
    // parameter name rather than failing later on the cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The title field is the root itself, cast to the app's TextView widget; a root of another
    // class throws ClassCastException here, and changing the title text changes the root view.
    TextView challengeHistorySectionTitleTextView = (TextView) rootView;

    return new ListItemChallengeHistorySectionHeaderBinding((TextView) rootView,
        challengeHistorySectionTitleTextView);
  }
}
