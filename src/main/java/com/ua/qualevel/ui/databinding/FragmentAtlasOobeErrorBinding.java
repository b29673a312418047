/*
 * Declares the exposed views and the single bound variable of the pairing-error layout: a
 * countdown ring, a title and a subtitle, plus an AtlasOobePairingErrorPayload that supplies the
 * screen's content. Callers create an instance with inflate or bind, then pass a payload through
 * setPayload. The subclass implements setPayload to record the change and schedule a rebind.
 * getPayload returns whatever was last stored.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload;

public abstract class FragmentAtlasOobeErrorBinding extends ViewDataBinding {
  @Bindable
  protected AtlasOobePairingErrorPayload mPayload;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only three views are exposed here; the subclass keeps the layout's other views private.
   */
  protected FragmentAtlasOobeErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UaCountDownRing countdownRing, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownRing = countdownRing;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setPayload(@Nullable AtlasOobePairingErrorPayload payload);

  /**
   * Returns null until a payload has been set, or after setPayload(null).
   */
  @Nullable
  public AtlasOobePairingErrorPayload getPayload() {
    return mPayload;
  }

  @NonNull
  public static FragmentAtlasOobeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtlasOobeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAtlasOobeErrorBinding)DataBindingUtil.<FragmentAtlasOobeErrorBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtlasOobeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent view group.
   */
  @NonNull
  public static FragmentAtlasOobeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentAtlasOobeErrorBinding)DataBindingUtil.<FragmentAtlasOobeErrorBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_error, null, false, component);
  }

  public static FragmentAtlasOobeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from fragment_atlas_oobe_error.
   */
  public static FragmentAtlasOobeErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentAtlasOobeErrorBinding)bind(component, view, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_error);
  }
}
