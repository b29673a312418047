package com.velvadex.android.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageFeatures_Factory implements Factory<PackageFeatures> {

    private final Provider<? extends Context> contextProvider;

    public PackageFeatures_Factory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageFeatures get() {
        return new PackageFeatures(contextProvider.get());
    }

    public static PackageFeatures_Factory create(Provider<? extends Context> contextProvider) {
        return new PackageFeatures_Factory(contextProvider);
    }
}
