/*
 * Populates a FriendSearchChoice from nine providers given to create. Six feed fields declared on
 * the base fragment and are written through BaseFragment_MembersInjector's static methods. The
 * other three feed the fragment's own fields and are written by the static setters below.
 * injectMembers calls get() once on each provider per call, base fields first, so the fragment
 * keeps resolved instances rather than providers. Two providers share the type AnalyticsManager:
 * one fills the base class's analytics field, the other fills the subclass's analyticsManager
 * field.
 */
package com.velvadex.android.activity.friend;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.social.SocialInviteManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendSearchChoice_MembersInjector implements MembersInjector<FriendSearchChoice> {
  private final Provider<Context> appContextProvider;

  /**
   * Feeds the analytics field on the base fragment, not the subclass's analyticsManager field.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<SocialInviteManager> socialManagerProvider;

  /**
   * Has the same type as analyticsProvider, so the compiler cannot tell if the two are passed to
   * create in swapped positions; argument order alone decides which field each one fills.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Reached only through create, which passes the nine providers in the same order as the
   * parameters here.
   */
  private FriendSearchChoice_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SocialInviteManager> socialManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory; its parameter list must stay in step with the constructor's, because several
   * parameters share a type.
   */
  public static MembersInjector<FriendSearchChoice> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SocialInviteManager> socialManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FriendSearchChoice_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, inputMethodManagerProvider, socialManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FriendSearchChoice instance) {
    // The six base-class fields go through BaseFragment's injector, which owns the writes to
    // fields declared on that class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each get() result is stored as a plain instance, so these three fields do not change after
    // this call.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These setters assign package-visible fields directly, so making those fields private, or
   * renaming them on FriendSearchChoice, breaks this class.
   */
  public static void injectInputMethodManager(FriendSearchChoice instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectSocialManager(FriendSearchChoice instance,
      SocialInviteManager socialManager) {
    instance.socialManager = socialManager;
  }

  public static void injectAnalyticsManager(FriendSearchChoice instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
