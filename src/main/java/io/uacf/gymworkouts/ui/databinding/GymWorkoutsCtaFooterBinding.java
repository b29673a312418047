/*
 * Gives typed access to the four children of a footer layout with a RelativeLayout root: a button,
 * two text views and an image. Both inflate overloads end in bind, which finds each child by id
 * and builds the instance only when all four are present, and otherwise reports the first id it
 * could not find.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class GymWorkoutsCtaFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final TextView footerBody;

  @NonNull
  public final TextView footerCopy;

  @NonNull
  public final ImageView icDots;

  private GymWorkoutsCtaFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ctaButton, @NonNull TextView footerBody,
      @NonNull TextView footerCopy, @NonNull ImageView icDots) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.footerBody = footerBody;
    this.footerCopy = footerCopy;
    this.icDots = icDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Adding happens below
    // when asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_cta_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first child not found. If
    // footer_copy is absent, the button and body lookups pass and id ends as R.id.footer_copy.
    missingId: {
      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.footer_body;
      TextView footerBody = ViewBindings.findChildViewById(rootView, id);
      if (footerBody == null) {
        break missingId;
      }

      id = R.id.footer_copy;
      TextView footerCopy = ViewBindings.findChildViewById(rootView, id);
      if (footerCopy == null) {
        break missingId;
      }

      id = R.id.ic_dots;
      ImageView icDots = ViewBindings.findChildViewById(rootView, id);
      if (icDots == null) {
        break missingId;
      }

      // The root cast runs last, after all four children have been found.
      return new GymWorkoutsCtaFooterBinding((RelativeLayout) rootView, ctaButton, footerBody,
          footerCopy, icDots);
    }
    // getResourceName yields the package:type/entry name of id. The return null is reached only if
    // throwWithMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
