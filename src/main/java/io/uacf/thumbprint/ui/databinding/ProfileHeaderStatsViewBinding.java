/*
 * Binds the layout for a single profile header stat: a ConstraintLayout root with an icon and a
 * label container holding a label icon and text. The inflate overloads produce a detached or
 * attached root and pass it to bind. bind resolves the four children by id in declaration order
 * and fails with the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ProfileHeaderStatsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerStatIcon;

  /**
   * Looked up from the root like the other views, not from inside this container. The label icon
   * and text therefore only need to exist somewhere below the root.
   */
  @NonNull
  public final LinearLayout headerStatLabelContainer;

  @NonNull
  public final ImageView headerStatLabelIcon;

  @NonNull
  public final TextView headerStatLabelText;

  private ProfileHeaderStatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerStatIcon, @NonNull LinearLayout headerStatLabelContainer,
      @NonNull ImageView headerStatLabelIcon, @NonNull TextView headerStatLabelText) {
    this.rootView = rootView;
    this.headerStatIcon = headerStatIcon;
    this.headerStatLabelContainer = headerStatLabelContainer;
    this.headerStatLabelIcon = headerStatLabelIcon;
    this.headerStatLabelText = headerStatLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_header_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderStatsViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if header_stat_label_icon is absent, id is
    // R.id.header_stat_label_icon when control breaks out of the block, and that name goes into
    // the message.
    int id;
    missingId: {
      id = R.id.header_stat_icon;
      ImageView headerStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStatIcon == null) {
        break missingId;
      }

      id = R.id.header_stat_label_container;
      LinearLayout headerStatLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelContainer == null) {
        break missingId;
      }

      id = R.id.header_stat_label_icon;
      ImageView headerStatLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelIcon == null) {
        break missingId;
      }

      id = R.id.header_stat_label_text;
      TextView headerStatLabelText = ViewBindings.findChildViewById(rootView, id);
      if (headerStatLabelText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ProfileHeaderStatsViewBinding((ConstraintLayout) rootView, headerStatIcon,
          headerStatLabelContainer, headerStatLabelIcon, headerStatLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
