/*
 * Contract for an object that drives device scanning: callers forward lifecycle pauses, resumes
 * and teardown, and read back the found device, the current flows and the scan filter.
 */
package com.ua.qualevel.ui.oobe.scanning;

import com.ua.qualevel.ui.AtlasOobeFlow;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DiscoveryResult;

public interface AtlasFlowManager
{
    void pause();

    void resume();

    void cleanUp();

    DiscoveryResult getFoundDevice();

    AtlasOobeFlow getScanningFlow();

    AtlasOobeFlow getTroubleShootingFlow();

    String getCurrentScreenName();

    DeviceFilter getScanFilter();
}
