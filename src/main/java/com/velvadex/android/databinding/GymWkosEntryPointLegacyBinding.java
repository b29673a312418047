/*
 * Holds typed references to the gym_wkos_entry_point_legacy layout: a LinearLayout root, also
 * exposed as entryPointLogLegacyContainer, holding a content text, a title and a start button. The
 * inflate overloads build the tree and pass the root to bind. bind searches the content text, then
 * the title, then the button, and reports the first missing id by resource name. The two text
 * views are declared with different classes, so each id has to sit on a view of the matching
 * class.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class GymWkosEntryPointLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerContentText;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final LinearLayout entryPointLogLegacyContainer;

  @NonNull
  public final MaterialButton getStartedBtn;

  private GymWkosEntryPointLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerContentText, @NonNull AppCompatTextView bannerTitle,
      @NonNull LinearLayout entryPointLogLegacyContainer, @NonNull MaterialButton getStartedBtn) {
    this.rootView = rootView;
    this.bannerContentText = bannerContentText;
    this.bannerTitle = bannerTitle;
    this.entryPointLogLegacyContainer = entryPointLogLegacyContainer;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding bind(@NonNull View rootView) {

    int id;
    missingId:
    {
      id = R.id.banner_content_text;
      // This view must be the TextView imported here, while bannerTitle below must be an
      // AppCompatTextView; a view of the wrong class under either id fails with a
      // ClassCastException, not the missing-id message.
      TextView bannerContentText = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentText == null) {
        break missingId;
      }

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The container is the root itself, cast between lookups; a non-LinearLayout root fails here
      // only after both text views are found and before get_started_btn is searched.
      LinearLayout entryPointLogLegacyContainer = (LinearLayout) rootView;

      id = R.id.get_started_btn;
      // get_started_btn must be a MaterialButton here, while GymWkosEntryPointLegacyOldBinding
      // looks up the same id as the Button imported in that binding.
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public container.
      return new GymWkosEntryPointLegacyBinding((LinearLayout) rootView, bannerContentText,
          bannerTitle, entryPointLogLegacyContainer, getStartedBtn);
    }
    // id still holds the failing lookup, because the container step never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_wkos_entry_point_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
