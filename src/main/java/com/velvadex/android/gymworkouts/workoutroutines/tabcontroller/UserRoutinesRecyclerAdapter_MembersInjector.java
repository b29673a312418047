/*
 * Fills the dependency fields of an already-constructed UserRoutinesRecyclerAdapter from nine
 * providers. The constructor or create only stores the providers. Each injectMembers call then
 * asks every provider for a value and passes it to a static setter that assigns one adapter field
 * directly. The image cache goes through BaseRecyclerAdapter_MembersInjector. The other eight
 * values use this class's own setters, which need the adapter's fields to be reachable from this
 * package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRoutinesRecyclerAdapter_MembersInjector implements MembersInjector<UserRoutinesRecyclerAdapter> {
  /**
   * Supplies the image cache; injectMembers passes its value to the base adapter's injector rather
   * than to a setter declared here.
   */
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
   * Only stores the providers and queries none of them, so building the injector creates no
   * dependency objects until injectMembers runs.
   */
  public UserRoutinesRecyclerAdapter_MembersInjector(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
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

  /**
   * Static entry point equivalent to the constructor; each call returns a new injector holding the
   * given providers.
   */
  public static MembersInjector<UserRoutinesRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserRoutinesRecyclerAdapter_MembersInjector(imageCacheProvider, contextProvider, branchManagerProvider, userManagerProvider, durationFormatProvider, weightFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider);
  }

  /**
   * Provider.get is called once per field on every injection, so whether two adapters share an
   * object depends on how each provider is scoped. Fields are assigned in declaration order with
   * the image cache first. If a provider throws, only the earlier fields are set and the adapter
   * is left partly injected.
   */
  @Override
  public void injectMembers(UserRoutinesRecyclerAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static setter can be called on its own by other injection code without creating this
   * injector; it overwrites the field unconditionally, null included.
   */
  public static void injectContext(UserRoutinesRecyclerAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectBranchManager(UserRoutinesRecyclerAdapter instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  public static void injectUserManager(UserRoutinesRecyclerAdapter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The duration, weight and calories formatters arrive as three separate values, one setter each.
   */
  public static void injectDurationFormat(UserRoutinesRecyclerAdapter instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectWeightFormat(UserRoutinesRecyclerAdapter instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectCaloriesFormat(UserRoutinesRecyclerAdapter instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectTemplateModelManager(UserRoutinesRecyclerAdapter instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  public static void injectAnalyticsManager(UserRoutinesRecyclerAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
