/*
 * Writes the two package-visible fields of an existing FirebaseJobScheduler from Dagger providers.
 * injectMembers fetches one value from each provider and hands it to the matching static setter.
 * FirebaseJobScheduler_Factory calls the same static setters directly, so both paths set the
 * fields the same way.
 */
package com.velvadex.android.scheduler;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseJobScheduler_MembersInjector
    implements MembersInjector<FirebaseJobScheduler> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<FirebaseJobDispatcher> jobDispatcherProvider;

  public FirebaseJobScheduler_MembersInjector(
      Provider<BaseApplication> contextProvider,
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  public static MembersInjector<FirebaseJobScheduler> create(
      Provider<BaseApplication> contextProvider,
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    return new FirebaseJobScheduler_MembersInjector(contextProvider, jobDispatcherProvider);
  }

  @Override
  public void injectMembers(FirebaseJobScheduler instance) {
    injectContext(instance, contextProvider.get());
    injectJobDispatcher(instance, jobDispatcherProvider.get());
  }

  public static void injectContext(
      FirebaseJobScheduler instance, BaseApplication context) {
    // Direct assignment works only because context and jobDispatcher have package access and this
    // class is in the same package. Making those fields private would break these setters.
    instance.context = context;
  }

  public static void injectJobDispatcher(
      FirebaseJobScheduler instance, FirebaseJobDispatcher jobDispatcher) {
    instance.jobDispatcher = jobDispatcher;
  }
}
