package com.velvadex.android.config.component;
import android.content.res.Resources;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.record.DelayStartTimerDialog;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The outer class has no members except the nested FragmentComponentImpl. All injection and
 * provision goes through that implementation.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /*
   * Forwards each inject call to its matching injection method; the nested provider
   * classes read their dependencies from the activity component.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * This is the one activity component that every nested provider reads from. Because this
     * instance holds it, the activity component stays reachable for as long as this component is
     * referenced.
     */
    private final ActivityComponent activityComponent;

    /**
     * Not final, unlike activityComponent. Anything that calls providesActivityFeedStorage relies
     * on this field having been assigned first.
     */
    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    /**
     * Non-final like activityFeedStorageProvider. providesLineGraphHelper reads it on every call.
     */
    private Provider<LineGraphHelper> lineGraphHelperProvider;

    /**
     * Non-final. providesWorkoutDetailModelManager reads it on every call without checking for
     * null.
     */
    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    /**
     * This provider keeps no instance of its own and asks the activity component again on every
     * get(). Whether callers share one BaseApplication depends on how the activity component binds
     * it, not on this class. The other nested providers follow the same rule.
     */
    private static final class ProvidesApplicationContextProvider implements Provider<BaseApplication> {
      private final ActivityComponent activityComponent;

      ProvidesApplicationContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BaseApplication get() {
        // checkNotNullFromComponent throws NullPointerException if providesApplicationContext()
        // returns null. A null binding in the activity component therefore fails at this get()
        // call, before any fragment receives it. Each nested provider below uses the same check
        // for its own type.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext());
      }
    }

    private static final class ProvidesUserManagerProvider implements Provider<UserManager> {
      private final ActivityComponent activityComponent;

      ProvidesUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager());
      }
    }

    private static final class ProvidesAnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ActivityComponent activityComponent;

      ProvidesAnalyticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager());
      }
    }

    private static final class ProvidesActivityStoryManagerProvider implements Provider<ActivityStoryManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityStoryManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityStoryManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager());
      }
    }

    private static final class ProvidesResourcesProvider implements Provider<Resources> {
      private final ActivityComponent activityComponent;

      ProvidesResourcesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesResources());
      }
    }

    private static final class ProvidesDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final ActivityComponent activityComponent;

      ProvidesDispatcherProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider());
      }
    }

    private static final class ProvidesActivityTypeManagerHelperProvider implements Provider<ActivityTypeManagerHelper> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManagerHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper());
      }
    }

    private static final class ProvidesRolloutManagerProvider implements Provider<RolloutManager> {
      private final ActivityComponent activityComponent;

      ProvidesRolloutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RolloutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager());
      }
    }

    /**
     * The return type is written fully qualified because WorkoutManager is not among the imports.
     * The binding still comes from activityComponent.providesWorkoutManager() and is null-checked
     * like the others.
     */
    private static final class ProvidesWorkoutManagerProvider implements Provider<com.ua.zenvenix.workout.WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public com.ua.zenvenix.workout.WorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager());
      }
    }

    private static final class ProvidesImageCacheProvider implements Provider<ImageCache> {
      private final ActivityComponent activityComponent;

      ProvidesImageCacheProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ImageCache get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache());
      }
    }

    private static final class ProvidesMmfSystemTimeProvider implements Provider<MmfSystemTime> {
      private final ActivityComponent activityComponent;

      ProvidesMmfSystemTimeProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MmfSystemTime get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime());
      }
    }

    private static final class ProvidesDistanceFormatProvider implements Provider<DistanceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDistanceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DistanceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat());
      }
    }

    @Override
    public void inject(EditDynamicPlanFragment fragment) {
      injectEditDynamicPlanFragment(fragment);
    }

    @Override
    public void inject(SelectEditTrainingPlanFragment fragment) {
      injectSelectEditTrainingPlanFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomActivityFragment fragment) {
      injectTrainingPlanCustomActivityFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanEmptyStateCreateFragment fragment) {
      injectTrainingPlanEmptyStateCreateFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomRepeatActivityFragment fragment) {
      injectTrainingPlanCustomRepeatActivityFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomScheduleFragment fragment) {
      injectTrainingPlanCustomScheduleFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanChooseDistanceFragment fragment) {
      injectTrainingPlanChooseDistanceFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanDistanceEstimateFragment fragment) {
      injectTrainingPlanDistanceEstimateFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanPaceCalculatorFragment fragment) {
      injectTrainingPlanPaceCalculatorFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanRecentWorkoutFragment fragment) {
      injectTrainingPlanRecentWorkoutFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanScheduleFragment fragment) {
      injectTrainingPlanScheduleFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanSelectionFragment fragment) {
      injectTrainingPlanSelectionFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanViewProgramFragment fragment) {
      injectTrainingPlanViewProgramFragment(fragment);
    }

    @Override
    public void inject(DeleteAccountWebViewFragment fragment) {
      injectDeleteAccountWebViewFragment(fragment);
    }

    @Override
    public void inject(JoinBetaWebViewFragment fragment) {
      injectJoinBetaWebViewFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(WorkoutEditFragment fragment) {
      injectWorkoutEditFragment(fragment);
    }

    @Override
    public void inject(WorkoutEditFragmentOld fragment) {
      injectWorkoutEditFragmentOld(fragment);
    }

    @Override
    public void inject(AnalyticsToolFragment fragment) {
      injectAnalyticsToolFragment(fragment);
    }

    @Override
    public void inject(BatteryOptimizationFragment fragment) {
      injectBatteryOptimizationFragment(fragment);
    }

    /**
     * As with BaseFragment, the overload is chosen by declared type. A dialog held as a
     * BaseDialogFragment reference gets only the injection done for BaseDialogFragment.
     */
    @Override
    public void inject(BaseDialogFragment fragment) {
      injectBaseDialogFragment(fragment);
    }

    /**
     * Java picks one of these inject overloads at compile time, from the argument's declared type.
     * A subclass passed through a BaseFragment reference lands here, not in its own overload. It
     * then gets only the members this overload covers.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * Chosen by declared type like the other base-class overloads. A subclass referenced as
     * BaseListFragment gets only the base-class injection.
     */
    @Override
    public void inject(BaseListFragment fragment) {
      injectBaseListFragment(fragment);
    }

    @Override
    public void inject(FitFragment fragment) {
      injectFitFragment(fragment);
    }

    /**
     * Not every target of this component is a fragment. This manager, and RecordPhotoAdapter
     * below, are injected through the same component. They receive the same activity-level
     * dependencies as the fragments do.
     */
    @Override
    public void inject(DataPrivacyConsentsManager dataPrivacyConsentsManager) {
      injectDataPrivacyConsentsManager(dataPrivacyConsentsManager);
    }

    @Override
    public void inject(DebugSettingsFragment fragment) {
      injectDebugSettingsFragment(fragment);
    }

    @Override
    public void inject(FormCoachingEducationModalFragment fragment) {
      injectFormCoachingEducationModalFragment(fragment);
    }

    @Override
    public void inject(CourseGraphFragment fragment) {
      injectCourseGraphFragment(fragment);
    }

    @Override
    public void inject(LogGymWorkoutFragment fragment) {
      injectLogGymWorkoutFragment(fragment);
    }

    @Override
    public void inject(LoyaltyCongratulationsFragment fragment) {
      injectLoyaltyCongratulationsFragment(fragment);
    }

    @Override
    public void inject(LoyaltyFailureInterstitialFragment fragment) {
      injectLoyaltyFailureInterstitialFragment(fragment);
    }

    @Override
    public void inject(LoyaltyUARewardLockerFragment fragment) {
      injectLoyaltyUARewardLockerFragment(fragment);
    }

    @Override
    public void inject(OnboardingPremiumUpsellFragment fragment) {
      injectOnboardingPremiumUpsellFragment(fragment);
    }

    @Override
    public void inject(PremiumUpgradeFragment fragment) {
      injectPremiumUpgradeFragment(fragment);
    }

    @Override
    public void inject(PremiumUpsellFragment fragment) {
      injectPremiumUpsellFragment(fragment);
    }

    @Override
    public void inject(ProductFragment fragment) {
      injectProductFragment(fragment);
    }

    @Override
    public void inject(DelayStartTimerDialog fragment) {
      injectDelayStartTimerDialog(fragment);
    }

    @Override
    public void inject(GpsOverviewFragment fragment) {
      injectGpsOverviewFragment(fragment);
    }

    /**
     * The adapter is injected like the fragments and receives its dependencies from the same
     * activity component.
     */
    @Override
    public void inject(RecordPhotoAdapter recordPhotoAdapter) {
      injectRecordPhotoAdapter(recordPhotoAdapter);
    }

    @Override
    public void inject(AddPhotosDialog fragment) {
      injectAddPhotosDialog(fragment);
    }

    @Override
    public void inject(RecordSaveEditPhotoFragment fragment) {
      injectRecordSaveEditPhotoFragment(fragment);
    }

    @Override
    public void inject(RecordSaveFragment fragment) {
      injectRecordSaveFragment(fragment);
    }

    @Override
    public void inject(WhatsNewCarouselFragment fragment) {
      injectWhatsNewCarouselFragment(fragment);
    }

    /**
     * Dialogs are injected through the same component as fragments. This overload takes the
     * HikeRetirementDialog type directly, so a HikeRetirementDialog reference resolves here rather
     * than to a base-class overload.
     */
    @Override
    public void inject(HikeRetirementDialog dialogFragment) {
      injectHikeRetirementDialog(dialogFragment);
    }

    @Override
    public void inject(HikeRetirementFragment fragment) {
      injectHikeRetirementFragment(fragment);
    }

    @Override
    public void inject(BottomSheetContentFragment fragment) {
      injectBottomSheetContentFragment(fragment);
    }

    @Override
    public void inject(ChallengesContentFragment fragment) {
      injectChallengesContentFragment(fragment);
    }

    @Override
    public void inject(ChallengesInterstitialContentFragment fragment) {
      injectChallengesInterstitialContentFragment(fragment);
    }

    @Override
    public void inject(YouVsYearContentFragment fragment) {
      injectYouVsYearContentFragment(fragment);
    }

    @Override
    public void inject(SocialShareFragment fragment) {
      injectSocialShareFragment(fragment);
    }

    @Override
    public void inject(CustomizeStatDialog dialogFragment) {
      injectCustomizeStatDialog(dialogFragment);
    }

    @Override
    public void inject(ZendeskCreateTicketFragment fragment) {
      injectZendeskCreateTicketFragment(fragment);
    }

    @Override
    public void inject(ZendeskMenuFragment fragment) {
      injectZendeskMenuFragment(fragment);
    }

    /**
     * The bottom sheet dialogs each have their own overload. A reference of one of these exact
     * types reaches its specific injection method, not a base-class one.
     */
    @Override
    public void inject(BottomSheetAttachmentDialog bottomSheetDialogFragment) {
      injectBottomSheetAttachmentDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(PhotoOptionsBottomSheetDialog bottomSheetDialogFragment) {
      injectPhotoOptionsBottomSheetDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(ShareOptionsBottomSheetDialog bottomSheetDialogFragment) {
      injectShareOptionsBottomSheetDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(MapDetailsFragment fragment) {
      injectMapDetailsFragment(fragment);
    }

    @Override
    public void inject(WorkoutAnalysisFragment workoutAnalysisFragment) {
      injectWorkoutAnalysisFragment(workoutAnalysisFragment);
    }

    @Override
    public void inject(WorkoutDetailsFragment workoutDetailFragment) {
      injectWorkoutDetailsFragment(workoutDetailFragment);
    }

    @Override
    public void inject(FormCoachingFragment formCoachingFragment) {
      injectFormCoachingFragment(formCoachingFragment);
    }

    @Override
    public void inject(PhotoFragment photoFragment) {
      injectPhotoFragment(photoFragment);
    }

    @Override
    public void inject(PhotoViewerFragment photoViewerFragment) {
      injectPhotoViewerFragment(photoViewerFragment);
    }

    /**
     * Returns whatever activityFeedStorageProvider yields on this call. Whether repeated calls
     * share one instance is up to that provider. The field must hold a provider before the first
     * call, because it is dereferenced here without a null check.
     */
    @Override
    public ActivityFeedStorage providesActivityFeedStorage() {
      return activityFeedStorageProvider.get();
    }

    /**
     * Same rule as providesActivityFeedStorage: the result comes from lineGraphHelperProvider on
     * every call. The field must be assigned before this runs.
     */
    @Override
    public LineGraphHelper providesLineGraphHelper() {
      return lineGraphHelperProvider.get();
    }

    /**
     * Same rule as the two methods above: each call goes to workoutDetailModelManagerProvider. The
     * field must be non-null before first use.
     */
    @Override
    public WorkoutDetailModelManager providesWorkoutDetailModelManager() {
      return workoutDetailModelManagerProvider.get();
    }
  }
}
