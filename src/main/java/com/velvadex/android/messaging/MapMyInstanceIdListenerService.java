/*
 * Keeps the app's cloud messaging registration current when Firebase issues a new instance ID
 * token. onCreate fills the two injected fields from the application component before calling the
 * superclass. onTokenRefresh then uses both fields: it stores the new token and starts a fresh
 * register task tagged with what triggered it.
 */
package com.velvadex.android.messaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.velvadex.android.config.BaseApplication;

import javax.inject.Inject;
import javax.inject.Provider;

public class MapMyInstanceIdListenerService extends FirebaseInstanceIdService
{
    @Inject
    CloudMessagingManager cloudMessagingManager;

    @Inject
    Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

    @Override
    public void onCreate() {
        BaseApplication application = (BaseApplication) getApplicationContext();
        application.getApplicationComponent().inject(this);

        super.onCreate();
    }

    /**
     * This method gets called when the token is refreshed
     */
    @Override
    public void onTokenRefresh()
    {
        String token = FirebaseInstanceId.getInstance().getToken();

        // Store the new token
        cloudMessagingManager.setCloudMessagingClientId(token);

        // Get a new task and execute
        CloudMessagingRegisterTask task = gcmRegisterTaskProvider.get();
        task.setLocation("TOKEN REFRESH");
        task.execute();
    }
}
