/*
 * Binds the icon, title and subtext of an inflated constraint-layout troubleshooting panel to
 * typed fields. Inflation and binding are separate steps: the inflate overloads create a root view
 * and pass it to bind, which looks up three children in the order icon, subtext, title. If all
 * three are present it returns the binding; otherwise the first absent ID stops the search and is
 * reported in a NullPointerException.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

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
      @NonNull TextView atlasTroubleshootingSubtext, @NonNull TextView atlasTroubleshootingTitle) {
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
    // Delegates with a null parent and attach set to false, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, supplies layout params here. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view just searched. For example, if the icon
    // exists but the subtext does not, the message names the subtext's ID and the title is never
    // looked up.
    missingId: {
      id = R.id.atlas_troubleshooting_icon;
      ImageView atlasTroubleshootingIcon = rootView.findViewById(id);
      if (atlasTroubleshootingIcon == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_subtext;
      TextView atlasTroubleshootingSubtext = rootView.findViewById(id);
      if (atlasTroubleshootingSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_title;
      TextView atlasTroubleshootingTitle = rootView.findViewById(id);
      if (atlasTroubleshootingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all three children have
      // been found.
      return new ViewAtlasTroubleshootingBinding((ConstraintLayout) rootView,
          atlasTroubleshootingIcon, atlasTroubleshootingSubtext, atlasTroubleshootingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
