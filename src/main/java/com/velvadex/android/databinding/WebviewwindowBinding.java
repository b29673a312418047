package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Holds the views of webviewwindow that the account deletion page reads: the loading overlay and
 * the web view.
 */
public final class WebviewwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingModal;

  @NonNull
  public final WebView wvWebView;

  private WebviewwindowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loadingModal,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.loadingModal = loadingModal;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webviewwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingModal;
      RelativeLayout loadingModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingModal == null) {
        break missingId;
      }

      id = R.id.wvWebView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      return new WebviewwindowBinding((LinearLayout) rootView, loadingModal, wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
