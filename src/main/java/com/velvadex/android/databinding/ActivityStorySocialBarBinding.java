/*
 * Binds activity_story_social_bar: a FrameLayout root holding like, comment and share controls and
 * a row for entering comments. bind resolves seven children in a fixed order and stops at the
 * first one missing. Only when all seven are present does it construct the binding, whose fields
 * are final and non-null. inflate creates the view tree and then goes through the same bind path,
 * so both entry points check the same IDs.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityStorySocialBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton commentButton;

  /**
   * EditText and Button here come from the app's own widget package, not android.widget. The
   * layout must declare views of those classes, or the assignments in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText commentField;

  /**
   * bind expects the view at like_button to be a LikeSwitch or a subclass of it.
   */
  @NonNull
  public final LikeSwitch likeButton;

  @NonNull
  public final Button postCommentButton;

  @NonNull
  public final LinearLayout postCommentRow;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout socialButtons;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ActivityStorySocialBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton commentButton, @NonNull EditText commentField,
      @NonNull LikeSwitch likeButton, @NonNull Button postCommentButton,
      @NonNull LinearLayout postCommentRow, @NonNull ImageButton shareButton,
      @NonNull LinearLayout socialButtons) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentField = commentField;
    this.likeButton = likeButton;
    this.postCommentButton = postCommentButton;
    this.postCommentRow = postCommentRow;
    this.shareButton = shareButton;
    this.socialButtons = socialButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorySocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorySocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_story_social_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorySocialBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id holding the ID that was assigned last, which is the one
    // that failed.
    missingId: {
      // The order of checks decides the error message: if both comment_button and share_button are
      // missing, the message names comment_button, because it is checked first.
      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_field;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeSwitch likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.post_comment_button;
      Button postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      id = R.id.post_comment_row;
      LinearLayout postCommentRow = ViewBindings.findChildViewById(rootView, id);
      if (postCommentRow == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.social_buttons;
      LinearLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups, so a wrong root type
      // surfaces only when every child was found.
      return new ActivityStorySocialBarBinding((FrameLayout) rootView, commentButton, commentField,
          likeButton, postCommentButton, postCommentRow, shareButton, socialButtons);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Present only for the compiler; it runs only if the preceding call returns normally.
    return null;
  }
}
