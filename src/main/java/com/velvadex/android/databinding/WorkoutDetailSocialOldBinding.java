/*
 * Binds the social section of a workout detail layout to typed fields. inflate builds the view
 * tree from R.layout.workout_detail_social_old and hands its root to bind. bind looks up six
 * required children by id and passes them, with the root cast to LinearLayout, to the private
 * constructor. All fields are final and set once. bind either returns a complete binding or throws
 * an exception naming the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutDetailSocialOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final TextView emptySocialText;

  @NonNull
  public final TextView likeCommentHeader;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final View likesTextSeparator;

  @NonNull
  public final LinearLayout socialContent;

  private WorkoutDetailSocialOldBinding(@NonNull LinearLayout rootView,
      @NonNull CommentsView commentsView, @NonNull TextView emptySocialText,
      @NonNull TextView likeCommentHeader, @NonNull TextView likesText,
      @NonNull View likesTextSeparator, @NonNull LinearLayout socialContent) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.emptySocialText = emptySocialText;
    this.likeCommentHeader = likeCommentHeader;
    this.likesText = likesText;
    this.likesTextSeparator = likesTextSeparator;
    this.socialContent = socialContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailSocialOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailSocialOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout's own root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToRoot is true, or addView throws.
    View root = inflater.inflate(R.layout.workout_detail_social_old, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailSocialOldBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in field order and id always holds the id last tried, so the code after the
    // block knows which one failed. For example, if comments_view is found and empty_social_text
    // is absent, the message ends with the resource name of empty_social_text.
    missingId: {
      id = R.id.comments_view;
      CommentsView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.empty_social_text;
      TextView emptySocialText = ViewBindings.findChildViewById(rootView, id);
      if (emptySocialText == null) {
        break missingId;
      }

      id = R.id.like_comment_header;
      TextView likeCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentHeader == null) {
        break missingId;
      }

      id = R.id.likes_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.likes_text_separator;
      View likesTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (likesTextSeparator == null) {
        break missingId;
      }

      id = R.id.social_content;
      LinearLayout socialContent = ViewBindings.findChildViewById(rootView, id);
      if (socialContent == null) {
        break missingId;
      }

      // This cast runs only after every child has been found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new WorkoutDetailSocialOldBinding((LinearLayout) rootView, commentsView,
          emptySocialText, likeCommentHeader, likesText, likesTextSeparator, socialContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
