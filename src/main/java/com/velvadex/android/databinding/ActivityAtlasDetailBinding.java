package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

/**
 * View binding for activity_atlas_detail: the shoe detail screen's navigation host, whose graph
 * starts at the shoe detail fragment.
 */
public final class ActivityAtlasDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView atlasDetailNavFragment;

  private ActivityAtlasDetailBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView atlasDetailNavFragment) {
    this.rootView = rootView;
    this.atlasDetailNavFragment = atlasDetailNavFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_atlas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView atlasDetailNavFragment = (FragmentContainerView) rootView;

    return new ActivityAtlasDetailBinding((FragmentContainerView) rootView, atlasDetailNavFragment);
  }
}
