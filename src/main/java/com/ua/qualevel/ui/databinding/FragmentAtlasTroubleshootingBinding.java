/*
 * Creates or wraps the troubleshooting screen's view tree and keeps typed references to its
 * button, dismiss image, pager and searching text. Either inflate overload builds the tree and
 * passes it to bind. bind resolves all four ids under the root and throws naming the first one
 * absent. On success the private constructor stores the views, and getRoot returns the
 * ConstraintLayout root.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.NoSwipeViewPager;
import com.ua.qualevel.ui.R;

public final class FragmentAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasTroubleshootingButton;

  @NonNull
  public final ImageView atlasTroubleshootingDismiss;

  /**
   * Typed as the app's own pager class. A view under this id of any other class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NoSwipeViewPager atlasTroubleshootingPager;

  @NonNull
  public final TextView atlasTroubleshootingSearchingText;

  /**
   * Only bind calls this private constructor, after every lookup succeeded, so all four public
   * fields are non-null.
   */
  private FragmentAtlasTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasTroubleshootingButton,
      @NonNull ImageView atlasTroubleshootingDismiss,
      @NonNull NoSwipeViewPager atlasTroubleshootingPager,
      @NonNull TextView atlasTroubleshootingSearchingText) {
    this.rootView = rootView;
    this.atlasTroubleshootingButton = atlasTroubleshootingButton;
    this.atlasTroubleshootingDismiss = atlasTroubleshootingDismiss;
    this.atlasTroubleshootingPager = atlasTroubleshootingPager;
    this.atlasTroubleshootingSearchingText = atlasTroubleshootingSearchingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. With attachToRoot true
    // it would return the parent, while bind must receive the layout's own root for its
    // ConstraintLayout cast and lookups.
    View root = inflater.inflate(R.layout.fragment_atlas_troubleshooting, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atlas_troubleshooting_button;
      Button atlasTroubleshootingButton = rootView.findViewById(id);
      if (atlasTroubleshootingButton == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_dismiss;
      ImageView atlasTroubleshootingDismiss = rootView.findViewById(id);
      if (atlasTroubleshootingDismiss == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_pager;
      NoSwipeViewPager atlasTroubleshootingPager = rootView.findViewById(id);
      if (atlasTroubleshootingPager == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_searching_text;
      TextView atlasTroubleshootingSearchingText = rootView.findViewById(id);
      if (atlasTroubleshootingSearchingText == null) {
        break missingId;
      }

      return new FragmentAtlasTroubleshootingBinding((ConstraintLayout) rootView,
          atlasTroubleshootingButton, atlasTroubleshootingDismiss, atlasTroubleshootingPager,
          atlasTroubleshootingSearchingText);
    }
    // id is the one whose lookup failed, for example R.id.atlas_troubleshooting_pager when only
    // the pager is absent, so getResourceName gives the message that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
