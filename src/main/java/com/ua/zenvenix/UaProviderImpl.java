package com.ua.zenvenix;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ua.zenvenix.activitystory.ActivityStoryJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryJsonWriter;
import com.ua.zenvenix.activitystory.ActivityStoryListJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryManagerImpl;
import com.ua.zenvenix.activitystory.ActivityStoryService;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionJsonParser;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionJsonWriter;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManagerImpl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionService;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeManagerImpl;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.checkin.CheckinManager;
import com.ua.zenvenix.checkin.CheckinManagerImpl;
import com.ua.zenvenix.dataseries.DataSeriesJsonParser;
import com.ua.zenvenix.friendship.FriendshipListJsonParser;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipManagerImpl;
import com.ua.zenvenix.friendship.FriendshipService;
import com.ua.zenvenix.dataseries.DataSeriesJsonWriter;
import com.ua.zenvenix.dataseries.DataSeriesListJsonParser;
import com.ua.zenvenix.dataseries.DataSeriesManager;
import com.ua.zenvenix.dataseries.DataSeriesManagerImpl;
import com.ua.zenvenix.dataseries.DataSeriesService;
import com.ua.zenvenix.group.GroupJsonParser;
import com.ua.zenvenix.group.GroupJsonWriter;
import com.ua.zenvenix.group.GroupListJsonParser;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.GroupManagerImpl;
import com.ua.zenvenix.group.GroupService;
import com.ua.zenvenix.group.invite.GroupInviteJsonParser;
import com.ua.zenvenix.group.invite.GroupInviteJsonWriter;
import com.ua.zenvenix.group.invite.GroupInviteListJsonParser;
import com.ua.zenvenix.group.invite.GroupInviteManager;
import com.ua.zenvenix.group.invite.GroupInviteManagerImpl;
import com.ua.zenvenix.group.invite.GroupInviteService;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManagerImpl;
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl;
import com.ua.zenvenix.heartrate.HeartRateZonesJsonParser;
import com.ua.zenvenix.heartrate.HeartRateZonesJsonWriter;
import com.ua.zenvenix.heartrate.HeartRateZonesListJsonParser;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManagerImpl;
import com.ua.zenvenix.heartrate.HeartRateZonesService;
import com.ua.zenvenix.group.user.GroupUserJsonParser;
import com.ua.zenvenix.group.user.GroupUserJsonWriter;
import com.ua.zenvenix.group.user.GroupUserListJsonParser;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.group.user.GroupUserManagerImpl;
import com.ua.zenvenix.group.user.GroupUserService;
import com.ua.zenvenix.moderation.ModerationActionJsonParser;
import com.ua.zenvenix.moderation.ModerationActionJsonWriter;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.moderation.ModerationManagerImpl;
import com.ua.zenvenix.moderation.ModerationService;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionJsonParser;
import com.ua.zenvenix.remoteconnection.RemoteConnectionJsonWriter;
import com.ua.zenvenix.remoteconnection.RemoteConnectionListJsonParser;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManagerImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionService;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeJsonParser;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeListJsonParser;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManagerImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeService;
import com.ua.zenvenix.route.RouteBookmarkJsonParser;
import com.ua.zenvenix.route.RouteBookmarkJsonWriter;
import com.ua.zenvenix.route.RouteBookmarkListJsonParser;
import com.ua.zenvenix.route.RouteBookmarkService;
import com.ua.zenvenix.route.RouteJsonParser;
import com.ua.zenvenix.route.RouteJsonWriter;
import com.ua.zenvenix.route.RouteListJsonParser;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.route.RouteManagerImpl;
import com.ua.zenvenix.route.RouteService;
import com.ua.zenvenix.user.UserJsonParser;
import com.ua.zenvenix.user.UserJsonWriter;
import com.ua.zenvenix.user.UserListJsonParser;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.user.UserManagerImpl;
import com.ua.zenvenix.user.UserService;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoJsonParser;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManagerImpl;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoService;
import com.ua.zenvenix.user.stats.UserStatsJsonParser;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.user.stats.UserStatsManagerImpl;
import com.ua.zenvenix.user.stats.UserStatsService;
import com.ua.zenvenix.util.TimeSource;
import com.ua.zenvenix.gear.GearJsonParser;
import com.ua.zenvenix.gear.GearListJsonParser;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.GearManagerImpl;
import com.ua.zenvenix.gear.GearService;
import com.ua.zenvenix.gear.user.UserGearJsonParser;
import com.ua.zenvenix.gear.user.UserGearJsonWriter;
import com.ua.zenvenix.gear.user.UserGearListJsonParser;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.gear.user.UserGearManagerImpl;
import com.ua.zenvenix.gear.user.UserGearService;
import com.ua.zenvenix.actigraphy.datasource.DataSourceJsonParser;
import com.ua.zenvenix.actigraphy.datasource.DataSourceJsonWriter;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManagerImpl;
import com.ua.zenvenix.actigraphy.datasource.DataSourceService;
import com.ua.zenvenix.workout.WorkoutJsonParser;
import com.ua.zenvenix.workout.WorkoutJsonWriter;
import com.ua.zenvenix.workout.WorkoutListJsonParser;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutManagerImpl;
import com.ua.zenvenix.workout.WorkoutService;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * The SDK's entry: makes each manager on its first call (a service on the shared OkHttpClient, the
 * authentication manager and getUrlBuilder(), its cache settings and the shared executor) and
 * gives the same one afterwards. Unless a subclass gives its own URL builder, the server's base URL
 * is the app's setting, the system property {@value #BASE_URL_PROPERTY}, read on each call.
 */
