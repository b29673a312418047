package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Delegates to the generated user info worker factory, passing the runtime context and parameters through.
 */
public final class UserInfoWorker_AssistedFactory_Impl implements UserInfoWorker_AssistedFactory {
    private final UserInfoWorker_Factory delegateFactory;

    public UserInfoWorker_AssistedFactory_Impl(UserInfoWorker_Factory userInfoWorker_Factory) {
        this.delegateFactory = userInfoWorker_Factory;
    }

    public static Provider<UserInfoWorker_AssistedFactory> create(UserInfoWorker_Factory userInfoWorker_Factory) {
        return InstanceFactory.create(new UserInfoWorker_AssistedFactory_Impl(userInfoWorker_Factory));
    }

    public static dagger.internal.Provider<UserInfoWorker_AssistedFactory> createFactoryProvider(UserInfoWorker_Factory userInfoWorker_Factory) {
        return InstanceFactory.create(new UserInfoWorker_AssistedFactory_Impl(userInfoWorker_Factory));
    }

    @Override
    public UserInfoWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}
