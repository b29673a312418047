package com.velvadex.android.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;
import dagger.internal.Provider;

/**
 * Builds the user info worker with WorkManager's context and parameters and the injected
 * services.
 */
public final class UserInfoWorker_Factory {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;
    private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

    private UserInfoWorker_Factory(Provider<UserManager> userManagerProvider,
            Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
            Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
        this.userManagerProvider = userManagerProvider;
        this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
        this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
    }

    public static UserInfoWorker_Factory create(Provider<UserManager> userManagerProvider,
            Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
            Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
        return new UserInfoWorker_Factory(userManagerProvider, userHeightWeightStorageProvider, userPreferredLanguageHelperProvider);
    }

    public static UserInfoWorker newInstance(Context context, WorkerParameters workerParameters, UserManager userManager,
            UserHeightWeightStorage userHeightWeightStorage, UserPreferredLanguageHelper userPreferredLanguageHelper) {
        return new UserInfoWorker(context, workerParameters, userManager, userHeightWeightStorage, userPreferredLanguageHelper);
    }

    public UserInfoWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.userManagerProvider.get(), this.userHeightWeightStorageProvider.get(),
                this.userPreferredLanguageHelperProvider.get());
    }
}
