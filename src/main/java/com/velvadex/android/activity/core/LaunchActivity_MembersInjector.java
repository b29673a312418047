package com.velvadex.android.activity.core;

import com.velvadex.android.automation.AutomationManager;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets LaunchActivity's four injected properties from their providers, in declaration order.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
    private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

    private final Provider<CoreAppDataEmitter> coreAppDataEmitterProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AutomationManager> automationManagerProvider;

    private LaunchActivity_MembersInjector(Provider<ApplicationLifecycle> applicationLifecycleProvider,
            Provider<CoreAppDataEmitter> coreAppDataEmitterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AutomationManager> automationManagerProvider) {
        this.applicationLifecycleProvider = applicationLifecycleProvider;
        this.coreAppDataEmitterProvider = coreAppDataEmitterProvider;
        this.userManagerProvider = userManagerProvider;
        this.automationManagerProvider = automationManagerProvider;
    }

    public static MembersInjector<LaunchActivity> create(
            Provider<ApplicationLifecycle> applicationLifecycleProvider,
            Provider<CoreAppDataEmitter> coreAppDataEmitterProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AutomationManager> automationManagerProvider) {
        return new LaunchActivity_MembersInjector(applicationLifecycleProvider, coreAppDataEmitterProvider, userManagerProvider, automationManagerProvider);
    }

    @Override
    public void injectMembers(LaunchActivity instance) {
        injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
        injectCoreAppDataEmitter(instance, coreAppDataEmitterProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectAutomationManager(instance, automationManagerProvider.get());
    }

    public static void injectApplicationLifecycle(LaunchActivity instance,
            ApplicationLifecycle applicationLifecycle) {
        instance.applicationLifecycle = applicationLifecycle;
    }

    public static void injectCoreAppDataEmitter(LaunchActivity instance,
            CoreAppDataEmitter coreAppDataEmitter) {
        instance.coreAppDataEmitter = coreAppDataEmitter;
    }

    public static void injectUserManager(LaunchActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectAutomationManager(LaunchActivity instance,
            AutomationManager automationManager) {
        instance.automationManager = automationManager;
    }
}
