/*
 * Binds the views of the activity_atlas_oobe_trouble_shooting layout to typed fields: a bottom
 * button, a ViewPager, a searching label and a UiCircularPageIndicator under a PercentFrameLayout
 * root. Both inflate overloads end in bind, which resolves each child by id before constructing,
 * so every field is set once and is non-null. The pager and the indicator are only exposed here;
 * this class does not connect them to each other.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ua.qualevel.ui.R;
import com.ua.dalnelia.ui.UiCircularPageIndicator;

public final class ActivityAtlasOobeTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ViewPager errorPager;

  @NonNull
  public final TextView searching;

  @NonNull
  public final UiCircularPageIndicator viewPagerIndicator;

  private ActivityAtlasOobeTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ViewPager errorPager, @NonNull TextView searching,
      @NonNull UiCircularPageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.errorPager = errorPager;
    this.searching = searching;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasOobeTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasOobeTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent only for layout params. The add happens below, so
    // the binding is built from the same standalone root in either case.
    View root = inflater.inflate(R.layout.activity_atlas_oobe_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasOobeTroubleShootingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The first failed lookup breaks out with id left at that view. For example, a missing pager
    // leaves id at R.id.error_pager and skips the later searching and indicator lookups.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.error_pager;
      ViewPager errorPager = rootView.findViewById(id);
      if (errorPager == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = rootView.findViewById(id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      // findViewById is generic, so a view of a different class under this id fails with
      // ClassCastException on this assignment rather than reaching the null check.
      UiCircularPageIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root cast requires a PercentFrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityAtlasOobeTroubleShootingBinding((PercentFrameLayout) rootView, bottomButton,
          errorPager, searching, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
