package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.ShoeGuideWebFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_MembersInjector;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.login.view.SignUpFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_MembersInjector;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.SessionActionViewController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_MembersInjector;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.social.view.SocialShareFragment_MembersInjector;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Not final, so it stays null until assigned. It must be set before any injector that
         * calls get() on it runs (the shoe drawer, shoe home controller and activity types
         * adapter), or that call throws NullPointerException.
         */
        private Provider<Context> providesContextProvider;
        /**
         * Parent component. Every dependency wrapped in checkNotNullFromComponent comes from here,
         * so a null from any of its provision methods stops injection with a NullPointerException.
         */
        private final ActivityComponent activityComponent;

        /**
         * Sets fields on the given instance and returns that same instance, which callers may
         * ignore. The BaseFragment fields are set before the subclass fields so that a subclass
         * injector never runs against an uninitialised base. Keep that order when adding members.
         */
        @CanIgnoreReturnValue
        private SessionDetailsFragment injectSessionDetailsFragment(SessionDetailsFragment instance) {
            // If any check in this sequence throws, the fields assigned before it stay set and the
            // rest stay unset. A failing dependency therefore leaves a partly injected fragment
            // rather than an untouched one.
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            // The progress controller and bell icon manager are built by this component's own
            // methods, not fetched from activityComponent. That is why they have no null check
            // here.
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SessionDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            SessionDetailsFragment_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
            SessionDetailsFragment_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
            SessionDetailsFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
            SessionDetailsFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
            // The same provision method also feeds injectTrainingPlanSessionManager below. Whether
            // the two fields hold one object depends on how activityComponent provides it, not on
            // anything done here.
            SessionDetailsFragment_MembersInjector.injectTpSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
            SessionDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            SessionDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            SessionDetailsFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
            SessionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
            SessionDetailsFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            SessionDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
            SessionDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            SessionDetailsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
            SessionDetailsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
            SessionDetailsFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            // This controller comes from its factory, not from activityComponent, so the
            // fragment's controller is not one that other classes get from the parent.
            SessionDetailsFragment_MembersInjector.injectSessionDetailsController(instance, SessionActionViewController_Factory.newInstance());
            // Same source as injectTpSessionManager above. Both fields must be kept fed from one
            // provider if they are expected to agree.
            SessionDetailsFragment_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
            SessionDetailsFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
            SessionDetailsFragment_MembersInjector.injectTrainingPlanConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanConsumer()));
            SessionDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }

        /**
         * Base fields first, then the single subclass dependency, which this component builds
         * itself.
         */
        @CanIgnoreReturnValue
        private SelectEditTrainingPlanFragment injectSelectEditTrainingPlanFragment(SelectEditTrainingPlanFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // selectEditTrainingPlanController() is a local factory method, so no parent null
            // check applies.
            SelectEditTrainingPlanFragment_MembersInjector.injectSelectEditTrainingPlanController(instance, selectEditTrainingPlanController());
            return instance;
        }

        /**
         * All SettingsFragment-specific members come from activityComponent, so each one is
         * null-checked. Only the two base fields built locally skip the check.
         */
        @CanIgnoreReturnValue
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Subclass members follow the six base fields. The order among these members has no
            // dependency between them, but they must all come after the base block.
            SettingsFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
            SettingsFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
            SettingsFragment_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
            SettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            SettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            SettingsFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
            SettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            SettingsFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager()));
            SettingsFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyStorage()));
            SettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            SettingsFragment_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
            SettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
            return instance;
        }

        /**
         * Dialog injection uses the BaseDialogFragment set. Unlike fragments, it gets a
         * LayoutInflater but no sync data emitter and no bell icon manager.
         */
        @CanIgnoreReturnValue
        private ShareOptionsBottomSheetDialog injectShareOptionsBottomSheetDialog(ShareOptionsBottomSheetDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            // The inflater comes from activityComponent and is null-checked like the other parent
            // dependencies.
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }

        /**
         * Not a fragment, so there is no base block. Context comes from providesContextProvider
         * rather than from the application context used by the fragments.
         */
        @CanIgnoreReturnValue
        private ShoeConnectionDrawerController injectShoeConnectionDrawerController(ShoeConnectionDrawerController instance) {
            ShoeConnectionDrawerController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // Provider value, not null-checked here, unlike every other argument in this method.
            ShoeConnectionDrawerController_MembersInjector.injectContext(instance, providesContextProvider.get());
            ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
            ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeManagerImpl(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
            ShoeConnectionDrawerController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
            ShoeConnectionDrawerController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            ShoeConnectionDrawerController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
            ShoeConnectionDrawerController_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
            return instance;
        }

        /**
         * Base fields first, then the subclass context field.
         */
        @CanIgnoreReturnValue
        private ShoeGuideWebFragment injectShoeGuideWebFragment(ShoeGuideWebFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Fed from the same provision method as the base app context above, so both context
            // fields come from providesApplicationContext.
            ShoeGuideWebFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            return instance;
        }

        /**
         * Plain controller with no base block. Its context comes from providesContextProvider, and
         * its drawer controller is built by this component rather than taken from the parent.
         */
        @CanIgnoreReturnValue
        private ShoeHomeController injectShoeHomeController(ShoeHomeController instance) {
            ShoeHomeController_MembersInjector.injectContext(instance, providesContextProvider.get());
            ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
            ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
            ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
            ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
            ShoeHomeController_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
            ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
            // Built locally through shoeConnectionDrawerController(). It needs
            // providesContextProvider to be assigned as well, since the drawer's own injector
            // reads it.
            ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerController());
            ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataConsumer()));
            ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasDataConsumer()));
            ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataConsumer()));
            return instance;
        }

        /**
         * Helper with no base block. It uses the application context, not providesContextProvider.
         */
        @CanIgnoreReturnValue
        private ShopNavigationHelper injectShopNavigationHelper(ShopNavigationHelper instance) {
            ShopNavigationHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            // packageFeatures() is a local method of this component, so this argument has no
            // parent null check.
            ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeatures());
            ShopNavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        /**
         * Base fields first, then sign-up dependencies. emailFormat() is built locally, and the
         * rest come from activityComponent.
         */
        @CanIgnoreReturnValue
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SignUpFragment_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
            SignUpFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
            SignUpFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        /**
         * Adapter with only two members. The context comes from the provider field, so this fails
         * if that field has not been assigned yet.
         */
        @CanIgnoreReturnValue
        private SimpleActivityTypesAdapter injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter instance) {
            // Unchecked provider value, unlike the helper on the next line.
            SimpleActivityTypesAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
            SimpleActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            return instance;
        }

        /**
         * Same BaseDialogFragment set as the share options dialog, with no subclass members of its
         * own.
         */
        @CanIgnoreReturnValue
        private SocialPrivacyUpdateDialog injectSocialPrivacyUpdateDialog(SocialPrivacyUpdateDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }

        /**
         * Base fields first, then share-specific members. socialShareProcess() is built locally,
         * and the rest come from activityComponent.
         */
        @CanIgnoreReturnValue
        private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SocialShareFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            SocialShareFragment_MembersInjector.injectSocialShareProcess(instance, socialShareProcess());
            SocialShareFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
            SocialShareFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // The analytics manager was already passed to the base injectAnalytics above. This
            // second injection fills a separate subclass field from the same provision method.
            SocialShareFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            return instance;
        }
    }
}
