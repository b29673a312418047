package com.velvadex.android.common;

import com.velvadex.android.time.NtpSystemTime;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's clock: the network-corrected time once NTP has answered, the device clock before.
 */
@Singleton
public class MmfSystemTime {

    private final NtpSystemTime ntpSystemTime;

    @Inject
    public MmfSystemTime(NtpSystemTime ntpSystemTime) {
        this.ntpSystemTime = ntpSystemTime;
    }

    public long currentTimeMillis() {
        return ntpSystemTime.currentTimeMillis();
    }
}
