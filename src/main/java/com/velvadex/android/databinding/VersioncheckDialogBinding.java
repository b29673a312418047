/*
 * Binds the versioncheck_dialog layout, whose root is a RelativeLayout that holds a progress bar
 * and a web view. Both inflate methods end in bind, which looks up the two children by id and
 * breaks out to throw a NullPointerException naming the first one missing. Only when both are
 * found does it call the private constructor, so a returned binding has no null fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android2.R;

public final class VersioncheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private VersioncheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersioncheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersioncheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens in the next step and
    // then needs a non-null parent.
    View root = inflater.inflate(com.velvadex.android.R.layout.versioncheck_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersioncheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // content is the root itself, not a child, and the cast fails with ClassCastException if the
      // root is not a RelativeLayout. Nothing breaks out before this line, so id needs no value
      // yet; every break below comes after id is set.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id comes from com.velvadex.android.R, while the progress bar's id comes from
      // com.velvadex.android2.R.
      id = com.velvadex.android.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new VersioncheckDialogBinding((RelativeLayout) rootView, content, progressBar, webview);
    }
    // When the progress bar is missing, the message names the progressBar resource and the web
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