public class UaProviderImpl {

    /** The app's setting that holds the server's base URL. */
    public static final String BASE_URL_PROPERTY = "velvadex.api.baseUrl";

    private static final long MINUTE = 60_000L;

    protected final String clientId;
    protected final String clientSecret;
    protected final Context context;
    protected final OkHttpClient okHttpClient;
    protected final AuthenticationManager authManager;
    protected final Cache memCache = new Cache();

    private ExecutorService executionService;
    private UrlBuilderImpl urlBuilder;
    private UserManager userManager;
    private ActivityTypeManager activityTypeManager;
    private DataSeriesManager dataSeriesManager;
    private WorkoutManager workoutManager;
    private GearManager gearManager;
    private UserGearManager userGearManager;
    private DataSourceManager dataSourceManager;
    private RouteManager routeManager;
    private ActivityStoryManager activityStoryManager;
    private AttachmentCompositionManager attachmentCompositionManager;
    private GroupManager groupManager;
    private GroupInviteManager groupInviteManager;
    private com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager groupLeaderboardManager;
    private UserProfilePhotoManager userProfilePhotoManager;
    private CheckinManager checkinManager;
    private FriendshipManager friendshipManager;
    private UserStatsManager userStatsManager;
    private ModerationManager moderationManager;
    private GroupUserManager groupUserManager;
    private HeartRateZonesManager heartRateZonesManager;
    private FilemobileCredentialManager filemobileCredentialManager;
    private RemoteConnectionManager remoteConnectionManager;
    private RemoteConnectionTypeManager remoteConnectionTypeManager;

