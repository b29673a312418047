/*
 * Assigns the five dependencies of a FormCoachingRangeModule directly into its fields. This
 * happens either all at once from stored providers through injectMembers, or one at a time through
 * the public static setters. The factory's provideInstance uses the static setters on a newly
 * constructed module, while injectMembers serves an instance that already exists. The setters
 * write package-visible fields, which is why this class lives in the same package as the module.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.formcoaching.FormCoachingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormCoachingRangeModule_MembersInjector implements MembersInjector<FormCoachingRangeModule> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  public FormCoachingRangeModule_MembersInjector(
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

  /**
   * Stores the providers and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<FormCoachingRangeModule> create(
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    return new FormCoachingRangeModule_MembersInjector(contextProvider, resourcesProvider, strideLengthFormatProvider, cadenceFormatProvider, formCoachingManagerProvider);
  }

  @Override
  public void injectMembers(FormCoachingRangeModule instance) {
    injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument is stored as is.
   */
  public static void injectContext(FormCoachingRangeModule instance, Context context) {
    instance.context = context;
  }

  public static void injectResources(FormCoachingRangeModule instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectStrideLengthFormat(FormCoachingRangeModule instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(FormCoachingRangeModule instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectFormCoachingManager(FormCoachingRangeModule instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }
}
