package com.velvadex.android.activity.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AwardListFragment_MembersInjector implements MembersInjector<AwardListFragment> {
  private final Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider;

  private AwardListFragment_MembersInjector(Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider) {
    this.awardImageResolverProvider = awardImageResolverProvider;
  }

  public static MembersInjector<AwardListFragment> create(Provider<com.velvadex.android.activity.components.AwardImageResolver> awardImageResolverProvider) {
    return new AwardListFragment_MembersInjector(awardImageResolverProvider);
  }

  @Override
  public void injectMembers(AwardListFragment instance) {
    injectAwardImageResolver(instance, awardImageResolverProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.course.AwardListFragment.awardImageResolver")
  public static void injectAwardImageResolver(AwardListFragment instance, com.velvadex.android.activity.components.AwardImageResolver awardImageResolver) {
    instance.awardImageResolver = awardImageResolver;
  }
}
