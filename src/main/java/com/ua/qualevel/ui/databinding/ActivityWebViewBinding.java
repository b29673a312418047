/*
 * Binds the activity_web_view layout, whose FrameLayout root must contain a WebView with ID
 * atlas_detail_help_web_view, and exposes that WebView as a field. inflate builds the view tree
 * and hands it to bind, which does the single lookup and throws if the WebView is absent.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView atlasDetailHelpWebView;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView atlasDetailHelpWebView) {
    this.rootView = rootView;
    this.atlasDetailHelpWebView = atlasDetailHelpWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView attaches it only on request, so the
    // returned root is always the layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // There is one required child; a null lookup breaks out of this block and reaches the throw
    // with id still set.
    missingId: {
      id = R.id.atlas_detail_help_web_view;
      WebView atlasDetailHelpWebView = (WebView) rootView.findViewById(id);
      if (atlasDetailHelpWebView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((FrameLayout) rootView, atlasDetailHelpWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
