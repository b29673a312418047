package com.ua.qualevel.control.jumptest.communication;

import io.uacf.datapoint.base.DataPoint;

/**
 * Callback to get the result of a valueAsOf query.
 */
public interface AtlasCommunicationValueAsOfCallback<T extends DataPoint> {

    /**
     * Callback for a generic DataPoint from a valueAsOf query.
     * @param status The integer status of STATUS_SUCCESS or STATUS_FAILURE.
     * @param result The data point found before or at the current time.
     */
    void onValueAsOf(Integer status, T result);
}
