/*
 * Binds the privacy_drop_down layout, a LinearLayout root that must contain the ImageView
 * gymWkosPrivacyDropIcon. inflate creates the views and delegates to bind, which either finds the
 * icon or reports its id as missing.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class PrivacyDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gymWkosPrivacyDropIcon;

  private PrivacyDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gymWkosPrivacyDropIcon) {
    this.rootView = rootView;
    this.gymWkosPrivacyDropIcon = gymWkosPrivacyDropIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView gymWkosPrivacyDropIcon = ViewBindings.findChildViewById(rootView, R.id.gymWkosPrivacyDropIcon);
      if (gymWkosPrivacyDropIcon == null) {
        id = R.id.gymWkosPrivacyDropIcon;
        break missingId;
      }
      // Reached only when the icon was found. The root must be a LinearLayout for the cast to
      // succeed.
      return new PrivacyDropDownBinding((LinearLayout) rootView, gymWkosPrivacyDropIcon);
    }
    // The missing id's full resource name goes into the message handed to NullPointerThrower.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
