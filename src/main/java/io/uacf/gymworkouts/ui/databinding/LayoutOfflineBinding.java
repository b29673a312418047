/*
 * Binds the layout_offline layout, a LinearLayout whose one required child is the
 * error_retry_button AppCompatButton. inflate creates the views, attaches them only when asked,
 * and hands them to bind. bind fails with the button's resource name if the button is absent.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The retry button, found among the root's descendants rather than being the root itself.
   */
  @NonNull
  public final AppCompatButton errorRetryButton;

  private LayoutOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton errorRetryButton) {
    this.rootView = rootView;
    this.errorRetryButton = errorRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns the first match in child order, so if several descendants share
      // error_retry_button, the one in the earliest child subtree is bound.
      id = R.id.error_retry_button;
      AppCompatButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      return new LayoutOfflineBinding((LinearLayout) rootView, errorRetryButton);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
