/*
 * Exposes the title and subtitle of the troubleshooting-error layout together with an
 * AtlasOobePairingErrorPayload variable. It mirrors the pairing-error binding but holds no
 * countdown ring, so the same payload type can drive either screen. Instances come from the
 * inflate and bind factories, which return a subclass filled with the layout's views. Callers then
 * hand a payload to setPayload.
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

import com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload;

public abstract class FragmentAtlasOobeTroubleshootingErrorBinding extends ViewDataBinding {
  /**
   * Holds the payload stored by the subclass's setPayload and returned unchanged by getPayload; it
   * is null until one is set.
   */
  @Bindable
  protected AtlasOobePairingErrorPayload mPayload;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The two views arrive by position, subtitle before title; passing them in the other order would
   * swap the fields.
   */
  protected FragmentAtlasOobeTroubleshootingErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Concrete subclasses decide how the payload reaches the views.
   */
  public abstract void setPayload(@Nullable AtlasOobePairingErrorPayload payload);

  @Nullable
  public AtlasOobePairingErrorPayload getPayload() {
    return mPayload;
  }

  @NonNull
  public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentAtlasOobeTroubleshootingErrorBinding)DataBindingUtil.<FragmentAtlasOobeTroubleshootingErrorBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_troubleshooting_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view starts detached.
    return (FragmentAtlasOobeTroubleshootingErrorBinding)DataBindingUtil.<FragmentAtlasOobeTroubleshootingErrorBinding>inflate(inflater, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_troubleshooting_error, null, false, component);
  }

  public static FragmentAtlasOobeTroubleshootingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAtlasOobeTroubleshootingErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view of fragment_atlas_oobe_troubleshooting_error instead of inflating a
    // new one.
    return (FragmentAtlasOobeTroubleshootingErrorBinding)bind(component, view, com.ua.qualevel.ui.R.layout.fragment_atlas_oobe_troubleshooting_error);
  }
}
