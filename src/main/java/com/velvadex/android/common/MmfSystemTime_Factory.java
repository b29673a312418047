package com.velvadex.android.common;

import com.velvadex.android.time.NtpSystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds an MmfSystemTime over the NtpSystemTime its provider gives.
 */
public final class MmfSystemTime_Factory implements Factory<MmfSystemTime> {
    private final Provider<NtpSystemTime> ntpSystemTimeProvider;

    private MmfSystemTime_Factory(Provider<NtpSystemTime> ntpSystemTimeProvider) {
        this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    }

    @Override
    public MmfSystemTime get() {
        return newInstance(ntpSystemTimeProvider.get());
    }

    public static MmfSystemTime_Factory create(Provider<NtpSystemTime> ntpSystemTimeProvider) {
        return new MmfSystemTime_Factory(ntpSystemTimeProvider);
    }

    public static MmfSystemTime newInstance(NtpSystemTime ntpSystemTime) {
        return new MmfSystemTime(ntpSystemTime);
    }
}
