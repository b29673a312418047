/*
 * Builds fully populated FormCoachingRangeModule instances for Dagger from five providers: a
 * context, resources, a stride length formatter, a cadence formatter and a form coaching manager.
 * get() hands the stored providers to the static provideInstance. That method constructs the
 * module with its no-argument constructor, then assigns each dependency through the static setters
 * of FormCoachingRangeModule_MembersInjector. Each call yields a new module and pulls one value
 * from every provider, so whether those values are shared depends on how the providers themselves
 * are scoped.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.formcoaching.FormCoachingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormCoachingRangeModule_Factory implements Factory<FormCoachingRangeModule> {
  /**
   * Providers are held rather than their values, so each get() call asks them again for the
   * dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  public FormCoachingRangeModule_Factory(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
  }

  @Override
  public FormCoachingRangeModule get() {
    // Delegates to the static provideInstance, which is public so code holding the providers can
    // build a module without a factory object.
    return provideInstance(contextProvider, resourcesProvider, strideLengthFormatProvider, cadenceFormatProvider, formCoachingManagerProvider);
  }

  public static FormCoachingRangeModule provideInstance(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<CadenceFormat> cadenceFormatProvider, Provider<FormCoachingManager> formCoachingManagerProvider) {
    FormCoachingRangeModule instance = new FormCoachingRangeModule();
    // Fields are assigned after construction, in the order context, resources, stride length
    // format, cadence format, manager. If a provider throws, the partly built instance is never
    // returned.
    FormCoachingRangeModule_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingRangeModule_MembersInjector.injectResources(instance, resourcesProvider.get());
    FormCoachingRangeModule_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    FormCoachingRangeModule_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    FormCoachingRangeModule_MembersInjector.injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public static FormCoachingRangeModule_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    return new FormCoachingRangeModule_Factory(contextProvider, resourcesProvider, strideLengthFormatProvider, cadenceFormatProvider, formCoachingManagerProvider);
  }

  /**
   * Returns a bare module with all five fields unset; something must inject them, for example
   * injectMembers, before code reads them.
   */
  public static FormCoachingRangeModule newFormCoachingRangeModule() {
    return new FormCoachingRangeModule();
  }
}
