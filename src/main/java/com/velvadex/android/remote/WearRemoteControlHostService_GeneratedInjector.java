package com.velvadex.android.remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that Hilt_WearRemoteControlHostService casts its component to in order to inject fields.
 */
@OriginatingElement(
    topLevelClass = WearRemoteControlHostService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearRemoteControlHostService_GeneratedInjector {
  void injectWearRemoteControlHostService(WearRemoteControlHostService wearRemoteControlHostService);
}
