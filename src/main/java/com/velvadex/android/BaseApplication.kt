/*
 * Builds the app-wide dependency component when the process starts, injects the application's own
 * fields from it and runs app-level initialization. It then hands the injected user and
 * activity-type managers to the wearable listener service's static state, so data arriving from a
 * watch can update them.
 */
package com.velvadex.android

import android.app.Activity
import android.app.Application
import com.velvadex.android.di.AppComponent
import com.velvadex.android.di.AppComponentProvider
import com.velvadex.android.di.AppInitializer
import com.velvadex.android.manager.ActivityTypeManager2
import com.velvadex.android.manager.UserManager2
import com.velvadex.android.remote.WearListenerService
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

/**
 * Implements HasActivityInjector so activities can be injected from the app-wide component built
 * in onCreate.
 */
class BaseApplication : Application(), HasActivityInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var userManager: UserManager2

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager2

    override fun activityInjector(): AndroidInjector<Activity> = androidInjector

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponentProvider.builder()
                .application(this)
                .build()
        // Must run before the two service setters below, because userManager and
        // activityTypeManager are lateinit and reading them earlier throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)

        AppInitializer.init(this)

        WearListenerService.setUserManager(userManager)
        WearListenerService.setActivityTypeManager(activityTypeManager)
    }
}
