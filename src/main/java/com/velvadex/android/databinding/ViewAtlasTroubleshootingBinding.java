/*
 * Wraps the view_atlas_troubleshooting layout: a ConstraintLayout root holding an icon and two
 * framework TextViews, a subtext and a title. bind looks for the three ids in the order icon,
 * subtext, title. The first one absent stops the lookups, and its resource name is passed to
 * NullPointerThrower in a message. Otherwise bind casts the root and builds the binding. The two
 * inflate overloads differ only in whether a parent is supplied.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ViewAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasTroubleshootingIcon;

  @NonNull
  public final TextView atlasTroubleshootingSubtext;

  @NonNull
  public final TextView atlasTroubleshootingTitle;

  private ViewAtlasTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasTroubleshootingIcon,
      @NonNull TextView atlasTroubleshootingSubtext,
      @NonNull TextView atlasTroubleshootingTitle) {
    this.rootView = rootView;
    this.atlasTroubleshootingIcon = atlasTroubleshootingIcon;
    this.atlasTroubleshootingSubtext = atlasTroubleshootingSubtext;
    this.atlasTroubleshootingTitle = atlasTroubleshootingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.view_atlas_troubleshooting, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: with the icon found but atlas_troubleshooting_subtext missing, the message names
    // the subtext, and the title is never searched.
    missingId: {
      id = R.id.atlas_troubleshooting_icon;
      ImageView atlasTroubleshootingIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingIcon == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_subtext;
      // The result is assigned to android.widget.TextView, so any subclass carrying this id
      // satisfies the lookup.
      TextView atlasTroubleshootingSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_title;
      TextView atlasTroubleshootingTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // in preference to a wrong root type.
      return new ViewAtlasTroubleshootingBinding((ConstraintLayout) rootView,
          atlasTroubleshootingIcon, atlasTroubleshootingSubtext, atlasTroubleshootingTitle);
    }
    // Turns the numeric id left by the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer does not throw.
    return null;
  }
}
