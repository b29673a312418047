package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PopupSettings_MembersInjector implements MembersInjector<PopupSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private PopupSettings_MembersInjector(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  public static MembersInjector<PopupSettings> create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    return new PopupSettings_MembersInjector(contextProvider, dispatcherProvider, popupDataEmitterProvider);
  }

  @Override
  public void injectMembers(PopupSettings instance) {
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  public static void injectContext(PopupSettings instance, Context context) {
    instance.context = context;
  }

  public static void injectDispatcherProvider(PopupSettings instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPopupDataEmitter(PopupSettings instance,
      PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }
}
