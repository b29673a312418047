/*
 * Populates a FriendServerSearchFragment from twelve providers passed to create. Six fill fields
 * declared on the base fragment through BaseFragment_MembersInjector. The other six fill the
 * fragment's own fields through the static setters below. injectMembers calls get() once on every
 * provider except the FriendSearchAdapter one. That provider is handed over as is, so the fragment
 * can obtain adapters itself after injection instead of receiving one now.
 */
package com.velvadex.android.activity.friend;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendServerSearchFragment_MembersInjector implements MembersInjector<FriendServerSearchFragment> {
  private final Provider<Context> appContextProvider;

  /**
   * Fills the base fragment's analytics field; analyticsManagerProvider, of the same type, fills
   * the subclass field.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  /**
   * Never resolved in this class; it is passed to the fragment as a provider.
   */
  private final Provider<FriendSearchAdapter> friendSearchAdapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Reached only through create, which forwards the twelve providers in the same order as the
   * parameters here.
   */
  private FriendServerSearchFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<FriendSearchAdapter> friendSearchAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
    this.immProvider = immProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.friendSearchAdapterProvider = friendSearchAdapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory. Two parameters share the AnalyticsManager type, so only their positions decide
   * which field each one fills.
   */
  public static MembersInjector<FriendServerSearchFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<FriendSearchAdapter> friendSearchAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FriendServerSearchFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, friendshipManagerProvider, immProvider, exceptionHandlerProvider, friendSearchAdapterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FriendServerSearchFragment instance) {
    // Base-class fields are written through the base injector, which owns those field writes; this
    // class writes only fields declared on FriendServerSearchFragment.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFriendshipManager(instance, friendshipManagerProvider.get());
    injectImm(instance, immProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    // Unlike the lines around it, this does not call get(): the provider object itself is stored,
    // and each later get() on it follows that binding's scoping.
    injectFriendSearchAdapterProvider(instance, friendSearchAdapterProvider);
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUserManager(FriendServerSearchFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFriendshipManager(FriendServerSearchFragment instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }

  /**
   * The InputMethodManager lands in a field named imm, matching the field name on the fragment.
   */
  public static void injectImm(FriendServerSearchFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectExceptionHandler(FriendServerSearchFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * The parameter is typed javax.inject.Provider. The dagger.internal.Provider passed in from
   * injectMembers is assignable to it, so the fragment's field is declared with the javax type.
   */
  public static void injectFriendSearchAdapterProvider(FriendServerSearchFragment instance,
      javax.inject.Provider<FriendSearchAdapter> friendSearchAdapterProvider) {
    instance.friendSearchAdapterProvider = friendSearchAdapterProvider;
  }

  public static void injectAnalyticsManager(FriendServerSearchFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
