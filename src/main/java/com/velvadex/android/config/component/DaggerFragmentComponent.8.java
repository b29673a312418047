package com.velvadex.android.config.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment_MembersInjector;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.CreateAccountFragment_MembersInjector;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.CompleteAccountFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment_MembersInjector;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.stats.record.CustomizeStatDialog_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated Dagger component for fragments. Injects members into fragments, dialogs and a
 * router, using providers from the activity component.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Each injectX method writes the base-class fields first, then the subclass fields, and returns
   * the instance it was given. Values from the activity component are fetched on every call and
   * never cached here. Two fragments share an object only if the activity component returns the
   * same one each time.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every dependency not built locally comes from here. Each provision result is null-checked
     * where it is used, so a null from any provides method throws during injection rather than
     * leaving a null field in the fragment.
     */
    private final ActivityComponent activityComponent;

    /**
     * The four Provider fields are handed to fragments as providers, not as resolved values. The
     * receiving class decides when and how often get() runs, and nothing in this class calls
     * get().
     */
    private Provider<CourseGraphData> courseGraphDataProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * The return value is the argument itself, which is why callers may ignore it.
     */
    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // Base fields are set before subclass fields. If a subclass injector ever wrote a field the
      // base also sets, the later call would win.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are called again for every injection. Each
      // fragment receives whatever those calls return at that moment.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateAccountFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      CreateAccountFragment_MembersInjector.injectUserCreateProcessManager(instance, userCreateProcessManager());
      CreateAccountFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      // The analytics manager is fetched a second time here for the subclass field. It is the same
      // object as the base field only if providesAnalyticsManager returns the same instance on
      // both calls.
      CreateAccountFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CreateAccountFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      CreateAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The provider field goes through with no null check, unlike the provision results around
      // it. The fragment keeps whatever the field holds when this line runs.
      CreateAccountFragment_MembersInjector.injectNotificationRegisterTaskProvider(instance, cloudMessagingRegisterTaskProvider);
      CreateAccountFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // appConfig follows the same pattern: the base field and the subclass field are each filled
      // from a separate call.
      CreateAccountFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CreateAccountFragment_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      CreateAccountFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      CreateAccountFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CompleteAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The dialog fragment is passed as a Provider, so an instance is obtained only when the
      // receiving fragment calls get().
      CompleteAccountFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      CompleteAccountFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The view model factory comes from the activity component on each injection, like every
      // other provides call in this class.
      CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateGoalFragment injectCreateGoalFragment(CreateGoalFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateGoalFragment_MembersInjector.injectUserGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      CreateGoalFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      CreateGoalFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CreateGoalFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      CreateGoalFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseGraphFragment injectCourseGraphFragment(CourseGraphFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CourseGraphFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // The elevation data field receives the course graph data provider, passed as a Provider
      // with no null check.
      CourseGraphFragment_MembersInjector.injectElevationDataProvider(instance, courseGraphDataProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private DashboardTabFragment injectDashboardTabFragment(DashboardTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardTabFragment_MembersInjector.injectWeeklySummaryHelper(instance, weeklySummaryHelper());
      // goalHelper() is called separately here and in CreateGoalFragment injection. The two
      // fragments share a helper only if that method returns the same object.
      DashboardTabFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      DashboardTabFragment_MembersInjector.injectModuleAdapter(instance, moduleRecyclerAdapter());
      DashboardTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DashboardTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectWebFragment injectConnectWebFragment(ConnectWebFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectWebFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectIntroFragment injectConnectIntroFragment(ConnectIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectIntroFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // A new helper is constructed on every injection, so no two fragments share one.
      ConnectIntroFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionDetailsFragment_MembersInjector.injectRemoteConnectionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager()));
      ConnectionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      ConnectionDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ConnectionDetailsFragment_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // As in ConnectIntroFragment, each fragment instance gets its own freshly constructed
      // helper.
      ConnectionDetailsFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      ConnectionDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      // A Provider is passed instead of an adapter, so the fragment can ask for an adapter
      // whenever it needs one rather than holding one fixed at injection.
      ConnectionFragment_MembersInjector.injectConnectionAdapterProvider(instance, connectionAdapterProvider);
      ConnectionFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      ConnectionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ConnectionFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ConnectionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ConnectionFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactSupportRouter injectContactSupportRouter(ContactSupportRouter instance) {
      // This router receives only the auth manager, and none of the BaseFragment members are
      // written.
      ContactSupportRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomizeStatDialog injectCustomizeStatDialog(CustomizeStatDialog instance) {
      // Dialogs go through BaseDialogFragment_MembersInjector. It sets a layout inflater, which
      // fragments here do not get, and sets no sync data emitter or bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      CustomizeStatDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }
  }
}
