/*
 * Dagger members injector that assigns the adapter's five package-private injected fields
 * directly. Its static inject methods are shared with the factory, so both paths set fields in the
 * same way; injectMembers resolves every provider except the row item provider, which is stored as
 * is.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSheetRecyclerAdapter_MembersInjector implements MembersInjector<EditSheetRecyclerAdapter> {
  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider;

  private final Provider<Context> contextProvider;

  public EditSheetRecyclerAdapter_MembersInjector(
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

  public static MembersInjector<EditSheetRecyclerAdapter> create(
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider,
      Provider<Context> contextProvider) {
    return new EditSheetRecyclerAdapter_MembersInjector(gymWorkoutsFormatterProvider, gymWorkoutTemplateModelManagerProvider, durationFormatProvider, editSheetEditTextRowItemProvider, contextProvider);
  }

  /**
   * Each call resolves the providers again, so two adapters injected here can get different
   * instances unless the bindings are scoped.
   */
  @Override
  public void injectMembers(EditSheetRecyclerAdapter instance) {
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectEditSheetEditTextRowItemProvider(instance, editSheetEditTextRowItemProvider);
    injectContext(instance, contextProvider.get());
  }

  public static void injectGymWorkoutsFormatter(EditSheetRecyclerAdapter instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  public static void injectGymWorkoutTemplateModelManager(EditSheetRecyclerAdapter instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  public static void injectDurationFormat(EditSheetRecyclerAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * The provider itself is stored, not one row item, so the adapter can make as many field views
   * as its rows need.
   */
  public static void injectEditSheetEditTextRowItemProvider(EditSheetRecyclerAdapter instance,
      Provider<EditSheetEditTextRowItem> editSheetEditTextRowItemProvider) {
    instance.editSheetEditTextRowItemProvider = editSheetEditTextRowItemProvider;
  }

  public static void injectContext(EditSheetRecyclerAdapter instance, Context context) {
    instance.context = context;
  }
}
