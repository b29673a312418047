/*
 * Fills the injected durationFormat field of a row that already exists, either through
 * injectMembers with the stored provider or through the static injectDurationFormat that the
 * factory calls.
 */
package com.velvadex.android.gymworkouts.editsheet;

import com.velvadex.android.activity.format.DurationFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSheetEditTextRowItem_MembersInjector implements MembersInjector<EditSheetEditTextRowItem> {
  private final Provider<DurationFormat> durationFormatProvider;

  public EditSheetEditTextRowItem_MembersInjector(Provider<DurationFormat> durationFormatProvider) {
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<EditSheetEditTextRowItem> create(
      Provider<DurationFormat> durationFormatProvider) {
    return new EditSheetEditTextRowItem_MembersInjector(durationFormatProvider);
  }

  @Override
  public void injectMembers(EditSheetEditTextRowItem instance) {
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  public static void injectDurationFormat(EditSheetEditTextRowItem instance,
      DurationFormat durationFormat) {
    // This direct assignment needs the field to be visible in the package, so making it private
    // would break this class.
    instance.durationFormat = durationFormat;
  }
}
