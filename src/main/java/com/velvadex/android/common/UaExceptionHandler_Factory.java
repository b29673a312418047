package com.velvadex.android.common;

import dagger.internal.Factory;

/**
 * Dagger factory for UaExceptionHandler, which takes no dependencies.
 */
public final class UaExceptionHandler_Factory implements Factory<UaExceptionHandler> {
    public static UaExceptionHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UaExceptionHandler newInstance() {
        return new UaExceptionHandler();
    }

    @Override
    public UaExceptionHandler get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final UaExceptionHandler_Factory INSTANCE = new UaExceptionHandler_Factory();

        private InstanceHolder() {
        }
    }
}
