package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvadex.android.R;
import unnamed.NullPointerThrower;

/**
 * View binding for atlas_shoehome_card_guide_view: the shoe guide card's learn-more and
 * repeat-assessment buttons.
 */
public final class AtlasShoehomeCardGuideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasShoeGuideLearnMore;

  @NonNull
  public final TextView atlasShoeGuideRepeatAssessment;

  private AtlasShoehomeCardGuideViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasShoeGuideLearnMore,
      @NonNull TextView atlasShoeGuideRepeatAssessment) {
    this.rootView = rootView;
    this.atlasShoeGuideLearnMore = atlasShoeGuideLearnMore;
    this.atlasShoeGuideRepeatAssessment = atlasShoeGuideRepeatAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_shoehome_card_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_shoe_guide_learn_more;
      TextView atlasShoeGuideLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideLearnMore == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_repeat_assessment;
      TextView atlasShoeGuideRepeatAssessment = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideRepeatAssessment == null) {
        break missingId;
      }

      return new AtlasShoehomeCardGuideViewBinding((LinearLayout) rootView, atlasShoeGuideLearnMore, atlasShoeGuideRepeatAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
