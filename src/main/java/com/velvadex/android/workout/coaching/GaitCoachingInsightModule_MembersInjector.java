/*
 * Sets five dependencies on a GaitCoachingInsightModule (context, resources, stride-length
 * formatter, cadence formatter and event bus) by writing its fields directly. injectMembers draws
 * one value from each Provider in a fixed order and hands it to the matching static inject method.
 * The static methods take a plain Object and cast it, so callers that build the module themselves
 * can reuse them field by field. Each injectMembers call asks every provider again, so whether
 * values are shared between modules depends on how each Provider is scoped.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; the providers are only stored here and are not read until
 * injectMembers runs.
 */
public final class GaitCoachingInsightModule_MembersInjector implements MembersInjector<GaitCoachingInsightModule> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<EventBus> eventBusProvider;

  public GaitCoachingInsightModule_MembersInjector(Provider<Context> contextProvider,
      Provider<Resources> resProvider, Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector; it does no injection
   * itself.
   */
  public static MembersInjector<GaitCoachingInsightModule> create(
      Provider<Context> contextProvider, Provider<Resources> resProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider, Provider<EventBus> eventBusProvider) {
    return new GaitCoachingInsightModule_MembersInjector(contextProvider, resProvider, strideLengthFormatProvider, cadenceFormatProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GaitCoachingInsightModule instance) {
    // Fields are filled in this order, each from a fresh provider.get() call; if a provider
    // throws, the fields after it stay unset.
    injectContext(instance, contextProvider.get());
    injectRes(instance, resProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Takes Object rather than the module type and casts inside, so passing any other type fails
   * with ClassCastException.
   */
  public static void injectContext(Object instance, Context context) {
    ((GaitCoachingInsightModule) instance).context = context;
  }

  public static void injectRes(Object instance, Resources res) {
    ((GaitCoachingInsightModule) instance).res = res;
  }

  public static void injectStrideLengthFormat(Object instance,
      StrideLengthFormat strideLengthFormat) {
    ((GaitCoachingInsightModule) instance).strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(Object instance, CadenceFormat cadenceFormat) {
    ((GaitCoachingInsightModule) instance).cadenceFormat = cadenceFormat;
  }

  public static void injectEventBus(Object instance, EventBus eventBus) {
    ((GaitCoachingInsightModule) instance).eventBus = eventBus;
  }
}
