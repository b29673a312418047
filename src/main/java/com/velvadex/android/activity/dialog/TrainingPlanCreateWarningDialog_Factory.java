package com.velvadex.android.activity.dialog;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the training plan warning dialog and injects the BaseDialogFragment members, its only ones.
 */
public final class TrainingPlanCreateWarningDialog_Factory implements Factory<TrainingPlanCreateWarningDialog> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private TrainingPlanCreateWarningDialog_Factory(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
  }

  @Override
  public TrainingPlanCreateWarningDialog get() {
    TrainingPlanCreateWarningDialog instance = newInstance();
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    return instance;
  }

  public static TrainingPlanCreateWarningDialog_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider) {
    return new TrainingPlanCreateWarningDialog_Factory(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider);
  }

  public static TrainingPlanCreateWarningDialog newInstance() {
    return new TrainingPlanCreateWarningDialog();
  }
}
