/*
 * Binds the views of the activity_atlas_shoe_guide layout to typed fields. One object holds a
 * LinearLayout root, an error panel with its label, copy and retry button, a loading panel, a
 * WebView with its container, and a nested toolbar binding. Calls flow from either inflate
 * overload into bind, which checks each required child by id and builds the toolbar's own binding
 * from the view it finds. The private constructor runs only after every lookup succeeds, so no
 * field is ever null, and the toolbar's views are reached through atlasToolbar rather than
 * directly.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;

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
   * Holds a separate binding for the included toolbar rather than a raw View, so the toolbar's
   * children are reached through that binding.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasToolbar;

  private ActivityAtlasShoeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atlasShoeGuideConnectionErrorUi,
      @NonNull TextView atlasShoeGuideErrorCopy, @NonNull TextView atlasShoeGuideErrorLabel,
      @NonNull RelativeLayout atlasShoeGuideLoadingUi, @NonNull Button atlasShoeGuideRetryButton,
      @NonNull WebView atlasShoeGuideWebview, @NonNull FrameLayout atlasShoeGuideWebviewUi,
      @NonNull AtlasConnectedToolbarBinding atlasToolbar) {
    this.rootView = rootView;
    this.atlasShoeGuideConnectionErrorUi = atlasShoeGuideConnectionErrorUi;
    this.atlasShoeGuideErrorCopy = atlasShoeGuideErrorCopy;
    this.atlasShoeGuideErrorLabel = atlasShoeGuideErrorLabel;
    this.atlasShoeGuideLoadingUi = atlasShoeGuideLoadingUi;
    this.atlasShoeGuideRetryButton = atlasShoeGuideRetryButton;
    this.atlasShoeGuideWebview = atlasShoeGuideWebview;
    this.atlasShoeGuideWebviewUi = atlasShoeGuideWebviewUi;
    this.atlasToolbar = atlasToolbar;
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
    // Inflation never attaches here; parent, if given, only shapes layout params. When
    // attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_atlas_shoe_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order follows the fields. A layout lacking both the webview and the toolbar is
    // reported by the webview id, since that check comes first.
    missingId: {
      id = R.id.atlas_shoe_guide_connection_error_ui;
      LinearLayout atlasShoeGuideConnectionErrorUi = rootView.findViewById(id);
      if (atlasShoeGuideConnectionErrorUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_copy;
      TextView atlasShoeGuideErrorCopy = rootView.findViewById(id);
      if (atlasShoeGuideErrorCopy == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_label;
      TextView atlasShoeGuideErrorLabel = rootView.findViewById(id);
      if (atlasShoeGuideErrorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_loading_ui;
      RelativeLayout atlasShoeGuideLoadingUi = rootView.findViewById(id);
      if (atlasShoeGuideLoadingUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_retry_button;
      Button atlasShoeGuideRetryButton = rootView.findViewById(id);
      if (atlasShoeGuideRetryButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview;
      WebView atlasShoeGuideWebview = rootView.findViewById(id);
      if (atlasShoeGuideWebview == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview_ui;
      FrameLayout atlasShoeGuideWebviewUi = rootView.findViewById(id);
      if (atlasShoeGuideWebviewUi == null) {
        break missingId;
      }

      id = R.id.atlas_toolbar;
      // Found as a plain View because only its id is checked here; its inner views are resolved by
      // the nested bind call that follows.
      View atlasToolbar = rootView.findViewById(id);
      if (atlasToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, so the nested binding is always given
      // a non-null root.
      AtlasConnectedToolbarBinding binding_atlasToolbar = AtlasConnectedToolbarBinding.bind(atlasToolbar);

      // The cast requires a LinearLayout root.
      return new ActivityAtlasShoeGuideBinding((LinearLayout) rootView,
          atlasShoeGuideConnectionErrorUi, atlasShoeGuideErrorCopy, atlasShoeGuideErrorLabel,
          atlasShoeGuideLoadingUi, atlasShoeGuideRetryButton, atlasShoeGuideWebview,
          atlasShoeGuideWebviewUi, binding_atlasToolbar);
    }
    // Reached only by a break, with id naming the failed lookup. For example, id is
    // R.id.atlas_shoe_guide_loading_ui when the loading panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
