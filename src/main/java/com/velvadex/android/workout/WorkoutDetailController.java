/*
 * Drives the workout detail screen. The model manager loads a workout and related data into a
 * shared WorkoutDetailModel, and event-bus handlers react to each load result by calling
 * updateUIModules, which rebuilds a RecyclerView of modules. Each update method waits until its
 * inputs are loaded, fills a module model with a position from the module-positions object, and
 * adds or updates that module in the adapter, using a per-module rendered flag to avoid repeats.
 * Event handlers clear those flags to force a rebuild. Alongside the list it manages the
 * collapsing photo header, likes and comments, privacy changes, deletion, ads and navigation, and
 * callers must set views through the setters, call init(), and pair register/unregister and
 * onResume/onPause with the lifecycle.
 */
package com.velvadex.android.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.velvadex.android.R;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.activity.ProfileFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.course.CourseDetailsFragment;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.CreateCommentEvent;
import com.velvadex.android.activity.social.CreateLikeEvent;
import com.velvadex.android.activity.social.DeleteCommentEvent;
import com.velvadex.android.activity.social.DeleteLikeEvent;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.activity.workout.WorkoutEditFragment;
import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.ads.AdExtras;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.ViewTrackingScrollListener;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.AbstractEvent;
import com.velvadex.android.event.type.MapClickEvent;
import com.velvadex.android.event.type.MapReadyEvent;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.event.type.WorkoutUpdatedEvent;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphDisplay;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphConfig;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.map.MapController;
import com.velvadex.android.media.event.UploadProgressEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.stats.StatItem;
import com.velvadex.android.stats.workout.WorkoutStatItem;
import com.velvadex.android.sync.engine.MmfEnqueueSyncEvent;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.tracing.TraceManager;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.user.UserAgeUtil;
import com.velvadex.android.workout.adapter.HovrConversionDismissedEvent;
import com.velvadex.android.workout.adapter.WorkoutDetailAnalysisCallback;
import com.velvadex.android.workout.adapter.WorkoutDetailCoursesModule;
import com.velvadex.android.workout.adapter.WorkoutDetailFormStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailFsaRolloutModulePositions;
import com.velvadex.android.workout.adapter.WorkoutDetailGaitCoachingBarModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGearModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHovrConversionModule;
import com.velvadex.android.workout.adapter.WorkoutDetailKalmanFilterModel;
import com.velvadex.android.workout.adapter.WorkoutDetailLearnMoreModule;
import com.velvadex.android.workout.adapter.WorkoutDetailMapModule;
import com.velvadex.android.workout.adapter.WorkoutDetailModulePositions;
import com.velvadex.android.workout.adapter.WorkoutDetailRecoverCoachModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecyclerAdapter;
import com.velvadex.android.workout.adapter.WorkoutDetailRoutineModel;
import com.velvadex.android.workout.adapter.WorkoutDetailRoutineModule;
import com.velvadex.android.workout.adapter.WorkoutDetailShowAllDataModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSocialModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphStickyHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsSettingsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailUaDividerModule;
import com.velvadex.android.workout.adapter.WorkoutDetailWeatherModule;
import com.velvadex.android.workout.adapter.WorkoutDetailsKalmanFilterModule;
import com.velvadex.android.workout.adapter.WorkoutDetailsStandardStatsModule;
import com.velvadex.android.workout.coaching.GaitCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.GaitCoachingFragment;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;
import com.velvadex.android.workout.coaching.GaitCoachingModel;
import com.velvadex.android.workout.event.CommentItemOnClickEvent;
import com.velvadex.android.workout.event.CommentItemOnLongClickEvent;
import com.velvadex.android.workout.event.CourseOnClickEvent;
import com.velvadex.android.workout.event.DislikeClickedEvent;
import com.velvadex.android.workout.event.GaitCoachingBarOnClickEvent;
import com.velvadex.android.workout.event.GearOnClickEvent;
import com.velvadex.android.workout.event.LikeClickedEvent;
import com.velvadex.android.workout.event.LikeTextOnClickEvent;
import com.velvadex.android.workout.event.PostCommentOnClickEvent;
import com.velvadex.android.workout.event.PrivacyButtonOnClickEvent;
import com.velvadex.android.workout.event.PrivacyErrorEvent;
import com.velvadex.android.workout.event.ShareButtonOnClickEvent;
import com.velvadex.android.workout.event.ShowAllDataButtonOnClickEvent;
import com.velvadex.android.workout.event.ShowConnectedShoeGuideClickEvent;
import com.velvadex.android.workout.event.SocialCommentRowVisibilityEvent;
import com.velvadex.android.workout.event.SocialOptionOnClickEvent;
import com.velvadex.android.workout.event.SplitsGraphDataReadyEvent;
import com.velvadex.android.workout.event.StatCategoryTappedEvent;
import com.velvadex.android.workout.event.StatTappedEvent;
import com.velvadex.android.workout.event.SyncNoteOnClickEvent;
import com.velvadex.android.workout.event.WeatherUpgradeButtonOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailCoursesModel;
import com.velvadex.android.workout.model.WorkoutDetailFormStatsModel;
import com.velvadex.android.workout.model.WorkoutDetailGaitCoachingBarModel;
import com.velvadex.android.workout.model.WorkoutDetailGearModel;
import com.velvadex.android.workout.model.WorkoutDetailHeaderModel;
import com.velvadex.android.workout.model.WorkoutDetailHovrConversionModel;
import com.velvadex.android.workout.model.WorkoutDetailLearnMoreModel;
import com.velvadex.android.workout.model.WorkoutDetailMapModel;
import com.velvadex.android.workout.model.WorkoutDetailRecoverCoachModel;
import com.velvadex.android.workout.model.WorkoutDetailShowAllDataModel;
import com.velvadex.android.workout.model.WorkoutDetailSocialModel;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;
import com.velvadex.android.workout.model.WorkoutDetailStatsModel;
import com.velvadex.android.workout.model.WorkoutDetailUaDividerModel;
import com.velvadex.android.workout.model.WorkoutDetailWeatherModel;
import com.velvadex.android.workout.model.WorkoutDetailsStandardStatModel;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.ui.shoehome.list.AtlasShoeHomeActivity;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesImpl;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.weather.Weather;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Point;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.BaseTimeSeriesEntry;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutRef;

