/*
 * Inflates the social bar layout and exposes its FrameLayout root along with eight children found
 * by id, covering the buttons, the LikeSwitch, the comment row and the comment field. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and also stores the root
 * itself as socialBar. The binding is constructed only when all eight lookups succeed. On the
 * first miss the labeled block is left with id still naming the failed child, and its resource
 * name is used in the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.LikeSwitch;

import unnamed.NullPointerThrower;

public final class SocialBarBinding implements ViewBinding {
  /**
   * Same object as socialBar; bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final LikeSwitch likeButton;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final LinearLayout postCommentRow;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Not a child: bind assigns the root view here, so socialBar and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout socialBar;

  @NonNull
  public final LinearLayout socialButtons;

  @NonNull
  public final EditText socialCommentField;

  @NonNull
  public final Button socialPostCommentButton;

  /**
   * Private, and bind calls it only after every lookup has returned non-null.
   */
  private SocialBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton commentButton,
      @NonNull LikeSwitch likeButton, @NonNull ImageView optionsButton,
      @NonNull LinearLayout postCommentRow, @NonNull ImageButton shareButton,
      @NonNull FrameLayout socialBar, @NonNull LinearLayout socialButtons,
      @NonNull EditText socialCommentField, @NonNull Button socialPostCommentButton) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.optionsButton = optionsButton;
    this.postCommentRow = postCommentRow;
    this.shareButton = shareButton;
    this.socialBar = socialBar;
    this.socialButtons = socialButtons;
    this.socialCommentField = socialCommentField;
    this.socialPostCommentButton = socialPostCommentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. The parent only provides layout params,
    // and attaching with true needs a non-null parent.
    View root = inflater.inflate(R.layout.social_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeSwitch likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // Some ids in this layout use camelCase and others snake_case. Each lookup must use the id
      // exactly as declared in the layout.
      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.postCommentRow;
      LinearLayout postCommentRow = ViewBindings.findChildViewById(rootView, id);
      if (postCommentRow == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Cast of the root between lookups. id is not changed here, and a root that is not a
      // FrameLayout fails at this point, after the first five children were found.
      FrameLayout socialBar = (FrameLayout) rootView;

      id = R.id.social_buttons;
      LinearLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.socialCommentField;
      EditText socialCommentField = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentField == null) {
        break missingId;
      }

      id = R.id.socialPostCommentButton;
      Button socialPostCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (socialPostCommentButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. The value is the same view already stored in
      // socialBar.
      return new SocialBarBinding((FrameLayout) rootView, commentButton, likeButton, optionsButton,
          postCommentRow, shareButton, socialBar, socialButtons, socialCommentField,
          socialPostCommentButton);
    }
    // For example, if the first six lookups succeed but socialCommentField is missing, id equals
    // R.id.socialCommentField, so that name is reported and socialPostCommentButton is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
