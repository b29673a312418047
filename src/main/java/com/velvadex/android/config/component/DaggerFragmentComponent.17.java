package com.velvadex.android.config.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_MembersInjector;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_MembersInjector;
import com.velvadex.android.activity.login.PickYourPathFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_MembersInjector;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_MembersInjector;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.workout.photos.PhotoFragment_MembersInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the FragmentComponent implementation. Every dependency it hands out comes either from
 * the parent ActivityComponent or from the implementation's own factory methods and providers.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Implements FragmentComponent by member injection. Each inject method fills the fields of an
   * existing object and returns that same object.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component. All calls wrapped in checkNotNullFromComponent read from it.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read with get() on each injection that needs a Context. It must be assigned before any
     * inject method is called.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Passed as a Provider, not resolved, into PhotoViewerFragment.
     */
    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    /**
     * Passed as a Provider, not resolved, into PremiumProductButtonsController.
     */
    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    /**
     * Passed as a Provider, not resolved, into both premium fragments.
     */
    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    /**
     * The return value is the object passed in, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      // Every value read from activityComponent goes through checkNotNullFromComponent. It throws
      // NullPointerException when a provision method returns null, so injection stops here rather
      // than leaving a null field for the fragment to hit later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Values produced by this component's own methods are not wrapped in
      // checkNotNullFromComponent. Only values from activityComponent are checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Subclass members follow the base-class block. This matches the order Dagger uses for a
      // class hierarchy, so new base-class fields belong in the block above.
      PhotoFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * Dialogs use the BaseDialogFragment members. They get a layout inflater, and no sync data
     * emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private PhotoOptionsBottomSheetDialog injectPhotoOptionsBottomSheetDialog(
        PhotoOptionsBottomSheetDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The widest injection in this component. Base-fragment members come first, then the viewer's
     * own members.
     */
    @CanIgnoreReturnValue
    private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoViewerFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoViewerFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      PhotoViewerFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      PhotoViewerFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      PhotoViewerFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      PhotoViewerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new KeyboardLayoutAdjustment is created on every injection, so two viewer fragments
      // never share one.
      PhotoViewerFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      PhotoViewerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PhotoViewerFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The Provider itself is injected, not a LegacySocialShareProcess. Nothing is built during
      // injection; an instance exists only when the fragment calls get().
      PhotoViewerFragment_MembersInjector.injectSocialShareHelper(instance, legacySocialShareProcessProvider);
      PhotoViewerFragment_MembersInjector.injectStoryPrivacyUpdateMonitor(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener()));
      return instance;
    }

    /**
     * The fragment receives its controller from pickYourPathFragmentController(), not from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragment injectPickYourPathFragment(PickYourPathFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PickYourPathFragment_MembersInjector.injectPickYourPathFragmentController(instance, pickYourPathFragmentController());
      return instance;
    }

    @CanIgnoreReturnValue
    private PickYourPathFragmentController injectPickYourPathFragmentController(
        PickYourPathFragmentController instance) {
      // providesContextProvider.get() runs at injection time. The controller keeps whatever
      // Context that call returns; it does not keep the provider. If the field is still null when
      // this method runs, the call throws NullPointerException.
      PickYourPathFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PickYourPathFragmentController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The application-context provision method fills the injectBaseApplication field.
      PickYourPathFragmentController_MembersInjector.injectBaseApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Only a Context is injected. Without a set providesContextProvider this fails at get().
     */
    @CanIgnoreReturnValue
    private PopupMenuHelper injectPopupMenuHelper(PopupMenuHelper instance) {
      PopupMenuHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Most members come from activityComponent. The challenges interstitial manager and the ads
     * manager come from this component's own methods and are not null-checked here.
     */
    @CanIgnoreReturnValue
    private PostSaveContentManager injectPostSaveContentManager(PostSaveContentManager instance) {
      PostSaveContentManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PostSaveContentManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PostSaveContentManager_MembersInjector.injectTrainingPlanSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSettings()));
      PostSaveContentManager_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      PostSaveContentManager_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      PostSaveContentManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PostSaveContentManager_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
      PostSaveContentManager_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * PowerFormat only receives the BaseFormat members; it has no members of its own to inject.
     */
    @CanIgnoreReturnValue
    private PowerFormat injectPowerFormat(PowerFormat instance) {
      // Application context and resources are separate provisions, each null-checked on its own.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * PremiumNagDialog gets only the BaseDialogFragment members.
     */
    @CanIgnoreReturnValue
    private PremiumNagDialog injectPremiumNagDialog(PremiumNagDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The Context is resolved at injection time, while the upgrade dialog is left behind its
     * Provider.
     */
    @CanIgnoreReturnValue
    private PremiumProductButtonsController injectPremiumProductButtonsController(
        PremiumProductButtonsController instance) {
      // Same pattern as in PhotoViewerFragment: the controller receives a Provider and creates
      // PremiumUpgradeDialog instances only when it calls get(). This keeps the dialog out of the
      // controller's own injection.
      PremiumProductButtonsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumProductButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumProductButtonsController_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumProductButtonsController_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // The billing helper comes from this component's own method and is not null-checked here.
      PremiumProductButtonsController_MembersInjector.injectGoogleBillingHelper(instance, googleBillingHelper());
      PremiumProductButtonsController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumProductButtonsController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumProductButtonsController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      PremiumProductButtonsController_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      PremiumProductButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The base members are injected first, then the dialog's own fields.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeDialog injectPremiumUpgradeDialog(PremiumUpgradeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This is the same analytics provision as the base injectAnalytics call. It is requested
      // again, so the subclass field is filled by its own call.
      PremiumUpgradeDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumUpgradeDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Takes the nag dialog as a Provider, and takes the controllers from this component's factory
     * methods.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragment injectPremiumUpgradeFragment(PremiumUpgradeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The nag dialog is passed as a Provider, so injecting the fragment does not build a
      // PremiumNagDialog.
      PremiumUpgradeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      // The buttons controller is injected through injectPremiumProductButtonsController as part
      // of premiumProductButtonsController().
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The adapter and the model manager come from this component's own methods.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragmentController injectPremiumUpgradeFragmentController(
        PremiumUpgradeFragmentController instance) {
      PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, premiumUpgradeRecyclerAdapter());
      PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      return instance;
    }

    /**
     * Needs only a Context and the rollout manager.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeModelManager injectPremiumUpgradeModelManager(
        PremiumUpgradeModelManager instance) {
      PremiumUpgradeModelManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The BaseRecyclerAdapter image cache is set before the adapter's own Context.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeRecyclerAdapter injectPremiumUpgradeRecyclerAdapter(
        PremiumUpgradeRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Shares the buttons controller and model manager factories with PremiumUpgradeFragment and
     * its controller.
     */
    @CanIgnoreReturnValue
    private PremiumUpsellFragment injectPremiumUpsellFragment(PremiumUpsellFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PremiumUpsellFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      PremiumUpsellFragment_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      PremiumUpsellFragment_MembersInjector.injectPremiumUpsellPerksAdapter(instance, premiumUpsellPerksAdapter());
      PremiumUpsellFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpsellFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpsellFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpsellFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      // As in PremiumUpgradeFragment, the nag dialog stays behind a Provider and is built only
      // when the fragment asks for it.
      PremiumUpsellFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      return instance;
    }
  }
}
