/*
 * Builds FeedLocalDataSource objects from six dependency providers for the database, its DAO, the
 * story codec, an extras store, the owner and the dispatchers. create records the providers. get
 * resolves each one, casts it to the matching parameter type and forwards all six to newInstance,
 * which calls the constructor with the same values in the same order.
 */
package com.pelritor.activityfeed.data.local;

import com.pelritor.activityfeed.data.codec.FeedStoryCodec;
import com.pelritor.activityfeed.data.db.ActivityFeedDatabase;

import unnamed.ActivityFeedDao;
import unnamed.AppDispatchers;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.FeedExtrasStore;
import unnamed.FeedOwner;

public final class FeedLocalDataSource_Factory implements DependencyFactory {
  private final DependencyProvider databaseProvider;

  private final DependencyProvider daoProvider;

  private final DependencyProvider codecProvider;

  private final DependencyProvider extrasProvider;

  private final DependencyProvider ownerProvider;

  private final DependencyProvider dispatchersProvider;

  /**
   * Private, so the only way to get a factory is create; no provider is called here, only in get.
   */
  private FeedLocalDataSource_Factory(DependencyProvider databaseProvider,
      DependencyProvider daoProvider, DependencyProvider codecProvider,
      DependencyProvider extrasProvider, DependencyProvider ownerProvider,
      DependencyProvider dispatchersProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.codecProvider = codecProvider;
    this.extrasProvider = extrasProvider;
    this.ownerProvider = ownerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeedLocalDataSource get() {
    // Providers are called database first and dispatchers last. The casts are checked only at run
    // time, so a provider yielding the wrong object type throws ClassCastException here.
    return newInstance((ActivityFeedDatabase) databaseProvider.get(), (ActivityFeedDao) daoProvider.get(), (FeedStoryCodec) codecProvider.get(), (FeedExtrasStore) extrasProvider.get(), (FeedOwner) ownerProvider.get(), (AppDispatchers) dispatchersProvider.get());
  }

  public static FeedLocalDataSource_Factory create(
      DependencyProvider databaseProvider, DependencyProvider daoProvider,
      DependencyProvider codecProvider, DependencyProvider extrasProvider,
      DependencyProvider ownerProvider, DependencyProvider dispatchersProvider) {
    return new FeedLocalDataSource_Factory(databaseProvider, daoProvider, codecProvider, extrasProvider, ownerProvider, dispatchersProvider);
  }

  /**
   * The parameters are positional and every provider shares the declared type DependencyProvider.
   * Passing two providers to create in swapped order compiles, and only the casts in get would
   * catch it.
   */
  public static FeedLocalDataSource newInstance(ActivityFeedDatabase database, ActivityFeedDao dao,
      FeedStoryCodec codec, FeedExtrasStore extras, FeedOwner owner, AppDispatchers dispatchers) {
    return new FeedLocalDataSource(database, dao, codec, extras, owner, dispatchers);
  }
}
