/*
 * Dagger factory for GzipHttpInterceptor: create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new interceptor on each call.
 */
package com.velvadex.android.common;

import dagger.internal.Factory;

public final class GzipHttpInterceptor_Factory implements Factory<GzipHttpInterceptor> {
    public static GzipHttpInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GzipHttpInterceptor newInstance() {
        return new GzipHttpInterceptor();
    }

    @Override
    public GzipHttpInterceptor get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final GzipHttpInterceptor_Factory INSTANCE = new GzipHttpInterceptor_Factory();

        private InstanceHolder() {
        }
    }
}
