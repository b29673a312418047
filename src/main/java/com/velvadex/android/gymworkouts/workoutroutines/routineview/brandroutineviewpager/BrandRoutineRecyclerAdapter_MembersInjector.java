package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import android.content.Context;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import javax.inject.Provider;

/**
 * Sets the injected fields of BrandRoutineRecyclerAdapter (the explore tab's collections) on an existing instance.
 */
public final class BrandRoutineRecyclerAdapter_MembersInjector {

  private BrandRoutineRecyclerAdapter_MembersInjector() {
  }

  /**
   * Inject into member located at: 'imageCache'.
   */
  public static void injectImageCache(BrandRoutineRecyclerAdapter instance, @ForApplication ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(BrandRoutineRecyclerAdapter instance, @ForFragment Context context) {
    instance.context = context;
  }

  /**
   * Inject into member located at: 'analyticsManager'.
   */
  public static void injectAnalyticsManager(BrandRoutineRecyclerAdapter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Inject into member located at: 'brandRoutineCardPagerAdapterProvider'.
   */
  public static void injectBrandRoutineCardPagerAdapterProvider(BrandRoutineRecyclerAdapter instance, Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider) {
    instance.brandRoutineCardPagerAdapterProvider = brandRoutineCardPagerAdapterProvider;
  }

  /**
   * Inject into member located at: 'gymWorkoutTemplateModelManager'.
   */
  public static void injectGymWorkoutTemplateModelManager(BrandRoutineRecyclerAdapter instance, GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }
}
