package com.velvadex.android.config;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;

public final class BaseDialogFragment_MembersInjector {
  private BaseDialogFragment_MembersInjector() {
  }

  public static void injectAppContext(BaseDialogFragment instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectAnalytics(BaseDialogFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(BaseDialogFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(BaseDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLayoutInflater(BaseDialogFragment instance,
      LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  public static void injectProgressController(BaseDialogFragment instance,
      MultiProgressController progressController) {
    instance.progressController = progressController;
  }
}
