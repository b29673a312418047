package com.velvadex.android.activity.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LeaderListFragment_MembersInjector implements MembersInjector<LeaderListFragment> {
  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private LeaderListFragment_MembersInjector(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<LeaderListFragment> create(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    return new LeaderListFragment_MembersInjector(durationFormatProvider);
  }

  @Override
  public void injectMembers(LeaderListFragment instance) {
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.LeaderListFragment.durationFormat")
  public static void injectDurationFormat(LeaderListFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
