/*
 * Builds ShareIntentPresenterImpl for Dagger from an Android Context and two share use cases, one
 * that resolves the share destination and one that builds the tagged share URL. get() resolves the
 * three providers in order and passes them to newInstance, which constructs a new presenter on
 * every call.
 */
package com.velvadex.android.social.bridge;

import android.content.Context;

import com.pelritor.workout.share.domain.usecase.BuildTaggedShareUrlUseCase;
import com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareIntentPresenterImpl_Factory implements Factory<ShareIntentPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider;

  private final Provider<BuildTaggedShareUrlUseCase> buildTaggedShareUrlProvider;

  private ShareIntentPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider,
      Provider<BuildTaggedShareUrlUseCase> buildTaggedShareUrlProvider) {
    this.contextProvider = contextProvider;
    this.resolveShareDestinationProvider = resolveShareDestinationProvider;
    this.buildTaggedShareUrlProvider = buildTaggedShareUrlProvider;
  }

  @Override
  public ShareIntentPresenterImpl get() {
    // The Context is whatever the graph binds for Context. This factory does not choose between an
    // application and an activity context.
    return newInstance(contextProvider.get(), resolveShareDestinationProvider.get(), buildTaggedShareUrlProvider.get());
  }

  public static ShareIntentPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider,
      Provider<BuildTaggedShareUrlUseCase> buildTaggedShareUrlProvider) {
    return new ShareIntentPresenterImpl_Factory(contextProvider, resolveShareDestinationProvider, buildTaggedShareUrlProvider);
  }

  public static ShareIntentPresenterImpl newInstance(Context context,
      ResolveShareDestinationUseCase resolveShareDestination,
      BuildTaggedShareUrlUseCase buildTaggedShareUrl) {
    // Passes the values unchanged and in constructor order, so a presenter can also be built
    // directly from values already at hand.
    return new ShareIntentPresenterImpl(context, resolveShareDestination, buildTaggedShareUrl);
  }
}
