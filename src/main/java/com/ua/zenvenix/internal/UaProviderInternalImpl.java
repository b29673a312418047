/*
 * Assembles the internal tier of service managers on top of the premium provider, building each
 * one on first request and reusing it afterward. Each manager getter joins a resource's JSON
 * handlers with the shared OkHttp client, authentication manager and URL builder into a service,
 * picks cache settings, and wraps that service and the shared execution service in a manager. The
 * result is stored in a field, so one provider object yields one instance per manager. All
 * services take their URLs from the overridden getUrlBuilder. Only a few managers receive the
 * inherited memory cache or a database disk cache.
 */
package com.ua.zenvenix.internal;

import android.content.Context;

import com.ua.zenvenix.activitystory.ActivityStoryJsonWriter;
import com.ua.zenvenix.activitystory.ActivityStoryService;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.activitystory.ActivityStoryJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryListJsonParser;
import com.ua.zenvenix.internal.activitystory.ActivityStoryManager;
import com.ua.zenvenix.internal.activitystory.ActivityStoryManagerImpl;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeJsonParser;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeListJsonParser;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManagerImpl;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeService;
import com.ua.zenvenix.internal.client.FingerprintManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManagerImpl;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareService;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListJsonParser;
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationJsonParser;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationJsonWriter;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageJsonParser;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationService;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionJsonParser;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionJsonWriter;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionPageJsonParser;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionService;
import com.ua.zenvenix.internal.promotional.PromotionalJsonParser;
import com.ua.zenvenix.internal.promotional.PromotionalJsonWriter;
import com.ua.zenvenix.internal.promotional.PromotionalListJsonParser;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.promotional.PromotionalManagerImpl;
import com.ua.zenvenix.internal.promotional.PromotionalService;
import com.ua.zenvenix.internal.provision.ProvisionManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalJsonParser;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalJsonWriter;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalListJsonParser;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManagerImpl;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalService;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignJsonParser;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignJsonWriter;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignListJsonParser;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignService;
import com.ua.zenvenix.internal.sponsorship.SponsorcampaignManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicDatabase;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicListJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicService;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramService;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsService;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringJsonParser;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringJsonWriter;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringListJsonParser;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManagerImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringService;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonParser;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonWriter;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListJsonParser;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManagerImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionService;
import com.ua.zenvenix.internal.usergoal.UserGoalJsonParser;
import com.ua.zenvenix.internal.usergoal.UserGoalJsonWriter;
import com.ua.zenvenix.internal.usergoal.UserGoalListJsonParser;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManagerImpl;
import com.ua.zenvenix.internal.usergoal.UserGoalService;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListJsonParser;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManagerImpl;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressService;
import com.ua.zenvenix.internal.userlink.UserLinkManager;
import com.ua.zenvenix.internal.weather.WeatherJsonParser;
import com.ua.zenvenix.internal.weather.WeatherJsonWriter;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.WeatherManagerImpl;
import com.ua.zenvenix.internal.weather.WeatherService;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonParser;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonWriter;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManagerImpl;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationService;
import com.ua.zenvenix.internal.workout.template.activity.ActivityTemplateManager;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplate;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplateDatabase;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplateManager;
import com.ua.zenvenix.premium.UaProviderPremiumImpl;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Extends the premium provider, so okHttpClient, context, memCache, getAuthenticationManager and
 * getExecutionService used below come from it. This class adds the internal getters declared by
 * UaProviderInternal.
 */
public class UaProviderInternalImpl extends UaProviderPremiumImpl implements UaProviderInternal {
	
	/**
	 * Manager fields start null. Where a getter below reads one, it fills the field on the first
	 * call and returns the stored instance from then on.
	 */
	private ActivityStoryManager activityStoryManager;
	private ActivityTemplateManager activityTemplateManager;
	private BrandChallengeManager brandChallengeManager;
	private DeviceFirmwareManager deviceFirmwareManager;
    /**
     * Held as the concrete WeatherManagerImpl, although getWeatherManager returns it as the
     * WeatherManager interface.
     */
    private WeatherManagerImpl weatherManager;
	private ProvisionManager provisionManager;
	/**
	 * Holds the internal builder subtype, which getUrlBuilder creates and returns typed as the
	 * premium UrlBuilderImpl.
	 */
	private UrlBuilderInternalImpl urlBuilder;
	
