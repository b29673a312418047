package com.velvadex.android.config.module;

import android.content.Context;

import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.UaProviderInternalImpl;
import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

/**
 * Hands the SDK's managers to the app: one provider for the application, the internal provider
 * that also gives the internal-only managers (its managers are made once, on first use, and send
 * their calls to the server of the app's base URL setting), and each manager from its getter,
 * under the names of ApplicationModule's methods.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class UaSdkModule {

    /** The binding name of the app's client id for the server. */
    public static final String CLIENT_ID = "uaClientId";

    /** The binding name of the app's client secret for the server. */
    public static final String CLIENT_SECRET = "uaClientSecret";

    private UaSdkModule() {
    }

    @Provides
    @Singleton
    public static UaProviderPremiumImpl provideUaProvider(@ApplicationContext Context context,
                                                          @Named(CLIENT_ID) String clientId,
                                                          @Named(CLIENT_SECRET) String clientSecret,
                                                          OkHttpClient okHttpClient,
                                                          AuthenticationManager authManager) {
        return new UaProviderInternalImpl(clientId, clientSecret, context, okHttpClient, authManager);
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.premium.user.UserManager provideUserManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getUserManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.activitystory.ActivityStoryManager provideActivityStoryManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getActivityStoryManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.activitytype.ActivityTypeManager providesActivityTypeManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getActivityTypeManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getWorkoutManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.route.RouteManager providesRouteManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getRouteManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.dataseries.DataSeriesManager provideDataSeriesManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getDataSeriesManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager providesAttachmentCompositionManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getAttachmentCompositionManger();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.group.GroupManager providesGroupManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getGroupManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.group.invite.GroupInviteManager providesGroupInviteManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getGroupInviteManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManager provideUserTosAcceptanceManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getUserTosAcceptanceManager();
    }

    @Provides
    @Singleton
    public static com.ua.zenvenix.premium.tos.TosManager providesTosManager(UaProviderPremiumImpl uaProvider) {
        return uaProvider.getTosManager();
    }
}
