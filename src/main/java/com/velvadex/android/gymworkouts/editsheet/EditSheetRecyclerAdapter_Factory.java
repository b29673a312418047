/*
 * Dagger factory that builds a new adapter on each get(): it calls the no-argument constructor,
 * then fills the five injected fields through the members injector's static methods. The adapter
 * is usable only after every field is assigned, so construction and injection happen together in
 * provideInstance.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSheetRecyclerAdapter_Factory implements Factory<EditSheetRecyclerAdapter> {
  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;

  private final Provider<Context> contextProvider;

  public EditSheetRecyclerAdapter_Factory(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.editSheetEditTextRowItemProvider = editSheetEditTextRowItemProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditSheetRecyclerAdapter get() {
    // Every call makes a fresh adapter and resolves the formatter, manager, duration format and
    // context again from their providers.
    return provideInstance(gymWorkoutsFormatterProvider, gymWorkoutTemplateModelManagerProvider, durationFormatProvider, editSheetEditTextRowItemProvider, contextProvider);
  }

  /**
   * The row item provider is passed on unresolved, because the adapter calls it once per stat
   * field to get a new field view each time. The other four providers are resolved once here.
   */
  public static EditSheetRecyclerAdapter provideInstance(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    EditSheetRecyclerAdapter instance = newEditSheetRecyclerAdapter();
    EditSheetRecyclerAdapter_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    EditSheetRecyclerAdapter_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    EditSheetRecyclerAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    EditSheetRecyclerAdapter_MembersInjector.injectEditSheetEditTextRowItemProvider(instance, editSheetEditTextRowItemProvider);
    EditSheetRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no adapter is built until get() is called.
   */
  public static EditSheetRecyclerAdapter_Factory create(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    return new EditSheetRecyclerAdapter_Factory(gymWorkoutsFormatterProvider, gymWorkoutTemplateModelManagerProvider, durationFormatProvider, editSheetEditTextRowItemProvider, contextProvider);
  }

  /**
   * The constructor is package-private, so it can be reached only from classes in this package
   * such as this one.
   */
  public static EditSheetRecyclerAdapter newEditSheetRecyclerAdapter() {
    return new EditSheetRecyclerAdapter();
  }
}
