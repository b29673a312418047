/*
 * Dagger factory for KeyboardLayoutAdjustment: create returns one lazily created shared factory
 * from InstanceHolder, and get delegates to newInstance, so each call yields a new instance with
 * no dependencies.
 */
package com.velvadex.android.common;

import dagger.internal.Factory;

public final class KeyboardLayoutAdjustment_Factory implements Factory<KeyboardLayoutAdjustment> {
    public static KeyboardLayoutAdjustment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KeyboardLayoutAdjustment newInstance() {
        return new KeyboardLayoutAdjustment();
    }

    @Override
    public KeyboardLayoutAdjustment get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final KeyboardLayoutAdjustment_Factory INSTANCE = new KeyboardLayoutAdjustment_Factory();

        private InstanceHolder() {
        }
    }
}
