package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dialog.OldHeightDialog;
import com.velvadex.android.activity.dialog.OldHeightDialog_MembersInjector;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PaceDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.goals.create.NumberEntryDialog;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment_MembersInjector;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.notifications.NotificationInboxFragment_MembersInjector;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.auth.Oauth2WebViewHelper_MembersInjector;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_MembersInjector;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_MembersInjector;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment_MembersInjector;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter_MembersInjector;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component whose helpers inject dependencies into fragments, dialogs, adapters
 * and helper objects, reading shared services from the activity component.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of the shared services read below. Each inject method asks it again for every member,
     * so values are resolved at injection time and nothing is cached in this class.
     */
    private final ActivityComponent activityComponent;

    /**
     * Used only for the perks adapter's context. It is separate from the application context that
     * activityComponent supplies to every other type here.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Passed to the personalization fragment as a Provider rather than as an instance.
     */
    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    /**
     * Passed the same way as the task provider, so nothing is built from it during injection.
     */
    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    @CanIgnoreReturnValue
    private NotificationChannelHelper injectNotificationChannelHelper(
        NotificationChannelHelper instance) {
      // checkNotNullFromComponent throws NullPointerException when activityComponent returns null.
      // Injection then stops at that member, and any fields set before it stay set.
      NotificationChannelHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      NotificationChannelHelper_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationInboxFragment injectNotificationInboxFragment(
        NotificationInboxFragment instance) {
      // Members declared on BaseFragment are set first, then the fragment's own. Keep that order
      // when adding members so the base-class fields are filled before the subclass fields.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() come from this component, not from
      // activityComponent, so no null check is applied to them here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      NotificationInboxFragment_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      NotificationInboxFragment_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      NotificationInboxFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      NotificationInboxFragment_MembersInjector.injectLinkHandler(instance, internalDeepLinkHandler());
      // The analytics manager is requested a second time for the fragment's own field. Whether it
      // is the same object as the BaseFragment analytics value depends on how activityComponent
      // provides it.
      NotificationInboxFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      NotificationInboxFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      NotificationInboxFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      NotificationInboxFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The application context is written twice, once to the BaseFragment field and once to this
      // fragment's own field. Each write goes through a separate checked call.
      NotificationSettingsFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsStore(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationSettingsStore()));
      NotificationSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      NotificationSettingsFragment_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      NotificationSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // oneSignalManager() is built by this component rather than read from activityComponent.
      NotificationSettingsFragment_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsPendingCountCache injectNotificationsPendingCountCache(
        NotificationsPendingCountCache instance) {
      // Only the context is injected. A null application context throws here before the cache is
      // returned.
      NotificationsPendingCountCache_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NumberEntryDialog injectNumberEntryDialog(NumberEntryDialog instance) {
      // Dialog fragments get a layout inflater from activityComponent. They get neither the sync
      // emitter nor the bell icon manager that fragments receive.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private Oauth2WebViewHelper injectOauth2WebViewHelper(Oauth2WebViewHelper instance) {
      // This is the helper's only dependency. A null from activityComponent throws before the
      // helper is returned.
      Oauth2WebViewHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OldHeightDialog injectOldHeightDialog(OldHeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // heightFormat() is also called for the personalization fragment. Each call is separate, so
      // whether the two share an instance depends on that method.
      OldHeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private OldWeightPickerDialog injectOldWeightPickerDialog(OldWeightPickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The weight format follows the same pattern and is likewise shared with the personalization
      // fragment.
      OldWeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingPremiumUpsellFragment injectOnboardingPremiumUpsellFragment(
        OnboardingPremiumUpsellFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // The adapter is supplied by onboardingUpsellPerksAdapter() on this component, not by
      // activityComponent.
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumUpgradePerksAdapter(instance, onboardingUpsellPerksAdapter());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingUpsellPerksAdapter injectOnboardingUpsellPerksAdapter(
        OnboardingUpsellPerksAdapter instance) {
      // The member declared on BaseRecyclerAdapter is set before the adapter's own context.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // providesContextProvider must be assigned before this runs, or get() is called on null and
      // throws NullPointerException. The value it returns is not null-checked here.
      OnboardingUpsellPerksAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaceDialog injectPaceDialog(PaceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The pace format comes from activityComponent. The height and weight formats, by contrast,
      // are built by this component.
      PaceDialog_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      // PackageFeatures receives only the application context.
      PackageFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PendingWorkoutsFragment injectPendingWorkoutsFragment(
        PendingWorkoutsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PendingWorkoutsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // workoutConverter() and dateDurationDistanceSpeedFormat() come from this component. The
      // remaining members here are read from activityComponent and null-checked.
      PendingWorkoutsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      PendingWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      PendingWorkoutsFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PendingWorkoutsFragment_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      PendingWorkoutsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PercentFormat injectPercentFormat(PercentFormat instance) {
      // PercentFormat receives only the members declared on BaseFormat. None of its own members
      // are injected here.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalizationUserFragment injectPersonalizationUserFragment(
        PersonalizationUserFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PersonalizationUserFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      PersonalizationUserFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      PersonalizationUserFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      // These two are handed over as Provider objects, unlike the formats below. The task and the
      // dialog are obtained only when the fragment calls get(), which it may do more than once.
      PersonalizationUserFragment_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      PersonalizationUserFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, dataPrivacyConsentSaveFailureAlertDialogFragmentProvider);
      PersonalizationUserFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      PersonalizationUserFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      PersonalizationUserFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoComposerStatHelper injectPhotoComposerStatHelper(
        PhotoComposerStatHelper instance) {
      // All nine members come from activityComponent and each is null-checked. The first null
      // stops injection and leaves the later fields unset.
      PhotoComposerStatHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      PhotoComposerStatHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      PhotoComposerStatHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      PhotoComposerStatHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      PhotoComposerStatHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      PhotoComposerStatHelper_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      PhotoComposerStatHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      PhotoComposerStatHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      PhotoComposerStatHelper_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }
  }
}
