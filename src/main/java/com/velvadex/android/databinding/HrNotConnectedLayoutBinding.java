/*
 * Binds the four required children of the hr_not_connected_layout resource to typed fields: a
 * connect button, an image view and two text views under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves the ids in order and
 * either constructs the instance or reports the first absent id by resource name through
 * NullPointerThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerThrower;

public final class HrNotConnectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button hrConnectButton;

  @NonNull
  public final ImageView introImageview;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView loginDescription;

  private HrNotConnectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hrConnectButton, @NonNull ImageView introImageview,
      @NonNull TextView introTitle, @NonNull TextView loginDescription) {
    this.rootView = rootView;
    this.hrConnectButton = hrConnectButton;
    this.introImageview = introImageview;
    this.introTitle = introTitle;
    this.loginDescription = loginDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment happens below when requested. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hr_not_connected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrNotConnectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and leaves id at the failing id. For example, a
    // layout without intro_title exits after two successful lookups with id equal to
    // R.id.intro_title.
    missingId: {
      id = R.id.hr_connect_button;
      Button hrConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (hrConnectButton == null) {
        break missingId;
      }

      id = R.id.intro_imageview;
      ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
      if (introImageview == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HrNotConnectedLayoutBinding((ConstraintLayout) rootView, hrConnectButton,
          introImageview, introTitle, loginDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached when the reporting call returns instead of throwing.
    return null;
  }
}