    public UaProviderImpl(String clientId, String clientSecret, Context context, OkHttpClient okHttpClient,
                          AuthenticationManager authManager) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.okHttpClient = okHttpClient;
        this.authManager = authManager;
    }

    public AuthenticationManager getAuthenticationManager() {
        return authManager;
    }

    public synchronized FilemobileCredentialManager getFilemobileCredentialManager() {
        if (filemobileCredentialManager == null) {
            filemobileCredentialManager = new FilemobileCredentialManagerImpl();
        }
        return filemobileCredentialManager;
    }

    public UrlBuilderImpl getUrlBuilder() {
        UrlBuilderImpl retVal = urlBuilder;
        if (retVal == null) {
            retVal = new UrlBuilderInternalImpl();
            urlBuilder = retVal;
        }
        return retVal;
    }

    public synchronized ExecutorService getExecutionService() {
        if (executionService == null) {
            executionService = Executors.newFixedThreadPool(4);
        }
        return executionService;
    }

    protected String getAppVersion() {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The user manager with the signed-in user kept in the app's preferences. */
    public UserManager getUserManager() {
        UserManager retVal = userManager;
        if (retVal == null) {
            UserManagerImpl manager = new UserManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * MINUTE),
                    memCache, null, newUserService(), getExecutionService(),
                    context.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE));
            manager.init();
            retVal = manager;
            userManager = retVal;
        }
        return retVal;
    }

    protected UserService newUserService() {
        return new UserService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                new UserJsonParser(), new UserJsonWriter(), new UserListJsonParser());
    }

    public ActivityTypeManager getActivityTypeManager() {
        ActivityTypeManager retVal = activityTypeManager;
        if (retVal == null) {
            retVal = new ActivityTypeManagerImpl(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    getExecutionService(), new File(context.getFilesDir(), "activity_types.json"),
                    context.getSharedPreferences("activity_type_list", Context.MODE_PRIVATE), getAppVersion());
            activityTypeManager = retVal;
        }
        return retVal;
    }

    public DataSeriesManager getDataSeriesManager() {
        DataSeriesManager retVal = dataSeriesManager;
        if (retVal == null) {
            DataSeriesService service = new DataSeriesService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new DataSeriesJsonParser(), new DataSeriesJsonWriter(), new DataSeriesListJsonParser());
            retVal = new DataSeriesManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null,
                    service, getExecutionService());
            dataSeriesManager = retVal;
        }
        return retVal;
    }

    public DataSourceManager getDataSourceManager() {
        DataSourceManager retVal = dataSourceManager;
        if (retVal == null) {
            DataSourceService service = new DataSourceService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new DataSourceJsonParser(), new DataSourceJsonWriter());
            retVal = new DataSourceManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null,
                    service, getExecutionService());
            dataSourceManager = retVal;
        }
        return retVal;
    }

    public UserGearManager getUserGearManager() {
        UserGearManager retVal = userGearManager;
        if (retVal == null) {
            UserGearService service = new UserGearService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new UserGearJsonParser(), new UserGearJsonWriter(), new UserGearListJsonParser());
            retVal = new UserGearManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 5 * MINUTE), memCache, null,
                    service, getExecutionService());
            userGearManager = retVal;
        }
        return retVal;
    }

    public GearManager getGearManager() {
        GearManager retVal = gearManager;
        if (retVal == null) {
            GearService service = new GearService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GearJsonParser(), new GearListJsonParser());
            retVal = new GearManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * MINUTE), memCache, null,
                    service, getExecutionService(), getUserGearManager());
            gearManager = retVal;
        }
        return retVal;
    }

    public WorkoutManager getWorkoutManager() {
        WorkoutManager retVal = workoutManager;
        if (retVal == null) {
            WorkoutService service = new WorkoutService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new WorkoutJsonParser(), new WorkoutJsonWriter(), new WorkoutListJsonParser());
            retVal = new WorkoutManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null,
                    service, getExecutionService());
            workoutManager = retVal;
        }
        return retVal;
    }

    public RouteManager getRouteManager() {
        RouteManager retVal = routeManager;
        if (retVal == null) {
            RouteService service = new RouteService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new RouteJsonParser(), new RouteJsonWriter(), new RouteListJsonParser());
            RouteBookmarkService bookmarkService = new RouteBookmarkService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new RouteBookmarkJsonParser(), new RouteBookmarkJsonWriter(),
                    new RouteBookmarkListJsonParser());
            retVal = new RouteManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 5 * MINUTE), memCache, null,
                    service, getExecutionService(), bookmarkService);
            routeManager = retVal;
        }
        return retVal;
    }

    /** Activity stories always go to the network; the user manager names whose like to take back. */
    public ActivityStoryManager getActivityStoryManager() {
        ActivityStoryManager retVal = activityStoryManager;
        if (retVal == null) {
            ActivityStoryService service = new ActivityStoryService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new ActivityStoryListJsonParser(), new ActivityStoryJsonParser(), new ActivityStoryJsonWriter());
            retVal = new ActivityStoryManagerImpl(getUserManager(), new CacheSettings(CachePolicy.NETWORK_ONLY, -1L), null, null,
                    service, getExecutionService());
            activityStoryManager = retVal;
        }
        return retVal;
    }

    public AttachmentCompositionManager getAttachmentCompositionManger() {
        AttachmentCompositionManager retVal = attachmentCompositionManager;
        if (retVal == null) {
            AttachmentCompositionService service = new AttachmentCompositionService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new AttachmentCompositionJsonParser(), new AttachmentCompositionJsonWriter(), null);
            retVal = new AttachmentCompositionManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
                    service, getExecutionService());
            attachmentCompositionManager = retVal;
        }
        return retVal;
    }

    /** The managers below have no member that a built class calls: ApplicationModule only provides them. */
    public com.ua.zenvenix.actigraphy.ActigraphyManager getActigraphyManager() {
        return new com.ua.zenvenix.actigraphy.ActigraphyManager();
    }

    public com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager getEmailMarketingManager() {
        return new com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager();
    }

    public com.ua.zenvenix.authentication.InternalTokenCredentialManager getInternalTokenCredentialManager() {
        return new com.ua.zenvenix.authentication.InternalTokenCredentialManager();
    }

    public com.ua.zenvenix.page.association.PageAssociationManager getPageAssociationManager() {
        return new com.ua.zenvenix.page.association.PageAssociationManager();
    }

    public com.ua.zenvenix.page.PageManager getPageSuperManager() {
        return new com.ua.zenvenix.page.PageManager();
    }

    public com.ua.zenvenix.internal.feature.FeatureManager getFeatureManager() {
        return new com.ua.zenvenix.internal.feature.FeatureManager();
    }

    public GroupManager getGroupManager() {
        GroupManager retVal = groupManager;
        if (retVal == null) {
            GroupService service = new GroupService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GroupJsonParser(), new GroupJsonWriter(), new GroupListJsonParser());
            retVal = new GroupManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null,
                    service, getExecutionService(), TimeSource.SYSTEM);
            groupManager = retVal;
        }
        return retVal;
    }

    public GroupInviteManager getGroupInviteManager() {
        GroupInviteManager retVal = groupInviteManager;
        if (retVal == null) {
            GroupInviteService service = new GroupInviteService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GroupInviteJsonParser(), new GroupInviteJsonWriter(), new GroupInviteListJsonParser());
            retVal = new GroupInviteManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null,
                    service, getExecutionService());
            groupInviteManager = retVal;
        }
        return retVal;
    }

    /** Leaderboards change with every workout: always asked of the server. */
    public com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager getGroupLeaderboardManager() {
        com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager retVal = groupLeaderboardManager;
        if (retVal == null) {
            com.ua.zenvenix.group.leaderboard.GroupLeaderboardService service = new com.ua.zenvenix.group.leaderboard.GroupLeaderboardService(
                    okHttpClient, getAuthenticationManager(), getUrlBuilder(), new com.ua.zenvenix.group.leaderboard.GroupLeaderboardListJsonParser());
            retVal = new com.ua.zenvenix.group.leaderboard.GroupLeaderboardManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1),
                    service, getExecutionService());
            groupLeaderboardManager = retVal;
        }
        return retVal;
    }

    /** Profile photos change seldom: kept in memory for an hour. */
    public UserProfilePhotoManager getUserProfilePhotoManager() {
        UserProfilePhotoManager retVal = userProfilePhotoManager;
        if (retVal == null) {
            UserProfilePhotoService service = new UserProfilePhotoService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new UserProfilePhotoJsonParser());
            retVal = new UserProfilePhotoManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * MINUTE), memCache,
                    null, service, getExecutionService());
            userProfilePhotoManager = retVal;
        }
        return retVal;
    }

    public CheckinManager getCheckinManager() {
        CheckinManager retVal = checkinManager;
        if (retVal == null) {
            retVal = new CheckinManagerImpl();
            checkinManager = retVal;
        }
        return retVal;
    }

    /** Friends lists change as requests are answered: always asked of the server. */
    public FriendshipManager getFriendshipManager() {
        FriendshipManager retVal = friendshipManager;
        if (retVal == null) {
            FriendshipService service = new FriendshipService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new FriendshipListJsonParser());
            retVal = new FriendshipManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, service,
                    getExecutionService());
            friendshipManager = retVal;
        }
        return retVal;
    }

    /** A user's stats grow with each workout: always asked of the server. */
    public UserStatsManager getUserStatsManager() {
        UserStatsManager retVal = userStatsManager;
        if (retVal == null) {
            UserStatsService service = new UserStatsService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new UserStatsJsonParser());
            retVal = new UserStatsManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, service,
                    getExecutionService());
            userStatsManager = retVal;
        }
        return retVal;
    }

    public ModerationManager getModerationManager() {
        ModerationManager retVal = moderationManager;
        if (retVal == null) {
            ModerationService service = new ModerationService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new ModerationActionJsonParser(), new ModerationActionJsonWriter());
            retVal = new ModerationManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), service,
                    getExecutionService());
            moderationManager = retVal;
        }
        return retVal;
    }

    /** Memberships are single requests: nothing is cached. */
    public GroupUserManager getGroupUserManager() {
        GroupUserManager retVal = groupUserManager;
        if (retVal == null) {
            GroupUserService service = new GroupUserService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GroupUserJsonParser(), new GroupUserJsonWriter(), new GroupUserListJsonParser());
            retVal = new GroupUserManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), service,
                    getExecutionService());
            groupUserManager = retVal;
        }
        return retVal;
    }

    /** A user's zones change when the user sets them: always asked of the server. */
    public HeartRateZonesManager getHeartRateZonesManager() {
        HeartRateZonesManager retVal = heartRateZonesManager;
        if (retVal == null) {
            HeartRateZonesService service = new HeartRateZonesService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new HeartRateZonesJsonParser(), new HeartRateZonesJsonWriter(),
                    new HeartRateZonesListJsonParser());
            retVal = new HeartRateZonesManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, service,
                    getExecutionService());
            heartRateZonesManager = retVal;
        }
        return retVal;
    }

    /** The member's connections change as they connect apps: always asked of the server. */
    public RemoteConnectionManager getRemoteConnectionManager() {
        RemoteConnectionManager retVal = remoteConnectionManager;
        if (retVal == null) {
            RemoteConnectionService service = new RemoteConnectionService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new RemoteConnectionJsonParser(), new RemoteConnectionJsonWriter(), new RemoteConnectionListJsonParser());
            retVal = new RemoteConnectionManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
                    service, getExecutionService());
            remoteConnectionManager = retVal;
        }
        return retVal;
    }

    public RemoteConnectionTypeManager getRemoteConnectionTypeManager() {
        RemoteConnectionTypeManager retVal = remoteConnectionTypeManager;
        if (retVal == null) {
            RemoteConnectionTypeService service = new RemoteConnectionTypeService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new RemoteConnectionTypeJsonParser(), new RemoteConnectionTypeListJsonParser());
            retVal = new RemoteConnectionTypeManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
                    service, getExecutionService());
            remoteConnectionTypeManager = retVal;
        }
        return retVal;
    }
}
