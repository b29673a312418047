/*
 * Sets the six injected fields of an existing ChooseChallengeDatesDialogFragment from Dagger
 * providers. Five of those fields belong to the dialog base class, so injectMembers passes them to
 * the static setters of BaseDialogFragment_MembersInjector and sets only viewModelFactory itself.
 * The providers are captured once at construction and stay fixed, while every injectMembers call
 * invokes get() on each of them again, once per field.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseChallengeDatesDialogFragment_MembersInjector implements MembersInjector<ChooseChallengeDatesDialogFragment> {
  // None of the six provider fields is checked for null; a null provider fails with a
  // NullPointerException at its get() inside injectMembers, not at construction.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChooseChallengeDatesDialogFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes the same parameters in the same order as the constructor but returns the MembersInjector
  // interface, so callers are not tied to this final class.
  public static MembersInjector<ChooseChallengeDatesDialogFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChooseChallengeDatesDialogFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, viewModelFactoryProvider);
  }

  // Base-class fields are written first and the subclass's own viewModelFactory last. If a
  // provider's get() throws partway, the fields already written keep their new values and the
  // later ones keep whatever they held before.
  @Override
  public void injectMembers(ChooseChallengeDatesDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory in the fragment must not be private; the value
  // is stored unchecked, including null.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ChooseChallengeDatesDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
