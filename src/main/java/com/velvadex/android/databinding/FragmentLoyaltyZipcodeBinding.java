package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;

/**
 * Binds fragment_loyalty_zipcode; the fields are the views its screen looks up.
 */
public final class FragmentLoyaltyZipcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkZipcodeButton;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final ImageView rewardsLockerImage;

  @NonNull
  public final EditText zipcodeEdittext;

  @NonNull
  public final ProgressSpinner zipcodeProgress;

  private FragmentLoyaltyZipcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkZipcodeButton, @NonNull Button noThanksButton, @NonNull ImageView rewardsLockerImage, @NonNull EditText zipcodeEdittext, @NonNull ProgressSpinner zipcodeProgress) {
    this.rootView = rootView;
    this.checkZipcodeButton = checkZipcodeButton;
    this.noThanksButton = noThanksButton;
    this.rewardsLockerImage = rewardsLockerImage;
    this.zipcodeEdittext = zipcodeEdittext;
    this.zipcodeProgress = zipcodeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_zipcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyZipcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_zipcode_button;
      Button checkZipcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkZipcodeButton == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.rewards_locker_image;
      ImageView rewardsLockerImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLockerImage == null) {
        break missingId;
      }

      id = R.id.zipcode_edittext;
      EditText zipcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEdittext == null) {
        break missingId;
      }

      id = R.id.zipcode_progress;
      ProgressSpinner zipcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeProgress == null) {
        break missingId;
      }

      return new FragmentLoyaltyZipcodeBinding((ConstraintLayout) rootView, checkZipcodeButton, noThanksButton, rewardsLockerImage, zipcodeEdittext, zipcodeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
