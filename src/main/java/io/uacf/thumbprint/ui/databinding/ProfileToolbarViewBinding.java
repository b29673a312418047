/*
 * Binds the profile toolbar layout: a LinearLayout root holding a circular profile picture, a
 * secondary icon and the user name. inflate creates the root detached or attached to a parent and
 * passes it to bind. bind resolves the three children by id and fails on the first one missing.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.view.CircleImageView;

import unnamed.NullPointerThrower;

public final class ProfileToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CircleImageView. A plain ImageView with id profile_pic would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView userName;

  private ProfileToolbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profilePic, @NonNull ImageView secondaryIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.profilePic = profilePic;
    this.secondaryIcon = secondaryIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root as the layout's own
    // LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.secondary_icon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Example: if profile_pic and secondary_icon are found but user_name is not, control leaves
      // the block with id set to R.id.user_name. Otherwise execution reaches this line, and the
      // root is cast to LinearLayout, which must be its type.
      return new ProfileToolbarViewBinding((LinearLayout) rootView, profilePic, secondaryIcon,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
