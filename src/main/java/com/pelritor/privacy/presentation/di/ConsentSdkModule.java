/*
 * Binds ConsentSdk to DidomiConsentSdkImpl under @Singleton, so all ConsentSdk injections in that
 * component share one instance.
 */
package com.pelritor.privacy.presentation.di;

import com.pelritor.privacy.presentation.didomi.DidomiConsentSdkImpl;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.Binds;

import javax.inject.Singleton;

/**
 * Binds the Didomi implementation to {@link ConsentSdk}.
 */
@dagger.Module
public abstract class ConsentSdkModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    public abstract ConsentSdk bindConsentSdk(DidomiConsentSdkImpl consentSdk);
}
