package com.ua.qualevel.control.jumptest.communication;

import io.uacf.datapoint.base.DataPoint;

import java.util.List;

/**
 * Callback to get the result of the read.
 */
public interface AtlasCommunicationReadCallback<C extends DataPoint> {
    /**
     * Callback for the data points found in an interval.
     * @param status The integer status of STATUS_SUCCESS or STATUS_FAILURE.
     * @param readResults The list of data points.
     */
    void onRead(int status, List<C> readResults);
}