import io.opentracing.Scope;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkoutDetailController extends BaseController {

    /**
     * A series takes part in splits only when its size is strictly greater than this value, so at
     * least three points are needed. Both the distance gate in getSplitsGraphConfigs and the
     * per-metric check in addSplit compare with >, so a series of exactly two points is rejected.
     */
    private final static int SPLITS_MIN_POINTS_THRESHOLD = 2;

    /**
     * Dependencies
     */
    @Inject
    EventBus eventBus;

    /**
     * A provider rather than a single dialog field, so each call to showPrivacyDialog obtains a
     * dialog through get() and attaches a fresh listener to it.
     */
    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * The fragment context; expected to be the HostActivity.
     */
    @ForFragment
    @Inject
    Context context;

    @Inject
    @ForApplication
    ActivityStoryManager activityStoryManager;

    @ForApplication
    @Inject
    WorkoutManager workoutManager;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    /**
     * Receives load errors from the *LoadedEvent handlers, workout load errors with network or
     * transit codes, and privacy-update failures. Workout load errors with any other code except
     * not-found go to uaExceptionHandler below instead.
     */
    @Inject
    UaExceptionHandler exceptionHandler;

    @ForApplication
    @Inject
    InputMethodManager inputMethodManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    ModerationHelper moderationHelper;

    @ForApplication
    @Inject
    ModerationManager moderationManager;

    @Inject
    UaExceptionHandler uaExceptionHandler;

    @Inject
    PopupMenuHelper popupMenuHelper;

    @Inject
    ConfigurationManager configurationManager;

    /**
     * A share process is taken from this provider on every share-button tap and given the model's
     * story plus a privacy listener that pushes any privacy change back into the header.
     */
    @Inject
    Provider<SocialShareProcess> socialShareHelper;

    @Inject
    SocialShareBarController socialShareBarController;

    @Inject
    DateTimeFormat dateTimeFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    ElevationFormat elevationFormat;

    @Inject
    CaloriesFormat caloriesFormat;

    @Inject
    PowerFormat powerFormat;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    TemperatureFormat temperatureFormat;

    @Inject
    GroundContactTimeFormat groundContactTimeFormat;

    @Inject
    StrideLengthFormat strideLengthFormat;

    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    WorkoutInfoMemoryCache workoutInfoMemoryCache;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Holds every module on the screen. init() passes it the shared formatters and helpers through
     * chained include() calls before attaching it to the RecyclerView, and each update method then
     * adds or updates its module here.
     */
    @Inject
    WorkoutDetailRecyclerAdapter adapter;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    AppConfig appConfig;

    @Inject
    MapController mapController;

    @Inject
    EcommManager ecommManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    PremiumManager premiumManager;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    FormCoachingManager formCoachingManager;

    @Inject
    WorkoutMemoryCache workoutMemoryCache;

    @Inject
    SocialManager socialManager;

    @Inject
    LikeCommentHelper likeCommentHelper;

    @Inject
    PublisherAdController publisherAdController;

    /**
     * Loads the workout and related parts into the model and also carries the tracing parent span
     * and the cancelled state toggled by register and unregister. The load handlers below compare
     * the event's model with this controller's model before refreshing.
     */
    @Inject
    WorkoutDetailModelManager workoutDetailModelManager;

    @ForApplication
    @Inject
    HeartRateZonesManager heartRateZonesManager;

    @Inject
    UacfAuthProvider uacfAuthProvider;

    /**
     * Shared screen state: the loaded entities plus a loaded flag for each part. Update methods
     * only read it, and the load handlers set a part's flag back to false when that part fails.
     */
    @Inject
    WorkoutDetailModel model;

    /**
     * compileSplits runs when updateSplits builds the splits modules; the split data itself is
     * pushed into those modules later by onSplitsGraphDataReadyEvent. register, unregister,
     * onPause and onLowMemory keep its lifecycle in step with this controller.
     */
    @Inject
    SplitsGraphController splitsGraphController;

    /**
     * Decides whether a time series can be drawn; getGraphType turns a negative answer into chart
     * type 6. updateShowAllData calls init() with the workout and activity type before asking it
     * for line-graph configs.
     */
    @Inject
    LineGraphHelper lineGraphHelper;

    @ForApplication
    @Inject
    TraceManager traceManager;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    GaitCoachingEligibilityHelper eligibilityHelper;

    /**
     * Saved map bundle passed to the adapter inside init(), so it has to be set before init() runs
     * for the adapter to receive it.
     */
    private Bundle mapState;

    /**
     * Supplied by the caller, not computed here. It feeds the run-coach banner, the routine model
     * and the photo loading state, whereas isUserWorkout() compares the loaded user's id with the
     * current user instead.
     */
    private boolean isCurrentUsersWorkout;

    /**
     * Created on the first tap of the empty photo area and kept so getPhotoUri and the permission
     * handler can reach the same sheet; it is null before that tap.
     */
    private BottomSheetAttachmentDialog attachmentDialog;

    private boolean hasPhotoAttached;
    /**
     * While true, updatePhotoContentView shows the photo loading state instead of any photo. It is
     * cleared when upload progress reaches 100 and by invalidateRenderState.
     */
    private boolean photoUploadInProgress;
    /**
     * Forces the empty photo layout even when attachments exist; cleared together with the upload
     * flag at 100 percent and by invalidateRenderState.
     */
    private boolean forceEmptyPhotoState;
    /**
     * Root tracing scope, non-null between startNetworkTracing and stopNetworkTracing. While it is
     * null, updateUIModules only records that a refresh is owed, and the shoe-upsell trace uses
     * its span as parent.
     */
    private Scope workoutDetailsScope;

    /**
     * Set by init() and invalidateRenderState. updateLoadingView swaps the loading view for the
     * list once the workout and activity type are present, then clears it so the swap happens only
     * once per load.
     */
    private boolean showLoadingState;

    /**
     * With focusOnComments, makes updateComments focus the comment entry and scroll to the end
     * once comments load. Both flags are cleared after that, so later comment reloads do not
     * scroll again.
     */
    private boolean showCreateNewComment;

    private boolean focusOnComments;

    /**
     * Reported to the result listener on back when no feed position applies. Posting a comment or
     * resetting the model from edited workout data sets it.
     */
    private boolean workoutModified;
    /**
     * The *Rendered flags record which modules have already been built, so guarded update methods
     * add their module only once per render. Load handlers clear selected flags and
     * invalidateRenderState clears most of them to allow a rebuild.
     */
    private boolean gaitCoachingBarRendered;
    private boolean headerRendered;
    /**
     * Kept for the controller's life, unlike most module models that are rebuilt on each update,
     * because the sync-notification task and the pending-workout-begin handler write sync text
     * into this same instance between header updates.
     */
    private WorkoutDetailHeaderModel headerModel = new WorkoutDetailHeaderModel();
    /**
     * Also long-lived: updateSocial fills it, then updateComments and updatePrivacy modify the
     * same instance before the social module is updated again.
     */
    private WorkoutDetailSocialModel socialModel = new WorkoutDetailSocialModel();
    private boolean mapRendered;
    private boolean statsRendered;
    private boolean socialRendered;
    private boolean commentsRendered;
    private boolean hovrConversionRendered;
    private boolean showAllDataButtonRendered;
    private boolean coursesRendered;
    private boolean weatherRendered;
    private boolean gearRendered;
    private boolean runCoachingRendered;
    /**
     * Non-null while a sync lookup runs. updateSyncNotification starts a task only when this is
     * null, and the task resets it in onFinally, so at most one lookup is in flight.
     */
    private MyUpdateSyncNotificationTask updateSyncNotificationTask;
    /**
     * Set when deletion is confirmed and makes deleteWorkout return immediately. Only the failure
     * path of the delete callback clears it; a successful delete leaves it set.
     */
    private boolean deleteInProgress;
    private boolean fitnessSessionRendered;
    private boolean splitsRendered;

    /**
     * Set once the sync notification task has finished; the header waits for it.
     */
    private boolean isSyncTaskComplete;
    private RecyclerView recyclerView;
    private EmptyView emptyView;

    /**
     * Used for the privacy, privacy-error and attachment dialogs; the report dialog uses the host
     * activity's support fragment manager instead.
     */
    private FragmentManager fragmentManager;

    /**
     * Non-null when the screen was opened from a feed. onBackPressed and the delete callback then
     * hand back the story together with this position instead of the plain workout result.
     */
    private Integer feedPosition;

    /**
     * When set, tapping gear that has a serial number goes back instead of starting the shoe home
     * activity again.
     */
    private boolean enteredFromShoeHome;
    /**
     * Written by updateGaitCoachingBar, which runs before updateRunCoaching in updateUIModules, so
     * the run-coach banner is suppressed in the same pass when the coaching bar is shown.
     */
    private boolean isGaitCoachingBannerVisible;
    private String analyticsKey;
    private View loadingView;
    /**
     * Caller-supplied map that this controller writes gait_coaching_eligible into after the
     * workout loads; it has to be set before the workout load succeeds.
     */
    private Map<String, Object> additionalScreenViewedProperties;
    /**
     * When set, the gait coaching screen opens as soon as the workout loads, without waiting for a
     * tap on the coaching bar.
     */
    private boolean enteredFromInsightNotification;

    //region MODULE INJECTIONS & updating
    @Inject
    WorkoutDetailHovrConversionModule hovrConversionModule;

    @Inject
    WorkoutDetailHeaderModule headerModule;

    @Inject
    WorkoutDetailGaitCoachingBarModule gaitCoachingBarModule;

    @Inject
    WorkoutDetailMapModule mapModule;

    @Inject
    WorkoutDetailsKalmanFilterModule kalmanFilterModule;

    @Inject
    WorkoutDetailSocialModule socialModule;

    @Inject
    WorkoutDetailSplitsSettingsModule splitsSettingsModule;

    @Inject
    WorkoutDetailSplitsGraphModule splitsGraphModule;

    @Inject
    WorkoutDetailWeatherModule weatherModule;

    @Inject
    WorkoutDetailCoursesModule coursesModule;

    @Inject
    WorkoutDetailGearModule gearModule;

    @Inject
    WorkoutDetailShowAllDataModule showAllDataModule;

    @Inject
    WorkoutDetailRecoverCoachModule recoverRunCoachModule;

    @Inject
    WorkoutDetailUaDividerModule uaDividerModule;

    @Inject
    WorkoutDetailRoutineModule workoutDetailRoutineModule;

    @Inject
    WorkoutDetailsStandardStatsModule standardStatsModule;

    @Inject
    WorkoutDetailFormStatsModule formStatsModule;

    @Inject
    WorkoutDetailSplitsGraphStickyHeaderModule stickyHeaderModule;

    @Inject
    WorkoutDetailLearnMoreModule learnMoreModule;

    /**
     * Assigned in init(). Every update method reads its module's position from this object, so
     * updateUIModules must not reach the update methods before init() has run.
     */
    private WorkoutDetailModulePositions workoutDetailModulePositions;

    /**
     * Hides the loading view and shows the list only when both the workout and the activity type
     * are present; if either is missing the loading state stays and a later updateUIModules call
     * retries.
     */
    private void updateLoadingView() {
        if (showLoadingState && model.getWorkout() != null && model.getActivityType() != null) {
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showLoadingState = false;
        }
    }

    /**
     * Every condition must hold: no gait coaching bar shown, the rollout enabled, a run activity,
     * a device language equal to English by language code (so any English region passes), the
     * caller-marked own workout, and a loaded run coaching template.
     */
    private boolean showRunCoachBanner() {
        return !isGaitCoachingBannerVisible &&
                rolloutManager.shouldShowRunRecoveryBanner() &&
                activityTypeManagerHelper.isRun(model.getActivityType()) &&
                Locale.getDefault().getLanguage()
                        .equals(Locale.ENGLISH.getLanguage()) &&
                isCurrentUsersWorkout &&
                model.getRunCoachingBrandRoutineTemplate() != null;
    }

    /**
     * The header waits for four inputs: the finished sync lookup, workout, activity type and
     * loaded user. The first call adds the module and later calls update it in place, so the
     * header can be refreshed many times, unlike most modules.
     */
    private void updateHeaderItem() {
        if (isSyncTaskComplete && model.getWorkout() != null && model.getActivityType() != null && model.isUserLoaded()) {
            final boolean isUserWorkout = model.getUser().getId().equals(userManager.getCurrentUser().getId());
            headerModel.setPosition(workoutDetailModulePositions.getHeaderPosition());

            headerModel.setActivityType(model.getActivityType())
                    .setWorkout(model.getWorkout())
                    .setPrivacyLevel(model.getWorkout().getPrivacy().getLevel())
                    .setUserWorkout(isUserWorkout).setActivityStoryLoaded(model.getActivityStory() != null);

            // Any fitness session id supplied through setFitnessSessionId marks the header as a
            // gym workout, even before the session itself has loaded.
            headerModel.setGymWorkout(model.getFitnessSessionId() != null);

            headerModule.updateModel(headerModel);
            if (!headerRendered) {
                adapter.addModule(headerModule);
                headerRendered = true;
            } else {
                adapter.updateModule(headerModule);
            }
        }
    }

    /**
     * Its checks run once per render: gaitCoachingBarRendered is set at the end even when the
     * workout is ineligible or has no insights, so later updates skip the check until
     * invalidateRenderState clears the flag.
     */
    private void updateGaitCoachingBar() {
        if (!gaitCoachingBarRendered && model.getWorkout() != null && model.getActivityType() != null &&
                model.getUser() != null && isUserWorkout()) {
            // A workout qualifies when the shoe attribution is present, or when one of three watch
            // attributions is present and that watch's rollout flag is on; the shoe case needs no
            // rollout.
            List<WorkoutAttributionRef> attributionRefs = model.getWorkout().getWorkoutAttributionRefList();
            final boolean isAtlasRecorded = workoutAttributionHelper.isAtlasEquipped(attributionRefs);
            final boolean isSamsungWatchRecorded = workoutAttributionHelper.isSamsungWatchEquipped(attributionRefs);
            final boolean isSamsungWatchUaEditionRecorded =
                    workoutAttributionHelper.isSamsungWatchUaEditionEquipped(attributionRefs);
            final boolean isAppleWatchRecorded = workoutAttributionHelper.isAppleWatchEquipped(attributionRefs);
            final boolean eligibleForGeneralAppleWatchUsers = isAppleWatchRecorded &&
                    rolloutManager.shouldShowGaitCoachingForAllAppleWatch();
            final boolean eligibleForGeneralSamsungWatchUsers = isSamsungWatchRecorded &&
                    rolloutManager.shouldShowGaitCoachingForAllSamsung();
            final boolean eligibleForGeneralSamsungWatchUaEditionUsers = isSamsungWatchUaEditionRecorded &&
                    rolloutManager.shouldShowGaitCoachingForAllSamsungUaEdition();
            if (isAtlasRecorded ||
                    eligibleForGeneralAppleWatchUsers ||
                    eligibleForGeneralSamsungWatchUsers ||
                    eligibleForGeneralSamsungWatchUaEditionUsers) {
                // Do insights exist?
                if (model.getWorkout().getInsights() != null && model.getWorkout().getInsights().size() > 0) {
                    isGaitCoachingBannerVisible = true;

                    // Create a new instance of the gait coaching bar
                    WorkoutDetailGaitCoachingBarModel gaitCoachingBarModel =
                            new WorkoutDetailGaitCoachingBarModel();

                    gaitCoachingBarModel.setPosition(workoutDetailModulePositions.getGaitCoachingPosition());

                    // Only the first insight drives the bar. Its data type and in-range result are
                    // given to the adapter through include() before the module is added, so the
                    // bar binds with both values.
                    Insight insight = model.getWorkout().getInsights().get(0);
                    GaitCoachingHelper.Result result = calculateGaitCoachingResult(insight);

                    gaitCoachingBarModule.updateModel(gaitCoachingBarModel);

                    adapter.include(insight.getDataTypeId())
                            .include(result);
                    adapter.addModule(gaitCoachingBarModule);
                } else {
                    // Only the eligible-but-no-insights path sets the flag false; an ineligible
                    // workout leaves it at whatever value it already had.
                    isGaitCoachingBannerVisible = false;
                }
            }
            gaitCoachingBarRendered = true;
        }
    }

    /**
     * Picks the aggregate that matches the insight: a stride-length insight is compared with
     * average stride length, any other type with average cadence. The bounds are inclusive, e.g.
     * target 160 to 180 with an average of 180 gives IN_RANGE, while 181 or a missing average
     * gives OUT_OF_RANGE.
     */
    private GaitCoachingHelper.Result calculateGaitCoachingResult(final Insight insight) {
        Double actualValue = insight.getDataTypeId()
                .equals(GaitCoachingHelper.DataType.STRIDE_LENGTH.getType()) ?
                model.getWorkout().getAggregates().getStrideLengthAvg() :
                model.getWorkout().getAggregates().getCadenceAvg();

        GaitCoachingHelper.Result result = actualValue != null && insight.getTargetMin() <= actualValue &&
                insight.getTargetMax() >= actualValue ?
                GaitCoachingHelper.Result.IN_RANGE : GaitCoachingHelper.Result.OUT_OF_RANGE;
        return result;
    }

    /**
     * Builds the map only once per render when the workout and activity type exist. onResume calls
     * loadMap directly, and a route load clears mapRendered so the map is rebuilt with route
     * points.
     */
    private void updateMap() {
        if (!mapRendered && model.getWorkout() != null && model.getActivityType() != null) {
            loadMap();
        }
    }

    /**
     * Builds two modules from the same aggregates: a form-stats module and the standard stats
     * module, both given a callback that opens the analysis screen. shouldShowStats keeps them to
     * one build per render; a route load clears statsRendered so elevation can be added.
     */
    private void updateStats() {
        if (shouldShowStats()) {
            final List<StatItem> statItems = new ArrayList<>();
            final List<StatItem> formStatItems = new ArrayList<>();
            WorkoutAggregates aggregates = model.getWorkout().getAggregates();
            List<Insight> insights = model.getWorkout().getInsights();
            ActivityType activityType = model.getActivityType();
            // When the attribution helper asks for product colors, the add* methods pick the red
            // icon variants; otherwise the blue ones.
            boolean isUaWorkout = workoutAttributionHelper.shouldUseUAProductColor(model.getWorkout().getWorkoutAttributionRefList());
            WorkoutDetailFormStatsModel statsModel = new WorkoutDetailFormStatsModel();
            statsModel.setPosition(workoutDetailModulePositions.getFormStatsPosition());
            updateSummary(aggregates, insights, isUaWorkout, activityType, statItems);
            updateFormSummary(model.getWorkout(), aggregates, insights, isUaWorkout, activityType, formStatItems);
            statsModel.setFormStatItemList(formStatItems);
            WorkoutDetailAnalysisCallback analysisCallback = new MyAnalysisDataClicked();
            statsModel.setAnalysisCallback(analysisCallback);
            WorkoutDetailsStandardStatModel standardStatModel = new WorkoutDetailsStandardStatModel();
            standardStatModel.setPosition(workoutDetailModulePositions.getStatsPosition());
            standardStatModel.setFormStatItemList(statItems);
            standardStatModel.setAnalysisCallback(analysisCallback);

            statsModel.setHasTimeSeries(model.getWorkout().hasTimeSeries() && model.getWorkout().getTimeSeriesData() != null);
            statsModel.setHasGraph(lineGraphHelper.willHaveGraph(model.getWorkout().getTimeSeriesData()));
            // The form module receives the standard list as its stat list in addition to its own
            // form list.
            statsModel.setStatItemList(statItems);
            formStatsModule.updateModel(statsModel);
            adapter.addModule(formStatsModule);

            standardStatModel.setHasTimeSeries(model.getWorkout().hasTimeSeries() && model.getWorkout().getTimeSeriesData() != null);
            standardStatModel.setHasGraph(lineGraphHelper.willHaveGraph(model.getWorkout().getTimeSeriesData()));
            standardStatModel.setStatItemList(statItems);
            // Only the standard stats model gets the workout notes.
            addNotes(standardStatModel);
            standardStatsModule.updateModel(standardStatModel);
            adapter.addModule(standardStatsModule);
            statsRendered = true;
        }
    }

    /**
     * The call order is the display order of the standard stats. Cadence is added here only for
     * activities that are neither runs nor walks; runs and walks show it in the form summary, so
     * it never appears in both lists.
     */
    private void updateSummary(WorkoutAggregates aggregates, List<Insight> insights,
                               boolean isUaWorkout, ActivityType activityType, List<StatItem> statItems) {
        addDistance(aggregates, isUaWorkout, statItems);
        addDuration(aggregates, isUaWorkout, statItems);
        addPace(aggregates, isUaWorkout, activityType, statItems);
        addSteps(aggregates, isUaWorkout, activityType, statItems);
        if (!activityTypeManagerHelper.isRun(activityType) && !activityTypeManagerHelper.isWalk(activityType)) {
            addCadence(aggregates, insights, activityType, isUaWorkout, statItems);
        }
        addPower(aggregates, isUaWorkout, statItems);
        addAvgHr(aggregates, isUaWorkout, statItems);
        addCalories(aggregates, isUaWorkout, statItems);
        addElevation(aggregates, isUaWorkout, statItems);
    }

    /**
     * Complements updateSummary: cadence for runs and walks, then stride length, ground contact
     * time and foot strike angle, each added only when its own data exists.
     */
    private void updateFormSummary(Workout workout, WorkoutAggregates aggregates, List<Insight> insights,
                                   boolean isUaWorkout, ActivityType activityType,
                                   List<StatItem> formStatItems) {
        if (activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType)) {
            addCadence(aggregates, insights, activityType, isUaWorkout, formStatItems);
        }
        addAvgStrideLen(aggregates, insights, isUaWorkout, formStatItems);
        addAvgGct(workout, aggregates, isUaWorkout, formStatItems);
        addAvgFsa(workout, aggregates, isUaWorkout, formStatItems);
    }

    /**
     * Stats wait for the workout with aggregates, the activity type, the user and the user gear
     * load, and are built at most once until statsRendered is cleared.
     */
    private boolean shouldShowStats() {
        return !statsRendered && model.getWorkout() != null && model.getWorkout().getAggregates() != null &&
                model.getActivityType() != null && model.isUserLoaded() && model.isUserGearLoaded();
    }

    /**
     * True when any form source exists: cadence for a run or walk, a form aggregate, or a
     * non-empty form time series. It decides whether updateLearnMore adds its module.
     */
    private boolean hasFormMetrics() {
        Workout workout = model.getWorkout();
        boolean hasFormCad = false;
        boolean hasFormAggregate = false;
        boolean hasFormTimeSeries = false;
        if (workout != null) {
            hasFormCad = hasFormCadence(model.getActivityType(), workout.getAggregates(), workout.getInsights());
            hasFormAggregate = hasFormAggregate(workout.getAggregates());
            hasFormTimeSeries = hasFormTimeSeries(workout.getTimeSeriesData());
        }
        return hasFormCad || hasFormAggregate || hasFormTimeSeries;
    }

    /**
     * Cadence counts as a form metric only for walks and runs, and then either through a
     * stride-cadence insight or a strictly positive average.
     */
    private boolean hasFormCadence(ActivityType activityType, WorkoutAggregates aggregates, List<Insight> insights) {
        return (activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isRun(activityType))
                && (hasCadenceInsight(insights) ||
                (aggregates != null && aggregates.getCadenceAvg() != null && aggregates.getCadenceAvg() > 0));
    }

    /**
     * Stride length and foot strike angle count when merely present, even at zero; ground contact
     * time must be strictly positive.
     */
    private boolean hasFormAggregate(WorkoutAggregates aggregates) {
        return aggregates != null && (aggregates.getStrideLengthAvg() != null ||
                (aggregates.getGroundContactTimeAvg() != null && aggregates.getGroundContactTimeAvg() > 0) ||
                aggregates.getFootStrikeAngleAvg() != null);
    }

    /**
     * Any one of the three form series with at least one entry is enough.
     */
    private boolean hasFormTimeSeries(TimeSeriesData timeSeriesData) {
        return timeSeriesData != null && ((timeSeriesData.getFootStrikeAngleTimeSeries() != null &&
                timeSeriesData.getFootStrikeAngleTimeSeries().getSize() > 0)
                || (timeSeriesData.getGroundContactTimeTimeSeries() != null &&
                timeSeriesData.getGroundContactTimeTimeSeries().getSize() > 0)
                || (timeSeriesData.getStrideLengthTimeSeries() != null &&
                timeSeriesData.getStrideLengthTimeSeries().getSize() > 0));
    }

    /**
     * Null and empty notes both count as no notes; notes made only of spaces are still shown.
     */
    private void addNotes(WorkoutDetailStatsModel statsModel) {
        if (model.getWorkout().getNotes() == null || model.getWorkout().getNotes().equals("")) {
            statsModel.setHasNotes(false);
        } else {
            statsModel.setHasNotes(true);
            statsModel.setWorkoutNotes(model.getWorkout().getNotes());
        }
    }

    // 6 means no chart for the stat
    private int getGraphType(TimeSeries<? extends BaseTimeSeriesEntry> timeSeries, int graphTypeId) {
        // Falls back to 6 when the helper finds nothing graphable, and MyAnalysisDataClicked skips
        // the analysis screen for a stat tap carrying 6.
        if (!lineGraphHelper.hasGraphableTimeSeries(timeSeries)) {
            return 6;
        }
        return graphTypeId;
    }

    /**
     * Only a positive distance is shown. The chart type comes from the speed series and falls back
     * to 6 when there is no time-series data at all or the series cannot be graphed.
     */
    private void addDistance(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getDistanceTotal() != null && aggregates.getDistanceTotal() > 0) {
            final int iconId = isUaWorkout ? R.drawable.ic_distance_red : R.drawable.ic_distance_blue;
            String distanceString = distanceFormat.format(aggregates.getDistanceTotal(), false);
            String label = distanceFormat.getLabelWithUnits(true);
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getSpeedTimeSeries(), 1);
            } else {
                chartType = 6;
            }
            statItems.add(new WorkoutStatItem(iconId, distanceString, label, "distance", chartType));
        }
    }

    /**
     * Unlike distance, a zero active time is still shown. The value is truncated by intValue
     * before formatting, e.g. 125.9 becomes 125.
     */
    private void addDuration(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getActiveTimeTotal() != null) {
            final int iconId = isUaWorkout ? R.drawable.ic_duration_red : R.drawable.ic_duration_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getSpeedTimeSeries(), 1);
            } else {
                chartType = 6;
            }
            String val = durationFormat.formatShort(aggregates.getActiveTimeTotal().intValue());
            statItems.add(new WorkoutStatItem(iconId, val, context.getString(R.string.duration), "duration", chartType));
        }
    }

    /**
     * Average speed must be positive. Its reciprocal is what gets formatted, and the formatter
     * receives the activity type to produce the pace or speed text; the analytics description is
     * speed for bikes and pace otherwise.
     */
    private void addPace(WorkoutAggregates aggregates, boolean isUaWorkout, ActivityType activityType,
                         List<StatItem> statItems) {
        if (aggregates.getSpeedAvg() != null && aggregates.getSpeedAvg() > 0) {
            final int iconId = isUaWorkout ? R.drawable.ic_pace_speed_red : R.drawable.ic_pace_speed_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getSpeedTimeSeries(), 1);
            } else {
                chartType = 6;
            }

            final String description = activityTypeManagerHelper.isBike(activityType)
                    ? "speed"
                    : "pace";

            double speedAvg = aggregates.getSpeedAvg();
            // The positive check above keeps this division from yielding infinity; e.g. a speed of
            // 2.5 gives 0.4.
            double pace = 1 / speedAvg;
            String paceSpeed = paceSpeedFormat.getPaceOrSpeed(pace, activityType, false);
            statItems.add(new WorkoutStatItem(iconId, paceSpeed, paceSpeedFormat.getAvgPaceOrSpeedLabel(context, activityType, true, true), description, chartType));
        }
    }

    /**
     * Zero counts as no heart rate. The average is shown through its plain toString, without a
     * formatter, and its chart comes from the heart-rate series.
     */
    private void addAvgHr(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getHeartRateAvg() != null && aggregates.getHeartRateAvg() != 0) {
            final int iconId = isUaWorkout ? R.drawable.ic_hr_red : R.drawable.ic_hr_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getHeartRateTimeSeries(), 2);
            } else {
                chartType = 6;
            }
            statItems.add(new WorkoutStatItem(iconId,
                    aggregates.getHeartRateAvg().toString(),
                    context.getString(R.string.avgHeartRateWithUnit_abbrev), "heart_rate", chartType));
        }
    }

    /**
     * A zero energy total is still shown. The total is truncated to a long before formatFromJoules
     * converts it for display.
     */
    private void addCalories(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getMetabolicEnergyTotal() != null) {
            final int iconId = isUaWorkout ? R.drawable.ic_cal_red : R.drawable.ic_cal_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getSpeedTimeSeries(), 1);
            } else {
                chartType = 6;
            }
            String val = caloriesFormat.formatFromJoules(aggregates.getMetabolicEnergyTotal().longValue(), true, false);
            statItems.add(new WorkoutStatItem(iconId, val, context.getString(R.string.calories), "calories", chartType));
        }
    }

    /**
     * Builds heart-rate zones to compute average intensity: with no recorded max heart rate it
     * uses zones from the age-based estimate, otherwise the zones manager derives them from the
     * recorded max. The item is added only when an intensity comes back, carries no chart type,
     * and shows one decimal with grouping, e.g. 1234.56 as 1,234.6 in an English locale.
     */
    private void addIntensity(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getHeartRateAvg() != null && aggregates.getHeartRateAvg() != 0) {
            Double intensity;

            if (aggregates.getHeartRateMax() == null || aggregates.getHeartRateMax() == 0) {
                // zones estimated from the user's age
                intensity = aggregates.getIntensityAvg(buildHeartRateZones());
            } else {
                // zones from the recorded max heart rate
                HeartRateZones zones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(aggregates.getHeartRateMax());
                intensity = aggregates.getIntensityAvg(zones);
            }

            if (intensity != null) {
                final int iconId = isUaWorkout ? R.drawable.ic_intensity_red : R.drawable.ic_intensity_blue;

                statItems.add(new WorkoutStatItem(iconId, String.format(Locale.getDefault(), "%,.1f", intensity),
                        context.getString(R.string.intensity), ""));
            }
        }
    }

    /**
     * Steps show only for walks and hikes, and only when both the distance and the step count are
     * positive.
     */
    private void addSteps(WorkoutAggregates aggregates, boolean isUaWorkout, ActivityType activityType,
                          List<StatItem> statItems) {
        if (aggregates.getDistanceTotal() != null && aggregates.getDistanceTotal() > 0 &&
                aggregates.getStepsTotal() != null && aggregates.getStepsTotal() > 0
                && (activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper
                .isHike(activityType))) {
            final int iconId = isUaWorkout ? R.drawable.ic_steps_red : R.drawable.ic_steps_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getSpeedTimeSeries(), 1);
            } else {
                chartType = 6;
            }
            String val = aggregates.getStepsTotal().toString();
            statItems.add(new WorkoutStatItem(iconId, val, context.getString(R.string.steps), "steps", chartType));
        }
    }

    /**
     * Reads total ascent from the loaded route rather than the aggregates, so elevation can appear
     * only after the route loads; handleRouteLoadedEvent clears statsRendered so the stats are
     * built again then.
     */
    private void addElevation(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (model.getRoute() != null &&
                model.getRoute().getTotalAscent() != null) {
            final int iconId = isUaWorkout ? R.drawable.ic_elevation_red : R.drawable.ic_elevation_blue;
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                // The elevation chart type is taken from the position series, not the speed series
                // used by most other stats.
                chartType = getGraphType(tsData.getPositionTimeSeries(), 0);
            } else {
                chartType = 6;
            }
            String val = elevationFormat.format(model.getRoute().getTotalAscent(), false);
            statItems.add(new WorkoutStatItem(iconId, val, elevationFormat.getLabelWithUnit(), "elevation", chartType));
        }
    }

    /**
     * Shown only for run or walk workouts that use product colors, so the icon is always the red
     * variant. The insight's actual value wins over the aggregate when both exist.
     */
    private void addAvgStrideLen(WorkoutAggregates aggregates, List<Insight> insights, boolean isUaWorkout,
                                 List<StatItem> statItems) {
        Insight strideLengthInsight = GaitCoachingHelper.getInsight(insights,
                GaitCoachingHelper.DataType.STRIDE_LENGTH);

        if (isRunOrWalk() && isUaWorkout && (strideLengthInsight != null || aggregates.getStrideLengthAvg() != null)) {
            final int iconId = R.drawable.ic_stride_length_red;

            double actualStrideLength = strideLengthInsight != null ?
                    strideLengthInsight.getActualValue() :
                    aggregates.getStrideLengthAvg();

            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getStrideLengthTimeSeries(), 7);
            } else {
                chartType = 6;
            }

            String actualStrideLengthFormatted = strideLengthFormat.format(actualStrideLength, false, false);
            statItems.add(new WorkoutStatItem(iconId, actualStrideLengthFormatted,
                    strideLengthFormat.getAvgLabel(), "stride_length", chartType));
        }
    }

    /**
     * True when any insight carries the stride-cadence data type; a null list is handled by the
     * helper's lookup.
     */
    boolean hasCadenceInsight(List<Insight> insights) {
        Insight cadenceInsight = GaitCoachingHelper.getInsight(insights,
                GaitCoachingHelper.DataType.STRIDE_CADENCE);

        return cadenceInsight != null;
    }

    /**
     * Needs either a cadence insight or an aggregate; unlike hasFormCadence it does not require a
     * positive average, so a zero average still yields an item. The value is truncated to int
     * before formatting, e.g. 171.8 shows as 171.
     */
    private void addCadence(WorkoutAggregates aggregates, List<Insight> insights, ActivityType activityType,
                            boolean isUaWorkout, List<StatItem> statItems) {
        Insight cadenceInsight = GaitCoachingHelper.getInsight(insights,
                GaitCoachingHelper.DataType.STRIDE_CADENCE);

        if (cadenceInsight != null || aggregates.getCadenceAvg() != null) {

            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            TimeSeries cadenceTimeSeries = null;
            if (tsData != null) {
                // Prefers the stride cadence series and falls back to the cycling cadence series
                // when it is absent; with no time-series data the series stays null.
                cadenceTimeSeries = tsData.getStrideCadenceTimeSeries() == null
                        ? tsData.getCyclingCadenceTimeSeries()
                        : tsData.getStrideCadenceTimeSeries();
            }
            int iconId;
            // The icon is chosen on two axes: bike or not, and product-colored or not.
            if (activityTypeManagerHelper.isBike(activityType) && isUaWorkout) {
                iconId = R.drawable.ic_cycling_cadence_red;
            } else if (activityTypeManagerHelper.isBike(activityType)) {
                iconId = R.drawable.ic_cycling_cadence_blue;
            } else if (isUaWorkout) {
                iconId = R.drawable.ic_cadence_red;
            } else {
                iconId = R.drawable.ic_cadence_blue;
            }
            int chartType = getGraphType(cadenceTimeSeries, 4);

            double actualValue = cadenceInsight != null ?
                    cadenceInsight.getActualValue() :
                    aggregates.getCadenceAvg();

            String cadenceFormatted = cadenceFormat.format((int) actualValue, activityType, false);
            statItems.add(new WorkoutStatItem(iconId, cadenceFormatted, cadenceFormat.getAvgLabel(activityType),
                    "cadence", chartType));
        }
    }

    private void addPower(WorkoutAggregates aggregates, boolean isUaWorkout, List<StatItem> statItems) {
        if (aggregates.getPowerAvg() != null) {
            final int iconId = isUaWorkout ? R.drawable.ic_power_red : R.drawable.ic_power_blue;
            double val = aggregates.getPowerAvg();
            int chartType;
            TimeSeriesData tsData = model.getWorkout().getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getPowerTimeSeries(), 5);
            } else {
                chartType = 6;
            }
            String power = powerFormat.format((int) val);
            statItems.add(new WorkoutStatItem(iconId, power, powerFormat.getLabelWithUnits(), "power", chartType));
        }
    }

    /**
     * The average comes from the aggregate or, when that is missing, from the series through
     * loadGctAvg; only a positive result becomes an item.
     */
    private void addAvgGct(Workout workout, WorkoutAggregates aggregates, boolean isUaWorkout,
                           List<StatItem> statItems) {
        Double gctAvg = loadGctAvg(aggregates, workout.getTimeSeriesData());
        if (gctAvg != null && gctAvg > 0) {
            int chartType;
            TimeSeriesData tsData = workout.getTimeSeriesData();
            if (tsData != null) {
                chartType = getGraphType(tsData.getGroundContactTimeTimeSeries(), 9);
            } else {
                chartType = 6;
            }
            final int icon = isUaWorkout ? R.drawable.ic_gct_red : R.drawable.ic_gct_blue;
            statItems.add(new WorkoutStatItem(icon, groundContactTimeFormat.format(gctAvg),
                    groundContactTimeFormat.getAvgLabelWithUnits(), "ground_contact_time",
                    chartType));
        }
    }

    /**
     * Unlike the other stats, this one needs time-series data and a graphable foot-strike series:
     * when the chart type would be 6 the item is skipped, even if an aggregate average exists.
     */
    private void addAvgFsa(Workout workout, WorkoutAggregates aggregates, boolean isUaWorkout,
                           List<StatItem> statItems) {
        Double fsaAvg = loadFsaAvg(aggregates, workout.getTimeSeriesData());
        if (fsaAvg != null && workout.getTimeSeriesData() != null) {
            int chartType = getGraphType(workout.getTimeSeriesData().getFootStrikeAngleTimeSeries(), 10);
            if (chartType == 6) return;

            final int icon = isUaWorkout ? R.drawable.ic_fsa_red : R.drawable.ic_fsa_blue;
            statItems.add(new WorkoutStatItem(icon, footStrikeAngleFormat.format(fsaAvg),
                    footStrikeAngleFormat.getAvgLabel(),
                    "foot_strike_angle", chartType));
        }
    }

    /**
     * Prefers the aggregate; otherwise returns the plain mean of every series entry, zero and
     * negative angles included, e.g. 10, -4 and 6 give 12 / 3 = 4. Returns null when neither
     * source has data.
     */
    Double loadFsaAvg(WorkoutAggregates aggregates, TimeSeriesData timeSeriesData) {
        Double fsa = aggregates != null ? aggregates.getFootStrikeAngleAvg() : null;
        if (fsa != null) return fsa;

        if (timeSeriesData == null) return null;
        TimeSeries<WorkoutFootStrikeAngleEntry> fsaTS =
                timeSeriesData.getFootStrikeAngleTimeSeries();
        if (fsaTS != null && fsaTS.getSize() > 0) {
            double totalFsa = 0;
            for (WorkoutFootStrikeAngleEntry entry : fsaTS) {
                totalFsa += entry.getFootStrikeAngle();
            }
            fsa = totalFsa / fsaTS.getSize();
        }
        return fsa;
    }

    /**
     * Prefers the aggregate; otherwise averages only entries above zero, leaving zero entries out
     * of both the sum and the count, e.g. 200, 0 and 220 give 420 / 2 = 210. Returns null when
     * there is no aggregate and no non-empty series.
     */
    Double loadGctAvg(WorkoutAggregates aggregates, TimeSeriesData timeSeriesData) {
        Double gct = aggregates != null ? aggregates.getGroundContactTimeAvg() : null;
        if (gct != null) return gct;

        if (timeSeriesData == null) return null;
        TimeSeries<WorkoutGroundContactTimeEntry> gctTS =
                timeSeriesData.getGroundContactTimeTimeSeries();
        if (gctTS != null && gctTS.getSize() > 0) {
            double totalGct = 0;
            int count = 0;
            for (WorkoutGroundContactTimeEntry entry : gctTS) {
                if (entry.getGroundContactTime() > 0) {
                    totalGct += entry.getGroundContactTime();
                    count++;
                }
            }
            gct = totalGct / count;
        }
        return gct;
    }

    /**
     * Adds the shoe upsell module at most once per render inside a child trace of the root scope;
     * try-with-resources closes the child scope afterwards. The activity-type check comes first
     * because shouldShowWorkoutDetailHovrConversion requires it, and the shown header and
     * call-to-action are sent to analytics.
     */
    private void updateHovrConversion() {
        if (hovrConversionRendered || model.getActivityType() == null ||
                !shouldShowWorkoutDetailHovrConversion()) {
            return;
        }
        // The root scope is non-null here because this method is reached only from
        // updateUIModules, which runs updates only while that scope exists.
        try (Scope hovrSpan = traceManager.startTraceWithParent("FETCH_HOVR_UPSELL", workoutDetailsScope.span(), true)) {
            WorkoutDetailHovrConversionModel hovrConversionModel = new WorkoutDetailHovrConversionModel();
            hovrConversionModel.setPosition(workoutDetailModulePositions.getHovrConversionPosition());
            hovrConversionModel.setTitle(configurationManager.getHovrConversionHeader(rolloutManager));
            hovrConversionModel.setButtonText(configurationManager.getHovrConversionCta(rolloutManager));
            // A rollout flag chooses a bundled shoe drawable; otherwise the image comes from a URL
            // in the configuration.
            if (rolloutManager.shouldShowSs20Assets()) {
                hovrConversionModel.setHovrConversionShoeImageResource(R.drawable.ss20_hovr_shoe);
            } else {
                hovrConversionModel.setHovrConversionShoeImageUrl(configurationManager.getHovrConversionShoeImageUrl());
            }
            hovrConversionModule.updateModel(hovrConversionModel);
            adapter.addModule(hovrConversionModule);
            hovrConversionRendered = true;
            analyticsManager.trackGenericEvent("shoe_upsell_triggered",
                    AnalyticsManager.mapOf(
                            "screen_name", "workout_details",
                            "header", hovrConversionModel.getTitle(),
                            "cta", hovrConversionModel.getButtonText()));
        }
    }

    /**
     * Cached upsell decision; null means not yet decided. It stays null until both workout and
     * user are loaded, then keeps its value for the rest of this controller's life, since
     * invalidateRenderState does not clear it.
     */
    private Boolean shouldShowWorkoutDetailsHovrConversion = null;

    /**
     * Callers must ensure the activity type is loaded before the first call. Until the workout and
     * user are loaded the answer is false and is not cached, so it is computed again later.
     */
    private Boolean shouldShowWorkoutDetailHovrConversion() {
        if (shouldShowWorkoutDetailsHovrConversion == null) {
            if (model.getWorkout() == null || model.getUser() == null) {
                return false;
            }
            // Shown only to the owner of a run or walk that lacks the shoe attribution, when
            // premium is off and the rollout allows it.
            shouldShowWorkoutDetailsHovrConversion = isUserWorkout() &&
                    isRunOrWalk() &&
                    !isShoeWorkout() &&
                    !premiumManager.isPremiumFeatureEnabled() &&
                    rolloutManager.shouldShowWorkoutDetailsHovrConversion();
        }
        return shouldShowWorkoutDetailsHovrConversion;
    }

    private boolean isRunOrWalk() {
        return activityTypeManagerHelper.isWalk(model.getActivityType()) || activityTypeManagerHelper.isRun(model.getActivityType());
    }

    /**
     * Reads the workout without a null check; it is reached only after
     * shouldShowWorkoutDetailHovrConversion has confirmed the workout is loaded.
     */
    private boolean isShoeWorkout() {
        return workoutAttributionHelper.isAtlasEquipped(model.getWorkout().getWorkoutAttributionRefList());
    }

    /**
     * Has no rendered flag, so each updateUIModules pass builds a fresh divider model and passes
     * it to addModule again. The divider is hidden when the shoe upsell shows, and
     * showKalmanFilterEducationBanner, which runs later in the same pass, can also hide it.
     */
    private void updateUaDivider() {
        WorkoutDetailUaDividerModel uaDividerModel = new WorkoutDetailUaDividerModel();
        uaDividerModel.setPosition(workoutDetailModulePositions.getUaDividerPosition());
        // isActivityTypeLoaded satisfies the upsell method's requirement that the activity type be
        // loaded before its first call.
        if (model.isActivityTypeLoaded() && shouldShowWorkoutDetailHovrConversion()) {
            uaDividerModel.setShouldShowDivider(false);
        }
        uaDividerModule.updateModel(uaDividerModel);
        adapter.addModule(uaDividerModule);
    }

    /**
     * Also unflagged, so while form metrics exist every update pass adds the module again. The
     * banner flag repeats the same check and is therefore always true when set here.
     */
    private void updateLearnMore() {
        if (hasFormMetrics()) {
            WorkoutDetailLearnMoreModel learnMoreModel = new WorkoutDetailLearnMoreModel();
            learnMoreModel.setPosition(workoutDetailModulePositions.getLearnMorePosition());
            learnMoreModel.setShouldShowBanner(hasFormMetrics());
            learnMoreModule.updateModel(learnMoreModel);
            adapter.addModule(learnMoreModule);
        }
    }

    /**
     * Builds splits once per render when the workout and its time-series data are loaded.
     * compileSplits reports whether splits could be computed, and only then are the settings,
     * sticky header and graph modules added, in that order; with no qualifying config nothing is
     * added, but splitsRendered still becomes true.
     */
    private void updateSplits() {
        if (!splitsRendered && model.isWorkoutLoaded() &&
                model.getWorkout() != null &&
                model.getWorkout().getTimeSeriesData() != null &&
                model.getActivityType() != null) {
            List<SplitsGraphConfig> splitsGraphConfigs = getSplitsGraphConfigs();
            WorkoutDetailSplitsGraphModel splitsGraphModel = new WorkoutDetailSplitsGraphModel();
            splitsGraphModel.setPosition(workoutDetailModulePositions.getSplitsPosition());
            splitsGraphModel.setSettingsPosition(workoutDetailModulePositions.getSplitsSettingPosition());
            splitsGraphModel.setStickyHeaderPosition(workoutDetailModulePositions.getStickyHeaderPosition());
            if (splitsGraphConfigs.size() > 0) {
                boolean uaProduct = workoutAttributionHelper
                        .shouldUseUAProductColor(model.getWorkout().
                                getWorkoutAttributionRefList());
                boolean splitsComputed = splitsGraphController
                        .setWorkoutAggregates(model.getWorkout().getAggregates())
                        .setTimeSeries(model.getWorkout().getTimeSeriesData())
                        .setActivityType(model.getActivityType())
                        .setUseUaProductColor(uaProduct)
                        .setGraphConfigs(splitsGraphConfigs)
                        .compileSplits();
                splitsGraphModel.setShouldDisplayCharts(splitsComputed);
                if (splitsComputed) {
                    splitsSettingsModule.updateModel(splitsGraphModel);
                    stickyHeaderModule.updateModel(splitsGraphModel);
                    splitsGraphModule.updateModel(splitsGraphModel);
                    adapter.addModule(splitsSettingsModule);
                    adapter.addModule(stickyHeaderModule);
                    adapter.addModule(splitsGraphModule);
                }
            } else {
                splitsGraphModel.setShouldDisplayCharts(false);
            }
            splitsGraphModel.setIsRun(activityTypeManagerHelper.isRun(model.getActivityType()));
            splitsRendered = true;
            MmfLogger.info(WorkoutDetailController.class, "Splits Rendered");
        }
    }

    /**
     * Returns no configs unless total distance is positive and the distance series has more than
     * two points. Each metric is then added only if its own series also has more than two points,
     * and the cadence, stride, ground contact and foot strike splits apply to runs and walks only.
     */
    private List<SplitsGraphConfig> getSplitsGraphConfigs() {
        TimeSeriesData timeSeriesData = model.getWorkout().getTimeSeriesData();
        List<SplitsGraphConfig> splitsGraphConfigs = new ArrayList<SplitsGraphConfig>();
        // getWorkoutDetailModel() returns this.model, so these reads see the same workout that
        // supplied timeSeriesData above.
        if (getWorkoutDetailModel().getWorkout().getAggregates() != null &&
                getWorkoutDetailModel().getWorkout().getAggregates().getDistanceTotal() != null &&
                getWorkoutDetailModel().getWorkout().getAggregates().getDistanceTotal() > 0) {
            // Make sure timeseries are not null before adding graph config
            if (timeSeriesData.getDistanceTimeSeries() != null &&
                    timeSeriesData.getDistanceTimeSeries().getSize() > SPLITS_MIN_POINTS_THRESHOLD) {
                addDistanceSplits(timeSeriesData, splitsGraphConfigs);
                addHeartRateTimeSeries(timeSeriesData, splitsGraphConfigs);
                addPowerSplits(timeSeriesData, splitsGraphConfigs);
                addElevationSplits(timeSeriesData, splitsGraphConfigs);
                addStrideCadenceSplits(timeSeriesData, splitsGraphConfigs);
                addStrideLengthSplits(timeSeriesData, splitsGraphConfigs);
                addGroundContactTimeSplits(timeSeriesData, splitsGraphConfigs);
                addFootStrikeAngleSplits(timeSeriesData, splitsGraphConfigs);
            }
        }
        return splitsGraphConfigs;
    }

    /**
     * Each add*Splits helper passes one series and a fixed data type to addSplit; addSplit itself
     * decides whether the series has enough points.
     */
    private void addDistanceSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        addSplit(timeSeriesData.getDistanceTimeSeries(), false,
                2, splitsGraphConfigs);
    }

    private void addHeartRateTimeSeries(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        addSplit(timeSeriesData.getHeartRateTimeSeries(), false,
                5, splitsGraphConfigs);
    }

    private void addPowerSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        addSplit(timeSeriesData.getPowerTimeSeries(), false,
                9, splitsGraphConfigs);
    }

    private void addElevationSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        addSplit(timeSeriesData.getPositionTimeSeries(), false,
                6, splitsGraphConfigs);
    }

    /**
     * For runs and walks the cadence split uses the stride cadence series, or the cycling cadence
     * series when the stride series is absent.
     */
    private void addStrideCadenceSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        if (isRunOrWalk()) {
            TimeSeries<?> strideCadence = timeSeriesData.getStrideCadenceTimeSeries() == null
                    ? timeSeriesData.getCyclingCadenceTimeSeries()
                    : timeSeriesData.getStrideCadenceTimeSeries();
            addSplit(strideCadence, false, 4, splitsGraphConfigs);
        }
    }

    private void addStrideLengthSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        if (isRunOrWalk()) {
            addSplit(timeSeriesData.getStrideLengthTimeSeries(), false,
                    3, splitsGraphConfigs);
        }
    }

    private void addFootStrikeAngleSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        if (isRunOrWalk()) {
            addSplit(timeSeriesData.getFootStrikeAngleTimeSeries(), false,
                    7, splitsGraphConfigs);
        }
    }

    private void addGroundContactTimeSplits(TimeSeriesData timeSeriesData, List<SplitsGraphConfig> splitsGraphConfigs) {
        if (isRunOrWalk()) {
            addSplit(timeSeriesData.getGroundContactTimeTimeSeries(), false,
                    8, splitsGraphConfigs);
        }
    }

    /**
     * Records only the data type and premium flag, and every caller passes false for premium. A
     * null series or one with two points or fewer adds nothing, e.g. size 3 qualifies and size 2
     * does not.
     */
    private void addSplit(TimeSeries<?> timeSeries, boolean isPremium,
                          int chartType, List<SplitsGraphConfig> splitsGraphConfigs) {
        if (timeSeries != null && timeSeries.getSize() > SPLITS_MIN_POINTS_THRESHOLD) {
            SplitsGraphConfig splitsConfig = new SplitsGraphConfig();
            splitsConfig.setRequiresPremium(isPremium);
            splitsConfig.setDataType(chartType);
            splitsGraphConfigs.add(splitsConfig);
        }
    }

    /**
     * Adds the weather module once weather has loaded and is non-null; a failed weather load
     * leaves it out.
     */
    private void updateWeather() {
        if (!weatherRendered && model.isWeatherLoaded() && model.getWeather() != null) {
            Weather weatherObject = model.getWeather();
            WorkoutDetailWeatherModel weatherModel = new WorkoutDetailWeatherModel(weatherObject);
            weatherModel.setPosition(workoutDetailModulePositions.getWeatherPosition());
            weatherModel.setShouldDisplayWeather(true);
            weatherModule.updateModel(weatherModel);
            adapter.addModule(weatherModule);
            weatherRendered = true;
        }
    }

    /**
     * The module is added even when the route has no courses, with showing turned off, so the
     * courses slot is filled whenever course info loads.
     */
    private void updateCourses() {
        if (!coursesRendered && model.isCourseInfoLoaded() && model.getRouteCourses() != null) {
            WorkoutDetailCoursesModel coursesModel = new WorkoutDetailCoursesModel();
            coursesModel.setPosition(workoutDetailModulePositions.getCoursesPosition());
            if (model.getRouteCourses().getCourses() != null &&
                    model.getRouteCourses().getCourses().size() > 0) {
                coursesModel.setShouldShowCourses(true);
                coursesModel.setCoursesList(model.getRouteCourses().getCourses());
            } else {
                coursesModel.setShouldShowCourses(false);
            }
            coursesModule.updateModel(coursesModel);
            adapter.addModule(coursesModule);
            coursesRendered = true;
        }
    }

    /**
     * Gear shows only on the viewer's own workout, compared by user id. removeGear clears the gear
     * and this flag and reruns updates; with the gear now null this method adds nothing.
     */
    private void updateGear(){
        if (!gearRendered && model.isUserGearLoaded() && model.isUserLoaded() && model.getUserGear() != null &&
            model.getUser().getId().equals(userManager.getCurrentUser().getId())) {
            Gear workoutGear = model.getUserGear().getGear();
            WorkoutDetailGearModel gearModel = new WorkoutDetailGearModel(workoutGear);
            gearModel.setPosition(workoutDetailModulePositions.getGearPosition());
            gearModel.setShowGear(true);
            gearModule.updateModel(gearModel);
            adapter.addModule(gearModule);
            gearRendered = true;
        }
    }

    private void updateFitnessSession() {
        if (!fitnessSessionRendered && model.isFitnessSessionLoaded() &&
                model.getFitnessSession() != null) {
            UacfFitnessSession fitnessSession = model.getFitnessSession();
            // The first argument is true when no template id was supplied; the viewer's id is read
            // from the auth provider as a long and turned into a string.
            WorkoutDetailRoutineModel workoutDetailRoutineModel = new WorkoutDetailRoutineModel(
                    model.getFitnessSessionTemplateId() == null,
                    isCurrentUsersWorkout, uacfAuthProvider.getLongUacfUserId().toString(),
                    fitnessSession, fitnessSessionServiceSdk, analyticsManager);

            workoutDetailRoutineModel.setPosition(workoutDetailModulePositions.getWorkoutRoutinePosition());
            workoutDetailRoutineModule.updateModel(workoutDetailRoutineModel);
            adapter.addModule(workoutDetailRoutineModule);
            fitnessSessionRendered = true;
        }
    }

    /**
     * Runs once run coaching has loaded. The screen_viewed event fires on every pass while
     * runCoachingRendered stays false, so it repeats on each update until the banner is actually
     * shown.
     */
    private void updateRunCoaching() {
        if (!runCoachingRendered && model.isRunCoachingLoaded()) {
            final boolean showBanner = showRunCoachBanner();
            UacfBrandFitnessSessionTemplate template = model.getRunCoachingBrandRoutineTemplate();
            if (template != null && showBanner) {
                WorkoutDetailRecoverCoachModel recoverCoachModel =
                        new WorkoutDetailRecoverCoachModel(getHostActivity(), analyticsManager, template,
                                workoutDetailModulePositions.getRunCoachPosition());
                recoverRunCoachModule.updateModel(recoverCoachModel);
                adapter.addModule(recoverRunCoachModule);
                runCoachingRendered = true;
            }

            analyticsManager.trackGenericEvent(
                    "screen_viewed",
                    AnalyticsManager.mapOf(
                            "screen_name", "workout_details",
                            "recovery_tip_displayed", showBanner));
        }
    }

    /**
     * Shown when the rollout is on, the workout carries the filtered-location attribution and at
     * least two position points exist. No rendered flag guards it, and it runs last in
     * updateUIModules so its divider change overrides the model updateUaDivider just set.
     */
    private void showKalmanFilterEducationBanner() {
        if (rolloutManager.shouldUseLocationFilterV2() &&
                workoutAttributionHelper
                        .isKalmanRecorded(model.getWorkout().getWorkoutAttributionRefList()) &&
                hasLocationDataFromTimeSeries()) {
            WorkoutDetailKalmanFilterModel kalmanFilterModel = new WorkoutDetailKalmanFilterModel(getHostActivity(), analyticsManager);
            kalmanFilterModule.updateModel(kalmanFilterModel);
            uaDividerModule.getModel().setShouldShowDivider(false);
            adapter.addModule(kalmanFilterModule);
        }
    }

    /**
     * Drops the gear from the model, clears the gear flag and reruns updates.
     */
    void removeGear() {
        model.setUserGear(null);
        gearRendered = false;
        updateUIModules();
    }

    /**
     * Builds five contiguous zones whose bounds are 60, 70, 80 and 90 percent of the estimated
     * max, each truncated to int; e.g. a max of 100 gives 0 to 60, 60 to 70, 70 to 80, 80 to 90
     * and 90 to 100.
     */
    private HeartRateZones buildHeartRateZones() {
        HeartRateZones heartRateZones = new HeartRateZonesImpl();

        final int maxHeartRate = getMaxHeartRate();

        final int zone1 = (int) (maxHeartRate * .6);
        final int zone2 = (int) (maxHeartRate * .7);
        final int zone3 = (int) (maxHeartRate * .8);
        final int zone4 = (int) (maxHeartRate * .9);

        heartRateZones.add(new HeartRateZone("zone 1", 0, zone1));
        heartRateZones.add(new HeartRateZone("zone 2", zone1, zone2));
        heartRateZones.add(new HeartRateZone("zone 3", zone2, zone3));
        heartRateZones.add(new HeartRateZone("zone 4", zone3, zone4));
        heartRateZones.add(new HeartRateZone("zone 5", zone4, maxHeartRate));

        return heartRateZones;
    }

    /**
     * Estimates max heart rate as 208 minus 0.7 times age, truncated; e.g. age 40 gives 208 - 28 =
     * 180. Without a known age it returns 180.
     */
    private int getMaxHeartRate() {
        final Integer age = UserAgeUtil.getUserAge(model.getUser());
        if (age != null) {
            return (int) (208.0 - 0.7 * age);
        } else {
            return 180;
        }
    }

    //endregion

    @Subscribe
    public void onPendingWorkoutLoadedEvent(PendingWorkoutLoadedEvent event) {
        // Unlike the other load handlers, this one does not compare the event's model with this
        // controller's model before acting.
        String[] photoList = event.getModel().getPendingWorkout().getPhotoList();
        // If the pending workout contained at least one photo, update the photo contentView.
        if (event.getError() == null && photoList != null && photoList.length > 0) {
            updatePhotoContentView();
        }
    }

    @Subscribe
    public void onMapReadyEvent(MapReadyEvent event) {
        // Map readiness triggers the workout load; loadWorkoutInfo returns early once the model
        // holds a workout, so repeated map-ready events do not reload.
        loadWorkoutInfo();
    }

    @Subscribe
    public void onSplitsGraphDataReadyEvent(SplitsGraphDataReadyEvent event) {
        // Writes the split interval and graph data into the graph module's model, hands the same
        // model to the sticky header, then updates the header before the graph.
        final WorkoutDetailSplitsGraphModel splitsGraphModel = splitsGraphModule.getModel();
        splitsGraphModel.setSplitInterval(event.getSplitInterval());
        splitsGraphModel.setSplitsGraphData(event.getSplitsGraphData());
        splitsGraphModule.updateModel(splitsGraphModel);
        stickyHeaderModule.updateModel(splitsGraphModel);
        adapter.updateModule(stickyHeaderModule);
        adapter.updateModule(splitsGraphModule);
    }

    @Subscribe
    public void onShowConnectedShoeGuideClickEvent(ShowConnectedShoeGuideClickEvent event) {
        sendGaitMetricsInfoTappedAnalytic(event);
        // The analytics event is sent before navigating to the guide page at the event's URL.
        getHostActivity().show(ShoeGuideWebFragment.class, ShoeGuideWebFragment.createArgs(event.getShoeGuideUrl()), false);
    }

    @Subscribe
    public void onShowAllDataButtonClickEvent(ShowAllDataButtonOnClickEvent event) {
        launchWorkoutAnalysisFragment(event.getStartingChartType());
    }

    /**
     * Identifies the workout by ref when one is known, either set by the caller or taken from a
     * workout-updated event, otherwise by the reference key; the starting chart type is then added
     * to the same argument bundle.
     */
    private void launchWorkoutAnalysisFragment(int startingChartType) {
        WorkoutRef workoutRef = this.workoutRef;
        final Bundle analysisArgs;
        if (workoutRef!=null) {
            analysisArgs = WorkoutAnalysisFragment.createArgs(workoutRef);
        } else {
            analysisArgs =  WorkoutAnalysisFragment.createArgs(referenceKey);
        }
        WorkoutAnalysisFragment.addStartingChartType(analysisArgs, startingChartType);
        HostActivity.show(context, WorkoutAnalysisFragment.class, analysisArgs, false);
    }

    /**
     * Gear with a non-empty serial number opens the shoe home screen, or goes back to it when the
     * user came from there; other gear is handed to the gear click listener if one was set.
     */
    @Subscribe
    public void onGearClickEvent(GearOnClickEvent event) {
        if(model.getUserGear().getSerialNumber() != null && !model.getUserGear().getSerialNumber().isEmpty()) {
            if (enteredFromShoeHome) {
                getHostActivity().onBackPressed();
            } else {
                Intent intent = new Intent(context, AtlasShoeHomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing shoe home activity
                // in the task instead of stacking another one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("entryPoint", "workout_detail");
                intent.putExtra("selectedShoeUserGearId", model.getUserGear().getRef().getId());
                ((HostActivity) context).startActivityForResult(intent, 1001);
            }
        } else {
            if(onGearClickListener != null)
                onGearClickListener.onClick(model.getUserGear());
        }
    }

    @Subscribe
    public void onWeatherUpgradeButtonClickEvent(WeatherUpgradeButtonOnClickEvent event) {
        // The same click id goes to the commerce tracker and the account analytics event, then an
        // upsell event is logged before the premium screen opens as a non-root, non-nag page with
        // the weather entry point.
        String clickId = "workout_details_weather_info";
        ecommManager.click(clickId);
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT,
                "mpv_promo_click", clickId);
        analyticsManager.trackMvpUpsellEvent("upsell_tapped", "weather_details");

        Bundle b = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint("weather_details")
                .build();

        ((HostActivity) context).show(PremiumUpgradeFragment.class, b, false);
    }

    /**
     * Passed into each routine model that updateFitnessSession builds.
     */
    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;

    /**
     * Helpers
     */
    private View collapsingPhotoView;
    private View emptyPhotoLayout;

    /**
     * Controller state
     */
    private OnResultListener onResultListener;
    /**
     * Fallback identity when no workout ref is set. handleWorkoutUpdatedEvent fills it from the
     * loaded workout when it is null, and the sync task overwrites it with the loaded workout's
     * key when one exists.
     */
    private String referenceKey;
    /**
     * Preferred identity for loading and for the analysis screen; replaced by the updated
     * workout's ref when an update with a matching reference key arrives.
     */
    private WorkoutRef workoutRef;

    private OnPhotoLoaderListener onPhotoLoaderListener;
    private OnMenuOptionsListener onMenuOptionsListener;
    private View socialShareBar;
    private OnGearClickListener onGearClickListener;
    private boolean isSocialCommentRowVisible;
    /**
     * Story supplied by the caller. When set, the photo header uses it instead of the model's
     * story, pending or processing photos are shown without a refetch, and a missing photo hides
     * the header.
     */
    private ActivityStory tempActivityStory;
    /**
     * Any value other than null or NORMAL makes the first ad pass show the record-finish
     * interstitial instead of the host's ads; it is then reset to NORMAL.
     */
    private AdType adType;

    /**
     * Created in register, attached to the list in onResume and removed in onPause.
     */
    private ViewTrackingScrollListener viewTrackingScrollListener;

    /**
     * Every dependency arrives through field injection; screen setup happens in the setters,
     * init() and register().
     */
    @Inject
    public WorkoutDetailController() {
    }


    /*
     * Interface wiring for Activity / Fragment
     */
    @Override
    public BaseController register() {
        // Subscribes to the bus and resets the model manager's cancelled state, so loads deliver
        // results again after an earlier unregister. It also starts view tracking and the root
        // trace, which may run updates that were deferred while no trace existed.
        eventBus.register(this);
        mapController.register();
        splitsGraphController.register();
        socialManager.registerActivityForSocial(getHostActivity());
        workoutDetailModelManager.resetCancelledState();
        adapter.startViewTrackingSession();
        viewTrackingScrollListener = new ViewTrackingScrollListener();
        startNetworkTracing();
        return this;
    }

    @Override
    public BaseController unregister() {
        // Mirrors register: unsubscribes, resets the graph controllers, stops tracing and cancels
        // pending loads, after which updateUIModules only defers work until the next register.
        eventBus.unregister(this);
        mapController.reset().unregister();
        splitsGraphController.reset().unregister();
        stopNetworkTracing();
        workoutDetailModelManager.cancelAll();
        adapter.trackItemsViewed(true); // Ensure this comes before stopViewTrackingSession()
        adapter.stopViewTrackingSession();
        if (getHostActivity() != null) {
            getHostActivity().removeCollapsingContent();
        }
        return this;
    }
    /**
     * Pairs with onResume: the scroll listener removed here is added back there.
     */
    public BaseController onPause() {
        mapController.onPause();
        splitsGraphController.onPause();
        recyclerView.removeOnScrollListener(viewTrackingScrollListener);
        return this;
    }

    public BaseController onResume() {
        // Calls loadMap directly, bypassing the mapRendered flag, so the map module is rebuilt on
        // every resume once the workout and activity type are loaded.
        loadMap();
        recyclerView.addOnScrollListener(viewTrackingScrollListener);
        return this;
    }

    public BaseController onDestroy() {
        mapController.onDestroy();
        return this;
    }

    public BaseController onLowMemory() {
        mapController.onLowMemory();
        // Unregisters the splits controller; it is registered again only by the next register
        // call.
        splitsGraphController.unregister();
        return this;
    }

    public WorkoutDetailController init() {
        // Must run after setRecyclerView, setLoadingView and setMapState. It turns on the loading
        // state, opens the root trace, hands shared helpers to the adapter, attaches the sticky
        // layout manager and starts loading.
        showLoadingState = true;
        startNetworkTracing();
        adapter
                .include(workoutNameFormat)
                .include(dateTimeFormat)
                .include(activityTypeManagerHelper)
                .include(elevationFormat)
                .include(rolloutManager)
                .include(context)
                .include(eventBus)
                .include(mapController)
                .include(splitsGraphController)
                .include(mapState)
                .include(distanceFormat)
                .include(imageCache)
                .include(moderationHelper)
                .include(premiumManager)
                .include(temperatureFormat)
                .include(inputMethodManager)
                .include(appConfig)
                .include(analyticsManager);
        recyclerView.setLayoutManager(new StickyLayoutManager(context, adapter));
        // Item animations are turned off, so module adds and in-place updates redraw without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        splitsRendered = false;
        // Positions are assigned before loadWorkoutInfo because a load can lead to
        // updateUIModules, which reads them.
        workoutDetailModulePositions = new WorkoutDetailFsaRolloutModulePositions();

        loadWorkoutInfo();
        return this;
    }

    @Override
    public BaseController reset() {
        // Clears every module from the adapter and runs updates; modules whose rendered flag is
        // still true are not added again by this call.
        adapter.removeAllModules();
        updateUIModules();
        return this;
    }

    public WorkoutDetailModel getWorkoutDetailModel() {
        return model;
    }

    public WorkoutDetailController onBackPressed() {
        // Priority order: an open comment row is closed first; otherwise a feed caller receives
        // the story and its position; otherwise the listener learns whether the workout was
        // modified.
        if (isSocialCommentRowVisible) {
            socialModule.getModel().setShowCommentRow(false);
            adapter.updateModule(socialModule);
        } else if ((feedPosition != null) && (model.getActivityStory() != null) &&
                (onResultListener != null)) {
            onResultListener.resultForActivityFeed(model.getActivityStory(), feedPosition);
        } else {
            if (onResultListener != null) {
                onResultListener.resultForWorkout(workoutModified);
            }
        }
        return this;
    }

    /**
     * Does nothing while a scope is open. Opening one also gives the model manager its parent span
     * and runs the updateUIModules call that was deferred while no scope existed.
     */
    private void startNetworkTracing() {
        if (workoutDetailsScope == null) {
            MmfLogger.info(WorkoutDetailController.class, "Starting network tracing");
            workoutDetailsScope = traceManager.startTrace("WORKOUT_DETAILS", false);
            workoutDetailModelManager.setTracingParentSpan(workoutDetailsScope.span());
            if (refreshUIScopeInit) {
                updateUIModules();
                refreshUIScopeInit = false;
            }
        } else {
            MmfLogger.info(WorkoutDetailController.class, "Network tracing already started");
        }
    }

    private void stopNetworkTracing() {
        // Closes the root trace and removes the model manager's parent span, so later
        // updateUIModules calls defer again.
        if (workoutDetailsScope != null) {
            MmfLogger.info(WorkoutDetailController.class, "Stopping network tracing");
            traceManager.stopTrace(workoutDetailsScope);
            workoutDetailsScope = null;
            workoutDetailModelManager.setTracingParentSpan(null);
        }
    }

    //region SETTERS
    WorkoutDetailController setReferenceKey(final String referenceKey) {
        this.referenceKey = referenceKey;
        return this;
    }

    public WorkoutDetailController setTemporaryActivityStory(ActivityStory activityStory) {
        this.tempActivityStory = activityStory;
        return this;
    }

    public WorkoutDetailController setWorkoutRef(final WorkoutRef workoutRef) {
        this.workoutRef = workoutRef;
        return this;
    }

    public WorkoutRef getWorkoutRef() {
        return workoutRef;
    }

    public WorkoutDetailController setRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    WorkoutDetailController setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    WorkoutDetailController setMapState(Bundle mapState) {
        this.mapState = mapState;
        return this;
    }

    WorkoutDetailController setShowCreateNewComment(boolean showCreateNewComment) {
        this.showCreateNewComment = showCreateNewComment;
        return this;
    }

    WorkoutDetailController setFocusOnComments(boolean focusOnComments) {
        this.focusOnComments = focusOnComments;
        return this;
    }

    WorkoutDetailController setFeedPosition(Integer feedPosition) {
        this.feedPosition = feedPosition;
        return this;
    }

    WorkoutDetailController setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    WorkoutDetailController setOnMenuOptionsListener(OnMenuOptionsListener onMenuOptionsListener) {
        this.onMenuOptionsListener = onMenuOptionsListener;
        return this;
    }

    WorkoutDetailController setCollapsingContentLayout(View view) {
        collapsingPhotoView = view;
        return this;
    }

    /**
     * The same bar view is given to the share bar controller and later added to the host's footer
     * by updateSocial.
     */
    WorkoutDetailController setSocialShareLayout(View socialShareLayout) {
        socialShareBar = socialShareLayout;
        socialShareBarController.setSocialShareBar(socialShareLayout);
        return this;
    }

    WorkoutDetailController setHasPhotoAttached(boolean hasPhotoAttached) {
        this.hasPhotoAttached = hasPhotoAttached;
        return this;
    }

    WorkoutDetailController setIsCurrentUsersWorkout(boolean isCurrentUsersWorkout) {
        this.isCurrentUsersWorkout = isCurrentUsersWorkout;
        return this;
    }

    WorkoutDetailController setPhotoLoaderListener(OnPhotoLoaderListener onPhotoLoaderListener) {
        this.onPhotoLoaderListener = onPhotoLoaderListener;
        return this;
    }

    WorkoutDetailController setEmptyPhotoLayout(View managePhotoLayout) {
        emptyPhotoLayout = managePhotoLayout;
        return this;
    }

    WorkoutDetailController setIsPhotoUploadInProgress(boolean photoUploadInProgress) {
        this.photoUploadInProgress = photoUploadInProgress;
        return this;
    }

    WorkoutDetailController setIsForceEmptyPhotoState(boolean forceEmptyPhotoState) {
        this.forceEmptyPhotoState = forceEmptyPhotoState;
        return this;
    }

    WorkoutDetailController setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    WorkoutDetailController setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
        return this;
    }

    WorkoutDetailController setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    WorkoutDetailController setOnGearClickListener(OnGearClickListener onGearClickListener) {
        this.onGearClickListener = onGearClickListener;
        return this;
    }

    WorkoutDetailController setEnteredFromShoeHome(boolean enteredFromShoeHome) {
        this.enteredFromShoeHome = enteredFromShoeHome;
        return this;
    }

    WorkoutDetailController setAdditionalScreenViewedProperties(Map<String, Object> additionalScreenViewedProperties) {
        this.additionalScreenViewedProperties = additionalScreenViewedProperties;
        return this;
    }

    WorkoutDetailController setEnteredFromInsightNotification(boolean enteredFromInsightNotification) {
        this.enteredFromInsightNotification = enteredFromInsightNotification;
        return this;
    }

    WorkoutDetailController setFitnessSessionId(String fitnessSessionId) {
        // Stored on the model rather than this controller; a non-null id marks the header as a gym
        // workout.
        model.setFitnessSessionId(fitnessSessionId);
        return this;
    }

    WorkoutDetailController setFitnessTemplateId(String templateId) {
        // A null template id makes updateFitnessSession pass true as the routine model's first
        // argument.
        model.setFitnessSessionTemplateId(templateId);
        return this;
    }

    WorkoutDetailController setAdType(AdType adType) {
        this.adType = adType;
        return this;
    }

    //endregion

    //region GETTERS
    Uri getPhotoUri() {
        // Null until the empty photo area has been tapped and the attachment sheet created.
        return attachmentDialog != null ? attachmentDialog.getPhotoUri() : null;
    }

    boolean isSocialRendered() {
        return socialRendered;
    }

    //endregion

    //region HELPERS
    private boolean refreshUIScopeInit = false;
    /**
     * The refreshUIScopeInit field above records that a refresh was requested before any trace
     * existed; startNetworkTracing replays it once. Order matters: the gait bar precedes run
     * coaching, which reads its visibility; the divider precedes the filter banner, which hides
     * it; social precedes comments, which need socialRendered.
     */
    private void updateUIModules() {
        if (workoutDetailsScope == null)
            // Will be refreshed when the tracing scope is initialized
            refreshUIScopeInit = true;
        else {
            updateLoadingView();
            updateGaitCoachingBar();
            updateHeaderItem();
            updateRunCoaching();
            updateMap();
            updateStats();
            updateHovrConversion();
            updateSplits();
            updateShowAllData();
            updateWeather();
            updateCourses();
            updateGear();
            updateSocial();
            updateComments();
            updateAds();
            updateUaDivider();
            updateLearnMore();
            updateFitnessSession();
            showKalmanFilterEducationBanner();
        }
    }

    /**
     * Does nothing once the model holds a workout, so init() and map-ready may both call it. Loads
     * by ref when available, otherwise by reference key.
     */
    private void loadWorkoutInfo() {
        if (model.getWorkout() != null) {
            return;
        }
        if (workoutRef != null) {
            workoutDetailModelManager.load(workoutRef, model);
        } else {
            workoutDetailModelManager.load(referenceKey, model);
        }
    }

    /**
     * With no workout in the model, converts the edited info alone; otherwise converts using both
     * the current workout and the info. Either way the model manager stores the result on the
     * model.
     */
    private void convertOrUpdateWorkout(WorkoutInfo workoutInfo) {
        if (model.getWorkout() == null) {
            // Convert to ua-sdk Workout
            Workout uaSdkWorkout = workoutConverter.toUaSdkWorkout(workoutInfo, null, null);
            // Update wrapper model
            workoutDetailModelManager.setWorkoutToModel(model, uaSdkWorkout);
        } else {
            // Update workout on wrapper model
            workoutDetailModelManager.setWorkoutToModel(model,
                    workoutConverter.toUaSdkWorkout(model.getWorkout(), workoutInfo, null, null));
        }
    }

    /**
     * Runs once per model: adsLoaded is set after the first pass that has a workout. A non-normal
     * ad type shows the record-finish interstitial instead of the host's regular ads.
     */
    private void updateAds() {
        if (model.isAdsLoaded() || model.getWorkout() == null) {
            return;
        }
        if (adType != null && adType != AdType.NORMAL) {
            showRecordFinishInterstitial();
            adType = AdType.NORMAL;
        } else {
            AdExtras extras = new AdExtras.Builder()
                    .setWorkout(model.getWorkout())
                    .build();
            getHostActivity().setAds(analyticsKey, extras);
        }

        model.setAdsLoaded(true);
    }

    /**
     * The helper is initialized with the workout before being asked for line-graph configs. The
     * button is added only when at least one config comes back; otherwise the flag stays false and
     * later updates try again.
     */
    private void updateShowAllData() {
        if (!showAllDataButtonRendered) {
            // If there is not workout, or there is a workout but no timeseries data, exit quickly
            if (model.getWorkout() == null || !model.getWorkout().hasTimeSeries() || model.getWorkout().getTimeSeriesData() == null) {
                return;
            }
            lineGraphHelper.init(model.getWorkout(), model.getActivityType());
            List<LineGraphDisplay> displays = lineGraphHelper.getConfigs(model.getWorkout().getTimeSeriesData());

            if (displays != null && displays.size() >= 1) { // If there are any graphable timeseries.
                WorkoutDetailShowAllDataModel showAllDataModel = new WorkoutDetailShowAllDataModel();
                showAllDataModel.setPosition(workoutDetailModulePositions.getShowAllDataButtonPosition());
                showAllDataModel.setUaProductEquipped(workoutAttributionHelper.shouldUseUAProductColor(model.getWorkout().getWorkoutAttributionRefList()));
                showAllDataModel.setShouldShowViewMoreDataButton(true);
                showAllDataModule.updateModel(showAllDataModel);
                adapter.addModule(showAllDataModule);
                showAllDataButtonRendered = true;
            }
        }
    }

    /**
     * Needs the activity story and the user. For the owner, the share bar goes into the host
     * footer when an image-sharing app exists, the story has attachments and the rollout allows
     * it, and the inline share button is shown only when the bar is not; non-owners never get it.
     * The options menu is invalidated at the end.
     */
    private void updateSocial() {
        if (!socialRendered && model.getActivityStory() != null && model.getUser() != null) {
            socialModel.setPosition(workoutDetailModulePositions.getSocialPosition());
            socialModel.setShouldDisplaySocial(true);
            ActivityStory story = model.getActivityStory();
            socialModel.setLikedByUser(story.isLikedByCurrentUser());
            socialModel.setLikesCount(story.getLikeCount());
            socialModel.setCommentsCount(story.getCommentCount());
            socialModel.setLikeString(likeCommentHelper.getLikeString(story));
            socialModel.setHasCommentsLoaded(false);
            socialModel.setUserPrivacyLevel(userManager.getCurrentUser().getProfilePrivacy().getLevel());
            socialModel.setShowCommentRow(false);
            // Compares with getCurrentUserRef, whereas updateHeaderItem compares with
            // getCurrentUser; both compare ids.
            final boolean isUserWorkout = model.getUser().getId().
                    equals(userManager.getCurrentUserRef().getId());
            socialModel.setUserWorkout(isUserWorkout);
            if (isUserWorkout) {
                boolean shouldRenderAttributionShareBar = socialManager.
                        isSharingSocialNetworkAppAvailable("image/*") &&
                        story.getAttachmentCount() > 0 &&
                        rolloutManager.shouldShowSocialShareBar();
                if (shouldRenderAttributionShareBar) {
                    getHostActivity().addFooter(socialShareBar);
                    socialShareBarController.setStory(model.getActivityStory())
                            .setPrivacyUpdateListener(new MyPrivacyListener());
                }
                socialModel.setShowShareButton(!shouldRenderAttributionShareBar);
            } else {
                socialModel.setShowShareButton(false);
            }
            socialModule.updateModel(socialModel);
            adapter.addModule(socialModule);
            socialRendered = true;

            onMenuOptionsListener.invalidate();
        }
    }

    /**
     * Needs socialRendered, so it acts only after updateSocial has built the social module; it
     * updates that module in place rather than adding another one.
     */
    private void updateComments() {
        if (socialRendered && !commentsRendered && model.isCommentsLoaded()) {
            socialModel.setHasCommentsLoaded(true);
            socialModel.setComments(model.getComments().getAll());
            if (showCreateNewComment || focusOnComments) {
                socialModel.setFocusOnComment(true);
            }
            socialModule.updateModel(socialModel);
            adapter.updateModule(socialModule);
            commentsRendered = true;
            if (showCreateNewComment || focusOnComments) {
                scrollToBottom();
                showCreateNewComment = false;
                focusOnComments = false;
            }
        }
    }

    private void scrollToBottom() {
        // Use post in case commentView has not had a chance to render
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // getItemCount() is one past the last index, and it is read when the posted task
                // runs rather than when it is posted.
                recyclerView.smoothScrollToPosition(adapter.getItemCount());
            }
        });
    }

    private void showRecordFinishInterstitial() {
        // A new interstitial is created on every call and requested under the record-finish screen
        // name with the workout as extras.
        AdExtras adExtras = new AdExtras.Builder().setWorkout(model.getWorkout()).build();
        PublisherInterstitialAd adView = new PublisherInterstitialAd(context);
        publisherAdController.requestAd(PublisherAdController.RECORD_FINISH_SCREEN_NAME,
                adExtras, null, null, adView);
    }

    /**
     * For location-aware activities, positions come from the time series when it has at least two
     * points, otherwise from the route when it has more than one point. With no location source,
     * or an activity that is not location-aware, the map is hidden; a route of one point leaves
     * the locations unset while display keeps its default.
     */
    public WorkoutDetailController loadMap() {
        if (model.getWorkout() == null || model.getActivityType() == null) {
            return this;
        }

        final Workout workout = model.getWorkout();
        final Route route = model.getRoute();
        final WorkoutDetailMapModel mapModel = new WorkoutDetailMapModel();
        if (model.getActivityType().isLocationAware()) {
            mapModel.setPosition(workoutDetailModulePositions.getMapPosition());

            if (hasLocationDataFromTimeSeries()) {
                List<Location> locations;
                locations = convertTimeseriesToLocationList(workout.getTimeSeriesData().getPositionTimeSeries());
                mapModel.setLocations(locations);
            } else if (hasLocationFromRoute()) {
                if (route.getTotalPoints() > 1) {
                    List<Location> locations = new ArrayList<>();
                    for (int i = 0; i < route.getTotalPoints(); i++) {
                        locations.add(toLocation(route.getPointAt(i)));
                    }
                    mapModel.setLocations(locations);
                }
            } else {
                mapModel.setShouldDisplayMap(false);
            }
        } else {
            mapModel.setShouldDisplayMap(false);
        }

        mapRendered = true;
        mapModule.updateModel(mapModel);
        adapter.addModule(mapModule);
        return this;
    }

    /**
     * At least two position points are needed; a single point counts as no location data.
     */
    private boolean hasLocationDataFromTimeSeries() {
        final Workout workout = model.getWorkout();
        return workout != null &&
                workout.hasTimeSeries() &&
                workout.getTimeSeriesData() != null &&
                workout.getTimeSeriesData().getPositionTimeSeries() != null &&
                workout.getTimeSeriesData().getPositionTimeSeries().getSize() > 1;
    }

    /**
     * Copies latitude and longitude only, so altitude stays unset, unlike toLocation for route
     * points; the GPS provider name is just the label each Location carries.
     */
    private List<Location> convertTimeseriesToLocationList(TimeSeries<WorkoutPositionEntry> timeSeries) {
        List<Location> locationList = new ArrayList<Location>();
        for (WorkoutPositionEntry position : timeSeries) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(position.getLatitude());
            location.setLongitude(position.getLongitude());
            locationList.add(location);
        }
        return locationList;
    }


    /**
     * True when a route exists and the workout either has no time series or has one whose data is
     * not loaded.
     */
    private boolean hasLocationFromRoute() {
        final Workout workout = model.getWorkout();
        final Route route = model.getRoute();
        return workout != null && ((workout.hasTimeSeries() && workout.getTimeSeriesData() == null && route != null) || (!workout.hasTimeSeries() && route != null));
    }

    /**
     * Each coordinate is copied only when present, so missing values keep Location's defaults.
     */
    private Location toLocation(Point point) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        if (point.getLongitude() != null)
            location.setLongitude(point.getLongitude());
        if (point.getLatitude() != null)
            location.setLatitude(point.getLatitude());
        if (point.getElevation() != null)
            location.setAltitude(point.getElevation());
        return location;
    }

    /**
     * Relies on the injected fragment context being the host activity; any other context makes
     * this cast throw ClassCastException.
     */
    private HostActivity getHostActivity() {
        return (HostActivity) context;
    }


    private void updateSyncNotification() {
        if (updateSyncNotificationTask == null) {
            updateSyncNotificationTask = new MyUpdateSyncNotificationTask();
            updateSyncNotificationTask.execute();
        }
    }

    /**
     * Requests a square image sized to the screen width, e.g. 1080 by 1080 on a display 1080
     * pixels wide.
     */
    private String getActivityStoryImageUrl(PhotoAttachment photo) {
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return photo.getImageUrl().getCustom(screenWidth, screenWidth);
    }

    /**
     * Picks one state in priority order: uploading, forced empty, story photo, pending-workout
     * photo, then hidden when the user cannot add a photo, otherwise empty.
     */
    private void updatePhotoContentView() {
        collapsingPhotoView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        emptyPhotoLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ((ImageView) emptyPhotoLayout.findViewById(R.id.img_empty_photo)).setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.emptystate_bg));

        if (photoUploadInProgress) {
            showPhotoLoadingState();
        } else if (forceEmptyPhotoState) {
            collapsingPhotoView.setVisibility(View.GONE);
            emptyPhotoLayout.setVisibility(View.VISIBLE);
            onPhotoLoaderListener.onEmptyState(emptyPhotoLayout);
            emptyPhotoLayout.setOnClickListener(new MyOnAddPhotoClickListener());
        } else {
            PendingWorkout pw = model.getPendingWorkout();
            final ActivityStory activityStory = getActivityStory();

            // !(count < 1) means at least one attachment; only the first is shown, cast to a photo
            // attachment, while the total count drives the badge.
            if (activityStory != null && !(activityStory.getAttachmentCount() < 1)) {
                addActivityStoryPhotoToView((PhotoAttachment) activityStory.getAttachment(0),
                        activityStory.getAttachmentCount());
            } else if (pw != null) {
                // If we're displaying a PendingWorkout (not an ActivityStory), show its first photo.
                final String[] photoList = pw.getPhotoList();

                if (photoList == null || photoList.length <= 0) {
                    showEmptyPhotoView();
                } else {
                    addPhotoToView(photoList.length, photoList[0]);
                }
            } else if (tempActivityStory != null || !isUserWorkout()) {
                // No photo to show and nothing the user can add here: don't show anything about photos.
                emptyPhotoLayout.setVisibility(View.GONE);
                collapsingPhotoView.setVisibility(View.GONE);
                onPhotoLoaderListener.onClearToolbar();
            } else {
                showEmptyPhotoView();
            }
        }
    }

    /**
     * The empty layout doubles as the add-photo button, opening the attachment sheet when tapped.
     */
    private void showEmptyPhotoView() {
        collapsingPhotoView.setVisibility(View.GONE);
        emptyPhotoLayout.setVisibility(View.VISIBLE);
        onPhotoLoaderListener.onEmptyState(emptyPhotoLayout);
        emptyPhotoLayout.setOnClickListener(new MyOnAddPhotoClickListener());
    }

    /**
     * A photo still pending or processing triggers a story refetch instead of being shown, unless
     * a temporary story was supplied, in which case its URL is used as is.
     */
    private void addActivityStoryPhotoToView(PhotoAttachment activityStoryPhoto,
                                             int itemCount) {
        if ((tempActivityStory == null) && (activityStoryPhoto.getStatus() == Attachment.Status.PROCESSING ||
                activityStoryPhoto.getStatus() == Attachment.Status.PENDING)) {
            // The photo is still being processed; fetch the story again.
            refetchStory();
        } else {
            addPhotoToView(itemCount, getActivityStoryImageUrl(activityStoryPhoto));
        }
    }

    /**
     * The badge shows only for 2 to 5 photos; a single photo or 6 and more hides it, e.g. 7 photos
     * show the cover with no badge.
     */
    private void addPhotoToView(int itemCount, String photoUri) {
        collapsingPhotoView.setVisibility(View.VISIBLE);
        emptyPhotoLayout.setVisibility(View.GONE);

        ImageView picture =
                (ImageView) collapsingPhotoView.findViewById(R.id.cover_photo);
        picture.setVisibility(View.VISIBLE);
        imageCache.loadImage(picture, photoUri);

        ImageView multplePhotoIcon = (ImageView) collapsingPhotoView.findViewById(R.id.photo_count_icon);
        switch (itemCount) {
            case 2:
                multplePhotoIcon.setImageResource(R.drawable.multiple_photo_icon_2);
                break;
            case 3:
                multplePhotoIcon.setImageResource(R.drawable.multiple_photo_icon_3);
                break;
            case 4:
                multplePhotoIcon.setImageResource(R.drawable.multiple_photo_icon_4);
                break;
            case 5:
                multplePhotoIcon.setImageResource(R.drawable.multiple_photo_icon_5);
                break;
            default:
                multplePhotoIcon.setVisibility(View.GONE);
                break;
        }

        picture.setOnClickListener(new MyOnPhotosClickListener());
        onPhotoLoaderListener.onPhotoLoaded(collapsingPhotoView);
    }

    /**
     * Hidden entirely when no photo is attached and the caller did not mark the workout as the
     * user's own; otherwise the collapsing area shows with the cover image hidden while loading.
     */
    void showPhotoLoadingState() {
        if (!hasPhotoAttached && !isCurrentUsersWorkout) {
            collapsingPhotoView.setVisibility(View.GONE);
        } else {
            collapsingPhotoView.setVisibility(View.VISIBLE);
            emptyPhotoLayout.setVisibility(View.GONE);
            onPhotoLoaderListener.onEmptyState(collapsingPhotoView);
            collapsingPhotoView.findViewById(R.id.cover_photo).setVisibility(View.GONE);
        }
    }

    /**
     * @return true if the Workout exists and has been loaded as a UA-SDK type, and the User ID
     * matches the logged details of the current user
     */
    boolean isUserWorkout() {
        return ((model.getWorkout() != null) &&
                (model.getUser() != null) &&
                (model.getUser().getId().equals(userManager.getCurrentUserRef().getId())));
    }

    /**
     * Flags the story; the callback hides the comment whether or not flagging succeeded.
     */
    private void reportContent(ActivityStory activityStory) {
        moderationManager.flagEntity(activityStory.getRef(), new MyModerationCallback
                (activityStory));
    }

    private void openReportContentDialog(ActivityStory activityStory) {
        ReportContentDialogFragment dialog = ReportContentDialogFragment.newInstance(true);
        dialog.setListener(new ReportContentClickListener(activityStory));
        dialog.show(((HostActivity) context).getSupportFragmentManager(), "ReportDialog");
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = privacyDialogProvider.get();
        dialog.setListener(new MyUpdatePrivacyListener());
        dialog.show(fragmentManager, "PrivacyDialog");
    }

    /**
     * Updates both the social model and the header model, but only the header module is refreshed
     * in the adapter here.
     */
    public void updatePrivacy(Privacy.Level level) {
        socialModel.setUserPrivacyLevel(level);
        headerModule.getModel().setPrivacyLevel(level);
        adapter.updateModule(headerModule);
    }

    /**
     * Writes into the caller's map, which must be set; eligibility here just means the workout has
     * at least one insight.
     */
    private void updateAdditionalScreenViewedProperties() {
        if (model.getWorkout() != null &&
                model.getWorkout().getInsights() != null &&
                model.getWorkout().getInsights().size() > 0) {
            additionalScreenViewedProperties.put("gait_coaching_eligible", true);
        } else {
            additionalScreenViewedProperties.put("gait_coaching_eligible", false);
        }
    }

    //endregion

    //region UAEVENTS - WORKOUTPAGE/ACTIVITYFEED/ACTIVITYSTORY ONLY

    @Subscribe
    public void handleActivityTypeLoadedEvent(ActivityTypeLoadedEvent event) {
        // Like the other load handlers below, it refreshes the screen only for this controller's
        // model; the error branch, which clears the part's loaded flag and reports the error, runs
        // even for another model's event.
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "ActivityType Loaded");
        } else {
            model.setActivityTypeLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "ActivityType Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleWorkoutLoadedEvent(WorkoutLoadedEvent event) {
        // The success path requires no error, this model and a workout. It logs attribution ids,
        // may open gait coaching, starts a network load when the series is missing, then
        // refreshes, checks sync status, records eligibility, refreshes a temporary story's photo
        // and invalidates the menu once a ref exists.
        if (event.getError() == null && model == event.getModel() && event.getModel().getWorkout() != null) {
            MmfLogger.info(WorkoutDetailController.class, "Workout Loaded");

            Workout workout = event.getModel().getWorkout();

            if (workout.getWorkoutAttributionRefList() != null) {
                List<String> attributions = new ArrayList<>();
                for (WorkoutAttributionRef attributionRef : workout.getWorkoutAttributionRefList()) {
                    attributions.add(attributionRef.getId());
                }
                MmfLogger.info(WorkoutDetailController.class, "Workout Attributions are " +
                        attributions.toString());
            }

            if (enteredFromInsightNotification) {
                showGaitCoachingFragment();
            }

            // A workout that reports a time series without its data is loaded again from the
            // network.
            if (workout.hasTimeSeries() && workout.getTimeSeriesData() == null) {
                workoutDetailModelManager.loadFromNetwork(model);
            }

            updateUIModules();
            updateSyncNotification();
            updateAdditionalScreenViewedProperties();
            if (tempActivityStory != null) {
                updatePhotoContentView();
            }
            // Invalidate the menu now that the Workout has a ref.
            if (model.getWorkout().getRef() != null) {
                onMenuOptionsListener.invalidate();
            }
        } else if (event.getError() != null) {
            // Any error hides the screen. Network and transit errors show the no-connection view
            // and mark the workout unloaded, a not-found error offers a dialog reporting the
            // workout as deleted, and other codes go to the general handler; this branch does not
            // check the event's model.
            hideAllWorkoutDetailViews();
            if ((event.getError().getCode() == UaException.Code.NETWORK) ||
                    (event.getError().getCode() == UaException.Code.TRANSIT_ERROR)) {
                model.setWorkoutLoaded(false);
                showNoConnectionView();
                exceptionHandler.handleException(WorkoutDetailController.class, "Workout Load Error", event.getError());
            } else if (event.getError().getCode() == UaException.Code.NOT_FOUND) {
                showDeletedWorkoutDialog();
            } else {
                uaExceptionHandler.handleException(WorkoutDetailController.class, event.getError());
            }
        }
    }

    private void hideAllWorkoutDetailViews() {
        collapsingPhotoView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    private void showNoConnectionView() {
        emptyView.bringToFront();
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showNoConnectionMessage();
    }

    /**
     * Touching outside does not cancel it, so the user must press OK, which tells the result
     * listener the workout is gone.
     */
    private void showDeletedWorkoutDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostActivity());
        dialogBuilder.setMessage(R.string.content_no_longer_available)
                .setTitle(R.string.sorry)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    onResultListener.resultForDeletedWorkout();
                });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Subscribe
    public void handleWorkoutUpdatedEvent(WorkoutUpdatedEvent event) {
        // If referenceKey is not set, take it from the current model's Workout, if there is one.
        if (referenceKey == null && model.getWorkout() != null) {
            referenceKey = model.getWorkout().getReferenceKey();
        }

        // Only an update for this workout's reference key reloads: the new ref replaces the old
        // one, render flags are cleared and the sync note is checked again.
        if ((referenceKey != null) && (referenceKey.equals(event.getWorkout().getReferenceKey()))) {
            this.workoutRef = event.getWorkout().getRef();
            workoutDetailModelManager.load(event.getWorkout().getRef(), model);
            invalidateRenderState();
            updateSyncNotification();
        }
    }

    @Subscribe
    public void handleActivityStoryLoadedEvent(ActivityStoryLoadedEvent event) {
        // Clears the social and comment flags so both are rebuilt from the new story, then
        // refreshes the photo header.
        if (model == event.getModel()) {
            socialRendered = false;
            commentsRendered = false;
            updateUIModules();
            updatePhotoContentView();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "ActivityStory Loaded");
        } else {
            model.setActivityStoryLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "ActivityStory Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleRouteLoadedEvent(RouteLoadedEvent event) {
        // Clears the map and stats flags so both are rebuilt with route data such as points and
        // total ascent. A 403 response is only logged as a warning, other request failures are
        // reported, and errors of other types are not reported.
        if (model == event.getModel()) {
            mapRendered = false;
            statsRendered = false;
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Route Loaded");
        } else {
            model.setRouteLoaded(false);
            if (event.getError() instanceof UaRequestFailedException) {
                UaRequestFailedException exception = (UaRequestFailedException) event.getError();
                if (exception.getResponseCode() == 403) {
                    MmfLogger.warn(WorkoutDetailController.class, "Route load failed. User does not have permission. FORBIDDEN.");
                } else {
                    exceptionHandler.handleException(WorkoutDetailController.class, "Route Load Error", event.getError());
                }
            }
        }
    }

    @Subscribe
    public void handleUserGearLoadedEvent(UserGearLoadedEvent event) {
        // A gear load error clears the gear loaded flag but is not reported.
        if (model == event.getModel()) {
            updateUIModules();
        }

        if (event.getError() == null){
            MmfLogger.info(WorkoutDetailController.class, "UserGear Loaded");
        } else {
            model.setUserGearLoaded(false);
        }
    }

    @Subscribe
    public void handleUserLoadedEvent(UserLoadedEvent event) {
        if(model == event.getModel()){
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "User Loaded");
        } else {
            model.setUserLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "User Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleWeatherLoadedEvent(WeatherLoadedEvent event) {
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Weather Loaded");
        } else {
            model.setWeatherLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "Weather Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleCoursesLoadedEvent(CoursesLoadedEvent event) {
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Courses Loaded");
        } else {
            model.setCoursesLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "Courses Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleFitnessSessionsLoadedEvent(FitnessSessionLoadedEvent event) {
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Fitness Session Loaded");
        } else {
            model.setFitnessSessionLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "Fitness Session Load Error", event.getError());
        }
    }

    @Subscribe
    public void handleRunCoachingLoadedEvent(RunCoachingLoadedEvent event) {
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Run Coaching Loaded");
        } else {
            model.setRunCoachingLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "Run Coaching Load Error", event.getError());
        }
    }

    @Subscribe
    public void onPrivacyClickListener(PrivacyButtonOnClickEvent event) {
        showPrivacyDialog();
    }

    //endregion

    //region UAEVENTS - ANYONE

    @Subscribe
    public void onMapClickEvent(MapClickEvent event) {
        // Opens map details only when some location source exists. The workout is put in the
        // memory cache under its ref id before the details screen opens with the ref, the route
        // ref and whether positions come from the time series.
        if (hasLocationDataFromTimeSeries() || hasLocationFromRoute()) {
            Workout workout = model.getWorkout();
            WorkoutRef workoutRef = workout == null ? null : workout.getRef();
            if (workoutRef != null) {
                workoutMemoryCache.put(workoutRef.getId(), workout);
            }
            RouteRef routeRef = model.getRoute() == null ? null : model.getRoute().getRef();

            getHostActivity()
                    .show(MapDetailsFragment.class,
                            MapDetailsFragment.createArgs(workoutRef, routeRef, hasLocationDataFromTimeSeries()),
                            false);
        }
    }

    @Subscribe
    public void onProcessPendingWorkoutBeginEvent(PendingWorkoutManager.ProcessPendingWorkoutBeginEvent event) {
        final Workout pendingWorkout = event.getWorkout();
        // When the workout being processed matches this workout's reference key, the header
        // switches to the syncing text and color; showSyncNote is left as it was.
        if (model.getWorkout() != null && model.getWorkout().getReferenceKey() != null &&
                model.getWorkout().getReferenceKey().equals(pendingWorkout.getReferenceKey())) {
            headerModel.setPosition(workoutDetailModulePositions.getHeaderPosition());
            headerModel.setSyncNoteColor(ContextCompat.getColor(context, R.color.textSectionHeader));
            String syncingString = context.getString(R.string.workoutSyncing, appConfig.getBrandLink());
            headerModel.setSyncText(syncingString);
            headerModule.updateModel(headerModel);
            adapter.updateModule(headerModule);
        }

    }

    @Subscribe
    public void onHovrConversionDismissedEvent(HovrConversionDismissedEvent event) {
        // Marks the upsell dismissed on its existing model and refreshes the module rather than
        // removing it.
        WorkoutDetailHovrConversionModel hovrConversionModel = hovrConversionModule.getModel();
        hovrConversionModel.setDismissed(true);
        hovrConversionModule.updateModel(hovrConversionModel);
        adapter.updateModule(hovrConversionModule);
    }

    @Subscribe
    public void onCourseClickEvent(CourseOnClickEvent event) {
        // Opens course details with the workout owner's ref, the tapped course and the activity
        // type.
        getHostActivity().show(CourseDetailsFragment.class,
                CourseDetailsFragment.createArgs(model.getWorkout().getUserRef(),
                                                 event.getCourseInfo(),
                                                 model.getActivityType()));
    }

    //endregion

    //region UAEVENTS - ACTIVITYSTORY ONLY

    @Subscribe
    public void onShareButtonOnClickEvent(ShareButtonOnClickEvent event) {
        // Each tap logs the share and takes a new share process from the provider.
        analyticsManager.trackShareTapped("workout_details");
        socialShareHelper.get()
                .createSocialShare(model.getActivityStory(), "story_shared", "workout_details", new MyPrivacyListener());
    }

    @Subscribe
    public void handleCommentsLoadedEvent(CommentsLoadedEvent event) {
        if (model == event.getModel()) {
            updateUIModules();
        }
        if (event.getError() == null) {
            MmfLogger.info(WorkoutDetailController.class, "Comments Loaded");
        } else {
            model.setCommentsLoaded(false);
            exceptionHandler.handleException(WorkoutDetailController.class, "Comments Load Error", event.getError());
        }
    }

    @Subscribe
    public void onCommentClickEvent(CommentItemOnClickEvent event) {
        // Builds a user ref from the comment author's id and opens that profile.
        ActivityStory story = event.getActivityStory();
        UserRef userRef = UserRef.getBuilder().setId(story.getActor().getId()).build();
        getHostActivity().show(ProfileFragment.class, ProfileFragment.createArgs(userRef), false);
    }

    @Subscribe
    public void onCommentLongClickEvent(CommentItemOnLongClickEvent event) {
        showCommentDialog(event.getActivityStory(), event.getView());
    }

    @Subscribe
    public void onPostCommentClickEvent(PostCommentOnClickEvent event) {
        // Marks the workout modified so the back result reports it; the list is rebuilt when
        // CreateCommentEvent reports success and the story is refetched.
        workoutModified = true;
        likeCommentHelper.createComment(event.getCommentText(), model.getActivityStory());
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "comment", model.getActivityStory().getId());

        scrollToBottom();
    }

    @Subscribe
    public void handleCreateCommentEvent(CreateCommentEvent event) {
        // Clears the social and comment flags before refetching, so the next story load rebuilds
        // both.
        if (event.isSuccess()) {
            socialRendered = false;
            commentsRendered = false;
            workoutDetailModelManager.refetchStory(model);
        }
    }

    @Subscribe
    public void handleCreateLikeEvent(CreateLikeEvent event) {
        // Only the social flag is cleared for a like before the story is refetched.
        if (event.isSuccess()) {
            socialRendered = false;
            workoutDetailModelManager.refetchStory(model);
        }
    }

    @Subscribe
    public void handleDeleteCommentEvent(DeleteCommentEvent event) {
        if (event.isSuccess()) {
            socialRendered = false;
            commentsRendered = false;
            workoutDetailModelManager.refetchStory(model);
        }
    }

    @Subscribe
    public void handleDeleteLikeEvent(DeleteLikeEvent event) {
        if (event.isSuccess()) {
            socialRendered = false;
            workoutDetailModelManager.refetchStory(model);        }
    }

    @Subscribe
    public void onLikeClickedEvent(LikeClickedEvent event) {
        reactOnLikeDislikeClicked(true);
    }

    @Subscribe
    public void onDislikeClickedEvent(DislikeClickedEvent event) {
        reactOnLikeDislikeClicked(false);
    }

    private void reactOnLikeDislikeClicked(boolean isLike) {
        // A private profile gets the privacy error dialog instead. Otherwise a like is created or
        // deleted only when a story exists, with the matching analytics event.
        if (userManager.getCurrentUser().getProfilePrivacy().getLevel() == Privacy.Level.PRIVATE) {
            new PrivacyErrorDialog().show(fragmentManager, "PrivacyErrorDialog");
        } else if (model.getActivityStory() != null) {
            if (isLike) {
                likeCommentHelper.createLike(model.getActivityStory());
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "like",
                        model.getActivityStory().getId());
            } else {
                likeCommentHelper.deleteLike(model.getActivityStory());
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "unlike",
                        model.getActivityStory().getId());
            }
        }
    }

    @Subscribe
    public void onSocialCommentRowVisibilityEvent(SocialCommentRowVisibilityEvent event) {
        // Tracks whether the comment row is open so onBackPressed can close it first.
        isSocialCommentRowVisible = event.isVisible();
    }

    @Subscribe
    public void onSocialOptionButtonClickEvent(SocialOptionOnClickEvent event) {
        // Needs both a loaded story and a menu listener; the options menu is anchored to the
        // tapped view.
        if (model.getActivityStory() != null && onMenuOptionsListener != null) {
            onMenuOptionsListener.open(model.getActivityStory(), event.getView());
        }
    }

    @Subscribe
    public void onLikeTextClickEvent(LikeTextOnClickEvent event) {
        // Opens the likes summary for the model's story.
        getHostActivity().show(LikeSummaryFragment.class, LikeSummaryFragment.createArgs(model.getActivityStory().getLikesRef()));
    }

    @Subscribe
    public void onPrivacyErrorEvent(PrivacyErrorEvent event) {
        new PrivacyErrorDialog().show(fragmentManager, "PrivacyErrorDialog");
    }

    /**
     * Once the upload reports 100 percent, refetch the story after a short delay.
     *
     * @param event
     */
    @Subscribe
    public void onUploadProgressEvent(UploadProgressEvent event) {
        Log.d("photo upload", "Percent complete: " + event.getPercentComplete());
        // Only an exact 100 triggers the refetch; the photo flags are cleared at once while the
        // refetch waits 2000 ms.
        if (event.getPercentComplete() == 100) {
            // Give the service a little time to refresh the ActivityStory before fetching it.
            Handler handler = new Handler();
            // new Handler() binds to the looper of the calling thread, so the refetch runs on the
            // thread that delivered this event.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refetchStory();
                }
            }, 2000);
            photoUploadInProgress = false;
            forceEmptyPhotoState = false;
        }
    }

    @Subscribe
    public void onRequestPermissionsEvent(RequestPermissionsEvent event) {
        // On denial, only request code 3 shows the camera-and-storage rationale. On grant, codes 1
        // and 3 start camera capture from the attachment sheet, and other codes are ignored.
        if (!permissionsManager.areResultsGranted(event.getGrantResults())) {
            if (event.getRequestCode() == 3) {
                permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary((HostActivity) context);
            }
            return;
        }

        switch (event.getRequestCode()) {
            case 1:
            case 3:
                attachmentDialog.startCameraCaptureIntentForResult();
                break;
        }
    }

    @Subscribe
    public void onSyncNoteClickEvent(SyncNoteOnClickEvent event) {
        // Tapping the sync note posts an enqueue-sync event to the bus asynchronously.
        eventBus.postAsync(new MmfEnqueueSyncEvent());
    }

    @Subscribe
    public void onGaitCoachingBarClickEvent(GaitCoachingBarOnClickEvent event) {
        // The banner tap is logged before the coaching screen opens.
        analyticsManager.trackGenericEvent("coaching_banner_tapped", null);
        showGaitCoachingFragment();
    }

    private void showGaitCoachingFragment() {
        // Logs and returns when there are no insights. Otherwise eligibility is computed from
        // attributions and premium status, and the coaching screen gets a model with aggregates,
        // start time, localized title, workout id and insights; the id requires a workout ref.
        if (model.getWorkout() == null || model.getWorkout().getInsights() == null ||
                model.getWorkout().getInsights().isEmpty()) {
            MmfLogger.error(WorkoutDetailController.class, "Cannot load gait coaching fragment - " +
                    "insights are null or empty");
            return;
        }

        GaitCoachingEligibilityHelper.EligibilityStatus eligibilityStatus = eligibilityHelper
                .getEligibilityStatusFromWorkout(model.getWorkout().getWorkoutAttributionRefList(),
                        premiumManager.isPremiumFeatureEnabled());

        String status = eligibilityStatus.name();

        MmfLogger.info(WorkoutDetailController.class, "Showing gait coaching fragment -- Gait " +
                "coaching eligibility is " + status);

        GaitCoachingModel gaitCoachingModel = new GaitCoachingModel()
                .setWorkoutAggregates(model.getWorkout().getAggregates())
                .setWorkoutDate(model.getWorkout().getStartTime())
                .setWorkoutTitle(
                        workoutNameFormat.getLocalizedWorkoutName(model.getWorkout(), model.getActivityType()))
                .setWorkoutId(model.getWorkout().getRef().getId())
                .setWorkoutInsights(model.getWorkout().getInsights())
                .setEligibilityStatus(eligibilityStatus);

        getHostActivity().show(GaitCoachingFragment.class, GaitCoachingFragment.createArgs
                (gaitCoachingModel), false);
    }


    /**
     * Show the options menu for the given comment story.
     *
     * @param activityStory
     */
    private void showCommentDialog(final ActivityStory activityStory, View btnSocialOption) {
        int popupMenuId;
        // Menu choice, checked in order: the viewer's own comment, a comment on the viewer's
        // story, or someone else's comment on someone else's story.
        if (activityStory.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            popupMenuId = R.menu.first_party_story_comment_options;
        } else if (model.getActivityStory().getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            popupMenuId = R.menu.story_comment_options;
        } else {
            popupMenuId = R.menu.third_party_comment_options;
        }
        popupMenuHelper.getBuilder()
                .setListener(new MyCommentOptionsListener(activityStory, btnSocialOption,
                        model.getActivityStory()
                                .getActor()))
                .setView(btnSocialOption).setMenuId(popupMenuId).build().show();
    }

    private ActivityStory getActivityStory() {
        // A caller-supplied temporary story takes precedence over the story loaded into the model.
        return tempActivityStory != null ? tempActivityStory : model.getActivityStory();
    }
    //endregion

    //region AnalyticsEvents
    private void sendStatCategoryTappedAnalytic(StatCategoryTappedEvent event) {
        // The category comes from the tapped stat category event.
        Map<String, Object> properties = new HashMap<>();
        properties.put("category", event.getCategory());
        analyticsManager.trackGenericEvent("stat_category_tapped", properties);
    }

    private void sendStatItemTappedAnalytic(StatTappedEvent event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", "workout_details");
        properties.put("stat_name", event.getStatName());
        properties.put("category", event.getCategory());
        analyticsManager.trackGenericEvent("stat_tapped", properties);
    }

    private void sendGaitMetricsInfoTappedAnalytic(ShowConnectedShoeGuideClickEvent event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", "workout_details");
        properties.put("stat_name", event.getStatName());
        analyticsManager.trackGenericEvent("gait_metrics_info_tapped", properties);
    }
    //endregion

    //region INTERFACES
    public interface OnGearClickListener {
        /**
         * Receives gear without a serial number from onGearClickEvent.
         */
        void onClick(UserGear activity);
    }

    /**
     * Results handed back when leaving: feed callers get the story and position, deletions report
     * with or without a feed position, and other callers get whether the workout changed.
     */
    public interface OnResultListener {
        void resultForActivityFeed(ActivityStory activityStory, int activityFeedPosition);

        void resultForDeleteWorkout(ActivityStory activityStory, int activityFeedPosition);

        void resultForDeletedWorkout();

        void resultForWorkout(boolean shouldUpdateRecentRaces);
    }

    /**
     * invalidate is called when the menu's inputs change, such as a loaded story, an available ref
     * or a render reset; open shows options for a story anchored to a view.
     */
    public interface OnMenuOptionsListener {
        void invalidate();

        void open(ActivityStory activityStory, View view);
    }

    /**
     * Lets the hosting screen react to photo header changes and open the photo viewer.
     */
    public interface OnPhotoLoaderListener {
        void onOpenPhotoViewer(Bundle b);

        void onPhotoLoaded(View toolbarView);

        void onEmptyState(View toolbarView);

        void onClearToolbar();
    }
    //endregion

    //region AsyncTasks

    private class MyUpdatePrivacyListener implements PrivacyDialog.PrivacyDialogListener {

        @Override
        public void onResult(Privacy.Level level) {
            // The header shows the new level before the background task finishes; the task
            // restores the saved level if it fails.
            new MyUpdateWorkoutPrivacyTask(level).execute();

            headerModule.getModel().setPrivacyLevel(level);
            adapter.updateModule(headerModule);

            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY,
                    "default_workout_sharing", WorkoutPrivacy.fromId(level.id).name());
        }
    }

    /**
     * Runs in the background: builds an update with the new privacy, saves the workout, then
     * updates the story's privacy. Any failure returns null.
     */
    private class MyUpdateWorkoutPrivacyTask extends ExecutorTask<Void, Void, Workout> {

        Privacy.Level level;
        ActivityStory activityStory;

        MyUpdateWorkoutPrivacyTask(Privacy.Level level) {
            this.level = level;
        }

        @Override
        protected Workout onExecute(Void... params) {
            Workout workout;
            WorkoutBuilder workoutBuilder = workoutManager
                    .getWorkoutBuilderUpdate(model.getWorkout(), false);
            workoutBuilder.setPrivacy(level);
            workout = workoutBuilder.build();

            try {
                workoutManager.updateWorkout(workout);
                // If the workout saves but the story update throws, the task still returns null
                // and the header falls back to the model's level.
                activityStory = activityStoryManager.updateStoryPrivacy(model.getActivityStory(), level);
            } catch (UaException e) {
                exceptionHandler.handleException("WorkoutDetailController Error updating workout " +
                        "privacy", e);
                return null; //workout not updated successfully
            }
            return workout;
        }

        @Override
        protected void onPostExecute(Workout workout) {
            // On success the model takes the saved workout and story; the header already shows the
            // new level.
            if (workout != null) {
                model.setWorkout(workout);
                model.setActivityStory(activityStory);
            } else {
                headerModule.getModel().setPrivacyLevel(model.getWorkout().getPrivacy().getLevel());
                adapter.updateModule(headerModule);
            }
        }
    }

    /**
     * Looks up a pending workout by reference key in the background, taking the loaded workout's
     * key first. The sync note then shows syncing while the processor runs, an error for a fatal
     * failure, or a pending prompt, and is hidden when nothing is pending. Marking the task
     * complete unblocks the header.
     */
    private class MyUpdateSyncNotificationTask extends ExecutorTask<Void, Void, PendingWorkout> {

        @Override
        protected PendingWorkout onExecute(Void... params) {
            PendingWorkout pending = null;
            if (model.getWorkout() != null && model.getWorkout().getReferenceKey() != null) {
                referenceKey = model.getWorkout().getReferenceKey();
            }
            if (referenceKey != null) {
                pending = pendingWorkoutManager.getPendingWorkoutByReferenceKey(referenceKey);
            }
            return pending;
        }

        @Override
        protected void onPostExecute(PendingWorkout pendingWorkout) {
            if (pendingWorkout != null) {
                if (pendingWorkoutManager.isPendingWorkoutProcessorRunning()) {
                    headerModel.setSyncNoteColor(ContextCompat.getColor(context, R.color.textSectionHeader));
                    String syncingString = context.getString(R.string.workoutSyncing, appConfig.getBrandLink());
                    headerModel.setSyncText(syncingString);
                } else if (pendingWorkout.getFatalError()) {
                    headerModel.setSyncNoteColor(ContextCompat.getColor(context, R.color.actionRed));
                    headerModel.setSyncText(context.getString(R.string.error));
                } else {
                    headerModel.setSyncNoteColor(ContextCompat.getColor(context, R.color.workout_sync_prompt));
                    headerModel.setSyncText(context.getString(R.string.workoutPending));
                }
                headerModel.setShowSyncNote(true);
            } else {
                if (headerModel != null) {
                    headerModel.setShowSyncNote(false);
                }
            }
            // The header is held back until this flag is set, so the sync note is known before the
            // header first appears.
            isSyncTaskComplete = true;
            updateHeaderItem();
        }

        @Override
        protected void onFinally() {
            updateSyncNotificationTask = null;
        }
    }

    private class MyDeleteCallback implements DeleteCallback<WorkoutRef> {

        @Override
        public void onDeleted(WorkoutRef entity, UaException error) {
            // On success the listener is told of the deletion, with the feed position when one
            // exists, and analytics are logged. On failure an error dialog appears, the spinner
            // stops and another delete attempt is allowed.
            if (error == null) {
                if (onResultListener != null && feedPosition != null) {
                    onResultListener.resultForDeleteWorkout(model.getActivityStory(), feedPosition);
                } else if (onResultListener != null) {
                    onResultListener.resultForDeletedWorkout();
                }
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT,
                        "workout_deleted", "from_edit");
            } else {
                MmfLogger.error("Workout delete failed: ", error);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostActivity());
                dialogBuilder.setMessage(R.string.deleteWorkoutFailed)
                        .setPositiveButton(R.string.ok, null);
                dialogBuilder.show();
                getHostActivity().showToolbarLoadingSpinner(false);
                deleteInProgress = false;
            }
        }
    }
    //endregion

    //region CALLBACKS & LISTENERS

    void reloadComments() {
        // Clears the comment flag and rebuilds comments from the current model.
        commentsRendered = false;
        updateComments();
    }

    void refetchStory() {
        // Refetches only once a workout is loaded.
        if (model.getWorkout() != null) {
            workoutDetailModelManager.refetchStory(model);
        }
    }

    /**
     * Converts the workout and route to editable info and caches it, passing the ref issued by the
     * cache. When conversion yields null the edit screen opens without a ref; its result returns
     * to the given fragment with the request code.
     */
    public WorkoutDetailController editWorkout(final WorkoutDetailFragment fragment, int requestCode) {
        // Convert UASDK workout to WorkoutInfo
        final WorkoutInfo workoutInfo =
                workoutConverter.fromUaSdkWorkout(model.getWorkout(), model.getRoute());

        Bundle args;
        if (workoutInfo != null) {
            // Cache workoutInfo
            WorkoutRef workoutRef = workoutInfoMemoryCache.put(workoutInfo);
            args = WorkoutEditFragment.createArgs(workoutRef, model.getActivityType(), false);
        } else {
            args = WorkoutEditFragment.createArgs(null, model.getActivityType(), false);
        }

        getHostActivity().show(WorkoutEditFragment.class, args, fragment, requestCode);
        return this;
    }

    /**
     * Clears the flags for most modules and the comment, photo and loading state. Gear, splits,
     * run coaching, fitness session and the cached upsell decision are left untouched, so later
     * updates do not rebuild those.
     */
    WorkoutDetailController invalidateRenderState() {
        headerRendered = false;
        gaitCoachingBarRendered = false;
        mapRendered = false;
        statsRendered = false;
        socialRendered = false;
        commentsRendered = false;
        hovrConversionRendered = false;
        showAllDataButtonRendered = false;
        weatherRendered = false;
        coursesRendered = false;
        showCreateNewComment = false;
        focusOnComments = false;
        photoUploadInProgress = false;
        forceEmptyPhotoState = false;
        showLoadingState = true;
        if (onMenuOptionsListener != null) {
            onMenuOptionsListener.invalidate();
        }
        return this;
    }

    WorkoutDetailController resetWorkoutDetailModel(WorkoutInfo workoutInfo){
        // Resets the load flags, places the edited workout in the model, refreshes and marks the
        // workout modified for the back result.
        model.resetLoadState();
        convertOrUpdateWorkout(workoutInfo);
        updateUIModules();
        workoutModified = true;
        return this;
    }

    WorkoutDetailController deleteWorkout() {
        // Confirms first; one listener serves both buttons and acts only on the positive one. The
        // workout is deleted through the workout manager with a callback, and the health sync
        // manager is asked to delete it too.
        if (deleteInProgress) {
            return this;
        }
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                deleteInProgress = true;
                getHostActivity().showToolbarLoadingSpinner(true);
                workoutManager.deleteWorkout(model.getWorkout().getRef(), new MyDeleteCallback());
                sHealthSyncManager.deleteWorkout(model.getWorkout().getRef());
            }
        };
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage(R.string.deleteWorkoutWarning)
                .setPositiveButton(R.string.yes, onClickListener)
                .setNegativeButton(R.string.no, onClickListener);
        dialogBuilder.show();
        return this;
    }

    private class MyPrivacyListener implements SocialShareProcess.PrivacyUpdatedListener {

        @Override
        public void onPrivacyUpdated(ActivityStory story) {
            // Takes the new level from the story's object, which is cast to a workout object; any
            // other object type makes the cast throw.
            WorkoutDetailController.this.updatePrivacy(
                ((ActivityStoryWorkoutObject) story.getObject()).getPrivacy().getLevel()
            );
        }
    }

    private class MyOnAddPhotoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A new sheet is created only when none exists or the last one is no longer added, so
            // repeated taps do not stack two sheets.
            if (attachmentDialog == null || !attachmentDialog.isAdded()) {
                attachmentDialog = new BottomSheetAttachmentDialog();
                attachmentDialog.show(fragmentManager, "AttachmentDialog");
            }
        }
    }

    private class MyOnPhotosClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Bundles the story, ownership, ref, localized title, formatted date, the activity's
            // fallback image and any pending-workout photo URLs for the photo viewer.
            ActivityStory activityStory = getActivityStory();
            analyticsManager.sendSocialAnalytics(activityStory, "hero_image_tapped", "workout_details");
            String workoutTitle =
                    workoutNameFormat.getLocalizedWorkoutName(model.getWorkout());
            String workoutDate = dateTimeFormat.formatWorkoutDate(model.getWorkout().getStartTime());
            int emptyStateIconDrawable =
                    activityTypeManagerHelper.getCustomImageResourceId(model.getActivityType());
            ArrayList<String> photoUrls =
                    pendingWorkoutPhotoUrls(model.getPendingWorkout());
            Bundle bundle = PhotoViewerFragment.createArgs(activityStory,
                    isUserWorkout(), model.getWorkout().getRef(), workoutTitle, workoutDate,
                    emptyStateIconDrawable, photoUrls);
            onPhotoLoaderListener.onOpenPhotoViewer(bundle);
        }

        /**
         * Returns a new list built from the pending photo array, or null when there is no pending
         * workout or photo list.
         */
        @Nullable
        private ArrayList<String> pendingWorkoutPhotoUrls(PendingWorkout pendingWorkout) {
            return (pendingWorkout != null && pendingWorkout.getPhotoList() != null) ?
             new ArrayList<String>(Arrays.asList(pendingWorkout.getPhotoList())) : null;
        }
    }

    /**
     * The report and delete items read the target story from the comment view's tag, while view
     * profile uses the activityStory field.
     */
    private class MyCommentOptionsListener implements PopupMenu.OnMenuItemClickListener {
        View commentView;
        ActivityStory activityStory;
        ActivityStoryActor activityStoryActor;

        MyCommentOptionsListener(ActivityStory mActivityStory,
                                 View mCommentView, ActivityStoryActor story) {
            this.activityStoryActor = story;
            activityStory = mActivityStory;
            commentView = mCommentView;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.view_profile) {
                UserRef userRef = UserRef.getBuilder().setId(activityStory.getActor().getId()).build();
                ((HostActivity) context).show(ProfileFragment.class,
                        ProfileFragment.createArgs(userRef), false);
            } else if (itemId == R.id.report_user_comment) {
                openReportContentDialog((ActivityStory) commentView.getTag());
            } else if (itemId == R.id.delete_comment) {
                likeCommentHelper.deleteComment((ActivityStory) commentView.getTag());
            } else {
                MmfLogger.error(WorkoutDetailController.class, " unhandled menu item case");
            }
            // Returns true for every item, so the menu treats the click as handled even for items
            // not matched above.
            return true;
        }
    }

    private class MyModerationCallback implements CreateCallback<ModerationAction> {
        ActivityStory story;

        public MyModerationCallback(ActivityStory story) {
            this.story = story;
        }

        @Override
        public void onCreated(ModerationAction entity, UaException error) {
            // Add story to set
            moderationHelper.addComment(story.getId());
            // Hide the story
            reloadComments();

            // The comment is hidden before the error is checked, so a failed report still hides it
            // on this screen.
            if (error != null) {
                MmfLogger.error("Failed to report content." , error);
            }
        }
    }

    private class ReportContentClickListener implements ReportContentDialogFragment.ReportContentDialogFragmentListener {
        ActivityStory story;

        public ReportContentClickListener(ActivityStory story) {
            this.story = story;
        }

        @Override
        public void onReport() {
            reportContent(story);
        }

        @Override
        public void onCancel() {
            // No cleanup necessary if we cancel the report
        }
    }
    //endregion

    private class MyAnalysisDataClicked implements WorkoutDetailAnalysisCallback {

        @Override
        public void onAnalysisClicked(@NotNull AbstractEvent event) {
            // Category taps always open analysis at the category's chart type and log the
            // category.
            if (event instanceof StatCategoryTappedEvent) {
                StatCategoryTappedEvent catEvent = ((StatCategoryTappedEvent) event);
                sendStatCategoryTappedAnalytic(catEvent);
                launchWorkoutAnalysisFragment(catEvent.getChartType());
            } else if (event instanceof StatTappedEvent) {
                StatTappedEvent statEvent = ((StatTappedEvent) event);
                sendStatItemTappedAnalytic(statEvent);
                // 6 means the stat has no chart
                if (statEvent.getChartType() != 6) {
                    launchWorkoutAnalysisFragment(statEvent.getChartType());
                }
            }
        }
    }
}
