package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

import android.content.Context;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import javax.inject.Provider;

/**
 * Sets the injected fields of BrandRoutineDetailsController (a recommended routine's details) on an existing instance.
 */
public final class BrandRoutineDetailsController_MembersInjector {

  private BrandRoutineDetailsController_MembersInjector() {
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(BrandRoutineDetailsController instance, Context context) {
    instance.context = context;
  }

  /**
   * Inject into member located at: 'userManager'.
   */
  public static void injectUserManager(BrandRoutineDetailsController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Inject into member located at: 'uacfAuthProvider'.
   */
  public static void injectUacfAuthProvider(BrandRoutineDetailsController instance, UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * Inject into member located at: 'fitnessSessionServiceSdk'.
   */
  public static void injectFitnessSessionServiceSdk(BrandRoutineDetailsController instance, FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Inject into member located at: 'durationFormat'.
   */
  public static void injectDurationFormat(BrandRoutineDetailsController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Inject into member located at: 'brandRoutineDetailsAdapterProvider'.
   */
  public static void injectBrandRoutineDetailsAdapterProvider(BrandRoutineDetailsController instance, Provider<BrandRoutineDetailsAdapter> brandRoutineDetailsAdapterProvider) {
    instance.brandRoutineDetailsAdapterProvider = brandRoutineDetailsAdapterProvider;
  }

  /**
   * Inject into member located at: 'imageCache'.
   */
  public static void injectImageCache(BrandRoutineDetailsController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * Inject into member located at: 'analytics'.
   */
  public static void injectAnalytics(BrandRoutineDetailsController instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
