/*
 * Dagger factory that creates a FirebaseJobScheduler by calling its empty constructor and then
 * setting both injected fields through FirebaseJobScheduler_MembersInjector. get() builds a new
 * instance on every call and takes one value from each provider for it. create only wraps the
 * providers in a factory. newFirebaseJobScheduler returns an instance whose fields are still null.
 */
package com.velvadex.android.scheduler;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseJobScheduler_Factory implements Factory<FirebaseJobScheduler> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<FirebaseJobDispatcher> jobDispatcherProvider;

  public FirebaseJobScheduler_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public FirebaseJobScheduler get() {
    return provideInstance(contextProvider, jobDispatcherProvider);
  }

  public static FirebaseJobScheduler provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    // Fields are set after construction, so nothing the constructor does may rely on context or
    // jobDispatcher.
    FirebaseJobScheduler instance = new FirebaseJobScheduler();
    FirebaseJobScheduler_MembersInjector.injectContext(instance, contextProvider.get());
    FirebaseJobScheduler_MembersInjector.injectJobDispatcher(instance, jobDispatcherProvider.get());
    return instance;
  }

  public static FirebaseJobScheduler_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<FirebaseJobDispatcher> jobDispatcherProvider) {
    return new FirebaseJobScheduler_Factory(contextProvider, jobDispatcherProvider);
  }

  public static FirebaseJobScheduler newFirebaseJobScheduler() {
    return new FirebaseJobScheduler();
  }
}
