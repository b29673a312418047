/*
 * Wraps a layout whose root is itself a WebView, so the binding's single view field and its root
 * are the same object and bind needs no child lookup.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeDetailsWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView atlasDetailHelpWebView;

  private FragmentShoeDetailsWebViewBinding(@NonNull WebView rootView,
      @NonNull WebView atlasDetailHelpWebView) {
    this.rootView = rootView;
    this.atlasDetailHelpWebView = atlasDetailHelpWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoe_details_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id is searched here. A null root goes to NullPointerThrower with the message rootView, and
   * any non-null root is cast to WebView, which throws ClassCastException if it is some other kind
   * of view.
   */
  @NonNull
  public static FragmentShoeDetailsWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    WebView atlasDetailHelpWebView = (WebView) rootView;

    return new FragmentShoeDetailsWebViewBinding((WebView) rootView, atlasDetailHelpWebView);
  }
}
