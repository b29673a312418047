package com.ua.belrefen.fota.callbacks;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Results of the requests that change or read the FOTA state of the pod.
 */
public interface AtlasV2FotaStateCallback {
    void onFotaEnabled(DeviceCallbackException exception);

    void onFotaDisabled(Exception exception);

    void onFotaIndicatorEnabled(Exception exception);

    /**
     * @param mode the FOTA mode byte (0xFF when unreadable)
     */
    void onFotaModeRead(byte mode, Exception exception);
}
