package com.velvadex.android.remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that Hilt_WearRemoteService casts its component to in order to inject fields.
 */
@OriginatingElement(
    topLevelClass = WearRemoteService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearRemoteService_GeneratedInjector {
  void injectWearRemoteService(WearRemoteService wearRemoteService);
}
