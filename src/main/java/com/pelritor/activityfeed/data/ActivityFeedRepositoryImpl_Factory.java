/*
 * Builds ActivityFeedRepositoryImpl objects from five dependency providers. create stores the
 * providers without calling them. Each get call takes one value from every provider, casts it to
 * the matching parameter type and passes it to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package com.pelritor.activityfeed.data;

import com.pelritor.activityfeed.data.local.FeedLocalDataSource;
import com.pelritor.activityfeed.domain.policy.FeedPageRules;

import unnamed.AppDispatchers;
import unnamed.Clock;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.FeedRemoteDataSource;

public final class ActivityFeedRepositoryImpl_Factory implements DependencyFactory {
  private final DependencyProvider localProvider;

  private final DependencyProvider sourceProvider;

  private final DependencyProvider rulesProvider;

  private final DependencyProvider clockProvider;

  private final DependencyProvider dispatchersProvider;

  /**
   * Private, so factories come only from create; no provider is asked for anything until get runs.
   */
  private ActivityFeedRepositoryImpl_Factory(DependencyProvider localProvider,
      DependencyProvider sourceProvider, DependencyProvider rulesProvider,
      DependencyProvider clockProvider, DependencyProvider dispatchersProvider) {
    this.localProvider = localProvider;
    this.sourceProvider = sourceProvider;
    this.rulesProvider = rulesProvider;
    this.clockProvider = clockProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivityFeedRepositoryImpl get() {
    // Providers are called left to right, local first and dispatchers last. A provider that
    // returns an object of another type makes its cast throw ClassCastException before any
    // repository is built.
    return newInstance((FeedLocalDataSource) localProvider.get(), (FeedRemoteDataSource) sourceProvider.get(), (FeedPageRules) rulesProvider.get(), (Clock) clockProvider.get(), (AppDispatchers) dispatchersProvider.get());
  }

  public static ActivityFeedRepositoryImpl_Factory create(
      DependencyProvider localProvider,
      DependencyProvider sourceProvider, DependencyProvider rulesProvider,
      DependencyProvider clockProvider, DependencyProvider dispatchersProvider) {
    return new ActivityFeedRepositoryImpl_Factory(localProvider, sourceProvider, rulesProvider, clockProvider, dispatchersProvider);
  }

  /**
   * Takes the five dependencies in the constructor's order, so get and any direct caller must pass
   * them in this exact sequence.
   */
  public static ActivityFeedRepositoryImpl newInstance(FeedLocalDataSource local,
      FeedRemoteDataSource source, FeedPageRules rules, Clock clock, AppDispatchers dispatchers) {
    return new ActivityFeedRepositoryImpl(local, source, rules, clock, dispatchers);
  }
}