	private PromotionalManager promotionalManager;
	
	private FingerprintManager fingerprintManager;
	
	/**
	 * Session template disk cache, filled only through getSessionTemplateDiskCache.
	 */
	private SessionTemplateDatabase sessionTemplateDatabase;
	private SessionTemplateManager sessionTemplateManager;
	private TrainingPlanSessionManager trainingPlanSessionManager;
	private TrainingPlanProgramManager trainingPlanTrainingPlanProgramManager;
	private TrainingPlanWorkoutStatsManager trainingPlanTrainingPlanWorkoutStatsManager;
	
	private SponsorCampaignManager sponsorCampaignManager;
	private NotificationRegistrationManager notificationRegistrationManager;
	private NotificationSubscriptionManager notificationSubscriptionManager;

	private RemoteConnectionInternalManager remoteConnectionInternalManager;
	private UserLinkManager userLinkManager;
	private UserGoalManager userGoalManager;
	private UserGoalProgressManager userGoalProgressManager;

    private WeatherAssociationManager weatherAssociationManager;

	private TrainingPlanDynamicManager trainingPlanDynamicManager;
    private TrainingPlanRecurringManager trainingPlanRecurringManager;

    
    /**
     * Forwards the credentials, context, HTTP client and authentication manager to the premium
     * constructor, together with an empty set from EnumSet.noneOf, so no Feature value is passed
     * from here.
     */
    public UaProviderInternalImpl(String clientId, String clientSecret,  
    		Context context,  
    		OkHttpClient okHttpClient, 
    		AuthenticationManager authManager){
    	super(clientId, clientSecret, context, okHttpClient, authManager, EnumSet.noneOf(UaProviderPremiumImpl.Feature.class));
    }
    
	/**
	 * Opens the session template database through its getInstance factory with the inherited
	 * context on the first call and keeps it in the field. The assignment to a DiskCache of
	 * SessionTemplate compiles only because SessionTemplateDatabase is assignable to that type.
	 */
	private DiskCache<SessionTemplate> getSessionTemplateDiskCache(){
		DiskCache<SessionTemplate> retVal = sessionTemplateDatabase;
		if(retVal == null){
			sessionTemplateDatabase = SessionTemplateDatabase.getInstance(context);
			retVal = sessionTemplateDatabase;
		}
		return retVal;
	}
	
