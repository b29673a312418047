/*
 * Binds the activity_atlas_shoe_guide layout to typed fields. These are a LinearLayout error panel
 * with two text views and a retry button, a RelativeLayout loading panel, a FrameLayout holding a
 * WebView, and an included toolbar. inflate creates the tree from the layout and passes its root
 * to bind, which checks eight IDs in order and stops at the first missing one. The toolbar is kept
 * as a nested AtlasConnectedToolbarBinding built from the found toolbar view, so its own children
 * are reached through that object. The root must be a LinearLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.ua.qualevel.ui.databinding.AtlasConnectedToolbarBinding;

import unnamed.NullPointerThrower;

public final class ActivityAtlasShoeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atlasShoeGuideConnectionErrorUi;

  @NonNull
  public final TextView atlasShoeGuideErrorCopy;

  @NonNull
  public final TextView atlasShoeGuideErrorLabel;

  @NonNull
  public final RelativeLayout atlasShoeGuideLoadingUi;

  @NonNull
  public final Button atlasShoeGuideRetryButton;

  @NonNull
  public final WebView atlasShoeGuideWebview;

  @NonNull
  public final FrameLayout atlasShoeGuideWebviewUi;

  /**
   * A nested binding rather than a view. Callers reach the toolbar's children through it, and the
   * toolbar's root view comes from its getRoot.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding shoeToolbar;

  private ActivityAtlasShoeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atlasShoeGuideConnectionErrorUi,
      @NonNull TextView atlasShoeGuideErrorCopy, @NonNull TextView atlasShoeGuideErrorLabel,
      @NonNull RelativeLayout atlasShoeGuideLoadingUi,
      @NonNull Button atlasShoeGuideRetryButton, @NonNull WebView atlasShoeGuideWebview,
      @NonNull FrameLayout atlasShoeGuideWebviewUi,
      @NonNull AtlasConnectedToolbarBinding shoeToolbar) {
    this.rootView = rootView;
    this.atlasShoeGuideConnectionErrorUi = atlasShoeGuideConnectionErrorUi;
    this.atlasShoeGuideErrorCopy = atlasShoeGuideErrorCopy;
    this.atlasShoeGuideErrorLabel = atlasShoeGuideErrorLabel;
    this.atlasShoeGuideLoadingUi = atlasShoeGuideLoadingUi;
    this.atlasShoeGuideRetryButton = atlasShoeGuideRetryButton;
    this.atlasShoeGuideWebview = atlasShoeGuideWebview;
    this.atlasShoeGuideWebviewUi = atlasShoeGuideWebviewUi;
    this.shoeToolbar = shoeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. Adding
    // the view is left to the explicit addView below, which runs only when asked.
    View root = inflater.inflate(R.layout.activity_atlas_shoe_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding bind(@NonNull View rootView) {
    int id;
    // The break target. Any failed lookup jumps past the return to the error path, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.atlas_shoe_guide_connection_error_ui;
      LinearLayout atlasShoeGuideConnectionErrorUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideConnectionErrorUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_copy;
      TextView atlasShoeGuideErrorCopy = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideErrorCopy == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_label;
      TextView atlasShoeGuideErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideErrorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_loading_ui;
      RelativeLayout atlasShoeGuideLoadingUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideLoadingUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_retry_button;
      Button atlasShoeGuideRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideRetryButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview;
      WebView atlasShoeGuideWebview = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideWebview == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview_ui;
      FrameLayout atlasShoeGuideWebviewUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideWebviewUi == null) {
        break missingId;
      }

      id = R.id.shoe_toolbar;
      // Looked up as a plain View because only its presence is checked here; typing the toolbar's
      // content is left to the nested bind.
      View shoeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. Any failure inside the nested bind
      // comes from AtlasConnectedToolbarBinding, not from this method's error path.
      AtlasConnectedToolbarBinding binding_shoeToolbar = AtlasConnectedToolbarBinding.bind(shoeToolbar);

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityAtlasShoeGuideBinding((LinearLayout) rootView,
          atlasShoeGuideConnectionErrorUi, atlasShoeGuideErrorCopy, atlasShoeGuideErrorLabel,
          atlasShoeGuideLoadingUi, atlasShoeGuideRetryButton, atlasShoeGuideWebview,
          atlasShoeGuideWebviewUi, binding_shoeToolbar);
    }
    // If the retry button is missing, for example, this yields the full resource name ending in
    // id/atlas_shoe_guide_retry_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
