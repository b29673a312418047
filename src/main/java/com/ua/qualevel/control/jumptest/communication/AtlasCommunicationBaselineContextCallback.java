/*
 * Receives the status and the baseline context, which is null on failure.
 */
package com.ua.qualevel.control.jumptest.communication;

import com.ua.qualevel.control.jumptest.baseline.AtlasBaselineContext;

public interface AtlasCommunicationBaselineContextCallback {

    void onGetBaselineContext(int status, AtlasBaselineContext baselineContext);
}