    @Override
    public ActivityStoryManager getActivityStoryManager() {
        // Copying the field into a local lets the method test and return one value, and the field
        // is written only once the manager is fully built.
        ActivityStoryManager retVal = activityStoryManager;
        if(retVal == null){
            ActivityStoryJsonParser jsonParser = new ActivityStoryJsonParser();
            ActivityStoryListJsonParser listJsonParser = new ActivityStoryListJsonParser();
            ActivityStoryJsonWriter jsonWriter = new ActivityStoryJsonWriter();

            // The argument order differs from most services in this class: the list parser comes
            // before the single-item parser and the writer comes last. It must match the
            // ActivityStoryService constructor, not the common pattern.
            ActivityStoryService service = new ActivityStoryService(okHttpClient,
                    getAuthenticationManager(),
                    getUrlBuilder(),
                    listJsonParser,
                    jsonParser,
                    jsonWriter);

            // Network-only policy with a -1 duration, the same pair most network-only managers in
            // this class use.
            CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY, -1L);

            // Reuses four inherited managers: check-ins, workouts, users and profile photos. Both
            // cache arguments are null, alongside the NETWORK_ONLY policy.
            retVal = new ActivityStoryManagerImpl(
            		getCheckinManager(),
                    getWorkoutManager(),
                    getUserManager(),
                    getUserProfilePhotoManager(),
                    cacheSettings,
                    null,
                    null,
                    service,
                    getExecutionService());
            // The field is assigned only after construction returns, so if any constructor above
            // throws, the field stays null and the next call tries again.
            this.activityStoryManager = retVal;
        }
        return retVal;
    }

    /** {@inheritDoc} */
    @Override
	public BrandChallengeManager getBrandChallengeManager() {
		BrandChallengeManager retVal = brandChallengeManager;
		if(retVal == null){
			
			BrandChallengeJsonParser jsonParser = new BrandChallengeJsonParser();
			BrandChallengeListJsonParser listJsonParser = new BrandChallengeListJsonParser();
			// The middle of the three handler arguments is null, the slot most services here fill
			// with a writer.
			BrandChallengeService service = new BrandChallengeService(okHttpClient, 
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					null,
					listJsonParser);
			// Cache-first policy with a -1 duration. Unlike most managers in this class, it
			// receives the inherited memCache, but it gets no disk cache.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, -1);
			retVal = new BrandChallengeManagerImpl(cacheSettings, 
					memCache, 
					null, 
					service, 
					getExecutionService());
			brandChallengeManager = retVal;
		}
		return retVal;
	}

    /** {@inheritDoc} */
    @Override
	public DeviceFirmwareManager getDeviceFirmwareManager() {
		DeviceFirmwareManager retVal = deviceFirmwareManager;
		if(retVal == null){
			
			// Only a version-list parser is built. It fills the first handler argument and the
			// second is null.
			DeviceFirmwareVersionListJsonParser jsonParser = new DeviceFirmwareVersionListJsonParser();
			DeviceFirmwareService service = new DeviceFirmwareService(okHttpClient,  
					getAuthenticationManager(), 
					getUrlBuilder(), 
					jsonParser, 
					null); 
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY, -1);
			// Both the memory and disk cache arguments are null, matching the network-only
			// settings above.
			retVal = new DeviceFirmwareManagerImpl(cacheSettings,
					null, 
					null, 
					service, 
					getExecutionService());
			deviceFirmwareManager = retVal;
		}
		return retVal;
	}

	@Override
	public NotificationRegistrationManager getNotificationRegistrationManager() {
		NotificationRegistrationManager retVal = notificationRegistrationManager;
		if(retVal == null){
			NotificationRegistrationJsonParser jsonParser = new NotificationRegistrationJsonParser();
			NotificationRegistrationJsonWriter jsonWriter = new NotificationRegistrationJsonWriter();
			NotificationRegistrationPageJsonParser pageJsonParser = new NotificationRegistrationPageJsonParser();
			// A page parser fills the third handler slot, which list parsers fill in the other
			// services.
			NotificationRegistrationService service = new NotificationRegistrationService(okHttpClient,
					                                                 getAuthenticationManager(),
					                                                 getUrlBuilder(),
																	 jsonParser,
																	 jsonWriter,
																	 pageJsonParser);

			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY, -1);
			// Built directly as NotificationRegistrationManager rather than through an Impl class,
			// and given the inherited memCache alongside the NETWORK_ONLY policy.
			retVal = new NotificationRegistrationManager(cacheSettings, memCache, null, service, getExecutionService());
			notificationRegistrationManager = retVal;
		}
		return retVal;
	}

	@Override
	public NotificationSubscriptionManager getNotificationSubscriptionManager() {
		NotificationSubscriptionManager retVal = notificationSubscriptionManager;
		if (retVal == null) {
			NotificationSubscriptionJsonParser jsonParser = new NotificationSubscriptionJsonParser();
			NotificationSubscriptionJsonWriter jsonWriter = new NotificationSubscriptionJsonWriter();
			NotificationSubscriptionPageJsonParser pageJsonParser = new NotificationSubscriptionPageJsonParser();
			NotificationSubscriptionService service = new NotificationSubscriptionService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					pageJsonParser);

			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY, -1);
			// Same shape as the registration manager: a concrete class, the shared memCache, no
			// disk cache and network-only settings.
			retVal = new NotificationSubscriptionManager(cacheSettings, memCache, null, service, getExecutionService());
			notificationSubscriptionManager = retVal;
		}
		return retVal;
	}

    /** {@inheritDoc} */
    @Override
	public PromotionalManager getPromotionalManager() {
		PromotionalManager retVal = promotionalManager;
		if(retVal == null){
			PromotionalJsonParser jsonParser = new PromotionalJsonParser();
			PromotionalJsonWriter jsonWriter = new PromotionalJsonWriter();
			PromotionalListJsonParser listJsonParser = new PromotionalListJsonParser();
			// Parser, writer and list parser fill the three handler slots in the usual order.
			PromotionalService service = new PromotionalService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					listJsonParser);
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,-1);
			// No memory or disk cache, matching the network-only policy.
			retVal = new PromotionalManagerImpl(cacheSettings,
					null,
					null,
					service,
					getExecutionService());
			promotionalManager = retVal;
		}
		return retVal;
	}

	@Override
	public RemoteConnectionInternalManager getRemoteConnectionInternalManager() {
		RemoteConnectionInternalManager retVal = remoteConnectionInternalManager;
		if(retVal == null){
			// The handlers are created inline because nothing else in the method refers to them.
			RemoteConnectionInternalService service = new RemoteConnectionInternalService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					new RemoteConnectionInternalJsonParser(),
					new RemoteConnectionInternalJsonWriter(),
					new RemoteConnectionInternalListJsonParser());

			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,-1);
			retVal = new RemoteConnectionInternalManagerImpl(cacheSettings,
					null,
					null,
					service,
					getExecutionService());
			remoteConnectionInternalManager = retVal;
		}
		return retVal;
	}

	public SponsorCampaignManager getSponsorCampaignManager() {
		SponsorCampaignManager retVal = sponsorCampaignManager;
		if(retVal == null){
			SponsorCampaignJsonParser jsonParser = new SponsorCampaignJsonParser();
			SponsorCampaignJsonWriter jsonWriter = new SponsorCampaignJsonWriter();
			SponsorCampaignListJsonParser listJsonParser = new SponsorCampaignListJsonParser();
			SponsorCampaignService service = new SponsorCampaignService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					listJsonParser);

			// Cache the Sponsor Campaign response for 24 hours
			long sponsorCampaignCacheDuration = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);
			// TimeUnit turns 24 hours into 86,400,000 ms, which becomes the duration for the
			// cache-first policy.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, sponsorCampaignCacheDuration);

			// The class name SponsorcampaignManagerImpl has a lower-case c and must be spelled
			// that way. Both cache arguments are null.
			retVal = new SponsorcampaignManagerImpl(cacheSettings,
					null,
					null,
					service,
					getExecutionService());
			sponsorCampaignManager = retVal;
		}
		return retVal;
	}

	@Override
	public TrainingPlanDynamicManager getTrainingPlanDynamicManager() {
		TrainingPlanDynamicManager retVal = trainingPlanDynamicManager;
		if(retVal == null){
			TrainingPlanDynamicJsonParser jsonResponseHandler = new TrainingPlanDynamicJsonParser();

			TrainingPlanDynamicListJsonParser listJsonResponseHandler = new TrainingPlanDynamicListJsonParser();
			TrainingPlanDynamicJsonWriter jsonRequestHandler = new TrainingPlanDynamicJsonWriter();
			// The writer is named a request handler and the parsers response handlers. They occupy
			// the same parser, writer and list-parser slots as in the other services.
			TrainingPlanDynamicService service = new TrainingPlanDynamicService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonResponseHandler,
					jsonRequestHandler,
					listJsonResponseHandler);
			// Each factor is cast to long before multiplying, so 60 * 1000 = 60,000 ms is computed
			// in long arithmetic. The same expression appears in the recurring, session, program,
			// workout stats and weather association getters.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK,(long)60 * (long)1000);
			// Gets a disk cache from TrainingPlanDynamicDatabase.getInstance(context) but no
			// memory cache. The database is requested only in this first-call branch.
			retVal = new TrainingPlanDynamicManagerImpl(cacheSettings,
					null/*memCache*/,
					TrainingPlanDynamicDatabase.getInstance(context),
					service,
					getExecutionService());
			trainingPlanDynamicManager = retVal;
		}
		return retVal;
	}

    @Override
    public TrainingPlanRecurringManager getTrainingPlanRecurringManager() {
        TrainingPlanRecurringManager retVal = trainingPlanRecurringManager;
        if(retVal == null){
            TrainingPlanRecurringJsonParser jsonResponseHandler = new TrainingPlanRecurringJsonParser();

            TrainingPlanRecurringListJsonParser listJsonResponseHandler = new TrainingPlanRecurringListJsonParser();
            TrainingPlanRecurringJsonWriter jsonRequestHandler = new TrainingPlanRecurringJsonWriter();
            TrainingPlanRecurringService service = new TrainingPlanRecurringService(okHttpClient,
                                                                                    getAuthenticationManager(),
                                                                                    getUrlBuilder(),
                                                                                    jsonResponseHandler,
                                                                                    jsonRequestHandler,
                                                                                    listJsonResponseHandler);
            // Same 60,000 ms cache-first settings as the dynamic manager.
            CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK,(long)60 * (long)1000);
                // Unlike the dynamic and session managers, the disk cache argument is null here,
                // so no database is handed to this manager.
                retVal = new TrainingPlanRecurringManagerImpl(cacheSettings,
                                                              null/*memCache*/,
                                                              null,
                                                              service,
                                                              getExecutionService());
            trainingPlanRecurringManager = retVal;
        }
        return retVal;
    }

	@Override
	public TrainingPlanSessionManager getTrainingPlanSessionManager() {
		TrainingPlanSessionManager retVal = trainingPlanSessionManager;
		if(retVal == null){
			TrainingPlanSessionJsonParser jsonResponseHandler = new TrainingPlanSessionJsonParser();

			TrainingPlanSessionListJsonParser listJsonResponseHandler = new TrainingPlanSessionListJsonParser();
			TrainingPlanSessionJsonWriter jsonRequestHandler = new TrainingPlanSessionJsonWriter();
			TrainingPlanSessionService service = new TrainingPlanSessionService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonResponseHandler,
					jsonRequestHandler,
					listJsonResponseHandler);
			// Cache-first with 60,000 ms, computed as in the dynamic manager.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK,(long)60 * (long)1000);

			// Like the dynamic manager, it gets a database from
			// TrainingPlanSessionDatabase.getInstance(context) as its disk cache and no memory
			// cache.
			retVal = new TrainingPlanSessionManagerImpl(cacheSettings,
					null/*memCache*/,
					TrainingPlanSessionDatabase.getInstance(context),
					service,
					getExecutionService());
			trainingPlanSessionManager = retVal;
		}
		return retVal;
	}

	@Override
	public TrainingPlanProgramManager getTrainingPlanTrainingPlanProgramManager() {
		TrainingPlanProgramManager retVal = trainingPlanTrainingPlanProgramManager;
		if(retVal == null){
			TrainingPlanProgramJsonParser jsonResponseHandler = new TrainingPlanProgramJsonParser();

			TrainingPlanProgramJsonWriter jsonRequestHandler = new TrainingPlanProgramJsonWriter();
			TrainingPlanProgramListJsonParser listJsonResponseHandler = new TrainingPlanProgramListJsonParser();
			TrainingPlanProgramService service = new TrainingPlanProgramService(okHttpClient, 
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonResponseHandler,
					jsonRequestHandler,
					listJsonResponseHandler);
			
			// Pairs NETWORK_ONLY with the 60,000 ms duration rather than the -1 that the other
			// network-only managers in this class use.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,(long)60 * (long)1000);
			// No memory or disk cache is supplied.
			retVal = new TrainingPlanProgramManagerImpl(cacheSettings,
					null/*memCache*/, 
					null, 
					service, 
					getExecutionService());
			trainingPlanTrainingPlanProgramManager = retVal;
		}
		return retVal;
	}

	@Override
	public TrainingPlanWorkoutStatsManager getTrainingPlanTrainingPlanWorkoutStatsManager() {
		TrainingPlanWorkoutStatsManager retVal = trainingPlanTrainingPlanWorkoutStatsManager;
		if(retVal == null){
			TrainingPlanWorkoutStatsJsonParser jsonResponseHandler = new TrainingPlanWorkoutStatsJsonParser();

			TrainingPlanWorkoutStatsJsonWriter jsonRequestHandler = new TrainingPlanWorkoutStatsJsonWriter();
			// The third handler slot is null, so this service gets only a single-item parser and a
			// writer and no list parser.
			TrainingPlanWorkoutStatsService service = new TrainingPlanWorkoutStatsService(okHttpClient, 
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonResponseHandler,
					jsonRequestHandler,
					null/*ListJsonResponseHandler*/);
			
			// Network-only with the 60,000 ms duration, and no caches are passed below.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,(long)60 * (long)1000);
			retVal = new TrainingPlanWorkoutStatsManagerImpl(cacheSettings,
					null/*memCache*/, 
					null, 
					service, 
					getExecutionService());
			trainingPlanTrainingPlanWorkoutStatsManager = retVal;
		}
		return retVal;
	}

	/**
	 * The return type is the premium UrlBuilderImpl while the object built is a
	 * UrlBuilderInternalImpl, which compiles only because it is a subtype. Every getUrlBuilder
	 * call on this provider dispatches here, including calls made from superclass code, so those
	 * calls get the internal builder too.
	 */
	@Override
	public UrlBuilderImpl getUrlBuilder() {
		UrlBuilderInternalImpl retVal = urlBuilder;
		if(retVal == null){
			// Constructed with no arguments, so building it needs nothing from the provider's
			// state.
			retVal = new UrlBuilderInternalImpl();
			urlBuilder = retVal;
		}
		return retVal;
	}

	@Override
	public UserGoalManager getUserGoalManager() {
		UserGoalManager retVal = userGoalManager;
		if(retVal == null){
			UserGoalJsonParser jsonParser = new UserGoalJsonParser();
			UserGoalListJsonParser listJsonParser = new UserGoalListJsonParser();
			UserGoalJsonWriter jsonWriter = new UserGoalJsonWriter();
			// Parser, writer and list parser fill the usual three handler slots.
			UserGoalService service = new UserGoalService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					listJsonParser);
			// Network-only with the -1 duration, and no caches are passed below.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,-1);
			retVal = new UserGoalManagerImpl(cacheSettings,
					null,
					null,
					service,
					getExecutionService());
			userGoalManager = retVal;
		}
		return retVal;
	}

	@Override
	public UserGoalProgressManager getUserGoalProgressManager() {
		UserGoalProgressManager retVal = userGoalProgressManager;
		if(retVal == null){
			// Only a list parser is built, and the service constructor here takes four arguments
			// instead of six.
			UserGoalProgressListJsonParser listJsonParser = new UserGoalProgressListJsonParser();
			UserGoalProgressService service = new UserGoalProgressService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					listJsonParser);
			// Network-only with the -1 duration, and both cache arguments are null.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,-1);
			retVal = new UserGoalProgressManagerImpl(cacheSettings,
					null,
					null,
					service,
					getExecutionService());
			userGoalProgressManager = retVal;
		}
		return retVal;
	}

	public WeatherAssociationManager getWeatherAssociationManager() {
		WeatherAssociationManager retVal = weatherAssociationManager;
		if(retVal == null){
			WeatherAssociationJsonParser jsonParser = new WeatherAssociationJsonParser();
			WeatherAssociationJsonWriter jsonWriter = new WeatherAssociationJsonWriter();
			// The list-parser slot is null, so this service gets only a single-item parser and a
			// writer.
			WeatherAssociationService service = new WeatherAssociationService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					null);
			// Network-only with the 60,000 ms duration, and the manager below receives no memory
			// or disk cache.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.NETWORK_ONLY,(long)60 * (long)1000);
			retVal = new WeatherAssociationManagerImpl(cacheSettings,
					null/*memCache*/,
					null,
					service,
					getExecutionService());
			weatherAssociationManager = retVal;
		}
		return retVal;
	}

	public WeatherManager getWeatherManager() {
		// The local is typed as WeatherManagerImpl to match the field and is widened to
		// WeatherManager on return.
		WeatherManagerImpl retVal = weatherManager;
		if(retVal == null){
			WeatherJsonParser jsonParser = new WeatherJsonParser();
			WeatherJsonWriter jsonWriter = new WeatherJsonWriter();
			// As with weather associations, the list-parser slot is null.
			WeatherService service = new WeatherService(okHttpClient,
					getAuthenticationManager(),
					getUrlBuilder(),
					jsonParser,
					jsonWriter,
					null);
			// One day converts to 86,400,000 ms, the same span as the sponsor campaign's 24 hours,
			// under a cache-first policy.
			CacheSettings cacheSettings = new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK,TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));
			// No memory or disk cache is given to the manager.
			retVal = new WeatherManagerImpl(cacheSettings,
					null/*memCache*/,
					null,
					service,
					getExecutionService());
			weatherManager = retVal;
		}
		return retVal;
	}
}
