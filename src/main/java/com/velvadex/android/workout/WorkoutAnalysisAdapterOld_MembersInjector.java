/*
 * Fills the injectable fields of an existing WorkoutAnalysisAdapterOld. An instance of this
 * injector keeps four providers, and injectMembers reads one value from each and writes it into
 * the matching field. The static inject methods do the actual assignment.
 * WorkoutAnalysisAdapterOld_Factory also calls them after it constructs an adapter, so both paths
 * set the same fields the same way.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkoutAnalysisAdapterOld_MembersInjector implements MembersInjector<WorkoutAnalysisAdapterOld> {
  private final Provider<Context> contextProvider;

  private final Provider<LineGraphHelper> graphHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WorkoutAnalysisAdapterOld_MembersInjector(Provider<Context> contextProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.graphHelperProvider = graphHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<WorkoutAnalysisAdapterOld> create(
      Provider<Context> contextProvider, Provider<LineGraphHelper> graphHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WorkoutAnalysisAdapterOld_MembersInjector(contextProvider, graphHelperProvider, premiumManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutAnalysisAdapterOld instance) {
    // Each provider is asked once per injectMembers call. Calling it twice on the same adapter
    // overwrites all four fields with whatever the providers return the second time.
    injectContext(instance, contextProvider.get());
    injectGraphHelper(instance, graphHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The direct assignment below needs that
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapterOld.context")
  public static void injectContext(WorkoutAnalysisAdapterOld instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapterOld.graphHelper")
  public static void injectGraphHelper(WorkoutAnalysisAdapterOld instance,
      LineGraphHelper graphHelper) {
    instance.graphHelper = graphHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapterOld.premiumManager")
  public static void injectPremiumManager(WorkoutAnalysisAdapterOld instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapterOld.analyticsManager")
  public static void injectAnalyticsManager(WorkoutAnalysisAdapterOld instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
