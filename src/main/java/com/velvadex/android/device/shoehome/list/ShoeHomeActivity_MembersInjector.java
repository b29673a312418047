/*
 * Injects the version manager into a shoe home activity. create wraps a provider, and
 * injectMembers takes a value from that provider. It then writes the value straight into the
 * activity's versionManager field through the static injectVersionManager.
 */
package com.velvadex.android.device.shoehome.list;

import com.velvadex.android.device.VersionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShoeHomeActivity_MembersInjector implements MembersInjector<ShoeHomeActivity> {
    private final Provider<VersionManager> versionManagerProvider;

    private ShoeHomeActivity_MembersInjector(Provider<VersionManager> provider) {
        this.versionManagerProvider = provider;
    }

    public static MembersInjector<ShoeHomeActivity> create(Provider<VersionManager> provider) {
        return new ShoeHomeActivity_MembersInjector(provider);
    }

    public static void injectVersionManager(ShoeHomeActivity shoeHomeActivity, VersionManager versionManager) {
        shoeHomeActivity.versionManager = versionManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ShoeHomeActivity shoeHomeActivity) {
        // A value is requested from the provider on each injectMembers call and is not cached in
        // this injector.
        injectVersionManager(shoeHomeActivity, this.versionManagerProvider.get());
    }
}
