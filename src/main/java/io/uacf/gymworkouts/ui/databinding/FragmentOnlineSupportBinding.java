/*
 * Binds a layout whose root view is a WebView and exposes that same WebView as supportWebView.
 * bind checks for null, casts, and stores the one view in both fields.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentOnlineSupportBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final WebView supportWebView;

  private FragmentOnlineSupportBinding(@NonNull WebView rootView,
      @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the WebView root itself is returned and attached below only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_online_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineSupportBinding bind(@NonNull View rootView) {
    // Null is the only input rejected with a message; there are no child ids to check.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a WebView fails here with ClassCastException.
    WebView webView = (WebView) rootView;

    return new FragmentOnlineSupportBinding((WebView) rootView, webView);
  }
}
