/*
 * Builds a fully injected UserRoutinesRecyclerAdapter each time get is called. It keeps one
 * Provider per dependency, including the ImageCache that belongs to the base adapter class.
 * provideInstance calls the empty constructor and then sets each field through the member
 * injectors, starting with the base class's ImageCache and then the adapter's own fields. Each
 * Provider is asked once per instance built, so each adapter gets whatever its providers return at
 * that moment.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so it can stand in anywhere a Provider of the adapter is expected.
 */
public final class UserRoutinesRecyclerAdapter_Factory implements Factory<UserRoutinesRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers. No dependency is fetched until get runs.
   */
  public UserRoutinesRecyclerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider, Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserRoutinesRecyclerAdapter get() {
    return provideInstance(imageCacheProvider, contextProvider, branchManagerProvider,
        userManagerProvider, durationFormatProvider, weightFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider);
  }

  /**
   * Static so callers can inject from their own providers without a factory instance. The
   * constructor runs before any injection, which is why the adapter's constructor must not use its
   * fields.
   */
  public static UserRoutinesRecyclerAdapter provideInstance(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    UserRoutinesRecyclerAdapter instance = new UserRoutinesRecyclerAdapter();
    // The base class's field is injected first, then the subclass fields.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectBranchManager(instance, branchManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectTemplateModelManager(instance, templateModelManagerProvider.get());
    UserRoutinesRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that passes the providers straight to the constructor in the same order.
   */
  public static UserRoutinesRecyclerAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserRoutinesRecyclerAdapter_Factory(imageCacheProvider, contextProvider, branchManagerProvider, userManagerProvider, durationFormatProvider, weightFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns an adapter with no fields injected. Its formatters and managers stay null until
   * something else injects them.
   */
  public static UserRoutinesRecyclerAdapter newUserRoutinesRecyclerAdapter() {
    return new UserRoutinesRecyclerAdapter();
  }
}
