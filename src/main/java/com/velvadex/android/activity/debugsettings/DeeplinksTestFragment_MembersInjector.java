/*
 * Fills a DeeplinksTestFragment's injected fields from a fixed set of providers. create stores ten
 * providers, and injectMembers then uses all ten. The first six are resolved and passed to
 * BaseFragment_MembersInjector, and the last four go to this fragment's own fields. The
 * DeepLinkController provider is handed over as a provider rather than resolved. The static inject
 * methods assign package-private fields directly, which works because this class shares the
 * fragment's package.
 */
package com.velvadex.android.activity.debugsettings;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances, reading the providers again on each call.
 */
public final class DeeplinksTestFragment_MembersInjector implements MembersInjector<DeeplinksTestFragment> {

	private final Provider<Context> appContextProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<SyncDataEmitter> syncDataEmitterProvider;
	private final Provider<MultiProgressController> progressControllerProvider;
	private final Provider<BellIconManager> bellIconManagerProvider;

	/**
	 * Providers for the fragment's own fields. The six above serve BaseFragment_MembersInjector.
	 */
	private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;
	private final Provider<DeepLinkController> deepLinkControllerProvider;
	private final Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider;
	private final Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;


	/**
	 * Private, so instances come only from create. Each argument is stored in the field of the
	 * same name.
	 */
	private DeeplinksTestFragment_MembersInjector(
			Provider<Context> appContextProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<AppConfig> appConfigProvider,
			Provider<SyncDataEmitter> syncDataEmitterProvider,
			Provider<MultiProgressController> progressControllerProvider,
			Provider<BellIconManager> bellIconManagerProvider,
			Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
			Provider<DeepLinkController> deepLinkControllerProvider,
			Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
			Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
		this.appContextProvider = appContextProvider;
		this.analyticsProvider = analyticsProvider;
		this.appConfigProvider = appConfigProvider;
		this.syncDataEmitterProvider = syncDataEmitterProvider;
		this.progressControllerProvider = progressControllerProvider;
		this.bellIconManagerProvider = bellIconManagerProvider;
		this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
		this.deepLinkControllerProvider = deepLinkControllerProvider;
		this.internalDeepLinkHandlerProvider = internalDeepLinkHandlerProvider;
		this.deepLinkRoutesProvider = deepLinkRoutesProvider;
	}

	/**
	 * Each of the ten arguments has a distinct Provider type, so passing them in a swapped order
	 * fails to compile rather than injecting the wrong object.
	 */
	public static MembersInjector<DeeplinksTestFragment> create(
			Provider<Context> appContextProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<AppConfig> appConfigProvider,
			Provider<SyncDataEmitter> syncDataEmitterProvider,
			Provider<MultiProgressController> progressControllerProvider,
			Provider<BellIconManager> bellIconManagerProvider,
			Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
			Provider<DeepLinkController> deepLinkControllerProvider,
			Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
			Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
		return new DeeplinksTestFragment_MembersInjector(
				appContextProvider,
				analyticsProvider,
				appConfigProvider,
				syncDataEmitterProvider,
				progressControllerProvider,
				bellIconManagerProvider,
				deviceManagerWrapperProvider,
				deepLinkControllerProvider,
				internalDeepLinkHandlerProvider,
				deepLinkRoutesProvider);
	}

	@Override
	public void injectMembers(DeeplinksTestFragment instance) {
		// The base-fragment fields are set first, then the fragment's own four. get() is called
		// once per provider on each injectMembers call, so each injection takes whatever the
		// provider yields at that moment.
		BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
		BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
		BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
		BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
		BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
		injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
		// Passes the provider itself rather than calling get(), so no controller is created during
		// injection and the fragment decides when to obtain one.
		injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
		injectInternalDeepLinkHandler(instance, internalDeepLinkHandlerProvider.get());
		injectDeepLinkRoutesProvider(instance, deepLinkRoutesProvider.get());

	}

	/**
	 * The annotation names the exact field written. Each static method assigns one field and can
	 * also be called on its own.
	 */
	@InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deepLinkRoutesProvider")
	public static void injectDeepLinkRoutesProvider(DeeplinksTestFragment instance, DeepLinkRoutesProvider deepLinkRoutesProvider) {
		instance.deepLinkRoutesProvider = deepLinkRoutesProvider;
	}

	@InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deviceManagerWrapper")
	public static void injectDeviceManagerWrapper(DeeplinksTestFragment instance, DeviceManagerWrapper deviceManagerWrapper) {
		instance.deviceManagerWrapper = deviceManagerWrapper;
	}


	/**
	 * Takes a javax.inject.Provider, matching the type of the fragment field it assigns.
	 */
	@InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deepLinkControllerProvider")
	public static void injectDeepLinkControllerProvider(DeeplinksTestFragment instance, javax.inject.Provider<DeepLinkController> deepLinkControllerProvider) {
		instance.deepLinkControllerProvider = deepLinkControllerProvider;
	}
	@InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.internalDeepLinkHandler")
	public static void injectInternalDeepLinkHandler(DeeplinksTestFragment instance, InternalDeepLinkHandler internalDeepLinkHandler) {
		instance.internalDeepLinkHandler = internalDeepLinkHandler;
	}
}
