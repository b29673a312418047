/*
 * Creates WorkoutAnalysisAdapterOld through field assignment rather than constructor arguments.
 * get() builds the adapter with its no-argument constructor. It then fills the context, graph
 * helper, premium manager and analytics manager through the static setters of
 * WorkoutAnalysisAdapterOld_MembersInjector, reading one value from each held provider. create()
 * wraps four providers in a new factory.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkoutAnalysisAdapterOld_Factory implements Factory<WorkoutAnalysisAdapterOld> {
  private final Provider<Context> contextProvider;

  private final Provider<LineGraphHelper> graphHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WorkoutAnalysisAdapterOld_Factory(Provider<Context> contextProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.graphHelperProvider = graphHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WorkoutAnalysisAdapterOld get() {
    // The fields are assigned only after construction, so the adapter's constructor sees all four
    // as still unset.
    WorkoutAnalysisAdapterOld instance = newInstance();
    WorkoutAnalysisAdapterOld_MembersInjector.injectContext(instance, contextProvider.get());
    WorkoutAnalysisAdapterOld_MembersInjector.injectGraphHelper(instance, graphHelperProvider.get());
    WorkoutAnalysisAdapterOld_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    // The assignments run in this fixed order and none depends on another. All four are set before
    // the instance is returned.
    WorkoutAnalysisAdapterOld_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static WorkoutAnalysisAdapterOld_Factory create(Provider<Context> contextProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WorkoutAnalysisAdapterOld_Factory(contextProvider, graphHelperProvider, premiumManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns a bare adapter with no fields set. Code that calls this directly must fill the fields
   * itself, for example through the members injector.
   */
  public static WorkoutAnalysisAdapterOld newInstance() {
    return new WorkoutAnalysisAdapterOld();
  }
}
