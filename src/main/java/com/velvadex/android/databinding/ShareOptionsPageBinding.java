/*
 * Gives typed access to the share_options_page layout: six cells, each an ImageView paired with a
 * text view, and three Guideline views, held in fifteen final fields next to the ConstraintLayout
 * root. Either inflate method inflates the layout without attaching, adds it to parent only when
 * asked, and passes the root to bind. bind searches the fifteen ids in a fixed order and builds
 * the binding only when all are found; the first missing id is named in the message given to
 * wj7.a. The text fields use com.velvadex.android.ui.widget.TextView, not the platform TextView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.wj7;

/**
 * The ViewBinding interface to access views in the share_options_page.xml layout file
 */
public final class ShareOptionsPageBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareCellFiveImage;

  @NonNull
  public final TextView shareCellFiveText;

  @NonNull
  public final ImageView shareCellFourImage;

  @NonNull
  public final TextView shareCellFourText;

  @NonNull
  public final ImageView shareCellOneImage;

  @NonNull
  public final TextView shareCellOneText;

  @NonNull
  public final ImageView shareCellSixImage;

  @NonNull
  public final TextView shareCellSixText;

  @NonNull
  public final ImageView shareCellThreeImage;

  @NonNull
  public final TextView shareCellThreeText;

  @NonNull
  public final ImageView shareCellTwoImage;

  @NonNull
  public final TextView shareCellTwoText;

  /**
   * Guidelines position other views and draw nothing, yet they are required here like the rest, so
   * removing one from the layout makes bind fail just as for a visible view.
   */
  @NonNull
  public final Guideline shareOptionsHorizontalGuide;

  @NonNull
  public final Guideline shareOptionsVerticalGuideOne;

  @NonNull
  public final Guideline shareOptionsVerticalGuideTwo;

  /**
   * Parameters share only three types, so swapping two of the same type would still compile; the
   * argument order in bind must match these assignments.
   */
  private ShareOptionsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareCellFiveImage, @NonNull TextView shareCellFiveText,
      @NonNull ImageView shareCellFourImage, @NonNull TextView shareCellFourText,
      @NonNull ImageView shareCellOneImage, @NonNull TextView shareCellOneText,
      @NonNull ImageView shareCellSixImage, @NonNull TextView shareCellSixText,
      @NonNull ImageView shareCellThreeImage, @NonNull TextView shareCellThreeText,
      @NonNull ImageView shareCellTwoImage, @NonNull TextView shareCellTwoText,
      @NonNull Guideline shareOptionsHorizontalGuide,
      @NonNull Guideline shareOptionsVerticalGuideOne,
      @NonNull Guideline shareOptionsVerticalGuideTwo) {
    this.rootView = rootView;
    this.shareCellFiveImage = shareCellFiveImage;
    this.shareCellFiveText = shareCellFiveText;
    this.shareCellFourImage = shareCellFourImage;
    this.shareCellFourText = shareCellFourText;
    this.shareCellOneImage = shareCellOneImage;
    this.shareCellOneText = shareCellOneText;
    this.shareCellSixImage = shareCellSixImage;
    this.shareCellSixText = shareCellSixText;
    this.shareCellThreeImage = shareCellThreeImage;
    this.shareCellThreeText = shareCellThreeText;
    this.shareCellTwoImage = shareCellTwoImage;
    this.shareCellTwoText = shareCellTwoText;
    this.shareOptionsHorizontalGuide = shareOptionsHorizontalGuide;
    this.shareOptionsVerticalGuideOne = shareOptionsVerticalGuideOne;
    this.shareOptionsVerticalGuideTwo = shareOptionsVerticalGuideTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied, so layout params must be set
    // by whoever places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, the view bind must
    // receive, instead of parent.
    View root = inflater.inflate(R.layout.share_options_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionsPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Cells are searched in the order Five, Four, One, Six, Three, Two, image before text, then
    // the three guidelines. Example: if shareCellOneText and shareCellTwoImage are both absent,
    // the block exits at shareCellOneText, sixth in sequence, and the message names only that id.
    missingId: {
      id = R.id.shareCellFiveImage;
      ImageView shareCellFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellFiveImage == null) {
        break missingId;
      }

      id = R.id.shareCellFiveText;
      // The generic lookup result is cast to the declared type at this assignment, so a plain
      // platform TextView under this id throws ClassCastException here rather than being reported
      // as missing.
      TextView shareCellFiveText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellFiveText == null) {
        break missingId;
      }

      id = R.id.shareCellFourImage;
      ImageView shareCellFourImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellFourImage == null) {
        break missingId;
      }

      id = R.id.shareCellFourText;
      TextView shareCellFourText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellFourText == null) {
        break missingId;
      }

      id = R.id.shareCellOneImage;
      ImageView shareCellOneImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellOneImage == null) {
        break missingId;
      }

      id = R.id.shareCellOneText;
      TextView shareCellOneText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellOneText == null) {
        break missingId;
      }

      id = R.id.shareCellSixImage;
      ImageView shareCellSixImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellSixImage == null) {
        break missingId;
      }

      id = R.id.shareCellSixText;
      TextView shareCellSixText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellSixText == null) {
        break missingId;
      }

      id = R.id.shareCellThreeImage;
      ImageView shareCellThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellThreeImage == null) {
        break missingId;
      }

      id = R.id.shareCellThreeText;
      TextView shareCellThreeText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellThreeText == null) {
        break missingId;
      }

      id = R.id.shareCellTwoImage;
      ImageView shareCellTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCellTwoImage == null) {
        break missingId;
      }

      id = R.id.shareCellTwoText;
      TextView shareCellTwoText = ViewBindings.findChildViewById(rootView, id);
      if (shareCellTwoText == null) {
        break missingId;
      }

      // Reached only if all twelve cell views were found; the guideline lookups follow, horizontal
      // first.
      id = R.id.shareOptionsHorizontalGuide;
      Guideline shareOptionsHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.shareOptionsVerticalGuideOne;
      Guideline shareOptionsVerticalGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsVerticalGuideOne == null) {
        break missingId;
      }

      id = R.id.shareOptionsVerticalGuideTwo;
      Guideline shareOptionsVerticalGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsVerticalGuideTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; arguments follow the constructor's
      // parameter order, not the lookup order.
      return new ShareOptionsPageBinding((ConstraintLayout) rootView, shareCellFiveImage,
          shareCellFiveText, shareCellFourImage, shareCellFourText, shareCellOneImage,
          shareCellOneText, shareCellSixImage, shareCellSixText, shareCellThreeImage,
          shareCellThreeText, shareCellTwoImage, shareCellTwoText, shareOptionsHorizontalGuide,
          shareOptionsVerticalGuideOne, shareOptionsVerticalGuideTwo);
    }
    // Only a break leads here; id holds the first id not found, and getResourceName gives its
    // package:type/entry name for the message.
    wj7.a("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
