/*
 * Dagger factory for GaitCoachingInsightModule. get calls provideInstance, which makes a bare
 * module through the package-private no-arg constructor. It then writes context, resources, stride
 * length format, cadence format and event bus through GaitCoachingInsightModule_MembersInjector.
 * create only stores the five providers. Each get yields a new module with its own view holder and
 * model, pulling a fresh value from every provider.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingInsightModule_Factory implements Factory<GaitCoachingInsightModule> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<EventBus> eventBusProvider;

  public GaitCoachingInsightModule_Factory(Provider<Context> contextProvider,
      Provider<Resources> resProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GaitCoachingInsightModule get() {
    return provideInstance(contextProvider, resProvider, strideLengthFormatProvider, cadenceFormatProvider, eventBusProvider);
  }

  public static GaitCoachingInsightModule provideInstance(Provider<Context> contextProvider,
      Provider<Resources> resProvider, Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider, Provider<EventBus> eventBusProvider) {
    // Fields stay null until the injections below. Binding the card reads context, res and both
    // formats, and clicks read eventBus, so the module must not be bound before provideInstance
    // returns.
    GaitCoachingInsightModule instance = newGaitCoachingInsightModule();
    GaitCoachingInsightModule_MembersInjector.injectContext(instance, contextProvider.get());
    GaitCoachingInsightModule_MembersInjector.injectRes(instance, resProvider.get());
    GaitCoachingInsightModule_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    GaitCoachingInsightModule_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    GaitCoachingInsightModule_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static GaitCoachingInsightModule_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resProvider, Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider, Provider<EventBus> eventBusProvider) {
    return new GaitCoachingInsightModule_Factory(contextProvider, resProvider, strideLengthFormatProvider, cadenceFormatProvider, eventBusProvider);
  }

  /**
   * The constructor has no access modifier, so this factory must sit in the same package to call
   * it.
   */
  public static GaitCoachingInsightModule newGaitCoachingInsightModule() {
    return new GaitCoachingInsightModule();
  }
}
