/*
 * Fills the injected fields of any AbstractInputDialog subclass instance. injectMembers sets five
 * BaseDialogFragment fields through the static setters of BaseDialogFragment_MembersInjector. It
 * then sets the dialog's own appContext from a separate Context provider. The type parameter T
 * only matches the dialog's generic type; no value of T is created or read here.
 */
package com.velvadex.android.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractInputDialog_MembersInjector<T> implements MembersInjector<AbstractInputDialog<T>> {
  /**
   * Supplies a BaseApplication to the base class's appContext field. contextProvider separately
   * supplies the Context for AbstractInputDialog.appContext, so the two providers may return
   * different objects.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private so that instances come only from create. Each of the six providers is dereferenced in
   * injectMembers without a null check.
   */
  private AbstractInputDialog_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> contextProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.contextProvider = contextProvider;
  }

  public static <T> MembersInjector<AbstractInputDialog<T>> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> contextProvider) {
    return new AbstractInputDialog_MembersInjector<T>(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, contextProvider);
  }

  /**
   * A subclass instance passed here gets only these six fields. Fields that subclasses declare
   * themselves need their own injection.
   */
  @Override
  public void injectMembers(AbstractInputDialog<T> instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // The dialog's own field is set last, after the whole base class has been filled.
    injectAppContext(instance, contextProvider.get());
  }

  /**
   * Assigns the appContext declared in AbstractInputDialog. Field access is resolved by the static
   * type, so a same-named field declared in a subclass is not assigned by this method.
   */
  public static <T> void injectAppContext(AbstractInputDialog<T> instance, Context appContext) {
    instance.appContext = appContext;
  }
}
