/*
 * Dagger 1 binding that builds a DowngradeAtlasFragment and fills its injected fields. The linker
 * calls attach first to resolve the three service bindings and the BaseFragment members binding.
 * getDependencies then reports them for graph checking, and get or injectMembers read them, so
 * those calls work only after attach has run.
 */
package com.velvadex.android.activity.device.atlas;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasFirmwareUpdateManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DowngradeAtlasFragment$$InjectAdapter extends Binding<DowngradeAtlasFragment> {
  private Binding<DeviceFirmwareManager> deviceFirmwareManager;
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManager;
  private Binding<BaseFragment> supertype;

  public DowngradeAtlasFragment$$InjectAdapter() {
    // The first key lets the graph provide new fragments, the members/ key serves field injection
    // into an existing fragment, and false leaves the binding unscoped, so each get builds a new
    // fragment.
    super("com.velvadex.android.activity.device.atlas.DowngradeAtlasFragment", "members/com.velvadex.android.activity.device.atlas.DowngradeAtlasFragment", false, DowngradeAtlasFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    deviceFirmwareManager = (Binding<DeviceFirmwareManager>) linker.requestBinding("com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager", DowngradeAtlasFragment.class, getClass().getClassLoader());
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>) linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", DowngradeAtlasFragment.class, getClass().getClassLoader());
    atlasFirmwareUpdateManager = (Binding<AtlasFirmwareUpdateManager>) linker.requestBinding("com.velvadex.android.device.atlas.AtlasFirmwareUpdateManager", DowngradeAtlasFragment.class, getClass().getClassLoader());
    // The superclass is requested through its members/ key so BaseFragment's own injected fields
    // are filled by its own adapter rather than here.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DowngradeAtlasFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into getBindings, because the fragment is created
    // through its no-arg constructor and needs nothing at construction.
    injectMembersBindings.add(deviceFirmwareManager);
    injectMembersBindings.add(deviceManagerWrapper);
    injectMembersBindings.add(atlasFirmwareUpdateManager);
    injectMembersBindings.add(supertype);
  }

  @Override public DowngradeAtlasFragment get() {
    DowngradeAtlasFragment result = new DowngradeAtlasFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DowngradeAtlasFragment object) {
    object.deviceFirmwareManager = deviceFirmwareManager.get();
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager.get();
    // The superclass fields are injected after this class's three fields.
    supertype.injectMembers(object);
  }
}
