/*
 * Declares the asynchronous operations a caller can request on the data-series store and the
 * jump-test manager. Every method returns at once and reports later through a callback. The two
 * status constants defined here are the only values that the implementation's callbacks receive as
 * status. Raw reads, writes and value-as-of lookups take a store and an address, while the
 * jump-test operations go through an AtlasJumpTestManager.
 */
package com.ua.qualevel.control.jumptest.communication;

import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;
import io.uacf.dataseries.sdk.model.dataseries.Address;

import java.util.Date;
import java.util.List;

/**
 * Interface for all the actions that need to be performed by the AtlasJumpTestManager. All callbacks
 * return an integer status of STATUS_SUCCESS or STATUS_FAILURE.
 */
public interface AtlasCommunicationProvider {
    /**
     * Zero means success and -1 means failure; callers compare against these constants, not
     * against a sign.
     */
    int STATUS_SUCCESS = 0;
    int STATUS_FAILURE = -1;

    /**
     * Returns, through the callback, the points between startDate and endDate, converted to their
     * specific types.
     */
    void read(UacfDataseriesStore store, Address address, Date startDate, Date endDate,
              AtlasCommunicationReadCallback callback);

    void write(UacfDataseriesStore store, Address address, DataPoint dataPoint,
               AtlasCommunicationWriteCallback callback);

    void valueAsOf(UacfDataseriesStore store, Address address, Date date,
                   AtlasCommunicationValueAsOfCallback callback);

    void readLatestValidJumpTest(AtlasJumpTestManager jumpTestManager,
                                 AtlasCommunicationValueAsOfCallback<JumpTest> callback);

    void getBaselineContext(AtlasJumpTestManager jumpTestManager, JumpTest latestJumpTest,
                            AtlasCommunicationBaselineContextCallback callback);

    void finalizeJumpTest(AtlasJumpTestManager jumpTestManager, JumpTest jumpTest, List<Jump> jumps,
            SelfAssessment selfAssessment, AtlasCommunicationFinalizedCallback callback);

    void getBaselineForJumpTest(AtlasJumpTestManager jumpTestManager, JumpTest jumpTest,
                                AtlasCommunicationValueAsOfCallback<JumpBaseline> callback);

}
