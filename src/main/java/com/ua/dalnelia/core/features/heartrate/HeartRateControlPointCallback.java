package com.ua.dalnelia.core.features.heartrate;

/** Receives the control point answer after a reset of the expended energy. */
public interface HeartRateControlPointCallback {
    void onControlPointDetected(int controlPoint);
}
