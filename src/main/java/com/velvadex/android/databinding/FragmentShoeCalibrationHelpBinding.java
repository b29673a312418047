/*
 * Binds the fragment_shoe_calibration_help layout to typed fields: a ScrollView root holding four
 * title TextViews and four copy TextViews. Callers either use an inflate overload, which always
 * ends in bind, or hand an existing view tree straight to bind. Bind looks up each required child
 * by id and builds an instance only once all eight are found. After that the object just holds
 * those final references.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeCalibrationHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView atlasCalibrationHelpCopy1;

  @NonNull
  public final TextView atlasCalibrationHelpCopy2;

  @NonNull
  public final TextView atlasCalibrationHelpCopy3;

  @NonNull
  public final TextView atlasCalibrationHelpCopy4;

  @NonNull
  public final TextView atlasCalibrationHelpTitle1;

  @NonNull
  public final TextView atlasCalibrationHelpTitle2;

  @NonNull
  public final TextView atlasCalibrationHelpTitle3;

  @NonNull
  public final TextView atlasCalibrationHelpTitle4;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentShoeCalibrationHelpBinding(@NonNull ScrollView rootView,
      @NonNull TextView atlasCalibrationHelpCopy1, @NonNull TextView atlasCalibrationHelpCopy2,
      @NonNull TextView atlasCalibrationHelpCopy3, @NonNull TextView atlasCalibrationHelpCopy4,
      @NonNull TextView atlasCalibrationHelpTitle1, @NonNull TextView atlasCalibrationHelpTitle2,
      @NonNull TextView atlasCalibrationHelpTitle3, @NonNull TextView atlasCalibrationHelpTitle4) {
    this.rootView = rootView;
    this.atlasCalibrationHelpCopy1 = atlasCalibrationHelpCopy1;
    this.atlasCalibrationHelpCopy2 = atlasCalibrationHelpCopy2;
    this.atlasCalibrationHelpCopy3 = atlasCalibrationHelpCopy3;
    this.atlasCalibrationHelpCopy4 = atlasCalibrationHelpCopy4;
    this.atlasCalibrationHelpTitle1 = atlasCalibrationHelpTitle1;
    this.atlasCalibrationHelpTitle2 = atlasCalibrationHelpTitle2;
    this.atlasCalibrationHelpTitle3 = atlasCalibrationHelpTitle3;
    this.atlasCalibrationHelpTitle4 = atlasCalibrationHelpTitle4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentShoeCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root. Attachment stays false so
    // the inflater returns the layout's own root rather than the parent, which is the tree bind
    // has to search.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_help, parent, false);
    // Attaching by hand afterwards keeps the binding rooted at the layout even when attachToParent
    // is true. The parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found. For example, if copy1 and copy2 exist but copy3 does not, the report names
    // atlas_calibration_help_copy3, the two found views are discarded, and the titles are never
    // searched.
    missingId: {
      id = R.id.atlas_calibration_help_copy1;
      TextView atlasCalibrationHelpCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy2;
      TextView atlasCalibrationHelpCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy3;
      TextView atlasCalibrationHelpCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy4;
      TextView atlasCalibrationHelpCopy4 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy4 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title1;
      TextView atlasCalibrationHelpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title2;
      TextView atlasCalibrationHelpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title3;
      TextView atlasCalibrationHelpTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title4;
      TextView atlasCalibrationHelpTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires bind's argument to be
      // this layout's ScrollView root; any other view type fails here with ClassCastException.
      return new FragmentShoeCalibrationHelpBinding((ScrollView) rootView,
          atlasCalibrationHelpCopy1, atlasCalibrationHelpCopy2, atlasCalibrationHelpCopy3,
          atlasCalibrationHelpCopy4, atlasCalibrationHelpTitle1, atlasCalibrationHelpTitle2,
          atlasCalibrationHelpTitle3, atlasCalibrationHelpTitle4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
