/*
 * Binds the feedback_prompt layout: a ConstraintLayout root holding an image view, a title and a
 * body text view, and an AppCompatButton. inflate creates the tree and bind resolves the four
 * children by id in a fixed order, either building the binding or reporting the first id it could
 * not find.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FeedbackPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomPattern;

  @NonNull
  public final TextView contactUsBody;

  @NonNull
  public final TextView contactUsTitle;

  @NonNull
  public final AppCompatButton surveyBtn;

  /**
   * Stores the views exactly as bind found them; private, so no instance exists with an unfound
   * field.
   */
  private FeedbackPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomPattern, @NonNull TextView contactUsBody,
      @NonNull TextView contactUsTitle, @NonNull AppCompatButton surveyBtn) {
    this.rootView = rootView;
    this.bottomPattern = bottomPattern;
    this.contactUsBody = contactUsBody;
    this.contactUsTitle = contactUsTitle;
    this.surveyBtn = surveyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params that match parent
    // while staying detached until the explicit addView below.
    View root = inflater.inflate(R.layout.feedback_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPromptBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_pattern;
      ImageView bottomPattern = ViewBindings.findChildViewById(rootView, id);
      if (bottomPattern == null) {
        break missingId;
      }

      id = R.id.contact_us_body;
      TextView contactUsBody = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBody == null) {
        break missingId;
      }

      id = R.id.contact_us_title;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.survey_btn;
      // The cast to AppCompatButton is implicit in the generic return; a view with this id of
      // another type fails with ClassCastException here rather than being reported as not found.
      AppCompatButton surveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (surveyBtn == null) {
        break missingId;
      }

      return new FeedbackPromptBinding((ConstraintLayout) rootView, bottomPattern, contactUsBody,
          contactUsTitle, surveyBtn);
    }
    // Example: with contact_us_title absent, bottom_pattern and contact_us_body were found, id is
    // R.id.contact_us_title, and its package-qualified name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
