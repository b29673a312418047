/*
 * Receives an AtlasBaselineContext once one has been created.
 */
package com.ua.qualevel.control.jumptest.baseline;

public interface AtlasBaselineContextCallback {

    void onBaselineContextCreated(AtlasBaselineContext context);
}
