package com.velvadex.android.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DropPinFragment_MembersInjector implements MembersInjector<DropPinFragment> {
  private final Provider<com.velvadex.android.map.MapController> mapControllerProvider;

  private final Provider<com.velvadex.android.record.DropPinController> dropPinControllerProvider;

  private DropPinFragment_MembersInjector(Provider<com.velvadex.android.map.MapController> mapControllerProvider,
      Provider<com.velvadex.android.record.DropPinController> dropPinControllerProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.dropPinControllerProvider = dropPinControllerProvider;
  }

  public static MembersInjector<DropPinFragment> create(Provider<com.velvadex.android.map.MapController> mapControllerProvider,
      Provider<com.velvadex.android.record.DropPinController> dropPinControllerProvider) {
    return new DropPinFragment_MembersInjector(mapControllerProvider, dropPinControllerProvider);
  }

  @Override
  public void injectMembers(DropPinFragment instance) {
    injectMapController(instance, mapControllerProvider.get());
    injectDropPinController(instance, dropPinControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.DropPinFragment.mapController")
  public static void injectMapController(DropPinFragment instance, com.velvadex.android.map.MapController mapController) {
    instance.mapController = mapController;
  }

  @InjectedFieldSignature("com.velvadex.android.record.DropPinFragment.dropPinController")
  public static void injectDropPinController(DropPinFragment instance, com.velvadex.android.record.DropPinController dropPinController) {
    instance.dropPinController = dropPinController;
  }
}
