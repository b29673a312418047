/*
 * Fills the injectable fields of an EditCustomPlanFragment from ten Dagger providers. create
 * stores the providers in a new injector, and each injectMembers call asks every provider for a
 * value and assigns it. The six fields declared on the base fragment are set through
 * BaseFragment_MembersInjector's setters before the four fields that belong to this fragment. The
 * static inject methods write one field each, so a caller that already holds a value can set that
 * field without any provider.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditCustomPlanFragment_MembersInjector implements MembersInjector<EditCustomPlanFragment> {
  /**
   * Each provider feeds exactly one field of the fragment; the base-fragment providers come first,
   * in the same order injectMembers uses them.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<EditCustomPlanController> editCustomPlanControllerProvider;

  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

  /**
   * Private, so instances are only built through create, which passes the providers through in the
   * same order.
   */
  private EditCustomPlanFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EditCustomPlanController> editCustomPlanControllerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.editCustomPlanControllerProvider = editCustomPlanControllerProvider;
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
  }

  /**
   * Providers are only stored here and none is asked for a value, so this can run before any
   * dependency exists.
   */
  public static MembersInjector<EditCustomPlanFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EditCustomPlanController> editCustomPlanControllerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider) {
    return new EditCustomPlanFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, editCustomPlanControllerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider, trainingPlanRepositoryProvider);
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectEditCustomPlanController(EditCustomPlanFragment instance,
      EditCustomPlanController editCustomPlanController) {
    instance.editCustomPlanController = editCustomPlanController;
  }

  public static void injectTpManager(EditCustomPlanFragment instance,
      TrainingPlanRecurringManager tpManager) {
    instance.tpManager = tpManager;
  }

  public static void injectTrainingPlanAnalyticHelper(EditCustomPlanFragment instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  /**
   * Like the other static setters, it assigns the given value as is, with no check for null.
   */
  public static void injectTrainingPlanRepository(EditCustomPlanFragment instance,
      TrainingPlanRepository trainingPlanRepository) {
    instance.trainingPlanRepository = trainingPlanRepository;
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared or a new instance
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(EditCustomPlanFragment instance) {
    // Base-fragment fields are filled first, so they are already set when the fragment's own four
    // fields are assigned.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The four fields declared on EditCustomPlanFragment itself, each set through this class's
    // static setter.
    injectEditCustomPlanController(instance, editCustomPlanControllerProvider.get());
    injectTpManager(instance, tpManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    injectTrainingPlanRepository(instance, trainingPlanRepositoryProvider.get());
  }
}
