package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopupSettings_Factory implements Factory<PopupSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private PopupSettings_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  @Override
  public PopupSettings get() {
    PopupSettings instance = newInstance();
    PopupSettings_MembersInjector.injectContext(instance, contextProvider.get());
    PopupSettings_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    PopupSettings_MembersInjector.injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    return instance;
  }

  public static PopupSettings_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    return new PopupSettings_Factory(contextProvider, dispatcherProvider, popupDataEmitterProvider);
  }

  public static PopupSettings newInstance() {
    return new PopupSettings();
  }
}
