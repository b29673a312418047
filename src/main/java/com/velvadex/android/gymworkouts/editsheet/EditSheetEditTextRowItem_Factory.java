/*
 * Gives dependency injection a way to build EditSheetEditTextRowItem: get and provideInstance
 * construct the row with the provided context, then fill durationFormat through the members
 * injector, so that field is set only after the constructor has finished.
 * newEditSheetEditTextRowItem builds a row without that injection step.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;

import com.velvadex.android.activity.format.DurationFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSheetEditTextRowItem_Factory implements Factory<EditSheetEditTextRowItem> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public EditSheetEditTextRowItem_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public EditSheetEditTextRowItem get() {
    return provideInstance(contextProvider, durationFormatProvider);
  }

  public static EditSheetEditTextRowItem provideInstance(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider) {
    EditSheetEditTextRowItem instance = new EditSheetEditTextRowItem(contextProvider.get());
    EditSheetEditTextRowItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static EditSheetEditTextRowItem_Factory create(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new EditSheetEditTextRowItem_Factory(contextProvider, durationFormatProvider);
  }

  /**
   * The row returned here has no durationFormat, so the caller must supply one before a time field
   * loses focus.
   */
  public static EditSheetEditTextRowItem newEditSheetEditTextRowItem(Context context) {
    return new EditSheetEditTextRowItem(context);
  }
}
