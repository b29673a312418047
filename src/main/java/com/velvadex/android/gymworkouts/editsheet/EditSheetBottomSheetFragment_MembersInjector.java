/*
 * Fills the dependencies of an EditSheetBottomSheetFragment from thirteen providers held since
 * construction. injectMembers first sets the six fields that belong to BaseDialogFragment through
 * BaseDialogFragment_MembersInjector, then the fragment's own seven fields through the static
 * inject methods below. Each provider is read with get() at injection time except the adapter
 * provider, which is stored as-is so the fragment calls get() itself when it builds its list.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.view.LayoutInflater;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class EditSheetBottomSheetFragment_MembersInjector implements MembersInjector<EditSheetBottomSheetFragment> {
  /**
   * The first six providers feed base-class fields, and the rest feed fields declared in the
   * fragment itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  /**
   * Passed on unresolved, unlike every other provider here.
   */
  private final Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  /**
   * Parameter order matches create, which forwards its arguments in this same order; swapping two
   * of the same type would go unnoticed by the compiler.
   */
  public EditSheetBottomSheetFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<WeightFormat> weightFormatProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.editSheetRecyclerAdapterProvider = editSheetRecyclerAdapterProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<EditSheetBottomSheetFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<MultiProgressController> progressControllerProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<WeightFormat> weightFormatProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider) {
    return new EditSheetBottomSheetFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, layoutInflaterProvider, progressControllerProvider, distanceFormatProvider, durationFormatProvider, weightFormatProvider, fitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider, editSheetRecyclerAdapterProvider, templateModelManagerProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, and each get() runs once per call, so a
   * provider that builds new objects gives each injected fragment its own.
   */
  @Override
  public void injectMembers(EditSheetBottomSheetFragment instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // From here on the values go into fields declared in EditSheetBottomSheetFragment.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    // The Provider itself is injected, matching the fragment field that holds a Provider rather
    // than an adapter.
    injectEditSheetRecyclerAdapterProvider(instance, editSheetRecyclerAdapterProvider);
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#distanceFormat}.
   */
  public static void injectDistanceFormat(
      EditSheetBottomSheetFragment instance, DistanceFormat distanceFormat) {
    // Direct field writes require these fields to stay non-private; distanceFormat is public, and
    // the others are reachable because this class shares the fragment's package.
    instance.distanceFormat = distanceFormat;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#durationFormat}.
   */
  public static void injectDurationFormat(
      EditSheetBottomSheetFragment instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#weightFormat}.
   */
  public static void injectWeightFormat(
      EditSheetBottomSheetFragment instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#fitnessSessionServiceSdk}.
   */
  public static void injectFitnessSessionServiceSdk(
      EditSheetBottomSheetFragment instance, FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#gymWorkoutsFormatter}.
   */
  public static void injectGymWorkoutsFormatter(
      EditSheetBottomSheetFragment instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#editSheetRecyclerAdapterProvider}.
   */
  public static void injectEditSheetRecyclerAdapterProvider(
      EditSheetBottomSheetFragment instance, Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider) {
    // The fragment calls get() on this later in onViewCreatedSafe, so the adapter is only obtained
    // once the view exists.
    instance.editSheetRecyclerAdapterProvider = editSheetRecyclerAdapterProvider;
  }

  /**
   * Injects {@link EditSheetBottomSheetFragment#templateModelManager}.
   */
  public static void injectTemplateModelManager(
      EditSheetBottomSheetFragment instance, GymWorkoutTemplateModelManager templateModelManager) {
    // The fragment reads and updates the shared template builder through this manager when sets or
    // instructions change.
    instance.templateModelManager = templateModelManager;
  }
}
