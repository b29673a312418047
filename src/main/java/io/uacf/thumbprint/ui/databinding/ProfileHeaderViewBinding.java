/*
 * Binds the profile header's thirteen child views, including a stats view, a circular profile
 * picture and an upgrade button with its icon and text. inflate requires a parent, fills it from
 * R.layout.profile_header_view and binds the parent itself, so the root is whatever ViewGroup the
 * caller passed. bind looks each child up by id in alphabetical id order and builds the binding
 * only after all thirteen are found. The root is kept as a plain View with no cast.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.profile.CircularProfilePictureView;
import io.uacf.thumbprint.ui.internal.profile.ProfileHeaderStatsView;

import unnamed.NullPointerThrower;

public final class ProfileHeaderViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. No particular type is
   * required, since nothing casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstSubProperty;

  @NonNull
  public final ImageView firstSubPropertyIcon;

  /**
   * Typed as ProfileHeaderStatsView, so the view with id profile_header_stats must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProfileHeaderStatsView profileHeaderStats;

  @NonNull
  public final CircularProfilePictureView profilePic;

  @NonNull
  public final ImageView profilePicBadge;

  @NonNull
  public final TextView secondSubProperty;

  @NonNull
  public final ImageView secondSubPropertyIcon;

  @NonNull
  public final ImageView topRightIcon;

  /**
   * upgradeButton, upgradeButtonIcon and upgradeButtonText are resolved independently from the
   * root, each by its own id.
   */
  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView upgradeButtonIcon;

  @NonNull
  public final TextView upgradeButtonText;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final TextView userName;

  private ProfileHeaderViewBinding(@NonNull View rootView,
      @NonNull TextView firstSubProperty, @NonNull ImageView firstSubPropertyIcon,
      @NonNull ProfileHeaderStatsView profileHeaderStats,
      @NonNull CircularProfilePictureView profilePic, @NonNull ImageView profilePicBadge,
      @NonNull TextView secondSubProperty, @NonNull ImageView secondSubPropertyIcon,
      @NonNull ImageView topRightIcon, @NonNull Button upgradeButton,
      @NonNull ImageView upgradeButtonIcon, @NonNull TextView upgradeButtonText,
      @NonNull RelativeLayout userInfoContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.firstSubProperty = firstSubProperty;
    this.firstSubPropertyIcon = firstSubPropertyIcon;
    this.profileHeaderStats = profileHeaderStats;
    this.profilePic = profilePic;
    this.profilePicBadge = profilePicBadge;
    this.secondSubProperty = secondSubProperty;
    this.secondSubPropertyIcon = secondSubPropertyIcon;
    this.topRightIcon = topRightIcon;
    this.upgradeButton = upgradeButton;
    this.upgradeButtonIcon = upgradeButtonIcon;
    this.upgradeButtonText = upgradeButtonText;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent even though the parameter is annotated NonNull. The message is
    // just the parameter name, and null is returned only if throwNullPointer itself returns.
    if (parent == null) {
      NullPointerThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the layout to parent because parent is non-null. The views
    // to look up therefore end up below parent, which is then bound.
    inflater.inflate(R.layout.profile_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error after the block reports the view that
    // caused the break. A view that is present but of the wrong type fails instead with
    // ClassCastException at its assignment.
    int id;
    missingId: {
      id = R.id.first_sub_property;
      TextView firstSubProperty = ViewBindings.findChildViewById(rootView, id);
      if (firstSubProperty == null) {
        break missingId;
      }

      id = R.id.first_sub_property_icon;
      ImageView firstSubPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstSubPropertyIcon == null) {
        break missingId;
      }

      id = R.id.profile_header_stats;
      ProfileHeaderStatsView profileHeaderStats = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderStats == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircularProfilePictureView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_badge;
      ImageView profilePicBadge = ViewBindings.findChildViewById(rootView, id);
      if (profilePicBadge == null) {
        break missingId;
      }

      id = R.id.second_sub_property;
      TextView secondSubProperty = ViewBindings.findChildViewById(rootView, id);
      if (secondSubProperty == null) {
        break missingId;
      }

      id = R.id.second_sub_property_icon;
      ImageView secondSubPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondSubPropertyIcon == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_button_icon;
      ImageView upgradeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_button_text;
      TextView upgradeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonText == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      RelativeLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is passed in without a cast.
      return new ProfileHeaderViewBinding(rootView, firstSubProperty, firstSubPropertyIcon,
          profileHeaderStats, profilePic, profilePicBadge, secondSubProperty,
          secondSubPropertyIcon, topRightIcon, upgradeButton, upgradeButtonIcon, upgradeButtonText,
          userInfoContainer, userName);
    }
    // For example, a layout missing only user_name leaves id as R.id.user_name after the twelve
    // earlier lookups succeed, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
