/*
 * Gives typed access to the fragment_connect_web layout, a FrameLayout root holding a single
 * WebView. The inflate overloads build the tree and call bind. bind finds the WebView by id among
 * the root's children and either returns a binding holding both views or reports the missing id by
 * resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentConnectWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView connectWebview;

  private FragmentConnectWebBinding(@NonNull FrameLayout rootView,
      @NonNull WebView connectWebview) {
    this.rootView = rootView;
    this.connectWebview = connectWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When asked, addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connect_webview;
      WebView connectWebview = ViewBindings.findChildViewById(rootView, id);
      if (connectWebview == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another view type passed to bind throws
      // ClassCastException.
      return new FragmentConnectWebBinding((FrameLayout) rootView, connectWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
