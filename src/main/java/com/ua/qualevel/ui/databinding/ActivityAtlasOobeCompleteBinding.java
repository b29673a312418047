/*
 * Holds typed references to the views of the activity_atlas_oobe_complete layout and offers static
 * ways to obtain them. Callers either inflate the layout through one of the inflate overloads or
 * attach to an already inflated view through bind. In both cases DataBindingUtil builds the
 * concrete subclass and passes the views it found into the protected constructor. The class
 * declares no bound variables, so its job is view lookup: each public field is set once in the
 * constructor and, being final, never changes afterwards.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAtlasOobeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAtlasOobeCompleteSubTitle;

  @NonNull
  public final TextView activityAtlasOobeCompleteTitle;

  @NonNull
  public final ImageView bgColor;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardScrView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgShoe;

  @NonNull
  public final ImageView imgUaBrand;

  @NonNull
  public final LinearLayout tvLayout;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; swapping the two
   * TextViews would put the title into the subtitle field.
   */
  protected ActivityAtlasOobeCompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityAtlasOobeCompleteSubTitle, TextView activityAtlasOobeCompleteTitle,
      ImageView bgColor, Button btnNext, CardView cardScrView, ImageView imgBackground,
      ImageView imgShoe, ImageView imgUaBrand, LinearLayout tvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAtlasOobeCompleteSubTitle = activityAtlasOobeCompleteSubTitle;
    this.activityAtlasOobeCompleteTitle = activityAtlasOobeCompleteTitle;
    this.bgColor = bgColor;
    this.btnNext = btnNext;
    this.cardScrView = cardScrView;
    this.imgBackground = imgBackground;
    this.imgShoe = imgShoe;
    this.imgUaBrand = imgUaBrand;
    this.tvLayout = tvLayout;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using root for layout parameters; when attachToRoot is true the inflated view is also
   * added to root.
   */
  @NonNull
  public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAtlasOobeCompleteBinding)DataBindingUtil.<ActivityAtlasOobeCompleteBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.activity_atlas_oobe_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAtlasOobeCompleteBinding)DataBindingUtil.<ActivityAtlasOobeCompleteBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.activity_atlas_oobe_complete, null, false, component);
  }

  public static ActivityAtlasOobeCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAtlasOobeCompleteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAtlasOobeCompleteBinding)bind(component, view, com.ua.qualevel.ui.R.layout.activity_atlas_oobe_complete);
  }
}
