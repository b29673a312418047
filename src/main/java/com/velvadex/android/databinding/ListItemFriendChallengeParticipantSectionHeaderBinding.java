/*
 * Binds the list_item_friend_challenge_participant_section_header layout, whose root is itself a
 * TextView, so there are no child lookups. The inflate overloads feed the inflated root into bind,
 * which checks it for null and casts it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemFriendChallengeParticipantSectionHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private ListItemFriendChallengeParticipantSectionHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ListItemFriendChallengeParticipantSectionHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFriendChallengeParticipantSectionHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView root, not the parent.
    View root = inflater.inflate(R.layout.list_item_friend_challenge_participant_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFriendChallengeParticipantSectionHeaderBinding bind(View rootView) {
    // This null check replaces the per-child lookups that other bindings do, since the root is the
    // only view here.
    if (rootView == null) {
      NullPointerThrower.throwWith("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not this project's TextView widget.
    return new ListItemFriendChallengeParticipantSectionHeaderBinding((TextView) rootView);
  }
}
