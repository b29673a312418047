package com.velvadex.android.activity.device;

import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.velvadex.android.common.UaExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fields of ConnectionPrioritiesFragment that are marked for injection (its own two; the
 * base fragment's are set through BaseFragment_MembersInjector).
 */
@QualifierMetadata("com.velvadex.android.config.scope.ForApplication")
@DaggerGenerated
public final class ConnectionPrioritiesFragment_MembersInjector {
  private ConnectionPrioritiesFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.ConnectionPrioritiesFragment.exceptionHandler")
  public static void injectExceptionHandler(ConnectionPrioritiesFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.ConnectionPrioritiesFragment.remoteConnectionTypeManager")
  public static void injectRemoteConnectionTypeManager(ConnectionPrioritiesFragment instance,
      RemoteConnectionTypeManager remoteConnectionTypeManager) {
    instance.remoteConnectionTypeManager = remoteConnectionTypeManager;
  }
}
