/*
 * Gives typed access to the troubleshooting error page's icon, title and subtitle. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the three children by id in
 * the order icon, subtitle, title, casts the root to LinearLayout and calls the private
 * constructor. The first child not found ends bind, and its resource name goes into the failure
 * message.
 */
package com.velvadex.android.databinding;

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

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeOobeTroubleshootingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasOobeTroubleshootingErrorIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeTroubleshootingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atlasOobeTroubleshootingErrorIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.atlasOobeTroubleshootingErrorIcon = atlasOobeTroubleshootingErrorIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but with attach set to false. The view is added below
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_troubleshooting_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view, for example
    // R.id.subtitle when only the icon was found.
    missingId: {
      id = R.id.atlas_oobe_troubleshooting_error_icon;
      ImageView atlasOobeTroubleshootingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeTroubleshootingErrorIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentShoeOobeTroubleshootingErrorBinding((LinearLayout) rootView,
          atlasOobeTroubleshootingErrorIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
