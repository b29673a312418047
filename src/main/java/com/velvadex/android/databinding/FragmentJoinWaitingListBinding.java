package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;

/**
 * Binds fragment_join_waiting_list; the fields are the views its screen looks up.
 */
public final class FragmentJoinWaitingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loyaltyJoinWaitingListHeaderImage;

  @NonNull
  public final Button loyaltyJoinWaitingListJoinNowButton;

  @NonNull
  public final TextView loyaltyJoinWaitingListNoThanksText;

  @NonNull
  public final EditText loyaltyWaitingListUserEmail;

  @NonNull
  public final ProgressSpinner waitingListProgress;

  private FragmentJoinWaitingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loyaltyJoinWaitingListHeaderImage, @NonNull Button loyaltyJoinWaitingListJoinNowButton, @NonNull TextView loyaltyJoinWaitingListNoThanksText, @NonNull EditText loyaltyWaitingListUserEmail, @NonNull ProgressSpinner waitingListProgress) {
    this.rootView = rootView;
    this.loyaltyJoinWaitingListHeaderImage = loyaltyJoinWaitingListHeaderImage;
    this.loyaltyJoinWaitingListJoinNowButton = loyaltyJoinWaitingListJoinNowButton;
    this.loyaltyJoinWaitingListNoThanksText = loyaltyJoinWaitingListNoThanksText;
    this.loyaltyWaitingListUserEmail = loyaltyWaitingListUserEmail;
    this.waitingListProgress = waitingListProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinWaitingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyalty_join_waiting_list_header_image;
      ImageView loyaltyJoinWaitingListHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyJoinWaitingListHeaderImage == null) {
        break missingId;
      }

      id = R.id.loyalty_join_waiting_list_join_now_button;
      Button loyaltyJoinWaitingListJoinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyJoinWaitingListJoinNowButton == null) {
        break missingId;
      }

      id = R.id.loyalty_join_waiting_list_no_thanks_text;
      TextView loyaltyJoinWaitingListNoThanksText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyJoinWaitingListNoThanksText == null) {
        break missingId;
      }

      id = R.id.loyalty_waiting_list_user_email;
      EditText loyaltyWaitingListUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWaitingListUserEmail == null) {
        break missingId;
      }

      id = R.id.waiting_list_progress;
      ProgressSpinner waitingListProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingListProgress == null) {
        break missingId;
      }

      return new FragmentJoinWaitingListBinding((ConstraintLayout) rootView, loyaltyJoinWaitingListHeaderImage, loyaltyJoinWaitingListJoinNowButton, loyaltyJoinWaitingListNoThanksText, loyaltyWaitingListUserEmail, waitingListProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
